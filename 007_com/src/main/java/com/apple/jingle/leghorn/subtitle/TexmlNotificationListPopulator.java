/*
 * Turns a collection of validation results into Notification entries, appending one entry per
 * result in iteration order to a caller-supplied NotificationList. Each result's media name is
 * trimmed of the file name prefix and of any trailing ":digits" suffix, and that suffix becomes an
 * offset parameter. The result's parameter map is then copied into the notification's dictionary,
 * with message and offset entries added only when the map lacks them. populate reports whether
 * anything was added.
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
 * Implements a NotificationPopulator for TEXML files which populates a {@link NotificationList} from the
 * given {@link ValidationResult}s.
 */
public class TexmlNotificationListPopulator implements NotificationPopulator {
	private final Collection<ValidationResult>  validationResults;
	/**
	 * Owned by the caller; populate only appends, so any existing entries are kept.
	 */
	private final NotificationList notificationList;
	private final String fileName;
	
	public TexmlNotificationListPopulator(Collection<ValidationResult> validationResults,
			NotificationList notificationList, String fileName) {
		this.validationResults = validationResults;
		this.notificationList = notificationList;
		this.fileName = fileName;
	}

	public boolean populate() {
		// Nothing is appended for an empty collection, and false tells the caller so.
		if (validationResults.isEmpty()) {
			return false;
		}

		for (ValidationResult result : validationResults) {

			Notification item = new Notification();
			notificationList.getNotification().add(item);
			
			String name = result.getMediaName();

			// With fileName movie.xml, the media name movie.xml/track:1234 becomes /track with
			// offset 1234, while movie.xml:42 leaves an empty name, so no asset is set.
			if (name.startsWith(fileName)) {
				name = name.substring(fileName.length());
			}

			String offset = null;
			
			int sep = name.lastIndexOf(':');
			if (sep != -1) {
				String possibleOffset = name.substring(sep + 1);
				// Only an all-digit suffix counts: for a:12b the whole text stays as the name and
				// no offset is taken.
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

			// The result's own entries take precedence, so the default message and the parsed
			// offset are added only when the map has no such key.
			if (!resultDictionary.containsKey("message")) {
				DictionaryEntry dictionaryEntry = new DictionaryEntry();
				dictionaryEntry.setKey("message");
				dictionaryEntry.setValue(result.getDefaultMessage());
				dictionary.getEntry().add(dictionaryEntry);
			}
			
			if (null != offset && offset.length() > 0  &&  !resultDictionary.containsKey("offset")) {
				DictionaryEntry dictionaryEntry = new DictionaryEntry();
				dictionaryEntry.setKey("offset");
				dictionaryEntry.setValue(offset);
				dictionary.getEntry().add(dictionaryEntry);
			}
		}
		return true; // there were entries
	}
}
