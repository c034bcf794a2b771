/*
 * Builds an ImageDescription from an XML string: XMLUtil parses it into a DOM document, which is
 * wrapped as an XmlObject and read at six fixed paths under /image. Each path must yield text, or
 * an XmlException naming that path stops the whole conversion.
 */
package com.apple.jingle.leghorn.image;

import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class ImageDescriptionDeserializer {

    // TODO: parameterize xpath expressions

	public static ImageDescription deserialize(String imageDescriptionXml) throws XmlException, ParserConfigurationException, SAXException, IOException
	{
        return deserialize(XMLUtil.parseXML(imageDescriptionXml));
	}

    private static ImageDescription deserialize(Document document) throws XmlException
    {
		ImageDescription imageDescription = new ImageDescription();

        // A null document yields a description with all defaults: -1 sizes and precision, empty
        // color space, false flags.
        if (null != document)
        {
            XmlObject parsedDescription = XmlObject.Factory.parse(document);

            String heightValue = valueForPath(parsedDescription, "/image/height");
            // parseInt throws NumberFormatException on text that is not a plain integer, e.g.
            // "12px".
            imageDescription.setHeight(Integer.parseInt(heightValue));

            String widthValue = valueForPath(parsedDescription, "/image/width");
            imageDescription.setWidth(Integer.parseInt(widthValue));

            String samplePrecisionValue = valueForPath(parsedDescription, "/image/sample_precision");
            imageDescription.setSamplePrecision( Integer.parseInt(samplePrecisionValue) );

            String colorSpaceValue = valueForPath(parsedDescription, "/image/color_space");
            imageDescription.setColorSpace( colorSpaceValue );

            String alphaChannelValue = valueForPath(parsedDescription, "/image/alpha_channel");
            // parseBoolean gives true only for "true" in any letter case; any other text, such as
            // "yes" or "1", gives false.
            imageDescription.setAlphaChannel( Boolean.parseBoolean(alphaChannelValue) );

            String colorMapValue = valueForPath(parsedDescription, "/image/color_map");
            imageDescription.setColorMap(Boolean.parseBoolean(colorMapValue));
        }

        return imageDescription;
    }

    private static String valueForPath(XmlObject parsedDescription, String path) throws XmlException
    {
        String value = XMLUtil.textValueAtXPath(parsedDescription, path);
        // Turning a missing value into an XmlException keeps null away from the parse calls above.
        if (null == value)
        {
            throw new XmlException( String.format("No value for path [%s]", path) );
        }
        return value;
    }
}
