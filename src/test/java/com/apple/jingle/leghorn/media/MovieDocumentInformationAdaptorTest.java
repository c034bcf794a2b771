/*
 * Parses movie description XML with a namespace-aware DOM parser and reads it through
 * MovieDocumentInformationAdaptor. The tests check the movie clock, the choice of primary video
 * and sound tracks, and the values decoded from sample description elements. Variants of the MOVIE
 * text, made with string replacement, cover missing tracks, a different sample rate unit, and
 * other field settings.
 */
package com.apple.jingle.leghorn.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import com.apple.jingle.foghorn.media.FrameGeometry;
import com.apple.jingle.foghorn.media.types.ColorSpace;
import com.apple.jingle.foghorn.media.types.FieldOrdering;
import com.apple.jingle.leghorn.timecode.MediaTime;

import org.junit.Test;
import org.w3c.dom.Node;

/**
 * The describe path of a QuickTime movie: the movie description, as the describer writes it, read
 * through the movie type system.
 */
public class MovieDocumentInformationAdaptorTest {

    /**
     * Track 1 is disabled, so enabled track 2 should be the primary video. Track 3 is the sound
     * track, and chapter track 4 is the only track that is neither video nor sound.
     */
    private static final String MOVIE = "<movie>"
            + "<clock time_scale='600' total_duration='6000' poster_time='300'/>"
            + "<tracks>"
            + "<video index='1' type='vide' enabled='false'><track_id>1</track_id></video>"
            + "<video index='2' type='vide' enabled='true'><track_id>2</track_id>"
            + "<matrix identity='false'><a>1.0</a></matrix>"
            + "<duration units='seconds' milliseconds='10000'>10.0</duration>"
            + "<duration_statistics mean_duration='1001' total_duration='300300' uniform='true' time_scale='30000'/>"
            + "<encoded_dimensions><width>720</width><height>480</height></encoded_dimensions>"
            + "<display_dimensions><width>640</width><height>480</height></display_dimensions>"
            + "<field_dominance>interlaced</field_dominance>"
            + "<sample_description><colr><color_parameter_type>nclc</color_parameter_type>"
            + "<matrix_index>1</matrix_index><primaries_index>1</primaries_index>"
            + "<transfer_function_index>1</transfer_function_index></colr>"
            + "<pasp><horizontal_spacing>8</horizontal_spacing><vertical_spacing>9</vertical_spacing></pasp>"
            + "<fiel><field_count>2</field_count><field_ordering>9</field_ordering></fiel></sample_description>"
            + "</video>"
            + "<sound index='3' type='soun' enabled='true'><track_id>3</track_id>"
            + "<language numeric='0'>eng</language><extended_language>fr-CA</extended_language>"
            + "<sample_rate units='kilohertz'>44.1</sample_rate></sound>"
            + "<chapter index='4' type='text' enabled='false'><track_id>4</track_id></chapter>"
            + "</tracks>"
            + "<parse_alerts><alert><message>first</message></alert></parse_alerts>"
            + "<validation_alerts><alert><message>second</message></alert></validation_alerts>"
            + "</movie>";

    private static MovieDocumentInformationAdaptor adaptor(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Node node = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        return MovieDocumentInformationAdaptor.createForDescriptionDocument(node);
    }

    @Test
    public void aMovieDescriptionIsReadThroughItsTypedBeans() throws Exception {
        MovieDocumentInformationAdaptor movie = adaptor(MOVIE);
        // Clock values at time scale 600: 6000 is ten seconds and the poster at 300 is half a
        // second.
        assertEquals(new MediaTime(6000, 600), movie.getDuration());
        assertEquals(new MediaTime(300, 600), movie.getPosterTime());
        // The chapter track makes this true.
        assertTrue(movie.movieHasNonAVTracks());
        assertFalse(movie.matrixIsIdentity());
        // Parse alerts come first, then validation alerts.
        assertEquals(Arrays.asList("first", "second"), movie.getAlerts());

        MovieDocumentInformationAdaptor.VideoInformation video = movie.getPrimaryVideoTrackInformation();
        assertEquals(2, video.getTrackID());
        // Taken from the milliseconds attribute of duration.
        assertEquals(10000, video.getDurationMillis());
        assertEquals(new FrameGeometry.Dimensions(640, 480), video.getVideoDisplayDimensions());
        // The encoded size and the pasp 8 by 9 give the frame geometry, while display dimensions
        // come from their own element.
        assertEquals(new FrameGeometry(new FrameGeometry.Dimensions(720, 480), new FrameGeometry.Pasp(8, 9)),
                video.getVideoFrameGeometry());
        // Two fields with ordering 9 map to top field first.
        assertEquals(FieldOrdering.TOP_FIELD_FIRST, video.getActualFieldOrdering());
        // nclc with all three indexes at 1 maps to BT709.
        assertEquals(ColorSpace.BT709, video.getActualNCLC());
        // The time scale comes from duration_statistics, not from the movie clock's 600.
        assertEquals(30000, video.getTimeScale());
        // There is no gamma element in the sample description.
        assertFalse(video.hasGamma());

        // 44.1 kilohertz becomes 44100.
        assertEquals(44100, movie.getPrimarySoundTrackInformation().getSampleRate());
        // The locale comes from extended_language fr-CA rather than from language eng.
        assertEquals("fr-CA", movie.getPrimarySoundTrackInformation().getLocale().toString());
    }

    @Test
    public void withoutEnabledTracksOrMatrixTheMovieHasNoPrimaryTrack() throws Exception {
        // Every track becomes disabled, the matrix element is removed, and the single chapter
        // track is removed by the greedy pattern.
        MovieDocumentInformationAdaptor movie = adaptor(MOVIE.replace("enabled='true'", "enabled='false'")
                .replace("<matrix identity='false'><a>1.0</a></matrix>", "")
                .replaceAll("<chapter .*</chapter>", ""));
        assertNull(movie.getPrimaryVideoTrackInformation());
        assertNull(movie.getPrimarySoundTrackInformation());
        // With no matrix element, the movie reports an identity matrix.
        assertTrue(movie.matrixIsIdentity());
        assertFalse(movie.movieHasNonAVTracks());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aSampleRateNotInKilohertzIsRefused() throws Exception {
        // The adaptor builds without error; the exception comes from getSampleRate when the unit
        // is hertz.
        adaptor(MOVIE.replace("units='kilohertz'>44.1", "units='hertz'>44100")).getPrimarySoundTrackInformation()
                .getSampleRate();
    }

    @Test
    public void aFielWithOneFieldIsProgressiveAndUnknownOrderingsAreNotMapped() throws Exception {
        String progressive = MOVIE.replace("<field_count>2</field_count>", "<field_count>1</field_count>");
        // A field count of 1 means progressive, whatever the ordering value.
        assertEquals(FieldOrdering.PROGRESSIVE, adaptor(progressive).getPrimaryVideoTrackInformation().getActualFieldOrdering());
        String unmapped = MOVIE.replace("<field_ordering>9</field_ordering>", "<field_ordering>3</field_ordering>");
        MovieDocumentInformationAdaptor.VideoInformation video = adaptor(unmapped).getPrimaryVideoTrackInformation();
        // Ordering 3 with two fields has no mapping, so the actual ordering is null.
        assertNull(video.getActualFieldOrdering());
        // The effective ordering falls back to progressive when the actual one is null.
        assertEquals(FieldOrdering.PROGRESSIVE, video.getEffectiveFieldOrdering());
    }
}
