package com.apple.jingle.leghorn.media;

/**
 * Interface class used to abstract notification handling for various
 * metadata types.
 */
public interface NotificationPopulator {

    /**
     * Process and populate notifications
     * @return true if found notifications, false otherwise.
     */
    public boolean populate();
}
