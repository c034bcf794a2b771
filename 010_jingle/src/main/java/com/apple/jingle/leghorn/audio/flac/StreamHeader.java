package com.apple.jingle.leghorn.audio.flac;

import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stream Header Details
 * <p>
 * fLaC, as ASCII (0x664C6143) (4 bytes... or 32 bits)
 */
public class StreamHeader {
    private static final Logger log = LoggerFactory.getLogger(StreamHeader.class);
    private static final int FLAC_HEADER_BYTES = 4;
    private static final int fLaC = 0x664c6143;
    private int flacHeader;
    private ValidationService service;
    private FlacDescriptionWriter writer;

    /**
     * Created with a reference to the service controlling the process to access
     * resources
     *
     * @param service the visiting service
     */
    public StreamHeader(final ValidationService service) {
        this.service = service;
        this.writer = (FlacDescriptionWriter) service.getWriter();
    }

    /**
     * Initiates the check of the data stream contained within the referenced
     * Validation Service
     */
    public void check() throws IOException, AudioDescriptionException {
        // init must come first, because checkHeader compares the value that init reads.
        init();
        checkHeader();
    }

    /**
     * Reads four bytes big-endian from the reader's current position. This has to be the first
     * read of the file for the marker to line up.
     */
    private void init() throws IOException {
        this.setFlacHeader(service.getBitReader().bigEndianBytesAsInt(
                FLAC_HEADER_BYTES));
    }

    private void checkHeader() throws AudioDescriptionException {
        // Reports an incompatible container when the four bytes differ from the marker. "fLaC" is
        // recorded as the file header after this check.
        service.failOn(getFlacHeader() != fLaC, "fLaC header not found", MediaValidationCode.AUD_CONTAINER_INCOMPATIBLE);
        log.trace("FLAC header verified");
        this.writer.writeFileHeader("fLaC");
    }

    private void setFlacHeader(int flacHeader) {
        this.flacHeader = flacHeader;
    }

    private int getFlacHeader() {
        return this.flacHeader;
    }
}
