/**
 * Sets the default XML namespace for this package's JAXB types and makes their child elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.smpte-ra.org/schemas/428-7/2007/DCST", elementFormDefault = XmlNsForm.QUALIFIED)
package com.apple.jingle.leghorn.jaxb.subtitle.dcdm;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
