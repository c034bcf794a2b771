/*
 * Holds a float schema value through JavaFloatHolderEx; the public constructor passes false as the
 * flag, while the protected one lets subclasses choose it.
 */
package org.w3.ns.ttmlDatatype.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaFloatHolderEx;
import org.w3.ns.ttmlDatatype.Alpha;

public class AlphaImpl extends JavaFloatHolderEx implements Alpha
{
	private static final long serialVersionUID = 1L;

	public AlphaImpl(SchemaType sType)
	{
		super(sType, false);
	}

	protected AlphaImpl(SchemaType sType, boolean b)
	{
		super(sType, b);
	}
}
