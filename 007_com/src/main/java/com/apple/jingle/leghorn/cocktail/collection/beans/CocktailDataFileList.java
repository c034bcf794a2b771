package com.apple.jingle.leghorn.cocktail.collection.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CocktailDataFileList complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CocktailDataFileList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="file" type="{http://apple.com/itunes/import/cocktail/description}CocktailDataFile" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CocktailDataFileList", propOrder = {
    "file"
})
public class CocktailDataFileList {

    // One repeated "file" element per entry, kept in list order. Zero entries is valid.
    protected List<CocktailDataFile> file;

    /**
     * Gets the value of the file property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the file property.</p>
     *
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getFile().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CocktailDataFile }
     *
     *
     */
    public List<CocktailDataFile> getFile() {
        // Created lazily so this never returns null. A missing list and an empty one marshal the
        // same way.
        if (file == null) {
            file = new ArrayList<CocktailDataFile>();
        }
        // Returns the stored list, not a copy. There is no setter, so this is the only way to fill
        // it.
        return this.file;
    }

}
