/*
 * A MediaTrack subtype with no members beyond those of MediaTrack.
 */
package com.apple.jingle.leghorn.media.file;

public interface MediaTexmlTrack extends MediaTrack {
}
