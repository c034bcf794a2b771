/*
 * Walks a WAV byte stream chunk by chunk, checking the container header, the format chunk and any
 * extensible-format block, and passes the values it reads to a WavDescriptionWriter. validate
 * checks the leading header and form type, then loops reading a four-byte ID and dispatching on
 * it. Format and data chunks are parsed, two IDs only set flags on the writer, and other chunks
 * are skipped by size. Most problems go to the ValidationService twice, once as a failure or error
 * and once as an alert with a message dictionary. Chunk sizes are little-endian and rounded up to
 * even for the pad byte.
 */
package com.apple.jingle.leghorn.audio.wav;

import com.apple.jingle.leghorn.audio.describe.WavDescriptionWriter;
import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * A wave file validator.
 */
public class WavValidator {

    private static final Logger log = Logger.getLogger(WavValidator.class);

    // Common format codes (all others not supported)
    private static final int PCM = 0x0001;
    private static final int FLOAT = 0x0003;

    /**
     * Bytes of the fmt body consumed before any optional data: format code 2, common fields 14,
     * extension size 2.
     */
    private static final int FMT_BYTES_READ = 18;

    private BitReader bitReader;
    private ValidationService service;
    private WavDescriptionWriter writer;

    // Bit stream data
    private int channels, blockAlign, bitsPerSample, formatCode;
    /**
     * Format fields are kept on the validator; bitsPerSample must be read before
     * checkExtensibleFormat compares validBPS against it.
     */
    private int sampleRate, aveBytesPerSec, riffChunkSize;
    private boolean isPCM, isExtensible, isFloat;
    private String format, subFormat;

    public WavValidator(BitReader bitReader, ValidationService service) {
        this.bitReader = bitReader;
        this.service = service;
        // The service's writer must already be set, since it is fetched once here.
        this.writer = (WavDescriptionWriter) service.getWriter();
        isPCM = false;
        isExtensible = false;
        isFloat = false;
    }

    /**
     * Checks that the input file begins with a RIFF header and then continues
     * with other checks within that RIFF chunk.
     * 
     * @throws IOException
     * @throws AudioDescriptionException
     */
    public void validate() throws AudioDescriptionException, IOException {

        // The ID bytes are read big-endian so the value matches the constant in file byte order.
        int riffChunkId = bitReader.bigEndianBytesAsInt(4);

        // "RIFF"
        service.failOn(riffChunkId != 1380533830,
                "Missing or invalid RIFF header. Found: " + riffChunkId
                        + ", should be " + 1380533830 + ". File: "
                        + service.getFileName(),
                        MediaValidationCode.AUD_CONTAINER_INCOMPATIBLE);

        // The same condition is reported twice: once as a failure and once as an alert that
        // carries a message dictionary.
        service.alertOnCondition(riffChunkId != 1380533830,
                MediaValidationCode.AUD_CONTAINER_INCOMPATIBLE,
                MediaUtil.dictionary.add("message", "Missing or invalid RIFF header. Found: " + riffChunkId
				+ ", should be " + 1380533830 + ". File: " + service.getFileName()));

        log.trace("RIFF header found");

        checkRIFFChunk();

        // Each pass consumes one chunk ID and its body. At end of data the reader throws
        // HitEndOfFileException, which leaves this loop and propagates out of validate.
        while (!service.isEof()) {
            checkChunk();
        }
    }

    private void checkRIFFChunk() throws IOException, AudioDescriptionException {

        log.debug("Checking RIFF information");

        // The size is read little-endian, while the form type after it is read big-endian to
        // compare against its constant.
        riffChunkSize = bitReader.littleEndianBytesAsInt(4);
        int waveID = bitReader.bigEndianBytesAsInt(4);

        // @formatter:off
        // "WAVE"
        service.failOn(waveID != 0x57415645, 
        		"Missing or invalid WAVE header. Found " + waveID + ", should be " + 
        		"0x57415645" + ". File: " + service.getFileName(),
        		MediaValidationCode.AUD_CONTAINER_INCOMPATIBLE);
        
        service.alertOnCondition(waveID != 0x57415645,
        		MediaValidationCode.AUD_CONTAINER_INCOMPATIBLE,
        		MediaUtil.dictionary.add("message", "Missing or invalid WAVE header. Found " + waveID + ", should be " + 
        				"0x57415645" + ". File: " + service.getFileName())
        );
        // @formatter:on

        log.trace("WAVE header found");
        writer.writeRiffChunk("RIFF", riffChunkSize, "WAVE");
    }

    private void checkFormatChunk() throws IOException, AudioDescriptionException {
        log.trace("Checking format chunk");

        // word align if necessary
        int formatChunkSize = (int) wordBoundary(bitReader
                .littleEndianBytesAsInt(4));

        // Format code 1 is PCM, 3 is float and 0xFFFE is extensible; any other code is reported as
        // unsupported.
        formatCode = bitReader.littleEndianBytesAsInt(2);

        if (formatCode == PCM) {
            isPCM = true;
        } else if (formatCode == FLOAT) {
            isFloat = true;
        } else if (formatCode == 0xFFFE) {
            isExtensible = true;

        } else {
            service.failOn(true, "Invalid audio data format found. Wave audio data format "
                    + "should be PCM or in IEEE floating point format. Other audio data "
                    + "formats are not supported at this time. File: "
                    + service.getFileName(),
                    MediaValidationCode.AUD_APPEARS_CORRUPT);
            service.alertOnCondition(true, 
            		MediaValidationCode.BWF_FORMAT_MISSING, 
            		MediaUtil.dictionary
            		.add("message", "Invalid audio data format found. Wave audio data format should be "
                			+ "PCM or in IEEE floating point format. Other audio data formats are not"
                			+ " supported at this time. File: " + service.getFileName()));
        }

        // Any code other than 1 or 3 gets the "Extensible" label.
        format = isPCM ? "PCM" : (isFloat ? "IEEE floating point" : "Extensible");

        writer.writeFormatHeader("fmt", formatChunkSize, formatCode, format);

        // Reads the next 14 bytes, so with the format code 16 bytes of the body are consumed; a
        // larger size means an extension size field follows.
        commonFormatData();

        if (formatChunkSize > 16) {
            // contains extensible data
            int extensionSize = bitReader.littleEndianBytesAsInt(2);

            if (isExtensible) {
                // Reads the 22-byte extensible block, for 40 bytes in all; a chunk size of 44
                // leaves 4 bytes to skip.
                checkExtensibleFormat(extensionSize);
                // Skip anything beyond the standard extensible block.
                if (formatChunkSize > FMT_BYTES_READ + 22)
                    bitReader.skipBytes(formatChunkSize - FMT_BYTES_READ - 22);
            } else {
                // For PCM or float, a non-zero extension size is reported, but the chunk is still
                // skipped by its declared size.
                service.errorOn(extensionSize != 0,
                        "Invalid format chunk extension size: " + extensionSize
                                + ". Extension size must be 0 unless extensible "
                                + "format is used. File: " + service.getFileName());
                service.alertOnCondition(extensionSize != 0,
                		MediaValidationCode.BWF_FORMAT_MISSING, 
        				MediaUtil.dictionary.add("message", "Invalid format chunk extension size: " + extensionSize
                                + ". Extension size must be 0 unless extensible format is used. File: "
                                + service.getFileName()));
                // Skips the body beyond the 18 bytes read: size 20 skips 2, and size 18 skips
                // nothing because skipBytes ignores zero.
                bitReader.skipBytes(formatChunkSize - FMT_BYTES_READ);
            }
        }
    }

    private void commonFormatData() throws IOException, AudioDescriptionException {
        // Fields in fmt order, all little-endian: channels 2 bytes, sample rate 4, average bytes
        // per second 4, block align 2, bits per sample 2.
        channels = bitReader.littleEndianBytesAsInt(2);
        sampleRate = bitReader.littleEndianBytesAsInt(4);
        aveBytesPerSec = bitReader.littleEndianBytesAsInt(4);
        blockAlign = bitReader.littleEndianBytesAsInt(2);
        bitsPerSample = bitReader.littleEndianBytesAsInt(2);
        writer.writeCommonData(channels, sampleRate, aveBytesPerSec, blockAlign, bitsPerSample);
    }

    private void checkExtensibleFormat(int extensionSize) throws IOException, AudioDescriptionException {
        // The block is read as 22 bytes whatever size is declared.
        service.errorOn(extensionSize != 22,
                "For Extensible Format the extension size should be 22. Found "
                        + extensionSize);

        int validBPS = bitReader.littleEndianBytesAsInt(2);

        // Relies on bitsPerSample having been read by commonFormatData.
        service.errorOn(validBPS > bitsPerSample, "Valid bits per sample, " + validBPS
                + " cannot exceed sample size: " + bitsPerSample + ". File: "
                + service.getFileName());

        int channelMask = bitReader.littleEndianBytesAsInt(4);

        int subFormatCode = bitReader.littleEndianBytesAsInt(2);

        service.failOn(subFormatCode != PCM && subFormatCode != FLOAT, 
				"Invalid audio data sub-format type. Extensible audio data should be in PCM or "
				+ "IEEE floating point format. Other audio data formats are not supported at this "
				+ "time. File: " + service.getFileName(),
				MediaValidationCode.AUD_APPEARS_CORRUPT);

        service.alertOnCondition(subFormatCode != PCM && subFormatCode != FLOAT,
        		MediaValidationCode.BWF_FORMAT_MISSING, 
				MediaUtil.dictionary.add("message", "Invalid audio data sub-format type. Extensible audio data should be "
				+ "in PCM or IEEE floating point format. Other audio data formats are not "
				+ "supported at this time. File: " + service.getFileName()));

        // The bytes following the sub-format code are checked against fixed magic numbers.
        subFormat = (subFormatCode == FLOAT) ? "IEEE floating point" : "PCM";
        
        // Any sub-format code other than 3 is labelled PCM. The two values here are 7 bytes each,
        // read big-endian; with the 8 bytes before them, the block totals 22 bytes.
        long extension1 = bitReader.bigEndianBytesAsLong(7);
        service.errorOn(extension1 != 1048704L
        		, "First 7 bytes after the subformat are " + extension1 + ", should be " 
        		+ 1048704L + ". File: " + service.getFileName());
        
        service.alertOnCondition(extension1 != 1048704L
        		, MediaValidationCode.BWF_MAGIC_MISSING
        		, MediaUtil.dictionary.add("message", "First 7 bytes after the subformat are " + extension1 + ", should be " 
                		+ 1048704L + ". File: " + service.getFileName()));
        
        long extension2 = bitReader.bigEndianBytesAsLong(7);
        service.errorOn(extension2 != 730148150129L
        		, "Second 7 bytes after the subformat are " + extension2 
        		+ ", should be " + 730148150129L + ". File: " + service.getFileName());
        
        service.alertOnCondition(extension2 != 730148150129L
        		, MediaValidationCode.BWF_MAGIC_MISSING
        		, MediaUtil.dictionary.add("message", "Second 7 bytes after the subformat are " + extension2 
                		+ ", should be " + 730148150129L + ". File: " + service.getFileName()));

        writer.writeExtensible(validBPS, channelMask, subFormat);
    }

    private void checkDataChunk() throws IOException {
        log.trace("Checking data chunk");
        // Read as a long so four-byte sizes up to 4294967295 stay positive.
        long rawSize = bitReader.littleEndianBytesAsLong(4);
        long audioDataSize = wordBoundary(rawSize);
        writer.writeData("data", audioDataSize);

        // skipBytes takes an int, so large bodies are skipped in pieces of at most
        // Integer.MAX_VALUE bytes. For example, 3000000001 rounds to 3000000002 and is skipped as
        // 2147483647 and then 852516355.
        while (audioDataSize > 0) {
            int skipCount = (audioDataSize > Integer.MAX_VALUE ? Integer.MAX_VALUE
                    : (int) audioDataSize);
            bitReader.skipBytes(skipCount);
            audioDataSize -= skipCount;
        }
    }

    private void checkChunk() throws IOException, AudioDescriptionException {
        // Read big-endian so the value matches the case constants in file byte order.
        int chunkID = bitReader.bigEndianBytesAsInt(4);

        switch (chunkID) {

        case 0x52494646: // "RIFF"
            // A further RIFF ID is handled like the header: its size and form type are read and
            // checked again.
            checkRIFFChunk();
            return;
        case 0x666D7420: // "fmt "
            checkFormatChunk();
            return;
        case 0x64617461: // "data"
            checkDataChunk();
            return;
        	
        case 0x61786D6C: // "axml"
        	hasADMXml();
        	return;
        
        case 0x63686E61: // "chna"
        	hasChannelAllocations();
        	return;
        	
        default:
            checkNewChunk();
        }

    }
    
    private void hasChannelAllocations() throws IOException{
    	// Only records that the chunk is present; its body is skipped like any unknown chunk.
    	writer.setChannelAllocations(true);
    	checkNewChunk();
    }
    
    private void hasADMXml() throws IOException{
    	writer.setADMXml(true);
    	checkNewChunk();
    }
    
    private void checkNewChunk() throws IOException{
    	// A declared size of 7 is rounded to 8 and that many bytes are skipped; a size of 0 skips
    	// nothing.
    	int chunkSize = (int) wordBoundary(bitReader.littleEndianBytesAsInt(4));
        if (chunkSize > 0)
        	bitReader.skipBytes(chunkSize);
    }

    // word align (a.k.a pad byte)
    private long wordBoundary(long chunkSize) {
        // An odd-sized chunk is followed by one pad byte, so 7 becomes 8 and 8 stays 8.
        return (chunkSize % 2 == 0) ? chunkSize : chunkSize + 1;
    }

}
