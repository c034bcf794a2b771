/*
 * JAXB registry for the subtitle binding package. The plain create methods return empty instances,
 * nested classes included, so a context can build each type. The element declarations wrap a value
 * in a JAXBElement that supplies the element name and, for the TextType-scoped ones, the enclosing
 * type. This lets a value be marshalled as a SubtitleReel root, or as a Font, Ruby, Space, HGroup
 * or Rotate child of text content.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.dcdm;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified names shared in one namespace; each is used only by its matching element factory
     * below.
     */
    private static final QName _SubtitleReel_QNAME = new QName("http://www.smpte-ra.org/schemas/428-7/2007/DCST", "SubtitleReel");
    private static final QName _TextTypeFont_QNAME = new QName("http://www.smpte-ra.org/schemas/428-7/2007/DCST", "Font");
    private static final QName _TextTypeRuby_QNAME = new QName("http://www.smpte-ra.org/schemas/428-7/2007/DCST", "Ruby");
    private static final QName _TextTypeSpace_QNAME = new QName("http://www.smpte-ra.org/schemas/428-7/2007/DCST", "Space");
    private static final QName _TextTypeHGroup_QNAME = new QName("http://www.smpte-ra.org/schemas/428-7/2007/DCST", "HGroup");
    private static final QName _TextTypeRotate_QNAME = new QName("http://www.smpte-ra.org/schemas/428-7/2007/DCST", "Rotate");

    /**
     * JAXB needs this public no-argument constructor to create the registry reflectively.
     */
    public ObjectFactory() {
    }

    public RubyType createRubyType() {
        return new RubyType();
    }

    public SubtitleType createSubtitleType() {
        return new SubtitleType();
    }

    public SubtitleReelType createSubtitleReelType() {
        return new SubtitleReelType();
    }

    /**
     * Nested types are created through the outer class name because they are static member
     * classes.
     */
    public SubtitleReelType.SubtitleList createSubtitleReelTypeSubtitleList() {
        return new SubtitleReelType.SubtitleList();
    }

    public ImageType createImageType() {
        return new ImageType();
    }

    public FontType createFontType() {
        return new FontType();
    }

    public TextType createTextType() {
        return new TextType();
    }

    public RotateType createRotateType() {
        return new RotateType();
    }

    public SpaceType createSpaceType() {
        return new SpaceType();
    }

    public UserText createUserText() {
        return new UserText();
    }

    public RubyType.Rt createRubyTypeRt() {
        return new RubyType.Rt();
    }

    public SubtitleType.Font createSubtitleTypeFont() {
        return new SubtitleType.Font();
    }

    public SubtitleReelType.LoadFont createSubtitleReelTypeLoadFont() {
        return new SubtitleReelType.LoadFont();
    }

    public SubtitleReelType.SubtitleList.Font createSubtitleReelTypeSubtitleListFont() {
        return new SubtitleReelType.SubtitleList.Font();
    }

    /**
     * A global declaration: the null scope argument passed to JAXBElement marks the element as
     * global, so a SubtitleReelType wrapped here can be marshalled as a document root.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/428-7/2007/DCST", name = "SubtitleReel")
    public JAXBElement<SubtitleReelType> createSubtitleReel(SubtitleReelType value) {
        return new JAXBElement<SubtitleReelType>(_SubtitleReel_QNAME, SubtitleReelType.class, null, value);
    }

    /**
     * Scoped to TextType, so this Font declaration applies only inside text content.
     * TextType.class is passed as the scope to match the annotation.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/428-7/2007/DCST", name = "Font", scope = TextType.class)
    public JAXBElement<FontType> createTextTypeFont(FontType value) {
        return new JAXBElement<FontType>(_TextTypeFont_QNAME, FontType.class, TextType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/428-7/2007/DCST", name = "Ruby", scope = TextType.class)
    public JAXBElement<RubyType> createTextTypeRuby(RubyType value) {
        return new JAXBElement<RubyType>(_TextTypeRuby_QNAME, RubyType.class, TextType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/428-7/2007/DCST", name = "Space", scope = TextType.class)
    public JAXBElement<SpaceType> createTextTypeSpace(SpaceType value) {
        return new JAXBElement<SpaceType>(_TextTypeSpace_QNAME, SpaceType.class, TextType.class, value);
    }

    /**
     * HGroup carries only a string, so there is no separate type and the value is wrapped as a
     * String element.
     */
    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/428-7/2007/DCST", name = "HGroup", scope = TextType.class)
    public JAXBElement<String> createTextTypeHGroup(String value) {
        return new JAXBElement<String>(_TextTypeHGroup_QNAME, String.class, TextType.class, value);
    }

    @XmlElementDecl(namespace = "http://www.smpte-ra.org/schemas/428-7/2007/DCST", name = "Rotate", scope = TextType.class)
    public JAXBElement<RotateType> createTextTypeRotate(RotateType value) {
        return new JAXBElement<RotateType>(_TextTypeRotate_QNAME, RotateType.class, TextType.class, value);
    }

}
