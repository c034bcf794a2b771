/*
 * Converts raw lyrics text to and from a one-element DOM document whose root, lyrics_description,
 * carries the text's UTF-8 bytes as base64 content. getLyricsDataFromDescription reverses
 * getLyricsDescriptionDocument, so a round trip returns the same text.
 */
package com.apple.jingle.leghorn.lyrics;

import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Base64;

import javax.annotation.Nonnull;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.io.IOUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class LyricsDocumentDescriberHelper
{
    private static final String CHARSET_NAME = "UTF-8";

    public static Document getLyricsDescriptionDocument(@Nonnull InputStream lyricsDataInputStream) throws IOException, DescriptionException
    {
        try
        {
            String lyricsData = IOUtils.toString(lyricsDataInputStream, Charset.forName(CHARSET_NAME));

            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // setFeature throws ParserConfigurationException when the parser lacks this feature,
            // and that reaches the caller as DescriptionException.
            dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder docBuilder = dbFactory.newDocumentBuilder();
            Document document = docBuilder.newDocument();
            Element ldElement = document.createElement("lyrics_description");
            document.appendChild(ldElement);
            ldElement.setAttribute("encoding", "base64");

            // The input is read as UTF-8 and re-encoded as UTF-8 before base64, so byte sequences
            // that were not valid UTF-8 have already been replaced during the read.
            byte[] encodedBytes = Base64.getEncoder().encode(lyricsData.getBytes(Charset.forName(CHARSET_NAME)));
            ldElement.setTextContent(new String(encodedBytes, Charset.forName(CHARSET_NAME)));

            return document;

        } catch (ParserConfigurationException e)
        {
            throw new DescriptionException(e);
        }

    }

    public static String getLyricsDataFromDescription(Document descriptionDocument)
    {
        // Returns null for a null document, a missing root or a root with another name. The
        // encoding attribute is not read, and text that is not valid base64 makes the decoder
        // throw IllegalArgumentException.
        Element rootElement = null != descriptionDocument ? descriptionDocument.getDocumentElement() : null;
        if (null != rootElement && "lyrics_description".equals(rootElement.getNodeName()))
        {
            String lyricsDataBase64Encoded = rootElement.getTextContent();
            byte[] decodedBytes = Base64.getDecoder().decode(lyricsDataBase64Encoded.getBytes(Charset.forName(CHARSET_NAME)));
            return new String(decodedBytes, Charset.forName(CHARSET_NAME));
        }

        return null;
    }

}
