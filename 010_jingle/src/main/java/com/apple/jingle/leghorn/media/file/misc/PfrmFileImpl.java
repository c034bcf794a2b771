/*
 * Presents a parsed PFRM metadata description as a media file that holds exactly one track, a
 * PfrmTrackImpl built in the constructor from the same description. Every track lookup tests only
 * that single track. So each query answers with that one track, an empty list, false, or a
 * NoSuchElementException. Duration is taken from the track, and the XML description node comes
 * from passing the stored description to JaxbMarshallingUtility.toNode.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.jaxb.json.PfrmMetadataDescription;
import com.apple.jingle.leghorn.media.MediaTrackCriteria;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaFileType;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.media.file.Pfrm.MediaPfrmFile;
import com.apple.jingle.leghorn.timecode.MediaTime;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;

import org.w3c.dom.Node;

public class PfrmFileImpl extends XmlObjectMediaBase implements MediaPfrmFile {

    @Nonnull
    private final MediaFileType                 mediaFileType = MediaFileType.pfrm;
    @Nonnull
    private final PfrmTrackImpl                 track;
    /**
     * Kept only so getXmlDescriptionNode can marshal it back into a DOM node.
     */
    private final PfrmMetadataDescription       description;

    /**
     * The super call must come first because the track constructor reads this file's metadata and
     * media name through getters, and name is set by that call.
     */
    public PfrmFileImpl(@Nonnull MediaFileContext metaData, @Nonnull PfrmMetadataDescription description) {
        super(metaData, metaData.getMediaName());

        this.description = description;
        this.track = new PfrmTrackImpl(this, description);
    }


    @Override
    @Nonnull
    public MediaFileType getMediaFileType() {
        return mediaFileType;
    }

    @Override
    @Nonnull
    public String getMediaName() {
        return name;
    }

    @Override
    @Nonnull
    public List<? extends MediaTrack> getTracks() {
        return Collections.singletonList(track);
    }

    @Override
    public boolean hasTrack(@Nonnull MediaTrackCriteria... criteria) {
        if (MediaUtil.meetsCriteria(track, criteria)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    @Nonnull
    public <T extends MediaTrack> List<T> getTracks(Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) {
        // isInstance guards the cast, so asking for an unrelated track class gives an empty list
        // rather than a ClassCastException.
        if (trackType.isInstance(track) && MediaUtil.meetsCriteria(track, criteria)) {
            return Collections.singletonList(trackType.cast(track));
        }
        return Collections.emptyList();
    }

    @Override
    @Nonnull
    public <T extends MediaTrack> T getFirstTrack(Class<T> trackType, @Nonnull MediaTrackCriteria... criteria) throws NoSuchElementException {
        if (trackType.isInstance(track) && MediaUtil.meetsCriteria(track, criteria)) {
            return trackType.cast(track);
        }
        // The message is the class's simple name followed by the criteria array; for example,
        // MediaTrack with no criteria gives "MediaTrack[]".
        throw new NoSuchElementException(trackType.getSimpleName() + Arrays.toString(criteria));
    }

    @Override
    @Nonnull
    public MediaValue<MediaTime> duration() {
        return track.duration();
    }

    @Override
    @Nonnull
    public MediaTrack getTrackById(@Nonnull BigInteger mediaTrackId) throws NoSuchElementException {
        // The track always reports id BigInteger.ONE, so only an id equal to 1 matches; asking for
        // 2 throws with the message "PfrmTrack[2]".
        if (track.getTrackId().equals(mediaTrackId)) {
            return track;
        } else {
            throw new NoSuchElementException("PfrmTrack[" + mediaTrackId + "]");
        }
    }

    @Override
    @Nonnull
    public Node getXmlDescriptionNode() {
        return JaxbMarshallingUtility.toNode(description);
    }
}
