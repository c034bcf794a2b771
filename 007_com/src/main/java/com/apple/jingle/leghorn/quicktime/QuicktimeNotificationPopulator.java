package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.leghorn.jaxb.quicktime.Dictionary;
import com.apple.jingle.leghorn.jaxb.quicktime.DictionaryEntry;
import com.apple.jingle.leghorn.jaxb.quicktime.Notification;
import com.apple.jingle.leghorn.jaxb.quicktime.NotificationList;
import com.apple.jingle.leghorn.media.NotificationPopulator;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationResult;

import java.util.Collection;
import java.util.Map;

/**
 * Populates the {@link NotificationList} with the validation results.
 */
public class QuicktimeNotificationPopulator implements NotificationPopulator {
	private final Collection<ValidationResult> validationResults;
	private final NotificationList notificationList;
	private final String fileName;

	/**
	 * Constructor that is used for populating the object with validation results.
	 * 
	 * @param validationResults
	 * @param notificationList
	 * @param filename
	 */
	public QuicktimeNotificationPopulator(Collection<ValidationResult> validationResults,
			NotificationList notificationList, String filename) {
		this.validationResults = validationResults;
		this.notificationList = notificationList;
		this.fileName = filename;
	}

	@Override
	public boolean populate() {
		// Returns false and adds nothing when there are no results; otherwise it returns true.
		if (validationResults.isEmpty()) {
			return false;
		}
		for (final ValidationResult result : validationResults) {
			// add a new notification element to the document
			final Notification item = new Notification();
			notificationList.getNotification().add(item);

			// offset may already be included in the name. If so, use it and remove from the name.
			String name = result.getMediaName();
			// Example: with fileName "a.mov", the name "a.mov:1234" becomes ":1234". That yields
			// offset "1234" and an empty name, so no asset is set.
			if (name.startsWith(fileName)) {
				name = name.substring(fileName.length());
			}
			String offset = null;
			final int sep = name.lastIndexOf(':');
			if (sep != -1) {
				// Offset is given after the last colon.
				final String possibleOffset = name.substring(sep + 1);
				// Only an all-digit suffix counts as an offset. In a name like "x:abc" the whole
				// text is kept as the name.
				if (possibleOffset.matches("[0-9]+")) {
					offset = possibleOffset;
					name = name.substring(0, sep);
				}
			}
			if (name.length() > 0) {
				// Only add the name if we have something to add
				item.setAsset(name);
			}

			// add all the attributes to the current element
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
			// An existing message entry takes precedence; the default message is only a fallback.
			if (!resultDictionary.containsKey("message")) {
				DictionaryEntry dictionaryEntry = new DictionaryEntry();
				dictionaryEntry.setKey("message");
				dictionaryEntry.setValue(result.getDefaultMessage());
				dictionary.getEntry().add(dictionaryEntry);
			}
			// A non-null offset is never empty, because the pattern needs at least one digit. An
			// offset already present in the result's parameters is kept over the parsed one.
			if (null != offset && offset.length() > 0) {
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
