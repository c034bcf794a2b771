/*
 * Read-only view of notifications: iterating yields items, each with a code, a level and a
 * parameter set, which in turn iterates key-value string entries.
 */
package com.apple.jingle.leghorn.media;

public interface IterableNotificationItems extends Iterable<IterableNotificationItems.Item>
{
    public interface Item
    {
        public String getCode();

        public String getLevel();

        public Dictionary getParameters();

        public interface Dictionary extends Iterable<Dictionary.Entry>
        {
            public interface Entry
            {
                public String getKey();

                public String getValue();
            }
        }
    }
}
