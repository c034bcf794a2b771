/*
 * Deprecated MP3 describer-verifier that only checks the opening bytes of the input.
 * verifyContainerType reads three bytes and accepts an ID3 tag (or its reversed form) or an MP3
 * frame-sync pair. describe runs that check with a private collector, then returns an empty DOM
 * document as the description. main runs it through the shared command-line runner for the public
 * MP3 type.
 */
package com.apple.jingle.leghorn.audio;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.SimpleContainerDescription;
import com.apple.jingle.leghorn.fileformat.impl.ValidationsCollector;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.IOException;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * This class describes&verifies MP3 containers.
 */
@Deprecated
public class DEPRECATEDMp3DescriberVerifier extends SeekableDataInputContainerDescriberVerifier
{
    /**
     * MP3 beginning can be:
     *   - the 3 bytes "ID3" (or reversed "3DI")
     *   - an MP3 frame header starting with 0xff, then either 0xfb or 0xf3
     */
    private static final byte[] FORWARDS_ID3 = {0x49, 0x44, 0x33};
    /**
     * The second and third bytes of "ID3" in reverse order.
     */
    private static final byte[] BACKWARDS_3DI = {0x33, 0x44, 0x49};
    /**
     * Only the first two bytes are compared for the frame-sync patterns. The third header byte may
     * hold any value.
     */
    private static final byte[] MP3_MAGIC_NUMBER = {(byte) 0xff, (byte) 0xfb};
    private static final byte[] MP3_MAGIC_NUMBER_OLD = {(byte) 0xff, (byte) 0xf3};

    private String schemaName;

    @Override
    protected boolean verifyContainerType(SeekableDataInput sdi,
                                          ContainerType type,
                                          ValidationListener listener) throws IOException
    {
        // Exactly three bytes are read from the current position of sdi, which moves the position
        // forward by three.
        byte[] fileHeader = new byte[3];
        sdi.readFully(fileHeader);
        boolean isVerified = true;

        // The nested checks accept the file if any one of the four patterns matches. The error is
        // reported only when all four fail. For example, ff fb 90 matches at the third check and
        // returns true.
        if(!Arrays.equals(fileHeader, FORWARDS_ID3))
        {
            if(!Arrays.equals(fileHeader, BACKWARDS_3DI))
            {
                if(MP3_MAGIC_NUMBER[0] != fileHeader[0] || MP3_MAGIC_NUMBER[1] != fileHeader[1])
                {
                    if(MP3_MAGIC_NUMBER_OLD[0] != fileHeader[0] || MP3_MAGIC_NUMBER_OLD[1] != fileHeader[1])
                    {
                        isVerified = false;
                        listener.error(new ValidationError("Containertype doesn't match MP3", MediaValidationCode.AUD_CONTAINER_INCOMPATIBLE));
                    }
                }
            }
        }

        return isVerified;
    }

    @Override
    public ContainerDescription<Node> describe(SeekableDataInput sdi, ContainerType type)
            throws IOException, DescriptionException
    {
        SimpleContainerDescription containerDescription = new SimpleContainerDescription();

        // Validation errors go to a new collector that is then dropped. The caller sees only the
        // IllegalArgumentException, carrying the type's name, when the check fails.
        if (verifyContainerType(sdi, type, new ValidationsCollector()))
        {
            // The returned description holds an empty document. No fields from the MP3 stream are
            // added to it.
            containerDescription.setDescriptionDocument(describe());
            return containerDescription;
        }
        else
        {
            throw new IllegalArgumentException("File given does not match type: " + type.getName());
        }
    }

    /**
     * Creates an empty description document.
     */
    private Document describe()
    {

        Document document = null;

        try
        {
            DocumentBuilderFactory dbFactory
                    = DocumentBuilderFactory.newInstance();
            DocumentBuilder dBuilder;
            dBuilder = dbFactory.newDocumentBuilder();
            document = dBuilder.newDocument();
        }
        catch (ParserConfigurationException e)
        {
            // If no DocumentBuilder can be configured, describe() returns null, and that null is
            // stored as the description document.
            ; // ignored, null is returned
        }

        return document;
    }

    @Override
    public String getToolName()
    {
        return "FoghornLeghorn Decprecated MP3 Describer";
    }

    @Override
    public String getToolVersion()
    {
        return Configuration.getVersion();
    }

    public String getSchemaName()
    {
        return schemaName;
    }

    public void setSchemaName(String schemaName)
    {
        this.schemaName = schemaName;
    }

    /**
     * Runner for providing MP3 DescriberVerifier from command line for testing.
     *
     * @param args input args [inputfile, outputfile optional]
     * @throws Exception Any exception
     */
    public static void main(String[] args) throws Exception
    {
        // Passes this verifier and the PUBLIC_MP3_AUDIO type to the generic runner, which uses
        // args as the input file and an optional output file.
        ContainerContainerDescriberRunner.main(
                new DEPRECATEDMp3DescriberVerifier(),
                UniformTypeIdentifier.PUBLIC_MP3_AUDIO,
                args);
    }
}
