package com.apple.jingle.leghorn.cocktail.collection.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CocktailErrors complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CocktailErrors">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="error" type="{http://apple.com/itunes/import/cocktail/description}CocktailError" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CocktailErrors", propOrder = {
    "error"
})
public class CocktailErrors {

    // Each entry becomes one repeated "error" element, in list order. The schema allows none.
    protected List<CocktailError> error;

    /**
     * Gets the value of the error property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the error property.</p>
     *
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getError().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CocktailError }
     *
     *
     */
    public List<CocktailError> getError() {
        // Lazily created so callers always get a list. An empty list writes no "error" elements.
        if (error == null) {
            error = new ArrayList<CocktailError>();
        }
        // Live list: changes through it are what get marshalled. There is no setter.
        return this.error;
    }

}
