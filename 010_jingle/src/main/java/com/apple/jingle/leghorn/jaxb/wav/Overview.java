/*
 * JAXB binding for summary facts about a file: its size, its duration and two presence flags. Each
 * field is a wrapper or object type, so each can be null and is then left out when marshalled.
 */
package com.apple.jingle.leghorn.jaxb.wav;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Overview", propOrder = {
    "fileSize",
    "duration",
    "hasDownmixInformation",
    "hasADM"
})
public class Overview {

    @XmlElement(name = "file_size")
    protected Long fileSize;
    protected FloatWithUnits duration;
    // With no annotation, the element names are the field names. The getters use the is prefix but
    // return Boolean, which may be null rather than false.
    protected Boolean hasDownmixInformation;
    protected Boolean hasADM;

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long value) {
        this.fileSize = value;
    }

    public FloatWithUnits getDuration() {
        return duration;
    }

    public void setDuration(FloatWithUnits value) {
        this.duration = value;
    }

    public Boolean isHasDownmixInformation() {
        return hasDownmixInformation;
    }

    public void setHasDownmixInformation(Boolean value) {
        this.hasDownmixInformation = value;
    }

    public Boolean isHasADM() {
        return hasADM;
    }

    public void setHasADM(Boolean value) {
        this.hasADM = value;
    }

}
