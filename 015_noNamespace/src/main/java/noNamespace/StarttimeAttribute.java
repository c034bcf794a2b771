/*
 * Describes an XmlBeans schema type that holds a starttime attribute, along with that attribute's
 * string-valued type and static factories that create or parse instances. Each interface resolves
 * its SchemaType once, when the interface is initialized. It does this by loading its own Class
 * through StarttimeAttributeClasses and asking the type system visible to that class loader for a
 * fixed handle. The Factory classes keep no state: every method forwards to the context type
 * loader, or to the SchemaType, with the matching type and casts the result. The accessors come in
 * plain-String and XmlString-typed pairs, plus a presence test and a removal.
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

public abstract interface StarttimeAttribute
  extends XmlObject
{
  /**
   * The Class is looked up by name only while the cached field is still null and is then kept in
   * StarttimeAttributeClasses, so later initializations skip Class.forName. A missing class
   * surfaces as NoClassDefFoundError while this interface is being initialized. The type system
   * name selects the compiled schema resources reachable from that class's loader, and the handle
   * string picks one type out of them.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((StarttimeAttributeClasses.starttimeAttributeClass == null ? (StarttimeAttributeClasses.starttimeAttributeClass = StarttimeAttributeClasses.findClass("noNamespace.StarttimeAttribute")) : StarttimeAttributeClasses.starttimeAttributeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s99F07AE186136F58428447104B33D312").resolveHandle("starttime4c64attrtypetype");
  
  /**
   * Plain-String view of the attribute; xgetStarttime returns the typed Starttime view instead,
   * which carries its own SchemaType.
   */
  public abstract String getStarttime();
  
  public abstract Starttime xgetStarttime();
  
  /**
   * Lets a caller test for the attribute before reading it; unsetStarttime is the matching
   * removal.
   */
  public abstract boolean isSetStarttime();
  
  public abstract void setStarttime(String starttime);
  
  public abstract void xsetStarttime(Starttime starttime);
  
  public abstract void unsetStarttime();
  
  /**
   * Value type of the attribute; as an XmlString it holds string content, and its SchemaType is
   * resolved the same way as the outer type but through a separate cached Class field.
   */
  public static abstract interface Starttime
    extends XmlString
  {
    /**
     * The '$' form is the binary name of a nested type, which is the form Class.forName needs to
     * find it.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader((StarttimeAttributeClasses.starttimeAttributeStarttimeClass == null ? (StarttimeAttributeClasses.starttimeAttributeStarttimeClass = StarttimeAttributeClasses.findClass("noNamespace.StarttimeAttribute$Starttime")) : StarttimeAttributeClasses.starttimeAttributeStarttimeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s99F07AE186136F58428447104B33D312").resolveHandle("starttime0f7battrtype");
    
    public static final class Factory
    {
      /**
       * Converts an arbitrary Java object into a Starttime by handing it to the SchemaType's own
       * newValue; which objects are accepted is decided there.
       */
      public static StarttimeAttribute.Starttime newValue(Object obj)
      {
        return (StarttimeAttribute.Starttime)StarttimeAttribute.Starttime.type.newValue(obj);
      }
      
      /**
       * Creates an empty instance from the context type loader, passing null where the options
       * overload passes its argument.
       */
      public static StarttimeAttribute.Starttime newInstance()
      {
        return (StarttimeAttribute.Starttime)XmlBeans.getContextTypeLoader().newInstance(StarttimeAttribute.Starttime.type, null);
      }
      
      public static StarttimeAttribute.Starttime newInstance(XmlOptions options)
      {
        return (StarttimeAttribute.Starttime)XmlBeans.getContextTypeLoader().newInstance(StarttimeAttribute.Starttime.type, options);
      }
      
      /**
       * The private constructor keeps this holder of static methods from being instantiated.
       */
      private Factory() {}
    }
  }
  
  /**
   * Every overload below pairs one input source with StarttimeAttribute.type, and each form
   * without options passes null in their place.
   */
  public static final class Factory
  {
    public static StarttimeAttribute newInstance()
    {
      return (StarttimeAttribute)XmlBeans.getContextTypeLoader().newInstance(StarttimeAttribute.type, null);
    }
    
    public static StarttimeAttribute newInstance(XmlOptions options)
    {
      return (StarttimeAttribute)XmlBeans.getContextTypeLoader().newInstance(StarttimeAttribute.type, options);
    }
    
    public static StarttimeAttribute parse(String xmlAsString)
      throws XmlException
    {
      // If the loader returns an object that does not implement this interface, the cast throws
      // ClassCastException; problems with the XML itself come back as XmlException.
      return (StarttimeAttribute)XmlBeans.getContextTypeLoader().parse(xmlAsString, StarttimeAttribute.type, null);
    }
    
    public static StarttimeAttribute parse(String xmlAsString, XmlOptions options)
      throws XmlException
    {
      return (StarttimeAttribute)XmlBeans.getContextTypeLoader().parse(xmlAsString, StarttimeAttribute.type, options);
    }
    
    public static StarttimeAttribute parse(File file)
      throws XmlException, IOException
    {
      // File, URL, InputStream and Reader sources can also fail with IOException while being read,
      // separately from parse errors.
      return (StarttimeAttribute)XmlBeans.getContextTypeLoader().parse(file, StarttimeAttribute.type, null);
    }
    
    public static StarttimeAttribute parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (StarttimeAttribute)XmlBeans.getContextTypeLoader().parse(file, StarttimeAttribute.type, options);
    }
    
    public static StarttimeAttribute parse(URL u)
      throws XmlException, IOException
    {
      return (StarttimeAttribute)XmlBeans.getContextTypeLoader().parse(u, StarttimeAttribute.type, null);
    }
    
    public static StarttimeAttribute parse(URL u, XmlOptions options)
      throws XmlException, IOException
    {
      return (StarttimeAttribute)XmlBeans.getContextTypeLoader().parse(u, StarttimeAttribute.type, options);
    }
    
    public static StarttimeAttribute parse(InputStream is)
      throws XmlException, IOException
    {
      return (StarttimeAttribute)XmlBeans.getContextTypeLoader().parse(is, StarttimeAttribute.type, null);
    }
    
    public static StarttimeAttribute parse(InputStream is, XmlOptions options)
      throws XmlException, IOException
    {
      return (StarttimeAttribute)XmlBeans.getContextTypeLoader().parse(is, StarttimeAttribute.type, options);
    }
    
    public static StarttimeAttribute parse(Reader r)
      throws XmlException, IOException
    {
      return (StarttimeAttribute)XmlBeans.getContextTypeLoader().parse(r, StarttimeAttribute.type, null);
    }
    
    public static StarttimeAttribute parse(Reader r, XmlOptions options)
      throws XmlException, IOException
    {
      return (StarttimeAttribute)XmlBeans.getContextTypeLoader().parse(r, StarttimeAttribute.type, options);
    }
    
    public static StarttimeAttribute parse(XMLStreamReader sr)
      throws XmlException
    {
      // The XMLStreamReader and DOM Node overloads take input that is already tokenized or built,
      // so they declare only XmlException.
      return (StarttimeAttribute)XmlBeans.getContextTypeLoader().parse(sr, StarttimeAttribute.type, null);
    }
    
    public static StarttimeAttribute parse(XMLStreamReader sr, XmlOptions options)
      throws XmlException
    {
      return (StarttimeAttribute)XmlBeans.getContextTypeLoader().parse(sr, StarttimeAttribute.type, options);
    }
    
    public static StarttimeAttribute parse(Node node)
      throws XmlException
    {
      return (StarttimeAttribute)XmlBeans.getContextTypeLoader().parse(node, StarttimeAttribute.type, null);
    }
    
    public static StarttimeAttribute parse(Node node, XmlOptions options)
      throws XmlException
    {
      return (StarttimeAttribute)XmlBeans.getContextTypeLoader().parse(node, StarttimeAttribute.type, options);
    }
    
    public static StarttimeAttribute parse(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      // The XMLInputStream overloads can also throw XMLStreamException raised by the stream
      // itself.
      return (StarttimeAttribute)XmlBeans.getContextTypeLoader().parse(xis, StarttimeAttribute.type, null);
    }
    
    public static StarttimeAttribute parse(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return (StarttimeAttribute)XmlBeans.getContextTypeLoader().parse(xis, StarttimeAttribute.type, options);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
      throws XmlException, XMLStreamException
    {
      // Returns a wrapping stream, obtained from the context type loader for
      // StarttimeAttribute.type, instead of building an object.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, StarttimeAttribute.type, null);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
      throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, StarttimeAttribute.type, options);
    }
    
    private Factory() {}
  }
}
