/**
 * Binds this package's XML elements to the TTML metadata namespace and qualifies local element
 * names.
 */
@XmlSchema(namespace = "http://www.w3.org/ns/ttml#metadata", elementFormDefault = XmlNsForm.QUALIFIED)
package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttm;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
