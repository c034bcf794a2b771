/**
 * Puts this package's XML elements, local ones included, in one qualified namespace.
 */
@XmlSchema(namespace = "http://beans.media.leghorn.jingle.apple.com", elementFormDefault = XmlNsForm.QUALIFIED)
package com.apple.jingle.leghorn.jaxb.dolby;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
