package com.apple.jingle.leghorn.audio.flac;

import com.apple.jingle.leghorn.jaxb.flac.Dictionary;
import com.apple.jingle.leghorn.jaxb.flac.DictionaryEntry;
import com.apple.jingle.leghorn.jaxb.flac.Notification;
import com.apple.jingle.leghorn.jaxb.flac.NotificationList;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.NotificationPopulator;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationResult;

import java.util.Collection;
import java.util.Map;

/**
 * Turns validation results into notifications and adds them to a passed in NotificationList.
 * For each result:
 * - the asset name is taken relative to the file name, and a trailing ":offset" is split off
 * - the result's parameters are copied into a dictionary
 * - a "message" entry is added if the parameters have none
 * - an "offset" entry is added if an offset was found and the parameters have none
 */
public class FlacNotificationListPopulator implements NotificationPopulator {
    private final Collection<ValidationResult> validationResults;

    private final NotificationList notificationList;
    private final String fileName;

    public FlacNotificationListPopulator(final Collection<ValidationResult> validationResults, final NotificationList notificationList,
                                         final String fileName) {
        this.validationResults = validationResults;
        this.notificationList = notificationList;
        this.fileName = fileName;
    }

    /**
     * Returns false without touching the list when there are no results. Otherwise it adds exactly
     * one notification per result and returns true.
     */
    @Override
    public boolean populate() {


        // If there are no results we will not mutate the list-- meaning we will return false
        if (validationResults.isEmpty()) {
            return false;
        }


        for (final ValidationResult result : validationResults) {

            final Notification item = new Notification();
            notificationList.getNotification().add(item);

            // A name not starting with fileName is kept whole. A null media name or fileName
            // throws here.
            String name = result.getMediaName();
            if (name.startsWith(fileName)) {
                name = name.substring(fileName.length());
            }

            String offset = null;

            // Only text after the last colon is taken, and only if it is all ASCII digits. With
            // fileName "a.flac", "a.flac:1024" becomes asset "" and offset "1024", while "x:12a"
            // stays as it is with no offset.
            final int sep = name.lastIndexOf(':');
            if (sep != -1) {
                final String possibleOffset = name.substring(sep + 1);
                if (possibleOffset.matches("[0-9]+")) {
                    offset = possibleOffset;
                    name = name.substring(0, sep);
                }
            }

            // An empty name leaves the asset unset rather than setting it to an empty string.
            if (name.length() > 0) {
                item.setAsset(name);
            }

            item.setCode(result.getValidationCode());
            item.setLevel(result.getValidationLevel().name());
            final Dictionary dictionary = new Dictionary();
            item.setParameters(dictionary);

            final SimpleDictionary resultDictionary = result.getMediaNotificationParameterMap();
            // Every parameter is copied as is, in the map's iteration order, before the fallback
            // entries, so those entries come last.
            for (final Map.Entry<String, String> entry : resultDictionary.entrySet()) {
                final DictionaryEntry dictionaryEntry = new DictionaryEntry();
                dictionaryEntry.setKey(entry.getKey());
                dictionaryEntry.setValue(entry.getValue());
                dictionary.getEntry().add(dictionaryEntry);
            }

            // Prefers the media notification code's default message and falls back to the result's
            // own message when that code is null.
            if (!resultDictionary.containsKey("message")) {
                final MediaValidationCode code = result.getMediaNotificationCode();
                final DictionaryEntry dictionaryEntry = new DictionaryEntry();
                dictionaryEntry.setKey("message");
                dictionaryEntry.setValue(code != null ? code.getDefaultMessage() : result.getDefaultMessage());// fallback
                dictionary.getEntry().add(dictionaryEntry);
            }

            // A parameter already named "offset" wins over one parsed from the name.
            if (null != offset && offset.length() > 0 && !resultDictionary.containsKey("offset")) {
                final DictionaryEntry dictionaryEntry = new DictionaryEntry();
                dictionaryEntry.setKey("offset");
                dictionaryEntry.setValue(offset);
                dictionary.getEntry().add(dictionaryEntry);
            }
        }


        return true;
    }

}
