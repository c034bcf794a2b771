package com.apple.jingle.g5;

/**
 * Defines media sub kinds.
 *
 */
public enum MediaSubKind {
 
  /**
   * WEB_VTT is the only constant in this enum.
   */
  WEB_VTT
}
