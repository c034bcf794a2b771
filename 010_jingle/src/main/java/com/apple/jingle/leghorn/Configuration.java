package com.apple.jingle.leghorn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is used to provide information that users of this library
 * might want to know about the properties under which this library is operating.
 *
 */
public class Configuration
{
    private static final Logger lager = LoggerFactory.getLogger(Configuration.class);

    /**
     * Returned when the compatibility property is unset or does not parse as a float.
     */
    private final static String CURRENT_VERSION = "1.26";

    /**
     * This property sets the compatibility version of the library.
     * The library, leghorn-java shall
     * make applications behave as if they were using that version of the library
     * rather than the most recent changes.
     * Note that this will not in anyway change the functionality of the library,
     * it will only prevent applications from taking advantage of API
     * changes that came after the specified version.
     *
     * The library will log errors if this property is set to an invalid value.
     */
    private static final String COMPATIBILITY_VERSION_PROPERTY = "com.apple.jingle.leghorn.Configuration.compatibilityVersion";

    /**
     * This method returns the compatibility version of the library
     * (see {@link #COMPATIBILITY_VERSION_PROPERTY}), if one has been specified
     * or else it returns the current version number.
     *
     * The library will log errors if the value for this property cannot
     * be parsed as a float.
     * @return the current compatibility version of the library
     */
    public static String getVersion()
    {
        // Read on every call, so a property changed at runtime takes effect on the next call.
        String compatibiltyVersionString = System.getProperty(COMPATIBILITY_VERSION_PROPERTY);
        if (compatibiltyVersionString == null)
        {
            return CURRENT_VERSION;
        }

        try
        {
            // The trimmed text is returned, not the parsed float, so " 1.20 " yields "1.20" rather
            // than "1.2". Anything Float accepts, such as "1e1", passes.
            compatibiltyVersionString = compatibiltyVersionString.trim();

            // only parsed to validate the value
            new Float(compatibiltyVersionString).floatValue();
            return compatibiltyVersionString;
        }
        catch (java.lang.NumberFormatException e)
        {
            // On a parse failure this logs and returns CURRENT_VERSION instead of throwing.
            lager.error("Failed to parse compatability version '" + compatibiltyVersionString +  "' from property '" +
                    COMPATIBILITY_VERSION_PROPERTY + "' as a float, using current version, " + CURRENT_VERSION + " instead.");
            return CURRENT_VERSION;
        }
    }
}
