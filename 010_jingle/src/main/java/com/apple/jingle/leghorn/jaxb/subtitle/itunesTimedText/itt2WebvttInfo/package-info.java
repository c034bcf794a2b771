/**
 * Puts every element of this package in one namespace, while attributes stay unqualified.
 */
@XmlSchema(namespace = "http://jingle.apple.com/itunes_timed_text/itt2webvtt_info", elementFormDefault = XmlNsForm.QUALIFIED)
package com.apple.jingle.leghorn.jaxb.subtitle.itunesTimedText.itt2WebvttInfo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
