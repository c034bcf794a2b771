/*
 * Holds the properties of one sample description, mapped to and from the XML type
 * sample_description. JAXB reads and writes the fields directly and emits them in the fixed
 * propOrder sequence. The accessors only expose each field. No field is marked required, so any
 * field may be null when its element is absent.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access means unmarshalling sets these fields without calling the setters, so logic added
 * to a setter would not run for parsed input.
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
    "clli"
})
public class SampleDescription {

    protected Colr colr;
    protected Pasp pasp;
    protected Fiel fiel;
    protected Clap clap;
    // gama is a boxed Float, so an absent element stays null instead of reading as 0.0.
    protected Float gama;
    protected AvcC avcC;
    protected Ftab ftab;
    // Unannotated fields use the field name as the tag; for example, avcC is written as avcC.
    // Fields annotated with @XmlElement take the underscored name given there instead.
    protected String uuid;
    @XmlElement(name = "display_flags")
    protected String displayFlags;
    // @XmlSchemaType records the schema string type for this element, while the Java value stays a
    // ForcedSubtitle.
    @XmlElement(name = "forced_subtitle")
    @XmlSchemaType(name = "string")
    protected ForcedSubtitle forcedSubtitle;
    @XmlElement(name = "default_text_box")
    protected DefaultTextBox defaultTextBox;
    protected Justification justification;
    // The background colour, like the display flags and the vtt strings, is held as a raw String;
    // nothing here parses or checks it.
    @XmlElement(name = "background_color")
    protected String backgroundColor;
    @XmlElement(name = "default_style")
    protected FontStyle defaultStyle;
    @XmlElement(name = "vtt_configuration")
    protected String vttConfiguration;
    @XmlElement(name = "vtt_label")
    protected String vttLabel;
    @XmlElement(name = "vtt_features")
    protected Rqdf vttFeatures;
    @XmlElement(name = "vtt_resources")
    protected VttR vttResources;
    protected Mdcv mdcv;
    protected Clli clli;

    // Getters return the stored object itself, not a copy, so changes made through a returned
    // object are seen by this description.
    public Colr getColr() {
        return colr;
    }

    // Setters accept null. JAXB leaves a null field out of marshalled output, so passing null
    // removes the element.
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

}
