package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for metadataRoleBaseType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="metadataRoleBaseType">
 *   &lt;restriction>
 *     &lt;enumeration value="action"/>
 *     &lt;enumeration value="caption"/>
 *     &lt;enumeration value="description"/>
 *     &lt;enumeration value="dialog"/>
 *     &lt;enumeration value="expletive"/>
 *     &lt;enumeration value="kinesic"/>
 *     &lt;enumeration value="lyrics"/>
 *     &lt;enumeration value="music"/>
 *     &lt;enumeration value="narration"/>
 *     &lt;enumeration value="quality"/>
 *     &lt;enumeration value="sound"/>
 *     &lt;enumeration value="source"/>
 *     &lt;enumeration value="suppressed"/>
 *     &lt;enumeration value="reproduction"/>
 *     &lt;enumeration value="thought"/>
 *     &lt;enumeration value="title"/>
 *     &lt;enumeration value="transcription"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "metadataRoleBaseType", namespace = "http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum Role {

    @XmlEnumValue("action")
    ACTION("action"),
    @XmlEnumValue("caption")
    CAPTION("caption"),
    @XmlEnumValue("description")
    DESCRIPTION("description"),
    @XmlEnumValue("dialog")
    DIALOG("dialog"),
    @XmlEnumValue("expletive")
    EXPLETIVE("expletive"),
    @XmlEnumValue("kinesic")
    KINESIC("kinesic"),
    @XmlEnumValue("lyrics")
    LYRICS("lyrics"),
    @XmlEnumValue("music")
    MUSIC("music"),
    @XmlEnumValue("narration")
    NARRATION("narration"),
    @XmlEnumValue("quality")
    QUALITY("quality"),
    @XmlEnumValue("sound")
    SOUND("sound"),
    @XmlEnumValue("source")
    SOURCE("source"),
    @XmlEnumValue("suppressed")
    SUPPRESSED("suppressed"),
    @XmlEnumValue("reproduction")
    REPRODUCTION("reproduction"),
    @XmlEnumValue("thought")
    THOUGHT("thought"),
    @XmlEnumValue("title")
    TITLE("title"),
    @XmlEnumValue("transcription")
    TRANSCRIPTION("transcription");
    private final String value;

    Role(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all seventeen constants in declaration order, so lookup cost grows with the list.
     * "dialog" returns DIALOG, while "Dialog" or null throws IllegalArgumentException.
     */
    public static Role fromValue(String v) {
        for (Role c: Role.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
