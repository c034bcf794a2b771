/*
 * Feeds one small file of each format through DescribeApplication.describeFile and checks
 * fragments of the serialized description. Images are made with ImageIO, text formats are written
 * from string literals, movies come from TinyMovies, audio from AudioTestFiles, and MPEG-2 and MXF
 * samples are copied from test resources. A role is passed for the HDR map and the audio
 * configuration; the other files are identified by name alone.
 */
package com.apple.jingle.leghorn.applications;

import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.audio.AudioTestFiles;
import com.apple.jingle.leghorn.mpeg2.Mpeg2TestFiles;
import com.apple.jingle.leghorn.quicktime.TinyMovies;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The verifier finds the describer of each of these types by the file's extension (or role).
 */
public class DescribeApplicationFormatsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Passes the optional role and nulls for the other three arguments, then serializes the
     * description DOM so that tests can search it with contains.
     */
    private String describe(File file, String role) throws Exception {
        return XMLUtil.nodeToString(new DescribeApplication().describeFile(file.toURI(), role, null, null, null).getDescriptionDocument());
    }

    /**
     * Writes the content as UTF-8 under the given name, overwriting any earlier file of that name.
     */
    private File text(String name, String content) throws Exception {
        File file = new File(tmp.getRoot(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void describesImagesContentMapsJsonPlaylistsAndSettings() throws Exception {
        File png = tmp.newFile("cover.png");
        // An 8×4 image, so a width of 8 can't be confused with the height of 4.
        ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        String xml = describe(png, null);
        assertTrue(xml, xml.contains("<width>8</width>"));

        xml = describe(text("map.hdr.xml", "<DolbyLabsMDF><Version>2.0.5</Version><Outputs/></DolbyLabsMDF>"), "hdr");
        // The HDR map's version appears as a JSON pair inside the XML description.
        assertTrue(xml, xml.contains("\"version\":\"2.0.5\""));

        xml = describe(text("x.audio.configuration.json", "[{\"role\":\"main\"}]"), "audio.configuration");
        assertTrue(xml, xml.contains("<role>main</role>"));

        // The variant playlist is written first, so the file that the master playlist names
        // already exists beside it.
        text("low.m3u8", "#EXTM3U\n#EXT-X-ENDLIST\n");
        xml = describe(text("master.m3u8", "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1280000\nlow.m3u8\n"), null);
        assertTrue(xml, xml.contains("low.m3u8\"/>"));

        // a segment title after the duration's comma
        xml = describe(text("titled.m3u8", "#EXTM3U\n#EXTINF:2.5,intro\n#EXT-X-ENDLIST\n"), null);
        assertTrue(xml, xml.contains("titled.m3u8\"/>"));

        // an XMLBeans DOM could not be written out
        xml = describe(text("h264.compressorsetting", "<settings><setting name=\"h264\"/></settings>"), null);
        assertTrue(xml, xml.contains("<setting name=\"h264\"/>"));
    }

    @Test
    public void describesQuickTimeAndMpeg4Movies() throws Exception {
        TinyMovies.Track video = TinyMovies.jpegVideo(16, 16, TinyMovies.jpegFrames(1, 16, 16));
        String xml = describe(TinyMovies.write(TinyMovies.movie(true, video, TinyMovies.pcmSound(44100, 441)), ".mov"), null);
        // QuickTime sound rates are given in kilohertz (44100 Hz appears as 44.1), while the WAV
        // test below reports 48000 in hertz.
        assertTrue(xml, xml.contains("type=\"quicktime\"") && xml.contains("<sample_rate units=\"kilohertz\">44.1</sample_rate>"));

        // The same video track, written with false and a .mp4 name, is described as mpeg4 rather
        // than quicktime.
        xml = describe(TinyMovies.write(TinyMovies.movie(false, video), ".mp4"), null);
        assertTrue(xml, xml.contains("type=\"mpeg4\"") && xml.contains("<width>16</width>"));

        // A sound-only movie with the "M4A " brand is described as mpeg4audio.
        xml = describe(TinyMovies.write(TinyMovies.movie("M4A ", TinyMovies.pcmSound(44100, 441)), ".m4a"), null);
        assertTrue(xml, xml.contains("type=\"mpeg4audio\"") && xml.contains("<sound "));
    }

    @Test
    public void describesMpeg2StreamsAndMxf() throws Exception {
        String xml = describe(Mpeg2TestFiles.copy("tiny-422.mpg.gz", tmp.getRoot()), null);
        assertTrue(xml, xml.contains("<stream_type>ProgramStream</stream_type>") && xml.contains("<codec_name>MPEG2Video</codec_name>"));

        xml = describe(Mpeg2TestFiles.copy("tiny-h264.ts", tmp.getRoot()), null);
        assertTrue(xml, xml.contains("<stream_type>TransportStream</stream_type>"));

        xml = describe(Mpeg2TestFiles.copy("tiny-prores.mxf.gz", tmp.getRoot()), null);
        // The MXF check covers the operational pattern and at least one indexed sound track.
        assertTrue(xml, xml.contains("<op>1a</op>") && xml.contains("<sound index="));
    }

    @Test
    public void describesWavCafAndLayeredImageArchives() throws Exception {
        String xml = describe(AudioTestFiles.wav(new File(tmp.getRoot(), "tone.wav")), null);
        assertTrue(xml, xml.contains("<sample_rate units=\"hertz\">48000</sample_rate>"));

        xml = describe(AudioTestFiles.caf(new File(tmp.getRoot(), "tone.caf"), "<plist/>"), null);
        assertTrue(xml, xml.contains("<codec>lpcm</codec>") && xml.contains("<channel_count>2</channel_count>"));

        File lir = new File(tmp.getRoot(), "stack.lir");
        // The layered image archive is a zip holding stack.json, which lists no layers and a size
        // of 8 by 4, plus a PNG entry; the description names the image entry and gives its width.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(lir))) {
            zip.putNextEntry(new ZipEntry("stack.json"));
            zip.write("{\"layers\":[],\"size\":[8,4]}".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("back.png"));
            // ImageIO writes into the open zip entry, and the try-with-resources closes the zip
            // before describe reads the file.
            ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", zip);
        }
        xml = describe(lir, null);
        assertTrue(xml, xml.contains("<image filename=\"back.png\">") && xml.contains("<width>8</width>"));
    }
}
