package com.apple.jingle.leghorn.media.dolbymapping;

import com.apple.jingle.leghorn.jaxb.dolby.Dictionary;
import com.apple.jingle.leghorn.jaxb.dolby.DictionaryEntry;
import com.apple.jingle.leghorn.jaxb.dolby.Notification;
import com.apple.jingle.leghorn.jaxb.dolby.NotificationList;
import com.apple.jingle.leghorn.media.NotificationPopulator;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationResult;

import java.util.Collection;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class DolbyContentMappingNotificationListPopulator implements NotificationPopulator {

    private final Collection<ValidationResult> validationResults;
    private final NotificationList notificationList;
    private final String fileName;
    
    public DolbyContentMappingNotificationListPopulator(
            final Collection<ValidationResult> validationResults, final NotificationList notificationList,
            final String fileName) {
        this.validationResults = validationResults;
        this.notificationList = notificationList;
        this.fileName = fileName;
    }
    
    /**
     * Adds a notification to the list for every validation result.
     *
     * @return FALSE when there were no validation results, otherwise TRUE
     */
    @Override
    public boolean populate() {
        // The notification list is left untouched when there are no results.
        if (this.validationResults.isEmpty()) {
            return false;
        }
        
        for (ValidationResult result : this.validationResults) {
            // The media name minus the file name identifies the subtrack;
            // a trailing numeric ":" suffix is taken as an offset.
            Notification item = new Notification();
            // The item is added before it is filled in. The list holds the same object, so the
            // setters below still show up in it.
            this.notificationList.getNotification().add(item);
            
            String name = result.getMediaName();
            if (name.startsWith(this.fileName)) {
                name = name.substring(this.fileName.length());
            }
            
            String offset = null;
            // Take "movie.mov" with a media name of "movie.mov:12". The name becomes ":12", the
            // offset becomes "12" and the name becomes empty, so no asset is set. A suffix that is
            // not all digits, like ":a1", stays in the name.
            int sep = name.lastIndexOf(':');
            if (sep != -1) {
                String possibleOffset = name.substring(sep + 1);
                if (possibleOffset.matches("[0-9]+")) {
                    offset = possibleOffset;
                    name = name.substring(0, sep);
                }
            }
            
            // If not empty string that assets is only meant for specific subtrack
            if (name.length() > 0) {
                item.setAsset(name);
            }
            
            item.setCode(result.getValidationCode());
            item.setLevel(result.getValidationLevel().name());
            Dictionary dictionary = new Dictionary();
            item.setParameters(dictionary);
    
            // Default parameters + extra parameters provided by message
            SimpleDictionary resultDictionary = result.getMediaNotificationParameterMap();
            // Entries are copied in the iteration order of the result's dictionary.
            for (Map.Entry<String, String> entry : resultDictionary.entrySet()) {
                DictionaryEntry dictionaryEntry = new DictionaryEntry();
                dictionaryEntry.setKey(entry.getKey());
                dictionaryEntry.setValue(entry.getValue());
                dictionary.getEntry().add(dictionaryEntry);
            }
    
            // Ensure when missing that some decent message was chosen in the XML results
            if (!resultDictionary.containsKey("message")) {
                DictionaryEntry dictionaryEntry = new DictionaryEntry();
                dictionaryEntry.setKey("message");
                dictionaryEntry.setValue(result.getDefaultMessage());
                dictionary.getEntry().add(dictionaryEntry);
            }
        
            // Store an extracted offset unless the parameters already carry one
            if (null != offset && offset.length() > 0) {
                // An "offset" supplied by the result wins over one taken from the name.
                if (!resultDictionary.containsKey("offset")) {
                    DictionaryEntry dictionaryEntry = new DictionaryEntry();
                    dictionaryEntry.setKey("offset");
                    dictionaryEntry.setValue(offset);
                    dictionary.getEntry().add(dictionaryEntry);
                }
            }
        }
        return true;
    }
}
