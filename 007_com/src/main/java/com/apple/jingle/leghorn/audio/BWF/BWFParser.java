/*
 * Reads a RIFF or RF64 WAVE file into a BWFFile. First it checks the magic and reads the 12-byte
 * header. Then it walks the chunks in order: each 8-byte chunk header is turned into a typed chunk
 * object through TYPE_CLASS_MAP and reflection, and that object parses its own body. Sizes read
 * from a ds64 chunk replace the 0xFFFFFFFF placeholders of RF64, so ds64 must come before an
 * oversized data chunk. After the walk, the first fmt, data, chna, axml and dbmd chunks are copied
 * into the BWFFile. Most problems become alerts on the file's validation context, sometimes with
 * an early return, while some chunk size problems throw IllegalStateException.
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
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.log4j.Logger;

/**
 * Parses BWF files as RIFF/RF64 WAVE files.
 *
 * So this is pretty much a RIFFWAVE parser! Notice in here we assume the WAVE
 * is little endian.
 */
public class BWFParser {
    /**
     * Command-line entry that takes a path or URI as the first argument and parses it with a fresh
     * validation context.
     */
    public static void main(String[] args)throws Exception{
        String fileArgument = args[0];
        BWFParser parser = new BWFParser();
        URI uri = ContainerContainerDescriberRunner.uriForString(fileArgument);
        BWFFile file = new BWFFile(new BWFValidationContext(fileArgument));
        file = parser.parseFile(file, uri);
        file.ADMData();
    }

    /**
     * This overload leaves the caller's input open, unlike the URI and File overloads.
     */
    public BWFFile parseFile(@Nonnull BWFFile waveFile, SeekableDataInput movieFile)throws IOException{
        return parseInput(waveFile, movieFile);
    }

    /**
     * Opens the input itself and closes it in finally, even when parsing throws.
     */
    public BWFFile parseFile(@Nonnull BWFFile waveFile, URI movieFile)throws IOException{
        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(movieFile);
        try {
            return parseInput(waveFile, sdi);
        } finally {
            sdi.close();
        }
    }

    public BWFFile parseFile(@Nonnull BWFFile waveFile, File movieFile)throws IOException{
        SeekableDataInput sdi = new FileSeekableDataInput(movieFile.getAbsolutePath());
        try {
            return parseInput(waveFile, sdi);
        } finally {
            sdi.close();
        }
    }

    public BWFFile parseInput(@Nonnull BWFFile waveFile, @Nonnull SeekableDataInput sdi)throws IOException{
        return parseInputInternal(waveFile, sdi);
    }

    /**
     * Fills and returns the same BWFFile it was given. The early returns leave fields that have
     * not been reached at their defaults.
     */
    private BWFFile parseInputInternal(@Nonnull BWFFile waveFile, @Nonnull SeekableDataInput sdi)throws IOException{
        LeghornValidationContext ctx = waveFile.validationContext();
        long totalSizeDS64 = 0;
        long dataSizeDS64 = 0;
        boolean seenDataSize64Chunk = false;
        // A zero-length input gets a FILE_EMPTY alert before any bytes are read.
        if (sdi.length() < 1){
            ctx.addCheckAlert(MediaValidationCode.FILE_EMPTY, MediaUtil.dictionary);
            return waveFile;    //empty file
        }
        //first four bytes is the magic
        String fileType = BitstreamReader.readFourCC(sdi);
        if (!fileType.equals(RIFF64_MAGIC)&&
                !fileType.equals(RIFF_MAGIC)){
            ctx.addCheckAlert(MediaValidationCode.BWF_MAGIC_MISSING, MediaUtil.dictionary);
            return waveFile;
        }
        // The header is the magic, a 4-byte little-endian size and a format fourCC, so the chunks
        // start at offset 12. For RF64 the size read here is 0xFFFFFFFF and is replaced after the
        // walk.
        waveFile.setFileSize(sdi.length());
        waveFile.setRiffMagic(fileType);
        waveFile.setRiffSize(BitstreamReader.readU32LE(sdi));
        waveFile.setRiffFormat(BitstreamReader.readFourCC(sdi));
        List<RiffChunkBase> chunkList = new ArrayList<>();
        // The loop ends at end of input, or when readChunk returns null: either fewer than 8 bytes
        // remain or a known chunk class could not be built.
        while (sdi.getFilePointer() < sdi.length()){
            RiffChunkBase chunk = readChunk(ctx, sdi);
            if (null == chunk)
                break;
            // A data chunk with the 0xFFFFFFFF size needs the ds64 values already read, so a ds64
            // that comes after data, or is absent, stops the parse here.
            if (chunk instanceof DataChunk && chunk.size() == 0xFFFFFFFFL){
                if (!seenDataSize64Chunk){
                    ctx.addCheckAlert(MediaValidationCode.BWF_DS64CHUNK_LOCATION_INVALID, MediaUtil.dictionary);
                    return waveFile;
                }
                //we cant guarantee that the data chunk is the last chunk, so reuse dataSizeDS64 for misaligned chunk
                ((DataChunk)chunk).updateSize(dataSizeDS64);
            }
            chunk.parse(ctx, sdi);
            // The ds64 values are taken only after that chunk has parsed itself, and they stay
            // available for any later data chunk.
            if (chunk instanceof DataSize64Chunk) {
                    totalSizeDS64 = ((DataSize64Chunk) chunk).riffSize();
                    dataSizeDS64 = ((DataSize64Chunk) chunk).dataSize();
                    seenDataSize64Chunk = true;
            }
            chunkList.add(chunk);
        }

        //RF64: the real RIFF size comes from the ds64 chunk
        if (waveFile.riffSize() == 0xFFFFFFFFL){
            // An RF64 header without a ds64 chunk leaves no usable RIFF size, so the parse stops
            // with an alert.
            if (!seenDataSize64Chunk){
                ctx.addCheckAlert(MediaValidationCode.BWF_DS64CHUNK_MISSING, MediaUtil.dictionary);
                return waveFile;
            }
            waveFile.setRiffSize(totalSizeDS64);
        }

        // Reached when no complete chunk header follows the 12-byte header.
        if (chunkList.size() == 0) {
            ctx.addCheckAlert(MediaValidationCode.BWF_CHUNKS_MISSING, MediaUtil.dictionary);
            return waveFile;
        }

        // findChunk returns only the first chunk with a given name, so later duplicates are
        // ignored. Without fmt, the format fields stay 0 and durationSeconds returns 0.0.
        FormatChunk format = findChunk(chunkList, "fmt ", FormatChunk.class);
        if (format != null){
            waveFile.setBitsPerSample(format.bitsPerSample());
            waveFile.setFormatType(format.formatType());
            waveFile.setChannelCount(format.channelCount());
            waveFile.setSampleRate(format.sampleRate());
            waveFile.setByteAlignment(format.byteAlignment());
            waveFile.setBytesPerSecond(format.bytesPerSecond());
            waveFile.setFmtSize(format.size());
        }
        else
            ctx.addCheckAlert(MediaValidationCode.BWF_FORMAT_MISSING, MediaUtil.dictionary);

        DataChunk dataChunk = findChunk(chunkList, "data", DataChunk.class);
        // The data size is the chunk's size after readChunk's word-boundary adjustment, or the
        // ds64 value when the declared size was 0xFFFFFFFF.
        if (dataChunk != null)
            waveFile.setDataSize(dataChunk.size());
        else
            ctx.addCheckAlert(MediaValidationCode.BWF_DATA_MISSING, MediaUtil.dictionary);

        ChannelAllocationChunk channelAlloc = findChunk(chunkList, "chna", ChannelAllocationChunk.class);
        if (channelAlloc != null)
            waveFile.setChannelAllocationChunk(channelAlloc);
        else
            ctx.addCheckAlert(MediaValidationCode.BWF_CHNA_MISSING, MediaUtil.dictionary);

        XMLChunk XMLData = findChunk(chunkList, "axml", XMLChunk.class);
        if (XMLData != null)
            waveFile.setADMData(XMLData.xmldata());
        else
            ctx.addCheckAlert(MediaValidationCode.BWF_AXML_MISSING, MediaUtil.dictionary);

        DbmdChunk dbmdChunk = findChunk(chunkList, "dbmd", DbmdChunk.class);
        if (dbmdChunk != null) {
            waveFile.setDbmd(dbmdChunk);
        } else {
            ctx.addCheckAlert(MediaValidationCode.BWF_DBMD_MISSING, MediaUtil.dictionary);
        }

        return waveFile;
    }

    /**
     * Iterables.find with a null default returns the first chunk whose name matches, or null.
     * klass.isInstance(null) is false, so both a missing chunk and a chunk of another class give
     * null.
     */
    private <T extends RiffChunkBase> T findChunk(List<RiffChunkBase> chunkList, String chunkName, Class<T> klass){
        RiffChunkBase namedChunk = Iterables.find(chunkList, new Predicate<RiffChunkBase>() {
            @Override
            public boolean apply(@Nullable RiffChunkBase riffChunkBase) {
                // riffChunkBase is never null here, because the parse loop breaks before adding a
                // null chunk.
                return chunkName.equals(riffChunkBase.name());
            }
        }, null);
        if (klass.isInstance(namedChunk))
            return klass.cast(namedChunk);
        return null;
    }

    /**
     * Reads one 8-byte chunk header (fourCC, then little-endian 32-bit size) at the current
     * position and builds the chunk object. It returns null when fewer than 8 bytes remain.
     */
    private RiffChunkBase readChunk(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi)throws IOException{
        long curFilePos = sdi.getFilePointer();
        long remain = sdi.length() - curFilePos;
        if (remain < 8)
            return null;

        String chkName = BitstreamReader.readFourCC(sdi);
        long size = BitstreamReader.readU32LE(sdi);

        if (!(size == 0xFFFFFFFFL && "data".equals(chkName)))   // a data chunk may declare size 0xFFFFFFFF, its real size comes from ds64
            size = RiffChunkBase.updateWordBoundary(size);
        if (size < 0)
            throw new IllegalStateException("Invalid chunk size:" + size + " Chunk:" + chkName);

        // A chunk that runs past the end throws if its type is known. An unknown type only raises
        // an alert and is still created with its declared size. For example, with remain 20, a
        // JUNK chunk of size 100 needs 108 bytes and throws. The oversized ds64-backed data chunk
        // is exempt from this check.
        if (remain < (size + 8) && !(size == 0xFFFFFFFFL && "data".equals(chkName))){
            if (TYPE_CLASS_MAP.containsKey(chkName)) {
                throw new IllegalStateException(String.format("Not enough bytes. Chunk:%s Remain:%d size+8:%d", chkName, remain, size + 8));
            } else {
                ctx.addCheckAlert(MediaValidationCode.ADM_TYPEDEFINITION_INVALID,
                        MediaUtil.dictionary.add("chunkName", chkName));
            }
        }

        //create the chunk based on the four CC
        RiffChunkBase chunk = null;
        // Each mapped class must have a public (String, long, long) constructor taking the name,
        // the header offset and the size. If reflection fails, chunk stays null and the caller
        // stops reading chunks.
        if (TYPE_CLASS_MAP.containsKey(chkName)) {
            try {
                Class<? extends RiffChunkBase> klass = TYPE_CLASS_MAP.get(chkName);
                Constructor<? extends RiffChunkBase> constructor = klass.getConstructor(String.class, long.class, long.class);
                chunk = constructor.newInstance(chkName, curFilePos, size);
            }catch (Exception e){
                e.printStackTrace();
                loger.debug(e);
            }
        } else {
            loger.debug("Not in TYPE_CLASS_MAP: " + chkName);
            // Unmapped fourCCs are kept as UnknownChunk, so they still appear in the chunk list.
            chunk = new UnknownChunk(chkName, curFilePos, size);
        }
        return chunk;
    }

    /**
     * Keys are exact, case-sensitive fourCCs, so "fmt " includes its trailing space. A key's
     * presence also decides whether a truncated chunk throws or only raises an alert.
     */
    protected static final Map<String, Class<? extends RiffChunkBase>> TYPE_CLASS_MAP = new HashMap<>();
    static{
        TYPE_CLASS_MAP.put("JUNK", JunkChunk.class);
        TYPE_CLASS_MAP.put("ds64", DataSize64Chunk.class);
        TYPE_CLASS_MAP.put("data", DataChunk.class);
        TYPE_CLASS_MAP.put("fmt ", FormatChunk.class);
        TYPE_CLASS_MAP.put("chna", ChannelAllocationChunk.class);
        TYPE_CLASS_MAP.put("axml", XMLChunk.class);
        TYPE_CLASS_MAP.put("bext", BroadcastAudioExtensionChunk.class);
        TYPE_CLASS_MAP.put("dbmd", DbmdChunk.class);
    }

    protected final static Logger loger = Logger.getLogger(BWFParser.class);
    private final static String RIFF64_MAGIC = "RF64";
    private final static String RIFF_MAGIC = "RIFF";
}
