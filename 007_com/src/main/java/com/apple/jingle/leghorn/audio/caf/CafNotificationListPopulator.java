/*
 * Turns each validation result into a Notification appended to the supplied NotificationList,
 * carrying asset name, code, level and a parameter dictionary. The media name is stripped of the
 * file-name prefix and of a trailing colon-and-digits suffix, which becomes an offset parameter.
 */
package com.apple.jingle.leghorn.audio.caf;

import com.apple.jingle.leghorn.jaxb.caf.Dictionary;
import com.apple.jingle.leghorn.jaxb.caf.DictionaryEntry;
import com.apple.jingle.leghorn.jaxb.caf.Notification;
import com.apple.jingle.leghorn.jaxb.caf.NotificationList;
import com.apple.jingle.leghorn.media.NotificationPopulator;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationResult;

import java.util.Collection;
import java.util.Map;

public class CafNotificationListPopulator implements NotificationPopulator
{
    private final Collection<ValidationResult> validationResults;
    /**
     * Appended to in place and never cleared, so calling populate twice adds every result twice.
     */
    private final NotificationList notificationList;
    private final String fileName;

    public CafNotificationListPopulator(Collection<ValidationResult> validationResults, NotificationList notificationList,
            String fileName)
    {
        this.validationResults = validationResults;
        this.notificationList = notificationList;
        this.fileName = fileName;
    }

    @Override
    public boolean populate()
    {
        // An empty collection returns false and adds nothing; otherwise every result adds exactly
        // one notification and true is returned.
        if (validationResults.isEmpty()) {
            return false;
        }

        for (ValidationResult result : validationResults) {
            Notification item = new Notification();
            // The notification joins the list before its fields are filled in.
            notificationList.getNotification().add(item);
            String name = result.getMediaName();
            if (name.startsWith(fileName))
                name = name.substring(fileName.length());

            // check if name ends with ':offset' where 'offset' is an actual numeric digits to the end of string
            String offset = null;
            // Only the last colon counts, and its suffix must be one or more digits. With fileName
            // song.caf and media name song.caf:1024, stripping leaves :1024, offset becomes 1024
            // and the name becomes empty, so no asset is set; a suffix such as :abc leaves the
            // name whole.
            int sep = name.lastIndexOf(':');
            if (sep != -1) {
                String possibleOffset = name.substring(sep + 1);
                if (possibleOffset.matches("[0-9]+")) {
                    offset = possibleOffset;
                    name = name.substring(0, sep);
                }
            }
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
            // The default message is added only when the result's parameters lack a message key,
            // so a supplied message is never duplicated.
            if (!resultDictionary.containsKey("message")) {
                // no 'message' key given, fall back to the default message
                DictionaryEntry dictionaryEntry = new DictionaryEntry();
                dictionaryEntry.setKey("message");
                dictionaryEntry.setValue(result.getDefaultMessage());
                dictionary.getEntry().add(dictionaryEntry);
            }
            if (null != offset && offset.length() > 0 && !resultDictionary.containsKey("offset")) {
                // an 'offset' key already given takes precedence over the one taken from the name
                DictionaryEntry dictionaryEntry = new DictionaryEntry();
                dictionaryEntry.setKey("offset");
                dictionaryEntry.setValue(offset);
                dictionary.getEntry().add(dictionaryEntry);
            }
        }
        return true;
    }
}
