/*
 * Parses a PNG incrementally as a state machine that the caller drives. initialize() returns the
 * first ParserState; the caller then skips and reads the bytes it names and passes them to
 * didRead(), which buffers partial reads and hands complete ones to the handler for the current
 * State. The states cycle from signature to chunk header (8 bytes), chunk data and CRC (4 bytes),
 * then back to header, until IEND moves to DONE. The handlers share the chunk list, the ordered
 * list of chunk types, the header built from IHDR and the issue list, which the arrangement checks
 * consult at IEND. Problems are recorded as ValidationIssues rather than thrown, except for an
 * impossible state.
 */
package com.apple.jingle.leghorn.image.png;

import com.apple.jingle.leghorn.fileformat.ValidationInfo.ErrorCode;
import com.apple.jingle.leghorn.image.ImageDescription;
import com.apple.jingle.leghorn.image.ParseableImageDescription;
import com.apple.jingle.leghorn.image.png.ValidationIssue.Severity;
import com.apple.jingle.leghorn.image.png.chunks.BkgdChunk;
import com.apple.jingle.leghorn.image.png.chunks.ChrmChunk;
import com.apple.jingle.leghorn.image.png.chunks.GamaChunk;
import com.apple.jingle.leghorn.image.png.chunks.IhdrChunk;
import com.apple.jingle.leghorn.image.png.chunks.PhysChunk;
import com.apple.jingle.leghorn.image.png.chunks.PlteChunk;
import com.apple.jingle.leghorn.image.png.chunks.TextChunk;
import com.apple.jingle.leghorn.image.png.chunks.TimeChunk;
import com.apple.jingle.leghorn.image.png.chunks.TrnsChunk;
import com.apple.jingle.leghorn.image.png.chunks.ZtxtChunk;

import java.io.DataInput;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parse PNG file data.
 */
public class PNGParser implements ParseableImageDescription {
	/**
	 * Its length of 8 also equals a chunk header (4-byte length plus 4-byte type), which is why
	 * the requests after the signature and after each CRC use PNG_SIGNATURE.length.
	 */
	private static final byte[] PNG_SIGNATURE = { (byte) 0x89, (byte) 0x50, (byte) 0x4E, (byte) 0x47, (byte) 0x0D, (byte) 0x0A, (byte) 0x1A, (byte) 0x0A };
	public static final int MAX_PNG_4_BYTE_INT_SIZE = 0x7FFFFFFF;

	 //If false the parser will not read any chunk data except for IHDR and will not calculate CRC
	 
	private boolean shouldReadChunkData = false;
	
	 //CRC Checking. Set to true if shouldReadChunkData is true

	private boolean shouldRunCRC = false;
	
	
	/**
	 * Filled from the IHDR chunk in parseChunkData and null until then, so an IDAT before IHDR is
	 * detected by checking it, and chunk parse and validate calls before it receive null.
	 */
	private PNGHeader header = null;

	
	/**
	 * Counts only bytes delivered to didRead; bytes the caller skipped on request are not added,
	 * so when chunk data is skipped it stays below the real file offset.
	 */
	private long position = 0; //bytes read so far
	

	/**
	 * didRead dispatches only the four middle states; DONE is set after the IEND CRC.
	 */
	public enum State {
		UNINITIALIZED,
		SIGNATURE,
		CHUNK_HEADER,
		CHUNK_DATA,
		CHUNK_CRC,
		DONE
	}
	
	/**
	 * Current state of the parsing. 
	 */
	private State state = State.UNINITIALIZED;
	
	
	/**
	 * Every chunk in encounter order; the last entry is the chunk currently being read.
	 */
	private List<Chunk> chunks = new ArrayList<Chunk>();
	

	/**
	 * This flag and the two below are copied into parserState on every set() call, which is how
	 * the caller sees them.
	 */
	private boolean isProbablyGood = true;
	
	private boolean canDescribe = false;

	private boolean isDone = false;
	
	/**
	 * Internally used to store chunk data that arrives in several reads. Once
	 * complete it is handed on as the data of the current construct.
	 */
	private byte[] buffer;
	
	/**
	 * Created once by initialize() and reused: each handler mutates it through set() and returns
	 * it.
	 */
	private ParserState parserState;
	
	/**
	 * -1 means the size is unknown, which disables the read-past-end check in didRead.
	 */
	private long providedFileSize = -1; // See #initialize(long)
	
	/**
	 * Replaced by the list each chunk's validate() returns.
	 */
	private List<ValidationIssue> issues = new ArrayList<ValidationIssue>();

	/**
	 * Created when IHDR is parsed; its color fields are filled in at the first IDAT.
	 */
	private ImageDescription imageDescription;
	
	/* package */ PNGParser() {
		
	}
	
	/**
	 * Reading chunk data and checking CRCs are switched on or off together; the package-private
	 * constructor leaves both off.
	 */
	public PNGParser(boolean shouldReadChunkData) {
		this.shouldReadChunkData = shouldReadChunkData;
		this.shouldRunCRC = shouldReadChunkData;
	}
	
	@Override
	public String toString() {
		return this.chunks.toString();
	}
	
	/**
	 * Prepares the parser for parsing. Must be called before {@link #didRead(byte[], int, int)}.
	 * Note: Must also be called <b>before</b> any data is sent to the parser.
	 * @return The first {@link ParserState}.
	 */
	public ParserState initialize() {
		// A second call is rejected because position, chunks and issues are never reset.
		if (this.state != State.UNINITIALIZED) {
			throw new UnsupportedOperationException("Parser is already initialized. It cannot be initialized again.");
		}
		this.state = State.SIGNATURE;
		this.isProbablyGood = true;
		this.canDescribe = false;
		this.isDone = false;
		// First request: skip nothing and read the signature.
		this.parserState = new ParserState(0, PNG_SIGNATURE.length, isProbablyGood, isDone, canDescribe);		
		return this.parserState;
	}
	
	/**
	 * If the caller knows the file size (for example, if loading from a File)
	 * then we provide proper checks to ensure the parser isn't going out of
	 * bounds. If more bytes than fileSize have been read, an issue is recorded.
	 * @param fileSize The size of the file being parsed.
	 * @return The first {@link ParserState}.
	 */
	public ParserState initialize(long fileSize) {
		// Stored before delegating, so it is kept even when initialize() then throws for an
		// already-initialized parser.
		this.providedFileSize = fileSize;
		return this.initialize();
	}
	
	/**
	 * Called to progressively parse an image. The returned {@link ParserState}
	 * tells how many bytes to skip and how many bytes to read before calling
	 * this again.
	 * 
	 * @param bytes
	 *            Array containing the bytes read.
	 * @param offset
	 *            Offset into data array.
	 * @param length
	 *            Length of data.
	 * @return Details on what to read next.
	 */
	public ParserState didRead(byte[] bytes, int offset, int length) throws IOException {
		// Counts toward the current request before comparing. Example: an 8-byte request delivered
		// as 5 then 3 gives a total of 5 on the first call, which is buffered, and 8 on the
		// second, which completes.
		parserState.addBytesRead(length);
        this.position += length;
        
		// The check repeats on every call, so each read past the size adds another issue.
		if (providedFileSize > -1   && position > providedFileSize) {
			issues.add(new ValidationIssue(Severity.MAJOR, "We have read past the file size provided. Something is wrong.", ErrorCode.IMG_APPEARS_CORRUPT));
		}
		
        //If length + bytesReadSoFar is < bytesToRead we need to buffer.
        if(parserState.getBytesRead() == parserState.getNumBytesToRead()) {
        	// We have enough bytes, or buffer will be used to return the complete buffer.
        	byte[] data = new byte[length]; //Bytes that will be send to parser if no buffering is necessary
        	// A copy of this call's bytes, used as-is when the whole request arrived in one call.
        	System.arraycopy(bytes, offset, data, 0, length);
        	// Earlier partial reads exist, so these bytes go after them at total minus length (8 -
        	// 3 = 5 in the example above), and the assembled buffer is handed on and cleared for
        	// the next request.
        	if (buffer != null) {
				//Complete the buffered data with the last bytes read
        		appendToBuffer(bytes, offset, length, (parserState.getBytesRead() - length));
        		data = buffer;
				buffer = null;
        	}
			// Reset before the handler runs, because the handler's set() starts the next request.
			parserState.setBytesRead(0);
			if (state == State.SIGNATURE) {
				return this.parseSignature(data);
			} else if (state == State.CHUNK_HEADER) {
				return this.parseChunkHeader(data);
			} else if (state == State.CHUNK_DATA) {
				return this.parseChunkData(data);
			} else if (state == State.CHUNK_CRC) {
				return this.parseChunkCRC(data);
			} else {
				//Impossible state, we are in a disaster flow
				issues.add(new ValidationIssue(Severity.FATAL, "Entered an impossible state while parsing.", ErrorCode.IMG_UNKNOWN_ERROR));
				// Reached in DONE, when data arrives after IEND.
				throw new IllegalStateException("You have entered an impossible state. Well done.");
			}
        } else {
			// Partial data for IDAT, or for a type without a dedicated class, is fed to the CRC
			// and dropped instead of buffered, so such a chunk is handed on with only its last
			// piece. Example: a 100-byte IDAT read as 60 then 40 has its 60 bytes CRC'd here, and
			// parseChunkData receives and CRCs the 40.
			if (state == State.CHUNK_DATA && (getCurrentChunk().type.equals("IDAT") || !TYPE_CLASS_MAP.containsKey(getCurrentChunk().type))) { //Because we don't parse IDATs
				getCurrentChunk().computedCrc.update(bytes, offset, length);
				return parserState;
			}
			//In these cases we need to buffer the data
			appendToBuffer(bytes, offset, length, parserState.getBytesRead() - length);
			return parserState;
        }
	}
	
	/**
	 * Copies the bytes read into the buffer at the given position, growing the
	 * buffer with the data actually received, up to the announced size.
	 */
	private void appendToBuffer(byte[] bytes, int offset, int length, int start) {
		// Grows only when the write would pass the end, doubling but capped at the announced
		// request size when that covers it. Example with 100 expected: pieces of 30, 50 and 20 at
		// starts 0, 30 and 80 give capacities 30, then 80 (the larger of 80 and 60), then 100 (160
		// capped), so the buffer ends at exactly the request size.
		int needed = start + length;
		int capacity = (buffer == null) ? 0 : buffer.length;
		if (needed > capacity) {
			long grown = Math.max(needed, 2L * capacity);
			int expected = parserState.getNumBytesToRead();
			if (expected >= needed && grown > expected) {
				grown = expected;
			}
			// Long arithmetic keeps the doubling from overflowing an int, and the result is
			// clamped to the largest int array length.
			grown = Math.min(grown, Integer.MAX_VALUE);
			buffer = (buffer == null) ? new byte[(int) grown] : Arrays.copyOf(buffer, (int) grown);
		}
		System.arraycopy(bytes, offset, buffer, start, length);
	}
	
	private ParserState parseSignature(byte[] data) throws UnsupportedEncodingException {
		// The state advances even on a mismatch, so the next 8 bytes are read as a chunk header
		// either way.
		this.state = State.CHUNK_HEADER;
		//If the signature doesn't match the actual PNG signature, we record a fatal issue, as this doesn't look like a PNG
		if (!Arrays.equals(PNG_SIGNATURE, data)) {
			issues.add(new ValidationIssue(Severity.FATAL, "This files signature, doesn't match the PNG Signature.", ErrorCode.IMG_CONTAINER_INCOMPATIBLE));
			isProbablyGood = false;
			// Still requests a chunk header, but with the good flag cleared.
			return parserState.set(0, PNG_SIGNATURE.length, false, isDone, canDescribe);
		}
		return parserState.set(0, PNG_SIGNATURE.length, isProbablyGood, isDone, canDescribe);
	}
	
	private ParserState parseChunkHeader(byte[] data) {
		// Advanced first, so the request returned below is consumed as chunk data.
		this.state = State.CHUNK_DATA; // Iterate state to next.
		int size = 0;
		String type = null;
		byte[] typeBytes = null;
		try {
			SeekableDataInput input = new ByteArraySeekableDataInput(data, data.length);
			// Big-endian signed length; a value with the top bit set reads as negative, and that
			// only records an issue while parsing continues with it.
			size = input.readInt();
			this.validateChunkHeaderSize(size);
			typeBytes = new byte[4];
			input.readFully(typeBytes);
			// The four type bytes are taken as ASCII and matched case-sensitively against the map
			// below.
			type = new String(typeBytes, "ASCII");
		} catch (IOException e) {
			issues.add(new ValidationIssue(Severity.MAJOR, "Trouble parsing header at chunk " + chunks.size(), ErrorCode.IMG_APPEARS_CORRUPT));
		}
		
		// Recorded before instantiation, so the arrangement checks see every type, including
		// unknown ones and duplicates.
		chunkArrangement.add(type);
		Chunk chunk = null;
		// Known types get their dedicated class through its no-argument constructor; every other
		// type becomes a plain Chunk.
		if (TYPE_CLASS_MAP.containsKey(type)) {
			try {
				chunk = (Chunk) TYPE_CLASS_MAP.get(type).newInstance();
			} catch (Exception e) {
				
			}
		} else {
			chunk = new Chunk();
		}
		chunk.setType(type);
		chunk.setSize(size);
		// The PNG CRC covers type and data but not length, so it is seeded with the type bytes
		// here and continued with the data later.
		if (shouldRunCRC) {
			chunk.updateCrc(typeBytes); // Need to run CRC on bytes.
		}
		chunks.add(chunk);
		// IHDR must be the first chunk and exactly 13 bytes; a violation is fatal, but the chunk
		// is still read.
		if (chunk.getType().equals("IHDR")) {
			if (chunks.size() > 1) {
				issues.add(new ValidationIssue(Severity.FATAL, "IHDR chunk is chunk  " + chunks.size() + ", not chunk 1.", ErrorCode.IMG_CONTAINER_INCOMPATIBLE));
				isProbablyGood = false;
			} else if (chunk.size != 13) {
				issues.add(new ValidationIssue(Severity.FATAL, "IHDR chunk has size " + chunk.size + " and not 13.", ErrorCode.IMG_APPEARS_CORRUPT));
				isProbablyGood = false;
			}
			
			// Always read IHDR, even if we don't read other content.
			return parserState.set(0, chunk.size, isProbablyGood, isDone, canDescribe);
		} else if (chunk.getType().equals("IDAT") && header == null) {
			issues.add(new ValidationIssue(Severity.FATAL, "IDAT chunk found before the IHDR chunk.", ErrorCode.IMG_APPEARS_CORRUPT));
			isProbablyGood = false;
		} else if (chunk.getType().equals("IDAT") && !canDescribe()) {
			// First IDAT after IHDR: the description's color fields come from the header's color
			// type. canDescribe() reads the value last stored in parserState, so later IDATs skip
			// this block.
			byte colorType = header.getColorType();
			ColorType colorTypeValue = ColorType.forTypeNumber(colorType);
			
			if (colorTypeValue == null) {
				issues.add(new ValidationIssue(Severity.FATAL, "Colortype " + colorType + " does not match a valid colortype.", ErrorCode.IMG_APPEARS_CORRUPT));
				isProbablyGood = false;
				canDescribe = false;
			} else {
				// getColorSpace only sees chunks parsed so far, so an iCCP after the first IDAT
				// does not affect the result.
				imageDescription.setColorSpace(this.getColorSpace());
				imageDescription.setAlphaChannel(colorTypeValue.usesAlphaChannel());
				imageDescription.setColorMap(colorTypeValue.usesColorMap());
				canDescribe = true;
			}
		} if (shouldReadChunkData) {
			// Every chunk except IHDR ends here: either read the body, or ask the caller to skip
			// chunk.size bytes and read none.
			return parserState.set(0, chunk.size, isProbablyGood, isDone, canDescribe);
		} else {
			// Do not read chunk data.
				return parserState.set(chunk.size, 0, isProbablyGood, isDone, canDescribe);
		}
	}

	private ParserState parseChunkData(byte[] data) throws IOException {
		// The next request is always the 4-byte CRC.
		this.state = State.CHUNK_CRC;
		Chunk currentChunk = this.getCurrentChunk();
		// IDAT bodies are only CRC'd, never kept; other chunks keep their bytes for parse().
		if (!currentChunk.type.equals("IDAT")) { //IDAT are not stored
			currentChunk.data = data;
		}
		if (shouldRunCRC) {
			currentChunk.computedCrc.update(data);
		}
		//Parse the chunks data if necessary
		try {
			// For IHDR itself the header is still null here; it is built just below from the
			// parsed values.
			currentChunk.parse(this.header, issues);
		} catch (IOException e) {
			issues.add(new ValidationIssue(Severity.MAJOR, "Had trouble parsing chunk: " + currentChunk.getType(), ErrorCode.IMG_APPEARS_CORRUPT));
		}
		
		// We parsed this chunk, store information in object.
		if (currentChunk instanceof IhdrChunk) {
			// Rebuilt for every IHDR, so a duplicate IHDR overwrites the values of the first.
			this.header = new PNGHeader();
			header.setWidth(((IhdrChunk) currentChunk).getWidth());
			header.setHeight(((IhdrChunk) currentChunk).getHeight());
			header.setBitDepth(((IhdrChunk) currentChunk).getBitDepth());
			header.setColorType(((IhdrChunk) currentChunk).getColorType());
			header.setCompressionMethod(((IhdrChunk) currentChunk).getCompressionMethod());
			header.setFilterMethod(((IhdrChunk) currentChunk).getFilterMethod());
			header.setInterlaceMethod(((IhdrChunk) currentChunk).getInterlaceMethod());

			imageDescription = new ImageDescription(header.getHeight(), header.getWidth(), header.getBitDepth());
		}
		
		// validate() may return a different list, and that list replaces the shared one.
		issues = currentChunk.validate(issues, header);

		return parserState.set(0, 4, isProbablyGood, isDone, canDescribe);
	}
	
	private ParserState parseChunkCRC(byte[] data) throws IOException {
		// Back to headers unless this chunk is IEND.
		this.state = State.CHUNK_HEADER;
		Chunk currentChunk = this.getCurrentChunk();
		SeekableDataInput input = new ByteArraySeekableDataInput(data, data.length);
		// Read as unsigned 32-bit so it compares with the computed value without sign trouble; for
		// example, four 0xFF bytes give 4294967295, not -1.
		currentChunk.crc = ByteArraySeekableDataInput.readU32(input);
		if (shouldRunCRC && currentChunk.crc != currentChunk.computedCrc.getValue()) {
			// TODO: File is probably bad
			issues.add(new ValidationIssue(Severity.MAJOR, "Computed CRC (" + currentChunk.computedCrc.getValue() + ") does not match provided CRC (" + currentChunk.crc + ") in chunk " + chunks.size(), ErrorCode.IMG_APPEARS_CORRUPT));
		} 
		// IEND ends the parse: the arrangement rules are checked over all chunks, and the final
		// request asks for nothing.
		if (currentChunk.type.equals("IEND")) {
			this.validateChunkArrangement();
			this.state = State.DONE;
			this.isDone = true;
			return parserState.set(0, 0, isProbablyGood, isDone, canDescribe);
		}
		// 8 bytes: the next chunk's length and type.
		return parserState.set(0, PNG_SIGNATURE.length, isProbablyGood, isDone, canDescribe);
	}
	
	private Chunk getCurrentChunk() {
		// Only called in the data and CRC states, which always follow a parsed header, so the list
		// is not empty.
		return this.chunks.get(this.chunks.size()-1);
	}
	
	private void validateChunkHeaderSize(int size) throws IOException {
		// A negative length records a MAJOR issue without stopping the parse.
		if (size < 0 || size > MAX_PNG_4_BYTE_INT_SIZE) {
			// Chunk size is invalid as 4 byte integer, file is broken.
			issues.add(new ValidationIssue(Severity.MAJOR, "The size of chunk " + chunks.size() + " is " + size + ". This is invalid.", ErrorCode.IMG_APPEARS_CORRUPT));
		}
	}
	
	/**
	 * Unsigned big-endian read from 0 to 65535; BigInteger with signum 1 treats the bytes as a
	 * magnitude.
	 */
	public static int readU16(DataInput input) throws IOException {
		byte[] u16_bytes = new byte[2];
		input.readFully(u16_bytes);
		return
			(new BigInteger(1, u16_bytes)).intValue();
	}

	/**
	 * Unsigned big-endian read from 0 to 4294967295, returned in a long.
	 */
	public static long readU32(DataInput input) throws IOException {
		byte[] u32_bytes = new byte[4];
		input.readFully(u32_bytes);
		return
			(new BigInteger(1, u32_bytes)).longValue();
	}
	
	/**
	 * Throws IllegalArgumentException naming both values when they differ.
	 */
	public void always(int a, int b) {
		if (a != b) {
			throw new IllegalArgumentException(
					"a("+ a + ") != b("+ b + ")");
		}
	}
	
	/**
	 * Types with a dedicated Chunk subclass. Types absent here, IDAT and IEND among them, become
	 * plain Chunks, and didRead sends their partial reads only to the CRC.
	 */
	protected static final Map<String, Class> TYPE_CLASS_MAP;
	
	static {
		TYPE_CLASS_MAP = new HashMap<String, Class>();
		
		TYPE_CLASS_MAP.put("IHDR",  IhdrChunk.class);
		TYPE_CLASS_MAP.put("PLTE",  PlteChunk.class);
		TYPE_CLASS_MAP.put("bKGD",  BkgdChunk.class);
		TYPE_CLASS_MAP.put("cHRM",  ChrmChunk.class);
		TYPE_CLASS_MAP.put("gAMA",  GamaChunk.class);
		TYPE_CLASS_MAP.put("pHYs",  PhysChunk.class);
		TYPE_CLASS_MAP.put("tEXt",  TextChunk.class);
		TYPE_CLASS_MAP.put("tIME",  TimeChunk.class);
		TYPE_CLASS_MAP.put("zTXt",  ZtxtChunk.class);
		TYPE_CLASS_MAP.put("tRNS",  TrnsChunk.class);
	}
	
	//Chunk types in the order they were encountered
	private List<String> chunkArrangement = new ArrayList<String>();
	
	/**
	 * Runs once, at IEND, over chunkArrangement. Color type 3 is the palette type, which needs a
	 * PLTE.
	 */
	public void validateChunkArrangement() throws IOException {
		if (header.getColorType() == 3 && this.containsNoChunksOfType("PLTE")) {
			issues.add(new ValidationIssue(Severity.MAJOR, "A PLTE was requried, but was not found.", ErrorCode.IMG_APPEARS_CORRUPT));
		}	
		// IHDR must appear exactly once; both none and several raise the issue.
		for (String type: Arrays.asList("IHDR")) {
			if (this.containsMoreThanOneChunk(type) || this.containsNoChunksOfType(type)) {
				issues.add(new ValidationIssue(Severity.MAJOR, "Found more than one " + type + " chunk. Expecting only one.", ErrorCode.IMG_APPEARS_CORRUPT));
			}
		}
		for (String type: Arrays.asList("PLTE")){
			if (this.containsMoreThanOneChunk(type)) {
				issues.add(new ValidationIssue(Severity.MAJOR, "Found more than one " + type + " chunk. There must be no more than one.", ErrorCode.IMG_APPEARS_CORRUPT));
			}
		}
		// Each of these may appear at most once; extra copies are minor.
		for (String type: Arrays.asList("IEND", "cHRM", "gAMA", "iCCP", "sBIT", "sRGB", "bKGD", "hIST", "tRNS", "pHYs",  "tIME")){
			if (this.containsMoreThanOneChunk(type)) {
				issues.add(new ValidationIssue(Severity.MINOR, "Found more than one " + type + " chunk. Expecting only one.", ErrorCode.IMG_APPEARS_CORRUPT));
			}
		}
		// These must not come after IDAT.
		for (String type: Arrays.asList("bKGD", "hIST", "tRNS", "cHRM", "gAMA", "iCCP", "sBIT", "sRGB", "pHYs", "sPLT", "oFFs")){
			if (!this.firstChunkAppearsBeforeSecondChunk(type, "IDAT")) {
				issues.add(new ValidationIssue(Severity.MINOR, "Found " + type + " after an IDAT chunk.", ErrorCode.IMG_APPEARS_CORRUPT));
			}
		}
		if (!this.firstChunkAppearsBeforeSecondChunk("PLTE", "IDAT")) {
			issues.add(new ValidationIssue(Severity.MAJOR, "Found PLTE chunk after an IDAT chunk.", ErrorCode.IMG_APPEARS_CORRUPT));
		}
		// These must come before PLTE when both exist.
		for (String type: Arrays.asList("cHRM", "gAMA", "iCCP", "sBIT", "sRGB")){
			if (!this.firstChunkAppearsBeforeSecondChunk(type, "PLTE")) {
				issues.add(new ValidationIssue(Severity.MINOR, "Found " + type + " after a PLTE chunk.", ErrorCode.IMG_APPEARS_CORRUPT));
			}
		}
		// These must come after PLTE, so the argument order is swapped from the loop above.
		for (String type: Arrays.asList("bKGD", "hIST", "tRNS")){
			if (!this.firstChunkAppearsBeforeSecondChunk("PLTE", type)) {
				issues.add(new ValidationIssue(Severity.MINOR, "Found " + type + " before a PLTE chunk.", ErrorCode.IMG_APPEARS_CORRUPT));
			}
		}
		if (chunkArrangement.contains("PLTE") && header.getBitDepth() == 16) {
			issues.add(new ValidationIssue(Severity.MAJOR, "Found a bit depth of 16 in the IHDR chunk while a PLTE chunk exists. This is invalid.", ErrorCode.IMG_APPEARS_CORRUPT));
		}
		if (!chunkArrangement.contains("IDAT")) {
			issues.add(new ValidationIssue(Severity.MAJOR, "This image doesn't contain an IDAT chunk.", ErrorCode.IMG_APPEARS_CORRUPT));
		}
		// Flags a second run of IDATs. Example: IHDR, IDAT, tEXt, IDAT, IEND sets seenIdat at
		// index 1 and seenGap at tEXt, then reports once at the second IDAT and stops.
		boolean seenIdat = false;
		boolean seenGap = false;
		for (String type: chunkArrangement) {
			if (type.equals("IDAT")) {
				seenIdat = true;
			}
			if (seenIdat && !type.equals("IDAT")) {
				seenGap = true;
			}
			if (seenGap && type.equals("IDAT")) {
				issues.add(new ValidationIssue(Severity.MAJOR, "Nonconsecutive IDAT chunks.", ErrorCode.IMG_APPEARS_CORRUPT));
				break;
			}
		}
	}
	
	private boolean containsNoChunksOfType(String type) {
		return !this.chunkArrangement.contains(type);
	}
	
	public boolean containsMoreThanOneChunk(String type) {
		// Different first and last positions mean two or more; an absent type gives -1 for both
		// and so false.
		return this.chunkArrangement.indexOf(type) != this.chunkArrangement.lastIndexOf(type);
	}
	
	public boolean firstChunkAppearsBeforeSecondChunk(String firstChunkType, String secondChunkType) {
		// Compares last occurrences only, and treats a missing type as in order. Example: IHDR,
		// gAMA, IDAT, IDAT gives 1 < 3, true; IHDR, IDAT, gAMA, IDAT gives 2 < 3, also true.
		int firstIndex = this.chunkArrangement.lastIndexOf(firstChunkType);
		int secondIndex = this.chunkArrangement.lastIndexOf(secondChunkType);	
		if (firstIndex == -1 || secondIndex == -1 ) {
			return true;
		}
		return  firstIndex < secondIndex;
	}
	
	/**
	 * @return List of validation issues found so far.
	 */
	public List<ValidationIssue> getValidationIssues() {
		// Returns the list held now; the field is replaced after each chunk's validate(), so a
		// reference taken earlier may be a different list.
		return issues;
	}
	
	public ImageDescription getDescription() {
		// Will be null if calling this before the IHDR chunk was parsed.
		return imageDescription;
	}

	@Override
	public ImageDescription imageDescription() {
		return getDescription();
	}
	
	public boolean canDescribe() {
		// Reads the flag last passed to parserState rather than the field, so it lags the field
		// until the next set().
		return parserState.isCanDescribe();
	}
	
	// If the image has an iCCP , this is the color space of that profile
	public String getColorSpace() {
		// If there is an iCCP profile then the color space will be a color space
		// appearing in an iCC header
		if (this.hasICCProfile()) {
			// With an iCCP profile, color types 0 and 4 report Greyscale and all others RGB.
			if (header.getColorType() == 0 || header.getColorType() == 4) {
				return "Greyscale";
			} else {
				return "RGB";
			}
		} else {
			// Without one, types 6 and 4 map to named ColorType constants and other types to the
			// string of ColorType.forTypeNumber.
			if (header.getColorType() == 6) {
				return ColorType.RGB.name();
			} else if (header.getColorType() == 4) {
				return ColorType.Grayscale.name();
			} else {
				return ColorType.forTypeNumber(header.getColorType()).toString();		
			}
		}
	}
	
	public boolean hasICCProfile() {
		// iCCP has no dedicated class, so the check relies on the type string set on a plain
		// Chunk.
		for (Chunk chunk: this.chunks) {
			if (chunk.getType().equals("iCCP")) {
				return true;
			}
		}
		return false;
	}
}
