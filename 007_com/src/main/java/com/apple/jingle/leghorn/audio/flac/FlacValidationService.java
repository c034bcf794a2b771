/*
 * Drives validation of one FLAC file and produces its description. validate reads the stream
 * header, then the metadata, then the frames, all through the bit reader. Running out of input
 * ends parsing with HitEndOfFileException. eofReached records the file size and calls finishUp,
 * which writes the frame summary, the error and warning report and the output document. Stream and
 * frame information are held here through plain setters and getters, and getFrame and finishUp
 * read the frame information.
 */
package com.apple.jingle.leghorn.audio.flac;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.flac.audiodata.FrameHeader;
import com.apple.jingle.leghorn.audio.flac.audiodata.FrameInformation;
import com.apple.jingle.leghorn.audio.flac.metadata.MetaHeader;
import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.audio.helpers.DescriptionSetter;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.jaxb.flac.NotificationList;
import com.apple.jingle.leghorn.jaxb.flac.StreamDescription;
import com.apple.jingle.leghorn.media.filevalidationcontext.FlacValidationContext;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

/**
 * The FlacValidationService creates a Flac DescriptionWriter and is responsible
 * for managing the file validation.
 *
 */
public class FlacValidationService extends ValidationService {
    private static final Logger log = Logger.getLogger(FlacValidationService.class);
    private StreamInformation streamInfo;
    private FrameInformation frameInfo;
    private FlacValidationContext validationContext;
    
    public FlacValidationService(SeekableDataInput fileIn, ValidationListener vl, boolean isLocal, String uti, String assetType) {
        super(fileIn, vl, isLocal, uti, assetType);
        // DescriptionSetter picks the writer from uti and asset type. The cast throws
        // ClassCastException if the result is not a FlacDescriptionWriter.
        setWriter((FlacDescriptionWriter) DescriptionSetter.setWriter(uti, assetType));
        validationContext = new FlacValidationContext(fileIn.getFileName());
        attachToProvider();    
    }

    @Override
    public void validate() throws AudioDescriptionException, IOException {
        try {
            StreamHeader sh = new StreamHeader(this); 
            sh.check();
            new MetaHeader(this).check();
            new FrameHeader(0, this).check();            
        } catch (BitReader.HitEndOfFileException e) {
            StreamDescription descDoc = getWriter().getStream(); 
            // Relies on a validation report already being on the stream, which
            // writeValidationReport attaches in finishUp. The notification list is created and
            // attached only if the report has none yet.
            NotificationList notificationList = descDoc.getValidationreport().getNotifications();

            if ( notificationList == null ) {
                notificationList = new NotificationList();

                descDoc.getValidationreport().setNotifications(notificationList);
            }

            new FlacNotificationListPopulator(getValidationContext().getValidations(ValidationLevel.INFO), notificationList, getValidationContext().getMediaName()).populate();
        }
    }

    @Override
    public FlacDescriptionWriter getWriter() {
        return (FlacDescriptionWriter) writer;
    }

    public void setWriter(FlacDescriptionWriter flacWriter) {
        writer = flacWriter;
    }

    /**
     * This constructor sets neither a writer nor a validation context, so getValidationContext
     * returns null for such an instance.
     */
    protected FlacValidationService() {
        attachToProvider();
    }

    private void attachToProvider() {
        getBitReader().attach(this);
    }

    @Override
    public void eofReached() {
        setEof(true);
        getWriter().writeFileSize(getFileSize());
        finishUp();
    }

    public StreamInformation getStreamInfo() {
        return streamInfo;
    }

    public void setStreamInfo(StreamInformation streamInfo) {
        this.streamInfo = streamInfo;
    }

    public FrameInformation getFrameInfo() {
        return frameInfo;
    }

    public void setFrameInfo(FrameInformation frameInfo) {
        this.frameInfo = frameInfo;
    }

    @Override
    public int getFrame() {
        // Returns 0 until frame information has been set.
        return frameInfo == null ? 0 : frameInfo.getFrameCount();
    }

    @Override
    public void finishUp() {
        // The superclass work runs first, then the frame summary, report and output. I/O or
        // marshalling failures are logged as fatal and not rethrown.
        super.finishUp();
        try {
            if (frameInfo != null) {
                // Blocking strategy 0 is written as Fixed and any other value as Variable.
                String blockStrat = frameInfo.getBlockingStrategy() == 0 ?  "Fixed" : "Variable";
                getWriter().writeFrames(frameInfo.getFrameCount(), blockStrat, frameInfo.getBlockSize(), "samples");
            } else {
                // Without frame information no frames section is written. The missing audio is
                // recorded as an error, which appears in the report written next.
                addError("Audio data was unprocessed due to metadata failure or was missing");
            }
            getWriter().writeValidationReport(getErrors(), getWarnings());
            // Local runs write to getOutputFileName().
            if (isLocal())
                getWriter().writeFile(getOutputFileName());
            else
                getWriter().writeFile();
        } catch (IOException | JAXBException e) {
            log.fatal(e);
        }
    }

    @Override
    public LeghornValidationContext getValidationContext() {
        return validationContext;
    }
}
