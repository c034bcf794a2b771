/*
 * Drives the iTT importer, the WebVTT importer and exporter, and the helpers around them through
 * small generated documents, then checks the printed or exported text. Most tests write an iTT
 * document from IttTestFiles into a temporary folder, import it into a ReadableAsset and export
 * that asset as WebVTT. The remaining tests call the style helper, the cue-setting parser and the
 * paragraph parser directly.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import static com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles.SAMPLE_PARAGRAPHS;
import static com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles.itt;
import static com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles.read;
import static com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.subtitle.TTML2Parser;
import com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser.ParagraphParser;
import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTSettings;
import com.apple.jingle.leghorn.util.UnicodeUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Stack;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IttImporterTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void mainPrintsTheCueRangesBetweenOneAndTenMinutes() throws Exception {
        File in = write(tmp.newFile("in.itt"), itt(SAMPLE_PARAGRAPHS));
        // System.out is swapped for a UTF-8 stream so that main's printout can be captured, and it
        // is put back in the finally block so a failing main cannot leave later tests printing
        // into this buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            IttImporter.main(new String[] {in.getPath()});
        } finally {
            System.setOut(out);
        }
        // Only the third sample cue falls between minutes 1 and 10. At 24 frames per second with
        // multiplier 1000/1001, 00:01:10:00 is 1680 frames, and 1680 × 1001 / 24000 = 70.070 s, so
        // 70070 ms. 00:01:12:12 is 1740 frames, which gives 72.5725 s, printed as 72572.
        assertEquals("Timeranges for 1 to 10 minutes : 70070:72572", new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim());
    }

    /**
     * Vertical regions map their text to vertical forms except in tate-chu-yoko spans, and the
     * underscores that indent a line after a break become spaces.
     */
    @Test
    public void cjkMappingAndChidoriApplyToTheVttExport() throws Exception {
        String vertical = TTML2Parser.ITT_EXTENSION_VERTICAL_NS;
        // Paragraph one sits in a tbrl region and carries a span whose style sets combine="all" in
        // the iTT vertical namespace. Paragraph two has fullwidth underscores right after its
        // break.
        String doc = itt("<p begin=\"00:00:01:00\" end=\"00:00:03:00\" region=\"right\">縦<span style=\"tcy\">12</span>月(AB)</p>\n"
                + "<p begin=\"00:00:04:00\" end=\"00:00:06:00\">一行目<br/>＿＿二行目</p>")
                .replace("</layout>", "<region xml:id=\"right\" tts:origin=\"80% 10%\" tts:extent=\"10% 80%\" tts:writingMode=\"tbrl\"/></layout>")
                .replace("</styling>", "<style xml:id=\"tcy\" xmlns:v=\"" + vertical + "\" v:combine=\"all\"/></styling>");
        IttImporter importer = new IttImporter();
        // Both the mappers and post-break chidori are set on the importer before
        // importToReadableAsset is called.
        importer.setMappers(UnicodeUtil.defaultMappers());
        importer.setPostBreakChidori(true);
        ReadableAsset asset = importer.importToReadableAsset(write(tmp.newFile("cjk.itt"), doc));
        File out = tmp.newFile("cjk.vtt");
        new WebVTTExporter().export(asset, out);

        String vtt = read(out);
        assertTrue(vtt, vtt.contains("::cue(.tcyitms2) { text-combine-upright:2 }"));
        // The tbrl region becomes the cue setting vertical:rl. The tcy span keeps its digits
        // inside a class tag, while "(AB)" outside it turns into vertical brackets and fullwidth
        // letters.
        assertTrue(vtt, vtt.contains("vertical:rl\n縦<c.tcyitms2>12</c>月︵ＡＢ︶"));
        // Each underscore after the break becomes an ideographic space U+3000, and the break
        // itself is expected as a carriage return.
        assertTrue(vtt, vtt.contains("一行目\r\u3000\u3000二行目"));
    }

    /** The timestamp map belongs to the header block, before the blank line that ends it. */
    @Test
    public void webVttExportKeepsTheTimestampMapInTheHeader() throws Exception {
        ReadableAsset asset = new VttImporter().importToReadableAsset(write(tmp.newFile("map.vtt"),
                "WEBVTT\nX-TIMESTAMP-MAP=MPEGTS:900000,LOCAL:00:00:00.000\n\n00:00:01.000 --> 00:00:02.000\nHi\n"));
        File out = tmp.newFile("map-out.vtt");
        new WebVTTExporter().export(asset, out);
        // The exporter writes its own first line, "WEBVTT - Version=1.0 " with a trailing space,
        // and the map line must follow it before the first blank line.
        assertTrue(read(out), read(out).startsWith("WEBVTT - Version=1.0 \nX-TIMESTAMP-MAP=MPEGTS:900000,LOCAL:00:00:00.000\n\n"));
    }

    /** At 59.94 drop-frame four frame numbers drop each minute: 00:01:00:04 is frame 3600. */
    @Test
    public void dropFrameAtSixtyFramesDropsFourFrameNumbersAMinute() throws Exception {
        String doc = itt("<p begin=\"00:01:00:04\" end=\"00:01:02:00\">x</p>")
                .replace("ttp:frameRate=\"24\"", "ttp:frameRate=\"60\"").replace("nonDrop", "dropNTSC");
        File out = tmp.newFile("df.vtt");
        new WebVTTExporter().export(new IttImporter().importToReadableAsset(write(tmp.newFile("df.itt"), doc)), out);
        String vtt = read(out);
        // 00:01:00:04 counts 3600 frames after the four dropped numbers, and 3600 × 1001 / 60000 =
        // 60.060 s. 00:01:02:00 is 3720 − 4 = 3716 frames, which gives 61.9953 s, written as
        // 01.995.
        assertTrue(vtt, vtt.contains("00:01:00.060 --> 00:01:01.995"));
    }

    /** A region that gives no origin or extent still prints, as its style keeps empty values. */
    @Test
    public void aRegionWithoutOriginKeepsEmptyStyleValues() throws Exception {
        String doc = itt("<p begin=\"00:00:01:00\" end=\"00:00:02:00\" region=\"plain\">x</p>")
                .replace("</layout>", "<region xml:id=\"plain\" tts:textAlign=\"left\"/></layout>");
        ReadableAsset asset = new IttImporter().importToReadableAsset(write(tmp.newFile("r.itt"), doc));

        IttRegion region = asset.region("plain");
        // The missing origin is stored as an empty string, not null, which lets the asset's
        // toString below print the region's style without failing.
        assertEquals("", region._style._origin);
        assertTrue(asset.toString(), asset.toString().contains("plain->id:plain,style:{id:plain"));
    }

    @Test
    public void tcyStrategyChoosesTheTextCombineUprightValue() {
        IttStyle style = new IttStyle();
        style._verticalCombine = "2";
        // Without a strategy argument the combine value is written as given. "all" replaces it,
        // and "digits" puts that word in front of the value.
        assertTrue(VTTHelper.ittStyleToVTTStyleString(style).contains("text-combine-upright:2"));
        assertTrue(VTTHelper.ittStyleToVTTStyleString(style, "all").contains("text-combine-upright:all"));
        assertTrue(VTTHelper.ittStyleToVTTStyleString(style, "digits").contains("text-combine-upright:digits 2"));
    }

    @Test
    public void cueSettingsParseIntoTheirValues() {
        // A single settings string holds four settings. "line" carries both a percentage and,
        // after the comma, a modifier.
        VTTSettings.CueSetting setting = VTTSettings.CueSetting.fromString("vertical:rl line:90%,end align:start position:10%");
        assertEquals(VTTSettings.VerticalValue.rl, setting.vertical);
        assertEquals(90.0, setting.line.percentage.value(), 0.0);
        assertEquals(VTTSettings.LineValue.LineModifier.end, setting.line.modifier);
        assertEquals(VTTSettings.AlignmentValue.start, setting.alignment);
        assertEquals(10.0, setting.position.value(), 0.0);
    }

    /** The paragraph parser splits a paragraph at its break and maps the underscores after it. */
    @Test
    public void paragraphParserStoresTextBreaksAndSpans() throws Exception {
        XmlObject doc = XmlObject.Factory.parse("<p xmlns=\"http://www.w3.org/ns/ttml\">ab<br/>＿c<span style=\"b\">d</span></p>");
        XmlCursor cursor = doc.newCursor();
        // Moves the cursor from the document onto the p element, which is where processStream
        // starts reading.
        cursor.toFirstChild();
        Stack<String> styles = new Stack<>();
        // The stacks hold the style and region that apply before the paragraph opens. Text outside
        // any span is expected to take "s".
        styles.push("s");
        Stack<String> regions = new Stack<>();
        regions.push("r");
        PopulateTextElementStrategy strategy = new PopulateTextElementStrategy();
        strategy.setStacks(styles, regions);
        ParagraphParser.factory(strategy).processStream(cursor);

        StringBuilder texts = new StringBuilder();
        for (StyledString ss : strategy.strings()) {
            texts.append(ss.styleName()).append('=').append(ss.text()).append(';');
        }
        // The break is stored as its own "<br/>" string under the current style. The underscore
        // after it becomes U+3000, and the span's text takes the span's style "b".
        assertEquals("s=ab;s=<br/>;s=\u3000c;b=d;", texts.toString());
    }
}
