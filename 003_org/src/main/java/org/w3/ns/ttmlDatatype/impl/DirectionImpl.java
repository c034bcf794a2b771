/*
 * Holds a string value drawn from an enumeration through JavaStringEnumerationHolderEx; the public
 * constructor passes false as the flag, and subclasses may choose it.
 */
package org.w3.ns.ttmlDatatype.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.w3.ns.ttmlDatatype.Direction;

public class DirectionImpl extends JavaStringEnumerationHolderEx implements Direction
{
	private static final long serialVersionUID = 1L;

	public DirectionImpl(SchemaType sType)
	{
		super(sType, false);
	}

	protected DirectionImpl(SchemaType sType, boolean b)
	{
		super(sType, b);
	}
}
