package com.apple.jingle.leghorn.media.notification;

import com.apple.jingle.leghorn.media.validator.SimpleDictionary;

import javax.annotation.Nonnull;

/**
 * The localizable subset of {@link com.apple.jingle.leghorn.media.validator.ValidationResult}.
 *
 * This is written in such a way that it can be extended outside of the validation project and used with any enum
 * as needed
 *
 */
public interface LocalizableMediaNotification<V,M> extends MediaNotification {

    /**
     * @return a localizable message to be used as a key into the applications current
     * localized strings table.
     */
    @Nonnull
    String getLocalizableMessage();

    /**
     * @return a read-only set of replacements used when generating a localizable message
     */
    @Nonnull
    SimpleDictionary getReplacements();
}
