/*
 * Static front for logging. info and warn go to the log4j logger. error additionally records the
 * message in the shared ErrorMessageCollector for the summary at the end of the run. essential
 * prints to standard output whatever log4j is configured to do.
 */
package com.apple.transporter.log;

import com.apple.transporter.ErrorMessageCollector;
import com.apple.transporter.operation.option.ErrorLogDestinationOption;

import java.io.File;
import java.io.IOException;

/**
 * Logging of the transfer client. Progress goes to log4j; essential lines are the results the user
 * asked for and always go to standard output. Errors are also handed to the ErrorMessageCollector.
 */
public class Logger {
	private static final org.apache.log4j.Logger LOG = org.apache.log4j.Logger.getLogger("com.apple.transporter");

	private static String errorLogsPath;

	public static void info(String message) {
		LOG.info(message);
	}

	public static void warn(String message) {
		LOG.warn(message);
	}

	public static void error(String message) {
		error(message, null);
	}

	public static void error(String message, Throwable t) {
		LOG.error(message, t);
		// Only the message is recorded, not the Throwable, and it is dropped unless the collector
		// has been set up.
		ErrorMessageCollector.sharedInstance().addErrorMessage(message);
	}

	public static void essential(String message) {
		System.out.println(message);
	}

	/**
	 * The canonical path of the errorLogs property; a missing property throws.
	 */
	public static String errorLogsPathFromProperty() throws IOException {
		// getCanonicalPath resolves a relative path against the working directory and can itself
		// throw IOException.
		return new File(System.getProperty(ErrorLogDestinationOption.NAME)).getCanonicalPath();
	}

	public static void setErrorLogsPath(String path) {
		errorLogsPath = path;
	}
}
