/**
 * Makes every JAXB-bound type in this package default to this XML namespace.
 */
@XmlSchema(namespace = "http://apple.com/itunes/import/epub/description")
package com.apple.jingle.leghorn.epub.beans;

import javax.xml.bind.annotation.XmlSchema;
