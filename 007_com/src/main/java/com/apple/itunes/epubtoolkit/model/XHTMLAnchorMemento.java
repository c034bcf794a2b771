/*
 * Immutable pair of an anchor id and a word-count offset, both set once in the constructor and
 * only read afterward.
 */
package com.apple.itunes.epubtoolkit.model;

public class XHTMLAnchorMemento {
	private int wordCountOffset;	
	private String id;
	
	public XHTMLAnchorMemento(String id, int wordCountOffset) {
		this.id = id;
		this.wordCountOffset = wordCountOffset;
	}
	
	public int getWordCountOffset() {
		return wordCountOffset;
	}
	
	public String getId() {
		return id;
	}
}
