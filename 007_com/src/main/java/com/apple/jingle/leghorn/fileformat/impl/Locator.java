/*
 * Extracts stream locations from an XML document. The base XPath selects one node per stream.
 * Three relative paths (track id, language and numeric language) are then evaluated against each
 * selected node to fill a StreamLocation. The relative paths have defaults that setters can
 * override; base has none.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import java.util.ArrayList;
import java.util.List;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

public class Locator {
	private String base;
	private String streamId = "track_id";
	private String language = "language";
	private String languageNumeric = "language/@numeric";

	public String getBase() {
		return base;
	}

	public void setBase(String base) {
		this.base = base;
	}

	public String getStreamId() {
		return streamId;
	}

	public void setStreamId(String streamId) {
		this.streamId = streamId;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getLanguageNumeric() {
		return languageNumeric;
	}

	public void setLanguageNumeric(String languageNumeric) {
		this.languageNumeric = languageNumeric;
	}

	public List<StreamLocation> lookupLocation(XmlObject node) {
		List<StreamLocation> streams = new ArrayList<StreamLocation>();
		// With no base set nothing is selected, and an empty list is returned rather than null.
		if (base != null) {
			XmlObject[] selectedNodes = node.selectPath(base);

			if (selectedNodes != null) {
				for(XmlObject obj : selectedNodes) {
					StreamLocation loc = new StreamLocation();
					
					loc.setStreamId(xpathLookup(obj, streamId));
					loc.setLanguage(xpathLookup(obj, language));
					loc.setLanguageNumeric(xpathLookup(obj, languageNumeric));
					
					streams.add(loc);
				}
			}
		}

		return streams;
	}
	
	/**
	 * Returns the text of the first match only, or null when path is null or nothing matches; a
	 * null relative path therefore leaves that StreamLocation field null.
	 */
	private String xpathLookup(XmlObject node, String path) {
		if (path == null) return null;
		
		XmlObject[] selectedNodes = node.selectPath(path);

		if (selectedNodes != null && selectedNodes.length > 0) {
			XmlCursor cur = selectedNodes[0].newCursor();
			return cur.getTextValue();
		}
		
		return null;
	}
	
	public String toString() {
		return "base " + base + ", streamId " + streamId + ", language " + language + ", languageNumeric " + languageNumeric; 
	}
}
