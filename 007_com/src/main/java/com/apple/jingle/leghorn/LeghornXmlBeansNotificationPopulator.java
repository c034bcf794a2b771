/*
 * Copies validation results into Notification entries appended to a NotificationList. For each
 * result, the media name is first stripped of the file name prefix. A trailing ":digits" part is
 * then split off as the offset, and whatever remains becomes the asset. Code and level are copied
 * over, the parameters go into a dictionary, and "message" and "offset" are added only when the
 * parameters lack them. populate returns false and adds nothing when there are no results.
 */
package com.apple.jingle.leghorn;

import com.apple.jingle.leghorn.media.NotificationPopulator;
import com.apple.jingle.leghorn.media.beans.Dictionary;
import com.apple.jingle.leghorn.media.beans.Notification;
import com.apple.jingle.leghorn.media.beans.NotificationList;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationResult;
import com.apple.jingle.leghorn.util.MediaDescriptionHelper;

import java.util.Collection;

public class LeghornXmlBeansNotificationPopulator implements NotificationPopulator
{
  private final Collection<ValidationResult> validationResults;
  private final NotificationList notificationList;
  private final String fileName;

  public LeghornXmlBeansNotificationPopulator(final Collection<ValidationResult> validationResults,
      final NotificationList notificationList, final String fileName)
  {
    this.validationResults = validationResults;
    this.notificationList = notificationList;
    this.fileName = fileName;
  }

  @Override
  public boolean populate()
  {
    if (validationResults.isEmpty()) {
      return false;
    }
    for (ValidationResult result : validationResults) {
      Notification item = notificationList.addNewNotification();

      // parse the name into asset and offset parts
      String name = result.getMediaName();
      // Example with fileName "a.mov": "a.mov:1024" becomes ":1024", which gives offset "1024" and
      // an empty name. "a.mov/v:x" keeps "/v:x" whole, since "x" is not all digits.
      if (name.startsWith(fileName)) {
        name = name.substring(fileName.length());
      }
      String offset = null;
      int sep = name.lastIndexOf(':');
      if (sep != -1) {
        String possibleOffset = name.substring(sep + 1);
        if (possibleOffset.matches("[0-9]+")) {
          offset = possibleOffset;
          name = name.substring(0, sep);
        }
      }

      // An empty name, e.g. one that was just the file name, leaves the asset unset.
      if (name.length() > 0) {
        item.setAsset(name);
      }
      item.setCode(result.getValidationCode());
      item.setLevel(result.getValidationLevel().name());
      // fill in the parameters
      SimpleDictionary resultDictionary = result.getMediaNotificationParameterMap();
      Dictionary dictionary = MediaDescriptionHelper.fromSimpleDictionary(item, resultDictionary);
      // Values already in the result's parameters win; the default message is added only when no
      // "message" key exists.
      if (!resultDictionary.containsKey("message")) {
        MediaDescriptionHelper.add(dictionary, "message", result.getDefaultMessage());
      }
      // The offset taken from the name is added only if the parameters have no "offset" of their
      // own.
      if (null != offset && offset.length() > 0 && !resultDictionary.containsKey("offset")) {
        MediaDescriptionHelper.add(dictionary, "offset", offset);
      }
    }
    return true;
  }
}
