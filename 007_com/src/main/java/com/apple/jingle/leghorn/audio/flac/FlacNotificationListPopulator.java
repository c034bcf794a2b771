/*
 * Turns validation results into Notification entries on a FLAC notification list. For each result
 * it trims the file name prefix from the media name, splits off a trailing numeric offset, and
 * copies the code, level and parameters. It adds message and offset entries only when the
 * parameters lack them.
 */
package com.apple.jingle.leghorn.audio.flac;

import com.apple.jingle.leghorn.jaxb.flac.Dictionary;
import com.apple.jingle.leghorn.jaxb.flac.DictionaryEntry;
import com.apple.jingle.leghorn.jaxb.flac.Notification;
import com.apple.jingle.leghorn.jaxb.flac.NotificationList;
import com.apple.jingle.leghorn.media.NotificationPopulator;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationResult;

import java.util.Collection;
import java.util.Map;

public class FlacNotificationListPopulator implements NotificationPopulator {

    private final Collection<ValidationResult>  validationResults;
    private final NotificationList notificationList;
    private final String fileName;

    public FlacNotificationListPopulator(Collection<ValidationResult> validationResults, NotificationList notificationList, String fileName) {
        this.validationResults   = validationResults;
        this.notificationList = notificationList;
        this.fileName = fileName;
    }

    @Override
    public boolean populate() {
        // An empty collection leaves the list untouched and returns false. Otherwise every result
        // adds one notification and the method returns true.
        if (validationResults.isEmpty()) {
            return false;
        } else {
            for (ValidationResult result : validationResults) {
                Notification item = new Notification();
                notificationList.getNotification().add(item);

                String name = result.getMediaName();
                if (name.startsWith(fileName))
                    name = name.substring(fileName.length());

                String offset = null;
                // Only a purely numeric tail after the last colon counts as an offset. With
                // fileName "song.flac", the name "song.flac:1024" leaves name empty and offset
                // "1024", while a tail of ":abc" stays part of the name.
                int sep = name.lastIndexOf(':');
                if (sep != -1) {
                    String possibleOffset = name.substring(sep + 1);
                    if (possibleOffset.matches("[0-9]+")) {
                        offset = possibleOffset;
                        name = name.substring(0, sep);
                    }
                }

                // An empty remaining name, as when the media name equals the file name, leaves the
                // asset unset.
                if (name.length() > 0)
                    item.setAsset(name);
                    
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
                
                // A message supplied in the parameters takes precedence over the result's default
                // message.
                if (! resultDictionary.containsKey("message")) {
                    DictionaryEntry dictionaryEntry = new DictionaryEntry();
                    dictionaryEntry.setKey("message");
                    dictionaryEntry.setValue(result.getDefaultMessage());
                    dictionary.getEntry().add(dictionaryEntry);
                }
                
                // An offset parsed from the name is added only when the parameters carry none of
                // their own.
                if (null != offset && offset.length() > 0 && ! resultDictionary.containsKey("offset")) {
                    DictionaryEntry dictionaryEntry = new DictionaryEntry();
                    dictionaryEntry.setKey("offset");
                    dictionaryEntry.setValue(offset);
                    dictionary.getEntry().add(dictionaryEntry);
                }
            }
            return true;
        }
    }
}
