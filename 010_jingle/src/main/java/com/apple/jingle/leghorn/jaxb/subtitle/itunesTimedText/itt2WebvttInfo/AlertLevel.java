/*
 * Alert severities are written in XML by constant name. fromValue is case-sensitive and throws for
 * unknown text.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.itunesTimedText.itt2WebvttInfo;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AlertLevel")
@XmlEnum
public enum AlertLevel {
    INFO,
    WARNING,
    ERROR;

    public String value() { return name(); }
    public static AlertLevel fromValue(String value) { return valueOf(value); }
}
