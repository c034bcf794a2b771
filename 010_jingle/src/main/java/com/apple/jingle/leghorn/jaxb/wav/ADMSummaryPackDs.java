package com.apple.jingle.leghorn.jaxb.wav;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ADMSummaryPackDs complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ADMSummaryPackDs", propOrder = {
    "channel"
})
public class ADMSummaryPackDs
    extends NameAndID
{

    // A list of NameAndID elements named "channel", with no wrapper. ADMSummaryTrackDs has a
    // single channel of the same type.
    protected List<NameAndID> channel;

    /**
     * Gets the value of the channel property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the channel property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getChannel().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NameAndID }
     * 
     * 
     */
    public List<NameAndID> getChannel() {
        // Lazily created so it is never null; edits to the returned list are edits to this object.
        if (channel == null) {
            channel = new ArrayList<NameAndID>();
        }
        return this.channel;
    }

}
