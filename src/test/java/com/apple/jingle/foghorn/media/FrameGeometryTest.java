/*
 * Checks that Pasp values of one reduced ratio, 32:27 and 64:54, are equal with matching hash
 * codes, so a HashSet keeps just one.
 */
package com.apple.jingle.foghorn.media;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class FrameGeometryTest {
    @Test
    public void paspsOfOneRatioAreOneEntryOfAHashSet() {
        Set<FrameGeometry.Pasp> pasps = new HashSet<FrameGeometry.Pasp>();
        pasps.add(new FrameGeometry.Pasp(32, 27));
        pasps.add(new FrameGeometry.Pasp(64, 54));

        assertEquals(1, pasps.size());
    }
}
