/**
 * Binds this package's XML elements to the TTML parameter namespace and qualifies local element
 * names.
 */
@XmlSchema(namespace = "http://www.w3.org/ns/ttml#parameter", elementFormDefault = XmlNsForm.QUALIFIED)
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttp;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
