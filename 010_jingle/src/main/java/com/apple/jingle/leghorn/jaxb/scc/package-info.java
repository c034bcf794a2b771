/**
 * Sets the package default namespace and makes local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://beans.media.leghorn.jingle.apple.com", elementFormDefault = XmlNsForm.QUALIFIED)
package com.apple.jingle.leghorn.jaxb.scc;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
