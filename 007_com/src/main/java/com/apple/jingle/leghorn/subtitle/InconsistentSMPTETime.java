package com.apple.jingle.leghorn.subtitle;

/**
 * Thrown when a subtitle document declares a SMPTE mode that is different to the actual SMPTE expressed time code mode.
 *
 */
public class InconsistentSMPTETime extends SubtitleSMPTEException {
    private static final long serialVersionUID = -631959899813905728L;

    /**
     * The parser passes the rejected time code text as the reason.
     */
    public InconsistentSMPTETime(String reason) {
        super(reason);
    }

    public InconsistentSMPTETime(String reason, Exception rootCause) {
        super(reason, rootCause);
    }
}
