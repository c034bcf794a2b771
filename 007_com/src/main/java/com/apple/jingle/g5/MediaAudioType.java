/*
 * Two audio type constants only, STEREO and SURROUND, with no finer split.
 */
package com.apple.jingle.g5;

public enum MediaAudioType {
    STEREO,
    SURROUND
}
