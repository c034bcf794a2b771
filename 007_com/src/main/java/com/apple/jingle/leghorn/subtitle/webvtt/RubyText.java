/*
 * Holds ruby annotation text and renders it as an <rt> element; toString returns null for null
 * text, and length needs non-null text.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

public class RubyText {
	String _text;
	
	public RubyText(String text) {
		_text = text;
	}
	
	public String text() {
		return _text;
	}
	
	public void setText(String text) {
		_text = text;
	}
	
	public boolean isValid() {
		return _text != null;
	}
	
	@Override
	public String toString() {
		if (_text == null) {
			return null;
		}
		return String.format("<rt>%s</rt>", _text);
	}
	
	public int length() {
		return _text.length();
	}
}
