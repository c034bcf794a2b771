/**
 * Sets the default XML namespace for this package's classes; qualified form puts nested elements
 * such as start_time in that namespace too, not just the chapters root.
 */
@XmlSchema(namespace = "http://www.apple.com/iTunes/2009/10/15/ContentChaptering", elementFormDefault = XmlNsForm.QUALIFIED)
package com.apple.jingle.leghorn.jaxb.chaptersv2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
