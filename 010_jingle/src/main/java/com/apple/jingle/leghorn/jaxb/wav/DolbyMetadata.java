/*
 * JAXB binding for two optional string elements, frame_rate then first_frame_of_action, which JAXB
 * reads and writes straight through the fields.
 */
package com.apple.jingle.leghorn.jaxb.wav;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DolbyMetadata", propOrder = {
    "frameRate",
    "firstFrameOfAction"
})
public class DolbyMetadata {

    // Kept as text: nothing here parses or checks the format, and a null value leaves the element
    // out when marshalling.
    @XmlElement(name = "frame_rate")
    protected String frameRate;
    @XmlElement(name = "first_frame_of_action")
    protected String firstFrameOfAction;

    public String getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(String value) {
        this.frameRate = value;
    }

    public String getFirstFrameOfAction() {
        return firstFrameOfAction;
    }

    public void setFirstFrameOfAction(String value) {
        this.firstFrameOfAction = value;
    }

}
