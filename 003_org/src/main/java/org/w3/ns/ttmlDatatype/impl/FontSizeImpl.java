/*
 * Holds a string value of its schema type through JavaStringHolderEx; the public constructor
 * passes false as the flag, and subclasses choose it.
 */
package org.w3.ns.ttmlDatatype.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.w3.ns.ttmlDatatype.FontSize;

public class FontSizeImpl extends JavaStringHolderEx implements FontSize
{
	private static final long serialVersionUID = 1L;

	public FontSizeImpl(SchemaType sType)
	{
		super(sType, false);
	}

	protected FontSizeImpl(SchemaType sType, boolean b)
	{
		super(sType, b);
	}
}
