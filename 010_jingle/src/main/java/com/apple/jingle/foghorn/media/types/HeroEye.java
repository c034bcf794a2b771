/*
 * Parses an eye marker case-insensitively: L or LEFT gives LEFT, R or RIGHT gives RIGHT, and
 * anything else, including null, gives NONE.
 */
package com.apple.jingle.foghorn.media.types;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum HeroEye {
  NONE,
  LEFT,
  RIGHT;

  @Nonnull
  public static HeroEye fromString(@Nullable String heroEyeString) {
    if ("L".equalsIgnoreCase(heroEyeString) || "LEFT".equalsIgnoreCase(heroEyeString)) {
      return LEFT;
    }
    if ("R".equalsIgnoreCase(heroEyeString) || "RIGHT".equalsIgnoreCase(heroEyeString)) {
      return RIGHT;
    }
    return NONE;
  }

}
