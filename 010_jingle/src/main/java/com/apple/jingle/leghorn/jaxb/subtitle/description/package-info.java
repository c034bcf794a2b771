/**
 * Sets the package's default XML namespace and makes its elements namespace-qualified; classes
 * that name another namespace override it.
 */
@XmlSchema(namespace = "http://jingle.apple.com/leghorn/subtitle/xml", elementFormDefault = XmlNsForm.QUALIFIED)
package com.apple.jingle.leghorn.jaxb.subtitle.description;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
