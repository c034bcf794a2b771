/*
 * Gives a PFRM metadata description the shared result-to-notification conversion of
 * JsonNotificationListPopulator unchanged. It only forwards its arguments to the parent
 * constructor and adds nothing else.
 */
package com.apple.jingle.leghorn.media.json;

import com.apple.jingle.leghorn.jaxb.json.NotificationList;
import com.apple.jingle.leghorn.media.validator.ValidationResult;

import java.util.Collection;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Adds the validation results to the notification list of a PFRM (rectangular mask) metadata description.
 */
@ParametersAreNonnullByDefault
public class PfrmJsonNotificationListPopulator extends JsonNotificationListPopulator {

    public PfrmJsonNotificationListPopulator(
            final Collection<ValidationResult> validationResults, final NotificationList notificationList,
            final String fileName) {
        super(validationResults, notificationList, fileName);
    }
}
