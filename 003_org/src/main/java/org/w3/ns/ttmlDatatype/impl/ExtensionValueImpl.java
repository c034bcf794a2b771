/*
 * Holds a string value drawn from an enumeration through JavaStringEnumerationHolderEx; the public
 * constructor passes false as the flag, while the protected one lets subclasses choose it.
 */
package org.w3.ns.ttmlDatatype.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;
import org.w3.ns.ttmlDatatype.ExtensionValue;

public class ExtensionValueImpl extends JavaStringEnumerationHolderEx implements ExtensionValue
{
	private static final long serialVersionUID = 1L;

	public ExtensionValueImpl(SchemaType sType)
	{
		super(sType, false);
	}

	protected ExtensionValueImpl(SchemaType sType, boolean b)
	{
		super(sType, b);
	}
}
