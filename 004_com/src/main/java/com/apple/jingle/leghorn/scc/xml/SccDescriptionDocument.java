/*
 * Defines the XmlBeans typed view of an XML document whose root element holds an SCC description,
 * together with the interface for that element. Each interface resolves its SchemaType once, when
 * the interface is initialized, through the class loader of its own class, whose Class object is
 * cached in a static field of ClassLookup. The nested Factory classes hand that type to the
 * XmlBeans context type loader, which builds empty instances or, for the document, parses XML from
 * strings, files, URLs, streams, readers, StAX readers, DOM nodes or XMLInputStreams. Callers get
 * a document from its Factory, reach the SccDescription through the get or addNew accessors, then
 * read or change its child values.
 */
package com.apple.jingle.leghorn.scc.xml;

import com.apple.jingle.leghorn.media.beans.DescriberInformation;
import com.apple.jingle.leghorn.media.beans.NotificationList;

import java.io.IOException;
import java.math.BigInteger;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface SccDescriptionDocument extends XmlObject
{
	/**
	 * Runs once, when the interface is initialized: the Class is looked up only if the cached
	 * field is still null, and a missing class surfaces as NoClassDefFoundError rather than a
	 * checked exception. The handle is resolved inside the named compiled type system, so that
	 * system must be reachable from this class loader.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ClassLookup.sccDescriptionDocumentClass == null ? (ClassLookup.sccDescriptionDocumentClass = ClassLookup.classForName("com.apple.jingle.leghorn.scc.xml.SccDescriptionDocument")) : ClassLookup.sccDescriptionDocumentClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s3EE3E64FFD5AAA672DBA1DC1EDD70157").resolveHandle("sccdescriptionc987doctype");

	SccDescription getSccDescription();

	/**
	 * Replaces the current root element's content with a copy of the given value rather than
	 * attaching the given object itself, as XmlBeans setters do.
	 */
	void setSccDescription(SccDescription sccdescription);

	/**
	 * Creates an empty SccDescription element in this document and returns it for the caller to
	 * fill in.
	 */
	SccDescription addNewSccDescription();

	/**
	 * Static entry points bound to the document type; the overloads without options pass null,
	 * which makes XmlBeans use its default options.
	 */
	public static final class Factory
	{
		/**
		 * Yields an empty document with no root element yet; use addNewSccDescription to start its
		 * content.
		 */
		public static SccDescriptionDocument newInstance()
		{
			return (SccDescriptionDocument) XmlBeans.getContextTypeLoader().newInstance(SccDescriptionDocument.type, null);
		}

		public static SccDescriptionDocument newInstance(XmlOptions xmloptions)
		{
			return (SccDescriptionDocument) XmlBeans.getContextTypeLoader().newInstance(SccDescriptionDocument.type, xmloptions);
		}

		/**
		 * Treats the string as XML text, not as a path or URL; the result is cast to this
		 * interface, so the parsed content is expected to be of the document type.
		 */
		public static SccDescriptionDocument parse(java.lang.String s) throws XmlException
		{
			return (SccDescriptionDocument) XmlBeans.getContextTypeLoader().parse(s, SccDescriptionDocument.type, null);
		}

		public static SccDescriptionDocument parse(java.lang.String s, XmlOptions xmloptions) throws XmlException
		{
			return (SccDescriptionDocument) XmlBeans.getContextTypeLoader().parse(s, SccDescriptionDocument.type, xmloptions);
		}

		public static SccDescriptionDocument parse(java.io.File file) throws XmlException, IOException
		{
			return (SccDescriptionDocument) XmlBeans.getContextTypeLoader().parse(file, SccDescriptionDocument.type, null);
		}

		public static SccDescriptionDocument parse(java.io.File file, XmlOptions xmloptions) throws XmlException, IOException
		{
			return (SccDescriptionDocument) XmlBeans.getContextTypeLoader().parse(file, SccDescriptionDocument.type, xmloptions);
		}

		public static SccDescriptionDocument parse(java.net.URL url) throws XmlException, IOException
		{
			return (SccDescriptionDocument) XmlBeans.getContextTypeLoader().parse(url, SccDescriptionDocument.type, null);
		}

		public static SccDescriptionDocument parse(java.net.URL url, XmlOptions xmloptions) throws XmlException, IOException
		{
			return (SccDescriptionDocument) XmlBeans.getContextTypeLoader().parse(url, SccDescriptionDocument.type, xmloptions);
		}

		public static SccDescriptionDocument parse(java.io.InputStream inputstream) throws XmlException, IOException
		{
			return (SccDescriptionDocument) XmlBeans.getContextTypeLoader().parse(inputstream, SccDescriptionDocument.type, null);
		}

		public static SccDescriptionDocument parse(java.io.InputStream inputstream, XmlOptions xmloptions) throws XmlException, IOException
		{
			return (SccDescriptionDocument) XmlBeans.getContextTypeLoader().parse(inputstream, SccDescriptionDocument.type, xmloptions);
		}

		public static SccDescriptionDocument parse(java.io.Reader reader) throws XmlException, IOException
		{
			return (SccDescriptionDocument) XmlBeans.getContextTypeLoader().parse(reader, SccDescriptionDocument.type, null);
		}

		public static SccDescriptionDocument parse(java.io.Reader reader, XmlOptions xmloptions) throws XmlException, IOException
		{
			return (SccDescriptionDocument) XmlBeans.getContextTypeLoader().parse(reader, SccDescriptionDocument.type, xmloptions);
		}

		public static SccDescriptionDocument parse(javax.xml.stream.XMLStreamReader xmlstreamreader) throws XmlException
		{
			return (SccDescriptionDocument) XmlBeans.getContextTypeLoader().parse(xmlstreamreader, SccDescriptionDocument.type, null);
		}

		public static SccDescriptionDocument parse(javax.xml.stream.XMLStreamReader xmlstreamreader, XmlOptions xmloptions) throws XmlException
		{
			return (SccDescriptionDocument) XmlBeans.getContextTypeLoader().parse(xmlstreamreader, SccDescriptionDocument.type, xmloptions);
		}

		public static SccDescriptionDocument parse(org.w3c.dom.Node node) throws XmlException
		{
			return (SccDescriptionDocument) XmlBeans.getContextTypeLoader().parse(node, SccDescriptionDocument.type, null);
		}

		public static SccDescriptionDocument parse(org.w3c.dom.Node node, XmlOptions xmloptions) throws XmlException
		{
			return (SccDescriptionDocument) XmlBeans.getContextTypeLoader().parse(node, SccDescriptionDocument.type, xmloptions);
		}

		public static SccDescriptionDocument parse(XMLInputStream xmlinputstream) throws XmlException, XMLStreamException
		{
			return (SccDescriptionDocument) XmlBeans.getContextTypeLoader().parse(xmlinputstream, SccDescriptionDocument.type, null);
		}

		public static SccDescriptionDocument parse(XMLInputStream xmlinputstream, XmlOptions xmloptions) throws XmlException, XMLStreamException
		{
			return (SccDescriptionDocument) XmlBeans.getContextTypeLoader().parse(xmlinputstream, SccDescriptionDocument.type, xmloptions);
		}

		/**
		 * Wraps the stream so that events read from it are validated against the document type as
		 * they pass.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, SccDescriptionDocument.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions xmloptions) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, SccDescriptionDocument.type, xmloptions);
		}

		/**
		 * The private constructor stops the class from being instantiated, leaving only its static
		 * methods.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}

	/**
	 * Element type of the root: each child value has a get and set pair, x-prefixed forms working
	 * on XmlBeans schema values, and, for optional parts, isSet and unset.
	 */
	public static interface SccDescription extends XmlObject
	{
		/**
		 * Resolved like the document type but cached in a separate field of ClassLookup, so each
		 * interface's Class is looked up at most once.
		 */
		SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ClassLookup.sccDescriptionClass == null ? (ClassLookup.sccDescriptionClass = ClassLookup.classForName("com.apple.jingle.leghorn.scc.xml.SccDescriptionDocument$SccDescription")) : ClassLookup.sccDescriptionClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s3EE3E64FFD5AAA672DBA1DC1EDD70157").resolveHandle("sccdescription14c3elemtype");

		DescriberInformation getDescriber();

		/**
		 * Reports whether the describer child is present, which lets callers tell an absent
		 * describer apart from one that is empty.
		 */
		boolean isSetDescriber();

		void setDescriber(DescriberInformation describerinformation);

		/**
		 * Adds a new empty describer child and returns it; the caller fills it in afterwards.
		 */
		DescriberInformation addNewDescriber();

		void unsetDescriber();

		java.lang.String getFirstTimeCode();

		/**
		 * Returns the value as an XmlString bound into the document, not as a detached Java
		 * String.
		 */
		XmlString xgetFirstTimeCode();

		boolean isSetFirstTimeCode();

		void setFirstTimeCode(java.lang.String s);

		/**
		 * Accepts an XmlString, so the value is set from a schema value instead of from a plain
		 * Java String.
		 */
		void xsetFirstTimeCode(XmlString xmlstring);

		void unsetFirstTimeCode();

		java.lang.String getLastTimeCode();

		XmlString xgetLastTimeCode();

		boolean isSetLastTimeCode();

		void setLastTimeCode(java.lang.String s);

		void xsetLastTimeCode(XmlString xmlstring);

		void unsetLastTimeCode();

		/**
		 * Sample counts are BigInteger, the Java type for the unbounded XML integer value kept by
		 * the XmlInteger form below.
		 */
		BigInteger getNumberOfSamples();

		XmlInteger xgetNumberOfSamples();

		boolean isSetNumberOfSamples();

		void setNumberOfSamples(BigInteger biginteger);

		void xsetNumberOfSamples(XmlInteger xmlinteger);

		void unsetNumberOfSamples();

		BigInteger getMaximumFrameIndex();

		XmlInteger xgetMaximumFrameIndex();

		boolean isSetMaximumFrameIndex();

		void setMaximumFrameIndex(BigInteger biginteger);

		void xsetMaximumFrameIndex(XmlInteger xmlinteger);

		void unsetMaximumFrameIndex();

		/**
		 * Drop-frame and non-drop-frame are two separate flags with their own isSet and unset, so
		 * both, either or neither may be recorded.
		 */
		boolean getContainsDropFrame();

		XmlBoolean xgetContainsDropFrame();

		boolean isSetContainsDropFrame();

		void setContainsDropFrame(boolean flag);

		void xsetContainsDropFrame(XmlBoolean xmlboolean);

		void unsetContainsDropFrame();

		boolean getContainsNonDropFrame();

		XmlBoolean xgetContainsNonDropFrame();

		boolean isSetContainsNonDropFrame();

		void setContainsNonDropFrame(boolean flag);

		void xsetContainsNonDropFrame(XmlBoolean xmlboolean);

		void unsetContainsNonDropFrame();

		/**
		 * Boolean getter for a flag that may be absent; check isSetEndsWithNewline first to tell
		 * an unset flag from one set to false.
		 */
		boolean getEndsWithNewline();

		XmlBoolean xgetEndsWithNewline();

		boolean isSetEndsWithNewline();

		void setEndsWithNewline(boolean flag);

		void xsetEndsWithNewline(XmlBoolean xmlboolean);

		void unsetEndsWithNewline();

		/**
		 * Returns the notifications child, which is optional like the describer:
		 * isSetNotifications, addNewNotifications and unsetNotifications follow the same pattern.
		 */
		NotificationList getNotifications();

		boolean isSetNotifications();

		void setNotifications(NotificationList notificationlist);

		NotificationList addNewNotifications();

		void unsetNotifications();

		/**
		 * Unlike the other values here, the file size has no isSet or unset pair, so it cannot be
		 * tested for presence or removed through this interface.
		 */
		BigInteger getFileSize();

		XmlInteger xgetFileSize();

		void setFileSize(BigInteger biginteger);

		void xsetFileSize(XmlInteger xmlinteger);

		java.lang.String getVersion();

		XmlString xgetVersion();

		boolean isSetVersion();

		void setVersion(java.lang.String s);

		void xsetVersion(XmlString xmlstring);

		void unsetVersion();

		/**
		 * Builds only empty SccDescription elements; there are no parse methods at this level, so
		 * parsed content comes through the document Factory.
		 */
		public static final class Factory
		{
			public static SccDescription newInstance()
			{
				return (SccDescription) XmlBeans.getContextTypeLoader().newInstance(SccDescription.type, null);
			}

			public static SccDescription newInstance(XmlOptions xmloptions)
			{
				return (SccDescription) XmlBeans.getContextTypeLoader().newInstance(SccDescription.type, xmloptions);
			}

			private Factory()
			{
			} // No instance of this class allowed
		}
	}
}
