package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.media.foundation.util.XMLUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A class to map a location specifier in XML to
 * the {@link StreamLocation}, which is a format agnostic specifier.
 * 
 * The {@link #base} field is an xPath to the location of a stream; the other
 * values are xPaths relative to it.
 * 
 * As an example, imagine the following XML file::
 *
* <pre>
 * {@code
 * <tracks>
 * <track>
 *   <track_id>30</track_id>
 *    <language>Korean</language>
 *    <language numeric='441'>kor</language>
 *   </track>
 *   <track>
 *    <track_id>31</track_id>
 *    <language>Korean</language>
 *    <language numeric='441'>kor</language>
 *   </track>
 * </tracks>
 * }
 * </pre>
 * 
 * In order to pull together the location of track #30, the locator could be
 * set up like this::
 * 
 * 	location.setBase('//tracks/track');
 * 	location.setStreamId('track_id');
 * 	location.setLanguage('language');
 * 	location.setLanguageNumeric('language/@numeric');
 *
 * The result {@link StreamLocation} would have the corresponding attributes set.
 */
public class Locator {
	/**
	 * Null by default; lookupLocation returns an empty list until a base is set.
	 */
	private String base;

	/**
	 * The defaults fit the track layout in the class example, so often only the base needs
	 * setting.
	 */
	private String streamId       = "track_id";
	private String language       = "language";
	private String languageNumeric = "language/@numeric";

	/**
	 * The base of the locator.  
	 * 
	 * This is an xPath describing a stream.
	 * @return the base xPath
	 */
	public String getBase() {
		return base;
	}

	public void setBase(String base) {
		this.base = base;
	}

	/**
	 * The xPath for the id of a stream location relative to the <code>base</code>.
	 * 
	 * @see #base
	 * @return the stream id xPath
	 */
	public String getStreamId() {
		return streamId;
	}

	public void setStreamId(String streamId) {
		this.streamId = streamId;
	}

	/**
	 * The xPath for the language string of a stream location relative to the <code>base</code>
	 * @return the language xPath
	 */
	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * The xPath for the languageNumeric string of a stream location relative to the <code>base</code>
	 * @return the languageNumeric xPath
	 */
	public String getLanguageNumeric() {
		return languageNumeric;
	}

	public void setLanguageNumeric(String languageNumeric) {
		this.languageNumeric = languageNumeric;
	}

	/**
	 *  Create a list of {@link StreamLocation}s for every match of <code>base</code> that we find.
	 * 
	 * @param node the node that we are going to use the <code>base</code> on
	 * @return list of matching streams, or the empty list if none are found
	 */
	public List<StreamLocation> lookupLocation(Node node) {
		// A new list is made on each call and never null; an unmatched base gives it empty.
		List<StreamLocation> streams = new ArrayList<StreamLocation>(); 
		
		if (base != null) {
			// The base is evaluated against the given node; the other paths are evaluated against
			// each match.
			NodeList selectedNodes = XMLUtil.xPathNodeListOrNull(node, base);
			if (selectedNodes != null) {
				for (int i = 0; i < selectedNodes.getLength(); i++) {
					Node obj = selectedNodes.item(i);
	
					// One location per base match, in match order; the example gives two, for
					// tracks 30 and 31.
					StreamLocation loc = new StreamLocation();
					// Each field takes what xPathStringOrNull gives for its relative path, so a
					// stream without that element may get a null field.
					loc.setStreamId(XMLUtil.xPathStringOrNull(obj, streamId));
					loc.setLanguage(XMLUtil.xPathStringOrNull(obj, language));
					loc.setLanguageNumeric(XMLUtil.xPathStringOrNull(obj, languageNumeric));
					streams.add(loc);
				}
			}
		}
		
		return streams;
	}
	
	@Override
	public String toString() {
		return  "base " + base + ", streamId " + streamId + ", language " + language + ", languageNumeric " + languageNumeric;
	}
}
