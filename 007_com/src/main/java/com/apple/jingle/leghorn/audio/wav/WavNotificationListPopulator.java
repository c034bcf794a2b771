/*
 * Turns validation results into Notification entries appended to a NotificationList. For each
 * result, the media name loses its file-name prefix and any trailing colon-and-digits part; that
 * part becomes an "offset" parameter and the rest becomes the asset. The result's parameter map is
 * copied into the notification's dictionary. A "message" or "offset" entry is added only when the
 * map lacks that key.
 */
package com.apple.jingle.leghorn.audio.wav;

import com.apple.jingle.leghorn.jaxb.wav.Dictionary;
import com.apple.jingle.leghorn.jaxb.wav.DictionaryEntry;
import com.apple.jingle.leghorn.jaxb.wav.Notification;
import com.apple.jingle.leghorn.jaxb.wav.NotificationList;
import com.apple.jingle.leghorn.media.NotificationPopulator;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationResult;

import java.util.Collection;
import java.util.Map;

public class WavNotificationListPopulator implements NotificationPopulator {

    private final Collection<ValidationResult> validationResults;
    private final NotificationList notificationList;
    private final String fileName;

    public WavNotificationListPopulator(Collection<ValidationResult> validationResults, NotificationList notificationList, String fileName) {
        this.validationResults = validationResults;
        this.notificationList = notificationList;
        this.fileName = fileName;
    }

    @Override
    public boolean populate() {
        // An empty collection leaves the list untouched and returns false, so callers can tell
        // whether anything was added.
        if (validationResults.isEmpty()) {
            return false;
        }
        for (ValidationResult result : validationResults) {
            Notification item = new Notification();
            // Items are appended, so notifications already in the list stay and a second call adds
            // duplicates.
            notificationList.getNotification().add(item);

            String name = result.getMediaName();
            if (name.startsWith(fileName)) {
                name = name.substring(fileName.length());
            }

            String offset = null;
            // Only a numeric tail after the last colon is split off. With fileName "take.wav",
            // "take.wav:4096" becomes name "" with offset "4096", so no asset is set, while
            // "take.wav/x:ab" keeps "/x:ab" as the asset.
            int sep = name.lastIndexOf(':');
            if (sep != -1) {
                String possibleOffset = name.substring(sep + 1);
                if (possibleOffset.matches("[0-9]+")) {
                    offset = possibleOffset;
                    name = name.substring(0, sep);
                }
            }
            if (name.length() > 0) {
                item.setAsset(name);
            }
            item.setCode(result.getValidationCode());
            item.setLevel(result.getValidationLevel().name());
            
            Dictionary dictionary = new Dictionary();
            item.setParameters(dictionary);
            SimpleDictionary resultDictionary = result.getMediaNotificationParameterMap();
            for (Map.Entry<String, String> entry : resultDictionary.entrySet()) {
                DictionaryEntry dictionaryEntry = new DictionaryEntry();
                dictionaryEntry.setKey(entry.getKey());
                dictionaryEntry.setValue(entry.getValue());
                dictionary.getEntry().add(dictionaryEntry);
            }
            // Falls back to the result's default message when the map supplies none.
            if (!resultDictionary.containsKey("message")) {
                DictionaryEntry dictionaryEntry = new DictionaryEntry();
                dictionaryEntry.setKey("message");
                dictionaryEntry.setValue(result.getDefaultMessage());
                dictionary.getEntry().add(dictionaryEntry);
            }
            // offset is never empty once set, since the pattern needs at least one digit.
            if (null != offset && offset.length() > 0 && !resultDictionary.containsKey("offset")) {
                DictionaryEntry dictionaryEntry = new DictionaryEntry();
                dictionaryEntry.setKey("offset");
                dictionaryEntry.setValue(offset);
                dictionary.getEntry().add(dictionaryEntry);
            }
        }
        return true;
    }
}
