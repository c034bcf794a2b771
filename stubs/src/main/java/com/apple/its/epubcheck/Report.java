/*
 * Stands in for the maker's EpubCheck wrapper library (com.apple.its.epubcheck), which is not
 * available: the callback that receives each EpubCheck message.
 */
package com.apple.its.epubcheck;

/**
 * Receives every message EpubCheck reports while {@link EpubCheckRunner#validate()} runs.
 */
public interface Report {

	/**
	 * @param severity the message severity
	 * @param code the EpubCheck message id, e.g. "RSC-005"
	 * @param details the message text with its arguments filled in
	 * @param file the path of the resource in the book, or the book itself
	 * @param line the line, or -1 when unknown
	 * @param column the column, or -1 when unknown
	 * @param context the text the message is about, or null
	 */
	void message(Severity severity, String code, String details, String file, int line, int column, String context);
}
