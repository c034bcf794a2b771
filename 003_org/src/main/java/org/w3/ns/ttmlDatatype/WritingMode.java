/*
 * Gives typed access to a schema token value restricted to seven writing-mode strings. The
 * interface binds to a SchemaType found by handle. The nested Enum holds one shared instance per
 * allowed string, each with a fixed int code. The interface constants are read from that Enum's
 * table. Factory creates or parses values through the current thread's context type loader,
 * passing that SchemaType on every call.
 */
package org.w3.ns.ttmlDatatype;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface WritingMode extends org.apache.xmlbeans.XmlToken
{
	/**
	 * Resolved once, when the interface is initialized, from the type system found through this
	 * interface's own class loader; every Factory method passes it, so results carry this schema
	 * type.
	 */
	public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(WritingMode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("writingmode281ctype");

	/**
	 * Reads the current value as an enum instance; callers can switch on its intValue() against
	 * the INT_ codes below.
	 */
	public org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	/**
	 * Stores the given enum constant as the value; pass one of the Enum instances from this type's
	 * table.
	 */
	public void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	/**
	 * Looked up by string in Enum's table, so each constant resolves only if its string appears
	 * there; the first read here initializes Enum, whose static block fills the table before
	 * forString runs.
	 */
	public final static Enum LRTB = Enum.forString("lrtb");

	public final static Enum RLTB = Enum.forString("rltb");

	public final static Enum TBRL = Enum.forString("tbrl");

	public final static Enum TBLR = Enum.forString("tblr");

	public final static Enum LR = Enum.forString("lr");

	public final static Enum RL = Enum.forString("rl");

	public final static Enum TB = Enum.forString("tb");

	/**
	 * Mirror the package-private codes in Enum so callers outside the package can switch on
	 * intValue(); for example TBRL.intValue() is 3, which equals INT_TBRL.
	 */
	public final static int INT_LRTB = Enum.INT_LRTB;

	public final static int INT_RLTB = Enum.INT_RLTB;

	public final static int INT_TBRL = Enum.INT_TBRL;

	public final static int INT_TBLR = Enum.INT_TBLR;

	public final static int INT_LR = Enum.INT_LR;

	public final static int INT_RL = Enum.INT_RL;

	public final static int INT_TB = Enum.INT_TB;

	/**
	 * There is one instance per allowed string, because the constructor is private and only the
	 * static table below creates instances.
	 */
	public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
	{
		/**
		 * Returns the table's instance for the given string, for example "rl" gives the same
		 * object as RL; the cast holds because the table is built only from Enum objects.
		 */
		public static Enum forString(java.lang.String s)
		{
			return (Enum)table.forString(s);
		}

		/**
		 * Maps a code back to its instance, for example forInt(5) gives the same object as LR.
		 */
		public static Enum forInt(int i)
		{
			return (Enum)table.forInt(i);
		}

		private Enum(java.lang.String s, int i)
		{
			super(s, i);
		}

		/**
		 * Each code here must equal the int given to the matching string in the table below, or
		 * forInt and the INT_ constants disagree.
		 */
		static final int INT_LRTB = 1;

		static final int INT_RLTB = 2;

		static final int INT_TBRL = 3;

		static final int INT_TBLR = 4;

		static final int INT_LR = 5;

		static final int INT_RL = 6;

		static final int INT_TB = 7;

		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table;
		static {
			// Builds all seven instances with codes 1 to 7, in the same order as the INT_
			// constants; class initialization runs this before any forString or forInt call.
			table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[]{new Enum("lrtb",1),new Enum("rltb",2),new Enum("tbrl",3),new Enum("tblr",4),new Enum("lr",5),new Enum("rl",6),new Enum("tb",7)});
		};

		private static final long serialVersionUID = 1L;

		/**
		 * On deserialization, swaps the new copy for the table's instance with the same code, so
		 * == comparisons against the constants still hold.
		 */
		private Object readResolve()
		{
			return forInt(intValue());
		}
	}

	/**
	 * Holds static helpers only; the private constructor at the end stops it from being
	 * instantiated, and each overload without options passes null.
	 */
	public static final class Factory
	{
		/**
		 * Converts a plain Java object into a value of this schema type through the type itself,
		 * not through a loader.
		 */
		public static org.w3.ns.ttmlDatatype.WritingMode newValue(java.lang.Object obj)
		{
			return (org.w3.ns.ttmlDatatype.WritingMode)type.newValue(obj);
		}

		public static org.w3.ns.ttmlDatatype.WritingMode newInstance()
		{
			// Uses the type loader for the current thread's context class loader, with default
			// options.
			return (org.w3.ns.ttmlDatatype.WritingMode)XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static org.w3.ns.ttmlDatatype.WritingMode newInstance(XmlOptions options)
		{
			return (org.w3.ns.ttmlDatatype.WritingMode)XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		public static org.w3.ns.ttmlDatatype.WritingMode parse(java.lang.String xmlAsString) throws XmlException
		{
			// Parses the text with type as the expected document type and casts the result to
			// WritingMode; the other parse overloads differ only in their input source.
			return (org.w3.ns.ttmlDatatype.WritingMode)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static org.w3.ns.ttmlDatatype.WritingMode parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
		{
			return (org.w3.ns.ttmlDatatype.WritingMode)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		public static org.w3.ns.ttmlDatatype.WritingMode parse(java.io.File file) throws XmlException, IOException
		{
			return (org.w3.ns.ttmlDatatype.WritingMode)XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static org.w3.ns.ttmlDatatype.WritingMode parse(java.io.File file, XmlOptions options) throws XmlException, IOException
		{
			return (org.w3.ns.ttmlDatatype.WritingMode)XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static org.w3.ns.ttmlDatatype.WritingMode parse(java.net.URL u) throws XmlException, IOException
		{
			return (org.w3.ns.ttmlDatatype.WritingMode)XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static org.w3.ns.ttmlDatatype.WritingMode parse(java.net.URL u, XmlOptions options) throws XmlException, IOException
		{
			return (org.w3.ns.ttmlDatatype.WritingMode)XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static org.w3.ns.ttmlDatatype.WritingMode parse(java.io.InputStream is) throws XmlException, IOException
		{
			return (org.w3.ns.ttmlDatatype.WritingMode)XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static org.w3.ns.ttmlDatatype.WritingMode parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException
		{
			return (org.w3.ns.ttmlDatatype.WritingMode)XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static org.w3.ns.ttmlDatatype.WritingMode parse(java.io.Reader r) throws XmlException, IOException
		{
			return (org.w3.ns.ttmlDatatype.WritingMode)XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static org.w3.ns.ttmlDatatype.WritingMode parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException
		{
			return (org.w3.ns.ttmlDatatype.WritingMode)XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		public static org.w3.ns.ttmlDatatype.WritingMode parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
		{
			return (org.w3.ns.ttmlDatatype.WritingMode)XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static org.w3.ns.ttmlDatatype.WritingMode parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
		{
			return (org.w3.ns.ttmlDatatype.WritingMode)XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static org.w3.ns.ttmlDatatype.WritingMode parse(org.w3c.dom.Node node) throws XmlException
		{
			return (org.w3.ns.ttmlDatatype.WritingMode)XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static org.w3.ns.ttmlDatatype.WritingMode parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
		{
			return (org.w3.ns.ttmlDatatype.WritingMode)XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		public static org.w3.ns.ttmlDatatype.WritingMode parse(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return (org.w3.ns.ttmlDatatype.WritingMode)XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static org.w3.ns.ttmlDatatype.WritingMode parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return (org.w3.ns.ttmlDatatype.WritingMode)XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			// Wraps the stream so that reading from it also validates the events against this
			// type.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		private Factory()
		{
		}
	}
}
