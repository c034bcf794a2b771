/*
 * Describes a tiny movie with DescribeApplication, then checks what SummaryMediaInfo reports when
 * it reads that description as a QuickTime movie: that there is video, its display size, and
 * progressive field ordering.
 */
package com.apple.jingle.foghorn.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.foghorn.media.types.FieldOrdering;
import com.apple.jingle.leghorn.applications.DescribeApplication;
import com.apple.jingle.leghorn.quicktime.TinyMovies;

import java.io.File;

import org.junit.Test;
import org.w3c.dom.Node;

public class SummaryMediaInfoTest {
    @Test
    public void summarizesTheVideoOfAMovieDescription() throws Exception {
        // Three JPEG frames at 16x8 with no pixel aspect box, so the display size equals the coded
        // size.
        File movie = TinyMovies.write(TinyMovies.movie(true, TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(3, 16, 8))), ".mov");
        Node description = new DescribeApplication().describeFile(movie).getDescriptionDocument();

        SummaryMediaInfo summary = SummaryMediaInfo.summarizeDescription(description, "com.apple.quicktime-movie");

        assertTrue(summary.hasVideoP());
        // A delta of 0.0 makes the double comparison exact.
        assertEquals(16, summary.getVideoDisplayDimensions().getWidth(), 0.0);
        assertEquals(8, summary.getVideoDisplayDimensions().getHeight(), 0.0);
        assertEquals(FieldOrdering.PROGRESSIVE, summary.getFieldOrdering());
    }
}
