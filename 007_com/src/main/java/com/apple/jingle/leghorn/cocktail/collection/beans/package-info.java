/**
 * Sets the default XML namespace for the JAXB bindings in this package.
 */
@XmlSchema(namespace = "http://apple.com/itunes/import/cocktail/description")
package com.apple.jingle.leghorn.cocktail.collection.beans;

import javax.xml.bind.annotation.XmlSchema;
