package com.apple.jingle.leghorn.chapters;

import com.apple.jingle.leghorn.media.exceptions.InvalidMediaException;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;

/**
 * An object implementing this interface marks that the object can render its content to tx3g 
 */
public interface RenderableAsTx3g
{
  /**
   * Writes out a text3g file for the whole file
   * @param text3gOutputFile destination file
   * @throws InvalidMediaException
   */
  public abstract void writeToText3gFile(File text3gOutputFile, BigInteger fileLengthMilliseconds) throws IOException, 
                   InvalidMediaException, ParserConfigurationException, TransformerException;
  /**
   * Renders the same tx3g content as a string. fileLengthMilliseconds is the total media length in
   * milliseconds.
   */
  public abstract String toText3gString(BigInteger fileLengthMilliseconds) 
                  throws InvalidMediaException, ParserConfigurationException, IOException, TransformerException;
  
  /**
   * Returns a Document object (org.w3c.dom.Document) that can be inserted into an MP4 movie
   * 
   * @return Document object representing the tx3g data for the QuickTime chapter track
   * @throws InvalidMediaException 
   * @throws ParserConfigurationException 
   */
  public abstract Document toText3gTrackDocument(BigInteger fileLengthMilliseconds) throws InvalidMediaException, ParserConfigurationException;
  /**
   * Variant that also takes a localeFilter along with the total length.
   */
  public abstract Document toText3gTrackDocument(BigInteger fileLengthMilliseconds, String localeFilter) throws InvalidMediaException, ParserConfigurationException;
}
