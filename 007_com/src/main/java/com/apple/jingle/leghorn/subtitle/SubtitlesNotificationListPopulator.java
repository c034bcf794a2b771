/*
 * Turns each validation result into a Notification appended to the shared notification list. The
 * asset name and an optional numeric offset come from the result's media name, and the result's
 * parameters are copied into a dictionary. populate reports whether any result existed. The list
 * is changed in place, so calling populate twice appends duplicate items.
 */
package com.apple.jingle.leghorn.subtitle;

import com.apple.jingle.leghorn.jaxb.subtitle.description.Dictionary;
import com.apple.jingle.leghorn.jaxb.subtitle.description.DictionaryEntry;
import com.apple.jingle.leghorn.jaxb.subtitle.description.Notification;
import com.apple.jingle.leghorn.jaxb.subtitle.description.NotificationList;
import com.apple.jingle.leghorn.media.NotificationPopulator;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationResult;

import java.util.Collection;
import java.util.Map;

/**
 * Subtitles Populator for the Notification List.
 */
public class SubtitlesNotificationListPopulator implements NotificationPopulator {
    private final Collection<ValidationResult> validationResults;
    private final NotificationList notificationList;
    private final String fileName;

    public SubtitlesNotificationListPopulator(Collection<ValidationResult> validationResults, NotificationList notificationList, String fileName) {
        this.validationResults = validationResults;
        this.notificationList = notificationList;
        this.fileName = fileName;
    }

    @Override
    public boolean populate() {
        // Returns false, leaving the list untouched, when there are no results.
        if (validationResults.isEmpty()) {
            return false;
        }
        for (ValidationResult result : validationResults) {
            final Notification item = new Notification();
            // The item is appended before it is filled in; the setters below still change the
            // listed object.
            notificationList.getNotification().add(item);
            String name = result.getMediaName();
            // Strips the file name prefix, so "movie.itt:120" with fileName "movie.itt" becomes
            // ":120".
            if (name.startsWith(fileName)) {
                name = name.substring(fileName.length());
            }
            String offset = null;
            // Text after the last colon counts as an offset only when it is all digits; ":120"
            // gives offset "120" and an empty name.
            int sep = name.lastIndexOf(':');
            if (sep != -1) {
                String possibleOffset = name.substring(sep + 1);
                if (possibleOffset.matches("[0-9]+")) {
                    offset = possibleOffset;
                    name = name.substring(0, sep);
                }
            }
            // An empty name leaves the asset unset, as when the media name was only the file name
            // plus an offset.
            if (name.length() > 0) {
                item.setAsset(name);
            }
            item.setCode(result.getValidationCode());
            item.setLevel(result.getValidationLevel().name());

            final Dictionary dictionary = new Dictionary();
            item.setParameters(dictionary);
            SimpleDictionary resultDictionary = result.getMediaNotificationParameterMap();
            for (Map.Entry<String, String> entry : resultDictionary.entrySet()) {
                DictionaryEntry dictionaryEntry = new DictionaryEntry();
                dictionaryEntry.setKey(entry.getKey());
                dictionaryEntry.setValue(entry.getValue());
                dictionary.getEntry().add(dictionaryEntry);
            }
            // Entries from the result take precedence: the default message and the parsed offset
            // are added only when the result has no such key.
            if (!resultDictionary.containsKey("message")) {
                // Add default message
                DictionaryEntry dictionaryEntry = new DictionaryEntry();
                dictionaryEntry.setKey("message");
                dictionaryEntry.setValue(result.getDefaultMessage());
                dictionary.getEntry().add(dictionaryEntry);
            }
            if (null != offset && offset.length() > 0 && !resultDictionary.containsKey("offset")) {
                // Add the offset
                DictionaryEntry dictionaryEntry = new DictionaryEntry();
                dictionaryEntry.setKey("offset");
                dictionaryEntry.setValue(offset);
                dictionary.getEntry().add(dictionaryEntry);
            }
        }
        return true;
    }
}
