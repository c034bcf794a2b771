/*
 * Holds one metadata key record as a JAXB binding. Unmarshalling fills the six fields straight
 * from child elements without calling the setters, and marshalling writes them back in the
 * propOrder sequence.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mebx_metadata_key", propOrder = {
        "localKeyId",
        "namespace",
        "key",
        "dataType",
        "locale",
        "setup"
})
public class MebxMetadataKey {

    // Field access means JAXB reads and writes these fields directly, so the getters and setters
    // carry no logic. Only localKeyId and dataType are renamed to snake_case elements; the other
    // four use their field names as element names. A null field is left out of the output.
    @XmlElement(name = "local_key_id")
    protected BigInteger localKeyId;
    protected String namespace;
    protected String key;
    @XmlElement(name = "data_type")
    protected String dataType;
    protected String locale;
    protected String setup;

    public BigInteger getLocalKeyId() {
        return this.localKeyId;
    }

    public void setLocalKeyId(BigInteger bigInteger) {
        this.localKeyId = bigInteger;
    }

    public String getNamespace() {
        return this.namespace;
    }

    public void setNamespace(String string) {
        this.namespace = string;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String string) {
        this.key = string;
    }

    public String getDataType() {
        return this.dataType;
    }

    public void setDataType(String string) {
        this.dataType = string;
    }

    public String getLocale() {
        return this.locale;
    }

    public void setLocale(String string) {
        this.locale = string;
    }

    public String getSetup() {
        return this.setup;
    }

    public void setSetup(String string) {
        this.setup = string;
    }
}
