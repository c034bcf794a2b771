/*
 * Runs TimeCodeInterval's main and compares its fixed printout with the expected text, after
 * turning platform line separators into "\n".
 */
package com.apple.jingle.leghorn.util;

import static org.junit.Assert.assertEquals;

import com.apple.jingle.leghorn.quicktime.TinyMovies;

import org.junit.Test;

public class TimeCodeIntervalTest {
    @Test
    public void mainPrintsTheIntersectionsAsMillisecondsAndTouchingIntervalsAsInvalid() throws Exception {
        String out = TinyMovies.runMain(TimeCodeInterval::main);
        // The ten lines show intersections as [start,end], and "Invalid" marks pairs that do not
        // overlap or only touch.
        assertEquals("Invalid\nInvalid\n[5,7]\n[5,7]\n[0,7]\nInvalid\nInvalid\nInvalid\n[2,4]\n[2,4]\n",
                out.replace(System.lineSeparator(), "\n"));
    }
}
