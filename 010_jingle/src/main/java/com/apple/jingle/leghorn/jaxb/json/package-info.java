/**
 * Gives this package's JAXB mappings a default XML namespace, which an explicit namespace setting
 * on a root element overrides.
 */
@XmlSchema(namespace = "http://beans.media.leghorn.jingle.apple.com")
package com.apple.jingle.leghorn.jaxb.json;

import javax.xml.bind.annotation.XmlSchema;
