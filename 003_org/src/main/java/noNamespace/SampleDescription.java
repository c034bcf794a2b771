/*
 * Gives typed XmlBeans access to an object built only from optional properties, plus a Factory
 * that creates or parses instances. The properties include nested objects, text and float values,
 * Hex32-typed strings and a ForcedSubtitle enumeration. Every property has an isSet test and an
 * unset method next to its getter and setter. Each value property also has x-prefixed accessors
 * that work on its XML wrapper type. The vttFeatures property reuses the Rqdf list type. Every
 * Factory method hands its input and the shared type constant to the thread's context type loader.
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
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SampleDescription extends XmlObject {
    /**
     * This field is resolved once, when the interface is initialized, through this interface's
     * class loader and the type's handle. Each Factory call passes it on.
     */
    public static SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(SampleDescription.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2C44700397E26C08FB6805A6A77A9C2E")
            .resolveHandle("sampledescriptioncb10type");

    /**
     * Each nested-object property follows the same pattern: read with get, test with isSet,
     * replace with set, create empty with addNew and then fill, and remove with unset. Check
     * isSetColr() before relying on the result of getColr().
     */
    Colr getColr();

    boolean isSetColr();

    void setColr(Colr colr);

    Colr addNewColr();

    /**
     * After this call, isSetColr() reports false until a later set or addNew.
     */
    void unsetColr();

    Pasp getPasp();

    boolean isSetPasp();

    void setPasp(Pasp pasp);

    Pasp addNewPasp();

    void unsetPasp();

    Fiel getFiel();

    boolean isSetFiel();

    void setFiel(Fiel fiel);

    Fiel addNewFiel();

    void unsetFiel();

    Clap getClap();

    boolean isSetClap();

    void setClap(Clap clap);

    Clap addNewClap();

    void unsetClap();

    /**
     * A primitive float cannot show that a value is absent, so the number alone does not tell
     * whether gama is present. Check isSetGama() first.
     */
    float getGama();

    /**
     * Gives the same value as an XmlFloat wrapper, for working with its XML form instead of the
     * converted float.
     */
    XmlFloat xgetGama();

    boolean isSetGama();

    void setGama(float gama);

    /**
     * This sets gama from an already typed XmlFloat. setGama takes a raw float instead, and both
     * change the same property.
     */
    void xsetGama(XmlFloat gama);

    void unsetGama();

    AvcC getAvcC();

    boolean isSetAvcC();

    void setAvcC(AvcC avcC);

    AvcC addNewAvcC();

    void unsetAvcC();

    Ftab getFtab();

    boolean isSetFtab();

    void setFtab(Ftab ftab);

    Ftab addNewFtab();

    void unsetFtab();

    /**
     * Plain String form of uuid. The x-prefixed pair reads and writes it as an XmlString.
     */
    String getUuid();

    XmlString xgetUuid();

    boolean isSetUuid();

    void setUuid(String uuid);

    void xsetUuid(XmlString uuid);

    void unsetUuid();

    /**
     * The converted form is a String, while xgetDisplayFlags returns the Hex32 wrapper of the same
     * property. setDisplayFlags takes text, and xsetDisplayFlags takes an already typed Hex32.
     */
    String getDisplayFlags();

    Hex32 xgetDisplayFlags();

    boolean isSetDisplayFlags();

    void setDisplayFlags(String displayFlags);

    void xsetDisplayFlags(Hex32 displayFlags);

    void unsetDisplayFlags();

    /**
     * The Enum form limits the value to the constants declared in ForcedSubtitle.Enum.
     * xgetForcedSubtitle returns the XML wrapper for the same property.
     */
    ForcedSubtitle.Enum getForcedSubtitle();

    ForcedSubtitle xgetForcedSubtitle();

    boolean isSetForcedSubtitle();

    void setForcedSubtitle(ForcedSubtitle.Enum forcedSubtitle);

    void xsetForcedSubtitle(ForcedSubtitle forcedSubtitle);

    void unsetForcedSubtitle();

    DefaultTextBox getDefaultTextBox();

    boolean isSetDefaultTextBox();

    void setDefaultTextBox(DefaultTextBox defaultTextBox);

    DefaultTextBox addNewDefaultTextBox();

    void unsetDefaultTextBox();

    Justification getJustification();

    boolean isSetJustification();

    void setJustification(Justification justification);

    Justification addNewJustification();

    void unsetJustification();

    /**
     * This uses the same Hex32 pattern as displayFlags: a String in the plain accessors and Hex32
     * in the x-prefixed ones.
     */
    String getBackgroundColor();

    Hex32 xgetBackgroundColor();

    boolean isSetBackgroundColor();

    void setBackgroundColor(String backgroundColor);

    void xsetBackgroundColor(Hex32 backgroundColor);

    void unsetBackgroundColor();

    /**
     * The property is called defaultStyle but holds a FontStyle. Its accessors therefore carry the
     * property name while passing FontStyle objects.
     */
    FontStyle getDefaultStyle();

    boolean isSetDefaultStyle();

    void setDefaultStyle(FontStyle defaultStyle);

    FontStyle addNewDefaultStyle();

    void unsetDefaultStyle();

    /**
     * vttConfiguration and vttLabel below are plain text values, each with String and XmlString
     * accessors.
     */
    String getVttConfiguration();

    XmlString xgetVttConfiguration();

    boolean isSetVttConfiguration();

    void setVttConfiguration(String vttConfiguration);

    void xsetVttConfiguration(XmlString vttConfiguration);

    void unsetVttConfiguration();

    String getVttLabel();

    XmlString xgetVttLabel();

    boolean isSetVttLabel();

    void setVttLabel(String vttLabel);

    void xsetVttLabel(XmlString vttLabel);

    void unsetVttLabel();

    /**
     * Holds an Rqdf, so its Feature strings are managed through Rqdf's list methods.
     * addNewVttFeatures() returns an empty list for the caller to fill, for example with
     * addFeature.
     */
    Rqdf getVttFeatures();

    boolean isSetVttFeatures();

    void setVttFeatures(Rqdf vttFeatures);

    Rqdf addNewVttFeatures();

    void unsetVttFeatures();

    VttR getVttResources();

    boolean isSetVttResources();

    void setVttResources(VttR vttResources);

    VttR addNewVttResources();

    void unsetVttResources();

    Mdcv getMdcv();

    boolean isSetMdcv();

    void setMdcv(Mdcv mdcv);

    Mdcv addNewMdcv();

    void unsetMdcv();

    Clli getClli();

    boolean isSetClli();

    void setClli(Clli clli);

    Clli addNewClli();

    void unsetClli();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an instance with no properties set, so every isSet method starts out false. The
         * null argument means default options.
         */
        public static SampleDescription newInstance() {
            return (SampleDescription) XmlBeans.getContextTypeLoader().newInstance(SampleDescription.type, null);
        }

        public static SampleDescription newInstance(XmlOptions options) {
            return (SampleDescription) XmlBeans.getContextTypeLoader().newInstance(SampleDescription.type, options);
        }

        /**
         * Input that is not well-formed raises XmlException. The overloads below follow this
         * pattern for each kind of source, and those that read files, URLs or streams also declare
         * IOException.
         */
        public static SampleDescription parse(String xmlAsString) throws XmlException {
            return (SampleDescription) XmlBeans.getContextTypeLoader().parse(xmlAsString, SampleDescription.type, null);
        }

        public static SampleDescription parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (SampleDescription) XmlBeans.getContextTypeLoader().parse(xmlAsString, SampleDescription.type, options);
        }

        public static SampleDescription parse(File file) throws XmlException, IOException {
            return (SampleDescription) XmlBeans.getContextTypeLoader().parse(file, SampleDescription.type, null);
        }

        public static SampleDescription parse(File file, XmlOptions options) throws XmlException, IOException {
            return (SampleDescription) XmlBeans.getContextTypeLoader().parse(file, SampleDescription.type, options);
        }

        public static SampleDescription parse(URL u) throws XmlException, IOException {
            return (SampleDescription) XmlBeans.getContextTypeLoader().parse(u, SampleDescription.type, null);
        }

        public static SampleDescription parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (SampleDescription) XmlBeans.getContextTypeLoader().parse(u, SampleDescription.type, options);
        }

        public static SampleDescription parse(InputStream is) throws XmlException, IOException {
            return (SampleDescription) XmlBeans.getContextTypeLoader().parse(is, SampleDescription.type, null);
        }

        public static SampleDescription parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (SampleDescription) XmlBeans.getContextTypeLoader().parse(is, SampleDescription.type, options);
        }

        public static SampleDescription parse(Reader r) throws XmlException, IOException {
            return (SampleDescription) XmlBeans.getContextTypeLoader().parse(r, SampleDescription.type, null);
        }

        public static SampleDescription parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (SampleDescription) XmlBeans.getContextTypeLoader().parse(r, SampleDescription.type, options);
        }

        public static SampleDescription parse(XMLStreamReader sr) throws XmlException {
            return (SampleDescription) XmlBeans.getContextTypeLoader().parse(sr, SampleDescription.type, null);
        }

        public static SampleDescription parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (SampleDescription) XmlBeans.getContextTypeLoader().parse(sr, SampleDescription.type, options);
        }

        public static SampleDescription parse(Node node) throws XmlException {
            return (SampleDescription) XmlBeans.getContextTypeLoader().parse(node, SampleDescription.type, null);
        }

        public static SampleDescription parse(Node node, XmlOptions options) throws XmlException {
            return (SampleDescription) XmlBeans.getContextTypeLoader().parse(node, SampleDescription.type, options);
        }

        public static SampleDescription parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (SampleDescription) XmlBeans.getContextTypeLoader().parse(xis, SampleDescription.type, null);
        }

        public static SampleDescription parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (SampleDescription) XmlBeans.getContextTypeLoader().parse(xis, SampleDescription.type, options);
        }

        /**
         * Returns a wrapping stream that checks its events against this type while they are read,
         * rather than building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SampleDescription.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SampleDescription.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
