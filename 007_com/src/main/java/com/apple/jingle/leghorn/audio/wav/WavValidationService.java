/*
 * Runs WAV validation over a SeekableDataInput and writes a description document of what it found.
 * The constructor picks a WavDescriptionWriter, registers this service with the BitReader and
 * builds a WavValidator over that reader. When the reader hits the end of data or fails, it calls
 * eofReached, which records the file size and writes the report and document. validate then
 * catches the end-of-stream exception and adds INFO-level notifications from the BWF validation
 * context to the stream description. If any were added, it writes the document again.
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

import org.apache.log4j.Logger;

public class WavValidationService extends ValidationService<StreamDescription> {

    private static final Logger log = Logger
            .getLogger(WavValidationService.class);

    private WavValidator validator;
    private BWFValidationContext validationContext;

    public void setWriter(WavDescriptionWriter wavWriter) {
        writer = wavWriter;
    }

    public void writeFileSize(long byteCount) {
        getWriter().writeFileSize(byteCount);
    }

    public WavValidationService(SeekableDataInput sdi, ValidationListener listener, boolean locality,  String uti,
            String type) {
        super(sdi, listener, locality, uti, type);
        // The writer is set before the WavValidator is built, because that constructor takes its
        // writer from getWriter().
        setWriter((WavDescriptionWriter) DescriptionSetter.setWriter(uti, type));
        // Lets BitReader call eofReached when a read fails or the data ends.
        attachToBitReader();
        validator = new WavValidator(getBitReader(), this);
        setValidationContext(new BWFValidationContext(sdi.getFileName()));
    }

    private void attachToBitReader() {
        getBitReader().attach(this);
    }

    @Override
    public void eofReached() {
        // Called from BitReader's read path, so it runs before the exception reaches validate.
        setEof(true);
        getWriter().writeFileSize(getFileSize());
        finishUp();
    }

    @Override 
    public void finishUp() {
        super.finishUp();

        try {
            getWriter().writeValidationReport(getErrors(), getWarnings());
            if (isLocal()) {
                getWriter().writeFile(getOutputFileName());
            } else {
                getWriter().writeFile();
            }
        } catch (IOException | JAXBException e) {
            log.error("Could not write description document.", e);
        }
    }

    @Override
    public void validate() throws AudioDescriptionException, IOException {
        try {
            // Other IOExceptions and AudioDescriptionException propagate; for read failures,
            // eofReached has already written the document.
            validator.validate();
        } catch (BitReader.HitEndOfFileException e) {

            StreamDescription streamDescription = getWriter().getStream();

            NotificationList notificationList = streamDescription.getNotifications();
            // Creates the list when the description has none, so the notifications have somewhere
            // to go.
            if (null == notificationList) {
                notificationList = new NotificationList();
                streamDescription.setNotifications(notificationList);
            }
            WavNotificationListPopulator nlPopulator = new WavNotificationListPopulator(validationContext.getValidations(ValidationLevel.INFO), notificationList, validationContext.getMediaName());
            // eofReached wrote the description before the notifications were in, so it is written
            // again when there are any.
            if (nlPopulator.populate()) {
                finishUp();
            }
        }
    }

    @Override
    public int getFrame() {
        return 0;
    }

    @Override
    public BWFValidationContext getValidationContext() {
        return validationContext;
    }

    public void setValidationContext(BWFValidationContext validationContext) {
        this.validationContext = validationContext;
    }
}
