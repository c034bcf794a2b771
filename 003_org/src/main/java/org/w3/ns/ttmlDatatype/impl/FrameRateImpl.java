/*
 * Holds an integer schema value through JavaIntegerHolderEx; the public constructor passes false
 * as the flag, while the protected one lets subclasses choose it.
 */
package org.w3.ns.ttmlDatatype.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaIntegerHolderEx;
import org.w3.ns.ttmlDatatype.FrameRate;

public class FrameRateImpl extends JavaIntegerHolderEx implements FrameRate
{
	private static final long serialVersionUID = 1L;

	public FrameRateImpl(SchemaType sType)
	{
		super(sType, false);
	}

	protected FrameRateImpl(SchemaType sType, boolean b)
	{
		super(sType, b);
	}
}
