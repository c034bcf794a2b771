/*
 * Holds a string value drawn from an enumeration through JavaStringEnumerationHolderEx; the public
 * constructor passes false as the flag, and subclasses choose it.
 */
package org.w3.ns.ttmlDatatype.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.w3.ns.ttmlDatatype.DropMode;

public class DropModeImpl extends JavaStringEnumerationHolderEx implements DropMode
{
	private static final long serialVersionUID = 1L;

	public DropModeImpl(SchemaType sType)
	{
		super(sType, false);
	}

	protected DropModeImpl(SchemaType sType, boolean b)
	{
		super(sType, b);
	}
}
