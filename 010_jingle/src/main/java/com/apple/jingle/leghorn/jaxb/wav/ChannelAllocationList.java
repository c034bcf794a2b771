package com.apple.jingle.leghorn.jaxb.wav;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChannelAllocationList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChannelAllocationList", propOrder = {
    "chnaItem"
})
public class ChannelAllocationList {

    // Repeated "ChnaItem" elements with no wrapper. Element order in the list is the order
    // written.
    @XmlElement(name = "ChnaItem", required = true)
    protected List<ChnaItem> chnaItem;

    /**
     * Gets the value of the chnaItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chnaItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChnaItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChnaItem }
     * 
     * 
     */
    public List<ChnaItem> getChnaItem() {
        // Lazily created so it is never null; changes to the returned list change this object.
        if (chnaItem == null) {
            chnaItem = new ArrayList<ChnaItem>();
        }
        return this.chnaItem;
    }

}
