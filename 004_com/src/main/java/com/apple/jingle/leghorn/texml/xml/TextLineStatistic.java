/*
 * Defines an XML integer value that also carries a "lines" value, which can be read and written
 * either as a BigInteger or as an XmlInteger. It binds this type to a schema type looked up when
 * the interface is initialized. The static type field finds that schema type through the class
 * loader of this interface, which TextLineStatisticClassHelper loads once and caches. Every
 * Factory method passes that type, with the caller's options or null, to the XmlBeans context type
 * loader, so instances created or parsed here are typed as this schema type. TextLineStatistics
 * holds these values in its lineCount list.
 */
package com.apple.jingle.leghorn.texml.xml;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlOptions;

/**
 * Because it extends XmlInteger, an instance has integer content read through the inherited
 * methods, while the "lines" value is reached only through getLines, xgetLines, setLines and
 * xsetLines.
 */
public interface TextLineStatistic extends XmlInteger
{
   /**
    * Resolved once, when the interface is initialized. The class object comes from the helper's
    * cache, or from classFor if the cache is still null, and classFor's result is stored back in
    * the cache. Its class loader then locates the named type system, and resolveHandle picks this
    * type out of it. If the class cannot be found, classFor throws NoClassDefFoundError and the
    * interface fails to initialize, so every later use of type or Factory fails as well.
    */
   public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( (TextLineStatisticClassHelper.cachedTextLineStatistic == null ? (TextLineStatisticClassHelper.cachedTextLineStatistic = TextLineStatisticClassHelper.classFor( "com.apple.jingle.leghorn.texml.xml.TextLineStatistic" )) : TextLineStatisticClassHelper.cachedTextLineStatistic).getClassLoader(), "schemaorg_apache_xmlbeans.system.s58134094618B36FF5DC24EEEDF399848" ).resolveHandle( "textlinestatistic9229type" );
   
   /**
    * Gets the "lines" value
    */
   public java.math.BigInteger getLines();
   
   /**
    * Gets (as xml) the "lines" value
    */
   public org.apache.xmlbeans.XmlInteger xgetLines();
   
   /**
    * Sets the "lines" value
    */
   public void setLines( java.math.BigInteger lines );
   
   /**
    * Sets (as xml) the "lines" value
    */
   public void xsetLines( org.apache.xmlbeans.XmlInteger lines );
   
   /**
  * A factory class with static methods for creating instances
  * of this type.
  */
  
   public static final class Factory
   {
      /**
       * Creates an empty instance that is not read from any source; null options means no extra
       * loading settings are applied.
       */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistic newInstance() {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistic) XmlBeans.getContextTypeLoader().newInstance( com.apple.jingle.leghorn.texml.xml.TextLineStatistic.type, null );
      }
      
      /**
       * Same as newInstance() but with caller-supplied XmlOptions; passing null makes it the same
       * call as the no-argument form.
       */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistic newInstance( XmlOptions options ) {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistic) XmlBeans.getContextTypeLoader().newInstance( com.apple.jingle.leghorn.texml.xml.TextLineStatistic.type, options );
      }
      
      /** @param xmlAsString the string value to parse */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistic parse( java.lang.String xmlAsString ) throws XmlException {
        // The loader's result is cast to this interface, so the cast depends on the loader
        // returning an object of this schema type; malformed text is reported as XmlException.
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistic) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.apple.jingle.leghorn.texml.xml.TextLineStatistic.type, null );
      }
      
      /**
       * Each parse pair differs only in its source: the one-argument form passes null options, and
       * this form forwards the caller's options unchanged.
       */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistic parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistic) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.apple.jingle.leghorn.texml.xml.TextLineStatistic.type, options );
      }
      
      /** @param file the file from which to load an xml document */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistic parse( java.io.File file ) throws XmlException, java.io.IOException {
        // Failures to read the file surface as IOException, kept apart from the XmlException
        // raised for content that cannot be parsed.
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistic) XmlBeans.getContextTypeLoader().parse( file, com.apple.jingle.leghorn.texml.xml.TextLineStatistic.type, null );
      }
      
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistic parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistic) XmlBeans.getContextTypeLoader().parse( file, com.apple.jingle.leghorn.texml.xml.TextLineStatistic.type, options );
      }
      
      /**
       * The URL is read through the loader, and failures to open or read it come back as
       * IOException.
       */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistic parse( java.net.URL u ) throws XmlException, java.io.IOException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistic) XmlBeans.getContextTypeLoader().parse( u, com.apple.jingle.leghorn.texml.xml.TextLineStatistic.type, null );
      }
      
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistic parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistic) XmlBeans.getContextTypeLoader().parse( u, com.apple.jingle.leghorn.texml.xml.TextLineStatistic.type, options );
      }
      
      /**
       * Reads raw bytes, so character decoding is left to the XML parser.
       */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistic parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistic) XmlBeans.getContextTypeLoader().parse( is, com.apple.jingle.leghorn.texml.xml.TextLineStatistic.type, null );
      }
      
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistic parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistic) XmlBeans.getContextTypeLoader().parse( is, com.apple.jingle.leghorn.texml.xml.TextLineStatistic.type, options );
      }
      
      /**
       * Reader input is already characters, so an encoding named in the XML declaration does not
       * change how the text is decoded.
       */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistic parse( java.io.Reader r ) throws XmlException, java.io.IOException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistic) XmlBeans.getContextTypeLoader().parse( r, com.apple.jingle.leghorn.texml.xml.TextLineStatistic.type, null );
      }
      
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistic parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistic) XmlBeans.getContextTypeLoader().parse( r, com.apple.jingle.leghorn.texml.xml.TextLineStatistic.type, options );
      }
      
      /**
       * Takes events from a StAX XMLStreamReader, and this overload declares only XmlException, so
       * callers need not handle IOException here.
       */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistic parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistic) XmlBeans.getContextTypeLoader().parse( sr, com.apple.jingle.leghorn.texml.xml.TextLineStatistic.type, null );
      }
      
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistic parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistic) XmlBeans.getContextTypeLoader().parse( sr, com.apple.jingle.leghorn.texml.xml.TextLineStatistic.type, options );
      }
      
      /**
       * Builds the instance from an existing DOM node rather than from text, so no character
       * decoding takes place.
       */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistic parse( org.w3c.dom.Node node ) throws XmlException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistic) XmlBeans.getContextTypeLoader().parse( node, com.apple.jingle.leghorn.texml.xml.TextLineStatistic.type, null );
      }
      
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistic parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistic) XmlBeans.getContextTypeLoader().parse( node, com.apple.jingle.leghorn.texml.xml.TextLineStatistic.type, options );
      }
      
      /**
       * Takes the XmlBeans XMLInputStream type, which also declares XMLStreamException for
       * failures of the stream itself.
       */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistic parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistic) XmlBeans.getContextTypeLoader().parse( xis, com.apple.jingle.leghorn.texml.xml.TextLineStatistic.type, null );
      }
      
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistic parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistic) XmlBeans.getContextTypeLoader().parse( xis, com.apple.jingle.leghorn.texml.xml.TextLineStatistic.type, options );
      }
      
      /**
       * Returns a wrapper around xis that validates its events against this schema type as they
       * are read, instead of building an instance.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.apple.jingle.leghorn.texml.xml.TextLineStatistic.type, null );
      }
      
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.apple.jingle.leghorn.texml.xml.TextLineStatistic.type, options );
      }
      
      /**
       * The private constructor keeps Factory a holder of static methods only.
       */
      private Factory() { } // No instance of this class allowed
   }
}
