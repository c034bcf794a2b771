/*
 * Describes a notification code by its string and non-negative integer forms, default severity
 * level, default message template and property key.
 */
package com.apple.jingle.leghorn.media.notification;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

public interface MediaNotificationCode<ML extends MediaNotificationLevel<ML>> {

  @Nonnull
  String toStringCode();

  @Nonnegative
  int toIntegerCode();

  @Nonnull
  ML getDefaultMediaNotificationLevel();

  @Nonnull
  String getDefaultMessageTemplate();

  @Nonnull
  String getPropertyKey();
}
