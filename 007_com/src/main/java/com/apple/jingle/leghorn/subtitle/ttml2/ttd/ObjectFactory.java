package com.apple.jingle.leghorn.subtitle.ttml2.ttd;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry for the com.apple.jingle.leghorn.subtitle.ttml2.ttd package.
 * It declares no factory methods.
 *
 */
@XmlRegistry
public class ObjectFactory {

}
