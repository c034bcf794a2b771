package com.apple.jingle.leghorn.subtitle;

import com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser.TTMLCursorAdaptor;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlObject;
import org.w3.ns.ttml.StyleEltype;

/**
 * This class exists to proxy a style into a more readable form.
 *
 */

public class ittStyleAdaptor {
	
	StyleEltype _style;
	
	public ittStyleAdaptor(StyleEltype style) {
		_style = style;
	}
	
	/**
	 * An absent attribute gives "" rather than null, so absent and explicitly empty look the same.
	 * The cast assumes a simple-typed attribute.
	 */
	private String attributeGetterHelper(String namespace, String name) {
		XmlObject xo = _style.selectAttribute(namespace, name);
		if (null != xo ) {
			return ((SimpleValue) xo).getStringValue();
		}
		return "";
	}
	
	/**
	 * Get the extension position attribute set in the style.
	 */
	public String getRubyExtPosition() { return attributeGetterHelper(TTMLCursorAdaptor.rubyAttNameSpace(),"position"); }
	
	/**
	 * Get the extension align attribute set in the style.
	 */
	public String getRubyExtAlign() { return attributeGetterHelper(TTMLCursorAdaptor.rubyAttNameSpace(),"align");}
	
	/**
	 * Get the extension offset attribute set in the style.
	 */
	public String getRubyExtOffset() { return attributeGetterHelper(TTMLCursorAdaptor.rubyAttNameSpace(),"offset"); }
	
	/**
	 * Get the extension combine attribute set in the style.
	 */
	public String getVerticalExtCombine() { return attributeGetterHelper(TTMLCursorAdaptor.verticalAttNameSpace(), "combine");}
	
	
	
}
