package org.w3.ns.ttmlParameter;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML features(@http://www.w3.org/ns/ttml#parameter).
 *
 * This is a complex type.
 */
public interface FeaturesEltype extends XmlObject
{
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(FeaturesEltype.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE").resolveHandle("featureseltype5604type");
    
    /**
     * Gets array of all "agent" elements
     */
    org.w3.ns.ttmlMetadata.AgentEltype[] getAgentArray();
    
    /**
     * Gets ith "agent" element
     */
    org.w3.ns.ttmlMetadata.AgentEltype getAgentArray(int i);
    
    /**
     * Returns number of "agent" element
     */
    int sizeOfAgentArray();
    
    /**
     * Sets array of all "agent" element
     */
    void setAgentArray(org.w3.ns.ttmlMetadata.AgentEltype[] agentArray);
    
    /**
     * Sets ith "agent" element
     */
    void setAgentArray(int i, org.w3.ns.ttmlMetadata.AgentEltype agent);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "agent" element
     */
    org.w3.ns.ttmlMetadata.AgentEltype insertNewAgent(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "agent" element
     */
    org.w3.ns.ttmlMetadata.AgentEltype addNewAgent();
    
    /**
     * Removes the ith "agent" element
     */
    void removeAgent(int i);
    
    /**
     * Gets array of all "copyright" elements
     */
    org.w3.ns.ttmlMetadata.CopyrightEltype[] getCopyrightArray();
    
    /**
     * Gets ith "copyright" element
     */
    org.w3.ns.ttmlMetadata.CopyrightEltype getCopyrightArray(int i);
    
    /**
     * Returns number of "copyright" element
     */
    int sizeOfCopyrightArray();
    
    /**
     * Sets array of all "copyright" element
     */
    void setCopyrightArray(org.w3.ns.ttmlMetadata.CopyrightEltype[] copyrightArray);
    
    /**
     * Sets ith "copyright" element
     */
    void setCopyrightArray(int i, org.w3.ns.ttmlMetadata.CopyrightEltype copyright);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "copyright" element
     */
    org.w3.ns.ttmlMetadata.CopyrightEltype insertNewCopyright(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "copyright" element
     */
    org.w3.ns.ttmlMetadata.CopyrightEltype addNewCopyright();
    
    /**
     * Removes the ith "copyright" element
     */
    void removeCopyright(int i);
    
    /**
     * Gets array of all "desc" elements
     */
    org.w3.ns.ttmlMetadata.DescEltype[] getDescArray();
    
    /**
     * Gets ith "desc" element
     */
    org.w3.ns.ttmlMetadata.DescEltype getDescArray(int i);
    
    /**
     * Returns number of "desc" element
     */
    int sizeOfDescArray();
    
    /**
     * Sets array of all "desc" element
     */
    void setDescArray(org.w3.ns.ttmlMetadata.DescEltype[] descArray);
    
    /**
     * Sets ith "desc" element
     */
    void setDescArray(int i, org.w3.ns.ttmlMetadata.DescEltype desc);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "desc" element
     */
    org.w3.ns.ttmlMetadata.DescEltype insertNewDesc(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "desc" element
     */
    org.w3.ns.ttmlMetadata.DescEltype addNewDesc();
    
    /**
     * Removes the ith "desc" element
     */
    void removeDesc(int i);
    
    /**
     * Gets array of all "title" elements
     */
    org.w3.ns.ttmlMetadata.TitleEltype[] getTitleArray();
    
    /**
     * Gets ith "title" element
     */
    org.w3.ns.ttmlMetadata.TitleEltype getTitleArray(int i);
    
    /**
     * Returns number of "title" element
     */
    int sizeOfTitleArray();
    
    /**
     * Sets array of all "title" element
     */
    void setTitleArray(org.w3.ns.ttmlMetadata.TitleEltype[] titleArray);
    
    /**
     * Sets ith "title" element
     */
    void setTitleArray(int i, org.w3.ns.ttmlMetadata.TitleEltype title);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "title" element
     */
    org.w3.ns.ttmlMetadata.TitleEltype insertNewTitle(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "title" element
     */
    org.w3.ns.ttmlMetadata.TitleEltype addNewTitle();
    
    /**
     * Removes the ith "title" element
     */
    void removeTitle(int i);
    
    /**
     * Gets array of all "metadata" elements
     */
    org.w3.ns.ttml.MetadataEltype[] getMetadataArray();
    
    /**
     * Gets ith "metadata" element
     */
    org.w3.ns.ttml.MetadataEltype getMetadataArray(int i);
    
    /**
     * Returns number of "metadata" element
     */
    int sizeOfMetadataArray();
    
    /**
     * Sets array of all "metadata" element
     */
    void setMetadataArray(org.w3.ns.ttml.MetadataEltype[] metadataArray);
    
    /**
     * Sets ith "metadata" element
     */
    void setMetadataArray(int i, org.w3.ns.ttml.MetadataEltype metadata);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "metadata" element
     */
    org.w3.ns.ttml.MetadataEltype insertNewMetadata(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "metadata" element
     */
    org.w3.ns.ttml.MetadataEltype addNewMetadata();
    
    /**
     * Removes the ith "metadata" element
     */
    void removeMetadata(int i);
    
    /**
     * Gets array of all "feature" elements
     */
    org.w3.ns.ttmlParameter.FeatureEltype[] getFeatureArray();
    
    /**
     * Gets ith "feature" element
     */
    org.w3.ns.ttmlParameter.FeatureEltype getFeatureArray(int i);
    
    /**
     * Returns number of "feature" element
     */
    int sizeOfFeatureArray();
    
    /**
     * Sets array of all "feature" element
     */
    void setFeatureArray(org.w3.ns.ttmlParameter.FeatureEltype[] featureArray);
    
    /**
     * Sets ith "feature" element
     */
    void setFeatureArray(int i, org.w3.ns.ttmlParameter.FeatureEltype feature);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "feature" element
     */
    org.w3.ns.ttmlParameter.FeatureEltype insertNewFeature(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "feature" element
     */
    org.w3.ns.ttmlParameter.FeatureEltype addNewFeature();
    
    /**
     * Removes the ith "feature" element
     */
    void removeFeature(int i);
    
    /**
     * Gets the "id" attribute
     */
    java.lang.String getId();
    
    /**
     * Gets (as xml) the "id" attribute
     */
    org.apache.xmlbeans.XmlID xgetId();
    
    /**
     * Returns true if "id" attribute is set
     */
    boolean isSetId();
    
    /**
     * Sets the "id" attribute
     */
    void setId(java.lang.String id);
    
    /**
     * Sets (as xml) the "id" attribute
     */
    void xsetId(org.apache.xmlbeans.XmlID id);
    
    /**
     * Unsets the "id" attribute
     */
    void unsetId();
    
    /**
     * Gets the "base" attribute
     */
    java.lang.String getBase();
    
    /**
     * Gets (as xml) the "base" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetBase();
    
    /**
     * Returns true if "base" attribute is set
     */
    boolean isSetBase();
    
    /**
     * Sets the "base" attribute
     */
    void setBase(java.lang.String base);
    
    /**
     * Sets (as xml) the "base" attribute
     */
    void xsetBase(org.apache.xmlbeans.XmlAnyURI base);
    
    /**
     * Unsets the "base" attribute
     */
    void unsetBase();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The new instance has no children and neither id nor base is set; isSetId and isSetBase
         * return false until a setter runs.
         */
        public static FeaturesEltype newInstance() {
          return (FeaturesEltype) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static FeaturesEltype newInstance(XmlOptions options) {
          return (FeaturesEltype) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static FeaturesEltype parse(java.lang.String xmlAsString) throws XmlException {
          // Parsing does not apply schema validation, so an id that is not a valid XML ID, a base
          // that is not a URI, or children the type does not allow are reported only by
          // validate().
          return (FeaturesEltype) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * Passing null options behaves exactly like the one-argument form, which passes null
         * itself.
         */
        public static FeaturesEltype parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (FeaturesEltype) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static FeaturesEltype parse(File file) throws XmlException, IOException {
          // Throws IOException when the file cannot be opened or read, and XmlException when its
          // content is not well-formed or does not match this type.
          return (FeaturesEltype) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static FeaturesEltype parse(File file, XmlOptions options) throws XmlException, IOException {
          return (FeaturesEltype) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static FeaturesEltype parse(java.net.URL u) throws XmlException, IOException {
          return (FeaturesEltype) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static FeaturesEltype parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (FeaturesEltype) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static FeaturesEltype parse(java.io.InputStream is) throws XmlException, IOException {
          // The character encoding is taken from the bytes and XML declaration; use the Reader
          // form when the text is already decoded.
          return (FeaturesEltype) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static FeaturesEltype parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (FeaturesEltype) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static FeaturesEltype parse(java.io.Reader r) throws XmlException, IOException {
          return (FeaturesEltype) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static FeaturesEltype parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (FeaturesEltype) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static FeaturesEltype parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (FeaturesEltype) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static FeaturesEltype parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (FeaturesEltype) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static FeaturesEltype parse(org.w3c.dom.Node node) throws XmlException {
          return (FeaturesEltype) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static FeaturesEltype parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (FeaturesEltype) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static FeaturesEltype parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (FeaturesEltype) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static FeaturesEltype parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (FeaturesEltype) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Each event is checked against this element type as it passes through. Errors appear
         * while the caller reads, so the stream must be read to the end to validate all of it.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
