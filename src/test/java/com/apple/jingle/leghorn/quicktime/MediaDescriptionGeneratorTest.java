/*
 * Builds small movies from TinyMovies helpers, writes them to disk and runs
 * MediaDescriptionGenerator's main on each, asserting on fragments of the XML it prints. One test
 * instead parses the bytes in memory and calls generateDescription, so it can read the returned
 * JAXB Movie directly. Each test alters one input and checks the element that reports it: an extra
 * clli atom, a hand-packed meta atom, AVC samples carrying caption SEI, sound and timecode tracks,
 * a fragmented file, or jcodec-encoded frames. The helpers at the end unwrap a track from the JAXB
 * list, splice a meta atom into the moov, and encode a black frame.
 */
package com.apple.jingle.leghorn.quicktime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.jaxb.quicktime.Movie;
import com.apple.jingle.leghorn.jaxb.quicktime.VideoTrack;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;

import javax.xml.bind.JAXBElement;

import org.jcodec.codecs.prores.ProresEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.junit.Test;

public class MediaDescriptionGeneratorTest {

    /**
     * Caption payload shared by the caption tracks here; no test reads its text back, only the
     * track it produces.
     */
    private static final byte[] CAPTION = { (byte) 0x94, 0x20, (byte) 0x94, 0x20 };

    @Test
    public void mainPrintsTheMovieDescription() throws Exception {
        File movie = TinyMovies.write(TinyMovies.movie(true, TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(3, 16, 8)),
                TinyMovies.captions(CAPTION)), ".mov");

        // runMain returns what main printed for the given path. Each assertion passes the whole
        // output as its failure message, so a miss shows everything that was printed.
        String out = TinyMovies.runMain(MediaDescriptionGenerator::main, movie.getAbsolutePath());

        assertTrue(out, out.contains("<movie type=\"quicktime\" codecs=\"jpeg\""));
        assertTrue(out, out.contains("<codec name=\"JPEG\" type=\"jpeg\">jpeg</codec>"));
        assertTrue(out, out.contains("<frame_rate>10.0</frame_rate>"));
        // The default track carries a single edit; QuickTimeParserTest builds other edit lists
        // through Track.edits.
        assertTrue(out, out.contains("<edit_list count=\"1\""));
    }

    @Test
    public void mainReadsTheContentLightLevelsAsSixteenBitValues() throws Exception {
        TinyMovies.Track video = TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(1, 16, 8));
        // clli is appended to the video track's entryTail as two 16-bit fields. The test expects
        // 1000 and 400 back; reading the pair as one 32-bit word would instead give 1000 * 65536 +
        // 400 = 65536400.
        video.entryTail = TinyMovies.cat(video.entryTail, TinyMovies.atom("clli", TinyMovies.u16(1000), TinyMovies.u16(400)));
        File movie = TinyMovies.write(TinyMovies.movie(true, video), ".mov");

        String out = TinyMovies.runMain(MediaDescriptionGenerator::main, movie.getAbsolutePath());

        assertTrue(out, out.contains("<clli><maxContentLightLevel>1000</maxContentLightLevel><maxFrameAverageLightLevel>400</maxFrameAverageLightLevel></clli>"));
    }

    @Test
    public void mainReadsTheCountryOfAMetadataValueAsAnIsoCode() throws Exception {
        // moov/meta with one mdta key, whose value carries the packed country code "FR"
        byte[] data = TinyMovies.atom("data", TinyMovies.u32(1), TinyMovies.str("FR"), TinyMovies.u16(0), TinyMovies.str("Hello"));
        // hdlr names the mdta handler, and zero bytes fill the rest of its body. keys declares one
        // key. The ilst item starts with its size word, 8 plus the data atom's length, followed by
        // 1, the one-based index of the key it belongs to.
        byte[] meta = TinyMovies.atom("meta",
                TinyMovies.fullAtom("hdlr", 0, 0, TinyMovies.u32(0), TinyMovies.str("mdta"), new byte[13]),
                TinyMovies.fullAtom("keys", 0, 0, TinyMovies.u32(1), TinyMovies.atom("mdta", TinyMovies.str("com.apple.quicktime.title"))),
                TinyMovies.atom("ilst", TinyMovies.u32(8 + data.length), TinyMovies.u32(1), data));
        File movie = movieWithMeta(meta);

        String out = TinyMovies.runMain(MediaDescriptionGenerator::main, movie.getAbsolutePath());

        // The data atom's first word, 1, comes out as format UTF-8. Its locale is the two bytes FR
        // followed by a zero 16-bit field, so the language still defaults to eng and the country
        // is FR.
        assertTrue(out, out.contains("<metadata type=\"com.apple.quicktime.title\" locale=\"eng-FR\" format=\"UTF-8\" base64=\"false\">Hello</metadata>"));
    }

    @Test
    public void mainSkipsAMetadataValueOfTypeSet0x1C() throws Exception {
        // as above, with a second key whose value's type-set byte is 0x1C
        byte[] data = TinyMovies.atom("data", TinyMovies.u32(1), TinyMovies.u32(0), TinyMovies.str("Hello"));
        // 0x1C000001 keeps type 1, the same as the Hello value, in the low bytes and puts the
        // type-set 0x1C in the top byte, so only the type-set separates the two values.
        byte[] odd = TinyMovies.atom("data", TinyMovies.u32(0x1C000001), TinyMovies.u32(0), TinyMovies.str("Odd"));
        byte[] meta = TinyMovies.atom("meta",
                TinyMovies.fullAtom("hdlr", 0, 0, TinyMovies.u32(0), TinyMovies.str("mdta"), new byte[13]),
                TinyMovies.fullAtom("keys", 0, 0, TinyMovies.u32(2), TinyMovies.atom("mdta", TinyMovies.str("com.apple.quicktime.title")),
                        TinyMovies.atom("mdta", TinyMovies.str("com.apple.quicktime.comment"))),
                TinyMovies.atom("ilst", TinyMovies.u32(8 + data.length), TinyMovies.u32(1), data,
                        TinyMovies.u32(8 + odd.length), TinyMovies.u32(2), odd));
        File movie = movieWithMeta(meta);

        String out = TinyMovies.runMain(MediaDescriptionGenerator::main, movie.getAbsolutePath());

        // The whole metadata_atoms element is matched, so it must hold the title alone, with the
        // Odd value dropped. The title's locale word here is zero, and it is reported as eng-US,
        // unlike the FR case above.
        assertTrue(out, out.contains("<metadata_atoms><metadata type=\"com.apple.quicktime.title\" locale=\"eng-US\" format=\"UTF-8\" base64=\"false\">Hello</metadata></metadata_atoms>"));
    }

    @Test
    public void mainListsAPlainTextTrack() throws Exception {
        TinyMovies.Track text = TinyMovies.captions(CAPTION);
        // Relabelling the caption track's handler and format as text turns it into a plain text
        // track. The test expects it listed as unknown at index 1, after the video track at 0.
        text.handler = "text";
        text.format = "text";
        File movie = TinyMovies.write(TinyMovies.movie(true, TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(1, 16, 8)), text), ".mov");

        String out = TinyMovies.runMain(MediaDescriptionGenerator::main, movie.getAbsolutePath());

        assertTrue(out, out.contains("<unknown index=\"1\" type=\"text\""));
    }

    @Test
    public void mainFindsTheCaptionsOfAvcSamplesBehindAnEmulationPreventionByte() throws Exception {
        // each sample: a user-data SEI whose UUID 00 00 01 ... needs an emulation-prevention byte,
        // then an ATSC A/53 caption SEI (GA94, two caption triples), then a stand-in slice
        byte[] uuid = { 6, 5, 16, 0, 0, 3, 1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, (byte) 0x80 };
        byte[] captions = { 6, 4, 17, (byte) 0xB5, 0, 0x31, 'G', 'A', '9', '4', 3, 0x42, (byte) 0xFF,
                (byte) 0xFC, (byte) 0x80, (byte) 0x80, (byte) 0xFC, (byte) 0x94, 0x2C, (byte) 0xFF, (byte) 0x80 };
        byte[] slice = { 0x65, (byte) 0x88, (byte) 0x80 };
        // Every NAL unit gets a 32-bit length prefix. The user-data SEI comes first, so its
        // length, which includes the emulation-prevention byte, has to be honoured to reach the
        // caption SEI behind it.
        byte[] sample = TinyMovies.cat(TinyMovies.u32(uuid.length), uuid, TinyMovies.u32(captions.length), captions,
                TinyMovies.u32(slice.length), slice);
        // Ten identical samples, built through the JPEG track helper with only the format renamed
        // to avc1.
        TinyMovies.Track video = TinyMovies.jpegVideo(16, 8, Collections.nCopies(10, sample));
        video.format = "avc1";
        File movie = TinyMovies.write(TinyMovies.movie(true, video), ".mov");

        String out = TinyMovies.runMain(MediaDescriptionGenerator::main, movie.getAbsolutePath());

        assertTrue(out, out.contains("<a53_cc>true</a53_cc>"));
    }

    @Test
    public void mainDescribesAacSoundAndTheTimecodeStart() throws Exception {
        File movie = TinyMovies.write(TinyMovies.movie(true, TinyMovies.aacSound(40), TinyMovies.timecode(90000)), ".mov");

        String out = TinyMovies.runMain(MediaDescriptionGenerator::main, movie.getAbsolutePath());

        assertTrue(out, out.contains("codecs=\"mp4a.40.2\""));
        // The text "aac " keeps its trailing space, so a trimmed value would fail this match.
        assertTrue(out, out.contains("<codec name=\"MPEG-4 audio\" type=\"mp4a.40.2\">aac </codec>"));
        assertTrue(out, out.contains("<data_rate units=\"Kb/s\">"));
        assertTrue(out, out.contains("<timecode index=\"1\" type=\"tmcd\""));
        // The timecode track's first value is expected at movie time 0.
        assertTrue(out, out.contains("<time at=\"0\">01:00:00:00</time>"));
    }

    @Test
    public void mainNamesLittleEndianPcmSound() throws Exception {
        File movie = TinyMovies.write(TinyMovies.movie(true, TinyMovies.pcmSound(8000, 80)), ".mov");

        String out = TinyMovies.runMain(MediaDescriptionGenerator::main, movie.getAbsolutePath());

        assertTrue(out, out.contains("<codec name=\"Uncompressed Twos complement PCM (little endian)\" type=\"sowt\">"));
    }

    @Test
    public void describesTheGeometryAndEditsOfEachTrack() throws Exception {
        // withPasp gives a 2:1 pixel aspect, so the 16-wide encoded picture is displayed 32 wide.
        // The second track holds two caption samples.
        byte[] bytes = TinyMovies.movie(true, TinyMovies.withPasp(TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(3, 16, 8)), 2, 1),
                TinyMovies.captions(CAPTION, CAPTION));
        QuickTimeValidationContext ctx = new QuickTimeValidationContext("d.mov");
        // Parses in memory rather than through main, so the returned JAXB model can be inspected
        // instead of printed XML.
        QuickTimeFile file = new QuickTimeParser().parseFile(ctx, new ByteArraySeekableDataInput(bytes, bytes.length));

        Movie movie = MediaDescriptionGenerator.generateDescription(ctx, file);

        VideoTrack video = (VideoTrack) track(movie, 0);
        assertEquals(16, video.getEncodedDimensions().getWidth().intValue());
        assertEquals(32, video.getDisplayDimensions().getWidth().intValue());
        // The JAXB model keeps the edit count as a String, hence "1".
        assertEquals("1", video.getEditList().getCount());
        // Two entries: the video track and the caption track.
        assertEquals(2, movie.getTracks().getTimecodeOrSoundOrVideo().size());
    }

    @Test
    public void fragmentedMovieTakesDurationAndFrameRateFromItsFragments() throws Exception {
        // made with ffmpeg: 4 s of 32x32 H.264 at 25 fps with AAC sound, -movflags frag_keyframe+empty_moov
        File movie = new File(getClass().getResource("fragmented.mp4").toURI());

        String out = TinyMovies.runMain(MediaDescriptionGenerator::main, movie.getAbsolutePath());

        assertTrue(out, out.contains("<video index=\"0\""));
        // The moov holds no samples, so the 4000 ms duration and the 25.0 rate can only come from
        // the movie fragments.
        assertTrue(out, out.contains("<duration units=\"milliseconds\" milliseconds=\"4000\""));
        assertTrue(out, out.contains("<frame_rate>25.0</frame_rate>"));
    }

    @Test
    public void addsNoProResStatisticsWhenTheFirstFrameDoesNotDecode() throws Exception {
        // the statistics decode the first video track, here Motion-JPEG, so no frame decodes
        TinyMovies.Track proRes = TinyMovies.jpegVideo(16, 16, Collections.singletonList(blackProResFrame(16, 16, false)));
        proRes.format = "apch";
        // The Motion-JPEG track comes first and the apch track second. The statistics look only at
        // the first video track.
        File movie = TinyMovies.write(TinyMovies.movie(true, TinyMovies.jpegVideo(16, 16, TinyMovies.jpegFrames(1, 16, 16)), proRes), ".mov");

        String out = TinyMovies.runMain(MediaDescriptionGenerator::main, movie.getAbsolutePath());

        // The apch codec is still named, but no frame decodes, so neither statistics nor a
        // luminance alert appear.
        assertTrue(out, out.contains("<codec name=\"Apple ProRes 422 HQ\" type=\"apch\">apch</codec>"));
        assertFalse(out, out.contains("<video_statistics"));
        assertFalse(out, out.contains("luminance.level.tooHigh"));
    }

    @Test
    public void measuresAnInterlacedProResFrameWhoseFieldsEndInAPartMacroblockRow() throws Exception {
        // 40 rows give two fields of 20, each coded in two macroblock rows, as 486 gives 243 in 16
        TinyMovies.Track proRes = TinyMovies.jpegVideo(64, 40, Collections.singletonList(blackProResFrame(64, 40, true)));
        proRes.format = "apch";
        File movie = TinyMovies.write(TinyMovies.movie(true, proRes), ".mov");

        String out = TinyMovies.runMain(MediaDescriptionGenerator::main, movie.getAbsolutePath());

        // Y 16 in 8 bits is 64 on the 10-bit scale the statistics report (16 * 4). With a single
        // frame, the first and last DTS are both 0.
        assertTrue(out, out.contains("<luma_min first_media_DTS=\"0\" last_media_DTS=\"0\">64</luma_min>"));
    }

    /**
     * Returns the track at the given position in the mixed timecode/sound/video list. The caller
     * casts it to the concrete type it expects.
     */
    private static com.apple.jingle.leghorn.jaxb.quicktime.Track track(Movie movie, int index) {
        JAXBElement<?> element = movie.getTracks().getTimecodeOrSoundOrVideo().get(index);
        return (com.apple.jingle.leghorn.jaxb.quicktime.Track) element.getValue();
    }

    /** A one-frame Motion-JPEG movie whose moov, the last atom, ends with the given meta atom. */
    private static File movieWithMeta(byte[] meta) throws Exception {
        byte[] bytes = TinyMovies.movie(true, TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(1, 16, 8)));
        // The size word at offset 0 gives the offset of the second top-level atom. Adding that
        // atom's own size gives the offset of the third, which is the moov. This relies on moov
        // being the third and last atom.
        int moov = ByteBuffer.wrap(bytes).getInt(0);
        moov += ByteBuffer.wrap(bytes).getInt(moov);
        // meta is appended at the very end of the file, so it lands inside moov once moov's size
        // is enlarged.
        bytes = TinyMovies.cat(bytes, meta);
        // The new size runs from moov's start to the new end. For example, a moov at offset 500 in
        // a file that is now 900 bytes long gets size 400.
        ByteBuffer.wrap(bytes).putInt(moov, bytes.length - moov);
        return TinyMovies.write(bytes, ".mov");
    }

    /** One ProRes 422 HQ frame, encoded by jcodec, of black at video level (Y 16 in 8 bits). */
    private static byte[] blackProResFrame(int width, int height, boolean interlaced) {
        Picture picture = Picture.create(width, height, ColorSpace.YUV422);
        // jcodec's byte planes store samples shifted down by 128, so 16 - 128 stores Y 16. The
        // chroma planes stay at 0, which is the neutral midpoint in that form.
        Arrays.fill(picture.getPlaneData(0), (byte) (16 - 128));
        ProresEncoder encoder = new ProresEncoder(ProresEncoder.Profile.HQ, interlaced);
        // The output buffer is sized by the encoder's own estimate. getData holds only the encoded
        // frame.
        ByteBuffer frame = encoder.encodeFrame(picture, ByteBuffer.allocate(encoder.estimateBufferSize(picture))).getData();
        // remaining() is the encoded length, so the array takes the frame and none of the spare
        // buffer.
        byte[] bytes = new byte[frame.remaining()];
        frame.get(bytes);
        return bytes;
    }
}
