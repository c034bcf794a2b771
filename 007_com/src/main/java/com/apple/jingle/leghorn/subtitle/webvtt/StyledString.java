/*
 * A run of subtitle text with style and region names, an order that stays -1 until set, and string
 * attributes. The mutators edit the text in place and return this, so calls can be chained.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import java.util.HashMap;
import java.util.Map;

public class StyledString {
	protected String _text;
	protected String _styleName;
	protected String _regionName;
	protected int _order;
	protected Map<String, String> _attr;
	
	public StyledString() {
		_order = -1;
		_attr = new HashMap<String, String>();
	}
	
	public StyledString(String text, String styleName, String regionName) {
		_order = -1;
		_attr = new HashMap<String, String>();
		_text = text;
		_styleName = styleName;
		_regionName = regionName;
	}
	
	public StyledString sanitizeText() {
		// A lone space is left untouched by each cleanup method so that separator segments
		// survive.
		if (_text.length()==1 && " ".compareTo(_text)==0 ) {
			return this;
		}
		// Newlines are removed before "<br/>" becomes "\r", so source line wraps vanish and only
		// explicit breaks remain, as carriage returns.
		_text = _text.replaceAll("\n", "").replaceAll("<br/>", "\r");
		return this;
	}
	
	public StyledString escapeLessGreaterThan() {
		_text = _text.replaceAll("<", "&lt;").replaceAll(">", "&gt;");
		return this;
	}
	
	public StyledString trimLeft() {
		if (_text.length()==1 && " ".compareTo(_text)==0 ) {
			return this;
		}
		_text = _text.replaceAll("^\\s+","");
		return this;
	}
	
	public StyledString trimRight() {
		if (_text.length()==1 && " ".compareTo(_text)==0 ) {
			return this;
		}
		_text = _text.replaceAll("\\s+$","");
		return this;
	}
	
	public StyledString trim() {
		if (_text.length()==1 && " ".compareTo(_text)==0 ) {
			return this;
		}
		_text = _text.replaceAll("^\\s+","").replaceAll("\\s+$","");
		return this;
	}
	
	/**
	 * Removes at most one trailing "\r".
	 */
	public void trimTrailingNewLine() {
		if (_text.length()>0 && _text.endsWith("\r")) {
			_text = _text.substring(0, _text.length()-1);
		}
	}

	/**
	 * Appends the other string's export(), so a RubyContent contributes its markup; style and
	 * region names must be equal, and a null name on this string throws NullPointerException.
	 */
	public void cat(StyledString ss) {
		if (_styleName.equals(ss._styleName) && _regionName.equals(ss._regionName)) {
			_text += ss.export();
		} else {
			throw new IllegalArgumentException("Can not concatenate two StyledString with different styles or regions.");
		}
	}
	
	public void cat(BreakStyledText ss) {
		_text += "\r";
	}
	
	public String text() {
		return _text;
	}
	
	public String styleName() {
		return _styleName;
	}
	
	public void setStyleName(String styleName) {
		_styleName = styleName;
	}
	
	public String regionName() {
		return _regionName;
	}
	
	public void setOrder(int order) {
		_order = order;
	}
	
	public int order() {
		return _order;
	}
	
	public String export() {
		return _text;
	}
	
	public int length() {
		return _text.length();
	}
	
	@Override
	public String toString() {
		return String.format("order:%d Style:%s Region:%s text:%s", _order, _styleName, _regionName, _text);
	}
	
	public Map<String, String> attributes() {
		return _attr;
	}
	
	/**
	 * Copies the entries into this string's own map, so later changes to attrs do not affect it.
	 */
	public void setAttributes(Map<String, String> attrs) {
		_attr.clear();
		_attr.putAll(attrs);
	}
}
