/*
 * Describes and verifies FLAC audio by delegating the parsing to FlacValidationService. Both
 * verifyContainerType and describe go through doTheDescribing. That method builds a new service,
 * stores it in the service field and runs validate, treating the end-of-file exception as a normal
 * finish. describe then reads the descriptor from that stored service, so the service field always
 * reflects the most recent call.
 */
package com.apple.jingle.leghorn.audio;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.audio.flac.FlacValidationService;
import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.SingleStreamContainerDescription;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;

/**
 * Class for Flac describing and verification
 */
public class FlacDescriberVerifier extends SeekableDataInputContainerDescriberVerifier
{
    private static final Logger log = Logger.getLogger(FlacDescriberVerifier.class);

    /**
     * Replaced on each doTheDescribing call. describe(SeekableDataInput, ContainerType) reads its
     * writer right after the call, so concurrent use of one instance would mix up results.
     */
    private FlacValidationService service;

    private String schemaName;

    /**
     * Constructor - nothing
     */
    public FlacDescriberVerifier()
    {
    }

    @Override
    protected boolean verifyContainerType(SeekableDataInput sdi, ContainerType type, ValidationListener listener) throws IOException
    {
        try
        {
            try
            {
                log.trace("Calling describer.");
                // The type's UTI name and display name are passed as the service's uti and type
                // strings. The locality flag is false for verification.
                doTheDescribing(sdi, listener, false, type.getUTITypeName(), type.getName());
                return true;
            }
            catch (AudioDescriptionException e)
            {
                // When the exception carries no ValidationError, its message is wrapped with the
                // code AUD_APPEARS_CORRUPT. Otherwise the service's own error is reported as it
                // is. IOException is not caught and reaches the caller.
                if (e.getError() == null)
                {
                    listener.error(new ValidationError(e.getMessage(), MediaValidationCode.AUD_APPEARS_CORRUPT));
                }
                else
                {
                    listener.error(e.getError());
                }
            }
            return false;
        }
        finally
        {
        }
    }

    @Override
    public ContainerDescription<Node> describe(SeekableDataInput sdi, ContainerType type) throws IOException, DescriptionException
    {
        // No listener is passed here, so an AudioDescriptionException propagates as the
        // DescriptionException declared by this method.
        this.doTheDescribing(sdi, null, false, type.getUTITypeName(), type.getName());

        return new SingleStreamContainerDescription(this.service.getWriter().getDescriptor(), "sound", null, type);
    }

    /**
     * Actually does the describe
     *
     * @param sdi     - seekable data input to perform describe on
     * @param verbose - whether or not to provide a full dump of info for youse guys
     */
    public void describe(SeekableDataInput sdi, boolean verbose)
    {
        try
        {
            // The UTI and type name are fixed to the FLAC values, and the locality flag is true.
            // IOExceptions are dropped and audio format errors are only logged, so the caller gets
            // no signal of failure.
            this.doTheDescribing(sdi, null, true, "org.xiph.flac", "Flac Audio File");
        }
        catch (IOException ioe)
        {
            // Do nothing
        }
        catch (AudioDescriptionException ade)
        {
            log.error("Audio container error.", ade);
        }
    }

    public void doTheDescribing(SeekableDataInput sdi, ValidationListener listener, boolean locality, String uti, String type) throws AudioDescriptionException, IOException
    {
        try
        {
            service = new FlacValidationService(sdi, listener, locality, uti, type);
            service.validate();
        }
        catch (BitReader.HitEndOfFileException heofe)
        {
            // fall out
        }
    }

    @Override
    public String getToolName()
    {
        return "FoghornLeghorn FLAC Describer";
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
}
