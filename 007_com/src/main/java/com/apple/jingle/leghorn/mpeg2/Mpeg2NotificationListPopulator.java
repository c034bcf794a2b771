/*
 * Turns validation results into Notification entries appended to a NotificationList in an MPEG-2
 * description. For each result it strips the file name prefix from the media name and splits off a
 * trailing ":digits" offset. It then sets asset, code and level, and copies the parameter map into
 * a Dictionary, adding a default message and the offset when those keys are absent. Calling
 * populate twice appends every result twice.
 */
package com.apple.jingle.leghorn.mpeg2;

import com.apple.jingle.leghorn.jaxb.mpeg2.Dictionary;
import com.apple.jingle.leghorn.jaxb.mpeg2.DictionaryEntry;
import com.apple.jingle.leghorn.jaxb.mpeg2.Notification;
import com.apple.jingle.leghorn.jaxb.mpeg2.NotificationList;
import com.apple.jingle.leghorn.media.NotificationPopulator;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationResult;

import java.util.Collection;
import java.util.Map;

/**
 * Mpeg2NotificationListPopulator. this class builds a non-empty notification list
 * that can be included in an mpeg2 description
 */
public class Mpeg2NotificationListPopulator implements NotificationPopulator {

    /**
     * The results that populate reads; they are only iterated here.
     */
    private final Collection<ValidationResult> validationResults;
    /**
     * The target list, which belongs to the container; entries are only appended.
     */
    private final NotificationList notificationList;
    /**
     * A prefix removed from each result's media name when the name starts with it.
     */
    private final String fileName;

    public Mpeg2NotificationListPopulator(
            final Collection<ValidationResult> validationResults,
            final NotificationList notificationList,
            final String fileName) {
        this.validationResults = validationResults;
        this.notificationList = notificationList;
        this.fileName = fileName;
    }


    /**
     * generate a non-empty notification list
     *
     * @return true iff there were validation results to populate with
     */
    @Override
    public boolean populate() {
        // With no results the list is left untouched and false is returned.
        if (validationResults.isEmpty()) {
            return false;
        }
        for (ValidationResult result : validationResults) {
            Notification item = new Notification();
            // The item is added before its fields are filled; later setters act on the same object
            // already in the list.
            notificationList.getNotification().add(item);
            String name = result.getMediaName();
            // For example, file name "a.mpg" and media name "a.mpg:1024" leave ":1024" after
            // stripping.
            if (name.startsWith(fileName)) {
                name = name.substring(fileName.length());
            }
            String offset = null;
            // Only the text after the last colon is tested, and only an all-digit tail becomes the
            // offset and is cut off. ":1024" gives offset "1024" and an empty name, while "x:abc"
            // stays whole.
            int sep = name.lastIndexOf(':');
            if (sep != -1) {
                String possibleOffset = name.substring(sep + 1);
                if (possibleOffset.matches("[0-9]+")) {
                    offset = possibleOffset;
                    name = name.substring(0, sep);
                }
            }
            // Asset stays unset when nothing is left of the name, as in the ":1024" case.
            if (name.length() > 0) {
                item.setAsset(name);
            }
            item.setCode(result.getValidationCode());
            // The level is written as the enum constant's name.
            item.setLevel(result.getValidationLevel().name());
            Dictionary dictionary = new Dictionary();
            item.setParameters(dictionary);
            SimpleDictionary resultDictionary = result.getMediaNotificationParameterMap();
            // Every parameter is copied in map iteration order before any defaults, so explicit
            // entries come first.
            for (Map.Entry<String, String> entry : resultDictionary.entrySet()) {
                DictionaryEntry dictionaryEntry = new DictionaryEntry();
                dictionaryEntry.setKey(entry.getKey());
                dictionaryEntry.setValue(entry.getValue());
                dictionary.getEntry().add(dictionaryEntry);
            }
            // The default message is added only when the parameters carry none, so an explicit
            // message takes precedence.
            if (!resultDictionary.containsKey("message")) {
                DictionaryEntry dictionaryEntry = new DictionaryEntry();
                dictionaryEntry.setKey("message");
                dictionaryEntry.setValue(result.getDefaultMessage());
                dictionary.getEntry().add(dictionaryEntry);
            }
            // The offset found in the media name is added only when the parameters do not already
            // have one.
            if (null != offset && offset.length()>0 && !resultDictionary.containsKey("offset")) {
                DictionaryEntry dictionaryEntry = new DictionaryEntry();
                dictionaryEntry.setKey("offset");
                dictionaryEntry.setValue(offset);
                dictionary.getEntry().add(dictionaryEntry);
            }
        }
        // True is returned once at least one notification has been appended.
        return true;
    }
}
