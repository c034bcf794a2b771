/*
 * Audio codec kinds; isLossless is true only for ALAC, FLAC and LPCM.
 */
package com.apple.jingle.foghorn.media.types;

public enum AudioCodec {

  AAC,
  ALAC,
  FLAC,
  AC3,
  HEAAC,
  HEAACv2,
  XHEAAC,
  EC3,
  LPCM,
  MP3,
  APAC,
  ANY;

  public boolean isLossless() {
    return this == ALAC || this == FLAC || this == LPCM;
  }
}
