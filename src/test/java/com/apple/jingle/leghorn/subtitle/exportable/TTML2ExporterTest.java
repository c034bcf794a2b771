/*
 * Feeds small ITT documents, written to a temporary folder by the IttTestFiles helpers, through
 * TTML2Exporter's static import. The tests then check the ExportableAsset, the alerts left in an
 * ITTValidationContext, or the WebVTT and TeXML output. Each document is built with itt, either
 * from SAMPLE_PARAGRAPHS or from hand-written paragraphs, then edited by string replacement before
 * it is written, so each test isolates one feature. The two-argument import takes a seekable input
 * and a context that collects alerts; the one-argument form takes the written file and is used
 * where only the asset matters.
 */
package com.apple.jingle.leghorn.subtitle.exportable;

import static com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles.SAMPLE_PARAGRAPHS;
import static com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles.itt;
import static com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles.read;
import static com.apple.jingle.leghorn.subtitle.webvtt.IttTestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.ValidationLevel;
import com.apple.jingle.leghorn.media.validator.ValidationResult;
import com.apple.jingle.leghorn.quicktime.ITTValidationContext;
import com.apple.jingle.leghorn.util.UnicodeUtil;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TTML2ExporterTest {
    /**
     * The rule gives each test a fresh folder, which JUnit deletes after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aMalformedIttGivesNoAssetAndASchemaAlert() throws Exception {
        // Replacing a full timecode with 4:00 leaves one time value that no longer fits the TTML
        // schema.
        File in = write(tmp.newFile("bad.itt"), itt(SAMPLE_PARAGRAPHS.replace("00:00:04:00", "4:00")));
        ITTValidationContext context = new ITTValidationContext(in.getName());

        // A schema failure yields no asset at all, and the alert lands at INFO level.
        assertNull(TTML2Exporter.importTTML2Asset(new FileSeekableDataInput(in), context));
        ValidationResult alert = context.getValidations(ValidationLevel.INFO).iterator().next();
        assertEquals(MediaValidationCode.SUBTITLE_FAILS_TTML_SCHEMA_VALIDATION, alert.getMediaNotificationCode());
        // The alert's location parameter must start with "6,". It also serves as the failure
        // message.
        assertTrue(alert.getMediaNotificationParameterMap().get("location"), alert.getMediaNotificationParameterMap().get("location").startsWith("6,"));
    }

    /** A TTML2 presentation document: ruby, styled spans and a vertical region in cue settings. */
    @Test
    public void presentationProfileDocumentsExportRubyAndVerticalCues() throws Exception {
        // The first paragraph nests ruby base and ruby text spans in a ruby container, then a line
        // break, an italic span and a bold span. The second paragraph uses the region with tbrl
        // writing mode.
        String doc = itt("<p begin=\"00:00:01:00\" end=\"00:00:02:00\"><span style=\"rc\"><span style=\"rb\">漢字</span>"
                + "<span style=\"rt\">かんじ</span></span><br/><span tts:fontStyle=\"italic\">It</span> and"
                + " <span tts:fontWeight=\"bold\">bold</span></p>\n"
                + "<p begin=\"00:00:03:00\" end=\"00:00:04:00\" region=\"right\">縦(AB)</p>")
                .replace("<head>", "<head><ttp:profile use=\"ttml2-presentation\"/>")
                .replace("</styling>", "<style xml:id=\"rc\" tts:ruby=\"container\"/><style xml:id=\"rb\" tts:ruby=\"base\"/>"
                        + "<style xml:id=\"rt\" tts:ruby=\"text\"/></styling>")
                .replace("</layout>", "<region xml:id=\"right\" tts:origin=\"80% 10%\" tts:extent=\"10% 80%\" tts:writingMode=\"tbrl\"/></layout>");
        ExportableAsset asset = TTML2Exporter.importTTML2Asset(write(tmp.newFile("p.itt"), doc));
        TTML2Exporter exporter = new TTML2Exporter();
        // With the default mappers set, the expected vertical cue shows the parentheses as ︵ ︶ and
        // the Latin letters as full-width ＡＢ.
        exporter.setUnicodeMappers(UnicodeUtil.defaultMappers());

        assertTrue(asset.hasTtml2PresentationProfile());
        String vtt = exporter.exportVtt(asset);
        // Ruby spans become <ruby> with <rt>, br becomes a newline, and the italic and bold spans
        // become <i> and <b>.
        assertTrue(vtt, vtt.contains("<ruby>漢字<rt>かんじ</rt></ruby>\n<i>It</i> and <b>bold</b>"));
        // The cue settings expected here come from the right region's origin, extent and tbrl
        // writing mode.
        assertTrue(vtt, vtt.contains("line:20%,end position:10% vertical:rl\n縦︵ＡＢ︶"));
    }

    @Test
    public void anUntimedParagraphAfterATimedOneIsReportedAsMissingItsTimestamp() throws Exception {
        // Only the first paragraph carries begin and end. Under the presentation profile, the
        // untimed second paragraph must produce ITT_TIMESTAMP_MISSING at ERROR level.
        String doc = itt("<p begin=\"00:00:01:00\" end=\"00:00:02:00\">Timed</p>\n<p>Untimed</p>")
                .replace("<head>", "<head><ttp:profile use=\"ttml2-presentation\"/>");
        File in = write(tmp.newFile("untimed.itt"), doc);
        ITTValidationContext context = new ITTValidationContext(in.getName());

        TTML2Exporter.importTTML2Asset(new FileSeekableDataInput(in), context);
        boolean missing = false;
        // The alert may sit among other errors, so the loop only asks whether any ERROR carries
        // that code.
        for (ValidationResult r : context.getValidations(ValidationLevel.ERROR)) {
            missing |= MediaValidationCode.ITT_TIMESTAMP_MISSING.equals(r.getMediaNotificationCode());
        }
        assertTrue(missing);
    }

    @Test
    public void twoStylesOfTheSameAttributesHashAlike() throws Exception {
        // bold2 repeats the attributes of the bold style under another id. Equal objects with
        // equal hash codes show that styles compare by attributes, not by id.
        String doc = itt(SAMPLE_PARAGRAPHS).replace("</styling>", "<style xml:id=\"bold2\" tts:fontWeight=\"bold\"/></styling>");
        ExportableAsset asset = TTML2Exporter.importTTML2Asset(write(tmp.newFile("in.itt"), doc));

        assertEquals(asset.namedStyles().get("bold"), asset.namedStyles().get("bold2"));
        assertEquals(asset.namedStyles().get("bold").hashCode(), asset.namedStyles().get("bold2").hashCode());
    }

    @Test
    public void aParagraphOfTwoStylesLeavesTheNamedStylesAsDeclared() throws Exception {
        // The paragraph applies normal and bold together. Merging them must not write back into
        // either named style, so bold still has no color and normal keeps white.
        String doc = itt(SAMPLE_PARAGRAPHS.replace("region=\"top\"", "region=\"top\" style=\"normal bold\""));
        ExportableAsset asset = TTML2Exporter.importTTML2Asset(write(tmp.newFile("in.itt"), doc));

        assertNull(asset.namedStyles().get("bold").color);
        assertEquals("white", asset.namedStyles().get("normal").color);
    }

    @Test
    public void aRegionTakesItsOriginAndExtentFromItsNestedStyles() throws Exception {
        // The region declares no style attributes of its own. Origin and extent come only from its
        // first nested style, and the second nested style adds displayAlign.
        String doc = itt(SAMPLE_PARAGRAPHS).replace("</layout>", "<region xml:id=\"nested\">"
                + "<style tts:origin=\"0% 0%\" tts:extent=\"100% 15%\"/><style tts:displayAlign=\"before\"/></region></layout>");
        ExportableAsset asset = TTML2Exporter.importTTML2Asset(write(tmp.newFile("in.itt"), doc));

        assertEquals("0% 0%", asset.namedRegions().get("nested").getComputedStyle().origin.value);
        assertEquals("100% 15%", asset.namedRegions().get("nested").getComputedStyle().extent.value);
    }

    @Test
    public void aRegionTakesItsOriginAndExtentFromTheStyleItReferences() throws Exception {
        // Here origin and extent come from a style in the styling section, referenced through the
        // region's style attribute.
        String doc = itt(SAMPLE_PARAGRAPHS).replace("</styling>", "<style xml:id=\"mid\" tts:origin=\"10% 40%\" tts:extent=\"80% 15%\"/></styling>")
                .replace("</layout>", "<region xml:id=\"middle\" style=\"mid\"/></layout>");
        ExportableAsset asset = TTML2Exporter.importTTML2Asset(write(tmp.newFile("in.itt"), doc));

        assertEquals("10% 40%", asset.namedRegions().get("middle").getComputedStyle().origin.value);
        assertEquals("80% 15%", asset.namedRegions().get("middle").getComputedStyle().extent.value);
    }

    @Test
    public void ttml1TexmlGoesThroughTheIttImport() throws Exception {
        ExportableAsset asset = TTML2Exporter.importTTML2Asset(write(tmp.newFile("in.itt"), itt(SAMPLE_PARAGRAPHS)));
        File out = tmp.newFile("out.texml");

        // 640 and 480 reappear as trackWidth and trackHeight. A paragraph from SAMPLE_PARAGRAPHS
        // must appear as a text element.
        assertTrue(TTML2Exporter.exportTtml1Texml(asset, out, 640, 480, false, true, false));
        String texml = read(out);
        assertTrue(texml, texml.contains("trackHeight=\"480\" trackWidth=\"640\""));
        assertTrue(texml, texml.contains(">A minute later</text>"));
    }
}
