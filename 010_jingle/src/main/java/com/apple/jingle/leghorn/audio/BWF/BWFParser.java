/*
 * Parses a RIFF or RF64 wave file from a seekable input into a BWFFile, and reports most problems
 * as alerts on the file's validation context instead of throwing. parseInputInternal checks the
 * four-byte magic and the header, then calls readChunk repeatedly until the input runs out.
 * readChunk turns each chunk header into a typed chunk through TYPE_CLASS_MAP, or into an
 * UnknownChunk. Placeholder 0xFFFFFFFF sizes are patched from the ds64 chunk before each chunk is
 * parsed. After the loop, findChunk pulls the fmt, data, chna, axml and dbmd chunks out of the
 * list to fill the BWFFile. The ds64 values live in instance fields that are never reset, so one
 * parser instance carries them from one file to the next.
 */
package com.apple.jingle.leghorn.audio.BWF;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.audio.RIFF.BroadcastAudioExtensionChunk;
import com.apple.jingle.leghorn.audio.RIFF.ChannelAllocationChunk;
import com.apple.jingle.leghorn.audio.RIFF.DataChunk;
import com.apple.jingle.leghorn.audio.RIFF.DataSize64Chunk;
import com.apple.jingle.leghorn.audio.RIFF.DbmdChunk;
import com.apple.jingle.leghorn.audio.RIFF.FormatChunk;
import com.apple.jingle.leghorn.audio.RIFF.JunkChunk;
import com.apple.jingle.leghorn.audio.RIFF.RiffChunkBase;
import com.apple.jingle.leghorn.audio.RIFF.UnknownChunk;
import com.apple.jingle.leghorn.audio.RIFF.XMLChunk;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BWFParser {

    /**
     * Maps a four-character chunk ID to its chunk class. Keys are matched exactly, including case
     * and the trailing space in "fmt ". readChunk creates each class by reflection, so every class
     * needs a public (String, long, long) constructor.
     */
    protected static final Map<String, Class<? extends RiffChunkBase>> TYPE_CLASS_MAP = new HashMap<>();
    protected static final Logger loger = LoggerFactory.getLogger(BWFParser.class);

    private static final String RIFF64_MAGIC = "RF64";
    private static final String RIFF_MAGIC = "RIFF";

    /**
     * Sizes taken from the most recent ds64 chunk, used wherever a 32-bit size field holds the
     * 0xFFFFFFFF placeholder. Nothing clears them or the seen flag, so a reused parser keeps the
     * earlier file's values.
     */
    private long totalSizeDS64 = 0;
    private long dataSizeDS64 = 0;
    private boolean seenDataSize64Chunk = false;

    /**
     * Parses the file named by the first argument after resolving it to a URI, then calls ADMData
     * on the result. With no argument, args[0] throws ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {

        String fileArgument = args[0];
        BWFParser parser = new BWFParser();

        URI uri = ContainerContainerDescriberRunner.uriForString(fileArgument);

        BWFFile file = new BWFFile(new BWFValidationContext(fileArgument));
        parser.parseFile(file, uri);
        file.ADMData();

    }

    static {
        TYPE_CLASS_MAP.put("JUNK", JunkChunk.class);
        TYPE_CLASS_MAP.put("ds64", DataSize64Chunk.class);
        TYPE_CLASS_MAP.put("data", DataChunk.class);
        TYPE_CLASS_MAP.put("fmt ", FormatChunk.class);
        TYPE_CLASS_MAP.put("chna", ChannelAllocationChunk.class);
        TYPE_CLASS_MAP.put("axml", XMLChunk.class);
        TYPE_CLASS_MAP.put("bext", BroadcastAudioExtensionChunk.class);
        TYPE_CLASS_MAP.put("dbmd", DbmdChunk.class);



    }

    public BWFFile parseFile(@Nonnull BWFFile waveFile, SeekableDataInput movieFile ) throws IOException {
      return  parseInput(waveFile,movieFile);
    }

    public BWFFile parseFile(@Nonnull BWFFile waveFile, URI movieFile) throws IOException {
        // This overload opens the input itself and closes it in finally, even when parsing throws.
        // The SeekableDataInput overload leaves closing to the caller.
        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(movieFile);
        try {
            return parseInput(waveFile, sdi);
        } finally {
            sdi.close();
        }
    }

    public BWFFile parseFile(@Nonnull BWFFile waveFile, File movieFile) throws IOException {
        SeekableDataInput sdi = new FileSeekableDataInput(movieFile.getAbsolutePath());
        try {
            return parseInput(waveFile, sdi);
        } finally {
            sdi.close();
        }
    }

    public BWFFile parseInput(@Nonnull BWFFile waveFile, @Nonnull SeekableDataInput sdi) throws IOException {
        return parseInputInternal(waveFile, sdi);
    }

    private BWFFile parseInputInternal(@Nonnull BWFFile waveFile, @Nonnull SeekableDataInput sdi) throws IOException {

        LeghornValidationContext ctx = waveFile.validationContext();

        // Empty input gets a FILE_EMPTY alert and returns the BWFFile with none of its fields set.
        if (sdi.length() < 1) {
            ctx.addCheckAlert(MediaValidationCode.FILE_EMPTY, new SimpleDictionary());
            return waveFile;
        }

        String fileType = BitstreamReader.readFourCC(sdi);
        if (!fileType.equals(RIFF64_MAGIC) && !fileType.equals(RIFF_MAGIC)) {
            ctx.addCheckAlert(MediaValidationCode.BWF_MAGIC_MISSING, new SimpleDictionary());
            return waveFile;
        }
        waveFile.setFileSize(sdi.length());
        waveFile.setRiffMagic(fileType);
        // The size is read as unsigned 32-bit little-endian. A value of 0xFFFFFFFF is a
        // placeholder that is replaced from ds64 after the chunk loop.
        waveFile.setRiffSize(BitstreamReader.readU32LE(sdi));

        // The form type is stored as read; it is not checked against any expected value.
        String riffFormat = BitstreamReader.readFourCC(sdi);
        waveFile.setRiffFormat(riffFormat);
        List<RiffChunkBase> chunkList = new ArrayList<>();

        // The scan ends when readChunk returns null (fewer than 8 bytes left, or reflection
        // failed) or at an unknown chunk of size 0. Any bytes after that point are ignored.
        while (sdi.getFilePointer() < sdi.length()) {
            RiffChunkBase chunk = readChunk(ctx, sdi);
            if (chunk == null || (chunk instanceof UnknownChunk && chunk.size() == 0)){
                break;
            }
            // readChunk already swaps in the ds64 data size when ds64 came first. A data chunk
            // that still has the placeholder but no ds64 seen yet means ds64 is out of place, so
            // parsing stops with an alert.
            if (chunk instanceof DataChunk && chunk.size() == 4294967295L) {
                if (!seenDataSize64Chunk) {
                    ctx.addCheckAlert(MediaValidationCode.BWF_DS64CHUNK_LOCATION_INVALID, new SimpleDictionary());
                    return waveFile;
                }
                chunk.updateSize(dataSizeDS64);
            }
            // A placeholder axml size is taken from the ds64 size table. If there is no ds64 or no
            // "axml" entry, parsing stops with an alert.
            if(chunk instanceof XMLChunk && chunk.size() == 4294967295L){
                // Only chunks already in chunkList are searched, so the ds64 chunk has to come
                // before the axml chunk in the file.
                DataSize64Chunk ds64Chunk = findChunk(chunkList, "ds64", DataSize64Chunk.class);
                if(ds64Chunk == null){
                    ctx.addCheckAlert(MediaValidationCode.BWF_DS64CHUNK_LOCATION_INVALID, new SimpleDictionary());
                    return waveFile;
                }
                Optional<Long> xmlSizeLarge = ds64Chunk.getSizeFromChunkSizeTable("axml");
                if(!xmlSizeLarge.isPresent()){
                    ctx.addCheckAlert(MediaValidationCode.BWF_AXML_MISSING, new SimpleDictionary());
                    return waveFile;
                }
                chunk.updateSize(xmlSizeLarge.get());
            }
            // Sizes are patched before parse runs, so the chunk parses with its real 64-bit
            // length.
            chunk.parse(ctx, sdi);
            // The ds64 values are recorded after parsing so that later data and axml chunks, and
            // the RIFF size check after the loop, can use them.
            if (chunk instanceof DataSize64Chunk) {
                totalSizeDS64 = ((DataSize64Chunk) chunk).riffSize();
                dataSizeDS64 = ((DataSize64Chunk) chunk).dataSize();
                seenDataSize64Chunk = true;
            }
            chunkList.add(chunk);
        }

        // A placeholder RIFF size is replaced with the ds64 total. Without a ds64 chunk the method
        // returns early, and none of the chunk extraction below runs.
        if (waveFile.riffSize() == 4294967295L) {
            // Make sure we have ds64
            if (!seenDataSize64Chunk) {
                ctx.addCheckAlert(MediaValidationCode.BWF_DS64CHUNK_MISSING, new SimpleDictionary());
                return waveFile;
            }
            waveFile.setRiffSize(totalSizeDS64);
        }
        // Reached when the first chunk read was null or a zero-size unknown chunk.
        if (chunkList.size() == 0) {
            ctx.addCheckAlert(MediaValidationCode.BWF_CHUNKS_MISSING, new SimpleDictionary());
            return waveFile;
        }
        // Each lookup below is independent: a missing chunk adds its own alert and parsing
        // continues, so one file can collect several alerts.
        FormatChunk format = findChunk(chunkList, "fmt ", FormatChunk.class);
        if (format != null) {
            waveFile.setBitsPerSample(format.bitsPerSample());
            waveFile.setFormatType(format.formatType());
            waveFile.setChannelCount(format.channelCount());
            waveFile.setSampleRate(format.sampleRate());
            waveFile.setByteAlignment(format.byteAlignment());
            waveFile.setBytesPerSecond(format.bytesPerSecond());
            waveFile.setFmtSize(format.size());

        } else {
            ctx.addCheckAlert(MediaValidationCode.BWF_FORMAT_MISSING, new SimpleDictionary());
        }

        DataChunk dataChunk = findChunk(chunkList, "data", DataChunk.class);

        if (dataChunk != null) {
            waveFile.setDataSize(dataChunk.size());

        } else {
            ctx.addCheckAlert(MediaValidationCode.BWF_DATA_MISSING, new SimpleDictionary());
        }

        ChannelAllocationChunk channelAlloc = findChunk(chunkList, "chna", ChannelAllocationChunk.class);

        if (channelAlloc != null) {
            waveFile.setChannelAllocationChunk(channelAlloc);
        } else {
            ctx.addCheckAlert(MediaValidationCode.BWF_CHNA_MISSING, new SimpleDictionary());
        }

        XMLChunk XMLData = findChunk(chunkList, "axml", XMLChunk.class);

        if (XMLData != null) {
            waveFile.setADMData(XMLData.xmldata());
            waveFile.setUnreadADMData(true);

        } else {
            ctx.addCheckAlert(MediaValidationCode.BWF_AXML_MISSING, new SimpleDictionary());
        }

        DbmdChunk dbmdChunk = findChunk(chunkList, "dbmd", DbmdChunk.class);

        if (dbmdChunk != null) {
            waveFile.setDbmd(dbmdChunk);
        } else {
            ctx.addCheckAlert(MediaValidationCode.BWF_DBMD_MISSING, new SimpleDictionary());
        }
        return waveFile;
    }

    /**
     * Returns the first chunk whose name matches, cast to klass. It returns null if no chunk
     * matches, or if the first match is not a klass. Later chunks with the same name are never
     * looked at.
     */
    private <T extends RiffChunkBase> T findChunk(List<RiffChunkBase> chunkList, String chunkName, Class<T> klass) {
        RiffChunkBase namedChunk = Iterables.find(chunkList, new Predicate<RiffChunkBase>() {
            @Override
            public boolean apply(@Nullable RiffChunkBase riffChunkBase) {
                return chunkName.equals(riffChunkBase.name());
            }
        }, null);
        // isInstance(null) is false, so the "not found" default of null also ends here as null.
        if(klass.isInstance(namedChunk)){
            return klass.cast(namedChunk);
        }
        return null;
    }

    /**
     * Reads the 8-byte header (ID, then 32-bit size) at the current position and builds an
     * unparsed chunk from it. The chunk records the header's start position.
     */
    private RiffChunkBase readChunk(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException {
        long curFilePos = sdi.getFilePointer();
        long remain = sdi.length() - curFilePos;
        // Fewer than 8 bytes cannot hold a header, so null is returned, which ends the caller's
        // loop.
        if (remain < 8) {
            return null;
        }

        String chkName = BitstreamReader.readFourCC(sdi);
        long size = BitstreamReader.readU32LE(sdi);
        // Real sizes are rounded by updateWordBoundary. A placeholder data size becomes
        // dataSizeDS64 once ds64 is seen. Any other placeholder, such as axml's, is passed through
        // for parseInputInternal to resolve.
        if (size != 4294967295L) {
            size = RiffChunkBase.updateWordBoundary(size);
        } else if ("data".equals(chkName) && seenDataSize64Chunk) {
            size = dataSizeDS64;
        }


        // A negative size is rejected with an exception instead of an alert.
        if (size < 0) {
            throw new IllegalStateException("Invalid chunk size:" + size + " Chunk:" + chkName);
        }

        // Truncated chunk check. For example, with 100 bytes remaining and size 200, 208 > 100
        // fails. Known types throw; unknown types get an alert naming the chunk and are still
        // returned as an UnknownChunk.
        if (remain < size + 8) {
            if (TYPE_CLASS_MAP.containsKey(chkName)) {
                throw new IllegalStateException(String.format("Not enough bytes. Chunk:%s Remain:%d size+8:%d", chkName, remain, size + 8));
            } else {
                ctx.addCheckAlert(MediaValidationCode.ADM_TYPEDEFINITION_INVALID, new SimpleDictionary().add("chunkName", chkName));
            }
        }

        RiffChunkBase chunk = null;
        if (TYPE_CLASS_MAP.containsKey(chkName)) {
            try {
                Class<? extends RiffChunkBase> klass = TYPE_CLASS_MAP.get(chkName);
                // If the constructor cannot be found or fails, the error is logged and chunk stays
                // null, which stops the caller's loop.
                Constructor<? extends RiffChunkBase> constructor = klass.getConstructor(new Class<?>[]{String.class, long.class, long.class});
                chunk = constructor.newInstance(chkName, curFilePos, size);
            } catch (Exception e) {
                e.printStackTrace();
                loger.debug(String.valueOf(e));
            }

        } else {
            loger.debug("Not in TYPE_CLASS_MAP: " + chkName);
            chunk = new UnknownChunk(chkName, curFilePos, size);

        }
        return chunk;
    }
}
