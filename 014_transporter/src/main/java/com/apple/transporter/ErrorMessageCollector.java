/*
 * A single shared, synchronized collector that gathers error messages between setup and the
 * summary; Logger.error feeds it every error message.
 */
package com.apple.transporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the error messages logged during a mode that works on no package, for the summary shown
 * at its end. Nothing is kept until collecting is set up.
 */
public class ErrorMessageCollector {
	private static final ErrorMessageCollector SHARED_INSTANCE = new ErrorMessageCollector();

	/**
	 * Null until setup, and messages added while it is null are dropped.
	 */
	private List<String> errorMessages;

	public static ErrorMessageCollector sharedInstance() {
		return SHARED_INSTANCE;
	}

	/**
	 * Starts collecting afresh; messages from an earlier run are dropped.
	 */
	public synchronized void setupToCollectErrorMessagesForNonPackageBasedModes() {
		errorMessages = new ArrayList<String>();
	}

	public synchronized void addErrorMessage(String message) {
		if (errorMessages != null)
			errorMessages.add(message);
	}

	public synchronized List<String> getErrorMessages() {
		// Returns a copy, so a caller can iterate it while other threads keep adding messages.
		return errorMessages == null ? Collections.<String>emptyList() : new ArrayList<String>(errorMessages);
	}
}
