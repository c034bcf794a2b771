package com.apple.jingle.leghorn.audio.flac;

import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.io.IOException;

import org.apache.log4j.Logger;

/** 
 * This class describes and validates the FLAC stream header as specified by
 * the Free Lossless Audio Codec format.  This class also writes to the 
 * DescriptionWriter that describes and summarizes the FLAC stream.
 *
 */
public class StreamHeader {

    private static final Logger log = Logger.getLogger(StreamHeader.class);

    /** The number of bytes in the FLAC header, always 4 */
    private static final int FLAC_HEADER_BYTES = 4;

    /** The 32 bit value of the "fLaC" FLAC file header string, always this same value in hex */
    private static final int fLaC = 0x664c6143;

    private int flacHeader;
    private ValidationService service;
    private FlacDescriptionWriter writer;

    public StreamHeader(ValidationService service) {
        this.service = service;
        this.writer = (FlacDescriptionWriter) service.getWriter();
    }

    /**
     * Verifies the FLAC file header and adds this information to the
     * FlacDescriptionWriter.
     * @throws IOException 
     * @throws AudioDescriptionException 
     */
    public void check() throws IOException, AudioDescriptionException {
        // The four header bytes must be read before they can be compared.
        init();
        checkHeader();
    }

    /**
     * Initializes the flac header
     * @throws IOException 
     */
    private void init() throws IOException {
        // The bytes are read big-endian, so the file's first byte ends up as the most significant
        // byte, matching how the fLaC constant is written.
        setFlacHeader(service.getBitReader().bigEndianBytesAsInt(FLAC_HEADER_BYTES));
    }

    /**
     * Verifies the flacHeader to ensure that the flac file has a correct header.
     * Writes the header to the writer.
     * @throws AudioDescriptionException
     */
    private void checkHeader() throws AudioDescriptionException {
        // The mismatch is reported as an incompatible container.
        service.failOn(getFlacHeader() != fLaC, "fLaC header not found", MediaValidationCode.AUD_CONTAINER_INCOMPATIBLE);
        log.trace("FLAC header verified");
        // The literal is written rather than the bytes read; the two are equal whenever the check
        // passes.
        writer.writeFileHeader("fLaC");
    }

    private void setFlacHeader(int flacHeader) {
        this.flacHeader = flacHeader;
    }

    private int getFlacHeader() {
        return flacHeader;
    }
}
