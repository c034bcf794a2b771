/*
 * Builds the iTT document text and the sample WebVTT and SCC contents that the subtitle tests
 * share, and writes and reads them as UTF-8 files. Tests call itt with their own paragraphs or
 * with SAMPLE_PARAGRAPHS, then use write to put the text in a temporary file. read loads exported
 * output back for assertions.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Writes the small iTT, WebVTT and SCC files the subtitle conversion tests read.
 */
public final class IttTestFiles {

    /**
     * An iTT document at 23.976 fps with a normal and a bold style, a top and a bottom region, and
     * the given paragraphs in its single div.
     */
    public static String itt(String paragraphs) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<tt xmlns=\"http://www.w3.org/ns/ttml\" xmlns:tts=\"http://www.w3.org/ns/ttml#styling\""
                + " xmlns:ttp=\"http://www.w3.org/ns/ttml#parameter\" xml:lang=\"en\" ttp:timeBase=\"smpte\""
                + " ttp:frameRate=\"24\" ttp:frameRateMultiplier=\"1000 1001\" ttp:dropMode=\"nonDrop\">\n"
                + "<head><styling>"
                + "<style xml:id=\"normal\" tts:fontFamily=\"sansSerif\" tts:color=\"white\"/>"
                + "<style xml:id=\"bold\" tts:fontWeight=\"bold\"/>"
                + "</styling><layout>"
                + "<region xml:id=\"top\" tts:origin=\"0% 0%\" tts:extent=\"100% 15%\" tts:textAlign=\"center\"/>"
                + "<region xml:id=\"bottom\" tts:origin=\"0% 85%\" tts:extent=\"100% 15%\" tts:textAlign=\"center\"/>"
                + "</layout></head>\n"
                + "<body region=\"bottom\" style=\"normal\"><div>\n" + paragraphs + "\n</div></body></tt>\n";
    }

    /** Two cues, the first with a bold span and a line break, and one a minute later. */
    public static final String SAMPLE_PARAGRAPHS =
            "<p begin=\"00:00:01:00\" end=\"00:00:03:00\">Hello <span style=\"bold\">world</span><br/>second line</p>\n"
            + "<p begin=\"00:00:04:00\" end=\"00:00:06:00\" region=\"top\">Top line</p>\n"
            + "<p begin=\"00:01:10:00\" end=\"00:01:12:12\">A minute later</p>";

    /**
     * Three numbered cues. Only the third starts after one minute, at 65 s.
     */
    public static final String SAMPLE_VTT = "WEBVTT\n\n"
            + "1\n00:00:01.000 --> 00:00:03.000\nHello <b>world</b>\n\n"
            + "2\n00:00:05.000 --> 00:00:07.000\nAnother cue\n\n"
            + "3\n00:01:05.000 --> 00:01:08.000\nLater cue\n";

    /** Pop-on captions "Hello" at 1 s and "Later" at 65 s, each cleared two or three seconds on. */
    public static final String SAMPLE_SCC = "Scenarist_SCC V1.0\n\n"
            + "00:00:01:00\t9420 9420 94ae 94ae 9452 9452 97a1 97a1 c8e5 ecec ef80 942c 942c 942f 942f\n\n"
            + "00:00:03:00\t942c 942c\n\n"
            + "00:01:05:00\t9420 9420 94ae 94ae 9452 9452 97a1 97a1 4cc1 f4e5 f280 942c 942c 942f 942f\n\n"
            + "00:01:08:00\t942c 942c\n\n";

    private IttTestFiles() {
    }

    /**
     * Returns the same file so that a call can be passed straight to an importer.
     */
    public static File write(File file, String content) throws IOException {
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Decodes the whole file as UTF-8, matching the encoding that write uses.
     */
    public static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
