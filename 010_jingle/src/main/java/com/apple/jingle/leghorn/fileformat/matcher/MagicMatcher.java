/*
 * Checks one entry of a magic-style file-format test: it reads as many bytes as its test value
 * holds, starting at a fixed offset in the subject data, compares them with that value using an
 * operator, and only then hands the same input to the child matchers it inherits. Digester builds
 * the tree through createObject, attaching each new matcher to the matcher on top of its stack.
 * The test value is turned into bytes once, when the type and test strings are set, using the
 * shared static tables of type descriptors and comparators. Because the way a test string is
 * parsed depends on the type, setType has to be called before setTest, and setTypeTest keeps that
 * order.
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

/**
 * Magic matcher - matches a sequence of bytes at a specific offset and type,
 * e.g., little endian long or string.
 */
public class MagicMatcher extends MatcherSet implements Matcher, MagicMatcherSet, ObjectCreationFactory {
	/**
	 * Supported magic matching operation types.
	 */
	protected static final Map<String, MagicMatcherType> MATCHER_TYPES;

	/**
	 * We support only these types currently.
	 */
	protected static class MagicMatcherType {
		String type;      // The type's name.
		/**
		 * The width is -1 for string, whose length comes from the test text itself. Numeric widths
		 * decide how many bytes a decimal test value is padded or cut to.
		 */
		int bytes;        // Corresponding byte size of magic bytes.
		/**
		 * byte, short and long use nativeOrder, so their decimal test values are reversed only
		 * when the running machine is little-endian.
		 */
		ByteOrder byteOrder; // Endianness of this type .

		/**
		 * Initialize a magic matcher descriptor.
		 *
		 * @param type      type's name
		 * @param bytes     width in bytes
		 * @param byteOrder endian; use BIG_ENDIAN or LITTLE_ENDIAN
		 */
		public MagicMatcherType(String type, int bytes, ByteOrder byteOrder) {
			this.type = type;
			this.bytes = bytes;
			this.byteOrder = byteOrder;
		}

		public boolean isNumeric() {
			// Every type except "string" counts as numeric, so setTest parses its value as a
			// number.
			return !type.equals("string");
		}

		@Override
		public String toString() {
			return type;
		}
	}

	static {
		// date, ldate, ledate and leldate are mapped to null, and get also returns null for
		// unknown names. In both cases setType stores a null type, and setTest then treats the
		// value as ASCII text.
		MATCHER_TYPES = new HashMap<String, MagicMatcherType>();
		MATCHER_TYPES.put("byte", new MagicMatcherType("byte", 1, ByteOrder.nativeOrder()));
		MATCHER_TYPES.put("short", new MagicMatcherType("short", 2, ByteOrder.nativeOrder()));
		MATCHER_TYPES.put("long", new MagicMatcherType("long", 4, ByteOrder.nativeOrder()));
		MATCHER_TYPES.put("string", new MagicMatcherType("string", -1, ByteOrder.BIG_ENDIAN));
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


	/**
	 * Bitwise comparison between two byte arrays.
	 */
	protected interface ByteComparator {
		/**
		 * Compare two byte arrays
		 *
		 * @param b1 the test subject data.
		 * @param b2 the test data.
		 * @return true if the comparison is a match.
		 */
		public boolean isValid(byte[] b1, byte[] b2);
	}

	/**
	 * An ordering test can be parsed by setTest, but any match attempt with it throws a
	 * RuntimeException. The same holds for MATCHER_OP_GT.
	 */
	protected static final ByteComparator MATCHER_OP_LT = new ByteComparator() {
		@Override
		public boolean isValid(byte[] b1, byte[] b2) {
			throw new RuntimeException("Can't compare <");
		}

		@Override
		public String toString() {
			return "ByteComparator: <";
		}
	};

	protected static final ByteComparator MATCHER_OP_GT = new ByteComparator() {
		@Override
		public boolean isValid(byte[] b1, byte[] b2) {
			throw new RuntimeException("Can't compare >");
		}

		@Override
		public String toString() {
			return "ByteComparator: >";
		}
	};

	/**
	 * Requires exact byte-for-byte equality. This is the default comparator and is also used when
	 * the test string has no operator prefix.
	 */
	protected static final ByteComparator MATCHER_OP_EQ = new ByteComparator() {
		@Override
		public boolean isValid(byte[] b1, byte[] b2) {
			return Arrays.equals(b1, b2);
		}

		@Override
		public String toString() {
			return "ByteComparator: ==";
		}
	};

	/**
	 * Passes when every bit set in the test data b2 is also set in the subject b1. Example:
	 * subject 0x7F and test 0x21 give 0x7F & 0x21 = 0x21, a match; subject 0x01 gives 0x01, no
	 * match.
	 */
	protected static final ByteComparator MATCHER_OP_AND = new ByteComparator() {
		@Override
		public boolean isValid(byte[] b1, byte[] b2) {
			if (b1 == null || b2 == null) {
				throw new IllegalArgumentException("Can't compare nulls");
			}
			if (b1.length != b2.length) {
				return false;
			}
			for (int i = 0; i < b1.length; i++) {
				// If there are any misses in the AND'ing, then they all are not equal.
				if ((b1[i] & b2[i]) != b2[i]) {
					return false;
				}
			}
			return true;
		}

		@Override
		public String toString() {
			return "ByteComparator: AND";
		}
	};

	/**
	 * Passes when the subject b1 sets no bit outside the test data b2. Example: subject 0x01 and
	 * test 0x21 give 0x21, a match; subject 0x40 gives 0x61, no match.
	 */
	protected static final ByteComparator MATCHER_OP_OR = new ByteComparator() {
		@Override
		public boolean isValid(byte[] b1, byte[] b2) {
			if (b1 == null || b2 == null) {
				throw new IllegalArgumentException("Can't compare nulls");
			}
			if (b1.length != b2.length) {
				return false;
			}
			for (int i = 0; i < b1.length; i++) {
				// If there are any misses in the OR'ing, then they all are not equal.
				if ((b1[i] | b2[i]) != b2[i]) {
					return false;
				}
			}
			return true;
		}

		@Override
		public String toString() {
			return "ByteComparator: OR";
		}
	};


	/**
	 * Binary test data.
	 */
	protected byte[] testData = new byte[0];
	/**
	 * If a given <test> matches; this is the message that results.
	 */
	protected String message;
	/**
	 * Test comparator.
	 */
	protected ByteComparator testComparator = MATCHER_OP_EQ;
	/**
	 * Offset in the subject data.
	 */
	protected long offset;
	/**
	 * The type descriptor.
	 */
	protected MagicMatcherType type;
	/**
	 * Type operator. (Not used currently.)
	 */
	protected String typeop;
	/**
	 * Says whether this is a one line or an indented line (in the source file)
	 */
	protected boolean follows = true;
	/**
	 * Set through setDigester. createObject reads the top of this digester's stack to find the
	 * parent matcher.
	 */
	private Digester digester;

	/**
	 * Start testing the subject data against what we found in the magic file.
	 *
	 * @param sdi The subject data.
	 * @return true iff match
	 */
	public boolean matches(SeekableDataInput sdi) throws IOException {
		// Without a listener, a failure is only returned and is not reported anywhere.
		return matches(sdi, null);
	}

	/**
	 * Start testing the subject data against what we found in the magic file.
	 *
	 * @param sdi      The subject data.
	 * @param listener A listener to report validation errors to (if any).
	 * @return true iff there are no errors in our validation sub-matchers.
	 */
	public boolean matches(SeekableDataInput sdi, ValidationListener listener) throws IOException {
		boolean truth = false;
		// The offset is absolute and the input seeks to it on every call, so wherever earlier
		// matchers left the read position does not matter.
		sdi.seek(offset);
		// For a string test, this count is the length of the test text's ASCII bytes.
		int byteCount = testData.length;
		byte[] bytes = new byte[byteCount];
		try {
			sdi.readFully(bytes);
		} catch (EOFException endOfFile) {
			if (listener != null) {
				listener.error(this.createValidationError());
			}
			// Running out of data counts as a failed match. It is reported once, and the children
			// are never consulted.
			return false;
		}
		// The bytes we just read need to be tested.
		truth = testComparator.isValid(bytes, testData);
		if (!truth) {
			if (listener != null) {
				listener.error(this.createValidationError());
			}
		}
		// Because of &&, the inherited child matchers run only when this test passed, so a failure
		// is reported here alone.
		return truth && super.matches(sdi, listener);
	}

	/**
	 * Return true iff this magic matcher matches the given byte.
	 *
	 * @param b      the data
	 * @param offset the pertinent offset.
	 * @return true iff the matcher matches for the given byte.
	 */
	public boolean matches(byte b, long offset) {
		// Turns the absolute offset into an index within the test data. Example: this.offset 8 and
		// offset 10 give index 2.
		int localOffset = (int) (offset - this.offset);
		if (localOffset >= testData.length) {
			return false;
		}
		// Compares a single byte with the same comparator, so AND and OR masks apply byte by byte.
		boolean matches = testComparator.isValid(new byte[]{b}, new byte[]{testData[localOffset]});
		Logger.getAnonymousLogger().info(this + " does " + (matches ? "" : "NOT ") + "match at " + offset + " with byte: " + Integer.toHexString(b));
		return matches;
	}


	/**
	 * @return the maximum number of bytes needed for the following matches.
	 */
	public int getBytesNeeded() {
		// Adds this test's own width to the bytes the inherited set reports needing.
		return testData.length + super.getBytesNeeded();
	}

	/**
	 * Create a validation error for this invalid type/test.
	 *
	 * @return A suitable validation error object.
	 */
	private ValidationError createValidationError() {
		return new ValidationError(message, offset);
	}

	/**
	 * @return this test's offset (within the subject data).
	 */
	public long getOffset() {
		return offset;
	}

	/**
	 * Set the test's offset (within the subject data).
	 *
	 * @param offset the current offset.
	 */
	public void setOffset(long offset) {
		this.offset = offset;
	}

	public MagicMatcherType getMagicMatcherType() {
		return this.type;
	}

	/**
	 * @return the test's type. This value always has to be defined.
	 */
	public String getType() {
		return type.type;
	}

	/**
	 * Set the test's type. This value always has to be defined.
	 *
	 * @param type the test's type as defined in the standard Unix magic specification, i.e. one of
	 *             byte, short, long, string, date, ldate, beshort, belong, bedate, leshort, lelong, ledate, leldate.
	 */
	public void setType(String type) {
		if (type == null || type.trim().equals("")) {
			throw new IllegalArgumentException("Empty type is not allowed.");
		}
		// The lookup lower-cases the name first, so "BELONG" and "belong" select the same
		// descriptor.
		this.type = MATCHER_TYPES.get(type.toLowerCase());
	}

	/**
	 * @return the type's operator - not used currently.
	 */
	public String getTypeop() {
		return typeop;
	}

	/**
	 * @param typeop Set the operator for the type (type op value ==> action), e.g., ==. Not used currently
	 */
	public void setTypeop(String typeop) {
		this.typeop = typeop;
	}

	/**
	 * @return the binary contents we use for this test.
	 */
	public byte[] getTestData() {
		return testData;
	}

	/**
	 * @return the message that matched.
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets the message if this entry is a match.
	 *
	 * @param message Set the message.
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Set the test value and its comparison operator.
	 *
	 * @param testDataString the value to compare to, optionally prefixed by one of the operators
	 *                       =, &lt;, &gt;, &amp; or ^.
	 */
	public void setTest(String testDataString) {
		// Can't use a null or empty string to test.
		if ((testDataString == null) || testDataString.trim().equals("")) {
			throw new IllegalArgumentException("testDataString is null for " + this);
		}

		// Determine operation.
		switch (testDataString.charAt(0)) {
			// Each operator character is stripped so that only the value is parsed afterwards.
			// Example: "&0x80" selects AND and leaves "0x80".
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
			// With no prefix, equality is used and the whole string is the value.
			default:
				// Assumed to be equal if we don't find anything (the = is assumed).
				break;
		}

		// With a null type, numeric-looking text such as "258" becomes its literal ASCII
		// characters, which is why the type must be set first.
		if ((type != null) && type.isNumeric()) {
			// Is it a hex or octal string?
			if (testDataString.startsWith("0x")) {
				// Hex digits are read pairwise in the order written, so the bytes are already in
				// file order. They are neither reversed nor padded to the type width.
				testData = readHex(testDataString.substring(2));
			} else if (testDataString.startsWith("0")) {
				// Any other value with a leading zero goes to readOctal.
				testData = readOctal(testDataString.substring(1));
			} else {
				// Assume it's numeric so create a BigInteger from it.
				BigInteger bi = new BigInteger(testDataString, 10);
				// Sign-extended or cut to the type's width; only a decimal value is reversed for a
				// little-endian type, as hex test data is written in file byte order.
				byte[] raw = bi.toByteArray();
				// Fits the two's-complement bytes to the type's width. Missing leading bytes are
				// filled with sign bytes, and extra high-order bytes are dropped. Example: belong
				// with 258 has raw {01,02} and gives {00,00,01,02}; -1 has raw {FF} and gives
				// {FF,FF,FF,FF}.
				testData = new byte[type.bytes];
				for (int i = 0; i < testData.length; i++) {
					// Lines up the last byte of raw with the last byte of testData. A negative src
					// marks a padding position.
					int src = raw.length - testData.length + i;
					testData[i] = src >= 0 ? raw[src] : (byte) (bi.signum() < 0 ? 0xFF : 0x00);
				}
				// Reversing puts the least significant byte first, so lelong 258 becomes
				// {02,01,00,00}.
				if (type.byteOrder == ByteOrder.LITTLE_ENDIAN) {
					for (int i = 0, j = testData.length - 1; i < j; i++, j--) {
						byte t = testData[i];
						testData[i] = testData[j];
						testData[j] = t;
					}
				}
			}
		} else {
			// Use the string's ASCII bytes as the test data.
			try {
				// A string test compares the raw ASCII bytes of the text. This method does no
				// escape processing.
				testData = testDataString.getBytes("ASCII");
			} catch (UnsupportedEncodingException e) {
				throw new IllegalArgumentException("Cannot parse: " + testDataString + " as ASCII");
			}
		}
	}

	/**
	 * @return true if the next sibling sub-matchers follow this one.
	 */
	public boolean isFollows() {
		return follows;
	}

	/**
	 * When true, the next sibling sub-matchers follow this one.
	 *
	 * @param follows
	 */
	public void setFollows(boolean follows) {
		this.follows = follows;
	}

	/**
	 * Calls setType before setTest because the way the test is parsed depends on the type.
	 */
	public void setTypeTest(String type, String test) {
		setType(type);
		setTest(test);
	}

	/**
	 * Digester factory hook. The new matcher is added to the object on top of the digester stack,
	 * which must be a Matcher. The attributes are only used for logging here.
	 */
	public Object createObject(Attributes attributes) throws Exception {
		MagicMatcher mm = new MagicMatcher();
		Logger.getAnonymousLogger().fine("digester.peek: " + digester.peek() + " adding " + mm + "; attrs=" + attributes.getValue("message"));
		((Matcher) digester.peek()).addMatcher(mm);
		return mm;
	}


	public Digester getDigester() {
		return digester;
	}

	@Override
	public void setDigester(Digester digester) {
		this.digester = digester;
	}

	/**
	 * Return a byte[] with the hex pairs decoded.
	 *
	 * @param hex "0001BFFF" to get a 4 byte array with all but the last being 0 or FF.
	 * @return the decoded bytes.
	 */
	public static byte[] readHex(final String hex) {
		// Integer division drops an odd trailing digit, so "ABC" yields the single byte 0xAB.
		final byte[] bts = new byte[hex.length() / 2];
		for (int i = 0; i < bts.length; i++) {
			// Each two-digit pair is parsed in base 16 and narrowed to a byte, so "FF" becomes -1.
			bts[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return bts;
	}

	/**
	 * Octal parsing is not implemented; always yields an empty array.
	 *
	 * @param testDataString the octal digits.
	 * @return an empty byte array.
	 */
	public static byte[] readOctal(String testDataString) {
		return new byte[0];
	}

	@Override
	public String toString() {
		// Built by reflection, so the output lists every field, including testData and digester.
		return ToStringBuilder.reflectionToString(this);
	}

}
