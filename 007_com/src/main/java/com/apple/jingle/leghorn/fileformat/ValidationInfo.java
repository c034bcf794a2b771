/*
 * Holds one validation message with an optional position, line and column, and an optional
 * MediaValidationCode. A value of -1 marks an unset number, and null marks an unset code. A static
 * helper turns a list of these into codes and fills in a default where a code is missing.
 * ValidationError and ValidationWarning reuse these constructors.
 */
package com.apple.jingle.leghorn.fileformat;

import com.apple.jingle.leghorn.media.MediaValidationCode;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.log4j.Logger;

public class ValidationInfo {
	/**
	 * The error codes that older callers name through ValidationInfo; each is the
	 * MediaValidationCode of the same name.
	 */
	public static final class ErrorCode {
		public static final MediaValidationCode IMG_CONTAINER_INCOMPATIBLE = MediaValidationCode.IMG_CONTAINER_INCOMPATIBLE;
		public static final MediaValidationCode IMG_APPEARS_CORRUPT = MediaValidationCode.IMG_APPEARS_CORRUPT;
		public static final MediaValidationCode IMG_UNKNOWN_ERROR = MediaValidationCode.IMG_UNKNOWN_ERROR;
		public static final MediaValidationCode AUD_CRC_FAILED = MediaValidationCode.AUD_CRC_FAILED;

		private ErrorCode() {
		}
	}

	/**
	 * Same conversion without logging, since warnIfDefault is false.
	 */
	public static List<MediaValidationCode> convertValidationInfosToErrorCodes(List<ValidationInfo> infos, MediaValidationCode defaultCode) {
		return convertValidationInfosToErrorCodes(infos, defaultCode, false);
	}

	public static List<MediaValidationCode> convertValidationInfosToErrorCodes(List<ValidationInfo> infos,
		 MediaValidationCode defaultCode, boolean warnIfDefault) {

		// The list must not be null. Null entries are skipped, so the result can be shorter than
		// the input. For example, [info with code A, null, info with no code] and default D give
		// [A, D].
		ArrayList<MediaValidationCode> codes = new ArrayList<MediaValidationCode>(infos.size());

		for (ValidationInfo info : infos) {
			if (info != null) {
				MediaValidationCode code = info.getCode();

				if (code == null) {
					code = defaultCode;

					if (warnIfDefault) {
						// The info's toString supplies the message and any location that was set.
						log.warn("No ValidationInfo.ErrorCode: " + info);
					}
				}

				codes.add(code);
			}
		}

		return codes;
	}

	/**
	 * Chains through the position constructor, which chains to the message-only one, before
	 * setting line and column.
	 */
	public ValidationInfo(String userString, long position, long line, long column) {
		this(userString, position);
		this.line = line;
		this.column = column;
	}
	
	public ValidationInfo(String userString) {
		this.userString = userString;
	}
	
	public ValidationInfo(String userString, long position) {
		this(userString);
		this.position = position;
	}

	public ValidationInfo(String userString, MediaValidationCode code) {
		this(userString);
		this.code = code;
	}
	
	public String getUserString() {
		return userString;
	}

	public long getLineNumber()	{ return line; }
	public long getColumn()		{ return column; }
	public long getPosition()	{ return position; }

	public MediaValidationCode getCode() { return code; }
	public void setCode(MediaValidationCode code) { this.code = code; }

	@Override
	public String toString() {
		ToStringBuilder toStringBuilder = new ToStringBuilder(this).
			append("userString", userString);
		
		// Unset fields are left out of the output. Line and column are printed together whenever
		// either one is set.
		if (position != -1) toStringBuilder.append("position", position);
		if (line != -1 || column != -1)	toStringBuilder.append("line", line).append("column", column);

		return toStringBuilder.toString();
	}

	/**
	 * -1 stays until a constructor with that value sets it.
	 */
	protected long position = -1;
	protected long line     = -1;
	protected long column   = -1;

	/**
	 * Every constructor assigns this field, so the empty default is replaced even by a null
	 * argument.
	 */
	protected String userString = "";

	protected MediaValidationCode code;		// optional error code

	private static Logger log = Logger.getLogger(ValidationInfo.class);
}
