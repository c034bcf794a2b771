package com.apple.jingle.leghorn.jaxb.image;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * <p/>
 * <p/>
 * Java class for ImageSet complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * <pre>
 * &lt;complexType name="ImageSet">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="image_entry" type="{}ImageEntry" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImageSet", propOrder = { "imageEntry" })
public class ImageSet {

	// The schema wants at least one image_entry, but nothing here enforces that. An empty list is
	// a legal Java state and marshals with no entry elements.
	@XmlElement(name = "image_entry", required = true)
	protected List<ImageEntry> imageEntry;

	/**
	 * Gets the value of the imageEntry property.
	 * <p/>
	 * <p/>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the imageEntry property.
	 * <p/>
	 * <p/>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getImageEntry().add(newItem);
	 * </pre>
	 *
	 * <p/>
	 * <p/>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ImageEntry }
	 */
	public List<ImageEntry> getImageEntry() {
		// The list is created lazily so callers always get a non-null list to add to. The null
		// check is not synchronized, so concurrent first access can race.
		if (this.imageEntry == null) {
			this.imageEntry = new ArrayList<ImageEntry>();
		}
		return this.imageEntry;
	}
}
