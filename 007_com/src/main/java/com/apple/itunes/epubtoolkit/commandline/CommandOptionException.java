/*
 * Checked error raised when an option key or value fails to parse.
 */
package com.apple.itunes.epubtoolkit.commandline;

public class CommandOptionException extends Exception {

	public CommandOptionException(String message) {
		super(message);
	}
	
}
