/*
 * Implements one rule of a magic-number file matcher: it reads a fixed run of bytes at an absolute
 * offset and compares them with parsed test bytes, and only if that comparison holds are the child
 * rules it inherits as a MatcherSet consulted. A rule is configured by setType and then setTest,
 * in that order, because setTest decides from the type whether the test text is a number or ASCII,
 * which comparator applies and how many bytes to read. Rules are built from XML through
 * commons-digester, with createObject attaching each new rule to the one on top of the digester
 * stack, so nesting in the file becomes nesting of rules. The byte-at-a-time matches checks one
 * byte against the test data for callers that stream bytes with their offsets.
 */
package com.apple.jingle.leghorn.fileformat.matcher;

import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.ObjectCreationFactory;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.xml.sax.Attributes;

public class MagicMatcher extends MatcherSet implements Matcher, MagicMatcherSet, ObjectCreationFactory
{
    /**
     * Maps lower-case type names to their width and byte order. setType looks names up here, and a
     * name mapped to null or absent leaves the type null, so setTest then treats the test as ASCII
     * text.
     */
    protected static final Map<String, MagicMatcherType> MATCHER_TYPES;

    static {
        MATCHER_TYPES = new HashMap<String, MagicMatcherType>();
        // byte, short and long follow the host's byte order; on a little-endian host nativeOrder
        // returns LITTLE_ENDIAN, so their decimal tests are reversed just like lelong's.
        MATCHER_TYPES.put("byte", new MagicMatcherType("byte", 1, ByteOrder.nativeOrder()));
        MATCHER_TYPES.put("short", new MagicMatcherType("short", 2, ByteOrder.nativeOrder()));
        MATCHER_TYPES.put("long", new MagicMatcherType("long", 4, ByteOrder.nativeOrder()));
        MATCHER_TYPES.put("string", new MagicMatcherType("string", -1, ByteOrder.BIG_ENDIAN)); // can be any length
        MATCHER_TYPES.put("date", null);
        MATCHER_TYPES.put("ldate", null);
        MATCHER_TYPES.put("beshort", new MagicMatcherType("beshort", 2, ByteOrder.BIG_ENDIAN));
        MATCHER_TYPES.put("belong", new MagicMatcherType("belong", 4, ByteOrder.BIG_ENDIAN));
        MATCHER_TYPES.put("bedate", new MagicMatcherType("bedate", 4, ByteOrder.BIG_ENDIAN));
        MATCHER_TYPES.put("leshort", new MagicMatcherType("leshort", 2, ByteOrder.LITTLE_ENDIAN));
        MATCHER_TYPES.put("lelong", new MagicMatcherType("lelong", 4, ByteOrder.LITTLE_ENDIAN));
        MATCHER_TYPES.put("ledate", null);
        MATCHER_TYPES.put("leldate", null);
    }

    protected interface ByteComparator
    {
        public boolean isValid(byte[] val, byte[] test);
    }

    /**
     * Width in bytes, with -1 for string, whose width comes from the test text, plus the byte
     * order a decimal test is laid out in.
     */
    protected static class MagicMatcherType
    {
        String type;
        int bytes;

        ByteOrder byteOrder;

        public MagicMatcherType(String type, int bytes, ByteOrder byteOrder)
        {
            this.type = type;
            this.bytes = bytes;
            this.byteOrder = byteOrder;
        }

        /**
         * Every type but string parses its test as a number.
         */
        public boolean isNumeric()
        {
            return !type.equals("string");
        }

        @Override
        public String toString()
        {
            return type;
        }
    }

    protected final static ByteComparator MATCHER_OP_LT = new ByteComparator() {
        public boolean isValid(byte[] b1, byte[] b2)
        {
            throw new RuntimeException("Can't compare <");
        }

        public String toString()
        {
            return "ByteComparator: <";
        }
    };
    protected final static ByteComparator MATCHER_OP_GT = new ByteComparator() {
        public boolean isValid(byte[] b1, byte[] b2)
        {
            throw new RuntimeException("Can't compare >");
        }

        public String toString()
        {
            return "ByteComparator: >";
        }
    };
    protected final static ByteComparator MATCHER_OP_EQ = new ByteComparator() {
        public boolean isValid(byte[] b1, byte[] b2)
        {
            return Arrays.equals(b1, b2);
        }

        public String toString()
        {
            return "ByteComparator: ==";
        }
    };
    /**
     * Passes when every bit set in the test byte is also set in the read byte, that is (read &
     * test) == test, byte by byte. With test 0x0F, read 0x7F passes and read 0x70 fails; arrays of
     * different lengths never match.
     */
    protected final static ByteComparator MATCHER_OP_AND = new ByteComparator() {
        @Override
        public boolean isValid(byte[] b1, byte[] b2)
        {
            if (b1 == null || b2 == null)
                throw new IllegalArgumentException("Can't compare nulls");

            if (b1.length != b2.length)
                return false;

            for (int i = 0; i < b1.length; i++)
                if ((b1[i] & b2[i]) != b2[i])
                    return false;

            return true;
        }

        public String toString()
        {
            return "ByteComparator: AND";
        }
    };
    /**
     * Passes when the read byte sets no bit outside the test byte, that is (read | test) == test.
     * With test 0x0F, read 0x05 passes, but read 0x15 gives 0x1F and fails.
     */
    protected final static ByteComparator MATCHER_OP_OR = new ByteComparator() {
        @Override
        public boolean isValid(byte[] b1, byte[] b2)
        {
            if (b1 == null || b2 == null)
                throw new IllegalArgumentException("Can't compare nulls");

            if (b1.length != b2.length)
                return false;

            for (int i = 0; i < b1.length; i++)
                if ((b1[i] | b2[i]) != b2[i])
                    return false;

            return true;
        }

        public String toString()
        {
            return "ByteComparator: OR";
        }
    };

    private Digester digester;

    /**
     * Absolute position in the input where the test bytes are read; it is also reported in
     * validation errors.
     */
    protected long offset;
    protected MagicMatcherType type;
    protected String typeop;
    /**
     * Its length is the number of bytes read; while it is empty, a match reads nothing and the
     * equality test passes on two empty arrays.
     */
    protected byte[] testData = new byte[0];
    protected String message;
    /**
     * Equality unless setTest sees an operator prefix.
     */
    protected ByteComparator testComparator = MATCHER_OP_EQ;
    /**
     * Stored and exposed only; the matching in this class does not read it.
     */
    protected boolean follows = true;

    @Override
    public boolean matches(SeekableDataInput sdi) throws IOException
    {
        return matches(sdi, null);
    }

    @Override
    public boolean matches(SeekableDataInput sdi, ValidationListener listener) throws IOException
    {
        boolean truth = false;
        // Seeks to the absolute offset on each call, so the current position of sdi does not
        // affect the result.
        sdi.seek(offset);

        int byteCount = testData.length;
        byte[] bytes = new byte[byteCount];
        try {
            // A file too short to hold the test bytes counts as a non-match reported with this
            // rule's message, not as an IOException.
            sdi.readFully(bytes);
        } catch (EOFException endOfFile) {
            if (listener != null)
                listener.error(createValidationError());
            return false;
        }

        // The failure is reported before any child is tried, and the && below means children run
        // only when this rule's own test held.
        truth = testComparator.isValid(bytes, testData);
        if (!truth && listener != null)
            listener.error(createValidationError());

        return truth && super.matches(sdi, listener);
    }

    @Override
    public boolean matches(byte b, long matcherOffset)
    {
        // Turns the absolute offset into an index into testData: with offset 4 and two test bytes,
        // a byte at 5 is compared with testData[1], and a byte at 6 or later is no match.
        int localOffset = (int) (matcherOffset - offset);
        if (localOffset >= testData.length)
            return false; // not even close

        // Single bytes go through the same comparator, so AND and OR masks apply byte by byte;
        // each result is logged at info level.
        boolean matches = testComparator.isValid(new byte[] { b }, new byte[] { testData[localOffset] });
        Logger.getAnonymousLogger().info(this + " does " + (matches ? "" : "NOT ") + "match at " + matcherOffset + " with byte: " + Integer.toHexString(b));
        return matches;
    }

    public int getBytesNeeded()
    {
        // Bytes this rule reads plus whatever the inherited child set reports.
        return testData.length + super.getBytesNeeded();
    }

    private ValidationError createValidationError()
    {
        // Carries this rule's message and offset, whether the cause was a short file or a failed
        // comparison.
        com.apple.jingle.leghorn.fileformat.ValidationError error = new ValidationError(this.message, this.offset);
        return error;
    }

    public long getOffset()
    {
        return offset;
    }

    public void setOffset(long offset)
    {
        this.offset = offset;
    }

    public MagicMatcherType getMagicMatcherType()
    {
        return type;
    }

    public String getType()
    {
        return type.type;
    }

    public void setType(String type)
    {
        // Blank names are rejected, and the lookup lower-cases the name, so "BELONG" finds belong.
        if (type == null || type.trim().equals(""))
            throw new IllegalArgumentException("Empty type is not allowed.");

        this.type = MATCHER_TYPES.get(type.toLowerCase());
    }

    public String getTypeop()
    {
        return typeop;
    }

    public void setTypeop(String typeop)
    {
        this.typeop = typeop;
    }

    public byte[] getTestData()
    {
        return testData;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setTest(String testDataString)
    {
        if (testDataString == null || testDataString.trim().equals(""))
            throw new IllegalArgumentException("testDataString is null for " + this);

        // A leading =, <, >, & or ^ picks the comparator and is stripped; with no prefix the
        // comparator set earlier stays, which is equality on a new rule.
        switch (testDataString.charAt(0)) {
            case '=':
                testComparator = MATCHER_OP_EQ;
                testDataString = testDataString.substring(1);
                break;
            case '<':
                testComparator = MATCHER_OP_LT;
                testDataString = testDataString.substring(1);
                break;
            case '>':
                testComparator = MATCHER_OP_GT;
                testDataString = testDataString.substring(1);
                break;
            case '&':
                testComparator = MATCHER_OP_AND;
                testDataString = testDataString.substring(1);
                break;
            case '^':
                testComparator = MATCHER_OP_OR;
                testDataString = testDataString.substring(1);
                break;
            default:
                break;
        }

        // With a null type the numeric branch is skipped and the text is taken as ASCII.
        if (type != null && type.isNumeric()) {
            // Hex digits are copied byte for byte in the order written, with no padding to the
            // type's width, so "0x1A45" gives {0x1A, 0x45} for any type.
            if (testDataString.startsWith("0x")) {
                // hex
                testData = readHex(testDataString.substring(2));
            } else if (testDataString.startsWith("0")) {
                // octal
                testData = readOctal(testDataString.substring(1));
            } else {
                // decimal
                BigInteger bi = new BigInteger(testDataString, 10);
                // toByteArray gives minimal big-endian two's-complement bytes (5 becomes {0x05},
                // 128 becomes {0x00, 0x80}), which are then sign-extended or cut to the type's
                // width.
                byte[] raw = bi.toByteArray();
                // For belong and "1000", raw is {0x03, 0xE8}; with width 4, src runs -2, -1, 0, 1,
                // giving {0x00, 0x00, 0x03, 0xE8}. For beshort and "-1", raw is {0xFF} and the gap
                // fills with 0xFF, giving {0xFF, 0xFF}.
                testData = new byte[type.bytes];
                for (int i = 0; i < testData.length; i++) {
                    int src = raw.length - testData.length + i;
                    testData[i] = src >= 0 ? raw[src] : (byte) (bi.signum() < 0 ? 0xFF : 0x00);
                }
                // Hex test data is written in file byte order, so only a decimal value is
                // reversed for a little-endian type.
                if (type.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    // Reverses in place, so lelong with "1000" becomes {0xE8, 0x03, 0x00, 0x00}.
                    for (int i = 0, j = testData.length - 1; i < j; i++, j--) {
                        byte t = testData[i];
                        testData[i] = testData[j];
                        testData[j] = t;
                    }
                }
            }
        } else {
            try {
                // The bytes of the text are the test, so a string rule reads as many bytes as its
                // test has characters.
                testData = testDataString.getBytes("ASCII");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalArgumentException("Cannot parse: " + testDataString + " as ASCII");
            }
        }
    }

    public boolean isFollows()
    {
        return follows;
    }

    public void setFollows(boolean follows)
    {
        this.follows = follows;
    }

    /**
     * Sets the type before the test, the order setTest needs to parse numbers.
     */
    public void setTypeTest(String type, String test)
    {
        setType(type);
        setTest(test);
    }

    /**
     * Used as a digester factory, so setDigester must have been called and the object on top of
     * the digester stack must be a Matcher. That Matcher receives the new rule as a child before
     * the digester pushes it, and the attributes are only logged here.
     */
    public Object createObject(Attributes attributes) throws Exception
    {
        MagicMatcher mm = new MagicMatcher();
        Logger.getAnonymousLogger().fine(
                "digester.peek: " + digester.peek() + " adding " + mm + "; " + "attrs=" + attributes.getValue("message"));
        ((Matcher) digester.peek()).addMatcher(mm);
        return mm;
    }

    public Digester getDigester()
    {
        return digester;
    }

    public void setDigester(Digester digester)
    {
        this.digester = digester;
    }

    public static byte[] readHex(String hex)
    {
        // Two hex digits make each byte, and a trailing odd digit is dropped by the integer
        // division, so "ABC" gives {0xAB}.
        byte[] bts = new byte[hex.length() / 2];
        for (int i = 0; i < bts.length; i++) {
            bts[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bts;
    }

    public static byte[] readOctal(String testDataString)
    {
        return new byte[0];
    }

    public String toString()
    {
        // Lists every field by reflection; this text appears in the log lines and in the setTest
        // error message.
        return ToStringBuilder.reflectionToString(this);
    }
}
