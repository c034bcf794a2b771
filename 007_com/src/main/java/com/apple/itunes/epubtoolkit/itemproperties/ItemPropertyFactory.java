package com.apple.itunes.epubtoolkit.itemproperties;

import com.apple.itunes.epubtoolkit.EPUBException;
import com.apple.itunes.epubtoolkit.XHTMLSAXHandler;
import com.apple.itunes.epubtoolkit.XHTMLTagFinderSAXHandler;
import com.apple.itunes.epubtoolkit.util.DocumentInputSource;

import java.io.File;

import javax.xml.parsers.SAXParser;

/**
 * Factory for ItemProperty.
 * 
 */
public class ItemPropertyFactory {

	/**
	 * @param propertyName
	 * @return the ItemProperty corresponding to the property name
	 */
	public static ItemProperty getProperty(String propertyName) {
		// Names are matched exactly and case-sensitively; a null or unknown name falls through to
		// DefaultItemProperty.
		if ("mathml".equals(propertyName)) {
			return new MathMLItemProperty();
		}
		else if ("remote-resources".equals(propertyName)) {
			return new RemoteResourcesItemProperty();
		}
		else if ("scripted".equals(propertyName)) {
			return new ScriptedItemProperty();
		}
		else if ("svg".equals(propertyName)) {
			return new SVGItemProperty();
		}
		else if ("switch".equals(propertyName)) {
			return new SwitchItemProperty();
		}
		else {
			return new DefaultItemProperty();
		}
	}

	/**
	 * @param file xhtml Manifest Item File
	 * @param tagNames names of tags
	 * @return true if at least one of the tags given is present in the file, else false
	 * @throws EPUBException if the file could not be read
	 */
	public static boolean hasTags(File file, String... tagNames) throws EPUBException {
		XHTMLTagFinderSAXHandler handler = new XHTMLTagFinderSAXHandler(tagNames);
		// The handler records matches while parsing, so hasTag is read only after the parse
		// returns.
		parse(file, handler);
		return handler.hasTag();
	}

	public static void parse(File file, XHTMLSAXHandler handler) throws EPUBException {
		SAXParser parser;
		try {
			parser = handler.createParser();
		}
		catch (Exception e) {
			// Failing to create a parser is treated as an internal error and thrown unchecked
			// rather than as EPUBException.
			throw new RuntimeException("Internal error while trying to create parser to evaluate item properties for : " + file.getName(), e);
		}

		try {
			DocumentInputSource documentInputSource = new DocumentInputSource(file);
			// The finally block releases the input source even when parse throws; the outer catch
			// then wraps that failure in EPUBException.
			try {
				parser.parse(documentInputSource, handler);
			}
			finally {
				if (documentInputSource != null) {
					documentInputSource.cleanup();
				}
			}

		}
		catch (Exception e) {
			throw new EPUBException("Unable to cut: " + file.getName(), e);
		}
	}

}
