/*
 * Holds a string value of its schema type through JavaStringHolderEx; the public constructor
 * passes false as the flag, while the protected one lets subclasses set it.
 */
package org.w3.ns.ttmlDatatype.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.w3.ns.ttmlDatatype.CellResolution;

public class CellResolutionImpl extends JavaStringHolderEx implements CellResolution
{
	private static final long serialVersionUID = 1L;

	public CellResolutionImpl(SchemaType sType)
	{
		super(sType, false);
	}

	protected CellResolutionImpl(SchemaType sType, boolean b)
	{
		super(sType, b);
	}
}
