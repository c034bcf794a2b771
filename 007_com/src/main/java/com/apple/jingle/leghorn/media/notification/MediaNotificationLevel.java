/*
 * Marks a severity level type that orders itself against its own kind.
 */
package com.apple.jingle.leghorn.media.notification;

public interface MediaNotificationLevel<ML extends MediaNotificationLevel<ML>> extends Comparable<ML> {

}
