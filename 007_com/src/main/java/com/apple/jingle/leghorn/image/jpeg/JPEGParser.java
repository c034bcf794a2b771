/*
 * Parses a JPEG incrementally from bytes that the caller pushes in. initialize returns a
 * ParserState that says how many bytes to read next, and each didRead call runs those bytes
 * through a state machine. The machine checks the start-of-image signature, then handles marker
 * type, marker size and marker data in turn, and switches to scanning for the end-of-image marker
 * once start of scan is seen. Partial reads are buffered until the requested count arrives, and
 * each parse step sets the next request on the one shared ParserState. Markers are kept in order,
 * a frame marker fills the ImageDescription and colour space, and problems are recorded as
 * validation issues instead of being thrown.
 */
package com.apple.jingle.leghorn.image.jpeg;

import com.apple.jingle.leghorn.image.ImageDescription;
import com.apple.jingle.leghorn.image.ParseableImageDescription;
import com.apple.jingle.leghorn.image.jpeg.markers.App0Marker;
import com.apple.jingle.leghorn.image.jpeg.markers.App14Marker;
import com.apple.jingle.leghorn.image.jpeg.markers.App1Marker;
import com.apple.jingle.leghorn.image.jpeg.markers.App2Marker;
import com.apple.jingle.leghorn.image.jpeg.markers.StartOfFrameMarker;
import com.apple.jingle.leghorn.image.png.ValidationIssue;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;

import java.io.DataInput;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Call initialize once, then read the number of bytes the returned state asks for (any amount when
 * it is -1) and pass them to didRead, until the state is done or no longer good.
 */
public class JPEGParser implements ParseableImageDescription {
    /**
     * The first two bytes of input must equal this exactly.
     */
    private static final byte[] START_OF_IMAGE = { (byte)0xFF, (byte)0xD8};
    /**
     * Running total of every byte passed to didRead, compared against providedFileSize.
     */
    private long                position       = 0;
    /**
     * Chooses which parse step handles the next completed request; each parse method moves it
     * forward.
     */
    private State  state                       = State.UNINITIALIZED;
    /**
     * These three flags are copied into parserState on every set call; isProbablyGood turns false
     * on a bad signature, a bad marker size or trailing data.
     */
    private boolean isProbablyGood = true;
    private boolean canDescribe = false;
    private boolean isDone = false;
    /**
     * Holds a partly filled request across didRead calls; it is sized to the full request and
     * cleared once the request is complete.
     */
    private byte[]                                 buffer;
    /**
     * The same object is returned from every call, so callers see later updates through the
     * reference they already hold.
     */
    private ParserState parserState;
    // Used to check that we aren't reading past the end of the file.
    private long                                   providedFileSize           = -1;
    // True when the last chunk scanned ended with 0xFF, which may begin an end of image marker.
    private boolean scanEndsWithFF = false;

    /**
     * Issues accumulate in order; main stops feeding data as soon as there is any issue at all.
     */
    private List<ValidationIssue> issues = new ArrayList<ValidationIssue>();
    /**
     * The last entry is the current marker, the one that the size and data steps fill in.
     */
    private List<Marker> markers = new ArrayList<Marker>();
    /**
     * Stays empty until a frame marker is parsed, which replaces it.
     */
    private ImageDescription description = new ImageDescription();

    @Override
    public ImageDescription imageDescription() {
        return description;
    }

    /**
     * States follow the file layout: the signature, then repeated type, size and data steps, then
     * scanning compressed data for the end marker.
     */
    public enum State {
        UNINITIALIZED,
        START_OF_IMAGE,
        MARKER_TYPE,
        MARKER_SIZE,
        MARKER_DATA,
        SCAN_FOR_NEXT_MARKER,
        END_OF_IMAGE
    }

    /**
     * Command-line driver: parses each path given as an argument, or one fixed path when there are
     * none, and prints the description, the markers and any issues.
     */
    public static void main(final String[] args) {
        Collection<String> shortSet;
        if (args.length > 0) {
            shortSet = Arrays.asList(args);
        } else {
            shortSet = new HashSet<String>();
            shortSet.add("/Users/jdoe/Documents/ExifRemovalExperiment/1pixel-Gray.jpg");
        }

        for (String f : shortSet) {
            try {
                File file = new File(f);
                FileInputStream fis = new FileInputStream(file);
                try {
                    JPEGParser     parser       = new JPEGParser();
                    ParserState currentState = parser.initialize();
                    int bytesAsInteger;
                    int totalBytesRead;
                    int bytesToRead;
                    byte[] b = new byte[1024];
                    // Stops when the parser is done, marks itself not good, or records any issue.
                    while (currentState.isGood() && !currentState.isDone() && parser.getValidationIssues().size() == 0) {
                        totalBytesRead = 0;
                        bytesToRead = currentState.getNumBytesToRead();
                        // Repeats reads until the request is met; for a -1 request totalBytesRead
                        // stays 0, and since 0 < -1 is false the loop ends after one read.
                        do {
                            if (bytesToRead == -1) {
                                // -1 means read whatever is available.
                                bytesAsInteger = fis.read(b);
                            } else {
                                // Caps each read at the buffer size; e.g. a 3000-byte request is
                                // read as 1024, 1024 and 952 bytes.
                                int len = (bytesToRead - totalBytesRead) > b.length ? b.length : (bytesToRead - totalBytesRead);
                                bytesAsInteger = fis.read(b, 0, len);
                                totalBytesRead = totalBytesRead + bytesAsInteger;
                                if (bytesAsInteger == -1) {
                                    throw new IOException("This file is instructing me to read past the end of the file. This is a fatal error.");
                                }
                            }
                            // In the -1 branch a read at end of stream passes len -1, which
                            // didRead records as a corrupt-file issue.
                            currentState = parser.didRead(b, 0, bytesAsInteger);
                        } while (totalBytesRead < bytesToRead && bytesAsInteger != -1);
                    }
                    // The field is read directly here because main belongs to the same class.
                    if (parser.canDescribe) {
                        System.out.println(parser.imageDescription());
                    }
                    System.out.println(parser);
                    if (parser.getValidationIssues().size() != 0) {
                        System.out.println(parser.getValidationIssues());
                    }
                } finally {
                    fis.close();
                }
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    @Override
    public String toString() {
        return markers.toString();
    }

    /**
     * Maps a marker type code to the Marker subclass created for it; codes that are not listed get
     * a plain Marker, and every frame variant shares StartOfFrameMarker.
     */
    protected static final Map<Integer,Class<? extends Marker>> TYPE_CLASS_MAP = new HashMap<Integer, Class<? extends Marker>>();

    static {
        TYPE_CLASS_MAP.put(JPEGConstants.APP_0, App0Marker.class);
        TYPE_CLASS_MAP.put(JPEGConstants.APP_1, App1Marker.class);
        TYPE_CLASS_MAP.put(JPEGConstants.APP_2, App2Marker.class);
        TYPE_CLASS_MAP.put(JPEGConstants.APP_14, App14Marker.class);
        TYPE_CLASS_MAP.put(JPEGConstants.START_OF_FRAME_BASELINE, StartOfFrameMarker.class);
        TYPE_CLASS_MAP.put(JPEGConstants.START_OF_FRAME_DIFFERENTIAL_LOSSLESS, StartOfFrameMarker.class);
        TYPE_CLASS_MAP.put(JPEGConstants.START_OF_FRAME_DIFFERENTIAL_LOSSLESS_ARITHMETIC_CODING, StartOfFrameMarker.class);
        TYPE_CLASS_MAP.put(JPEGConstants.START_OF_FRAME_DIFFERENTIAL_PROGRESSIVE, StartOfFrameMarker.class);
        TYPE_CLASS_MAP.put(JPEGConstants.START_OF_FRAME_DIFFERENTIAL_PROGRESSIVE_ARITHMETIC_CODING, StartOfFrameMarker.class);
        TYPE_CLASS_MAP.put(JPEGConstants.START_OF_FRAME_DIFFERENTIAL_SEQUENTIAL, StartOfFrameMarker.class);
        TYPE_CLASS_MAP.put(JPEGConstants.START_OF_FRAME_DIFFERENTIAL_SEQUENTIAL_ARITHMETIC_CODING, StartOfFrameMarker.class);
        TYPE_CLASS_MAP.put(JPEGConstants.START_OF_FRAME_LOSSLESS, StartOfFrameMarker.class);
        TYPE_CLASS_MAP.put(JPEGConstants.START_OF_FRAME_LOSSLESS_ARITHMETIC_CODING, StartOfFrameMarker.class);
        TYPE_CLASS_MAP.put(JPEGConstants.START_OF_FRAME_EXTENDED_SEQUENTIAL, StartOfFrameMarker.class);
        TYPE_CLASS_MAP.put(JPEGConstants.START_OF_FRAME_EXTENDED_SEQUENTIAL_ARITHMETIC_CODING, StartOfFrameMarker.class);
        TYPE_CLASS_MAP.put(JPEGConstants.START_OF_FRAME_PROGRESSIVE, StartOfFrameMarker.class);
    }

    /**
     * Throws if called a second time, so one parser handles one stream; the first request is the
     * 2-byte signature.
     */
    public ParserState initialize() {
        if (state != State.UNINITIALIZED) {
            throw new UnsupportedOperationException("You are trying to initialize an initialized Parser.");
        }

        this.state                      = State.START_OF_IMAGE;

        isProbablyGood = true;
        canDescribe = false;
        isDone             = false;

        // Set up the file header detection.
        parserState = new ParserState(0, 2, isProbablyGood, isDone, canDescribe);
        return parserState;
    }

    /**
     * Records the expected length so that didRead can flag reads past it; the check is skipped
     * while the value stays -1.
     */
    public ParserState initialize(long fileSize) {
        providedFileSize = fileSize;
        return initialize();
    }

    /**
     * Accepts the next chunk and returns the updated state. While scanning, each chunk is searched
     * for the end marker. Otherwise bytes build up until the requested count is reached, and are
     * then passed to the parse method for the current state, which sets the next request.
     */
    public ParserState didRead(final byte[] b, int offset, int len) throws IOException {
        // End of file error condition. -1 means we reached the end of the file before we satisfied the number of bytes
        // that we originally requested. This is evidence that the file is corrupt.
        if (len == -1) {
            // The severity is only MINOR, but marking the state not good makes the caller stop.
            issues.add(new ValidationIssue(ValidationIssue.Severity.MINOR,
                    "We reached the end of the file before we thought we would. The image must be corrupt",
                    MediaValidationCode.IMG_APPEARS_CORRUPT));
            parserState.setGood(false);
            return parserState;
        }
        // An empty read while bytes are still expected changes nothing.
        else if ((len == 0) && (parserState.getNumBytesToRead() != 0)) {
            // A zero-length read goes on to be processed only when zero bytes were requested.
            return parserState;
        }

        // Update the count of bytes read for the current request and our position in the file.
        parserState.addBytesRead(len);
        position += len;

        // Make certain that we aren't reading past the end of file.
        if ((providedFileSize > -1) && (position > providedFileSize)) {
            // The issue is recorded, but parsing continues.
            issues.add(new ValidationIssue(ValidationIssue.Severity.MAJOR,
                    "Parser read past the file size provided. Something is wrong.",
                    MediaValidationCode.IMG_APPEARS_CORRUPT));
        }

        // After the start of scan marker the data length is unknown, so scan each chunk for the end of image marker.
        final byte[] bytesReceived = new byte[len];
        // Copies the chunk so that the caller reusing its array, as main does, cannot change
        // buffered data.
        System.arraycopy(b, offset, bytesReceived, 0, len);
        if (this.state == State.SCAN_FOR_NEXT_MARKER) {
            // Catches an end marker split across two chunks: the previous chunk ended in 0xFF and
            // this one begins with 0xD9.
            boolean splitMarker = scanEndsWithFF && (len > 0) && (bytesReceived[0] == (byte)0xD9);
            // Must come after splitMarker, which still needs the previous chunk's value.
            scanEndsWithFF = (len > 0) && (bytesReceived[len - 1] == (byte)0xFF);
            int indexOfEOIMarker = splitMarker ? -1 : findEOIMarker(bytesReceived, 0, len);
            if (splitMarker || indexOfEOIMarker != -1) {
                // We found the end of image marker. File might still have extra data in it. Run some validation.
                isDone         = true;
                isProbablyGood = true;
                canDescribe = true;
                // Bytes after the two marker bytes in this chunk count as trailing data; e.g. a
                // 10-byte chunk with the marker at index 6 leaves bytes 8 and 9. In main, bytes in
                // later chunks are never read because isDone ends the loop.
                if (bytesReceived.length > indexOfEOIMarker + 2) {
                    isProbablyGood = false;
                    canDescribe = false;
                    issues.add(new ValidationIssue(ValidationIssue.Severity.MINOR, "File has data after EOI Marker.", MediaValidationCode.IMG_APPEARS_CORRUPT));
                }
                // A zero request with isDone set tells the caller to stop.
                parserState.set(0, 0, isProbablyGood, isDone, canDescribe);
            } else {
                // We didn't find the marker. Reset so we can read a new chunk.
                parserState.set(0, -1, isProbablyGood, isDone, canDescribe);
            }
            return parserState;
        }

        // Only a complete request is parsed; e.g. a 2-byte request fed one byte at a time is
        // buffered after the first byte and parsed after the second.
        if (parserState.getBytesRead() == parserState.getNumBytesToRead()) {
            // Construct a single array from any earlier partial reads.
            byte[] finalBuffer = bytesReceived;
            if (buffer != null) {
                // bytesRead already includes this chunk, so its offset in the buffer is bytesRead
                // minus its length, which puts it right after the earlier pieces.
                System.arraycopy(bytesReceived, 0, buffer, parserState.getBytesRead() - bytesReceived.length, bytesReceived.length);
                finalBuffer = buffer;
                buffer      = null;
            }
            // Reset before dispatch so that the next request counts from zero.
            parserState.setBytesRead(0);
            if (this.state == State.START_OF_IMAGE) {
                return parseStartOfImage(finalBuffer);
            } else if (this.state == State.MARKER_TYPE) {
                return parseMarkerType(finalBuffer);
            } else if (this.state == State.MARKER_SIZE) {
                return parseMarkerSize(finalBuffer);
            } else if (this.state == State.MARKER_DATA) {
                return parseMarkerData(finalBuffer);
            } else {
                // Reached for any state that has no handler here.
                issues.add(new ValidationIssue(ValidationIssue.Severity.FATAL, "Entered an impossible state while parsing.", MediaValidationCode.IMG_UNKNOWN_ERROR));
                throw new IllegalStateException("You have entered an impossible state. Well done.");
            }
        } else {
            // Partial read; keep what we have until the requested number of bytes has arrived.
            if (buffer == null) {
                // Allocated at the full request size so that each piece can be copied straight
                // into its place.
                buffer = new byte[parserState.getNumBytesToRead()];
            }
            // Same offset rule as for the final piece.
            System.arraycopy(bytesReceived, 0, buffer, parserState.getBytesRead() - bytesReceived.length, bytesReceived.length);
            return parserState;
        }
    }

    /**
     * Returns the index of the first 0xFF directly followed by 0xD9, or -1. A 0xFF in the last
     * position cannot match, which is why didRead tracks scanEndsWithFF.
     */
    private int findEOIMarker(final byte[] b, int offset, int len) {
        for (int i = offset; i < len; i ++) {
            if ((b[i] == (byte)0xFF) && (len > i + 1) && (b[i+1] == (byte)0xD9)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Moves to MARKER_TYPE and requests 2 bytes either way; a mismatch records a FATAL issue and
     * marks the state not good, so the caller stops.
     */
    private ParserState parseStartOfImage(final byte[] b) {
        // This is where we'd want to dispatch to a function for the next marker.
        this.state = State.MARKER_TYPE;
        if (Arrays.equals(START_OF_IMAGE, b)) {
            return parserState.set(0, 2, isProbablyGood, isDone, canDescribe);
        } else {
            issues.add(new ValidationIssue(ValidationIssue.Severity.FATAL, "This file does not start with a start of image marker.", MediaValidationCode.IMG_CONTAINER_INCOMPATIBLE));
            isProbablyGood = false;
            return parserState.set(0, 2, false, isDone, canDescribe);
        }
    }

    /**
     * Reads the big-endian two-byte type. Stand-alone markers have no size, so the state goes back
     * to MARKER_TYPE, but a marker object is still recorded and 2 bytes are requested. Start of
     * scan switches to scanning with an open-ended request and records no marker.
     */
    private ParserState parseMarkerType(final byte[] b) throws IOException {
        this.state = State.MARKER_SIZE;

        ByteArraySeekableDataInput basdi = new ByteArraySeekableDataInput(b, b.length);
        int type = JPEGParser.readU16(basdi);

        if (JPEGConstants.STAND_ALONE_MARKER_LIST.contains(type)) {
            this.state = State.MARKER_TYPE;
        }

        if (type == JPEGConstants.START_OF_SCAN) {
            this.state = State.SCAN_FOR_NEXT_MARKER;
            parserState.set(0, -1, isProbablyGood, isDone, canDescribe);
            return parserState;
        }

        Marker currentMarker = null;
        if (TYPE_CLASS_MAP.containsKey(type)) {
            try {
                // Created by reflection, so each mapped class needs an accessible no-argument
                // constructor.
                currentMarker = TYPE_CLASS_MAP.get(type).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            currentMarker = new Marker();
        }

        currentMarker.setType(type);
        markers.add(currentMarker);

        return parserState.set(0, 2, isProbablyGood, isDone, canDescribe);
    }

    /**
     * The stored size counts the two size bytes, so the data request is size minus 2; e.g. a size
     * of 16 requests 14 data bytes.
     */
    private ParserState parseMarkerSize(final byte[] b) throws IOException {
        // The next thing we are expecting will be the marker data.
        state = State.MARKER_DATA;
        ByteArraySeekableDataInput basdi = new ByteArraySeekableDataInput(b, b.length);
        int size = JPEGParser.readU16(basdi);
        // Below 2 the data request would be negative, so parsing ends here with a zero request.
        if (size < 2) {
            // The size field counts its own two bytes, so anything smaller cannot describe a marker.
            issues.add(new ValidationIssue(ValidationIssue.Severity.FATAL, "Marker size is smaller than the size field itself.", MediaValidationCode.IMG_APPEARS_CORRUPT));
            isProbablyGood = false;
            isDone = true;
            return parserState.set(0, 0, false, isDone, canDescribe);
        }
        getCurrentMarker().setSize(size);
        // A size of exactly 2 requests 0 bytes; didRead then accepts a zero-length read and passes
        // an empty array to parseMarkerData.
        return parserState.set(0, getCurrentMarker().getSize() - 2, isProbablyGood, isDone, canDescribe);
    }

    /**
     * Hands the bytes to the current marker, which parses them and adds any issues it finds, then
     * requests the next 2-byte type.
     */
    private ParserState parseMarkerData(final byte[] b) throws IOException {
        // The next thing we are expecting will be the next marker type.
        state = State.MARKER_TYPE;
        // Store the marker data and let the marker parse it.
        Marker currentMarker = getCurrentMarker();

        currentMarker.setData(b);
        currentMarker.parse(issues);

        // A later frame marker replaces the description built from an earlier one.
        if (currentMarker instanceof StartOfFrameMarker) {
            canDescribe = true;
            int height = ((StartOfFrameMarker)currentMarker).getImageHeight();
            int width  = ((StartOfFrameMarker)currentMarker).getImageWidth();
            int samplePrecision  = ((StartOfFrameMarker)currentMarker).getSamplePrecision();

            description = new ImageDescription(height, width, samplePrecision);
            String colorSpace = determineColorspace((StartOfFrameMarker)currentMarker, description);
            description.setColorSpace(colorSpace);
        }

        // Checked only when this APP0 marker is the first marker recorded; a mismatch is MAJOR,
        // but parsing continues.
        if ((1 == markers.size()) && (currentMarker instanceof App0Marker) && (!JPEGConstants.JFIF_IDENTIFIER.equals(((App0Marker)currentMarker).getIdentifier()))) {
            issues.add(new ValidationIssue(ValidationIssue.Severity.MAJOR, "JFIF signature does not match.", MediaValidationCode.IMG_CONTAINER_INCOMPATIBLE));
        }

        return parserState.set(0, 2, isProbablyGood, isDone, canDescribe);
    }

    /**
     * Chooses a name in priority order. One component is grayscale. An APP14 transform of 2 or 1
     * comes next, then APP0 together with APP2 meaning RGB, then two components as grayscale with
     * alpha. Three or four components with an identifier above the count are named after their
     * identifiers. Otherwise 3 gives RGB, 4 gives CMYK, and any other count gives an empty string.
     */
    private String determineColorspace(StartOfFrameMarker startOfFrameMarker, ImageDescription description) {
        String colorspace = "";
        if (1 == startOfFrameMarker.getNumberOfComponents()) {
            return "Grayscale";
        }
        if (hasApp14Marker()) {
            // getApp14Marker returns the first APP14 marker recorded.
            int transformFlag = getApp14Marker().getTransform();
            if (2 == transformFlag) {
                return "CMYK";
            } else if (1 == transformFlag) {
                return "RGB";
            } else if (startOfFrameMarker.getNumberOfComponents() == 3) {
                return "RGB";
            } else {
                return "CMYK";
            }
        } else if (hasApp0Marker() && hasApp2Marker()) {
            return "RGB";
        } else if (2 == startOfFrameMarker.getNumberOfComponents()) {
            // Sets alpha on the description that was passed in, as a side effect.
            description.setAlphaChannel(true);
            return "Grayscale";
        } else if (3 == startOfFrameMarker.getNumberOfComponents()) {
            List<StartOfFrameMarker.Component> components = startOfFrameMarker.getComponents();
            for (StartOfFrameMarker.Component component : components) {
                if (component.getIdentifier() > 3) {
                    for (StartOfFrameMarker.Component c : components) {
                        // Each identifier becomes the character with that code; e.g. identifiers
                        // 82, 71 and 66 give "RGB".
                        colorspace += String.valueOf((char) c.getIdentifier());
                    }
                    return colorspace;
                }
            }
        }
        if (4 == startOfFrameMarker.getNumberOfComponents()) {
            List<StartOfFrameMarker.Component> components = startOfFrameMarker.getComponents();
            for (StartOfFrameMarker.Component component : components) {
                if (component.getIdentifier() > 4) {
                    for (StartOfFrameMarker.Component c : components) {
                        colorspace += String.valueOf((char) c.getIdentifier());
                    }
                    return colorspace;
                }
            }
        }
        if (startOfFrameMarker.getNumberOfComponents() == 3) {
            return "RGB";
        } else if (startOfFrameMarker.getNumberOfComponents() == 4) {
            return "CMYK";
        }
        return colorspace;
    }

    /**
     * Linear search over the markers recorded so far; since the colour space is decided when the
     * frame marker is parsed, APP markers that come after it are not seen.
     */
    private boolean hasApp0Marker() {
        for (Marker m : markers) {
            if (m instanceof App0Marker) {
                return true;
            }
        }
        return false;
    }

    private boolean hasApp2Marker() {
        for (Marker m : markers) {
            if (m instanceof App2Marker) {
                return true;
            }
        }
        return false;
    }

    private boolean hasApp14Marker() {
        for (Marker m : markers) {
            if (m instanceof App14Marker) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns an empty App14Marker when none is recorded; determineColorspace checks
     * hasApp14Marker first.
     */
    private App14Marker getApp14Marker() {
        for (Marker m : markers) {
            if (m instanceof App14Marker) {
                return (App14Marker)m;
            }
        }
        return new App14Marker();
    }

    /**
     * Relies on parseMarkerType having just added the marker that the size and data steps work on.
     */
    private Marker getCurrentMarker() {
        return markers.get(markers.size() - 1);
    }

    /**
     * Reads two bytes as an unsigned big-endian value from 0 to 65535; e.g. the bytes 0x01 0x02
     * give 258.
     */
    public static int        readU16(final DataInput input) throws IOException {
        byte[]     bytesFor16 = new byte[2];

        input.readFully(bytesFor16);
        BigInteger u16BI = new BigInteger(1, bytesFor16);
        return u16BI.intValue();
    }

    /**
     * Returns a long because the unsigned value can reach 4294967295, beyond the int range.
     */
    public static long        readU32(final DataInput input) throws IOException {
        byte[]     bytesFor32 = new byte[4];

        input.readFully(bytesFor32);
        BigInteger u32BI = new BigInteger(1, bytesFor32);
        return u32BI.longValue();
    }

    /**
     * Decodes the four bytes as ISO-8859-1, one character per byte.
     */
    public static String readFourCC(final DataInput input) throws IOException {
        byte[]     bytesForFourCC = new byte[4];

        input.readFully(bytesForFourCC);
        return new String(bytesForFourCC, "ISO8859_1");
    }

    /**
     * Reads up to the zero byte, which is consumed but not added, and maps each byte to the char
     * with the same unsigned value; readByte throws if the input ends first.
     */
    public static String readNullTerminatedString(final DataInput input) throws IOException {
        StringBuilder sb = new StringBuilder();
        byte b;

        do {
            b = input.readByte();
            if (b != 0) {
                sb.append((char) (b & 0xFF));
            }
        } while (b != 0);

        return sb.toString();
    }

    /**
     * Throws IllegalArgumentException naming both values when they differ.
     */
    public void always(final int a, final int b) {
        if (a != b) {
            throw new IllegalArgumentException("a(" + a + ") != b(" + b + ")");
        }
    }

    public List<ValidationIssue> getValidationIssues() {
        return this.issues;
    }

    /**
     * Requires initialize first, because parserState is null until then.
     */
    public boolean canDescribe() {
        return parserState.isCanDescribe();
    }
}
