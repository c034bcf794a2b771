/*
 * Builds an ImageDescription from an XML string. XMLUtil parses the text, and then fixed paths
 * under /image are read: height, width and sample_precision as decimal integers, color_space as
 * text, and alpha_channel and color_map as booleans.
 */
package com.apple.jingle.leghorn.image;

import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * A factory-style class to deserialize an XML string into a ImageDescription object.
 * @see com.apple.jingle.leghorn.image.ImageDescription
 */
public class ImageDescriptionDeserializer {
	/**
	 * Tries to de-serialize an XML string to a ImageDescription object.
	 * @param imageDescriptionXml The XML to deserialize
	 * @return The deserialized ImageDescription object.
	 * @throws XPathExpressionException
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IOException
	 */
	public static ImageDescription deserialize(String imageDescriptionXml)
	throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {
		// The string is parsed into a Document first. All field extraction then happens in the
		// private overload.
		return deserialize(XMLUtil.parseXML(imageDescriptionXml));
	}

	private static ImageDescription deserialize(Document document) throws XPathExpressionException {
		ImageDescription imageDescription = new ImageDescription();

		// A null document yields a new ImageDescription with no fields set.
		if (document != null) {
			String value =  XMLUtil.xPathString(document, "/image/height");
			// Integer.parseInt throws NumberFormatException when the text is not a decimal
			// integer. That exception is not among the declared ones.
			imageDescription.setHeight(Integer.parseInt(value));

			value =  XMLUtil.xPathString(document, "/image/width");
			imageDescription.setWidth(Integer.parseInt(value));

			value =  XMLUtil.xPathString(document, "/image/sample_precision");
			imageDescription.setSamplePrecision(Integer.parseInt(value));

			value =  XMLUtil.xPathString(document, "/image/color_space");
			imageDescription.setColorSpace(value);

			Boolean boolval = XMLUtil.xPathBoolean(document, "/image/alpha_channel");
			imageDescription.setAlphaChannel(boolval);

			boolval = XMLUtil.xPathBoolean(document, "/image/color_map");
			imageDescription.setColorMap(boolval);
		}

		return imageDescription;
	}
}
