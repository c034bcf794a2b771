/*
 * Runs the audio describer on a directory holding a WAV and a FLAC from AudioTestFiles and checks
 * that it writes a description file ending in _description.xml for each input, whether or not the
 * directory path ends in a slash.
 */
package com.apple.jingle.leghorn.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AudioDescriberApplicationTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void describesEveryWavAndFlacOfADirectoryIntoDescriptionFiles() throws Exception {
        File dir = tmp.newFolder("audio");
        AudioTestFiles.wav(new File(dir, "tone.wav"));
        AudioTestFiles.flac(new File(dir, "tone.flac"));

        // The printed summary is captured, and System.out is restored in finally even when main
        // throws.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            AudioDescriberApplication.main(new String[] {dir.getPath() + "/"});
        } finally {
            System.setOut(out);
        }
        assertTrue(buffer.toString("UTF-8"), buffer.toString("UTF-8").contains("Total time to describe 2 files"));

        List<String> descriptions = new ArrayList<>();
        for (File f : dir.listFiles()) {
            if (f.getName().endsWith("_description.xml")) {
                descriptions.add(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            }
        }
        assertEquals(2, descriptions.size());
        String all = String.join("\n", descriptions);
        // 48000 comes from the WAV's fmt chunk; 384 total samples and 2 frames come from the
        // FLAC's two 192-sample frames.
        assertTrue(all, all.contains("<sample_rate units=\"hertz\">48000</sample_rate>"));
        assertTrue(all, all.contains("<total_samples>384</total_samples>"));
        assertTrue(all, all.contains("<frames>2</frames>"));
    }

    @Test
    public void aDirectoryGivenWithoutTrailingSlashIsDescribed() throws Exception {
        File dir = tmp.newFolder("noslash");
        AudioTestFiles.wav(new File(dir, "tone.wav"));

        AudioDescriberApplication.main(new String[] {dir.getPath()});
        // Without the slash the path must still be treated as the directory, giving one
        // description beside the WAV.
        assertEquals(1, dir.listFiles((d, name) -> name.endsWith("_description.xml")).length);
    }
}
