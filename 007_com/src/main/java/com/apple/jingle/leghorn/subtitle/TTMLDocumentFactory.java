package com.apple.jingle.leghorn.subtitle;

import com.apple.jingle.leghorn.quicktime.ITTValidationContext;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Instantiates the correct version of TTML based on a given input stream.
 */
public class TTMLDocumentFactory {
	public static String  TTML_TT_NAMESPACE   = "http://www.w3.org/ns/ttml";
	public static String  TTML_TTP_NAMESPACE  = "http://www.w3.org/ns/ttml#parameter";
	
	/**
	 * Parses the given SDI for TTML
	 * @param sdi                  The seekable data input to read from
	 * @param validationContext    The validation context
	 * @param forceTtml2Parser     If true, a TTML2 parser will be used, regardless of sdi content.
	 *                             If false, the proper specification version will be auto-detected.
	 * @return                     The relevant TTML document
	 */
	public static TTMLSubtitleDocument parseSdi( SeekableDataInput sdi,
	                                             ITTValidationContext validationContext,
	                                             boolean forceTtml2Parser) throws IOException {
		// Detection parses the whole stream, so rewind before handing it to either document type.
		// A document that fails to parse during detection goes to SubtitleSummary.
		if (forceTtml2Parser || hasTtml2PersentationProfile(sdi)) {
			sdi.seek(0);
			return TTML2SubtitleDocument.newDocument(sdi, validationContext);
		}
		sdi.seek(0);
		return new SubtitleSummary(sdi, validationContext);
	}
	
	/**
	 * Parses the given SDI for TTML
	 * @param sdi                  The seekable data input to read from
	 * @param validationContext    The validation context
	 * @return                     The relevant TTML document
	 */
	public static TTMLSubtitleDocument parseSdi( SeekableDataInput sdi,
	                                             ITTValidationContext  validationContext) throws IOException {
		// The version is auto-detected.
		return parseSdi(sdi, validationContext, false);
	}

	/**
	 * Parses the given SDI for TTML
	 * @param sdi                  The seekable data input to read from
	 * @param forceTtml2Parser     If true, a TTML2 parser will be used, regardless of sdi content.
	 *                             If false, the proper specification version will be auto-detected.
	 * @return                     The relevant TTML document
	 */
	public static TTMLSubtitleDocument parseSdi( SeekableDataInput sdi, boolean forceTtml2Parser) throws IOException {
		// Builds a new validation context named after the input.
		return parseSdi(sdi,  new ITTValidationContext(sdi.getFileName()), forceTtml2Parser);
	}

	/**
	 * Parses the given SDI for TTML.
	 * Re-direct to TTML v1 parser if document has no TTML2 presentation profile.
	 * 
	 * @param sdi   Seekable Data Input
	 * @return      The relevant TTML document
	 */
	public static TTMLSubtitleDocument parseSdi( SeekableDataInput sdi) throws IOException {
		return parseSdi( sdi,  new ITTValidationContext(sdi.getFileName()), false );
	}

	/**
	 * Returns true if document is TTML2, false otherwise.
	 */
	private static boolean hasTtml2Version(SeekableDataInput sdi) {
		try {
			sdi.seek(0);
			Document document = XMLUtil.parseXML( sdi );
			Node ttNode = document.getElementsByTagNameNS(TTML_TT_NAMESPACE,  "tt").item(0);
			if (ttNode == null)
				return false;
			Node ttpVersionAttr = ttNode.getAttributes().getNamedItemNS(TTML_TTP_NAMESPACE, "version");
			if (ttpVersionAttr == null)
				return false;
			String ttpVersion = ttpVersionAttr.getNodeValue();
			try {
				if ( Integer.parseInt(ttpVersion) < 2 )
					return false;
			} catch (NumberFormatException e) {
				return false;
			}

		} catch (SAXException  | ParserConfigurationException | IOException e) {
			return false;
		}
		return true;
	}

	/**
	 * Returns true if document has a TTML2 presentation profile, false otherwise.
	 */
	private static boolean hasTtml2PersentationProfile(SeekableDataInput sdi) {
		try {
			sdi.seek(0);
			Document document = XMLUtil.parseXML( sdi );
			// Takes the first element named head in any namespace. Within it, children are matched
			// by the local name profile and an un-namespaced use attribute.
			Node headNode = document.getElementsByTagNameNS("*", "head").item(0);
			if (headNode != null) {
				NodeList headChildred = headNode.getChildNodes();
				for (int i = 0; i < headChildred.getLength(); i++) {
					Node headChild = headChildred.item(i);
					if (headChild == null) {
						continue;
					}
					// Text and comment nodes have no local name, so the equality check skips them.
					String localName = headChild.getLocalName();
					if (!"profile".equals(localName)) {
						continue;
					}
					Node useNode = headChild.getAttributes().getNamedItem("use");
					if (useNode != null) {
						String profileName = useNode.getNodeValue();
						// Either the full profile URI or its short name counts.
						if (TTMLSubtitleDocument.TTML2_PRESENTATION_ABSOLUTE.equals(profileName) ||
						    TTMLSubtitleDocument.TTML2_PRESENTATION_RELATIVE.equals(profileName)) {
							return true;
						}
					}
				}	
			}

		} catch (SAXException  | ParserConfigurationException | IOException e) {
			// Any parse failure counts as no presentation profile.
			return false;
		}
		return false;
	}
}
