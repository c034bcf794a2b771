package com.apple.itunes.epubtoolkit.model;

import java.io.File;
import java.util.Map;

/**
 * Per-document results: id, source file, word count, and anchor mementos keyed by string.
 */
public interface XHTMLAnalysis {

	String getId();

	File getFile();

	int getWordCount();

	Map<String, XHTMLAnchorMemento> getAnchorMementos();

	/**
	 * True when an anchor in the document links to the iTunesArtwork file at the root of the book.
	 */
	boolean hasITunesArtworkHrefAtRoot();

}
