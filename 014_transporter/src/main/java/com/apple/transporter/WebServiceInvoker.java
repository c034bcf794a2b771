/*
 * Retries a web service invocation up to three times when the connection fails, pausing longer
 * after each failure, and returns null when every attempt fails.
 */
package com.apple.transporter;

import com.apple.transporter.log.Logger;

import java.io.UncheckedIOException;

/**
 * Calls the web service, trying again when the connection fails.
 */
public class WebServiceInvoker {
	private static final int ATTEMPTS = 3;
	private static final long PAUSE_MILLIS = 1000;

	public interface Invocation<T> {
		T invoke();
	}

	/**
	 * Returns the invocation's result, or null when every attempt failed to reach the web service.
	 * Other exceptions are not retried.
	 */
	public static <T> T invokeWithRetry(Invocation<T> invocation) {
		// attempt counts from 1 to 3. The pause is 1 s after the first failure and 2 s after the
		// second, and the third failure returns null.
		for (int attempt = 1;; attempt++) {
			try {
				return invocation.invoke();
			} catch (UncheckedIOException e) {
				if (attempt == ATTEMPTS) {
					Logger.error("Unable to reach the web service: " + e.getCause().getMessage(), e.getCause());
					return null;
				}
				Logger.warn("Unable to reach the web service (" + e.getCause().getMessage() + "); trying again.");
				try {
					Thread.sleep(PAUSE_MILLIS * attempt);
				} catch (InterruptedException ie) {
					// Restores the interrupt flag so callers can see it, and gives up without
					// further attempts.
					Thread.currentThread().interrupt();
					return null;
				}
			}
		}
	}
}
