/*
 * Reads a QuickTime or MPEG-4 atom stream into a QuickTimeFile tree of Atom objects. The parseFile
 * overloads and parseInput hand a SeekableDataInput to parseInputInternal, which reads top-level
 * atoms until the input ends. It checks any ftyp atom against the expected type, validates each
 * finished subtree and adds it to the file. parseAtom reads one header, works out extended and
 * to-end sizes and checks them against the input and the parent. It then builds the class
 * registered in TYPE_CLASS_MAP, lets that class parse its body, recurses into container children
 * and seeks to the atom's end. Subclasses supply the file type and the two string readers.
 */
package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.quicktime.atoms.ChunkOffset64Atom;
import com.apple.jingle.leghorn.quicktime.atoms.ChunkOffsetAtom;
import com.apple.jingle.leghorn.quicktime.atoms.CompositionOffsetTableAtom;
import com.apple.jingle.leghorn.quicktime.atoms.CompositionShiftLeastGreatestAtom;
import com.apple.jingle.leghorn.quicktime.atoms.CompressedMovieAtom;
import com.apple.jingle.leghorn.quicktime.atoms.CompressedMovieDataAtom;
import com.apple.jingle.leghorn.quicktime.atoms.DataCompressionAtom;
import com.apple.jingle.leghorn.quicktime.atoms.DataInformationAtom;
import com.apple.jingle.leghorn.quicktime.atoms.DataReferenceAtom;
import com.apple.jingle.leghorn.quicktime.atoms.EditAtom;
import com.apple.jingle.leghorn.quicktime.atoms.EditListAtom;
import com.apple.jingle.leghorn.quicktime.atoms.ExtendedLanguageAtom;
import com.apple.jingle.leghorn.quicktime.atoms.FileTypeCompatabilityAtom;
import com.apple.jingle.leghorn.quicktime.atoms.HandlerReferenceAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MDatAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MediaAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MediaHeaderAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MediaInformationAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MetaAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MovieAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MovieHeaderAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleDescriptionsAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleSizeAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleToChunk;
import com.apple.jingle.leghorn.quicktime.atoms.SampleToTimeAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SyncSampleAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackAperatureDimensionsAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackCleanAperatureDimensionsAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackEncodedPixelsDimensionsAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackGroupAssignmentAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackHeaderAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackLoadSettingsAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackProductionAperatureDimensionsAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackReferenceAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackReferenceInstanceAtom;
import com.apple.jingle.leghorn.quicktime.atoms.UserDataAtom;
import com.apple.jingle.leghorn.quicktime.atoms.VideoMediaHeaderAtom;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.log4j.Logger;

/**
 * This class abstracts out some common code that is used in both the QT parser and mpeg4 parser.  The bulk of the code
 * is in the parseAtom method.  This abstract class has abstract methods for reading a ascii string with a fixed number of
 * bytes and reading a c string terminated by a 0 byte.
 */
public abstract class BaseParser {

    /**
     * Maps a four-character atom type to the class built for it through its no-argument
     * constructor; a type with no entry is built as a plain Atom, so the map only decides which
     * atoms get a specialised body parser.
     */
    protected static final Map<String, Class<? extends Atom>> TYPE_CLASS_MAP = new HashMap<String, Class<? extends Atom>>();
    /**
     * Shared by every subclass and named after QuickTimeParser, so MPEG4Parser output also logs
     * under that name.
     */
    protected static final Logger lager = Logger.getLogger(QuickTimeParser.class);
    private static final BigInteger LONG_MAX_VALUE_BI = new BigInteger(Long.toString(Long.MAX_VALUE));
    
    /**
     * When null, parseInputInternal skips the ftyp compatibility check and accepts any file type.
     */
    @Nullable
    private final QuickTimeFile.Type expectedType;

    static {
        TYPE_CLASS_MAP.put("ftyp", FileTypeCompatabilityAtom.class);
        TYPE_CLASS_MAP.put("moov", MovieAtom.class);
        TYPE_CLASS_MAP.put("mvhd", MovieHeaderAtom.class);

        TYPE_CLASS_MAP.put("trak", TrackAtom.class);
        TYPE_CLASS_MAP.put("tkhd", TrackHeaderAtom.class);
        TYPE_CLASS_MAP.put("edts", EditAtom.class);
        TYPE_CLASS_MAP.put("elst", EditListAtom.class);

        TYPE_CLASS_MAP.put("mdia", MediaAtom.class);
        TYPE_CLASS_MAP.put("mdhd", MediaHeaderAtom.class);
        TYPE_CLASS_MAP.put("minf", MediaInformationAtom.class);
        TYPE_CLASS_MAP.put("hdlr", HandlerReferenceAtom.class);
        TYPE_CLASS_MAP.put("stbl", SampleTableAtom.class);
        TYPE_CLASS_MAP.put("stsc", SampleToChunk.class);
        TYPE_CLASS_MAP.put("ctts", CompositionOffsetTableAtom.class);
        TYPE_CLASS_MAP.put("cslg", CompositionShiftLeastGreatestAtom.class);
        TYPE_CLASS_MAP.put("stsd", SampleDescriptionsAtom.class);
        TYPE_CLASS_MAP.put("stsz", SampleSizeAtom.class);
        // Both sample size layouts are built as SampleSizeAtom; each instance still gets its own
        // type string through setAttributes before it parses.
        TYPE_CLASS_MAP.put("stz2", SampleSizeAtom.class);
        TYPE_CLASS_MAP.put("stco", ChunkOffsetAtom.class);
        TYPE_CLASS_MAP.put("co64", ChunkOffset64Atom.class);
        TYPE_CLASS_MAP.put("stts", SampleToTimeAtom.class);
        TYPE_CLASS_MAP.put("stss", SyncSampleAtom.class);
        TYPE_CLASS_MAP.put("tapt", TrackAperatureDimensionsAtom.class);
        TYPE_CLASS_MAP.put("clef", TrackCleanAperatureDimensionsAtom.class);
        TYPE_CLASS_MAP.put("prof", TrackProductionAperatureDimensionsAtom.class);
        TYPE_CLASS_MAP.put("enof", TrackEncodedPixelsDimensionsAtom.class);
        TYPE_CLASS_MAP.put("dinf", DataInformationAtom.class);
        TYPE_CLASS_MAP.put("dref", DataReferenceAtom.class);

        TYPE_CLASS_MAP.put("tref", TrackReferenceAtom.class);
        // Track reference types, all handled by the same instance atom class.
        // For chap:
        TYPE_CLASS_MAP.put("chap", TrackReferenceInstanceAtom.class);
        // For subs:
        TYPE_CLASS_MAP.put("sbtl", TrackReferenceInstanceAtom.class);
        // For fchd
        TYPE_CLASS_MAP.put("fall", TrackReferenceInstanceAtom.class);
        // timeecode:
        TYPE_CLASS_MAP.put("tmcd", TrackReferenceInstanceAtom.class);

        // hint atom:
        TYPE_CLASS_MAP.put("hint", TrackReferenceInstanceAtom.class);

	    // reference from extended gprophics to base layer
	    TYPE_CLASS_MAP.put("tc64", TrackReferenceInstanceAtom.class);
	    
	    // link to forced subtitle atom
	    TYPE_CLASS_MAP.put("forc", TrackReferenceInstanceAtom.class);
	    
	    // link to following tracks (mp4 scalable)
	    TYPE_CLASS_MAP.put("folw", TrackReferenceInstanceAtom.class);
	    
	    // mpod link to object descriptor atom
	    TYPE_CLASS_MAP.put("mpod", TrackReferenceInstanceAtom.class);
	    
        TYPE_CLASS_MAP.put("load", TrackLoadSettingsAtom.class);
        TYPE_CLASS_MAP.put("elng", ExtendedLanguageAtom.class);

        TYPE_CLASS_MAP.put("cmov", CompressedMovieAtom.class);
        TYPE_CLASS_MAP.put("dcom", DataCompressionAtom.class);
        TYPE_CLASS_MAP.put("cmvd", CompressedMovieDataAtom.class);

        TYPE_CLASS_MAP.put("udta", UserDataAtom.class);
        TYPE_CLASS_MAP.put("meta", MetaAtom.class);
        TYPE_CLASS_MAP.put("elng", ExtendedLanguageAtom.class);
        TYPE_CLASS_MAP.put("vmhd", VideoMediaHeaderAtom.class);

        // Media data is mapped too, so its bytes are covered by a typed atom rather than a plain
        // Atom.
        TYPE_CLASS_MAP.put("mdat", MDatAtom.class);
        TYPE_CLASS_MAP.put("tgas", TrackGroupAssignmentAtom.class);

    }
    
    /**
     * Leaves expectedType null, so no ftyp compatibility alert is ever raised by this instance.
     */
    BaseParser() {
        this.expectedType = null;
    }
    
    BaseParser(QuickTimeFile.Type expectedType) {
        this.expectedType = expectedType;
    }

    /**
     * Command-line helper: takes one path or URI string, picks a parser from its extension, parses
     * it and prints the atom tree; with no argument args[0] throws ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        String fileArgument = args[0];

        BaseParser parser = determineParserToUseBasedOnFilename(fileArgument);

        URI uri = ContainerContainerDescriberRunner.uriForString(fileArgument);
        LeghornValidationContext ctx = new QuickTimeValidationContext(fileArgument);
        QuickTimeFile file = parser.parseFile(ctx, uri);
        AtomCursor.printAllAtoms(file, "");
    }

    /**
     * Throws a RuntimeException for an unrecognised extension.
     */
    public static BaseParser determineParserToUseBasedOnFilename(String fileArgument) {
        BaseParser parser;
        // Only the exact suffixes ".mov" and ".MOV" match here, so "clip.Mov" falls through and
        // throws, while the MPEG-4 suffixes below are compared case-insensitively, so "clip.MP4"
        // is accepted.
        if (fileArgument.endsWith(".mov") || fileArgument.endsWith(".MOV")) {
            parser = new QuickTimeParser();
        } else if (fileArgument.toLowerCase().endsWith(".m4v")
            || fileArgument.toLowerCase().endsWith(".mp4")
            || fileArgument.toLowerCase().endsWith(".m4a")) {

            parser = new MPEG4Parser();
        } else {
            throw new RuntimeException("Could not determine parser to use based on file extension: " + fileArgument);
        }
        return parser;
    }

    /**
     * @return the type of file that is meant to be parsed with this instance of parser. This determines the types of atoms that are considered
     *         valid in the parsed result.
     */
    public abstract QuickTimeFile.Type getQuickTimeFileType();

    /**
     * Method for parsing a Quicktime input. Delegates to
     * {@link #parseInput(LeghornValidationContext,com.apple.jingle.media.foundation.io.SeekableDataInput)}.
     *
     * @param ctx validation context
     * @param movieFile input for parse
     * @return structural instance of movie file
     * @throws IOException
     */
    @SuppressWarnings({ "UnusedDeclaration" })
    public QuickTimeFile parseFile(@Nonnull LeghornValidationContext ctx, SeekableDataInput movieFile) throws IOException {
        // Does not close movieFile; the caller keeps ownership of the input.
        return parseInput(ctx, movieFile);
    }

    public QuickTimeFile parseFile(@Nonnull LeghornValidationContext ctx, URI movieFile) throws IOException {
        // The input opened here is closed in the finally block even when parsing throws, so the
        // returned QuickTimeFile must not depend on reading it later.
        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(movieFile);
        try {
            return parseInput(ctx, sdi);
        } finally {
            sdi.close();
        }
    }

    /**
     * Entry point for converting the bitstream inside a QuickTime/MPEG4 movie into a structural instance.
     *
     * @param ctx validation context
     * @param movieFile input for parse
     * @return structural instance of movie file
     * @throws IOException
     */
    public QuickTimeFile parseFile(@Nonnull LeghornValidationContext ctx, File movieFile) throws IOException {
        // Same ownership as the URI overload: the file input is opened and closed here around a
        // single parse.
        SeekableDataInput sdi = new FileSeekableDataInput(movieFile.getAbsolutePath());
        try {
            return parseInput(ctx, sdi);
        } finally {
            sdi.close();
        }
    }

    /**
     * The meat of the QuickTime/MPEG4 parser, which walks through the bits of a container and builds up the structures
     */
    public QuickTimeFile parseInput(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException {
        return parseInputInternal(ctx, sdi);
    }

    /**
     * Runs the same parseInputInternal path as parseInput, including the recurseValidateAtoms
     * pass.
     */
    public QuickTimeFile parseInputWithoutValidation(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {
        return this.parseInputInternal(ctx, sdi);
    }

    private QuickTimeFile parseInputInternal(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException {
        // Created before the empty check so that an empty input still yields a QuickTimeFile, just
        // with no atoms.
        QuickTimeFile qtFile = new QuickTimeFile(this, sdi, sdi.length());
        // A zero-length input raises FILE_EMPTY and returns at once without attempting to read a
        // header.
        if (sdi.length() < 1L) {
            ctx.addCheckAlert(MediaValidationCode.FILE_EMPTY, MediaUtil.dictionary);
            return qtFile;
        }

        // read the file one atom at a time until we get to the end of the input
        while (sdi.getFilePointer() < sdi.length()) {
            Atom atom;
            try {
                atom = parseAtom(ctx, null, sdi, qtFile);
                if (atom instanceof FileTypeCompatabilityAtom) {
                    FileTypeCompatabilityAtom ftyp = (FileTypeCompatabilityAtom) atom;
                    // Example: with expectedType set and an ftyp not compatible with it, an alert
                    // is raised and parsing stops. The ftyp itself is not added, and only atoms
                    // read before it are kept.
                    if (null == expectedType || ftyp.isCompatibleWithType(expectedType)) {
                        // no expected type or found expected type, all is well
                    } else {
                        ctx.addCheckAlert(
                            ftyp.getAtomOffset(),
                            MediaValidationCode.MOV_CONTAINER_INCOMPATIBLE,
                            MediaUtil.dictionary.add("message", "Based on the [ftyp] atom, this file is not compatible with " + expectedType)
                                .add("expectedFtyp", expectedType.name())
                                .add("actualFtyp", ftyp.getFileType().name())
                        );
                        return qtFile;
                    }
                }
            } catch (QtFileCorruptException parseException) {
                // A corrupt structure anywhere in the tree ends the whole parse; the exception
                // becomes an alert and the top-level atoms already added are returned.
                parseException.addCheckAlert(ctx);
                return qtFile;
            }
            if (null != atom) {
                // Validation runs only after the whole subtree has been parsed, so an atom's
                // validate can rely on its children being present.
                recurseValidateAtoms(ctx, atom, sdi);
                qtFile.atoms.add(atom);
            }
        }
        return qtFile;
    }
    
    /**
     * Depth-first: validates the atom itself first, then each child of a container. The &= is not
     * short-circuiting, so every child is validated even after a failure, and the result is false
     * if any atom in the subtree failed.
     */
    private boolean recurseValidateAtoms(@Nonnull LeghornValidationContext ctx, Atom atom, SeekableDataInput sdi) throws IOException {
        boolean result = atom.validate(ctx, sdi);
        if (atom instanceof QTContainerAtom) {
            QTContainerAtom container = (QTContainerAtom) atom;
            List<? extends Atom> children = container.getChildren();
            for (Atom child : children) {
                result &= recurseValidateAtoms(ctx, child, sdi);
            }
        }
        return result;
    }

    /**
     * Parse a particular atom with it's corresponding class.
     *
     * @param ctx validation context
     * @throws IOException
     * @throws QtFileCorruptException
     */
    public Atom parseAtom(@Nonnull LeghornValidationContext ctx, @Nullable Atom parent, SeekableDataInput raf, QuickTimeFile qtFile)
        throws IOException, QtFileCorruptException {
        // Every header read is bounded by the parent's end, e.g. a parent at offset 100 with size
        // 50 limits children to offset 150, and a top-level atom is bounded only by the input
        // length.
        long parentMaxOffset;
        if (parent == null) {
            parentMaxOffset = raf.length();
        } else {
            parentMaxOffset = parent.getAtomOffset() + parent.getAtomSize();
        }

        // read the size and type (the atom's header)
        long offset = raf.getFilePointer();
        long size = 0;
        String type = null;
        try {
            // The header is the 4-byte size followed by the 4-byte type, both read against
            // parentMaxOffset.
            size = BitstreamReader.readU32(raf, parentMaxOffset);
            type = BitstreamReader.readFourCC(raf, parentMaxOffset);
        } catch (BitstreamReader.OffsetLimitException ex) {
            ctx.addCheckAlert(
                MediaValidationCode.FILE_ATOM_EXTRA_BYTES,
                MediaUtil.dictionary.add("javaClass", BaseParser.class.getSimpleName())
                    .add("size", parent == null ? "N/A Top level atom" : Long.toString(parent.getAtomSize()))
                    .add("type", parent == null ? "N/A Top level atom" : parent.getAtomType())
            );
            // Too few bytes left in the parent for a header are reported as extra bytes. An empty
            // placeholder Atom with no offset, size or type is returned without seeking or
            // counting it, and a container adds it as a child like any other.
            return new Atom();
        } catch (EOFException ex) {
            String errMsg = "Not enough bytes to read atom header. Parent:";
            String parentAtomMsg = "null";
            if (parent != null) {
                parentAtomMsg = parent.toString();
            }
            // EOF means the input ended inside the header; the exception carries the header's
            // start offset.
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, errMsg + parentAtomMsg, offset).put(
                "parentAtomMsg",
                parentAtomMsg
            );
        }

        lager.debug("Atom type: " + type + " size: " + size + "  parent: " + parent);

        // A 32-bit size of 1 means the real size follows as a 64-bit value, making the header 16
        // bytes long.
        if (size == 1) {
            // long atom size
            try {
                size = BitstreamReader.readU64(raf, parentMaxOffset);
            } catch (BitstreamReader.OffsetLimitException ex) {
                ctx.addCheckAlert(
                    MediaValidationCode.FILE_ATOM_EXTRA_BYTES,
                    MediaUtil.dictionary.add("javaClass", BaseParser.class.getSimpleName())
                        .add("size", parent == null ? "N/A Top level atom" : Long.toString(parent.getAtomSize()))
                        .add("type", parent == null ? "N/A Top level atom" : parent.getAtomType())
                );
                return new Atom();
            } catch (EOFException ex) {
                String msg = "Not enough bytes to extended size of atom:" + type + " with parent";
                throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, msg, offset).put("atomType", type);
            }
        } else if (size == 0 && parent == null) {
            // atom extends to the end of the file, which is only valid as the last atom in the file.
            // in this case we recalculate the atom size based on the remaining input length
            size = (raf.length() - raf.getFilePointer()) + 8;
        }

        // 8 is the smallest possible atom, the bare header; this also rejects a zero size on a
        // nested atom.
        if (size < 8) {
            String msg = "Atom size too small. Size " + size + " found for atom type \"" + type + "\" at offset " + offset;
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, msg, offset).put("atomType", type);
        }
        // Example: an atom at offset 900 claiming size 200 in a 1000-byte input needs 100 more
        // bytes than exist, so the parse is aborted as corrupt.
        if (size > raf.length() - offset) {
            String msg = "Atom size extends beyond the end of the file.  Size " + size + " found for atom type \"" + type + "\" at offset " + offset + ". Input size: " + raf.length();
            throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, msg, offset).put("atomType", type).put(
                "bytesRequired",
                Long.toString(size)
            ).put("bytesRemaining", Long.toString(raf.length()));

        }

        // Only reachable with a non-null parent: at top level parentMaxOffset is the input length,
        // and the previous check has already thrown. The overrun is only an alert, and later reads
        // stay limited by the parent's end.
        if (size > parentMaxOffset - offset) {
            // adding alert discrepancy
            MediaValidationCode validationCode;
            if (type != null && type.equals("udta")) {
                // A udta that overruns its parent gets the error-level code, and every other type
                // gets the plain one.
                validationCode = MediaValidationCode.FILE_ATOM_EXCEEDS_PARENT_ERROR;
            } else {
                validationCode = MediaValidationCode.FILE_ATOM_EXCEEDS_PARENT;
            }
            ctx.addCheckAlert(
                validationCode,
                MediaUtil.dictionary.add("javaClass", BaseParser.class.getSimpleName())
                    .add("type", type)
                    .add("parentSize", Long.toString(parent.getAtomSize()))
                    .add("parentType", parent.getAtomType())
            );
        }

        Atom atom = null;

        // Create an atom instance if its type is in the map.
        if (TYPE_CLASS_MAP.containsKey(type)) {
            try {
                // Needs an accessible no-argument constructor. Any failure is printed and logged,
                // leaving atom null so the plain Atom fallback below is used.
                atom = TYPE_CLASS_MAP.get(type).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                lager.debug(e);
            }
        }

        // put any other atoms into an unknown atom
        if (atom == null) {
            atom = new Atom();
            lager.debug("Not in TYPE_CLASS_MAP: " + type);
        }

        // Alerts from this atom and everything beneath it are recorded under a child context named
        // by its type.
        ctx = ctx.child(type);

        // initialize some basic values on all atoms so I don't have to set them on
        // each and every atom as it is created
        atom.setAttributes(offset, size, type);
        atom.setParent(parent);

        try {
            // The atom reads its own fields. For a container, child parsing below starts wherever
            // this call leaves the pointer.
            atom.parseAtom(ctx, this, raf);
        } catch (BitstreamReader.OffsetLimitException ex) {
            // A body read that runs past the parent's end is only reported; parsing goes on and
            // the final seek below resets the position.
            MediaValidationCode validationCode;
            if (type != null && type.equals("udta")) {
                validationCode = MediaValidationCode.FILE_ATOM_EXCEEDS_PARENT_ERROR;
            } else {
                validationCode = MediaValidationCode.FILE_ATOM_EXCEEDS_PARENT;
            }
            ctx.addCheckAlert(
                validationCode,
                MediaUtil.dictionary.add("javaClass", BaseParser.class.getSimpleName())
                    .add("type", type)
                    .add("parentSize", parent == null ? "N/A Top level atom" : Long.toString(parent.getAtomSize()))
                    .add("parentType", parent == null ? "N/A Top level atom" : parent.getAtomType())
            );
        }
        // Starts as the atom's own context; for tracks it is later narrowed by track id.
        LeghornValidationContext childCtx = ctx;
        if (atom instanceof QTContainerAtom) {
            QTContainerAtom containerAtom = (QTContainerAtom) atom;
            // Children are read until the pointer reaches this atom's declared end; each child's
            // closing seek advances the pointer.
            while (raf.getFilePointer() < offset + size) {
                // For a track, each pass looks for an already parsed tkhd until one is found.
                // Children after it then get a context nested under the track id, e.g. "trak" then
                // "1". Once switched, ctx != childCtx stops further lookups.
                if (ctx == childCtx && atom instanceof TrackAtom) {
                    TrackAtom track = (TrackAtom) atom;
                    TrackHeaderAtom thdr = track.findSingleChildOfType(TrackHeaderAtom.class, false, false);
                    if (null != thdr) {
                        childCtx = ctx.child(Long.toString(thdr.getTrackId()));
                    }
                }
                Atom childAtom = parseAtom(childCtx, containerAtom, raf, qtFile);
                // A compressed movie child is not kept. Its cmvd data is uncompressed into a
                // separate byte-array input, parsed there as a top-level atom, and the result
                // replaces the atom this call returns.
                if (childAtom instanceof CompressedMovieAtom) {
                    CompressedMovieAtom cmov = (CompressedMovieAtom) childAtom;
                    CompressedMovieDataAtom cmvd = cmov.findChild(CompressedMovieDataAtom.class);
                    if (null == cmvd) {
                        // A cmov without a cmvd child cannot be expanded, so the parse is aborted
                        // as corrupt.
                        throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Missing required CMVD atom");
                    }
                    ByteArraySeekableDataInput uncompressedBytes = new ByteArraySeekableDataInput(cmvd.getUncompressedData(), qtFile.getLength());
                    atom = parseAtom(ctx, null, uncompressedBytes, qtFile);
                } else {
                    containerAtom.atoms.add(childAtom);
                }
            }
        }

        // if the atom doesn't end up exactly where we think it should based on the size, (within the parent)
        // we force the input source to the correct position and continue processing it there.  We probably
        // want to alert about this in the future
        long maxAtomLimit = Math.min(offset + size, parentMaxOffset);
        while (raf.getFilePointer() != maxAtomLimit) {
            raf.seek(maxAtomLimit);

        }

        // Counts every atom that reaches this point, nested and decompressed ones included; the
        // early placeholder returns are not counted.
        qtFile.totalNumberOfAtoms++;

        return atom;
    }

    /**
     * Equality assertion for two ints, e.g. always(4, 8) throws IllegalArgumentException with the
     * message "a(4) != b(8)".
     */
    public void always(int a, int b) {
        if (a != b) {
            throw new IllegalArgumentException("a(" + (a) + ") != b(" + (b) + ")");
        }
    }

    /**
     * Subclasses read exactly size bytes from the current position and return them as a string.
     */
    public abstract String readString(SeekableDataInput raf, int size) throws IOException;

    /**
     * Subclasses read bytes up to a terminating zero byte and return them as a string.
     */
    public abstract String readCString(SeekableDataInput raf) throws IOException;

    /**
     * Builds a QuickTimeValidationContext named after the file name, parses, and closes the input
     * in the finally block even on failure.
     */
    public QuickTimeFile parseFileWithoutValidation(File movieFile) throws IOException {
        QuickTimeValidationContext ctx = new QuickTimeValidationContext(movieFile.getName());
        SeekableDataInput sdi = new FileSeekableDataInput(movieFile.getAbsolutePath());
        try {
            return parseInputWithoutValidation(ctx, sdi);
        } finally {
            sdi.close();
        }
    }
}
