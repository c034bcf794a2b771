/*
 * Binds one chunk element for JAXB. Its text body goes into content, while encoding, length,
 * condition and an xml:id are carried as attributes, all read and written directly through the
 * fields.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt;

import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.DataEncoding;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chunk.eltype", propOrder = {
        "content"
})
public class Chunk {

    // Because content is the XmlValue, JAXB allows only attributes alongside it in this class, and
    // adding any child-element field would be rejected when the context is built. The length
    // attribute is not compared with content here.
    @XmlValue
    protected String content;
    @XmlAttribute(name = "encoding")
    protected DataEncoding encoding;
    @XmlAttribute(name = "length")
    protected BigInteger length;
    @XmlAttribute(name = "condition")
    protected String condition;
    // This is the standard xml:id attribute. The adapter trims and collapses whitespace, so " a  b
    // " becomes "a b", and XmlID lets XmlIDREF fields elsewhere refer to this chunk by that value.
    @XmlAttribute(name = "id", namespace = "http://www.w3.org/XML/1998/namespace")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;

    public String getContent() {
        return this.content;
    }

    public void setContent(String s) {
        this.content = s;
    }

    public DataEncoding getEncoding() {
        return this.encoding;
    }

    public void setEncoding(DataEncoding dataEncoding) {
        this.encoding = dataEncoding;
    }

    public BigInteger getLength() {
        return this.length;
    }

    public void setLength(BigInteger bigInteger) {
        this.length = bigInteger;
    }

    public String getCondition() {
        return this.condition;
    }

    public void setCondition(String s) {
        this.condition = s;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String s) {
        this.id = s;
    }
}
