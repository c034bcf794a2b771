package com.apple.jingle.leghorn.subtitle;

/**
 * Thrown when a SMPTE Frame indicator appears to be malformed.  This is distinct from being inconsistent with the
 * parsed drop / nondrop mode and thus indicates a substantially malformed time code.
 *
 */
public class MalformedSMPTETime extends SubtitleSMPTEException {
    private static final long serialVersionUID = 5628533766595319102L;

    public MalformedSMPTETime(String reason) {
        super(reason);
    }

    /**
     * Used to wrap the base parser's IllegalArgumentException, keeping it for getCause.
     */
    public MalformedSMPTETime(String reason, Exception rootCause) {
        super(reason, rootCause);
    }
}
