/**
 * Puts this package's XML elements in the TTML namespace, written with qualified names.
 */
@XmlSchema(namespace = "http://www.w3.org/ns/ttml", elementFormDefault = XmlNsForm.QUALIFIED)
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
