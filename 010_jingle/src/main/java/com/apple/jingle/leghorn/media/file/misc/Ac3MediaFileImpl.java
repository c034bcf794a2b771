/*
 * Presents an AC-3 audio file, described by a parsed XML document, as a media file holding exactly
 * one sound track. The constructor builds that track from the same document. Every track lookup
 * tests that single track against the requested type and criteria, then returns it, returns an
 * empty list or throws NoSuchElementException. Duration is taken straight from the track.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.media.MediaTrackCriteria;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaFileBackedByXmlDescription;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaFileType;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.timecode.MediaTime;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class Ac3MediaFileImpl extends XmlObjectMediaBase implements MediaFileBackedByXmlDescription {
    @Nonnull
    private final MediaFileType mediaFileType;
    @Nonnull
    private final Ac3MediaTrackImpl track;
    @Nonnull
    private final Document xmlDocument;

    public Ac3MediaFileImpl(@Nonnull MediaFileContext metaData, @Nonnull Document xmlDocument) {
        super(metaData,metaData.getMediaName());
        this.mediaFileType = MediaFileType.ac3;

        this.xmlDocument = xmlDocument;

        // Built last, after super() has stored the metadata and name, because the track's
        // constructor reads both back from this file through getMediaFileMetaData() and
        // getMediaName().
        this.track = new Ac3MediaTrackImpl(this, xmlDocument);
    }

    @Override
    @Nonnull
    public Node getXmlDescriptionNode() {
        // The whole document serves as the description node, and it is the same one the track read
        // its values from.
        return xmlDocument;
    }


	@Override
    @Nonnull
    public MediaFileType getMediaFileType() {
        return mediaFileType;
    }
    
    @Override
    public String getMediaName() {
    	// name is the value passed to super(), the context's media name; the track's own name
    	// appends "#1" to it.
    	return name;
    }

    @Nonnull
    public Ac3MediaTrackImpl getTrack() {
        return track;
    }

    @Override
    @Nonnull
    public List<? extends Ac3MediaTrackImpl> getTracks() {
        // Always a one-element immutable list from Collections.singletonList.
        return Collections.singletonList(track);
    }

    @Override
    @Nonnull
    public <T extends MediaTrack> List<T> getTracks(@Nonnull Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) {
        // we will assume the criteria
        // for Ac3 is 1 audio track
        if (trackType.isInstance(track) && MediaUtil.meetsCriteria(track, criteria)) {
            // Both checks must pass; a class the track is not an instance of yields the empty list
            // below rather than an exception.
            return Collections.singletonList(trackType.cast(track));
        }

        return Collections.emptyList();
    }

    @Override
    public boolean hasTrack(@Nonnull MediaTrackCriteria... criteria) {
        // Only the criteria are tested here; unlike the other lookups, no track type is checked.
        if (MediaUtil.meetsCriteria(track, criteria)) {
            return true;
        }

        return false;
    }

    @Override
    @Nonnull
    public <T extends MediaTrack> T getFirstTrack(
    		@Nonnull Class<T> trackType,
    		MediaTrackCriteria ... criteria
    ) {
        // we will assume the criteria
        // for Ac3 is 1 audio track
        if (trackType.isInstance(track) && MediaUtil.meetsCriteria(track, criteria)) {
            return trackType.cast(track);
        }

        // The message joins the requested class's simple name and the criteria array, e.g.
        // MediaSoundTrack[] when no criteria were given.
        throw new NoSuchElementException(trackType.getSimpleName() + Arrays.toString(criteria));
    }

    @Override
    @Nonnull
    public MediaTrack getTrackById(@Nonnull BigInteger mediaTrackId) throws NoSuchElementException {
        // The track id is fixed at one, so only an id equal in value to BigInteger.ONE finds the
        // track.
        if (track.getTrackId().equals(mediaTrackId)) {
            return track;
        }

        throw new NoSuchElementException("Ac3MediaTrack[" + mediaTrackId + "]");
    }

    @Nonnull
    @Override
    public MediaValue<MediaTime> duration() {
        // The same MediaValue the track holds, so it carries no value when the track could not
        // derive a duration.
        return track.duration();
    }
}
