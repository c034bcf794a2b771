/*
 * Reads a CAF stream into a CAFFile and reports format problems as check alerts on the validation
 * context rather than throwing them, returning the partly filled CAFFile. The parseFile and
 * parseInput entry points all reach parseInputInternal. It checks the four-byte magic, reads the
 * version and flags, then calls readChunk repeatedly. Each call builds a typed chunk from its
 * 12-byte header, and that chunk then parses its own body. Once the chunk list is built, the first
 * chunk must be a description chunk. Values from the first data, pakt, info, ldsc, loud and chan
 * chunks are then copied into the result.
 */
package com.apple.jingle.leghorn.audio.caf;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.audio.RIFF.ChannelChunk;
import com.apple.jingle.leghorn.audio.RIFF.DataChunk;
import com.apple.jingle.leghorn.audio.RIFF.DescriptionChunk;
import com.apple.jingle.leghorn.audio.RIFF.DescriptionListChunk;
import com.apple.jingle.leghorn.audio.RIFF.FreeChunk;
import com.apple.jingle.leghorn.audio.RIFF.InfoChunk;
import com.apple.jingle.leghorn.audio.RIFF.KukiChunk;
import com.apple.jingle.leghorn.audio.RIFF.LoudChunk;
import com.apple.jingle.leghorn.audio.RIFF.PacketTableChunk;
import com.apple.jingle.leghorn.audio.RIFF.RiffChunkBase;
import com.apple.jingle.leghorn.audio.RIFF.UnknownChunk;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QuickTimeValidationContext;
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
 * Parser for Core Audio Format (CAF) files.
 * 4 bytes fileType: must be "caff"
 * 2 bytes fileVersion
 * 2 bytes fileFlags
 * Each chunk then has a 4 byte name and an 8 byte chunkSize: size of the chunk, not including the 12 bytes of
 * chunk name and size itself.
 */
public class CAFParser {
    /**
     * Maps a four-character chunk name to the class readChunk instantiates by reflection through a
     * public (String, long, long) constructor. It receives the name, the header start offset and
     * the body size. Names absent from the map become UnknownChunk, so adding an entry here is how
     * a new chunk type gets typed parsing. A mapped class lacking that constructor makes readChunk
     * return null, which silently ends the chunk loop.
     */
    protected static final Map<String, Class<? extends RiffChunkBase>> TYPE_CLASS_MAP = new HashMap<>();
    static {
        TYPE_CLASS_MAP.put("desc", DescriptionChunk.class);
        TYPE_CLASS_MAP.put("chan", ChannelChunk.class);
        TYPE_CLASS_MAP.put("free", FreeChunk.class);
        TYPE_CLASS_MAP.put("data", DataChunk.class);
        TYPE_CLASS_MAP.put("kuki", KukiChunk.class);
        TYPE_CLASS_MAP.put("pakt", PacketTableChunk.class);
        TYPE_CLASS_MAP.put("info", InfoChunk.class);
        TYPE_CLASS_MAP.put("ldsc", DescriptionListChunk.class);
        TYPE_CLASS_MAP.put("loud", LoudChunk.class);
    }

    protected static final Logger loger = Logger.getLogger(CAFParser.class);
    private static final String CAFF_MAGIC = "caff";

    /**
     * Command-line check: args[0] is a path or URI string turned into a URI, so running with no
     * arguments fails with ArrayIndexOutOfBoundsException. Alerts collected in the context are not
     * printed; only whether soundcheck data was found is reported.
     */
    public static void main(String args[]) throws Exception {
        final String fileArgument = args[0];
        CAFParser parser = new CAFParser();
        URI uri = ContainerContainerDescriberRunner.uriForString(fileArgument);
        LeghornValidationContext ctx = new QuickTimeValidationContext(fileArgument);
        CAFFile file = parser.parseFile(ctx, uri);
        if (file.hasSoundcheckData())
            System.out.println("SoundCheckData=\n" + file.soundcheckData());
        else
            System.out.println("No soundcheck data");
    }

    /** Parse a CAF file.
     *  Set any errors found in the context ctx
     *  Returns a CAFFile structure, which is always valid, even if the file could not be parsed (if there
     *  was an error, it will just be blank).
     */
    public CAFFile parseFile(@Nonnull LeghornValidationContext ctx, SeekableDataInput movieFile) throws IOException {
        // Leaves the input open; the caller owns it and must close it.
        return parseInput(ctx, movieFile);
    }

    public CAFFile parseFile(@Nonnull LeghornValidationContext ctx, URI movieFile) throws IOException {
        // The stream opened here is owned by this method and closed in the finally block even when
        // parsing throws.
        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(movieFile);
        try {
            return parseInput(ctx, sdi);
        } finally {
            sdi.close();
        }
    }

    public CAFFile parseFile(@Nonnull LeghornValidationContext ctx, File movieFile) throws IOException {
        // Opens the file by its absolute path and, as with the URI overload, closes it whatever
        // the outcome.
        SeekableDataInput sdi = new FileSeekableDataInput(movieFile.getAbsolutePath());
        try {
            return parseInput(ctx, sdi);
        } finally {
            sdi.close();
        }
    }

    public CAFFile parseInput(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException {
        // Parsing starts at the input's current position with no seek, so the input should sit at
        // the start of the file, while the length checks use the whole length.
        return parseInputInternal(ctx, sdi);
    }

    private CAFFile parseInputInternal(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException {
        CAFFile caffile = new CAFFile();
        // A zero-length input yields FILE_EMPTY and a blank CAFFile before any read is attempted.
        if (sdi.length() < 1) {
            ctx.addCheckAlert(MediaValidationCode.FILE_EMPTY, MediaUtil.dictionary);
            return caffile;
        }
        String fileType = BitstreamReader.readFourCC(sdi);
        // Anything other than the exact text caff in the first four bytes stops parsing with
        // CAFF_MAGIC_MISSING.
        if (!fileType.equals(CAFF_MAGIC)) {
            ctx.addCheckAlert(MediaValidationCode.CAFF_MAGIC_MISSING, MediaUtil.dictionary);
            return caffile;
        }
        // Version and flags are two bytes each, so together with the magic the file header is 8
        // bytes and the first chunk header starts at offset 8.
        caffile.setVersion(BitstreamReader.readU16(sdi));
        caffile.setFlags(BitstreamReader.readU16(sdi));
        List<RiffChunkBase> chuckList = new ArrayList<RiffChunkBase>();
        // A null from readChunk, after a header alert or a failed constructor, ends the loop but
        // keeps the chunks already read.
        while (sdi.getFilePointer() < sdi.length()) {
            RiffChunkBase chunk = readChunk(ctx, sdi);
            if (null == chunk)
                break;
            // readChunk has already consumed the 12-byte header, so curPos is the body start and
            // curPos + curSize its end. For a header at offset 8 with size 32, the body spans 20
            // to 52; if parse stops at 40, the 12 padding bytes are skipped by seeking to 52. A
            // parse that reads past the end is not rewound.
            long curPos = sdi.getFilePointer();
            long curSize = chunk.size();
            chunk.parse(ctx, sdi);
            if (curSize != -1L && sdi.getFilePointer() < curPos + curSize) {
                long paddedBytes = curPos + curSize - sdi.getFilePointer();
                loger.info("Chunk " + chunk.name() + " has " + paddedBytes + " bytes of padding. Skiping " + paddedBytes + " bytes.");
                sdi.seek(curPos + curSize);
            }
            chuckList.add(chunk);
        }
        // Reached when the very first header is rejected, for example when fewer than 12 bytes
        // follow the file header.
        if (chuckList.size() == 0) {
            ctx.addCheckAlert(MediaValidationCode.CAFF_CHUNKS_MISSING, MediaUtil.dictionary);
            return caffile;
        }

        // Find the description chunk
        if (chuckList.get(0) instanceof DescriptionChunk) {
            DescriptionChunk desc = (DescriptionChunk) chuckList.get(0);
            caffile.setDescription(desc.description());

            computeChannelLayout(chuckList, caffile);
        } else {
            ctx.addCheckAlert(MediaValidationCode.FILE_EMPTY, MediaUtil.dictionary);
            return caffile;
        }

        // Find the data chunk; only the first one is used
        RiffChunkBase maybeData = Iterables.find(chuckList, new Predicate<RiffChunkBase>() {
            @Override public boolean apply(@Nullable RiffChunkBase riffChunkBase) {
                return "data".equals(riffChunkBase.name());
            }
        }, null);

        if (maybeData instanceof DataChunk) {
            DataChunk dataChunk = (DataChunk) maybeData;
            caffile.setDataSize(dataChunk.size());
        } else {
            ctx.addCheckAlert(MediaValidationCode.CAFF_DATA_MISSING, MediaUtil.dictionary);
            return caffile;
        }

        // Find the PacketTableChunk
        RiffChunkBase maybePacketTable = Iterables.find(chuckList, new Predicate<RiffChunkBase>() {
            @Override public boolean apply(@Nullable RiffChunkBase riffChunkBase) {
                return "pakt".equals(riffChunkBase.name());
            }
        }, null);

        // A missing pakt chunk raises an alert only for a compressed format and, unlike the checks
        // above, does not stop parsing, so info, ldsc and loud are still read.
        if (maybePacketTable instanceof PacketTableChunk) {
            PacketTableChunk packetTable = (PacketTableChunk) maybePacketTable;
            caffile.setNumberPackets(packetTable.numberPackets());
            caffile.setNumberValidFrames(packetTable.numberValidFrames());
            caffile.setPrimingFrames(packetTable.primingFrames());
            caffile.setRemainderFrames(packetTable.remainderFrames());
        } else {  // no packet table
            // if format is compressed, then packet table is required
            if (caffile.isCompressedFormat()) {
                ctx.addCheckAlert(MediaValidationCode.CAFF_PACKET_TABLE_MISSING, MediaUtil.dictionary);
            }
        }

        // The info, ldsc and loud chunks are optional; when absent nothing is reported and the
        // matching CAFFile fields are not set.
        RiffChunkBase maybeInfo = Iterables.find(chuckList, new Predicate<RiffChunkBase>() {
            @Override public boolean apply(@Nullable RiffChunkBase riffChunkBase) {
                return "info".equals(riffChunkBase.name());
            }
        }, null);

        if (maybeInfo instanceof InfoChunk) {
            InfoChunk infoChunk = (InfoChunk) maybeInfo;
            caffile.setInfo(infoChunk.entries());
        }

        RiffChunkBase maybeDescList = Iterables.find(chuckList, new Predicate<RiffChunkBase>() {
            @Override public boolean apply(@Nullable RiffChunkBase riffChunkBase) {
                return "ldsc".equals(riffChunkBase.name());
            }
        }, null);

        if (maybeDescList instanceof DescriptionListChunk) {
            DescriptionListChunk descList = (DescriptionListChunk) maybeDescList;
            caffile.setDescriptionList(descList.entries());
        }

        RiffChunkBase maybeSoundcheckData = Iterables.find(chuckList, new Predicate<RiffChunkBase>() {
            @Override public boolean apply(@Nullable RiffChunkBase riffChunkBase) {
                return "loud".equals(riffChunkBase.name());
            }
        }, null);
        // A loud chunk without data leaves the soundcheck data unset, the same as having no loud
        // chunk.
        if (maybeSoundcheckData instanceof LoudChunk) {
            LoudChunk loudChunk = (LoudChunk) maybeSoundcheckData;
            if (loudChunk.hasData())
                caffile.setSoundcheckData(loudChunk.data());
        }

        return caffile;
    }

    /** Compute a readable statement for the channel layout
     *  A missing chan chunk is not reported.
     *  A bitmap of 0 is reported as invalid.
     */
    private void computeChannelLayout(List<RiffChunkBase> chuckList, CAFFile caffile) {
        // Only the first chan chunk counts. Its layout tag picks the text: the labels of every
        // channel description, the names of the set bitmap bits, or the tag's own name from
        // nameFromLong.
        RiffChunkBase maybeChan = Iterables.find(chuckList, new Predicate<RiffChunkBase>() {
            @Override public boolean apply(@Nullable RiffChunkBase riffChunkBase) {
                return "chan".equals(riffChunkBase.name());
            }
        }, null);
        if (!(maybeChan instanceof ChannelChunk))
            return;
        ChannelChunk channelChunk = (ChannelChunk) maybeChan;
        String channelLayout = "";
        if (channelChunk.channelLayoutTag() == (CAChannelLayoutTag.UseChannelDescriptions.getValue())) {
            channelLayout = "channel descriptor:";
            // Each description adds its label's cname after a space; an empty description list
            // leaves just channel descriptor:.
            for (CAChannelDescriptor desc : channelChunk.channelDescriptions()) {
                channelLayout += " " + CAAudioChannelLabel.fromLong(desc._channelLabel).cname();
            }
        }else if (channelChunk.channelLayoutTag() == (CAChannelLayoutTag.UseChannelBitmap.getValue())) {
            channelLayout = "channel bitmap:";
            long bitmap = channelChunk.channelBitmap();
            // Names are appended in the order tested, and bits matching none of the 18 tested
            // masks add nothing. A bitmap with only the Left and Right bits gives channel bitmap:
            // L R, and zero gives channel bitmap: invalid (set to zero).
            if (bitmap == 0)
                channelLayout += " invalid (set to zero)";
            if ((bitmap & CAChannelBitmap.Left.value()) != 0)
                channelLayout += " L";
            if ((bitmap & CAChannelBitmap.Right.value()) != 0)
                channelLayout += " R";
            if ((bitmap & CAChannelBitmap.Center.value()) != 0)
                channelLayout += " C";
            if ((bitmap & CAChannelBitmap.LFEScreen.value()) != 0)
                channelLayout += " LFE";
            if ((bitmap & CAChannelBitmap.LeftSurround.value()) != 0)
                channelLayout += " Ls";
            if ((bitmap & CAChannelBitmap.RightSurround.value()) != 0)
                channelLayout += " Rs";
            if ((bitmap & CAChannelBitmap.LeftCenter.value()) != 0)
                channelLayout += " Lc";
            if ((bitmap & CAChannelBitmap.RightCenter.value()) != 0)
                channelLayout += " Rc";
            if ((bitmap & CAChannelBitmap.CenterSurround.value()) != 0)
                channelLayout += " Cs";
            if ((bitmap & CAChannelBitmap.LeftSurroundDirect.value()) != 0)
                channelLayout += " Lsd";
            if ((bitmap & CAChannelBitmap.RightSurroundDirect.value()) != 0)
                channelLayout += " Rsd";
            if ((bitmap & CAChannelBitmap.TopCenterSurround.value()) != 0)
                channelLayout += " Tcs";
            if ((bitmap & CAChannelBitmap.VerticalHeightLeft.value()) != 0)
                channelLayout += " Vhl";
            if ((bitmap & CAChannelBitmap.VerticalHeightCenter.value()) != 0)
                channelLayout += " Vhc";
            if ((bitmap & CAChannelBitmap.VerticalHeightRight.value()) != 0)
                channelLayout += " Vhr";
            if ((bitmap & CAChannelBitmap.TopBackLeft.value()) != 0)
                channelLayout += " Tl";
            if ((bitmap & CAChannelBitmap.TopBackCenter.value()) != 0)
                channelLayout += " Tc";
            if ((bitmap & CAChannelBitmap.TopBackRight.value()) != 0)
                channelLayout += " Tr";
        } else {
            channelLayout = CAChannelLayoutTag.nameFromLong(channelChunk.channelLayoutTag());
        }

        caffile.setChannelLayout(channelLayout);
    }

    private RiffChunkBase readChunk(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException {
        // curFilePos is the start of the 12-byte header, a 4-byte name plus an 8-byte size, and
        // becomes the chunk's offset. With 1 to 11 trailing bytes after the last chunk, this alert
        // fires and null stops the caller's loop.
        long curFilePos = sdi.getFilePointer();
        long remain = sdi.length() - curFilePos;
        if (remain < 12) {
            ctx.addCheckAlert(MediaValidationCode.CAFF_CHUNK_TOOSMALL_INVALID, MediaUtil.dictionary
                    .add("available", Long.toString(remain))
                    .add("offset", Long.toString(curFilePos)));
            return null;
        }
        String chkName = BitstreamReader.readFourCC(sdi);
        long size = BitstreamReader.read64(sdi);
        if (size == -1L && "data".equals(chkName))
            size = sdi.length() - sdi.getFilePointer(); // a data chunk of size -1 runs to the end of the file
        // 0 size are ok
        if (size < 0) {
            ctx.addCheckAlert(MediaValidationCode.CAFF_CHUNK_SIZE_INVALID, MediaUtil.dictionary
                .add("name", chkName)
                .add("size", Long.toString(size)));
            return null;
        }
        // Header plus body must fit: with 100 bytes left, size 90 needs 102 and is rejected. A
        // data chunk of size -1 was set to remain - 12 above, so it needs exactly remain and
        // passes.
        if (remain < size + 12) {
            ctx.addCheckAlert(MediaValidationCode.CAFF_CHUNK_TOOLARGE_INVALID, MediaUtil.dictionary
                .add("name", chkName)
                .add("needed", Long.toString(size + 12))
                .add("available", Long.toString(remain)));
            return null;
        }

        RiffChunkBase chunk = null;
        if (TYPE_CLASS_MAP.containsKey(chkName)) {
            try {
                Class<? extends RiffChunkBase> klass = TYPE_CLASS_MAP.get(chkName);
                // Any failure in finding or running the constructor is only logged at debug, with
                // no alert, and the null result ends the caller's loop.
                Constructor<? extends RiffChunkBase> constructor = klass.getConstructor(String.class, long.class, long.class);
                chunk = constructor.newInstance(chkName, curFilePos, size);
            } catch (Exception e) {
                loger.debug(e);
                // constructor failed, chunk == null still
            }
        } else {
            loger.debug("Not in TYPE_CLASS_MAP: " + chkName);
            // Unmapped names are kept as UnknownChunk, and the padding skip in parseInputInternal
            // moves past any part of the body its parse leaves unread.
            chunk = new UnknownChunk(chkName, curFilePos, size);
        }
        return chunk;
    }
}
