package com.apple.jingle.leghorn.jaxb.mpeg2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}program" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "program" })
@XmlRootElement(name = "programs")
public class Programs {

	// Nothing in this class enforces the required flag, so a Programs with no program entries can
	// still be built and marshalled.
	@XmlElement(required = true)
	protected List<Program> program;

	/**
	 * Gets the value of the program property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the program property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <p>
	 * {@code}
	 * getProgram().add(newItem);
	 * {@code}
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Program }
	 * 
	 * 
	 */
	public List<Program> getProgram() {
		// Created on first access so getProgram never returns null; the returned list is the
		// stored one, so adding to it changes what is marshalled.
		if (program == null) {
			program = new ArrayList<Program>();
		}
		return program;
	}

}
