package com.apple.jingle.leghorn.jaxb.subtitle.description;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}blocks"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}directionality"/>
 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}control"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unicode_statistics", propOrder = {
	"blocks",
	"directionality",
	"control"
})
public class UnicodeStatistics {

	// All three children are required by the schema, yet they stay null until set or unmarshalled.
	// required matters only for schema generation and Schema validation.
	@XmlElement(required = true)
	protected UnicodeStatistics.Blocks blocks;
	@XmlElement(required = true)
	protected UnicodeStatistics.Directionality directionality;
	// Control here is the package-level type, not a nested class like Blocks and Directionality,
	// since no nested Control is declared.
	@XmlElement(required = true)
	protected Control control;

	/**
	 * Gets the value of the blocks property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link UnicodeStatistics.Blocks }
	 *     
	 */
	public UnicodeStatistics.Blocks getBlocks() {
		return blocks;
	}

	/**
	 * Sets the value of the blocks property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link UnicodeStatistics.Blocks }
	 *     
	 */
	public void setBlocks(UnicodeStatistics.Blocks value) {
		this.blocks = value;
	}

	/**
	 * Gets the value of the directionality property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link UnicodeStatistics.Directionality }
	 *     
	 */
	public UnicodeStatistics.Directionality getDirectionality() {
		return directionality;
	}

	/**
	 * Sets the value of the directionality property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link UnicodeStatistics.Directionality }
	 *     
	 */
	public void setDirectionality(UnicodeStatistics.Directionality value) {
		this.directionality = value;
	}

	/**
	 * Gets the value of the control property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Control }
	 *     
	 */
	public Control getControl() {
		return control;
	}

	/**
	 * Sets the value of the control property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Control }
	 *     
	 */
	public void setControl(Control value) {
		this.control = value;
	}


	/**
	 * <p>Java class for anonymous complex type.
	 * 
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}block" maxOccurs="unbounded" minOccurs="0"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
		"block"
	})
	public static class Blocks {

		// Blocks is an anonymous nested type, so its block elements take the package's subtitle
		// namespace. The list stays null until the getter or the unmarshaller fills it.
		protected List<Block> block;

		/**
		 * Gets the value of the block property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the block property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * <pre>
		 *    getBlock().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link Block }
		 * 
		 * 
		 */
		public List<Block> getBlock() {
			// Creating the list on demand lets callers append without a null check. An empty list
			// writes a blocks element with no block children.
			if (block == null) {
				block = new ArrayList<Block>();
			}
			return this.block;
		}

	}


	/**
	 * <p>Java class for anonymous complex type.
	 * 
	 * <p>The following schema fragment specifies the expected content contained within this class.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element ref="{http://jingle.apple.com/leghorn/subtitle/xml}direction" maxOccurs="unbounded" minOccurs="0"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
		"direction"
	})
	public static class Directionality {

		// Same pattern as Blocks: each entry marshals as one direction element, in list order, and
		// there is no setter.
		protected List<Direction> direction;

		/**
		 * Gets the value of the direction property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list,
		 * not a snapshot. Therefore any modification you make to the
		 * returned list will be present inside the JAXB object.
		 * This is why there is not a <CODE>set</CODE> method for the direction property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * <pre>
		 *    getDirection().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link Direction }
		 * 
		 * 
		 */
		public List<Direction> getDirection() {
			// Lazy creation keeps the getter from returning null. Replacing the contents means
			// clearing and refilling this list.
			if (direction == null) {
				direction = new ArrayList<Direction>();
			}
			return this.direction;
		}

	}

}
