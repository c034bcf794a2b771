/*
 * Runs ConformApplication's main through Mains.run, which captures the exit status and standard
 * output, against AC-3, QuickTime and WAV files. With -p only the named profile is checked;
 * without it every profile of the file's type runs. The status is 1 when any profile fails and 0
 * when all conform. The assertions fix the report layout: one space after "CONFORMS:", two after
 * "DOES NOT CONFORM:", then the error code, explanation and node path lines.
 */
package com.apple.jingle.leghorn.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.audio.AudioTestFiles;
import com.apple.jingle.leghorn.quicktime.TinyMovies;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConformApplicationTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aProfileFailsWithItsExplanationAndErrorCode() throws Exception {
        File ac3 = Mains.ac3At32kHz(tmp.newFile("low.ac3"));
        Mains.Run run = Mains.run(ConformApplication::main, "-p", "AC3Audio", ac3.getPath());
        // One failed profile is enough to make main exit with status 1.
        assertEquals(1, run.status);
        assertTrue(run.out, run.out.startsWith("DOES NOT CONFORM:  AC3Audio"));
        assertTrue(run.out, run.out.contains("ERROR CODE: [AUDIO_SAMPLE_RATE_UNSUPPORTED]"));
        assertTrue(run.out, run.out.contains("The AC-3 sample rate is 32000.0 Hz; 48000 Hz is required."));
        assertTrue(run.out, run.out.contains("Relevant Nodes: [/container/stream/sound/@sample_rate]"));
    }

    @Test
    public void withoutProfilesEveryProfileOfTheTypeIsCheckedInNameOrder() throws Exception {
        File ac3 = Mains.surroundAc3(tmp.newFile("surround.ac3"));
        Mains.Run run = Mains.run(ConformApplication::main, ac3.getPath());
        assertEquals(1, run.status);
        int a = run.out.indexOf("CONFORMS: AC3Audio");
        int five = run.out.indexOf("CONFORMS: Feature.5.1");
        int stereo = run.out.indexOf("DOES NOT CONFORM:  Feature.Stereo");
        int production = run.out.indexOf("CONFORMS: ProductionAudio");
        // Name order is plain string order: "AC3Audio" < "Feature.5.1" < "Feature.Stereo" <
        // "ProductionAudio", because 'A' < 'F' < 'P' and '5' sorts before 'S'. The failing Stereo
        // profile is what makes the status 1.
        assertTrue(run.out, a >= 0 && a < five && five < stereo && stereo < production);
        assertTrue(run.out, run.out.contains("'ac3 surround 5.1' returned stream location: [[streamId 0"));
    }

    @Test
    public void movieAndWavProfilesReadTheirDescriptions() throws Exception {
        File mov = TinyMovies.write(TinyMovies.movie(true, TinyMovies.jpegVideo(16, 16, TinyMovies.jpegFrames(1, 16, 16))), ".mov");
        Mains.Run run = Mains.run(ConformApplication::main, mov.getPath());
        assertEquals(1, run.status);
        assertTrue(run.out, run.out.contains("DOES NOT CONFORM:  QuickTimeMovie"));
        assertTrue(run.out, run.out.contains("ERROR CODE: [MOV_AUDIO_IS_MISSING]"));

        File wav = AudioTestFiles.wav(tmp.newFile("tone.wav"));
        run = Mains.run(ConformApplication::main, wav.getPath());
        // Status 0 shows the WAV file passes every profile of its type; the output is the failure
        // message, so a mismatch prints the report.
        assertEquals(run.out, 0, run.status);
        assertTrue(run.out, run.out.contains("CONFORMS: Feature.Stereo") && run.out.contains("CONFORMS: WAVAudio"));
    }
}
