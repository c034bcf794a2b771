package com.apple.jingle.leghorn.applications;

import static org.junit.Assert.assertTrue;

import com.apple.jingle.media.foundation.util.XMLUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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

    private String describe(File file, String role) throws Exception {
        return XMLUtil.nodeToString(new DescribeApplication().describeFile(file.toURI(), role, null, null, null).getDescriptionDocument());
    }

    private File text(String name, String content) throws Exception {
        File file = new File(tmp.getRoot(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void describesImagesContentMapsJsonPlaylistsAndSettings() throws Exception {
        File png = tmp.newFile("cover.png");
        ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        String xml = describe(png, null);
        assertTrue(xml, xml.contains("<width>8</width>"));

        xml = describe(text("map.hdr.xml", "<DolbyLabsMDF><Version>2.0.5</Version><Outputs/></DolbyLabsMDF>"), "hdr");
        assertTrue(xml, xml.contains("\"version\":\"2.0.5\""));

        xml = describe(text("x.audio.configuration.json", "[{\"role\":\"main\"}]"), "audio.configuration");
        assertTrue(xml, xml.contains("<role>main</role>"));

        text("low.m3u8", "#EXTM3U\n#EXT-X-ENDLIST\n");
        xml = describe(text("master.m3u8", "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1280000\nlow.m3u8\n"), null);
        assertTrue(xml, xml.contains("low.m3u8\"/>"));

        // an XMLBeans DOM could not be written out
        xml = describe(text("h264.compressorsetting", "<settings><setting name=\"h264\"/></settings>"), null);
        assertTrue(xml, xml.contains("<setting name=\"h264\"/>"));
    }
}
