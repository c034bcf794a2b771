/*
 * Four HDR format constants with no fields or behavior.
 */
package com.apple.jingle.foghorn.media.types;

public enum HDRFormat {
  DolbyVision,
  HDR10,
  HDR10Plus,
  HLG;
}
