package com.apple.jingle.leghorn.jaxb.subtitle.description;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ColorCountStatistics complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ColorCountStatistics"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence maxOccurs="unbounded"&gt;
 *         &lt;element name="colorCount" type="{http://jingle.apple.com/leghorn/texml/xml}ColorCountStatistic"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ColorCountStatistics", namespace = "http://jingle.apple.com/leghorn/texml/xml", propOrder = {
		"colorCount"
})
public class ColorCountStatistics {
	// Each item is written as a colorCount element in list order. The schema expects at least one,
	// but an empty list writes none.
	protected List<ColorCountStatistic> colorCount;
	
	/**
	 * Gets the value of the colorCount property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the colorCount property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getColorCount().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ColorCountStatistic }
	 * 
	 * 
	 */
	public List<ColorCountStatistic> getColorCount() {
		// Created on first access, so callers never get null. Add statistics through the returned
		// list, because there is no setter.
		if (colorCount == null) {
			colorCount = new ArrayList<ColorCountStatistic>();
		}
		return this.colorCount;
	}
	
}
