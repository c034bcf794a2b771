/*
 * The base type for a PNG chunk. It holds the length, type, data and stored CRC, and keeps a
 * running CRC so the stored value can be checked. The reader feeds bytes to updateCrc as it reads
 * them, then calls parse and validate, passing in the header read earlier. Subclasses override
 * both methods for their own chunk types.
 */
package com.apple.jingle.leghorn.image.png;

import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.io.IOException;
import java.util.List;
import java.util.zip.CRC32;

/**
 * One PNG chunk: its 4-byte length, 4-letter type, data and CRC. The parser fills these in as it
 * reads and then lets the chunk parse and validate its data. Chunk types without a class of their
 * own are kept as a plain Chunk, which parses nothing.
 */
public class Chunk {
	/**
	 * The four-character chunk name, for example "IHDR".
	 */
	protected String type;
	protected int size;
	/**
	 * The chunk's data bytes; a subclass's parse reads its fields from here.
	 */
	protected byte[] data;
	/**
	 * The CRC stored in the file.
	 */
	protected long crc;
	/**
	 * The CRC computed over the type and data bytes read, to compare with crc.
	 */
	protected CRC32 computedCrc = new CRC32();

	/**
	 * Reads the chunk data. Chunks with fields of their own override this.
	 */
	public void parse(PNGHeader header, List<ValidationIssue> issues) throws IOException {
	}

	/**
	 * Checks that the type is made of four ASCII letters. Subclasses add their own checks.
	 * @return the issues, with any found here added.
	 */
	public List<ValidationIssue> validate(List<ValidationIssue> issues, PNGHeader header) {
		// The null test comes first so a missing type is reported as an issue instead of throwing;
		// for example, "IHDR" passes while "IH1R" or "IHD" fail.
		if (type == null || type.length() != 4 || !type.matches("[A-Za-z]{4}")) {
			issues.add(new ValidationIssue(ValidationIssue.Severity.MAJOR, "Chunk type " + type + " is not made of four letters.",
					MediaValidationCode.IMG_APPEARS_CORRUPT));
		}
		return issues;
	}

	public void updateCrc(byte[] bytes) {
		// The result depends on the order of the bytes, so the caller must pass the type bytes
		// before the data bytes, in file order.
		computedCrc.update(bytes);
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	@Override
	public String toString() {
		// Shows only the type and size; the data and CRC are not printed.
		return "Type: " + type + "\nSize: " + size + "\n";
	}
}
