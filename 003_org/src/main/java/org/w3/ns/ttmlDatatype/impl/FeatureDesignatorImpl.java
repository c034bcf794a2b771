/*
 * Holds a URI value of its schema type through JavaUriHolderEx; the public constructor passes
 * false as the flag, while the protected one lets subclasses choose it.
 */
package org.w3.ns.ttmlDatatype.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaUriHolderEx;
import org.w3.ns.ttmlDatatype.FeatureDesignator;

public class FeatureDesignatorImpl extends JavaUriHolderEx implements FeatureDesignator
{
	private static final long serialVersionUID = 1L;

	public FeatureDesignatorImpl(SchemaType sType)
	{
		super(sType, false);
	}

	protected FeatureDesignatorImpl(SchemaType sType, boolean b)
	{
		super(sType, b);
	}
}
