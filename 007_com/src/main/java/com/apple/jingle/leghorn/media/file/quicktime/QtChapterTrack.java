/*
 * Represents a chapter track with no language and no fields of its own. It extends QuickTimeTrack
 * directly, not QtOnScreenDisplayTrack, so none of the dimension helpers are available to it. Its
 * kind is always chapters.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.leghorn.jaxb.quicktime.ChapterTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.locale.LocaleCode;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class QtChapterTrack 
    extends QuickTimeTrack<ChapterTrack>
{
    @Nonnull
    private static final MediaTrackKind trackKind = MediaTrackKind.CHAPTERS;
    //=================================================
    public
    QtChapterTrack(
        @Nonnull final QuickTimeMediaFile mediaFile,
        @Nonnull final ChapterTrack track)
    {
        super(mediaFile, track);
    }
     //===========================================
    @Override
    @Nullable
    public LocaleCode
    getLocale()
    {
        // Always null: no locale is read from the chapter track element.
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
