/*
 * Drives validation of a WAVE stream and turns the result into a description document. The
 * constructor sets up the description writer and registers itself with the base class's bit
 * reader, so the reader calls eofReached when the stream runs out. It then builds a WavValidator
 * over that same reader. validate runs the validator until the reader hits end of stream. At that
 * point eofReached records the file size and writes the document, and the reader throws
 * HitEndOfFileException. validate catches that exception, adds INFO notifications, and writes the
 * document again if any were added.
 */
package com.apple.jingle.leghorn.audio.wav;

import com.apple.jingle.leghorn.audio.BWF.BWFValidationContext;
import com.apple.jingle.leghorn.audio.describe.WavDescriptionWriter;
import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.audio.helpers.DescriptionSetter;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.jaxb.wav.NotificationList;
import com.apple.jingle.leghorn.jaxb.wav.StreamDescription;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

import javax.xml.bind.JAXBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WavValidationService extends ValidationService<StreamDescription>
{

    private static final Logger log = LoggerFactory.getLogger(WavValidationService.class);

    private WavValidator        validator;

    private BWFValidationContext validationContext;
    
    public WavValidationService(SeekableDataInput sdi,
                                ValidationListener validationListener,
                                boolean local,
                                String uti,
                                String assetType)
    {
        super(sdi, validationListener, local, uti, assetType);

        // The writer must be set before the WavValidator is built, because the validator casts
        // getWriter() to a WavDescriptionWriter in its own constructor.
        setWriter((WavDescriptionWriter) DescriptionSetter.setWriter(uti, assetType));
        // Registering with the reader is what lets it call eofReached on this service once the
        // stream is exhausted.
        attachToBitReader();
        validator = new WavValidator(getBitReader(), this);

        setValidationContext(new BWFValidationContext(sdi.getFileName()));
    }
    
    @Override
    public void eofReached()
    {
        // -- Log in writer the file size
        setEof(true);
        // Runs inside the reader's byte fetch, before the reader closes the stream and throws.
        // setEof marks the state that the chunk loop in WavValidator tests.
        getWriter().writeFileSize(getFileSize());

        // -- Finish up
        finishUp();
    }
    
    @Override
    public void finishUp()
    {
        super.finishUp();

        try
        {
            // Errors and warnings collected during validation go into the report before the
            // document is written.
            getWriter().writeValidationReport(getErrors(), getWarnings());

            // Local runs write to the named output file; otherwise the writer's no-argument write
            // is used.
            if ( isLocal() )
                getWriter().writeFile(getOutputFileName());
            else
                getWriter().writeFile();
        }
        catch (IOException | JAXBException e)
        {
            // Write failures are logged and not rethrown, so callers of finishUp never see them.
            log.error("Could not write description document.", e);
        }
    }

    private void attachToBitReader()
    {
        getBitReader().attach(this);
    }
    
    @Override
    @SuppressWarnings("null")
	public void validate()
                    throws AudioDescriptionException, IOException
    {
        try
        {
            validator.validate();
        } 
        catch (BitReader.HitEndOfFileException e)
        {
            // Notifications hang off the stream element. An empty list is created and attached
            // when there is none, so populate always has a list to fill.
            StreamDescription streamDescription = getWriter().getStream();

            NotificationList notificationList = streamDescription.getNotifications();
            if (notificationList == null)
            {
                notificationList = new NotificationList();
                streamDescription.setNotifications(notificationList);

            }

            // eofReached wrote the description before the notifications were in, so it is written
            // again when there are any.
            if (new WavNotificationListPopulator(validationContext.getValidations(ValidationLevel.INFO), notificationList, validationContext.getMediaName()).populate())
            {
                finishUp();
            }
        }
    }

    /**
     * In the case of a WAVE file the frame is irrelevant. However for simplicity sake we return a default value of 0.
     */
    @Override
    public int getFrame()
    {
        return 0;
    }
    
    public void setWriter(WavDescriptionWriter wavWriter)
    {
        this.writer = wavWriter;
    }

    /**
     * Logs the byte size of the stream in the stream tag
     * 
     * @param filesize - The size of the stream in bytes.
     */
    public void writeFileSize(long filesize)
    { 
        getWriter().writeFileSize(filesize);
    }

    @Override
    public BWFValidationContext getValidationContext()
    {
        return validationContext;
    }

    public void setValidationContext(BWFValidationContext validationContext)
    {
        this.validationContext = validationContext;
    }
}
