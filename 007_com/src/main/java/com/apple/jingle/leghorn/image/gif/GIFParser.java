/*
 * Reads a GIF image's width and height from the two 16-bit little-endian fields that follow its
 * six-byte header, and stores them in a new ImageDescription. Input can come from a buffered
 * stream or from a seekable input. Neither overload throws; each problem becomes a FATAL
 * ValidationIssue appended to a list, which callers read through getValidationIssues after
 * parsing.
 */
package com.apple.jingle.leghorn.image.gif;

import com.apple.jingle.leghorn.image.ImageDescription;
import com.apple.jingle.leghorn.image.ParseableImageDescription;
import com.apple.jingle.leghorn.image.png.ValidationIssue;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GIFParser implements ParseableImageDescription {
	
	private ImageDescription description;
	/**
	 * This list grows across every parse call on the same instance and is never cleared.
	 */
	private List<ValidationIssue> issues;

	public GIFParser() {
		this.description = null;
		this.issues = new ArrayList<ValidationIssue>();
	}

	@Override
	public ImageDescription imageDescription() {
		return description;
	}

	public List<ValidationIssue> getValidationIssues() {
		return issues;
	}

	public void parse(BufferedInputStream bis) {
		try {
			// Thirteen bytes covers the six-byte header plus the seven-byte logical screen
			// descriptor, and a null stream is reported the same way. A failed parse leaves
			// description unchanged, which is null on a fresh parser.
			if(bis == null || bis.available() < 13) {
				ValidationIssue issue = new ValidationIssue(ValidationIssue.Severity.FATAL,
						"Image does not have valid header", MediaValidationCode.IMG_APPEARS_CORRUPT);
				issues.add(issue);
				return;
			}

			// skip the header
			bis.skip(6);

			// read width
			int width = bis.read() | (bis.read() << 8);
			// Height follows width and is also stored low byte first: bytes 0x40 0x01 give 0x40 |
			// (0x01 << 8) = 320.
			int height = bis.read() | (bis.read() << 8);

			// populate description
			description = new ImageDescription();
			description.setWidth(width);
			description.setHeight(height);
		}
		catch (IOException ioException) {
			ValidationIssue issue = new ValidationIssue(ValidationIssue.Severity.FATAL,
				"Unexpected error occured while parsing image", MediaValidationCode.IMG_APPEARS_CORRUPT);
			issues.add(issue);
		}
	}

	public void parse(SeekableDataInput sdi) {
		try {
			// This overload mirrors the stream overload, but it checks the input's total length
			// rather than the bytes currently available without blocking.
			if(sdi == null || sdi.length() < 13) {
				ValidationIssue issue = new ValidationIssue(ValidationIssue.Severity.FATAL,
						"Image does not have valid header", MediaValidationCode.IMG_APPEARS_CORRUPT);
				issues.add(issue);
				return;
			}

			// skip the header
			sdi.seek(6);

			// read width
			int width = sdi.readUnsignedByte() | (sdi.readUnsignedByte() << 8);
			int height = sdi.readUnsignedByte() | (sdi.readUnsignedByte() << 8);

			// populate description
			description = new ImageDescription();
			description.setWidth(width);
			description.setHeight(height);
		}
		catch (IOException ioException) {
			ValidationIssue issue = new ValidationIssue(ValidationIssue.Severity.FATAL,
				"Unexpected error occured while parsing image", MediaValidationCode.IMG_APPEARS_CORRUPT);
			issues.add(issue);
		}
	}
}
