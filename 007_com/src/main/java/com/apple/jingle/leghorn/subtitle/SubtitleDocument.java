package com.apple.jingle.leghorn.subtitle;

import com.apple.jingle.leghorn.timecode.MediaTime;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

/**
 * A SubtitleDocument is a parsed representation of a subtitle file. This interface defines the
 * set of operations that can be performed on a parsed subtitle document.
 *
 */
public interface SubtitleDocument {

    /**
     * A method that implements outputting positioning text into a sample descriptor element in QT3GPP format.
     *
     * @param outputPath Where the text sample descriptor html subtitle sample should be written.
     * @param videoWidth Video width of the source file that is going to be muxed in.
     * @param videoHeight Video height of the source file that is going to be muxed in.
     * @throws IOException
     * @throws SubtitleDocumentParseException
     * @throws ParserConfigurationException
     */
    public void outputAsQuicktime3gpp(File outputPath, int videoWidth, int videoHeight) throws IOException, SubtitleDocumentParseException, ParserConfigurationException;

    /**
     * The SubtitleDocument recognizes the first TimeCode contained in the subtitle Document.
     */
    public MediaTime getFirstTimeCode();

    /**
     * The SubtitleDocument recognizes the last TimeCode contained in the subtitle Document.
     */
    public MediaTime getLastTimeCode();

    /**
     * The number of Subtitle Samples in the entire document.
     */
    public long getNumberOfSamples();

    /**
     * Returns the logical frame rate of the SubtitleDocument.
     */
    public long getFrameRate();

    /**
     * The SubtitleDocument recognizes the language of the subtitle Document.
     */
    public String getLanguage();
}
