/*
 * Turns a collection of ValidationResult objects into Notification entries appended to a
 * NotificationList, one per result. Each media name loses a leading fileName and has a trailing
 * ":digits" split off as an offset, and what remains becomes the asset. Result parameters are
 * copied into a Dictionary, then a message entry from the default message and an offset entry are
 * added only when the result supplies neither key.
 */
package com.apple.jingle.leghorn.scc;

import com.apple.jingle.leghorn.jaxb.scc.Dictionary;
import com.apple.jingle.leghorn.jaxb.scc.DictionaryEntry;
import com.apple.jingle.leghorn.jaxb.scc.Notification;
import com.apple.jingle.leghorn.jaxb.scc.NotificationList;
import com.apple.jingle.leghorn.media.NotificationPopulator;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationResult;

import java.util.Collection;
import java.util.Map;

public class SCCNotificationListPopulator implements NotificationPopulator {
    private final Collection<ValidationResult> validationResults;
    private final NotificationList notificationList;
    private final String fileName;
    
    public SCCNotificationListPopulator(Collection<ValidationResult> validationResults,
                                               NotificationList notificationList, String fileName) {
        this.validationResults = validationResults;
        this.notificationList = notificationList;
        this.fileName = fileName;
    }

    /**
     * Returns false without touching the list when there are no results, and true otherwise.
     */
    @Override
    public boolean populate() {
        if (validationResults.isEmpty()) {
            return false;
        }
        
        for (ValidationResult result : validationResults) {
            Notification item = new Notification();
            // The notification is added before it is filled in; the later setters act on the same
            // object the list holds.
            notificationList.getNotification().add(item);
            
            String name = result.getMediaName();
            
            // Example: with fileName "movie.scc", the media name "movie.scc:42" leaves ":42",
            // which splits into offset "42" and an empty name, so no asset is set.
            if (name.startsWith(fileName)) {
                name = name.substring(fileName.length());
            }
            
            String offset = null;
            
            int sep = name.lastIndexOf(':');
            
            if (sep != -1) {
                String possibleOffset = name.substring(sep + 1);
                
                // Only an all-digit suffix counts, so a name like "a:b" keeps its colon and gets
                // no offset.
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

            // use the default message if none supplied
            if (! resultDictionary.containsKey("message")) {
                DictionaryEntry dictionaryEntry = new DictionaryEntry();
                dictionaryEntry.setKey("message");
                dictionaryEntry.setValue(result.getDefaultMessage());
                dictionary.getEntry().add(dictionaryEntry);
            }
            
            if ((null != offset) && (offset.length() > 0) && (! resultDictionary.containsKey("offset"))) {
                DictionaryEntry dictionaryEntry = new DictionaryEntry();
                dictionaryEntry.setKey("offset");
                dictionaryEntry.setValue(offset);
                dictionary.getEntry().add(dictionaryEntry);
            }
        }
        
        return true;
    }
}
