/*
 * Drives the iTT converters end to end. Each test writes an iTT document built from the shared
 * sample paragraphs, runs a converter's main through Mains.run and then reads the files it wrote.
 * -j takes a JSON plan of conversion steps, and -z gathers their outputs into one zip. Failures
 * show up as XML alerts on standard output or as exit status 1, and an input that fails validation
 * leaves an existing output file untouched.
 */
package com.apple.jingle.leghorn.applications;

import static com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles.SAMPLE_PARAGRAPHS;
import static com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles.itt;
import static com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles.read;
import static com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The iTT converters: ConvertSubtitlesApplication, its launcher and the TTML2 converter.
 */
public class ConvertSubtitlesApplicationTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File sampleItt() throws Exception {
        return write(tmp.newFile("in.itt"), itt(SAMPLE_PARAGRAPHS));
    }

    private File ttml2PresentationItt() throws Exception {
        // Puts a ttp:profile naming ttml2-presentation first inside head; only the TTML2 converter
        // tests use this variant.
        String doc = itt(SAMPLE_PARAGRAPHS).replace("<head>", "<head><ttp:profile use=\"ttml2-presentation\"/>");
        return write(tmp.newFile("p.itt"), doc);
    }

    @Test
    public void convertsToWebVttAndReportsBothPaths() throws Exception {
        File in = sampleItt();
        File out = new File(tmp.getRoot(), "out.vtt");
        Mains.Run run = Mains.run(ConvertSubtitlesApplication::main, "-i", in.getPath(), "-o", out.getPath());

        assertTrue(run.out, run.out.contains("<itt_file_path>" + in.getPath() + "</itt_file_path>"));
        assertTrue(run.out, run.out.contains("<webvtt_file_path>" + out.getPath() + "</webvtt_file_path>"));
        String vtt = read(out);
        assertTrue(vtt, vtt.contains("00:00:04.004 --> 00:00:06.006 align:middle position:0% line:0%\nTop line"));
        // In the asserted text, the two lines of one paragraph are separated by a carriage return,
        // while the timing line and the cue text are separated by "\n".
        assertTrue(vtt, vtt.contains("Hello <b>world</b>\rsecond line"));
    }

    /** The schema failure is reported before the output is touched. */
    @Test
    public void aMalformedIttIsReportedAndLeavesTheOutputAlone() throws Exception {
        // Shortening the "00:00:04:00" time expression to "4:00" is what makes schema validation
        // fail.
        File in = write(tmp.newFile("bad.itt"), itt(SAMPLE_PARAGRAPHS.replace("00:00:04:00", "4:00")));
        File out = write(tmp.newFile("out.vtt"), "old");
        Mains.Run run = Mains.run(ConvertSubtitlesApplication::main, "-i", in.getPath(), "-o", out.getPath());

        assertTrue(run.out, run.out.contains("<alert level=\"ERROR\" code=\"mediaValidation.subtitles.ttml.schemaValidation.fail\">"));
        assertTrue(run.out, run.out.contains("<entry key=\"002\">6,"));
        // The output was pre-filled with "old", so unchanged content proves the converter stopped
        // before writing.
        assertEquals("old", read(out));
    }

    @Test
    public void aPlanRunsEachStepAndZipsTheOutputs() throws Exception {
        File in = sampleItt();
        File vtt = new File(tmp.getRoot(), "a.vtt");
        File sliced = new File(tmp.getRoot(), "b.vtt");
        File zip = new File(tmp.getRoot(), "all.zip");
        // Each step names an input and an output; the second step also has begin and end values,
        // given as strings, that restrict it to a range.
        String plan = "{\"steps\":[{\"input\":\"" + in.getPath() + "\",\"output\":\"" + vtt.getPath() + "\"},"
                + "{\"input\":\"" + in.getPath() + "\",\"output\":\"" + sliced.getPath() + "\",\"begin\":\"60000\",\"end\":\"80000\"}]}";
        Mains.run(ConvertSubtitlesApplication::main, "-j", plan, "-z", zip.getPath());

        assertTrue(read(vtt).contains("Top line"));
        String cut = read(sliced);
        // The cut keeps a cue at 00:00:10.070 but drops "Top line", which the full conversion
        // shows at 00:00:04.004, so the range is applied.
        assertTrue(cut, cut.contains("00:00:10.070 --> 00:00:12.572"));
        assertFalse(cut, cut.contains("Top line"));
        try (ZipFile entries = new ZipFile(zip)) {
            // The names are sorted so the zip's entry order doesn't matter. They are bare file
            // names, not the temp-folder paths given in the plan.
            List<String> names = entries.stream().map(e -> e.getName()).sorted().collect(Collectors.toList());
            assertEquals(List.of("a.vtt", "b.vtt"), names);
        }
    }

    @Test
    public void theLauncherRunsTheConverterFromTheClassPath() throws Exception {
        File out = new File(tmp.getRoot(), "out.texml");
        Mains.run(ConvertSubtitles::main, "-i", sampleItt().getPath(), "-o", out.getPath(), "-d", "1280x720",
                "-t", tmp.newFolder().getPath());

        assertTrue(read(out), read(out).contains("trackHeight=\"720\" trackWidth=\"1280\""));
    }

    @Test
    public void ttml2ConverterWritesVttAndTheDescription() throws Exception {
        File in = ttml2PresentationItt();
        File vtt = new File(tmp.getRoot(), "out.vtt");
        File xml = new File(tmp.getRoot(), "out.xml");
        Mains.run(ConvertSubtitlesTTML2Application::main, "-i", in.getPath(), "-o", vtt.getPath());
        // The two runs differ only in the output file's extension, and that alone decides whether
        // WebVTT or an XML description with a sample count is written.
        Mains.run(ConvertSubtitlesTTML2Application::main, "-i", in.getPath(), "-o", xml.getPath());

        assertTrue(read(vtt), read(vtt).contains("line:0%,start position:0%\nTop line"));
        assertTrue(read(xml), read(xml).contains("<numberOfSamples>3</numberOfSamples>"));
    }

    @Test
    public void ttml2ConverterExitsWithAnErrorWhenTheOutputCannotBeWritten() throws Exception {
        File in = ttml2PresentationItt();
        File vtt = new File(tmp.getRoot(), "missing/out.vtt");
        File texml = new File(tmp.getRoot(), "missing/out.texml");
        // Both outputs lie in a directory that doesn't exist, so writing fails. main reports this
        // with exit status 1, both for WebVTT and for TeXML with -d.
        assertEquals(1, Mains.run(ConvertSubtitlesTTML2Application::main, "-i", in.getPath(), "-o", vtt.getPath()).status);
        assertEquals(1, Mains.run(ConvertSubtitlesTTML2Application::main, "-i", in.getPath(), "-o", texml.getPath(), "-d", "1920x1080").status);
    }
}
