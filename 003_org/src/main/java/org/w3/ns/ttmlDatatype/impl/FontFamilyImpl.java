/*
 * Holds a string value of its schema type through JavaStringHolderEx; the public constructor
 * passes false as the flag, and subclasses may choose it.
 */
package org.w3.ns.ttmlDatatype.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.w3.ns.ttmlDatatype.FontFamily;

public class FontFamilyImpl extends JavaStringHolderEx implements FontFamily
{
	private static final long serialVersionUID = 1L;

	public FontFamilyImpl(SchemaType sType)
	{
		super(sType, false);
	}

	protected FontFamilyImpl(SchemaType sType, boolean b)
	{
		super(sType, b);
	}
}
