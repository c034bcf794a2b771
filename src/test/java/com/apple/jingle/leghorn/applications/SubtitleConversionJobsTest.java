/*
 * Drives the subtitle command-line jobs end to end through temporary files: the ITT to WebVTT and
 * TeXML converters, the converter that picks its exporter by extension, the WebVTT/SCC slicer and
 * the word sanitizer. Inputs come from the IttTestFiles samples or inline documents; outputs are
 * read back as text and checked for fragments, not compared whole. Mains.run is used where a job
 * may call System.exit or where its printed output or status is checked.
 */
package com.apple.jingle.leghorn.applications;

import static com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles.SAMPLE_PARAGRAPHS;
import static com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles.SAMPLE_SCC;
import static com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles.SAMPLE_VTT;
import static com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles.itt;
import static com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles.read;
import static com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SubtitleConversionJobsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes a fresh ITT document built from SAMPLE_PARAGRAPHS; tmp.newFile fails on a name it has
     * already created, so each test may call this once.
     */
    private File sampleItt() throws Exception {
        return write(tmp.newFile("in.itt"), itt(SAMPLE_PARAGRAPHS));
    }

    @Test
    public void simpleConvertVttWritesStyledAndUnstyledCues() throws Exception {
        File out = new File(tmp.getRoot(), "out.vtt");
        // Besides the named output, the converter writes a sibling whose name adds -nostyle before
        // the extension, read below.
        SimpleConvertVTTApplication.main(new String[] {sampleItt().getPath(), out.getPath()});

        String styled = read(out);
        assertTrue(styled, styled.contains("::cue(.bold) { font-weight:bold }"));
        assertTrue(styled, styled.contains("00:00:01.001 --> 00:00:03.003"));
        // The br of the first paragraph is a carriage return, a WebVTT line terminator.
        assertTrue(styled, styled.contains("Hello <c.bold>world</c>\rsecond line"));
        // The unstyled copy has no STYLE block and marks bold with plain b tags in place of class
        // spans.
        String plain = read(new File(tmp.getRoot(), "out-nostyle.vtt"));
        assertFalse(plain, plain.contains("STYLE"));
        assertTrue(plain, plain.contains("Hello <b>world</b>\rsecond line"));
        assertTrue(plain, plain.contains("00:01:10.070 --> 00:01:12.572"));
    }

    @Test
    public void simpleConvertVttNestsTheTagsOfABoldItalicSpan() throws Exception {
        // The replace injects a bold-italic style into the sample's styling section so the span
        // can refer to it by id.
        File in = write(tmp.newFile("bi.itt"), itt("<p begin=\"00:00:01:00\" end=\"00:00:02:00\"><span style=\"bi\">both</span></p>")
                .replace("</styling>", "<style xml:id=\"bi\" tts:fontWeight=\"bold\" tts:fontStyle=\"italic\"/></styling>"));
        SimpleConvertVTTApplication.main(new String[] {in.getPath(), new File(tmp.getRoot(), "bi.vtt").getPath()});
        String plain = read(new File(tmp.getRoot(), "bi-nostyle.vtt"));
        // Italic wraps bold in the unstyled output; reversing the nesting order breaks this check.
        assertTrue(plain, plain.contains("<i><b>both</b></i>"));
    }

    @Test
    public void simpleConvertTexmlSizesTheTrack() throws Exception {
        File out = new File(tmp.getRoot(), "out.texml");
        // The third argument is WIDTHxHEIGHT and reaches the track as trackWidth 1280 and
        // trackHeight 720.
        SimpleConvertTEXMLApplication.main(new String[] {sampleItt().getPath(), out.getPath(), "1280x720"});

        String texml = read(out);
        assertTrue(texml, texml.contains("trackHeight=\"720\" trackWidth=\"1280\""));
        assertTrue(texml, texml.contains(">world\r</text>"));
        assertTrue(texml, texml.contains(">Top line</text>"));
    }

    @Test
    public void subtitleConvertionPicksTheExporterByExtension() throws Exception {
        File in = sampleItt();
        // An upper-case extension must still select the WebVTT exporter.
        File vtt = new File(tmp.getRoot(), "out.VTT");
        File texml = new File(tmp.getRoot(), "out.texml");
        File srt = new File(tmp.getRoot(), "out.srt");
        Mains.run(SubtitleConvertionApplication::main, in.getPath(), vtt.getPath(), "schema");
        Mains.run(SubtitleConvertionApplication::main, in.getPath(), texml.getPath(), "schema");
        // srt has no exporter: the job prints an error and writes nothing, so the file must not
        // exist afterwards.
        Mains.Run unknown = Mains.run(SubtitleConvertionApplication::main, in.getPath(), srt.getPath(), "schema");

        assertTrue(read(vtt).startsWith("WEBVTT"));
        assertTrue(read(texml).contains("<subtitleTrack"));
        assertTrue(unknown.out, unknown.out.contains("Unknown output format"));
        assertFalse(srt.exists());
    }

    @Test
    public void slicerCutsWebVttByMillisecondsAndShiftsTheCues() throws Exception {
        File in = write(tmp.newFile("in.vtt"), SAMPLE_VTT);
        File out = new File(tmp.getRoot(), "cut.vtt");
        // For WebVTT, -b and -e are plain numbers read as milliseconds, so the window here runs
        // from 0.5 s to 8 s.
        SubtitlesSlicer.main(new String[] {"-i", in.getPath(), "-o", out.getPath(), "-b", "500", "-e", "8000"});

        String vtt = read(out);
        assertTrue(vtt, vtt.contains("00:00:00.500 --> 00:00:02.500"));
        assertTrue(vtt, vtt.contains("00:00:04.500 --> 00:00:06.500"));
        assertFalse(vtt, vtt.contains("Later cue"));
    }

    @Test
    public void slicerKeepsOnlyCuesEndingByTheCutAndReadsAPlainClassSpan() throws Exception {
        // A folder name containing a space checks that the paths reach the slicer intact.
        File dir = tmp.newFolder("with space");
        File in = write(new File(dir, "in.vtt"), "WEBVTT\n\n"
                + "1\n00:00:01.000 --> 00:00:02.000\nOne <c>plain</c> span\n\n"
                + "2\n00:00:03.000 --> 00:00:04.000\nTwo\n\n"
                + "3\n00:00:05.000 --> 00:00:06.000\nThree\n\n"
                + "4\n00:00:07.000 --> 00:00:08.000\nFour\n");
        File out = new File(dir, "cut.vtt");
        // With the end at 4.5 s, cues 1 and 2 end inside the window and cues 3 and 4 do not; a c
        // tag without a class is dropped and its text kept.
        Mains.Run run = Mains.run(SubtitlesSlicer::main, "-i", in.getPath(), "-o", out.getPath(), "-b", "0", "-e", "4500");

        // The captured output is the failure message, so a non-zero exit shows what the slicer
        // printed.
        assertEquals(run.out, 0, run.status);
        String vtt = read(out);
        assertTrue(vtt, vtt.contains("One plain span") && vtt.contains("Two"));
        assertFalse(vtt, vtt.contains("Three"));
    }

    /** The first five seconds of a WebVTT document, through the slicer; empty when it writes nothing. */
    private String firstFiveSeconds(String name, String vtt) throws Exception {
        File in = write(tmp.newFile(name + ".vtt"), vtt);
        File out = new File(tmp.getRoot(), name + "-cut.vtt");
        Mains.run(SubtitlesSlicer::main, "-i", in.getPath(), "-o", out.getPath(), "-b", "0", "-e", "5000");
        // An empty string when no file was written makes the callers' contains checks fail with a
        // message, not with a missing-file exception.
        return out.exists() ? read(out) : "";
    }

    @Test
    public void slicerSkipsStrayClosingTags() throws Exception {
        // Closing i, c and rt tags with no opening tag are removed, joining the text pieces around
        // them.
        String vtt = firstFiveSeconds("stray", "WEBVTT\n\n00:00:01.000 --> 00:00:02.000\na </i>b</c>c</rt>d\n");
        assertTrue(vtt, vtt.contains("a bcd"));
    }

    @Test
    public void slicerSkipsANoteBlockBeforeTheStyles() throws Exception {
        // The NOTE block comes before STYLE, yet the style block must still be read, so the c.y
        // span survives the cut.
        String vtt = firstFiveSeconds("note", "WEBVTT\n\nNOTE made by hand\n\nSTYLE\n::cue(.y) { color: yellow }\n\n"
                + "00:00:01.000 --> 00:00:02.000\n<c.y>Hi</c>\n");
        assertTrue(vtt, vtt.contains("<c.y>Hi</c>"));
    }

    @Test
    public void slicerCutsSccBySmpteTimecode() throws Exception {
        File in = write(tmp.newFile("in.scc"), SAMPLE_SCC);
        File out = new File(tmp.getRoot(), "cut.scc");
        // For SCC the bounds are SMPTE timecodes in hours:minutes:seconds:frames, here one minute
        // to one minute ten.
        SubtitlesSlicer.main(new String[] {"-i", in.getPath(), "-o", out.getPath(), "-b", "00:01:00:00", "-e", "00:01:10:00"});

        String scc = read(out);
        assertTrue(scc, scc.startsWith("Scenarist_SCC V1.0"));
        // The Scenarist header stays first, and a kept caption line keeps its code words after a
        // tab.
        assertTrue(scc, scc.contains("\t9420 9420 94ae 94ae 9452 9452 97a1 97a1 4cc1"));
        assertFalse(scc, scc.contains("c8e5"));
    }

    @Test
    public void sanitizerRemovesListedWordsExceptAllowedOnes() throws Exception {
        // The line holds one word removed though not passed with -r, one added with -r and one
        // allowed with -a, each differing in case from its list entry.
        File in = write(tmp.newFile("in.vtt"), "WEBVTT\n\n00:00:01.000 --> 00:00:03.000\nWhat a shit and an Asshole, Shoot\n");
        File out = new File(tmp.getRoot(), "clean.vtt");
        Mains.run(SubtitlesSanitizer::main, "-i", in.getPath(), "-o", out.getPath(), "-r", "shoot", "-a", "asshole");
        // Matching ignores case, and a removed word leaves its neighbouring spaces and
        // punctuation, hence the double space and the trailing space.
        assertTrue(read(out), read(out).contains("What a  and an Asshole, \n"));

        // With -n the same input comes through unchanged, even though shoot is still listed with
        // -r.
        Mains.run(SubtitlesSanitizer::main, "-i", in.getPath(), "-o", out.getPath(), "-n", "-r", "shoot");
        assertTrue(read(out), read(out).contains("What a shit and an Asshole, Shoot\n"));
    }

    @Test
    public void sanitizerWritesTheWholeIttDocument() throws Exception {
        File out = new File(tmp.getRoot(), "clean.itt");
        Mains.Run run = Mains.run(SubtitlesSanitizer::main, "-i", sampleItt().getPath(), "-o", out.getPath());

        // Status 0 covers both a normal return and System.exit(0).
        assertEquals(0, run.status);
        String doc = read(out);
        assertTrue(doc, doc.contains("<p begin=\"00:01:10:00\" end=\"00:01:12:12\">A minute later</p>"));
        // The document must be written through to its closing tt element, not only its paragraphs.
        assertTrue(doc, doc.trim().endsWith("</tt>"));
    }
}
