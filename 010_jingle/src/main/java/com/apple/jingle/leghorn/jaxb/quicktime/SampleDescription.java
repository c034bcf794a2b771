/*
 * Holds one sample description as a JAXB-bound XML element, with each field mapped to an optional
 * child element. The accessors only read or replace a field and check nothing. With field access,
 * JAXB reads and writes the fields directly on marshal and unmarshal, so the getters and setters
 * serve Java callers only. A field left null is omitted from the output, and an element absent
 * from the input leaves its field null.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the order in which the child elements are written. It must name every mapped
 * field, so adding or renaming a field means editing this list too, or JAXB refuses to build the
 * context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sample_description", propOrder = {
    "colr",
    "pasp",
    "fiel",
    "clap",
    "gama",
    "avcC",
    "ftab",
    "uuid",
    "vexu",
    "displayFlags",
    "forcedSubtitle",
    "defaultTextBox",
    "justification",
    "backgroundColor",
    "defaultStyle",
    "vttConfiguration",
    "vttLabel",
    "vttFeatures",
    "vttResources",
    "mdcv",
    "clli",
    "mebxMetadataKeys"
})
public class SampleDescription {

    // A field without an @XmlElement name is written under the field name exactly as spelled. So
    // colr, pasp, fiel and the other plain fields become elements of the same name, and renaming
    // one changes the XML.
    protected Colr colr;
    protected Pasp pasp;
    protected Fiel fiel;
    protected Clap clap;
    // This is a Float rather than a float, so an absent element stays null instead of reading as
    // 0.0, and callers must check for null before unboxing.
    protected Float gama;
    protected AvcC avcC;
    protected Ftab ftab;
    protected String uuid;
    protected Vexu vexu;
    // The XML names on this field and the annotated fields below are snake_case, such as
    // display_flags, while the Java names are camelCase. The mapping between them exists only in
    // these annotations.
    @XmlElement(name = "display_flags")
    protected String displayFlags;
    // The schema type annotation marks this element as xs:string in a generated schema, whatever
    // Java type the field holds.
    @XmlElement(name = "forced_subtitle")
    @XmlSchemaType(name = "string")
    protected ForcedSubtitle forcedSubtitle;
    @XmlElement(name = "default_text_box")
    protected DefaultTextBox defaultTextBox;
    protected Justification justification;
    @XmlElement(name = "background_color")
    protected String backgroundColor;
    @XmlElement(name = "default_style")
    protected FontStyle defaultStyle;
    @XmlElement(name = "vtt_configuration")
    protected String vttConfiguration;
    @XmlElement(name = "vtt_label")
    protected String vttLabel;
    // The element is named vtt_features but is bound to the Rqdf type, so the XML name and the
    // Java type name differ. Search by type when tracing where it is used.
    @XmlElement(name = "vtt_features")
    protected Rqdf vttFeatures;
    @XmlElement(name = "vtt_resources")
    protected VttR vttResources;
    protected Mdcv mdcv;
    protected Clli clli;
    // This field is last in propOrder, so when present its element is written after every other
    // child.
    @XmlElement(name = "mebx_metadata_keys")
    protected MebxMetadataKeys mebxMetadataKeys;

    public Colr getColr() {
        return colr;
    }

    public void setColr(Colr value) {
        this.colr = value;
    }

    public Pasp getPasp() {
        return pasp;
    }

    public void setPasp(Pasp value) {
        this.pasp = value;
    }

    public Fiel getFiel() {
        return fiel;
    }

    public void setFiel(Fiel value) {
        this.fiel = value;
    }

    public Clap getClap() {
        return clap;
    }

    public void setClap(Clap value) {
        this.clap = value;
    }

    public Float getGama() {
        return gama;
    }

    public void setGama(Float value) {
        this.gama = value;
    }

    public AvcC getAvcC() {
        return avcC;
    }

    public void setAvcC(AvcC value) {
        this.avcC = value;
    }

    public Ftab getFtab() {
        return ftab;
    }

    public void setFtab(Ftab value) {
        this.ftab = value;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String value) {
        this.uuid = value;
    }

    public Vexu getVexu() {
        return vexu;
    }

    public void setVexu(Vexu value) {
        this.vexu = value;
    }

    public String getDisplayFlags() {
        return displayFlags;
    }

    public void setDisplayFlags(String value) {
        this.displayFlags = value;
    }

    public ForcedSubtitle getForcedSubtitle() {
        return forcedSubtitle;
    }

    public void setForcedSubtitle(ForcedSubtitle value) {
        this.forcedSubtitle = value;
    }

    public DefaultTextBox getDefaultTextBox() {
        return defaultTextBox;
    }

    public void setDefaultTextBox(DefaultTextBox value) {
        this.defaultTextBox = value;
    }

    public Justification getJustification() {
        return justification;
    }

    public void setJustification(Justification value) {
        this.justification = value;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String value) {
        this.backgroundColor = value;
    }

    public FontStyle getDefaultStyle() {
        return defaultStyle;
    }

    public void setDefaultStyle(FontStyle value) {
        this.defaultStyle = value;
    }

    public String getVttConfiguration() {
        return vttConfiguration;
    }

    public void setVttConfiguration(String value) {
        this.vttConfiguration = value;
    }

    public String getVttLabel() {
        return vttLabel;
    }

    public void setVttLabel(String value) {
        this.vttLabel = value;
    }

    public Rqdf getVttFeatures() {
        return vttFeatures;
    }

    public void setVttFeatures(Rqdf value) {
        this.vttFeatures = value;
    }

    public VttR getVttResources() {
        return vttResources;
    }

    public void setVttResources(VttR value) {
        this.vttResources = value;
    }

    public Mdcv getMdcv() {
        return mdcv;
    }

    public void setMdcv(Mdcv value) {
        this.mdcv = value;
    }

    public Clli getClli() {
        return clli;
    }

    public void setClli(Clli value) {
        this.clli = value;
    }

    public MebxMetadataKeys getMebxMetadataKeys() {
        return mebxMetadataKeys;
    }

    public void setMebxMetadataKeys(MebxMetadataKeys value) {
        this.mebxMetadataKeys = value;
    }

}
