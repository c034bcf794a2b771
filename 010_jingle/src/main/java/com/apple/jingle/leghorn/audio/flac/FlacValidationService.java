/*
 * Drives FLAC validation by running the stream header, metadata and frame checks in that order
 * over one input. Each check receives this service and can fill its state through setStreamInfo,
 * setFrameInfo and setSampleCount. Results are written only when the checks end with a
 * BitReader.HitEndOfFileException. That path writes the stream info, the frame summary and the
 * validation report with notifications into the FLAC writer. The description is then written
 * either to a local output file or through the writer's no-argument writeFile.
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
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.filevalidationcontext.FlacValidationContext;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationResult;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.Collection;

import javax.xml.bind.JAXBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Top level driver for the Flac validation components
 */
public class FlacValidationService extends ValidationService {

    private static final Logger log = LoggerFactory
            .getLogger(FlacValidationService.class);

    /**
     * Null means no stream info was set. The end-of-file path then skips rewriting it.
     */
    private StreamInformation streamInfo;
    private FrameInformation frameInfo;
    private FlacValidationContext validationContext;
    /**
     * Stays 0 unless setSampleCount is called. It is read only to fill in a total-sample count of
     * zero.
     */
    private long sampleCount = 0L;

    public void setSampleCount(long sampleCount) {
        this.sampleCount = sampleCount;
    }

    public FlacValidationService(SeekableDataInput input,
                                 ValidationListener listener, boolean local,
                                 String uti, String assetType) {
        super(input, listener, local, uti, assetType);
        // The cast throws ClassCastException if DescriptionSetter returns a writer of another type
        // for this UTI and asset type.
        setWriter((FlacDescriptionWriter) DescriptionSetter.setWriter(uti,
                assetType));
        // The context is keyed by the input's file name. Its media name later serves as the prefix
        // stripped from notification asset names.
        this.validationContext = new FlacValidationContext(input.getFileName());
        attachToProvider();
    }

    FlacValidationService(SeekableDataInput input, FlacValidationContext testContext,
                          ValidationListener listener, boolean local, String uti,
                          String assetType) {
        // Same setup as the public constructor, except the context is supplied by the caller
        // instead of being built from the file name.
        super(input, listener, local, uti, assetType);
        setWriter((FlacDescriptionWriter) DescriptionSetter.setWriter(uti,
                assetType));
        this.validationContext = testContext;
        attachToProvider();
    }

    /**
     * Takes in a data file and begins performing validation
     */
    @Override
    public void validate() throws AudioDescriptionException, IOException {
        // An exception other than HitEndOfFileException propagates out of validate, and no report
        // or description is written.
        try {
            StreamHeader header = new StreamHeader(this);
            // The checks share one bit reader, so each starts where the previous one stopped
            // reading.
            header.check();

            MetaHeader meta = new MetaHeader(this);
            meta.check();

            FrameHeader frame = new FrameHeader(0, this);
            frame.check();
        } catch (BitReader.HitEndOfFileException e) {

            // Rewrite the stream info once the end of the file is reached,
            // filling in the total samples from the counted samples if missing
            if (streamInfo != null) {
                if (streamInfo.getTotalSamples() == 0 && sampleCount > 0) {
                    streamInfo.setTotalSamples((int) sampleCount);
                }

                // Units are fixed here: block sizes in samples, frame sizes in bytes and sample
                // rate in Hz. This call also recomputes the overview duration from the total
                // samples.
                getWriter().writeStreamInfo(
                        streamInfo.getMaxBlockSize(),
                        streamInfo.getMinBlockSize(),
                        streamInfo.getMaxFrameSize(),
                        streamInfo.getMinFrameSize(),
                        streamInfo.getSampleRate(),
                        "samples",
                        "bytes",
                        "Hz",
                        streamInfo.getNumberOfChannels(),
                        streamInfo.getBitDepth(),
                        streamInfo.getTotalSamples(),
                        streamInfo.getMD5());
            }
            // Runs only on the end-of-file path, after the stream info has been rewritten.
            writeValidationReport();
        }
    }

    void writeValidationReport() {
        // Validation Report
        try {

            if (frameInfo != null) {

                // Blocking strategy 0 maps to Fixed; any other value maps to Variable.
                String blockStrat = frameInfo.getBlockingStrategy() == 0 ? "Fixed"
                        : "Variable";
                getWriter().writeFrames(frameInfo.getFrameCount(), blockStrat,
                        frameInfo.getBlockSize(), "samples");
            } else {
                // When no frame information was set, this raises FLAC_AUDIO_DATA_MISSING with the
                // file name as a parameter. The frames element is then left unwritten.
                alertOnCondition(
                        true,
                        MediaValidationCode.FLAC_AUDIO_DATA_MISSING,
                        new SimpleDictionary().add("fileName",
                                getFileName()));

            }

            final NotificationList notificationList = new NotificationList();

            // Notifications are built from the results the context returns for INFO level, with
            // asset names made relative to the context's media name.
            new FlacNotificationListPopulator(getValidationContext().getValidations(ValidationLevel.INFO), notificationList, getValidationContext().getMediaName()).populate();

            final Collection<ValidationResult> validations = getValidationContext().getValidations(ValidationLevel.INFO);

            // Only ERROR and WARNING results reach the writer's report, as their default messages.
            // Results at other levels are left out of the error and warning lists.
            for (ValidationResult validation : validations) {
                if (validation.getValidationLevel().equals(ValidationLevel.ERROR)) {
                    addError(validation.getDefaultMessage());
                } else if (validation.getValidationLevel().equals(ValidationLevel.WARNING)) {
                    addWarning(validation.getDefaultMessage());
                }
            }

            getWriter().writeValidationReport(getErrors(), getWarnings());

            final StreamDescription descDoc = getWriter().getStream();
            // This must follow writeValidationReport, which creates the report this line reads;
            // before that call the getter has nothing to return.
            descDoc.getValidationreport().setNotifications(notificationList);
            // Write XML File
            if (isLocal())
                getWriter().writeFile(getOutputFileName());
            else
                getWriter().writeFile();
        } catch (IOException | JAXBException err) {
            // Write failures are logged rather than rethrown, so validate still returns normally.
            log.error(err.getMessage(), err);
        }

    }

    @Override
    public FlacDescriptionWriter getWriter() {
        return (FlacDescriptionWriter) writer;
    }

    public void setWriter(FlacDescriptionWriter flacWriter) {
        this.writer = flacWriter;
    }

    /**
     * Builds a service without a writer or validation context; it only attaches to the bit reader.
     */
    protected FlacValidationService() {
        super();
        attachToProvider();
    }

    /**
     * Registers this service with the bit reader.
     */
    private void attachToProvider() {
        getBitReader().attach(this);
    }

    /**
     * Marks the end of file as reached, records the file size and finishes up
     */
    @Override
    public void eofReached() {
        setEof(true);
        // Records the file size in the overview before finishUp runs.
        getWriter().writeFileSize( this.getFileSize());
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

    // Current frame count, or 0 before any frame has been read
    @Override
    public int getFrame() {
        return frameInfo == null ? 0 : frameInfo.getFrameCount();
    }

    @Override
    public void finishUp() {
        super.finishUp();
    }

    @Override
    public LeghornValidationContext getValidationContext() {
        return validationContext;
    }

}
