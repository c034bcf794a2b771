/*
 * Represents a chapter image track with no language and no extra fields beyond what
 * QtOnScreenDisplayTrack provides. Its kind is always chapter image, and its text form is just the
 * media name followed by empty brackets.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.leghorn.jaxb.quicktime.ChapterImageTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.locale.LocaleCode;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class QtChapterImageTrack 
    extends QtOnScreenDisplayTrack<ChapterImageTrack>
{
    /**
     * Kept static because every instance reports the same kind.
     */
    private static final MediaTrackKind trackKind = MediaTrackKind.CHAPTER_IMAGE;

    public
    QtChapterImageTrack(
        @Nonnull final QuickTimeMediaFile mediaFile,
        @Nonnull final ChapterImageTrack track)
    {
        super(mediaFile, track);
    }

    //===========================================
    @Override
    @Nullable
    public
    LocaleCode getLocale()
     {
         // Chapter image tracks carry no language, so callers of getLocale always get null here.
         return null;
    }

    //===========================================
    @Override
    public
    String toString()
    {
        return this.getMediaName() +
            "[]";
    }

    /**
     * @inheritDoc
     */

    @Override
    public MediaTrackKind
    getMediaTrackKind()
    {
        return trackKind;
    }
}
