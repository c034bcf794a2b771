/*
 * Parses a projection by matching constant names case-insensitively; unknown names and null fall
 * back to NONE, so the result is never null.
 */
package com.apple.jingle.foghorn.media.types;

import java.util.Arrays;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum Projection {
  NONE,
  FISHEYE,
  RECTILINEAR,
  EQUIRECTANGULAR,
  HALFEQUIRECTANGULAR;

  @Nonnull
  public static Projection fromString(@Nullable String projection) {
    return Arrays.stream(Projection.values())
      .filter(e -> e.name().equalsIgnoreCase(projection))
      .findFirst()
      .orElse(NONE);
  }
}
