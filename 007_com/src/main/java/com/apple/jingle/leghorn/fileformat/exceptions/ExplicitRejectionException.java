/*
 * Description failures with a deliberate rejection reason; as DescriptionException subclasses, a
 * handler for that type also catches these.
 */
package com.apple.jingle.leghorn.fileformat.exceptions;

// Just a special exception designed to catch specific exceptions with clear content behind them
public class ExplicitRejectionException extends DescriptionException {
	private static final long serialVersionUID = -5245959474917085757L;
	
	public ExplicitRejectionException(Throwable t) {
		super(t);
	}

	public ExplicitRejectionException(String msg) {
		super(msg);
	}

	public ExplicitRejectionException(String msg, Throwable t) {
		super(msg, t);
	}
	
	/**
	 * Narrower rejection for illegal characters; it is final and has no message-only constructor.
	 */
	public static final class IllegalCharacters extends ExplicitRejectionException {
		private static final long serialVersionUID = 7000740416982592318L;
		public IllegalCharacters(Throwable t) {
			super(t);
		}
		public IllegalCharacters(String msg, Throwable t) {
			super(msg, t);
		}
	}
}
