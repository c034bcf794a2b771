/*
 * Defines an XML object holding an ordered, repeating list of "lineCount" entries, each a
 * TextLineStatistic. It binds this object to a schema type from the same named type system that
 * TextLineStatistic uses. The list accessors read, replace, insert, append and remove entries by
 * index, and sizeOfLineCountArray gives the count that bounds those indexes. The static type field
 * is resolved once through the class loader of this interface, which TextLineStatisticsClassHelper
 * loads and caches. Every Factory method passes that type, with the caller's options or null, to
 * the XmlBeans context type loader to create, parse or validate instances.
 */
package com.apple.jingle.leghorn.texml.xml;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extends XmlObject rather than a simple value type, so its content is the child list reached
 * through the lineCount methods.
 */
public interface TextLineStatistics extends XmlObject
{
   /**
    * Uses its own helper cache, separate from TextLineStatistic's, but names the same type system,
    * so both types resolve from one schema set. A missing class ends in NoClassDefFoundError from
    * classFor, and this interface then fails to initialize.
    */
   public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader( (TextLineStatisticsClassHelper.cachedTextLineStatistics == null ? (TextLineStatisticsClassHelper.cachedTextLineStatistics = TextLineStatisticsClassHelper.classFor( "com.apple.jingle.leghorn.texml.xml.TextLineStatistics" )) : TextLineStatisticsClassHelper.cachedTextLineStatistics).getClassLoader(), "schemaorg_apache_xmlbeans.system.s58134094618B36FF5DC24EEEDF399848" ).resolveHandle( "textlinestatistics6e50type" );
   
   /**
    * Returns the entries in document order, which is the same order the index-based methods below
    * use.
    */
   public com.apple.jingle.leghorn.texml.xml.TextLineStatistic[] getLineCountArray();
   
   /**
    * Index i counts from zero, so valid values run from 0 to sizeOfLineCountArray() minus one;
    * with three entries, getLineCountArray(2) is the last.
    */
   public com.apple.jingle.leghorn.texml.xml.TextLineStatistic getLineCountArray( int i );
   
   /**
    * This count bounds every index argument below. It grows by one on insertNewLineCount or
    * addNewLineCount and drops by one on removeLineCount.
    */
   public int sizeOfLineCountArray();
   
   /**
    * Replaces the whole list with the given entries, so the count afterwards equals v.length.
    */
   public void setLineCountArray( com.apple.jingle.leghorn.texml.xml.TextLineStatistic[] v );
   
   /**
    * Replaces the entry at index i with m, leaving the number of entries unchanged.
    */
   public void setLineCountArray( int i, com.apple.jingle.leghorn.texml.xml.TextLineStatistic m );
   
   /**
    * Creates an empty entry at index i and returns it for filling in, and entries from i onward
    * shift up by one. With two entries, insertNewLineCount(1) places the new one between them, the
    * former index 1 moves to 2, and the count becomes 3.
    */
   public com.apple.jingle.leghorn.texml.xml.TextLineStatistic insertNewLineCount( int i );
   
   /**
    * Appends an empty entry after the last one and returns it; with a count of n, the new entry
    * sits at index n and the count becomes n + 1.
    */
   public com.apple.jingle.leghorn.texml.xml.TextLineStatistic addNewLineCount();
   
   /**
    * Deletes the entry at index i, and later entries shift down by one; removing index 0 from
    * three entries leaves the old indexes 1 and 2 at 0 and 1.
    */
   public void removeLineCount( int i );
   
   /**
  * A factory class with static methods for creating instances
  * of this type.
  */
  
   public static final class Factory
   {
      /**
       * Creates an empty instance with no lineCount entries; entries are then added through
       * addNewLineCount or insertNewLineCount.
       */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistics newInstance() {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistics) XmlBeans.getContextTypeLoader().newInstance( com.apple.jingle.leghorn.texml.xml.TextLineStatistics.type, null );
      }
      
      /**
       * Like newInstance() but with caller options; passing null makes it identical to the
       * no-argument form.
       */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistics newInstance( XmlOptions options ) {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistics) XmlBeans.getContextTypeLoader().newInstance( com.apple.jingle.leghorn.texml.xml.TextLineStatistics.type, options );
      }
      
      /** @param xmlAsString the string value to parse */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistics parse( java.lang.String xmlAsString ) throws XmlException {
        // Parses the text and casts the loader's result to this interface; malformed XML is
        // reported as XmlException.
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistics) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.apple.jingle.leghorn.texml.xml.TextLineStatistics.type, null );
      }
      
      /**
       * Each source type has this pair: the first passes null options, and the second forwards the
       * caller's options unchanged.
       */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistics parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistics) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.apple.jingle.leghorn.texml.xml.TextLineStatistics.type, options );
      }
      
      /** @param file the file from which to load an xml document */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistics parse( java.io.File file ) throws XmlException, java.io.IOException {
        // Failures to read the file surface as IOException, kept apart from XmlException for
        // content that cannot be parsed.
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistics) XmlBeans.getContextTypeLoader().parse( file, com.apple.jingle.leghorn.texml.xml.TextLineStatistics.type, null );
      }
      
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistics parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistics) XmlBeans.getContextTypeLoader().parse( file, com.apple.jingle.leghorn.texml.xml.TextLineStatistics.type, options );
      }
      
      /**
       * Reads from the URL through the loader, and failures to open or read it come back as
       * IOException.
       */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistics parse( java.net.URL u ) throws XmlException, java.io.IOException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistics) XmlBeans.getContextTypeLoader().parse( u, com.apple.jingle.leghorn.texml.xml.TextLineStatistics.type, null );
      }
      
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistics parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistics) XmlBeans.getContextTypeLoader().parse( u, com.apple.jingle.leghorn.texml.xml.TextLineStatistics.type, options );
      }
      
      /**
       * Reads raw bytes, so character decoding is left to the XML parser.
       */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistics parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistics) XmlBeans.getContextTypeLoader().parse( is, com.apple.jingle.leghorn.texml.xml.TextLineStatistics.type, null );
      }
      
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistics parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistics) XmlBeans.getContextTypeLoader().parse( is, com.apple.jingle.leghorn.texml.xml.TextLineStatistics.type, options );
      }
      
      /**
       * Reader input is already decoded into characters, so an encoding named in the XML
       * declaration does not change how it is read.
       */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistics parse( java.io.Reader r ) throws XmlException, java.io.IOException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistics) XmlBeans.getContextTypeLoader().parse( r, com.apple.jingle.leghorn.texml.xml.TextLineStatistics.type, null );
      }
      
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistics parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistics) XmlBeans.getContextTypeLoader().parse( r, com.apple.jingle.leghorn.texml.xml.TextLineStatistics.type, options );
      }
      
      /**
       * Reads from a StAX XMLStreamReader; only XmlException is declared for this source.
       */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistics parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistics) XmlBeans.getContextTypeLoader().parse( sr, com.apple.jingle.leghorn.texml.xml.TextLineStatistics.type, null );
      }
      
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistics parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistics) XmlBeans.getContextTypeLoader().parse( sr, com.apple.jingle.leghorn.texml.xml.TextLineStatistics.type, options );
      }
      
      /**
       * Builds the instance from an existing DOM node instead of from text.
       */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistics parse( org.w3c.dom.Node node ) throws XmlException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistics) XmlBeans.getContextTypeLoader().parse( node, com.apple.jingle.leghorn.texml.xml.TextLineStatistics.type, null );
      }
      
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistics parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistics) XmlBeans.getContextTypeLoader().parse( node, com.apple.jingle.leghorn.texml.xml.TextLineStatistics.type, options );
      }
      
      /**
       * Takes the XmlBeans XMLInputStream type, which adds XMLStreamException for failures of the
       * stream itself.
       */
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistics parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistics) XmlBeans.getContextTypeLoader().parse( xis, com.apple.jingle.leghorn.texml.xml.TextLineStatistics.type, null );
      }
      
      public static com.apple.jingle.leghorn.texml.xml.TextLineStatistics parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return (com.apple.jingle.leghorn.texml.xml.TextLineStatistics) XmlBeans.getContextTypeLoader().parse( xis, com.apple.jingle.leghorn.texml.xml.TextLineStatistics.type, options );
      }
      
      /**
       * Returns a wrapper around xis that checks its events against this schema type as they are
       * read, instead of building an instance.
       */
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.apple.jingle.leghorn.texml.xml.TextLineStatistics.type, null );
      }
      
      public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.apple.jingle.leghorn.texml.xml.TextLineStatistics.type, options );
      }
      
      /**
       * The private constructor leaves Factory as a holder of static methods only.
       */
      private Factory() { } // No instance of this class allowed
   }
}
