/*
 * JAXB binding for a font element: text content plus styling attributes. When an attribute is
 * absent, its getter returns a fixed default, so callers never see null for script, effect,
 * italic, underline, weight or size. The raw field still shows whether the attribute was present.
 * The two colors are held as raw bytes converted to and from hex text.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.dcdm;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FontType", propOrder = {
    "content"
})
@XmlSeeAlso({
    // Registers the two nested Font subclasses so a context built from this type also knows them.
    SubtitleReelType.SubtitleList.Font.class,
    SubtitleType.Font.class
})
public class FontType {

    // Holds the element text; with @XmlValue the class cannot also map child elements.
    @XmlValue
    protected String content;
    @XmlAttribute(name = "Script")
    protected String script;
    @XmlAttribute(name = "Effect")
    protected String effect;
    @XmlAttribute(name = "Italic")
    protected String italic;
    @XmlAttribute(name = "Underline")
    protected String underline;
    @XmlAttribute(name = "Weight")
    protected String weight;
    @XmlAttribute(name = "ID")
    protected String id;
    // HexBinaryAdapter turns the hex attribute text into bytes and back; for example, text FF00
    // becomes a two-byte array.
    @XmlAttribute(name = "Color")
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] color;
    @XmlAttribute(name = "EffectColor")
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] effectColor;
    @XmlAttribute(name = "Size")
    protected BigInteger size;

    public String getContent() {
        return content;
    }

    public void setContent(String value) {
        this.content = value;
    }

    // Returns normal when the attribute is absent, so setting null restores the default on the
    // next read.
    public String getScript() {
        if (script == null) {
            return "normal";
        } else {
            return script;
        }
    }

    public void setScript(String value) {
        this.script = value;
    }

    public String getEffect() {
        if (effect == null) {
            return "none";
        } else {
            return effect;
        }
    }

    public void setEffect(String value) {
        this.effect = value;
    }

    public String getItalic() {
        if (italic == null) {
            return "no";
        } else {
            return italic;
        }
    }

    public void setItalic(String value) {
        this.italic = value;
    }

    public String getUnderline() {
        if (underline == null) {
            return "no";
        } else {
            return underline;
        }
    }

    public void setUnderline(String value) {
        this.underline = value;
    }

    public String getWeight() {
        if (weight == null) {
            return "normal";
        } else {
            return weight;
        }
    }

    public void setWeight(String value) {
        this.weight = value;
    }

    public String getID() {
        return id;
    }

    public void setID(String value) {
        this.id = value;
    }

    // Returns the field array itself, so changing its contents changes this object; null when the
    // attribute is absent.
    public byte[] getColor() {
        return color;
    }

    public void setColor(byte[] value) {
        this.color = value;
    }

    public byte[] getEffectColor() {
        return effectColor;
    }

    public void setEffectColor(byte[] value) {
        this.effectColor = value;
    }

    // When no size is set, each call builds a new BigInteger 42; the default is never stored back
    // into the field.
    public BigInteger getSize() {
        if (size == null) {
            return new BigInteger("42");
        } else {
            return size;
        }
    }

    public void setSize(BigInteger value) {
        this.size = value;
    }

}
