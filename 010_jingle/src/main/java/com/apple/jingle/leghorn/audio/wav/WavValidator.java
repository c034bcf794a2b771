/*
 * Walks the chunks of a RIFF/WAVE stream in order through a shared BitReader, checks the header
 * and format fields, and passes what it reads to the description writer. validate checks the
 * leading RIFF ID and form type, then repeatedly reads a four byte chunk ID and dispatches on it.
 * The data chunk and unrecognised chunks are skipped by their size rather than parsed. Every
 * handler advances the same reader, so each must consume exactly its chunk's bytes, or the next ID
 * is read from the wrong place. Format values are kept in fields, so later checks can compare
 * against values read earlier, such as bitsPerSample.
 */
package com.apple.jingle.leghorn.audio.wav;

import com.apple.jingle.leghorn.audio.describe.WavDescriptionWriter;
import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Validates the chunk structure of an MS Wave file, which is a form of RIFF.
 * 
 */
public class WavValidator
{
    private static final Logger log                   = LoggerFactory.getLogger(WavValidator.class);

    private static final int    PCM                   = 0x0001;                                    // PCM audio
    private static final int    FLOAT                 = 0x0003;                                    // IEEE float audio
    /**
     * The count is 2 bytes of format code, 2 of channels, 4 of sample rate, 4 of average byte
     * rate, 2 of block align, 2 of bits per sample and 2 of extension size, which makes 18.
     * checkFormatChunk subtracts it from the padded chunk size to find what is left to skip.
     */
    private static final int    FMT_BYTES_READ        = 18;                                        // Bytes of the format
                                                                                                    // chunk read up to
                                                                                                    // and including the
                                                                                                    // extension size.

    private BitReader           bitReader;
    /**
     * Receives every failure, error and alert raised here, and supplies the file name and the
     * end-of-file state the chunk loop tests.
     */
    private ValidationService   service;
    private WavDescriptionWriter writer;
   
    //
    // Values read from the format chunk
    // 
    private int                 channels;                                                          // number of
                                                                                                    // channels in the
                                                                                                    // stream
    private int                 blockAlign;                                                        // how many bytes per
                                                                                                    // sample * number
                                                                                                    // of channels
    private int                 bitsPerSample;                                                     // bit resolution
                                                                                                    // (usually 16)
    private int                 formatCode;                                                        // format tag
    private int                 sampleRate;                                                        // sample rate
    private int                 aveBytesPerSec;                                                    // average throughput
                                                                                                    //
    private long                riffChunkSize;                                                     // the size

    /**
     * These flags are set by checkFormatChunk from the format code and never cleared. An
     * unrecognised code sets none of them.
     */
    private boolean             isPCM;
    private boolean             isExtensible;
    private boolean             isFloat;

    private String              format;                                                            // names for various status
    private String              subFormat;                                                         // logging purposes

    /**
     * Creates a validator that reads from the given bit reader and reports to the given service.
     */
    public WavValidator(BitReader bitReader, ValidationService service)
    {
        this.bitReader = bitReader;
        this.service = service;
        // Requires the service's writer to already be a WavDescriptionWriter when the validator is
        // constructed.
        this.writer = (WavDescriptionWriter) service.getWriter();
        isPCM = false;
        isExtensible = false;
        isFloat = false;
    }

    public void validate()
                    throws AudioDescriptionException, IOException
    {
        // Check the RIFF header ("RIFF")
        int chunkID_RIFF = bitReader.bigEndianBytesAsInt(4);
        // The four ID bytes are read big endian, so the ASCII letters compare as one int. failOn
        // and alertOnCondition get the same condition: one takes a message and the other a
        // validation code with its details.
        service.failOn(chunkID_RIFF != 0x52494646, "Missing or invalid RIFF header. Found: "
                                                      + chunkID_RIFF + ", should be " + 0x52494646
                                                      + ". File: " + service.getFileName(),
                       MediaValidationCode.WAV_AUD_CONTAINER_INCOMPATIBLE);
        service.alertOnCondition(chunkID_RIFF != 0x52494646,
                                 MediaValidationCode.WAV_AUD_CONTAINER_INCOMPATIBLE,
                                 new SimpleDictionary().add("type", "RIFF")
                                                       .add("chunk", String.valueOf(chunkID_RIFF))
                                                       .add("expected", String.valueOf(0x52494646))
                                                       .add("fileName", service.getFileName()));
        log.trace("RIFF header found");

        // Reads the size and form type that follow the RIFF ID.
        checkRIFFChunk();
        // -- Loop through chunks until the file is closed.
        while (!service.isEof())
        {
            // Each call consumes one whole chunk. When the reader runs out of bytes it calls
            // eofReached on the service and then throws HitEndOfFileException, and that exception
            // is what leaves this loop.
            checkChunk();
        }
    }

    private void checkRIFFChunk()
                    throws IOException, AudioDescriptionException
    {
        log.debug("Checking RIFF information");
        // The size is little endian, unlike the ID, and is held in a long so all 32 unsigned bits
        // fit. For example, the bytes 24 08 00 00 give 0x0824, which is 2084.
        riffChunkSize = bitReader.littleEndianBytesAsLong(4);

        // "WAVE"
        int waveID = bitReader.bigEndianBytesAsInt(4);
        service.failOn(waveID != 0x57415645, "Missing or invalid WAVE header. Found " + waveID
                                                + ", should be 0x57415645. File: " + service.getFileName(),
                       MediaValidationCode.WAV_AUD_CONTAINER_INCOMPATIBLE);
        service.alertOnCondition(waveID != 0x57415645,
                                 MediaValidationCode.WAV_AUD_CONTAINER_INCOMPATIBLE,
                                 new SimpleDictionary().add("type", "WAVE")
                                                       .add("chunk", String.valueOf(waveID))
                                                       .add("expected", String.valueOf(0x57415645))
                                                       .add("fileName", service.getFileName()));
        log.trace("WAVE header found");

        // Written after both checks, so the description holds the values found even when a check
        // failed.
        writer.writeRiffChunk("RIFF", riffChunkSize, "WAVE");
    }

    //
    // Check for PCM chunk size and data
    //
    private void checkFormatChunk()
                    throws IOException, AudioDescriptionException
    {
        log.trace("Checking format chunk");
        // The size is padded to even before use, so any skip below also consumes the RIFF pad
        // byte. For example, a declared size of 19 becomes 20.
        int formatChunkSize = (int) wordBoundary(bitReader.littleEndianBytesAsInt(4));

        // A two byte little endian tag. Only the PCM, FLOAT and 0xfffe values set a flag; 0xfffe
        // selects the extensible layout.
        formatCode = bitReader.littleEndianBytesAsInt(2);
        if (formatCode == PCM)
        {
            isPCM = true;
        }
        else if (formatCode == FLOAT)
        {
            isFloat = true;
        }
        else if (formatCode == 0xfffe)
        {
            isExtensible = true;
        }
        else
        {
            // @formatter:off
            service.failOn(true, 
                           "Invalid audio data format found. "
                           + "Wave audio data format should be PCM or in IEEE floating point format. "
                           + "Other audio data formats are not supported at this time. "
                           + "File: " + service.getFileName(),
                           MediaValidationCode.WAV_AUD_APPEARS_CORRUPT);
            // @formatter:on
            service.alertOnCondition(true,
                                     MediaValidationCode.WAV_FORMAT_MISSING,
                                     new SimpleDictionary().add("fileName", service.getFileName()));
        }

        // Write information to writer
        format = isPCM ? "PCM" : (isFloat ? "IEEE floating point" : "Extensible");
        writer.writeFormatHeader("fmt", formatChunkSize, formatCode, format);

        // Reads the next 14 bytes, which together with the 2 byte format code make up the 16 byte
        // common block tested below.
        commonFormatData();

        // Check for extension data beyond the 16 byte common format block
        if (formatChunkSize > 16)
        {
            // The extension size field exists only when the chunk is larger than 16 bytes. After
            // reading it, exactly FMT_BYTES_READ bytes of the chunk have been consumed.
            int extensionSize = bitReader.littleEndianBytesAsInt(2);
            if (isExtensible)
            {
                // Always reads 22 bytes, whatever extensionSize says.
                checkExtensibleFormat(extensionSize);
                // Skip anything beyond the standard extensible block.
                if (formatChunkSize > FMT_BYTES_READ + 22)
                {
                    // For example, a padded size of 40 skips nothing, and a padded size of 44
                    // skips 4 bytes.
                    bitReader.skipBytes(formatChunkSize - FMT_BYTES_READ - 22);
                }
            }
            else
            {
                // Extension size should be 0 if not using extensible format
                service.errorOn(extensionSize != 0,
                                "Invalid format chunk extension size: " + extensionSize
                                                + ". Extension size must be 0 unless extensible format is used. File: "
                                                + service.getFileName());
                service.alertOnCondition(extensionSize != 0,
                                         MediaValidationCode.WAV_INVALID_CHUNK_SIZE,
                                         new SimpleDictionary().add("fileName", service.getFileName()));
                // For example, a padded size of 18 gives skipBytes(0), which returns at once, and
                // a size of 20 skips 2 bytes. A chunk of exactly 16 bytes never reaches this
                // branch and reads nothing more.
                bitReader.skipBytes(formatChunkSize - FMT_BYTES_READ);
            }
        }
    }

    private void commonFormatData()
                    throws IOException, AudioDescriptionException
    {
        // The reads follow the fixed field order of the common block; reordering them would assign
        // bytes to the wrong fields.
        channels = bitReader.littleEndianBytesAsInt(2);

        sampleRate = bitReader.littleEndianBytesAsInt(4);
        aveBytesPerSec = bitReader.littleEndianBytesAsInt(4);
        blockAlign = bitReader.littleEndianBytesAsInt(2);

        bitsPerSample = bitReader.littleEndianBytesAsInt(2);

        // Write information to writer
        writer.writeCommonData(channels, sampleRate, aveBytesPerSec, blockAlign, bitsPerSample);
    }

    private void checkExtensibleFormat(int extensionSize)
                    throws IOException, AudioDescriptionException
    {
        // This method reads 2 + 4 + 2 + 7 + 7 = 22 bytes, the block size this check expects.
        service.errorOn(extensionSize != 22, "For Extensible Format the extension size should be 22. Found "
                                             + extensionSize);

        // Compared against the bitsPerSample field, so commonFormatData must have run before this
        // method.
        int validBPS = bitReader.littleEndianBytesAsInt(2);
        service.errorOn(validBPS > bitsPerSample, "Valid bits per sample, " + validBPS
                                                  + " cannot exceed sample size: " + bitsPerSample + ". File: "
                                                  + service.getFileName());

        // Passed to the writer unchecked.
        int channelMask = bitReader.littleEndianBytesAsInt(4);

        // The first two bytes of the sub-format, read little endian and accepted only if they
        // equal the same PCM or FLOAT codes used for the format tag.
        int subFormatCode = bitReader.littleEndianBytesAsInt(2);
        // @formatter:off
        service.failOn(subFormatCode != PCM && subFormatCode != FLOAT, 
                       "Invalid audio data sub-format type. "
                       + "Extensible audio data should be in PCM or IEEE floating point format. "
                       + "Other audio data formats are not supported at this time. "
                       + "File: " + service.getFileName(),
                       MediaValidationCode.WAV_AUD_APPEARS_CORRUPT);
        // @formatter:on
        service.alertOnCondition(subFormatCode != PCM && subFormatCode != FLOAT,
                                 MediaValidationCode.WAV_SUB_FORMAT_MISSING,
                                 new SimpleDictionary().add("fileName", service.getFileName()));
        // Any code other than FLOAT is labelled PCM here, including one just reported by the check
        // above.
        subFormat = (subFormatCode == FLOAT) ? "IEEE floating point" : "PCM";

        // The remaining 14 bytes of the sub-format GUID, read as two 7 byte big endian values
        long extension = bitReader.bigEndianBytesAsLong(7);
        // Each 7 byte read is compared as a single big endian value against a fixed constant; 7
        // bytes fit within a long.
        service.errorOn(extension != 0x100080L, "First 7 bytes after the subformat are "
                                                                        + extension + ", should be "
                                                                        + 0x100080L
                                                                        + ". File: " + service.getFileName());
        service.alertOnCondition(extension != 0x100080L,
                                 MediaValidationCode.WAV_INVALID_FIRST_SUBFORMAT,
                                 new SimpleDictionary().add("extension", String.valueOf(extension))
                                                       .add("expected",
                                                            String.valueOf(0x100080L))
                                                       .add("fileName", service.getFileName()));
        // This second read consumes the last 7 bytes, ending the 22 byte extensible block.
        extension = bitReader.bigEndianBytesAsLong(7);
        service.errorOn(extension != 0xAA00389B71L, "Second 7 bytes after the subformat are "
                                                                         + extension + ", should be "
                                                                         + 0xAA00389B71L
                                                                         + ". File: " + service.getFileName());
        service.alertOnCondition(extension != 0xAA00389B71L,
                                 MediaValidationCode.WAV_INVALID_SECOND_SUBFORMAT,
                                 new SimpleDictionary().add("extension", String.valueOf(extension))
                                                       .add("expected",
                                                            String.valueOf(0xAA00389B71L))
                                                       .add("fileName", service.getFileName()));
        writer.writeExtensible(validBPS, channelMask, subFormat);
    }

    private void checkDataChunk()
                    throws IOException
    {
        log.trace("Checking data chunk");
        // Read into a long as an unsigned 32-bit size, so values up to 4,294,967,295 are kept
        // exact.
        long rawDataSize = bitReader.littleEndianBytesAsLong(4);
        // Padding to even means the pad byte after odd-length audio is skipped along with the
        // data.
        long audioDataSize = wordBoundary(rawDataSize);
        
        // The padded size is what gets recorded, not the raw value.
        writer.writeData("data", audioDataSize);

        // Process the audio data chunk
        int skippedByte;
        while (audioDataSize > 0)
        {
            // skipBytes takes an int, so large chunks are skipped in pieces. For example,
            // 3,000,000,000 bytes go as 2,147,483,647 and then 852,516,353.
            skippedByte = (int) (audioDataSize > Integer.MAX_VALUE ? Integer.MAX_VALUE : audioDataSize);
            bitReader.skipBytes(skippedByte);
            audioDataSize -= skippedByte;
        }
    }

    private void checkChunk()
                    throws IOException, AudioDescriptionException
    {
        // Read big endian so the four ASCII letters compare directly with the case constants.
        int chunkID = bitReader.bigEndianBytesAsInt(4);

        switch (chunkID)
        {
            case 0x52494646: // "RIFF"
                // A further RIFF ID re-reads a size and the WAVE form type.
                checkRIFFChunk();
                break;
            case 0x64617461: // "data"
                checkDataChunk();
                break;
            case 0x666D7420: // "fmt "
                checkFormatChunk();
                break;
            case 0x63686E61: // "chna"
                hasChannelAllocations();
                break;
            case 0x61786D6C: // "axml"
                hasADMXml();
                break;
            default:
                // Unrecognised IDs are skipped by their declared size, so parsing can continue
                // with the next chunk.
                checkNewChunk();
        }
    }

    private void hasChannelAllocations()
                    throws IOException
    {
        // Only the presence of the chunk is recorded; its body is skipped like an unknown chunk.
        writer.setChannelAllocations(true);
        checkNewChunk();
    }

    private void hasADMXml()
                    throws IOException
    {
        writer.setADMXml(true);
        checkNewChunk();
    }

    private void checkNewChunk()
                    throws IOException
    {
        // The padded size is cast to int. A size of zero skips nothing, so the next read is the
        // following chunk's ID. For example, a size of 5 skips 6 bytes.
        int chunkSize = (int) wordBoundary(bitReader.littleEndianBytesAsInt(4));
        if (chunkSize > 0)
        {
            bitReader.skipBytes(chunkSize);
        }
    }

    private long wordBoundary(long chunkSize)
    {
        // RIFF pads chunk bodies to an even length, so odd sizes round up by one. For example, 7
        // becomes 8 and 8 stays 8.
        return (chunkSize % 2 == 0) ? chunkSize : (chunkSize + 1);
    }
}
