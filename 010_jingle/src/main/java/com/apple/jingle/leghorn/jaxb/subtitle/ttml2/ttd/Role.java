package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *     fmt:metadataRoleBaseType
 *     A base type for roles.
 *   
 * 
 * <p>Java class for metadataRoleBaseType.
 * 
 */
@XmlType(name="metadataRoleBaseType", namespace="http://www.w3.org/ns/ttml#datatype")
@XmlEnum
public enum Role {


    /**
     * An actionable annotation
     * 
     */
    @XmlEnumValue("action")
    ACTION("action"),

    /**
     * A phrase representing a caption
     * 
     */
    @XmlEnumValue("caption")
    CAPTION("caption"),

    /**
     * A descriptive annotation
     * 
     */
    @XmlEnumValue("description")
    DESCRIPTION("description"),

    /**
     * A phrase representing speech
     * 
     */
    @XmlEnumValue("dialog")
    DIALOG("dialog"),

    /**
     * A profane or vulgar phrase
     * 
     */
    @XmlEnumValue("expletive")
    EXPLETIVE("expletive"),

    /**
     * A kinesic (i.e., body-focused) annotation
     * 
     */
    @XmlEnumValue("kinesic")
    KINESIC("kinesic"),

    /**
     * A phrase representing song lyrics
     * 
     */
    @XmlEnumValue("lyrics")
    LYRICS("lyrics"),

    /**
     * A musical annotation
     * 
     */
    @XmlEnumValue("music")
    MUSIC("music"),

    /**
     * A phrase representing narration
     * 
     */
    @XmlEnumValue("narration")
    NARRATION("narration"),

    /**
     * A styling or placement annotation
     * 
     */
    @XmlEnumValue("quality")
    QUALITY("quality"),

    /**
     * An annotation representing a non-speech audio event such as a sound
     * 
     */
    @XmlEnumValue("sound")
    SOUND("sound"),

    /**
     * An annotation representing a non-speech audio source such as an on or off-screen sound source
     * 
     */
    @XmlEnumValue("source")
    SOURCE("source"),

    /**
     * Intentionally suppressed content
     * 
     */
    @XmlEnumValue("suppressed")
    SUPPRESSED("suppressed"),

    /**
     * The reproduction rendered by framed content
     * 
     */
    @XmlEnumValue("reproduction")
    REPRODUCTION("reproduction"),

    /**
     * A phrase representing thought
     * 
     */
    @XmlEnumValue("thought")
    THOUGHT("thought"),

    /**
     * An identifying annotation
     * 
     */
    @XmlEnumValue("title")
    TITLE("title"),

    /**
     * A phrase representing a transcription or translation of dialog
     * 
     */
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
     * Linear search over all seventeen constants in declaration order. The values are distinct, so
     * the first match is the only one. Matching is exact and case-sensitive.
     */
    public static Role fromValue(String v) {
        for (Role c: Role.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any text outside the seventeen values, including null or a differently cased name, ends
        // here with the unmatched value as the message.
        throw new IllegalArgumentException(v);
    }

}
