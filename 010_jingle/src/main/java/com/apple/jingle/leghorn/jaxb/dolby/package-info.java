/**
 * Puts every XML element bound by this package's classes, including local ones, in one qualified
 * namespace.
 */
@XmlSchema(namespace = "http://www.dolby.com/schemas/dvmd/4_0_2", elementFormDefault = XmlNsForm.QUALIFIED)
package com.apple.jingle.leghorn.jaxb.dolby;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
