package com.apple.jingle.leghorn.jaxb.quicktime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>mebx_track complex type에 대한 Java 클래스입니다.
 *
 * <p>다음 스키마 단편이 이 클래스에 포함되는 필요한 콘텐츠를 지정합니다.
 *
 * <pre>
 * &lt;complexType name="mebx_track"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{}track"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sample_description" type="{}sample_description" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mebx_track", propOrder = {
    "sampleDescription"
})
public class MebxTrack
    extends Track
{

    // propOrder names only this class's own property. JAXB writes the properties inherited from
    // Track first and puts the sample_description elements after them.
    @XmlElement(name = "sample_description")
    protected List<SampleDescription> sampleDescription;

    /**
     * Gets the value of the sampleDescription property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sampleDescription property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSampleDescription().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SampleDescription }
     *
     *
     */
    public List<SampleDescription> getSampleDescription() {
        // Lazy creation means this never returns null. Entries keep document order and are written
        // back in the same order.
        if (sampleDescription == null) {
            sampleDescription = new ArrayList<SampleDescription>();
        }
        return this.sampleDescription;
    }

}
