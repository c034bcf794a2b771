/*
 * Media file that holds an XML DOM node alongside a context and a file type but exposes no tracks.
 * Both getTracks overloads return an empty list, hasTrack returns false, and getFirstTrack and
 * getTrackById throw NoSuchElementException. The name and the uniform type identifier are read
 * from the MediaFileContext on each call, while the file type and the node are kept as given.
 * Duration is a MediaValueImpl wrapping null.
 */
package com.apple.jingle.leghorn.media.file;

import com.apple.jingle.leghorn.media.MediaTrackCriteria;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.math.BigInteger;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;

import org.w3c.dom.Node;

public class MediaFileBackedByXmlDescriptionImpl implements MediaFileBackedByXmlDescription {
    @Nonnull
    private final MediaFileContext metaData;

    @Nonnull
    private final MediaFileType fileType;

    @Nonnull
    private final Node xmlNode;

    /**
     * Stores the three references as passed; getXmlDescriptionNode later hands back this same
     * node.
     */
    public MediaFileBackedByXmlDescriptionImpl(
            @Nonnull final MediaFileContext metaData,
            @Nonnull final MediaFileType fileType,
            @Nonnull final Node xmlNode
    ) {
        this.metaData = metaData;
        this.fileType = fileType;
        this.xmlNode = xmlNode;
    }

    @Override
    public MediaFileType getMediaFileType() {
        return this.fileType;
    }

    @Override
    public String getMediaName() {
        return this.metaData.getMediaName();
    }

    @Override
    public List<? extends MediaTrack> getTracks() {
        return Collections.emptyList();
    }

    @Override
    public boolean hasTrack(MediaTrackCriteria... criteria) {
        return false;
    }

    @Override
    public <T extends MediaTrack> List<T> getTracks(Class<T> trackType, MediaTrackCriteria... criteria) {
        return Collections.emptyList();
    }

    @Override
    public <T extends MediaTrack> T getFirstTrack(Class<T> trackType, MediaTrackCriteria... criteria) throws NoSuchElementException {
        // Throws whatever the criteria, using the requested type's simple name as the message,
        // e.g. "MediaVideoTrack"; a null trackType raises NullPointerException here instead.
        throw new NoSuchElementException(trackType.getSimpleName());
    }

    @Override
    public MediaValue<MediaTime> duration() {
        // Wraps null rather than a zero MediaTime.
        return new MediaValueImpl<>(null);
    }

    @Override
    public MediaTrack getTrackById(BigInteger mediaTrackId) throws NoSuchElementException {
        // The message embeds the requested id, e.g. id 7 gives "Track[7]" and a null id gives
        // "Track[null]".
        throw new NoSuchElementException("Track["+mediaTrackId+"]");
    }

    @Override
    public UniformTypeIdentifier getUniformTypeIdentifier() {
        // Comes from the context, not from fileType.getUti(), so the two are independent of each
        // other.
        return this.metaData.getUniformTypeIdentifier();
    }


    @Override
    public Node getXmlDescriptionNode() {
        return this.xmlNode;
    }


}
