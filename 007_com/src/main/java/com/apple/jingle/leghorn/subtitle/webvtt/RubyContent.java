/*
 * A StyledString whose inherited text is a ruby base, with an optional RubyText annotation and
 * text appended after the ruby element. Line breaks concatenated onto it go into the appended
 * text, so they land after the closing tag. export and toString produce ruby markup only when an
 * annotation is set.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

public class RubyContent extends StyledString {
	RubyText _annotation;
	String _appendedText;
	
	public RubyContent(String text, String styleName, String regionName) {
		super(text, styleName, regionName);
		_appendedText = "";
	}
	
	/**
	 * The copy refers to the same RubyText object, so setText on one copy's annotation also
	 * changes the other's.
	 */
	public RubyContent(RubyContent rc) {
		super(rc._text, rc.styleName(), rc.regionName());
		_annotation = rc._annotation;
		_appendedText = rc._appendedText;
	}
	
	public void setAnnotation(RubyText ann) {
		_annotation = ann;
	}
	
	public RubyText annotation(){
		return _annotation;
	}
	
	public String appendedText() {
		return _appendedText;
	}
	
	public boolean isValid() {
		return _text != null;
	}
	
	public void setText(String text) {
		_text = text;
	}
	
	@Override
	public RubyContent sanitizeText() {
		super.sanitizeText();
		return this;
	}
	
	@Override
	public StyledString escapeLessGreaterThan() {
		super.escapeLessGreaterThan();
		if (_annotation != null) {
			_annotation.setText(_annotation.text().replaceAll("<", "&lt;").replaceAll(">", "&gt;"));
		}
		// The appended text is escaped here, and the base text is escaped by the superclass call.
		_appendedText = _appendedText.replaceAll("<", "&lt;").replaceAll(">", "&gt;");
		return this;
	}
	
	@Override
	public String export() {
		// Without an annotation nothing is exported, even when base text is present.
		if (_annotation == null) {
			return "";
		}
		return String.format("<ruby>%s%s</ruby>", _text, _annotation.toString()) + _appendedText;
	}
	
	@Override
	public void cat(BreakStyledText ss) {
		_appendedText += "\r";
	}
	
	public void cat2(BreakStyledText ss) {
		_appendedText += "\r";
	}
	
	@Override
	public String toString() {
		if (_text != null && _annotation != null) {
			String retString = String.format("order:%d Style:%s Region:%s <ruby>%s%s</ruby>", 
					_order, _styleName, _regionName, _text, _annotation.toString());
			retString += _appendedText;
			return retString;
		}
		return null;
	}
	
	@Override
	public int length() {
		// Counts base text, annotation text and appended text; a missing annotation counts as
		// zero.
		return super.length() + (_annotation != null ? _annotation.length() : 0) + _appendedText.length();
	}
}
