/*
 * Parses TinyMovies files, or atoms assembled by hand, with QuickTimeParser or MPEG4Parser over an
 * in-memory input, and checks what the atom tree holds. The tests cover handler names, corruption
 * alerts, child searches with options, edit-list rules, matrix fields and fragment sample sums.
 * parse wraps the bytes in a ByteArraySeekableDataInput. editList builds a one-track movie with
 * the given edits and returns its elst through the track's Cursor. Results come from the returned
 * QuickTimeFile or from the validation context passed in.
 */
package com.apple.jingle.leghorn.quicktime;

import static com.apple.jingle.leghorn.quicktime.TinyMovies.atom;
import static com.apple.jingle.leghorn.quicktime.TinyMovies.cat;
import static com.apple.jingle.leghorn.quicktime.TinyMovies.fullAtom;
import static com.apple.jingle.leghorn.quicktime.TinyMovies.u32;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.quicktime.atoms.EditListAtom;
import com.apple.jingle.leghorn.quicktime.atoms.HandlerReferenceAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MovieAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MovieFragmentAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackHeaderAtom;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class QuickTimeParserTest {

    private static final byte[] CAPTION = { (byte) 0x94, 0x20, (byte) 0x94, 0x20 };

    private static QuickTimeFile parse(BaseParser parser, QuickTimeValidationContext ctx, byte[] movie) throws Exception {
        return parser.parseFile(ctx, new ByteArraySeekableDataInput(movie, movie.length));
    }

    /**
     * Each edit is {duration in movie units, media time, rate in 16.16}. The elst is reached
     * through an inner Cursor on the first trak.
     */
    private static EditListAtom editList(long[]... edits) throws Exception {
        byte[] movie = TinyMovies.movie(true, TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(3, 16, 8)).edits(edits));
        TrackAtom trak = parse(new QuickTimeParser(), new QuickTimeValidationContext("edits.mov"), movie)
                .findMovieAtom().findChild(TrackAtom.class);
        return trak.new Cursor().getEditListAtom();
    }

    @Test
    public void mainPrintsTheAtomTree() throws Exception {
        File movie = TinyMovies.write(TinyMovies.movie(true, TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(2, 16, 8)),
                TinyMovies.captions(CAPTION)), ".mov");

        // BaseParser's main prints one line per atom, and the assertions pick out the ftyp, both
        // handlers and the elst.
        String out = TinyMovies.runMain(BaseParser::main, movie.getAbsolutePath());

        assertTrue(out, out.contains("[ftyp] majorBrand=qt"));
        assertTrue(out, out.contains("[hdlr] componentType=mhlr; subtype=vide; name=test"));
        assertTrue(out, out.contains("[hdlr] componentType=mhlr; subtype=clcp; name=test"));
        assertTrue(out, out.contains("[elst] entries=1"));
    }

    @Test
    public void handlerNameIsPascalInQuickTimeAndNulTerminatedInMpeg4() throws Exception {
        // false builds the MPEG-4 form, where the handler name is NUL-terminated rather than
        // Pascal. The same name "test" must still come back.
        byte[] mp4 = TinyMovies.movie(false, TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(1, 16, 8)));
        QuickTimeFile file = parse(new MPEG4Parser(QuickTimeFile.Type.MPEG4), new QuickTimeValidationContext("a.mp4"), mp4);

        HandlerReferenceAtom hdlr = file.findSingleChildOfType(HandlerReferenceAtom.class, true, true);
        assertEquals("vide", hdlr.getSubtype());
        assertEquals("test", hdlr.getComponentName());
        assertEquals(QuickTimeFile.Type.MPEG4, file.getType());
    }

    @Test
    public void truncatedMovieIsReportedAsCorrupt() throws Exception {
        byte[] movie = TinyMovies.movie(true, TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(2, 16, 8)));
        QuickTimeValidationContext ctx = new QuickTimeValidationContext("cut.mov");

        // With the last 100 bytes cut off, the parse still returns. It records
        // FILE_APPEARS_CORRUPT and keeps no MovieAtom.
        QuickTimeFile file = parse(new QuickTimeParser(), ctx, Arrays.copyOf(movie, movie.length - 100));

        assertTrue(ctx.hasValidations(MediaValidationCode.FILE_APPEARS_CORRUPT));
        assertTrue(file.findChildrenOfType(MovieAtom.class, false).isEmpty());
    }

    @Test
    public void corruptEsdsInsideWaveIsReportedAsCorrupt() throws Exception {
        // a QuickTime AAC entry keeps its esds inside a 'wave' extension; tag 0x07 stands where the ES_Descriptor's 0x03 belongs
        TinyMovies.Track aac = TinyMovies.aacSound(2);
        byte[] badEsds = fullAtom("esds", 0, 0, new byte[] { 0x07, 25, 0, 1, 0 }, new byte[30]);
        // Keeps the first 20 bytes of the entry tail and follows them with a wave atom. The wave
        // holds frma, the bad esds, and an empty 8-byte atom of type zero that closes it.
        aac.entryTail = cat(Arrays.copyOf(aac.entryTail, 20),
                atom("wave", atom("frma", TinyMovies.str("mp4a")), badEsds, u32(8), u32(0)));
        QuickTimeValidationContext ctx = new QuickTimeValidationContext("wave.mov");

        parse(new QuickTimeParser(), ctx, TinyMovies.movie(true, aac));

        assertTrue(ctx.hasValidations(MediaValidationCode.FILE_APPEARS_CORRUPT));
    }

    @Test
    public void searcherHonoursItsOptions() throws Exception {
        byte[] movie = TinyMovies.movie(true, TinyMovies.jpegVideo(16, 8, TinyMovies.jpegFrames(1, 16, 8)), TinyMovies.captions(CAPTION));
        MovieAtom moov = parse(new QuickTimeParser(), new QuickTimeValidationContext("s.mov"), movie).findMovieAtom();

        // With no option, findChild looks only at direct children, so tkhd, which sits inside
        // trak, is not found. RECURSE finds both headers in track order, and the first has track
        // id 1.
        assertNull(moov.findChild(TrackHeaderAtom.class));
        List<TrackHeaderAtom> headers = moov.findChildren(TrackHeaderAtom.class, Container.Searcher.Option.RECURSE);
        assertEquals(2, headers.size());
        assertEquals(1, headers.get(0).getTrackId());
        assertNotNull(moov.findChild(TrackAtom.class));
        // FAIL_ON_MULTIPLE throws because there are two tracks. FAIL_ON_ZERO throws because this
        // file has no moof.
        try {
            moov.findChild(TrackAtom.class, Container.Searcher.Option.FAIL_ON_MULTIPLE);
            fail("two tracks");
        } catch (RuntimeException expected) {
        }
        try {
            moov.findChild(MovieFragmentAtom.class, Container.Searcher.Option.FAIL_ON_ZERO);
            fail("no fragment");
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void editListRules() throws Exception {
        // media time scale 600, movie time scale 1000: 100 ms of the movie is 60 media units
        EditListAtom oneRun = editList(new long[] { 100, 0, 0x10000 }, new long[] { 200, 60, 0x10000 });
        // The second edit starts at media time 60, exactly where the first edit's 100 ms (60
        // units) ends, so there is no gap. Rate 0x10000 is 1.0 in 16.16.
        assertTrue(oneRun.isEditListContinuous());
        assertTrue(oneRun.isNormalRate());

        // Starting at 120 leaves media 60 to 120 (100 ms) unplayed between the edits.
        EditListAtom gap = editList(new long[] { 100, 0, 0x10000 }, new long[] { 200, 120, 0x10000 });
        assertFalse(gap.isEditListContinuous());

        // 0xffffffff is -1 as a signed 32-bit value, which marks an empty edit. A leading empty
        // edit keeps the list continuous. Rate 0x8000 is 0.5, so the rate is not normal.
        EditListAtom delayed = editList(new long[] { 50, 0xffffffffL, 0x10000 }, new long[] { 300, 0, 0x8000 });
        assertTrue(delayed.isEditListContinuous());
        assertEquals(1, delayed.numberOfEmpties());
        assertEquals(-1, delayed.getTable().get(0).getMediaTime());
        assertFalse(delayed.isNormalRate());

        // An empty edit after a media edit breaks continuity, unlike the leading one above.
        EditListAtom emptyInside = editList(new long[] { 100, 0, 0x10000 }, new long[] { 50, 0xffffffffL, 0x10000 });
        assertFalse(emptyInside.isEditListContinuous());
    }

    @Test
    public void matrixReadsFixedPointFields() throws Exception {
        // a 90 degree rotation moved right by 8: a=0 b=1 u=0 c=-1 d=0 v=0 tx=8 ty=0 w=1
        byte[] rotated = cat(u32(0), u32(0x10000), u32(0), u32(0xffff0000L), u32(0), u32(0), u32(8 << 16), u32(0), u32(0x40000000));
        // Nine 32-bit words in the order a b u c d v tx ty w. The a to d and tx/ty words are 16.16
        // fixed point, so 0xffff0000 is -1.0 and 8 << 16 is 8.0. The u, v and w words are 2.30, so
        // 0x40000000 is 1.0.
        Matrix m = new Matrix(new QuickTimeParser(), new ByteArraySeekableDataInput(rotated, rotated.length));

        assertFalse(m.isIdentity());
        assertEquals(1.0, m.getB(), 0);
        assertEquals(-1.0, m.getC(), 0);
        assertEquals(8.0, m.getTx(), 0);
        assertEquals(1.0, m.getW(), 0);
        byte[] identity = TinyMovies.identityMatrix();
        assertTrue(new Matrix(new QuickTimeParser(), new ByteArraySeekableDataInput(identity, identity.length)).isIdentity());
    }

    @Test
    public void fragmentInfoSumsTheRunsWithTheHeaderDefaults() throws Exception {
        // tfhd: track 1 with a default sample duration (flag 0x08) of 512;
        // trun: sample sizes only (flag 0x200), 3 samples; a second traf: 2 samples with their own durations (0x100)
        byte[] traf1 = atom("traf", fullAtom("tfhd", 0, 0x08, u32(1), u32(512)),
                fullAtom("trun", 0, 0x200, u32(3), u32(10), u32(11), u32(12)));
        byte[] traf2 = atom("traf", fullAtom("tfhd", 0, 0, u32(2)),
                fullAtom("trun", 0, 0x100, u32(2), u32(100), u32(300)));
        // The mdat holds 33 bytes, the sum of the first traf's sample sizes 10 + 11 + 12. The
        // second traf declares durations only.
        byte[] movie = cat(atom("ftyp", TinyMovies.str("iso5"), u32(0)), atom("moof", traf1, traf2), atom("mdat", new byte[33]));

        QuickTimeFile file = parse(new MPEG4Parser(), new QuickTimeValidationContext("f.mp4"), movie);
        MovieFragmentAtom moof = file.findSingleChildOfType(MovieFragmentAtom.class, false, true);

        // Track 1 uses the tfhd default, so 3 samples * 512 = 1536. Track 2 has no default, so its
        // own durations add up to 100 + 300 = 400.
        assertEquals(3, moof.getFragmentInfo(1).samples);
        assertEquals(3 * 512, moof.getFragmentInfo(1).duration);
        assertEquals(2, moof.getFragmentInfo(2).samples);
        assertEquals(100 + 300, moof.getFragmentInfo(2).duration);
    }
}
