/*
 * Runs BlacklistApplication's main on generated AC-3 files. It checks that main prints an
 * explanation for each blacklist profile a file meets, and nothing for a file that meets none.
 */
package com.apple.jingle.leghorn.applications;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BlacklistApplicationTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void printsTheExplanationOfEachBlacklistProfileTheFileMeets() throws Exception {
        // This file is sampled at 32 kHz, so it meets the profile that requires 48 kHz. main
        // prints that profile's explanation after the path and still exits with 0.
        File low = Mains.ac3At32kHz(tmp.newFile("low.ac3"));
        Mains.Run run = Mains.run(BlacklistApplication::main, low.getPath());
        assertEquals(0, run.status);
        assertEquals(low.getPath() + ": AC-3 audio must be sampled at 48 kHz.", run.out.trim());

        File good = Mains.stereoAc3(tmp.newFile("good.ac3"));
        // A stereo AC-3 file meets no profile, so nothing at all is printed.
        assertEquals("", Mains.run(BlacklistApplication::main, good.getPath()).out);
    }
}
