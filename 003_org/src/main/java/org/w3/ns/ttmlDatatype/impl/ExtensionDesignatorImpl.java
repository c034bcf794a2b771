/*
 * Holds a URI value of its schema type through JavaUriHolderEx; the public constructor passes
 * false as the flag, while the protected one lets subclasses choose it.
 */
package org.w3.ns.ttmlDatatype.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaUriHolderEx;
import org.w3.ns.ttmlDatatype.ExtensionDesignator;

public class ExtensionDesignatorImpl extends JavaUriHolderEx implements ExtensionDesignator
{
	private static final long serialVersionUID = 1L;

	public ExtensionDesignatorImpl(SchemaType sType)
	{
		super(sType, false);
	}

	protected ExtensionDesignatorImpl(SchemaType sType, boolean b)
	{
		super(sType, b);
	}
}
