package com.apple.jingle.leghorn.media.notification;

import com.apple.jingle.leghorn.media.validator.SimpleDictionary;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * A notification pairs a level type with a code type whose default level has that same level type.
 */
public interface MediaNotification<ML extends MediaNotificationLevel<ML>, MC extends MediaNotificationCode<ML>>
    extends Serializable {

  @Nonnull
  String getMediaName(); // To which media entity/File/Stream does this notification apply?

  @Nonnull
  MC getMediaNotificationCode(); // Code or Type of the Notification

  @Nonnull
  ML getMediaNotificationLevel(); // Severity of the Notification

  @Nonnull
  String getDefaultMessage(); // An English message. This can be used for debug purposes. It is not intended as a GUI message.

  @Nonnull
  SimpleDictionary getMediaNotificationParameterMap(); // Parameters to expand in the getDefaultMessageTemplate
}
