/*
 * A MediaTrack subtype that adds no members of its own.
 */
package com.apple.jingle.leghorn.media.file;

public interface MediaSubtitleTrack extends MediaTrack {
}
