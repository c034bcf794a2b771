/*
 * Describes MP3 files by running a full MP3Parser pass and turning the result into an XML DOM
 * document. describe(File) parses, serialises to an XML string, and parses that string back into a
 * Document. verifyContainerType reuses describe and judges the file only by whether it throws. Any
 * parsing problem becomes an IllegalArgumentException in describe, or a single
 * AUD_CONTAINER_INCOMPATIBLE error plus false in verification.
 */
package com.apple.jingle.leghorn.audio;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.audio.mp3.MP3File;
import com.apple.jingle.leghorn.audio.mp3.MP3Parser;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerVerifier;
import com.apple.jingle.leghorn.fileformat.impl.FileContainerDescriberBase;
import com.apple.jingle.leghorn.fileformat.impl.SimpleContainerDescription;
import com.apple.jingle.leghorn.fileformat.impl.ValidationsCollector;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.filevalidationcontext.MP3ValidationContext;

import java.io.File;
import java.io.IOException;
import java.net.URI;

import org.w3c.dom.Node;

/**
 * This class describes MP3s
 */
public class Mp3DescriberVerifier extends FileContainerDescriberBase<Node>
        implements ContainerVerifier
{

    @Override
    public ContainerDescription<Node> describe(File file, ContainerType type) throws IOException, DescriptionException
    {
        SimpleContainerDescription containerDescription = new SimpleContainerDescription();

        try
        {
            // The parser gets a validation context built with null.
            MP3File mp3file = new MP3Parser().parseFile(new MP3ValidationContext(null), file);
            containerDescription.setDescriptionDocument(
                    MP3Parser.toDocument(MP3Parser.toXMLString(mp3file)));
        }
        catch(Exception ex)
        {
            // Every exception from parsing or XML conversion is rethrown as
            // IllegalArgumentException with only its message attached. This includes ones that
            // would otherwise be checked.
            throw new IllegalArgumentException("Problem with parsing: " + ex.getMessage());
        }

        return containerDescription;
    }

    @Override
    public boolean verifyContainerType(URI uri, ContainerType type, ValidationListener listener) throws IOException
    {
        // A null listener is replaced with a local collector so the error call below cannot throw
        // NullPointerException. Errors sent to that collector are then discarded.
        if(listener == null)
        {
            listener = new ValidationsCollector();
        }
        boolean isVerified = false;

        try
        {
            // Calls the URI overload of describe inherited from the base class, and discards the
            // resulting description. Only success or an exception matters here.
            this.describe(uri, type);
            isVerified = true;
        }
        catch(Exception ex)
        {
            // Every failure gets the same message and code, whatever the underlying exception was.
            listener.error(new ValidationError("MP3 cannot be parsed", MediaValidationCode.AUD_CONTAINER_INCOMPATIBLE));
        }

        return isVerified;
    }

    @Override
    public String getToolName()
    {
        return "FoghornLeghorn MP3 Describer";
    }

    @Override
    public String getToolVersion()
    {
        return Configuration.getVersion();
    }
}
