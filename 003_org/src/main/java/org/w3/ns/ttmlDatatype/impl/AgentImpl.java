/*
 * Holds a list-typed schema value by extending XmlListImpl; the public constructor fixes the flag
 * to false, and subclasses may choose it.
 */
package org.w3.ns.ttmlDatatype.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlListImpl;
import org.w3.ns.ttmlDatatype.Agent;

public class AgentImpl extends XmlListImpl implements Agent
{
	private static final long serialVersionUID = 1L;

	public AgentImpl(SchemaType sType)
	{
		super(sType, false);
	}

	protected AgentImpl(SchemaType sType, boolean b)
	{
		super(sType, b);
	}
}
