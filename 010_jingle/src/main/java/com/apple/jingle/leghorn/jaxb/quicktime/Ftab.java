/*
 * Holds a subtitle font table as an ordered list of FontEntry items, each written as a font
 * element. Callers change it only through the live list returned by getFont.
 */
package com.apple.jingle.leghorn.jaxb.quicktime;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ftab complex type: the font table of a subtitle sample description.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ftab", propOrder = {
    "font"
})
public class Ftab {

    protected List<FontEntry> font;

    /**
     * Gets the value of the font property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the font property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FontEntry }
     * 
     */
    public List<FontEntry> getFont() {
        // Lazy creation keeps getFont from ever returning null and gives callers one list instance
        // to add to; an empty table marshals with no font children.
        if (font == null) {
            font = new ArrayList<FontEntry>();
        }
        return this.font;
    }

}
