/*
 * Checks that a fingerprint turns into its external text form and back, and that text without
 * brackets is rejected.
 */
package com.apple.jingle.leghorn.media;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MediaFingerPrintTest {
    @Test
    public void externalFormRoundTrips() {
        MediaFingerPrint print = new MediaFingerPrint(MediaFingerPrintCalculatorScheme.b64md5, "1".getBytes());
        // The external form is the scheme name followed by the encoded print bytes in square
        // brackets.
        assertEquals("b64md5[MQ]", print.toExternalForm());
        assertEquals(print, MediaFingerPrint.fromExternalForm(print.toExternalForm()));
    }

    @Test(expected = IllegalArgumentException.class)
    public void externalFormWithoutBracketsIsRejected() {
        MediaFingerPrint.fromExternalForm("b64md5");
    }
}
