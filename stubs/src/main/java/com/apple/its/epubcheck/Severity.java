/*
 * Stands in for the maker's EpubCheck wrapper library (com.apple.its.epubcheck), which is not
 * available: the severities of the EpubCheck messages it hands on.
 */
package com.apple.its.epubcheck;

/**
 * The severity of an EpubCheck message, named as EpubCheck names them.
 */
public enum Severity {
	SUPPRESSED, USAGE, INFO, WARNING, ERROR, FATAL
}
