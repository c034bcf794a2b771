package com.apple.jingle.leghorn.scc.xml;

class ClassLookup
{
	// Cached class references used to resolve the schema type system's class loader
	static Class sccDescriptionDocumentClass;
	static Class sccDescriptionClass;

	/**
	 * Checked ClassNotFoundException becomes an unchecked Error, so static field initializers can
	 * call this.
	 */
	static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
		}
	}
}
