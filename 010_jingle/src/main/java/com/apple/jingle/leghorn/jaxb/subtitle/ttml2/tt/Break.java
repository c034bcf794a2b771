package com.apple.jingle.leghorn.jaxb.subtitle.ttml2.tt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for br.eltype complex type: a br element, a line break in a p or span.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "br.eltype")
public class Break {

}
