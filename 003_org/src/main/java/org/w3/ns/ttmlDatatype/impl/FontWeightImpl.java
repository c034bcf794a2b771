/*
 * Holds a string value drawn from an enumeration through JavaStringEnumerationHolderEx; the public
 * constructor passes false as the flag, and subclasses may choose it.
 */
package org.w3.ns.ttmlDatatype.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.w3.ns.ttmlDatatype.FontWeight;

public class FontWeightImpl extends JavaStringEnumerationHolderEx implements FontWeight
{
	private static final long serialVersionUID = 1L;

	public FontWeightImpl(SchemaType sType)
	{
		super(sType, false);
	}

	protected FontWeightImpl(SchemaType sType, boolean b)
	{
		super(sType, b);
	}
}
