/*
 * Represents a WebVTT media file as one WebVTT track built from a DOM description node. The
 * constructor stores the node and then builds the track, passing itself, and every track query
 * (listing, criteria matching, lookup by type or id, duration) is answered from that single track.
 * Type and criteria checks go through MediaUtil.meetsCriteria, so each result is either the one
 * track or nothing.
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

import org.w3c.dom.Node;

public class WebVTTMediaFileImpl extends XmlObjectMediaBase implements MediaFileBackedByXmlDescription {
    @Nonnull
    private final MediaFileType mediaFileType;

    @Nonnull
    private final WebVTTMediaTrackImpl track;

    private final Node node;

    public WebVTTMediaFileImpl(@Nonnull MediaFileContext metaData, @Nonnull Node node) {
        super(metaData, metaData.getMediaName());
        this.mediaFileType = MediaFileType.wvtt;
        this.node = node;
        // The track is built last because its constructor reads this file's name and metadata,
        // which the super call has already set.
        this.track = new WebVTTMediaTrackImpl(metaData, this, node);
    }

    @Override
    @Nonnull
    public MediaFileType getMediaFileType() {
        return mediaFileType;
    }

    @Override @Nonnull
    public String getMediaName() {
        return name;
    }

    @Override @Nonnull
    public List<? extends MediaTrack> getTracks() {
        return Collections.singletonList(this.track);
    }

    @Override
    public boolean hasTrack(@Nonnull MediaTrackCriteria... criteria) {
        // Criteria are checked against the only track, so the file has a matching track exactly
        // when that track matches.
        if (MediaUtil.meetsCriteria(this.track, criteria)) {
            return true;
        } else {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    @Override @Nonnull
    public <T extends MediaTrack> List<T> getTracks (Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) {
        // The result holds zero or one element: the track when it is an instance of trackType and
        // passes meetsCriteria, and an empty list otherwise.
        if (trackType.isInstance(this.track) && MediaUtil.meetsCriteria(this.track, criteria)) {
            return Collections.singletonList( trackType.cast(this.track));
        }
        return Collections.emptyList();
    }

    @SuppressWarnings("unchecked")
    @Override @Nonnull
    public <T extends MediaTrack> T getFirstTrack (Class<T> trackType, @Nonnull MediaTrackCriteria... criteria)
            throws NoSuchElementException
    {
        if (trackType.isInstance(this.track) && MediaUtil.meetsCriteria(this.track, criteria)) {
            return trackType.cast(this.track);
        }
        // The message joins the requested type's simple name with the criteria array; for example,
        // it reads "MediaWebVTTTrack[]" when no criteria were given.
        throw new NoSuchElementException(trackType.getSimpleName() + Arrays.toString(criteria));
    }

    @Override @Nonnull
    public MediaValue<MediaTime> duration() {
        return this.track.duration();
    }

    @Override @Nonnull
    public MediaTrack getTrackById (@Nonnull BigInteger mediaTrackId ) throws NoSuchElementException {
        // The track's id is fixed at 1, so only an id equal in value to BigInteger.ONE finds it,
        // and any other id throws.
        if (this.track.getTrackId().equals(mediaTrackId)) {
            return this.track;
        } else {
            throw new NoSuchElementException("WebVTTMediaTrack["+mediaTrackId+"]");
        }
    }

    @Override @Nonnull
    public Node getXmlDescriptionNode() {
        return node;
    }
}
