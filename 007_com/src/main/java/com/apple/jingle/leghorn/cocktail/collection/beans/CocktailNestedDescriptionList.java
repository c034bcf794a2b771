package com.apple.jingle.leghorn.cocktail.collection.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CocktailNestedDescriptionList complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CocktailNestedDescriptionList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="description" type="{http://apple.com/itunes/import/cocktail/description}CocktailNestedDescription" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CocktailNestedDescriptionList", propOrder = {
    "description"
})
public class CocktailNestedDescriptionList {

    // The field name "description" is also the element name. Each entry becomes one repeated
    // "description" element, in list order. Zero entries is allowed.
    protected List<CocktailNestedDescription> description;

    /**
     * Gets the value of the description property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the description property.</p>
     *
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getDescription().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CocktailNestedDescription }
     *
     *
     */
    public List<CocktailNestedDescription> getDescription() {
        // Lazily created so callers never see null. An empty or untouched list writes no
        // "description" elements.
        if (description == null) {
            description = new ArrayList<CocktailNestedDescription>();
        }
        // Returns the stored list itself, not a snapshot. Additions through it are what get
        // marshalled.
        return this.description;
    }

}
