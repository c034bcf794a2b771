/**
 * Binds the mxf classes' XML to one namespace and qualifies their local elements.
 */
@XmlSchema(namespace = "http://jingle.apple.com/leghorn/mxf", elementFormDefault = XmlNsForm.QUALIFIED)
package com.apple.jingle.leghorn.jaxb.mxf;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
