package com.apple.jingle.leghorn.jaxb.quicktime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>mebx_metadata_keys complex type에 대한 Java 클래스입니다.
 *
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 *
 * <pre>
 * &lt;complexType name="mebx_metadata_keys"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="mebx_metadata_key" type="{}mebx_metadata_key" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mebx_metadata_keys", propOrder = {
    "mebxMetadataKey"
})
public class MebxMetadataKeys {

    // Stays null until the getter is first called or until unmarshalling finds a mebx_metadata_key
    // element.
    @XmlElement(name = "mebx_metadata_key")
    protected List<MebxMetadataKey> mebxMetadataKey;

    /**
     * Gets the value of the mebxMetadataKey property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mebxMetadataKey property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMebxMetadataKey().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MebxMetadataKey }
     *
     *
     */
    public List<MebxMetadataKey> getMebxMetadataKey() {
        // Creates an empty list on first use, so callers never see null. Document order is kept
        // and written back unchanged, and duplicate keys are kept as separate entries.
        if (mebxMetadataKey == null) {
            mebxMetadataKey = new ArrayList<MebxMetadataKey>();
        }
        return this.mebxMetadataKey;
    }

}
