package com.apple.jingle.leghorn.epub.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EPUBToolkitDescriptionFileList complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="EPUBToolkitDescriptionFileList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="file" type="{}EPUBToolkitDescriptionFileItem" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EPUBToolkitDescriptionFileList", propOrder = { "file" })
public class EPUBToolkitDescriptionFileList {

	// Each entry is written as a file element. The list stays null until getFile() is first called
	// or unmarshalling adds an item. Null and empty both write no file elements.
	protected List<EPUBToolkitDescriptionFileItem> file;

	/**
	 * Gets the value of the file property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned
	 * list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the file property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getFile().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link EPUBToolkitDescriptionFileItem }
	 *
	 *
	 */
	public List<EPUBToolkitDescriptionFileItem> getFile() {
		// Creating the list on demand means getFile() never returns null. There is no setter, so
		// entries are added to the returned list.
		if (file == null) {
			file = new ArrayList<EPUBToolkitDescriptionFileItem>();
		}
		return file;
	}

}
