/*
 * Ranks validation severities from FATAL down to NONE by declaration order and maps each to a
 * java.util.logging level. A level name is parsed through a case-insensitive lookup that also
 * accepts a few aliases. Severity checks compare ordinals, where a smaller ordinal means more
 * severe.
 */
package com.apple.jingle.leghorn.media.validator;

import com.apple.jingle.leghorn.media.notification.MediaNotificationLevel;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum ValidationLevel implements MediaNotificationLevel<ValidationLevel>, Serializable {
  // Do NOT modify the ordering of the entries in this enum! We depend on the declaration order
  // (via compareTo()) to compare severities.
  FATAL(Level.INFO), ERROR(Level.INFO), WARNING(Level.INFO), INFO(Level.INFO), GRANDFATHERED(Level.INFO), DISABLED(
      Level.INFO), SHADOW(Level.INFO), DEBUG(Level.FINE), NONE(Level.OFF);

  @Nonnull
  private final Level loggingLevel;

  ValidationLevel(@Nonnull Level loggingLevel) {
    this.loggingLevel = loggingLevel;
  }

  @Nonnull
  public Level getLoggingLevel() {
    return loggingLevel;
  }

  @Nonnull
  private static Map<String, ValidationLevel> createLookupMap() {
    // CASE_INSENSITIVE_ORDER makes Warn, WARNING and warning all resolve. The aliases off and
    // false map to NONE, warn maps to WARNING and fail maps to ERROR.
    Map<String, ValidationLevel> lookupMap = new TreeMap<String, ValidationLevel>(String.CASE_INSENSITIVE_ORDER);
    for (ValidationLevel value : ValidationLevel.values()) {
      lookupMap.put(value.name(), value);
    }
    lookupMap.put("off", NONE);
    lookupMap.put("false", NONE);
    lookupMap.put("warn", WARNING);
    lookupMap.put("fail", ERROR);
    return lookupMap;
  }

  @Nonnull
  private final static Map<String, ValidationLevel> lookupMap = createLookupMap();

  public final boolean asSevereAs(@Nonnull ValidationLevel level) {
    // True when this level is declared at or before the given one, e.g. ERROR.asSevereAs(WARNING)
    // is true and INFO.asSevereAs(WARNING) is false.
    return compareTo(level) <= 0;
  }

  public final static ValidationLevel valueOfString(@Nullable String levelName) {
    if (null != levelName) {
      // Unknown names give null.
      return lookupMap.get(levelName);
    } else {
      return null;
    }
  }

  @Nonnull
  public final static ValidationLevel valueOfString(@Nullable String levelName, @Nonnull ValidationLevel defaultValue) {
    ValidationLevel level = valueOfString(levelName);
    if (null != level) {
      return level;
    } else {
      return defaultValue;
    }
  }

}
