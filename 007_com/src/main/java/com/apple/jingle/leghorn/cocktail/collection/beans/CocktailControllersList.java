package com.apple.jingle.leghorn.cocktail.collection.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CocktailControllersList complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CocktailControllersList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="file" type="{http://apple.com/itunes/import/cocktail/description}CocktailController" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CocktailControllersList", propOrder = {
    "file"
})
public class CocktailControllersList {

    // Each entry becomes one repeated "file" element, written in list order. The schema allows
    // zero entries.
    protected List<CocktailController> file;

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
     * {@link CocktailController }
     *
     *
     */
    public List<CocktailController> getFile() {
        // Created on first access, so callers never get null. An untouched field and an empty list
        // both marshal with no "file" elements.
        if (file == null) {
            file = new ArrayList<CocktailController>();
        }
        // Returns the stored list itself, so adds and removes through it show up when marshalling.
        return this.file;
    }

}
