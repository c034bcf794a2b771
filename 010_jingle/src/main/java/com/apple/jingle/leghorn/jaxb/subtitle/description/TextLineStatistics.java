package com.apple.jingle.leghorn.jaxb.subtitle.description;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TextLineStatistics complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TextLineStatistics">
 *   &lt;complexType>
 *     &lt;sequence>
 *       &lt;element name="lineCount" type="{http://jingle.apple.com/leghorn/texml/xml}TextLineStatistic" maxOccurs="unbounded" minOccurs="0"/>
 *     &lt;/sequence>
 *   &lt;/complexType>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TextLineStatistics", namespace = "http://jingle.apple.com/leghorn/texml/xml", propOrder = {
	"lineCount"
})
public class TextLineStatistics {

	// Each entry writes a lineCount element in this type's texml namespace, in list order. Entries
	// with the same lines value are all kept as given.
	protected List<TextLineStatistic> lineCount;

	/**
	 * Gets the value of the lineCount property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the lineCount property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getLineCount().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TextLineStatistic }
	 * 
	 * 
	 */
	public List<TextLineStatistic> getLineCount() {
		// Created on first access so the getter never returns null. Edits go through this live
		// list, since there is no setter.
		if (lineCount == null) {
			lineCount = new ArrayList<TextLineStatistic>();
		}
		return this.lineCount;
	}

}
