/*
 * Copies string key/value pairs into a Dictionary of entries, either one pair at a time or from a
 * whole map into the dictionary returned by a Notification's addNewParameters. add is the shared
 * step: fromMap and fromSimpleDictionary each obtain that dictionary, call add once per pair in
 * the source's iteration order, and return the same dictionary they filled.
 */
package com.apple.jingle.leghorn.util;

import com.apple.jingle.leghorn.media.beans.Dictionary;
import com.apple.jingle.leghorn.media.beans.DictionaryEntry;
import com.apple.jingle.leghorn.media.beans.Notification;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MediaDescriptionHelper {
    @Nonnull
    public static final Dictionary add(@Nonnull Dictionary dictionary, @Nonnull String key, @Nullable String value) {
        DictionaryEntry entry = dictionary.addNewEntry();
        entry.setKey(key);
        // A null value still produces an entry holding only the key, because the entry is created
        // and keyed before this check.
        if(null != value)
            entry.setStringValue(value);
        return dictionary;
    }

    @Nonnull
    public static final Dictionary fromMap(@Nonnull Notification item, @Nonnull Map<String, String> inputDictionary) {
        Dictionary dictionary = item.addNewParameters();
        for (Map.Entry<String,String> entry : inputDictionary.entrySet())
            add(dictionary, entry.getKey(), entry.getValue());
        return dictionary;
    }

    @Nonnull
    public static final Dictionary fromSimpleDictionary(@Nonnull Notification item, @Nonnull SimpleDictionary resultDictionary) {
        Dictionary dictionary = item.addNewParameters();
        for (Map.Entry<String, String> entry : resultDictionary.entrySet())
            add(dictionary, entry.getKey(), entry.getValue());
        return dictionary;
    }
}
