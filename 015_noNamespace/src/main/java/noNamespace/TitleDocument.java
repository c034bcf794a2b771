/*
 * Describes an XmlBeans document type whose content is a title element, along with that element's
 * string-valued type and static factories that create or parse documents. TitleDocument and its
 * nested Title each resolve a SchemaType during interface initialization. They do this through a
 * Class cached in TitleDocumentClasses, whose class loader locates the named type system, from
 * which a fixed handle is resolved. The two Factory classes keep no state: each call forwards to
 * the context type loader, or to Title's SchemaType, and casts the result to the matching
 * interface. Only get and set pairs are declared for the title, with no presence test or removal.
 */
package noNamespace;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public abstract interface TitleDocument
  extends XmlObject
{
  /**
   * The ternary fills TitleDocumentClasses.titleDocumentClass on first use and reuses it
   * afterwards. If the class cannot be found, findClass rethrows the ClassNotFoundException as the
   * cause of a NoClassDefFoundError. The resolved type depends on the type system name and handle
   * matching the schema resources visible to that loader.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((TitleDocumentClasses.titleDocumentClass == null ? (TitleDocumentClasses.titleDocumentClass = TitleDocumentClasses.findClass("noNamespace.TitleDocument")) : TitleDocumentClasses.titleDocumentClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s99F07AE186136F58428447104B33D312").resolveHandle("title7d7fdoctype");
  
  /**
   * Reads the title as a String; xgetTitle gives the same element through the Title type, which
   * keeps schema typing.
   */
  public abstract String getTitle();
  
  public abstract TitleDocument.Title xgetTitle();
  
  public abstract void setTitle(String title);
  
  /**
   * Typed setter, the counterpart of xgetTitle; setTitle takes a plain String instead.
   */
  public abstract void xsetTitle(TitleDocument.Title title);
  
  /**
   * Type of the title element's content; it extends XmlString and resolves its own SchemaType
   * through the separately cached titleDocumentTitleClass.
   */
  public static abstract interface Title
    extends XmlString
  {
    /**
     * Nested types are loaded by their binary name with '$', which is why the lookup string is
     * written that way.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((TitleDocumentClasses.titleDocumentTitleClass == null ? (TitleDocumentClasses.titleDocumentTitleClass = TitleDocumentClasses.findClass("noNamespace.TitleDocument$Title")) : TitleDocumentClasses.titleDocumentTitleClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s99F07AE186136F58428447104B33D312").resolveHandle("titled653elemtype");
    
    public static final class Factory
    {
      /**
       * Hands an arbitrary object to Title.type.newValue and casts the result; acceptance of the
       * object is left to that SchemaType.
       */
      public static TitleDocument.Title newValue(Object obj)
      {
        return (TitleDocument.Title)TitleDocument.Title.type.newValue(obj);
      }
      
      public static TitleDocument.Title newInstance()
      {
        // An empty Title from the context type loader, with null options, unlike the overload that
        // follows.
        return (TitleDocument.Title)XmlBeans.getContextTypeLoader().newInstance(TitleDocument.Title.type, null);
      }
      
      public static TitleDocument.Title newInstance(XmlOptions options)
      {
        return (TitleDocument.Title)XmlBeans.getContextTypeLoader().newInstance(TitleDocument.Title.type, options);
      }
      
      /**
       * Private so the factory cannot be instantiated; it holds only static methods.
       */
      private Factory() {}
    }
  }
  
  /**
   * Each overload below binds one input source to TitleDocument.type; the single-argument forms
   * pass null options.
   */
  public static final class Factory
  {
    public static TitleDocument newInstance()
    {
      return (TitleDocument)XmlBeans.getContextTypeLoader().newInstance(TitleDocument.type, null);
    }
    
    public static TitleDocument newInstance(XmlOptions options)
    {
      return (TitleDocument)XmlBeans.getContextTypeLoader().newInstance(TitleDocument.type, options);
    }
    
    public static TitleDocument parse(String xmlAsString)
      throws XmlException
    {
      // The returned object is cast to TitleDocument, so a loader result that is not one throws
      // ClassCastException; XML that cannot be parsed is reported as XmlException.
      return (TitleDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, TitleDocument.type, null);
    }
    
    public static TitleDocument parse(String xmlAsString, XmlOptions options)
      throws XmlException
    {
      return (TitleDocument)XmlBeans.getContextTypeLoader().parse(xmlAsString, TitleDocument.type, options);
    }
    
    public static TitleDocument parse(File file)
      throws XmlException, IOException
    {
      // Reading a File, URL, InputStream or Reader can fail with IOException, on top of
      // XmlException.
      return (TitleDocument)XmlBeans.getContextTypeLoader().parse(file, TitleDocument.type, null);
    }
    
    public static TitleDocument parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (TitleDocument)XmlBeans.getContextTypeLoader().parse(file, TitleDocument.type, options);
    }
    
    public static TitleDocument parse(URL u)
      throws XmlException, IOException
    {
      return (TitleDocument)XmlBeans.getContextTypeLoader().parse(u, TitleDocument.type, null);
    }
    
    public static TitleDocument parse(URL u, XmlOptions options)
      throws XmlException, IOException
    {
      return (TitleDocument)XmlBeans.getContextTypeLoader().parse(u, TitleDocument.type, options);
    }
    
    public static TitleDocument parse(InputStream is)
      throws XmlException, IOException
    {
      return (TitleDocument)XmlBeans.getContextTypeLoader().parse(is, TitleDocument.type, null);
    }
    
    public static TitleDocument parse(InputStream is, XmlOptions options)
      throws XmlException, IOException
    {
      return (TitleDocument)XmlBeans.getContextTypeLoader().parse(is, TitleDocument.type, options);
    }
    
    public static TitleDocument parse(Reader r)
      throws XmlException, IOException
    {
      return (TitleDocument)XmlBeans.getContextTypeLoader().parse(r, TitleDocument.type, null);
    }
    
    public static TitleDocument parse(Reader r, XmlOptions options)
      throws XmlException, IOException
    {
      return (TitleDocument)XmlBeans.getContextTypeLoader().parse(r, TitleDocument.type, options);
    }
    
    public static TitleDocument parse(XMLStreamReader sr)
      throws XmlException
    {
      // XMLStreamReader and Node inputs declare only XmlException, because no raw bytes or
      // characters are read here.
      return (TitleDocument)XmlBeans.getContextTypeLoader().parse(sr, TitleDocument.type, null);
    }
    
    public static TitleDocument parse(XMLStreamReader sr, XmlOptions options)
      throws XmlException
    {
      return (TitleDocument)XmlBeans.getContextTypeLoader().parse(sr, TitleDocument.type, options);
    }
    
    public static TitleDocument parse(Node node)
      throws XmlException
    {
      return (TitleDocument)XmlBeans.getContextTypeLoader().parse(node, TitleDocument.type, null);
    }
    
    public static TitleDocument parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (TitleDocument)XmlBeans.getContextTypeLoader().parse(node, TitleDocument.type, options);
    }
    
    public static TitleDocument parse(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      // XMLInputStream inputs may also throw XMLStreamException from the underlying stream.
      return (TitleDocument)XmlBeans.getContextTypeLoader().parse(xis, TitleDocument.type, null);
    }
    
    public static TitleDocument parse(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (TitleDocument)XmlBeans.getContextTypeLoader().parse(xis, TitleDocument.type, options);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      // Returns a wrapped stream bound to TitleDocument.type, obtained from the context type
      // loader, instead of a parsed document.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TitleDocument.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TitleDocument.type, options);
    }
    
    private Factory() {}
  }
}
