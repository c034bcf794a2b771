package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry for the com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd
 * package; it declares no factory methods.
 * 
 */
@XmlRegistry
public class ObjectFactory {

}
