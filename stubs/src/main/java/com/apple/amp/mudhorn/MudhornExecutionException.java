/*
 * Stands in for the Mudhorn media-inspection service (com.apple.amp.mudhorn), which is not
 * available: the failure of a describe run, with the exit status of the run.
 */
package com.apple.amp.mudhorn;

/**
 * A describe run that did not finish, with its exit status.
 */
public class MudhornExecutionException extends Exception {

	private static final long serialVersionUID = 1L;

	public MudhornExecutionException(int exitStatus, String message) {
		super(message + " (exit status " + exitStatus + ")");
	}
}
