package com.apple.its.jingle.leghorn.jaxb.quicktime;

import com.apple.jingle.leghorn.jaxb.quicktime.ChapterImageTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.ChapterTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.Movie;
import com.apple.jingle.leghorn.jaxb.quicktime.OnScreenDisplayTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.SoundTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.SubtitleTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.TimecodeTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.jaxb.quicktime.VideoTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.VttTrack;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Utility methods to work with quicktime.
 *
 */
public class QuickTimeUtil {
    /**
     * Matched against the element name's local part ignoring case; the namespace is not compared.
     */
    public static String THUMBNAIL_TAG_NAME = "thumbnail";

    /**
     * Extract tracks of the expected type from the movie's tracks.
     * 
     * Optionally filter by tagname so that only Tracks of the expected type and
     * whose JAXBElement name matches tagname (ignoring case) are extracted.
     * 
     * @param <T>
     * @param movieTracks
     * @param type
     * @param tagname
     * 
     * @return a list of tracks that are instances of the type class.
     */
    public static <T> List<T> movieTracksOfType(Movie.Tracks movieTracks, Class<T> type, String tagname) {
        // The empty list returned for null tracks cannot be modified, so callers must not add to
        // it.
        if (movieTracks == null) {
            return Collections.emptyList();
        }

        // The name filter runs before the type filter, and the result keeps the source list order.
        return movieTracks.getTimecodeOrSoundOrVideo().stream().filter(e -> {
            // A null or empty tagname disables name filtering, so only the type is checked.
            if ((tagname == null) || (tagname.isEmpty())) {
                return true;
            }
            return tagname.equalsIgnoreCase(e.getName().getLocalPart());
        }).map(e -> e.getValue()).filter(o -> type.isInstance(o)).map(s -> type.cast(s))
                .collect(Collectors.toList());
    }

    /**
     * Extract tracks of the expected type from the movie's tracks.
     * 
     * @param <T>
     * @param movieTracks
     * @param type
     * 
     * @return a list of tracks that are instances of the type class.
     */
    public static <T> List<T> movieTracksOfType(Movie.Tracks movieTracks, Class<T> type) {
        return QuickTimeUtil.movieTracksOfType(movieTracks, type, null);
    }

    /**
     * Return thumbnail tracks, possibly an empty list.
     * 
     * @param movieTracks
     * @return thumbnail tracks, possibly an empty list.
     */
    public static List<Track> thumbnailTracks(Movie.Tracks movieTracks) {
        // Only elements named thumbnail whose value is a Track or one of its subclasses are
        // returned.
        return QuickTimeUtil.movieTracksOfType(movieTracks, Track.class, THUMBNAIL_TAG_NAME);
    }

    /**
     * Return captions tracks, possibly an empty list.
     * 
     * @param movieTracks
     * @return captions tracks, possibly an empty list.
     */
    public static List<OnScreenDisplayTrack> captionsTracks(Movie.Tracks movieTracks) {
        // Subtitle and chapter-image tracks that are also OnScreenDisplayTrack instances are
        // removed, leaving the remaining on-screen display tracks.
        return QuickTimeUtil.movieTracksOfType(movieTracks, OnScreenDisplayTrack.class).stream()
            .filter(track -> !(track instanceof SubtitleTrack))
            .filter(track -> !(track instanceof ChapterImageTrack))
            .collect(Collectors.toList());
    }

    /**
     * Return tracks that are not known in the QuickTime XSD schema, possibly an
     * empty list.
     * 
     * @param movieTracks
     * @return tracks that are not known in the QuickTime XSD schema, possibly
     *         an empty list.
     */
    public static List<Track> unknownMovieTracks(Movie.Tracks movieTracks) {
        if (movieTracks == null) {
            return Collections.emptyList();
        }

        return movieTracks.getTimecodeOrSoundOrVideo().stream().filter(e -> {
            // Thumbnail elements are excluded by name first; after that, a value that is an
            // instance of any listed type, including a subclass, is not counted as unknown.
            return !THUMBNAIL_TAG_NAME.equalsIgnoreCase(e.getName().getLocalPart());
        }).map(e -> e.getValue()).filter(o -> Track.class.isInstance(o))
                .filter(track -> !(track instanceof ChapterImageTrack))
                .filter(track -> !(track instanceof ChapterTrack))
                .filter(track -> !(track instanceof OnScreenDisplayTrack))
                .filter(track -> !(track instanceof SoundTrack))
                .filter(track -> !(track instanceof SubtitleTrack))
                .filter(track -> !(track instanceof TimecodeTrack))
                .filter(track -> !(track instanceof VideoTrack))
                .filter(track -> !(track instanceof VttTrack))
                .map(s -> Track.class.cast(s))
                .collect(Collectors.toList());
    }
}
