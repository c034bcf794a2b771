/*
 * Runs the application's main on a written SCC description and checks its exit status and printed
 * output. The description has zero samples, and the run should still end with status 0 while
 * printing the validation key for the missing last timecode.
 */
package com.apple.jingle.leghorn.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MediaFileApplicationTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The description of an SCC file without captions has no last timecode. */
    @Test
    public void anSccDescriptionWithoutLastTimecodeReportsItsValidation() throws Exception {
        File description = IttTestFiles.write(tmp.newFile("empty.scc-description.xml"),
                "<ns2:scc_description xmlns=\"http://beans.media.leghorn.jingle.apple.com\""
                + " xmlns:ns2=\"http://jingle.apple.com/leghorn/scc/xml\" fileSize=\"20\">"
                + "<ns2:numberOfSamples>0</ns2:numberOfSamples><ns2:endsWithNewline>true</ns2:endsWithNewline>"
                + "</ns2:scc_description>");

        // Mains.run returns the exit status and the printed output; the output is the assertion
        // message, so a failure shows what was printed.
        Mains.Run run = Mains.run(MediaFileApplication::main, "-d", description.getPath());
        assertEquals(run.out, 0, run.status);
        assertTrue(run.out, run.out.contains("mediaValidation.captions.timecode.last.missing"));
    }
}
