/*
 * Gives an audio configuration description the shared result-to-notification conversion of
 * JsonNotificationListPopulator unchanged. It only forwards the results, the target list and the
 * file name to the parent constructor and adds no behavior of its own.
 */
package com.apple.jingle.leghorn.media.json;

import com.apple.jingle.leghorn.jaxb.json.NotificationList;
import com.apple.jingle.leghorn.media.validator.ValidationResult;

import java.util.Collection;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Adds the validation results to the notification list of an audio configuration JSON description.
 */
@ParametersAreNonnullByDefault
public class AudioConfigurationJsonNotificationListPopulator extends JsonNotificationListPopulator {

    public AudioConfigurationJsonNotificationListPopulator(
            final Collection<ValidationResult> validationResults, final NotificationList notificationList,
            final String fileName) {
        super(validationResults, notificationList, fileName);
    }
}
