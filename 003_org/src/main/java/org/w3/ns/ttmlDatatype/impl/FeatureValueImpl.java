/*
 * Holds a string value drawn from an enumeration through JavaStringEnumerationHolderEx; the public
 * constructor passes false as the flag, and subclasses may choose it.
 */
package org.w3.ns.ttmlDatatype.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.w3.ns.ttmlDatatype.FeatureValue;

public class FeatureValueImpl extends JavaStringEnumerationHolderEx implements FeatureValue
{
	private static final long serialVersionUID = 1L;

	public FeatureValueImpl(SchemaType sType)
	{
		super(sType, false);
	}

	protected FeatureValueImpl(SchemaType sType, boolean b)
	{
		super(sType, b);
	}
}
