/*
 * Defines a typed XmlBeans view of a union simple type and a static Factory for it. A RoleItem
 * holds one value whose Java form comes back as an Object. `instanceType` tells which member type
 * that value belongs to. The two nested member interfaces each resolve their own SchemaType from
 * the same type system and each carries its own small Factory. Member builds on the role
 * enumeration and republishes its constants with matching int codes. Member2 restricts NMTOKEN.
 * Only the outer Factory offers parsing and stream validation; the member factories can only
 * create values or empty instances.
 */
package org.w3.ns.ttmlDatatype;

import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlNMTOKEN;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML roleItem(@http://www.w3.org/ns/ttml#datatype).
 *
 * This is a union type. Instances are of one of the following types:
 *     org.w3.ns.ttmlDatatype.RoleItem$Member
 *     org.w3.ns.ttmlDatatype.RoleItem$Member2
 * A value drawn from the MetadataRoleBaseType enumeration (ACTION, CAPTION, DESCRIPTION,
 *        DIALOG, EXPLETIVE, KINESIC, LYRICS, MUSIC, NARRATION, QUALITY, SOUND, SOURCE,
 *        SUPPRESSED, REPRODUCTION, THOUGHT, TITLE or TRANSCRIPTION), or a value that is an <a href="http://www.w3.org/TR/xmlschema-2/#NMTOKEN">NMTOKEN</a>.
 */
public interface RoleItem extends XmlAnySimpleType
{
    /**
     * Resolves the union type itself. It is shared by the outer Factory only, because each member
     * interface declares its own `type` that hides this one inside it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org
                  .apache
                  .xmlbeans
                  .XmlBeans
                  .typeSystemForClassLoader(RoleItem.class.getClassLoader(),
                                            "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE")
                  .resolveHandle("roleitem2320type");

    /**
     * Gets a union value
     */
    java.lang.Object getObjectValue();

    /**
     * Sets a union value
     */
    void setObjectValue(java.lang.Object objectValue);

    /**
     * A convenience property for objectValue
     *
     * It can be read as: java.lang.Object getObjectValue()
     * It can be set as: setObjectValue(java.lang.Object objectValue)
     */
    java.lang.Object objectValue();

    /**
     * Sets union value as java.lang.Object
     */
    void objectSet(java.lang.Object objectValue);

    /**
     * Returns the schema type of the object value
     */
    org.apache.xmlbeans.SchemaType instanceType();

    /**
     * First union member, an anonymous type layered on MetadataRoleBaseType. The constants below
     * let callers name enumeration values through RoleItem.Member without referring to the base
     * interface. Within this interface, `type` means Member's own handle, not RoleItem's.
     */
    public interface Member extends MetadataRoleBaseType
    {
        /**
         * Looked up through Member's class loader under a distinct handle, so values created by
         * Member.Factory carry this anonymous type rather than the union type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org
                    .apache
                    .xmlbeans
                    .XmlBeans
                    .typeSystemForClassLoader(Member.class.getClassLoader(),
                                              "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE")
                    .resolveHandle("anonf305type");

        /**
         * Each of these seventeen constants is a direct alias of the same-named constant in
         * MetadataRoleBaseType, so comparisons against either name refer to the same Enum object.
         */
        MetadataRoleBaseType.Enum ACTION = MetadataRoleBaseType.ACTION;
        MetadataRoleBaseType.Enum CAPTION = MetadataRoleBaseType.CAPTION;
        MetadataRoleBaseType.Enum DESCRIPTION = MetadataRoleBaseType.DESCRIPTION;
        MetadataRoleBaseType.Enum DIALOG = MetadataRoleBaseType.DIALOG;
        MetadataRoleBaseType.Enum EXPLETIVE = MetadataRoleBaseType.EXPLETIVE;
        MetadataRoleBaseType.Enum KINESIC = MetadataRoleBaseType.KINESIC;
        MetadataRoleBaseType.Enum LYRICS = MetadataRoleBaseType.LYRICS;
        MetadataRoleBaseType.Enum MUSIC = MetadataRoleBaseType.MUSIC;
        MetadataRoleBaseType.Enum NARRATION = MetadataRoleBaseType.NARRATION;
        MetadataRoleBaseType.Enum QUALITY = MetadataRoleBaseType.QUALITY;
        MetadataRoleBaseType.Enum SOUND = MetadataRoleBaseType.SOUND;
        MetadataRoleBaseType.Enum SOURCE = MetadataRoleBaseType.SOURCE;
        MetadataRoleBaseType.Enum SUPPRESSED = MetadataRoleBaseType.SUPPRESSED;
        MetadataRoleBaseType.Enum REPRODUCTION = MetadataRoleBaseType.REPRODUCTION;
        MetadataRoleBaseType.Enum THOUGHT = MetadataRoleBaseType.THOUGHT;
        MetadataRoleBaseType.Enum TITLE = MetadataRoleBaseType.TITLE;
        MetadataRoleBaseType.Enum TRANSCRIPTION = MetadataRoleBaseType.TRANSCRIPTION;

        /**
         * The int codes run from 1 to 17 in the same order as the Enum constants above, for
         * example INT_ACTION is 1 and INT_TRANSCRIPTION is 17. Being compile-time constants, they
         * can serve as switch case labels. Reordering or renumbering them would shift every case
         * that depends on them.
         */
        int INT_ACTION = 1;
        int INT_CAPTION = 2;
        int INT_DESCRIPTION = 3;
        int INT_DIALOG = 4;
        int INT_EXPLETIVE = 5;
        int INT_KINESIC = 6;
        int INT_LYRICS = 7;
        int INT_MUSIC = 8;
        int INT_NARRATION = 9;
        int INT_QUALITY = 10;
        int INT_SOUND = 11;
        int INT_SOURCE = 12;
        int INT_SUPPRESSED = 13;
        int INT_REPRODUCTION = 14;
        int INT_THOUGHT = 15;
        int INT_TITLE = 16;
        int INT_TRANSCRIPTION = 17;

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Converts an object through Member's own SchemaType. A result that is not a Member
             * raises ClassCastException.
             */
            public static org.w3.ns.ttmlDatatype.RoleItem.Member newValue(Object obj)
            {
                return (Member)type.newValue(obj);
            }

            /**
             * Returns an empty Member created by the context type loader with default options.
             */
            public static org.w3.ns.ttmlDatatype.RoleItem.Member newInstance()
            {
                return (Member)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            /**
             * Same as above, with the caller's options forwarded.
             */
            public static org.w3.ns.ttmlDatatype.RoleItem.Member newInstance(XmlOptions options)
            {
                return (Member)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            /**
             * Keeps the member Factory static-only.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * An XML anonymous(@http://www.w3.org/ns/ttml#datatype).
     *
     * This is an atomic type that is a restriction of NMTOKEN.
     */
    public interface Member2 extends XmlNMTOKEN
    {
        /**
         * Resolved under its own handle through Member2's class loader. Member2.Factory uses it,
         * so instances from there are typed as this NMTOKEN restriction rather than as the union.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org
                      .apache
                      .xmlbeans
                      .XmlBeans
                      .typeSystemForClassLoader(Member2.class.getClassLoader(),
                                                "schemaorg_apache_xmlbeans.system.s9EDF5F21B2FA38B293C7780B76478AEE")
                      .resolveHandle("anon1946type");

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Converts an object via Member2's SchemaType and casts the result, which fails if
             * XmlBeans returns another type.
             */
            public static org.w3.ns.ttmlDatatype.RoleItem.Member2 newValue(Object obj)
            {
                return (Member2)type.newValue(obj);
            }

            /**
             * Gives an empty Member2 with default options.
             */
            public static org.w3.ns.ttmlDatatype.RoleItem.Member2 newInstance()
            {
                return (Member2)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            /**
             * Empty Member2 built with the caller's options.
             */
            public static org.w3.ns.ttmlDatatype.RoleItem.Member2 newInstance(XmlOptions options)
            {
                return (Member2)
                    org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            /**
             * No instances of this member Factory can be made.
             */
            private Factory() { } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a union value from an object through the outer `type`. Which member the stored
         * value belongs to can afterwards be read from `instanceType`.
         */
        public static RoleItem newValue(Object obj)
        {
            return (RoleItem)type.newValue(obj);
        }

        /**
         * Empty union instance with null options. It has no member value until one is set.
         */
        public static RoleItem newInstance()
        {
            return (RoleItem)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static RoleItem newInstance(XmlOptions options)
        {
            return (RoleItem)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static RoleItem parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
            // Parses XML text as the union type. XmlException is raised when the text cannot be
            // read as it.
            return (RoleItem)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static RoleItem parse(java.lang.String xmlAsString,
                                                   XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (RoleItem)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static RoleItem parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Reads and parses a file, so I/O and XML errors can both surface.
            return (RoleItem)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static RoleItem parse(java.io.File file, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (RoleItem)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Fetches and parses from a URL, and retrieval problems surface as IOException.
         */
        public static RoleItem parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (RoleItem)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static RoleItem parse(java.net.URL u, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (RoleItem)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static RoleItem parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Parses from the caller's byte stream without taking over its lifetime.
            return (RoleItem)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static RoleItem parse(java.io.InputStream is, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (RoleItem)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static RoleItem parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            // Parses already-decoded characters from the Reader.
            return (RoleItem)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static RoleItem parse(java.io.Reader r, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (RoleItem)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static RoleItem parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
            // Starts parsing at the StAX reader's current event.
            return (RoleItem)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static RoleItem parse(javax.xml.stream.XMLStreamReader sr,
                                                   XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (RoleItem)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static RoleItem parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
            // Builds the union value from an existing DOM node.
            return (RoleItem)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static RoleItem parse(org.w3c.dom.Node node, XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (RoleItem)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static RoleItem parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Parses from XmlBeans' own event stream, adding XMLStreamException to the possible
            // failures.
            return (RoleItem)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static RoleItem parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (RoleItem)
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Wraps the stream so its events are validated against the union type. The caller gets
            // a stream back, not a RoleItem.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Outer Factory is a static holder only and cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
