/*
 * Models an XML element holding an ordered run of EditListEntry children, each with a track
 * duration, a media time and a media rate, plus four optional simple values: Count, Empties,
 * Continuous and NormalRate. The constant type is resolved once, when the interface is
 * initialized. Every method of both nested Factory classes passes its own type constant to the
 * context type loader, so results come back as EditList or EditListEntry. A caller either starts
 * from Factory.newInstance and grows the list with addNewEditListEntry or insertNewEditListEntry,
 * or parses a filled tree and reads it through the accessors.
 */
package noNamespace;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EditList extends XmlObject {
    /**
     * Looked up by type system name through this interface's own class loader, so the compiled
     * schema resources must be reachable from that loader. The handle string then selects one
     * schema type, and the cast narrows the returned component to SchemaType.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(EditList.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E").resolveHandle("editlistcd6atype");

    /**
     * Returns the entries in document order. The index used by the int overload and by the set,
     * insert and remove methods follows that order, from 0 to sizeOfEditListEntryArray() minus
     * one.
     */
    EditListEntry[] getEditListEntryArray();

    EditListEntry getEditListEntryArray(int i);

    int sizeOfEditListEntryArray();

    /**
     * Replaces the whole run, so afterwards the size equals the length of the given array; an
     * empty array leaves no entries.
     */
    void setEditListEntryArray(EditListEntry[] editListEntryArray);

    void setEditListEntryArray(int i, EditListEntry editListEntry);

    /**
     * Creates an empty entry at position i and shifts later ones up. With three entries,
     * insertNewEditListEntry(1) returns the new index 1, the old entries 1 and 2 move to 2 and 3,
     * and the size becomes 4.
     */
    EditListEntry insertNewEditListEntry(int i);

    /**
     * Appends an empty entry after the last one and returns it for filling; on an empty list it
     * lands at index 0.
     */
    EditListEntry addNewEditListEntry();

    /**
     * Later entries shift down: with three entries, removeEditListEntry(0) leaves two, and the old
     * index 1 becomes index 0.
     */
    void removeEditListEntry(int i);

    /**
     * Count and the three properties after it are optional and typed as any simple value, so no
     * numeric or boolean check applies here. isSet tells whether the value is present, and unset
     * removes it.
     */
    XmlAnySimpleType getCount();

    boolean isSetCount();

    void setCount(XmlAnySimpleType count);

    XmlAnySimpleType addNewCount();

    void unsetCount();

    XmlAnySimpleType getEmpties();

    boolean isSetEmpties();

    void setEmpties(XmlAnySimpleType empties);

    XmlAnySimpleType addNewEmpties();

    void unsetEmpties();

    XmlAnySimpleType getContinuous();

    boolean isSetContinuous();

    void setContinuous(XmlAnySimpleType continuous);

    XmlAnySimpleType addNewContinuous();

    void unsetContinuous();

    XmlAnySimpleType getNormalRate();

    boolean isSetNormalRate();

    void setNormalRate(XmlAnySimpleType normalRate);

    XmlAnySimpleType addNewNormalRate();

    void unsetNormalRate();

    /**
     * Holds one entry of the list. Plain get and set use Java long and float, while the x-prefixed
     * pair works with the schema-typed XmlLong or XmlFloat value instead. No isSet or unset is
     * offered for any of the three values.
     */
    interface EditListEntry extends XmlObject {
        /**
         * Taken from the same type system name as EditList.type, but with its own handle.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(EditListEntry.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E")
                .resolveHandle("editlistentrya9ccelemtype");

        long getTrackDuration();

        XmlLong xgetTrackDuration();

        void setTrackDuration(long trackDuration);

        void xsetTrackDuration(XmlLong trackDuration);

        long getMediaTime();

        XmlLong xgetMediaTime();

        void setMediaTime(long mediaTime);

        void xsetMediaTime(XmlLong mediaTime);

        float getMediaRate();

        XmlFloat xgetMediaRate();

        void setMediaRate(float mediaRate);

        void xsetMediaRate(XmlFloat mediaRate);

        /**
         * An entry made here stands alone, outside any list, whereas addNewEditListEntry and
         * insertNewEditListEntry return entries already placed in their list.
         */
        final class Factory {
            public static EditListEntry newInstance() {
                return (EditListEntry) XmlBeans.getContextTypeLoader().newInstance(EditListEntry.type, null);
            }

            public static EditListEntry newInstance(XmlOptions options) {
                return (EditListEntry) XmlBeans.getContextTypeLoader().newInstance(EditListEntry.type, options);
            }

            private Factory() {
                // a private constructor ensures that no instances can be made
            }
        }
    }

    /**
     * Each method calls the type loader of the current thread's context class loader with
     * EditList.type; the overloads without options pass null, meaning default options.
     */
    final class Factory {
        public static EditList newInstance() {
            return (EditList) XmlBeans.getContextTypeLoader().newInstance(EditList.type, null);
        }

        public static EditList newInstance(XmlOptions options) {
            return (EditList) XmlBeans.getContextTypeLoader().newInstance(EditList.type, options);
        }

        /**
         * @param xmlAsString the string value to parse  @throws XmlException If the string values not a valid XML
         */
        public static EditList parse(String xmlAsString)
                throws XmlException {
            return (EditList) XmlBeans.getContextTypeLoader().parse(xmlAsString, EditList.type, null);
        }

        public static EditList parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (EditList) XmlBeans.getContextTypeLoader().parse(xmlAsString, EditList.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         * @throws org.apache.xmlbeans.XmlException If the file values not a valid XML
         * @throws IOException              If there is an IO error
         */
        public static EditList parse(File file)
                throws XmlException, IOException {
            return (EditList) XmlBeans.getContextTypeLoader().parse(file, EditList.type, null);
        }

        public static EditList parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (EditList) XmlBeans.getContextTypeLoader().parse(file, EditList.type, options);
        }

        public static EditList parse(URL u)
                throws XmlException, IOException {
            return (EditList) XmlBeans.getContextTypeLoader().parse(u, EditList.type, null);
        }

        public static EditList parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (EditList) XmlBeans.getContextTypeLoader().parse(u, EditList.type, options);
        }

        public static EditList parse(InputStream is)
                throws XmlException, IOException {
            return (EditList) XmlBeans.getContextTypeLoader().parse(is, EditList.type, null);
        }

        public static EditList parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (EditList) XmlBeans.getContextTypeLoader().parse(is, EditList.type, options);
        }

        public static EditList parse(Reader r)
                throws XmlException, IOException {
            return (EditList) XmlBeans.getContextTypeLoader().parse(r, EditList.type, null);
        }

        public static EditList parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (EditList) XmlBeans.getContextTypeLoader().parse(r, EditList.type, options);
        }

        public static EditList parse(XMLStreamReader sr)
                throws XmlException {
            return (EditList) XmlBeans.getContextTypeLoader().parse(sr, EditList.type, null);
        }

        public static EditList parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (EditList) XmlBeans.getContextTypeLoader().parse(sr, EditList.type, options);
        }

        public static EditList parse(Node node)
                throws XmlException {
            return (EditList) XmlBeans.getContextTypeLoader().parse(node, EditList.type, null);
        }

        public static EditList parse(Node node, XmlOptions options)
                throws XmlException {
            return (EditList) XmlBeans.getContextTypeLoader().parse(node, EditList.type, options);
        }

        public static EditList parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (EditList) XmlBeans.getContextTypeLoader().parse(xis, EditList.type, null);
        }

        public static EditList parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (EditList) XmlBeans.getContextTypeLoader().parse(xis, EditList.type, options);
        }

        /**
         * Wraps the stream so that events read from the returned stream are checked against
         * EditList.type; no EditList object is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EditList.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EditList.type, options);
        }

        private Factory() {
            // a private constructor ensures that no instances can be made
        }
    }
}
