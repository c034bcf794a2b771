/*
 * Represents a timed-text subtitle file as a media file with exactly one subtitle track, built
 * from its parsed description. The constructor builds the track, takes the file's duration from
 * it, and then reports each notification in the description as an issue on the media context.
 * Every track lookup tests that one track against the caller's type and criteria. A lookup returns
 * the track, or an empty list, or throws when a single result is required. The description is kept
 * so it can be marshalled back to an XML node and asked for its TTML version.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.jaxb.subtitle.description.DictionaryEntry;
import com.apple.jingle.leghorn.jaxb.subtitle.description.Notification;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SubtitleDescription;
import com.apple.jingle.leghorn.media.MediaTrackCriteria;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaFileBackedByXmlDescription;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaFileType;
import com.apple.jingle.leghorn.media.file.MediaTrack;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.timecode.MediaTime;

import java.math.BigInteger;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;

import org.apache.mahout.math.Arrays;
import org.w3c.dom.Node;

public class IttMediaFileImpl extends XmlObjectMediaBase implements MediaFileBackedByXmlDescription
{
    @Nonnull
    private final MediaFileType mediaFileType = MediaFileType.subtitle;

    @Nonnull
    private final IttMediaTrackImpl track;

    @Nonnull
    private final MediaValue<MediaTime> duration;

    private final SubtitleDescription subtitleDescriptionJaxb;

    public IttMediaFileImpl(@Nonnull MediaFileContext ctx, @Nonnull SubtitleDescription jaxbObject)
    {
        super(ctx, ctx.getMediaName());
        this.subtitleDescriptionJaxb = jaxbObject;
        // The track has to be created first, because the duration on the next line is read from
        // it.
        this.track = new IttMediaTrackImpl(ctx, this, jaxbObject);
        this.duration = new MediaValueImpl<>(this.track.tryGetDuration());

        // The notifications element is optional; when it is absent, no issues are added.
        if (jaxbObject.getNotifications() != null)
        {
            for (Notification notification : jaxbObject.getNotifications().getNotification())
            {
                // The notification's string code is mapped to a validation code, with
                // FILE_ALERT_PASSTHROUGH passed as the fallback.
                MediaValidationCode validationCode = MediaValidationCode.valueOfStringCode(notification.getCode(), MediaValidationCode.FILE_ALERT_PASSTHROUGH);
                // Parameters start from the shared base dictionary. Each add returns a dictionary
                // that is assigned back to the local variable, so all of the notification's
                // entries accumulate there.
                SimpleDictionary parameters = MediaUtil.dictionary;
                if (notification.getParameters() != null)
                {
                    for (DictionaryEntry entry : notification.getParameters().getEntry())
                    {
                        parameters = parameters.add(entry.getKey(), entry.getValue());
                    }
                }
                // Each notification is recorded against the file's media name with its own
                // parameter set.
                ctx.addIssue(validationCode, ctx.getMediaName(), parameters);
            }
        }
    }

    @Nonnull
    @Override
    public MediaFileType getMediaFileType()
    {
        return this.mediaFileType;
    }

    @Nonnull
    @Override
    public String getMediaName()
    {
        return this.name;
    }

    @Nonnull
    public IttMediaTrackImpl getTrack()
    {
        return this.track;
    }

    @Nonnull
    @Override
    public List<? extends IttMediaTrackImpl> getTracks()
    {
        return Collections.singletonList(this.track);
    }

    @Override
    public boolean hasTrack(@Nonnull MediaTrackCriteria... criteria)
    {
        // True only when the single track satisfies the criteria as judged by
        // MediaUtil.meetsCriteria.
        if (MediaUtil.meetsCriteria(this.track, criteria))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Nonnull
    @Override
    public <T extends MediaTrack> List<T> getTracks(@Nonnull Class<T> trackType, @Nonnull MediaTrackCriteria... criteria)
    {
        // The track must be an instance of the requested type and must pass the criteria;
        // otherwise an empty list is returned rather than an exception.
        if (trackType.isInstance(this.track) && MediaUtil.meetsCriteria(this.track, criteria))
        {
            return Collections.singletonList(trackType.cast(this.track));
        }
        else
        {
            return Collections.emptyList();
        }
    }

    @Nonnull
    @Override
    public <T extends MediaTrack> T getFirstTrack(@Nonnull Class<T> trackType, MediaTrackCriteria... criteria)
    {
        if (trackType.isInstance(this.track) && MediaUtil.meetsCriteria(this.track, criteria))
        {
            return trackType.cast(this.track);
        }
        else
        {
            // Unlike the list form, this method throws when nothing matches. The message joins the
            // requested type's simple name with the text of the criteria array.
            throw new NoSuchElementException(trackType.getSimpleName() + Arrays.toString(criteria));
        }
    }

    @Nonnull
    @Override
    public MediaTrack getTrackById(@Nonnull BigInteger mediaTrackId) throws NoSuchElementException
    {
        // Ids are compared by value with BigInteger.equals, and any id other than the track's own
        // throws.
        if (this.track.getTrackId().equals(mediaTrackId))
        {
            return this.track;
        }

        throw new NoSuchElementException("MediaTrack[" + mediaTrackId + "]");
    }

    @Nonnull
    @Override
    public MediaValue<MediaTime> duration()
    {
        return this.duration;
    }

    @Nonnull
    @Override
    public Node getXmlDescriptionNode()
    {
        // The stored description is marshalled again on each call.
        return JaxbMarshallingUtility.toNode(this.subtitleDescriptionJaxb);
    }

    public BigInteger getTtmlVersion()
    {
        return this.subtitleDescriptionJaxb.getTtmlVersion();
    }

}
