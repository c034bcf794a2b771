/*
 * Reads a QuickTime or MPEG-4 style container from a seekable input into a tree of atoms, raising
 * validation alerts as it goes. The public entry points open or accept the input and pass it to
 * parseInputInternal. That method reads top-level atoms until the input is exhausted, checks any
 * ftyp atom against the expected file type, and then validates each atom tree. parseAtom reads one
 * header and picks a class from TYPE_CLASS_MAP by the four-character type. It then lets the atom
 * parse its body, recurses into container children, and leaves the input at the atom's end,
 * clamped to the parent's end. The input's file pointer is the shared state, and every call
 * assumes it sits on an atom boundary.
 */
package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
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
import com.apple.jingle.leghorn.quicktime.atoms.MovieFragmentAtom;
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
import com.apple.jingle.leghorn.quicktime.atoms.TrackFragmentAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackFragmentHeaderAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackFragmentRunAtom;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseParser{

	/**
	 * Maps each four-character atom type to the class parseAtom instantiates reflectively, so
	 * every class here needs an accessible no-argument constructor. Several types share a class,
	 * for example all track reference types map to TrackReferenceInstanceAtom. Any type missing
	 * from the map is parsed as a plain Atom. The static block fills the map once and it is shared
	 * by all parser instances.
	 */
	protected static final Map<String, Class<? extends Atom>> TYPE_CLASS_MAP = new HashMap<String, Class<? extends Atom>>();
	/**
	 * Logger shared by this class and its subclasses; it is registered under QuickTimeParser's
	 * name, so MPEG4Parser output appears there as well.
	 */
	final protected static Logger lager = LoggerFactory.getLogger(QuickTimeParser.class);
	
	private static final BigInteger LONG_MAX_VALUE_BI = new BigInteger(Long.toString(Long.MAX_VALUE));
	/**
	 * When non-null, a top-level ftyp atom that is not compatible with this type raises
	 * MOV_CONTAINER_FTYP_MISMATCH. When null, the ftyp compatibility check is skipped.
	 */
	@Nullable
	private final QuickTimeFile.Type expectedType;
	
	
	static {
		TYPE_CLASS_MAP.put("ftyp", FileTypeCompatabilityAtom.class); // File Type Compatibility Atom
		/*
		 * Bulk of the meta-data goes here.
		 * Two types of movie atom : Simple Movie atom or compressed movie atom
		 */
		TYPE_CLASS_MAP.put("moov", MovieAtom.class);
		TYPE_CLASS_MAP.put("moof", MovieFragmentAtom.class);
		TYPE_CLASS_MAP.put("mvhd", MovieHeaderAtom.class);
		/* Every track has its own track atom */
		TYPE_CLASS_MAP.put("trak", TrackAtom.class);
		TYPE_CLASS_MAP.put("traf", TrackFragmentAtom.class);
		TYPE_CLASS_MAP.put("tkhd", TrackHeaderAtom.class);
		TYPE_CLASS_MAP.put("edts", EditAtom.class);
		TYPE_CLASS_MAP.put("elst", EditListAtom.class);
		/* This atom type specifies the attributes and media data for the track */
		TYPE_CLASS_MAP.put("mdia", MediaAtom.class);
		TYPE_CLASS_MAP.put("mdhd", MediaHeaderAtom.class);
		TYPE_CLASS_MAP.put("minf", MediaInformationAtom.class);
		TYPE_CLASS_MAP.put("hdlr", HandlerReferenceAtom.class);
		TYPE_CLASS_MAP.put("stbl", SampleTableAtom.class);
		/* The Sample To Chunk atom maps samples to the chunks that hold them */
		TYPE_CLASS_MAP.put("stsc", SampleToChunk.class);
		TYPE_CLASS_MAP.put("ctts", CompositionOffsetTableAtom.class);
		TYPE_CLASS_MAP.put("cslg", CompositionShiftLeastGreatestAtom.class);
		TYPE_CLASS_MAP.put("stsd", SampleDescriptionsAtom.class);
		/* The Sample Size atom stores the number of samples and each sample's size. */
		TYPE_CLASS_MAP.put("stsz", SampleSizeAtom.class);
		TYPE_CLASS_MAP.put("stz2", SampleSizeAtom.class);
		/* The Chunk Offset atom holds the offset of each chunk in the data stream. */
		TYPE_CLASS_MAP.put("stco", ChunkOffsetAtom.class);
		TYPE_CLASS_MAP.put("co64", ChunkOffset64Atom.class);
		/* The Time To Sample atom stores the duration of each sample. */
		TYPE_CLASS_MAP.put("stts", SampleToTimeAtom.class);
		/*
		 * The Sync Sample atom is most used in video files to identify the key frames.
		 * The STSS atom contains the sample numbers for key frames
		 */
		TYPE_CLASS_MAP.put("stss", SyncSampleAtom.class);
		/* Track aperture mode dimensions */
		TYPE_CLASS_MAP.put("tapt", TrackAperatureDimensionsAtom.class);
		TYPE_CLASS_MAP.put("clef", TrackCleanAperatureDimensionsAtom.class);
		TYPE_CLASS_MAP.put("prof", TrackProductionAperatureDimensionsAtom.class);
		TYPE_CLASS_MAP.put("enof", TrackEncodedPixelsDimensionsAtom.class);
		// This atom type specifies the data handler component that should be used to interpret the media's data
		TYPE_CLASS_MAP.put("dinf", DataInformationAtom.class);
		TYPE_CLASS_MAP.put("dref", DataReferenceAtom.class);
		// Track reference
		TYPE_CLASS_MAP.put("tref", TrackReferenceAtom.class);
		// Track reference types
		TYPE_CLASS_MAP.put("chap", TrackReferenceInstanceAtom.class);
		TYPE_CLASS_MAP.put("sbtl", TrackReferenceInstanceAtom.class);
		TYPE_CLASS_MAP.put("fall", TrackReferenceInstanceAtom.class);
		TYPE_CLASS_MAP.put("tmcd", TrackReferenceInstanceAtom.class);
		TYPE_CLASS_MAP.put("hint", TrackReferenceInstanceAtom.class);
		TYPE_CLASS_MAP.put("tc64", TrackReferenceInstanceAtom.class);
		TYPE_CLASS_MAP.put("forc", TrackReferenceInstanceAtom.class);
		TYPE_CLASS_MAP.put("folw", TrackReferenceInstanceAtom.class);
		TYPE_CLASS_MAP.put("mpod", TrackReferenceInstanceAtom.class);
		
		TYPE_CLASS_MAP.put("load", TrackLoadSettingsAtom.class); 
		TYPE_CLASS_MAP.put("elng", ExtendedLanguageAtom.class);
		/* Compressed QuickTime movie data is stored in two atoms, the compressed movie (cmov) atom and the compressed movie data (cmvd) atom. */
		TYPE_CLASS_MAP.put("cmov", CompressedMovieAtom.class);
		//  Contains information about the compression settings used to compressed the samples, and the resulting samples sizes
		TYPE_CLASS_MAP.put("dcom", DataCompressionAtom.class);
		// Contains the atoms and other data of the compressed movie resource
		TYPE_CLASS_MAP.put("cmvd", CompressedMovieDataAtom.class);
		/* 
		 * User Data atoms allow an application to store custom or application-specific 
		 *  data in a movie, such as copyright information
		 */
		TYPE_CLASS_MAP.put("udta", UserDataAtom.class);
		/*
		 * An alternative to metadata stored as QuickTime types is XML metadata stored 
		 *  in the meta atom as defined by the ISO/IEC 14496-12 standard
		 */
		TYPE_CLASS_MAP.put("meta", MetaAtom.class);
		// Specifies an ISO 639-2/T (Alpha-3 bibliographic code) or RFC 4646 language code
		TYPE_CLASS_MAP.put("elng", ExtendedLanguageAtom.class);
		TYPE_CLASS_MAP.put("vmhd", VideoMediaHeaderAtom.class);
		/* The Data atom stores information that represents all of the data contained in the movie */
		TYPE_CLASS_MAP.put("mdat", MDatAtom.class);
		// Track group assignment
		TYPE_CLASS_MAP.put("tgas", TrackGroupAssignmentAtom.class);
		
		// Fragmented files specific atoms
		TYPE_CLASS_MAP.put("tfhd", TrackFragmentHeaderAtom.class);
		TYPE_CLASS_MAP.put("trun", TrackFragmentRunAtom.class);
		
	}

	/**
	 *  Parses the file named by the first argument and prints its atoms.
	 */
	public static void main(String[] args) throws Exception {
		// Requires at least one argument; with none, this throws ArrayIndexOutOfBoundsException
		// before anything is parsed.
		String fileArgument = args[0];
		// The parser is picked from the file extension, so a name without a recognised extension
		// throws here, before the URI is built.
		BaseParser parser = BaseParser.determineParserToUseBasedOnFilename(fileArgument);
		URI uri = ContainerContainerDescriberRunner.uriForString(fileArgument);
		LeghornValidationContext ctx = new QuickTimeValidationContext(fileArgument);
		QuickTimeFile file = parser.parseFile(ctx, uri);
		AtomCursor.printAllAtoms(file, "");
	}

	/**
	 * Call this method when you don't know the file contents
	 *  but you at least know the filename
	 * @throws RuntimeException if it could not determine the parser
	 */
	public static BaseParser determineParserToUseBasedOnFilename(String fileArgument) {
		BaseParser parser = null;
		// Only the exact spellings ".mov" and ".MOV" match here, so "clip.Mov" falls through to
		// the else branch and throws. The MPEG-4 extensions below are compared after lowercasing,
		// so any casing of those is accepted.
		if (fileArgument.endsWith(".mov") || fileArgument.endsWith(".MOV")) {
			parser = new QuickTimeParser();
		}
		else if (fileArgument.toLowerCase().endsWith(".m4v") ||
				fileArgument.toLowerCase().endsWith(".mp4") ||
				fileArgument.toLowerCase().endsWith(".m4a")) {
			parser = new MPEG4Parser();
		}
		else {
			throw new RuntimeException("Could not determine parser to use based on file extension: "+fileArgument);
		}
		
		return parser;
	}

	BaseParser(){
		this.expectedType = null;
	}
	
	BaseParser(@Nullable QuickTimeFile.Type expectedType){
		this.expectedType = expectedType;
	}
	
	public abstract QuickTimeFile.Type getQuickTimeFileType();
	
	/**
	 * Unlike the URI and File overloads, this one leaves the input open; closing it is the
	 * caller's job.
	 */
	public QuickTimeFile parseFile(@Nonnull LeghornValidationContext ctx, SeekableDataInput movieFile) throws IOException {
		return parseInput(ctx, movieFile);
	}
	
	public QuickTimeFile parseFile(@Nonnull LeghornValidationContext ctx, URI movieFile) throws IOException {
		// The input is opened here and closed in the finally block, even when parsing throws.
		SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(movieFile);
		try {
			return parseInput(ctx, sdi);
		}
		finally {
			sdi.close();
		}
	}
	
	public QuickTimeFile parseFile(@Nonnull LeghornValidationContext ctx, File movieFile) throws IOException {
		SeekableDataInput sdi = new FileSeekableDataInput(movieFile.getAbsolutePath());
		try {
			return parseInput(ctx, sdi);
		}
		finally {
			sdi.close();
		}
	}
	
	public QuickTimeFile parseInput(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException {
		return parseInputInternal(ctx, sdi);
	}
	
	/**
	 * Runs the same path as parseInput, so recurseValidateAtoms still runs on each top-level atom.
	 */
	public QuickTimeFile parseInputWithoutValidation(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {
		return parseInputInternal(ctx, sdi);
	}
	
	private QuickTimeFile parseInputInternal(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException {
		// The result object is created before the empty check, so an empty input still yields a
		// QuickTimeFile, with no atoms and a FILE_EMPTY alert.
		QuickTimeFile qtFile = new QuickTimeFile(this, sdi, sdi.length());
		
		if (sdi.length() < 1) {
			ctx.addCheckAlert(MediaValidationCode.FILE_EMPTY, new SimpleDictionary());
			return qtFile;
		}
		
		// Each pass parses one top-level atom with a null parent. parseAtom always leaves the
		// pointer at the atom's end, which is what moves this loop forward and ends it at the end
		// of the input.
		while (sdi.getFilePointer() < sdi.length()) {
			Atom atom;
			try {
				atom = parseAtom(ctx, null, sdi, qtFile);
				// Only ftyp atoms at the top level are checked against expectedType; an ftyp
				// nested deeper is never seen by this loop.
				if (atom instanceof FileTypeCompatabilityAtom) {
					FileTypeCompatabilityAtom ftyp = (FileTypeCompatabilityAtom)atom;
					if (null != expectedType) {
						if (!ftyp.isCompatibleWithType(expectedType)) {
							ctx.addCheckAlert(ftyp.getAtomOffset(), MediaValidationCode.MOV_CONTAINER_FTYP_MISMATCH, new SimpleDictionary()
									.add("message", "Based on the [ftyp] atom, this file is not compatible with "+expectedType)
									.add("expectedFtyp", expectedType.name())
									.add("actualFtyp", ftyp.getFileType().name()));
						}
					}
				}
			}
			catch (QtFileCorruptException parseException) {
				// A corrupt header stops parsing at once. The alert is recorded and the top-level
				// atoms collected so far are returned; the atom being parsed is not added.
				parseException.addCheckAlert(ctx);
				return qtFile;
			}
			if (atom != null) {
				// Validation runs on the whole subtree before the atom is appended, so alerts come
				// out in file order, one top-level atom at a time.
				recurseValidateAtoms(ctx, atom, sdi);
				qtFile.atoms.add(atom);
			}
		}
		
		return qtFile;
	}
	
	/**
	 * Walks the tree depth-first, validating the atom before its children. The &= operator does
	 * not short-circuit, so every child is still validated after an earlier one fails; the result
	 * is true only if all of them passed.
	 */
	private boolean recurseValidateAtoms(@Nonnull LeghornValidationContext ctx, Atom atom, SeekableDataInput sdi) throws IOException {
		boolean result = atom.validate(ctx, sdi);
		if (atom instanceof QTContainerAtom){
			QTContainerAtom container = (QTContainerAtom)atom;
			List<? extends Atom> children = container.getChildren();
			for (Atom child : children){
				result &= recurseValidateAtoms(ctx, child, sdi);
			}
		}
		
		return result;
	}
	
	/** 
	 * Parses and returns one atom. assumes that the raf is at the byte where the
	 * atom begins.  And leaves raf at the end of the atom
	 */
	public Atom parseAtom(@Nonnull LeghornValidationContext ctx, @Nullable Atom parent, SeekableDataInput raf, QuickTimeFile qtFile) throws IOException, QtFileCorruptException {
		Atom atom;

		// End offset the atom must stay within. For a top-level atom this is the input length;
		// otherwise it is the parent's offset plus its size. Header reads are limited to it, and
		// the final seek is clamped to it.
		final long parentMaxOffset;
		if (parent == null) {
			parentMaxOffset = raf.length();
		}
		else {
			parentMaxOffset = parent.getAtomOffset() + parent.getAtomSize();
		}
		
		long offset = raf.getFilePointer();
		long size = 0;
		String type = null;

		try {
			// Reads the 4-byte size and then the 4-byte type; both reads are bounded by
			// parentMaxOffset.
			size = BitstreamReader.readU32(raf, parentMaxOffset);
			type = BitstreamReader.readFourCC(raf, parentMaxOffset);
			
		} 
		catch (BitstreamReader.OffsetLimitException ex){
			ctx.addCheckAlert(MediaValidationCode.FILE_ATOM_EXTRA_BYTES, new SimpleDictionary()
				.add("javaClass", "BaseParser")
	 			.add("size", parent == null ? "N/A Top level atom" : Long.toString(parent.getAtomSize()))
	 			.add("type", parent == null ? "N/A Top level atom" : parent.getAtomType()));
			
			return new Atom();
			
		} catch (EOFException ex){
			String errMsg = "Not enough bytes to read atom header. Parent:";
			String parentAtomMsg = "null";
			if (parent != null) {
				parentAtomMsg = parent.toString();
			}
			
			throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, errMsg + parentAtomMsg, offset)
            .put("parentAtomMsg", parentAtomMsg);
		}
		lager.debug("Atom type: " + type + " size: " + size + "  parent: " + parent);
		
        // With an extended size, the real 64-bit size follows the type field and the header is 16
        // bytes long.
        if (size == 1) { // size == 1 field means there is an extended length atom, NOT that the length of the atom is 1...
            try {
				size = BitstreamReader.readU64(raf, parentMaxOffset);
			} 
            catch (BitstreamReader.OffsetLimitException ex){
    			ctx.addCheckAlert(MediaValidationCode.FILE_ATOM_EXTRA_BYTES, new SimpleDictionary()
    					.add("javaClass", "BaseParser")
    					.add("size", parent == null ? "N/A Top level atom" : Long.toString(parent.getAtomSize()))
    					.add("type", parent == null ? "N/A Top level atom" : parent.getAtomType()));
    			
    			return new Atom();
    			
    		} 
            catch (EOFException ex){
				String msg = "Not enough bytes to extended size of atom:" + type + " with parent";
				
				throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, msg, offset)
	            .put("atomType", type);
			}
        } 
        else if (size == 0 && parent == null) {
			size = raf.length() - raf.getFilePointer() + 8;
        }
        
        // Eight bytes is the smallest valid size because the size and type fields alone take 8
        // bytes.
        if (size < 8) {
        	String msg = "Atom size too small. Size " + size + " found for atom type \"" + type + "\" at offset " + offset;
        	
        	throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, msg, offset)
        	.put("atomType", type);
        }
        
		// An atom running past the end of the input is fatal. Size is compared with the remaining
		// length rather than by adding, so a huge 64-bit size cannot overflow the sum.
		if (size > raf.length() - offset) {
			String msg = "Atom size extends beyond the end of the file.  Size " + size + " found for atom type \"" + type + "\" at offset " + offset + ". Input size: " + raf.length();
			
			throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, msg, offset)
            .put("atomType", type)
            .put("bytesRequired", Long.toString(size))
        	.put("bytesRemaining", Long.toString(raf.length()));
		}
		/*
		 * An atom overflowing its parent is only reported; parsing goes on.
		 */
		if (size > parentMaxOffset - offset) {
			MediaValidationCode validationCode;
			if (type != null && type.equals("udta")) {
				// udta overflowing its parent is reported as an error
				validationCode = MediaValidationCode.FILE_ATOM_EXCEEDS_PARENT_ERROR;
			} else {
				validationCode = MediaValidationCode.FILE_ATOM_EXCEEDS_PARENT;
			}
	 		ctx.addCheckAlert(validationCode, new SimpleDictionary()
	 			.add("javaClass", "BaseParser")
	 			.add("type", type)
	 			.add("parentSize", Long.toString(parent.getAtomSize()))
	 			.add("parentType", parent.getAtomType()));
	 		
		}
		atom = null;
		if (TYPE_CLASS_MAP.containsKey(type)) {
			try {
				// Reflective creation; if it fails, the stack trace is printed and the atom falls
				// back to a plain Atom below, so an unknown or broken type never stops parsing.
				atom = TYPE_CLASS_MAP.get(type).newInstance();
			} catch (Exception e) {
				e.printStackTrace();
				lager.debug(e.getMessage(), e);
			}
		}
		if (atom == null) {
			atom = new Atom();
			lager.debug("Not in TYPE_CLASS_MAP: " + type);
		}
		
		// From here on, alerts for this atom and everything parsed under it are scoped to a child
		// context named after its type.
		ctx = ctx.child(type);
		
		// Offset, size and type must be set before the atom parses its own body, because the
		// container loop below and child parseAtom calls read this atom's offset and size as their
		// bound.
		atom.setAttributes(offset, size, type);
		atom.setParent(parent);
		
		try {
			atom.parseAtom(ctx, this, raf);
		}
		catch (BitstreamReader.OffsetLimitException ex){
			MediaValidationCode validationCode;
			if (type != null && type.equals("udta")) {
				// udta overflowing its parent is reported as an error
				validationCode = MediaValidationCode.FILE_ATOM_EXCEEDS_PARENT_ERROR;
			} else {
				validationCode = MediaValidationCode.FILE_ATOM_EXCEEDS_PARENT;
			}
	 		ctx.addCheckAlert(validationCode, new SimpleDictionary()
	 			.add("javaClass", "BaseParser")
	 			.add("type", type)
	 			.add("parentSize", parent == null ? "N/A Top level atom" : Long.toString(parent.getAtomSize()))
	 			.add("parentType", parent == null ? "N/A Top level atom" : parent.getAtomType()));
	 		
		}
		
		// childCtx starts as this atom's context. It is replaced at most once, because the
		// ctx==childCtx test fails after the first swap.
		LeghornValidationContext childCtx = ctx;
		if (atom instanceof QTContainerAtom) {
			QTContainerAtom containerAtom = (QTContainerAtom)atom;
			// Children are parsed back to back until the pointer reaches this atom's end. Each
			// child call seeks to its own clamped end, so the loop always advances.
			while(raf.getFilePointer() < offset + size){
				// Children of a track get a context named after the track id, once the header is known
				if (ctx==childCtx && atom instanceof TrackAtom) {
					TrackAtom track = (TrackAtom)atom;
					TrackHeaderAtom thdr = track.findSingleChildOfType(TrackHeaderAtom.class, false, false);
					if (null != thdr) {
						childCtx = ctx.child(Long.toString(thdr.getTrackId()));
					}
				}
				Atom childAtom = parseAtom(childCtx, containerAtom, raf, qtFile);
				// Only the parsed cmov is checked for a cmvd child. Without one the parse fails as
				// corrupt.
				if (childAtom instanceof CompressedMovieAtom) {
					// The compressed movie is replaced by the atom parsed from its uncompressed data;
					//  the CMOV atom itself is not added to the container.
					CompressedMovieAtom cmov = (CompressedMovieAtom)childAtom;
					CompressedMovieDataAtom cmvd = cmov.findChild(CompressedMovieDataAtom.class);
					if (null==cmvd) {
						throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Missing required CMVD atom");
					}

					ByteArraySeekableDataInput uncompressedBytes = new ByteArraySeekableDataInput(cmvd.getUncompressedData(), qtFile.getLength());
					// The decompressed bytes are parsed as a fresh top-level atom, and this
					// replaces the atom variable, so the method returns that decompressed atom
					// instead of the container being built. The loop still finishes reading the
					// remaining children from the original input.
					atom = parseAtom(ctx, null, uncompressedBytes, qtFile);
				}
				else {
					containerAtom.atoms.add(childAtom);
				}
			}
		}

		// Clamps the end position so a child that overflows its parent cannot move the parent's
		// cursor past the parent's end. For example, a parent ending at 500 with a child at 480
		// that claims 40 bytes seeks to 500, not 520.
		long maxAtomLimit = Math.min(offset + size, parentMaxOffset);
		
		// DO not seek if raf->position() == (offset + size), to save some disk io
		while(raf.getFilePointer() != maxAtomLimit) {
			raf.seek(maxAtomLimit);
		}
				
		// Counts every atom that gets this far, including children, decompressed atoms and plain
		// Atoms of unknown type. Early returns and exceptions are not counted.
		qtFile.totalNumberOfAtoms += 1;
		
		return atom;
	}

	/**
	 * Throws IllegalArgumentException naming both values unless they are equal; otherwise it does
	 * nothing.
	 */
	public void always(int a, int b) {

		if (a != b) {
			throw new IllegalArgumentException("a(" + a + ") != b(" + b + ")");
		}
	}
	
	/**
	 * Left to each subclass; atoms receive this parser as an argument to their own parseAtom call.
	 */
	public abstract String readString(SeekableDataInput sdi, int size) throws IOException;
	
	public abstract String readCString(SeekableDataInput sdi) throws IOException;

	public QuickTimeFile parseFileWithoutValidation(File movieFile) throws IOException {
		// The context is named after the bare file name rather than the full path.
		QuickTimeValidationContext ctx = new QuickTimeValidationContext(movieFile.getName());
		// Opened here and closed in the finally block, so the file handle is released even when
		// parsing throws.
		SeekableDataInput sdi = new FileSeekableDataInput(movieFile.getAbsolutePath());
		try {
			return parseInputWithoutValidation(ctx, sdi);
		}
		finally {
			sdi.close();
		}
	}
	
}
