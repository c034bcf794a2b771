/*
 * A track type that extends MediaTrack and declares no members of its own.
 */
package com.apple.jingle.leghorn.media.file;

public interface MediaCaptionsTrack extends MediaTrack {
}
