package com.apple.jingle.leghorn.media;

import com.apple.jingle.leghorn.media.validator.ValidationLevel;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A base class for media properties to extend, use this to prevent having
 * to implement methods.
 *
 */
public abstract class MediaPropertiesBase implements MediaProperties {

    /**
     * Get the value for the key, or null.
     */
    @Override @Nullable
    abstract public String getRawProperty(@Nonnull String key);

    /**
     * Null means the key has no list. An empty list still counts as present, so the list
     * getProperty returns it instead of the default.
     */
    @Override @Nullable
    abstract public List<String> getRawPropertyList(@Nonnull String key);


    /**
     * Keys are tried in order and the first non-null value wins, even a blank one, so later keys
     * are not consulted after it. An empty array returns null.
     */
    @Override @Nullable
    public String getRawProperty(@Nonnull String[] keys) {
        for (String key : keys) {
            String value = getRawProperty(key);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /**
     * Same order rule as the single-value lookup. An empty list is non-null and stops the search.
     */
    @Override @Nullable
    public List<String> getRawPropertyList(@Nonnull String[] keys) {
        for (String key : keys) {
            List<String> value = getRawPropertyList(key);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /**
     * Get the value for the key; or the default.
     */
    public final <E extends Enum<E>> E getProperty(@Nonnull String key, Class<E> enumType, @Nonnull E defaultValue) {
        String value = getRawProperty(key);
        if (null != value) {
            // Enum.valueOf needs the exact constant name, case included, after trimming. Any other
            // text throws IllegalArgumentException rather than returning the default.
            return Enum.valueOf(enumType, value.trim());
        } else {
            return defaultValue;
        }
    }

    /**
     * Get the value for the key; or the default.
     */
    @Nonnull
    public final String getProperty(@Nonnull String key, @Nonnull String defaultValue) {
        String value = getRawProperty(key);
        if (null != value) {
            // Only a found value is trimmed; the default comes back as given. A blank value yields
            // an empty string, not the default.
            return value.trim();
        } else {
            return defaultValue;
        }
    }

    /**
     * Get the value for the key; or the default.
     */
    public final boolean getProperty(@Nonnull String key, boolean defaultValue) {
        String value = getRawProperty(key);
        if (null != value) {
            String trimmedValue = value.trim();
            // Words compare ignoring case, digits exactly. Anything else, including a blank value,
            // throws here, while the array-key overload returns the default for a blank value.
            if (trimmedValue.equalsIgnoreCase("no")  || trimmedValue.equalsIgnoreCase("false") ||
                    trimmedValue.equalsIgnoreCase("n")   || trimmedValue.equals("0")) {
                return false;
            } else if (
                    trimmedValue.equalsIgnoreCase("yes") || trimmedValue.equalsIgnoreCase("true") ||
                            trimmedValue.equalsIgnoreCase("y")   || trimmedValue.equals("1")) {
                return true;
            }
            throw new IllegalArgumentException
                    ("Failed to parse a boolean from the trimmed Value '" + trimmedValue + "' for key:" + key + ".");
        } else {
            return defaultValue;
        }
    }

    /**
     * Get the value for the key; or the default.
     */
    public final long getProperty(@Nonnull String key, long defaultValue) {
        String value = getRawProperty(key);
        if (null != value) {
            try {
                // " 42 " reads as 42. An out-of-range value such as 9223372036854775808 also
                // throws, and the message quotes the untrimmed value.
                return Long.parseLong(value.trim());
            } catch (NumberFormatException numE) {
                throw new IllegalArgumentException
                ("Failed to parse a long from the value '" + value + "' for key:" + key + ".");
            }
        } else {
            return defaultValue;
        }
    }

    /**
     * Get the value for the key; or the default.
     */
    public final double getProperty(@Nonnull String key, double defaultValue) {
        String value = getRawProperty(key);
        if (null != value) {
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException numE) {
                throw new IllegalArgumentException
                ("Failed to parse a double from the value '" + value + "' for key:" + key + ".");
            }
        } else {
            return defaultValue;
        }
    }

    /**
     * Get whether a fix is enabled for a radar item.
     */
    public final boolean fixEnabledForRadar (int radarNumber, boolean defaultValue) {
        // For 42 this reads the boolean under "MZCheckFix.42", with the single-key boolean parsing
        // rules.
        return getProperty("MZCheckFix." + radarNumber, defaultValue);
    }

    @Nonnull
    public final ValidationLevel getProperty(String key, @Nonnull ValidationLevel defaultValue) {
        String value = getRawProperty(key);
        if (null != value) {
            value = value.trim();
        }
        // A missing key passes null through. The default is handed on rather than applied here.
        return ValidationLevel.valueOfString(value,defaultValue);
    }

    @Override @Nonnull
    public final List<String> getProperty(@Nonnull String key, @Nonnull List<String> defaultValue) {
        List<String> values = getRawPropertyList(key);
        if (null != values) {
            return values;
        } else {
            return defaultValue;
        }
    }

    /**
     * Get the value for the key; or the default.
     */
    public final <E extends Enum<E>> E getProperty(@Nonnull String[] key, Class<E> enumType, @Nonnull E defaultValue) {
        String value = getRawProperty(key);
        if (null != value) {
            return Enum.valueOf(enumType, value.trim());
        } else {
            return defaultValue;
        }
    }

    /**
     * Get the value for the key; or the default.
     */
    @Nonnull
    public final String getProperty(@Nonnull String[] key, @Nonnull String defaultValue) {
        String value = getRawProperty(key);
        if (null != value) {
            return value.trim();
        } else {
            return defaultValue;
        }
    }

    /**
     * Get the value for the key; or the default.
     */
    public final boolean getProperty(@Nonnull String[] key, boolean defaultValue) {
        String value = getRawProperty(key);
        if (null != value) {
            String trimmedValue = value.trim();
            // A value that trims to nothing is treated as absent and falls back to the default,
            // unlike the single-key overload, which throws.
            if (trimmedValue.length() > 0) {
                if (trimmedValue.equalsIgnoreCase("no")  || trimmedValue.equalsIgnoreCase("false") ||
                        trimmedValue.equalsIgnoreCase("n")   || trimmedValue.equals("0")) {
                    return false;
                } else if (
                        trimmedValue.equalsIgnoreCase("yes") || trimmedValue.equalsIgnoreCase("true") ||
                                trimmedValue.equalsIgnoreCase("y")   || trimmedValue.equals("1")) {
                    return true;
                }
                throw new IllegalArgumentException
                        ("Failed to parse a boolean from the trimmed Value '" + trimmedValue + "' for key:" + key + ".");
            } // end 'if value spells anything'
        }
        return defaultValue;
    }

    /**
     * Get the value for the key; or the default.
     */
    public final long getProperty(@Nonnull String[] key, long defaultValue) {
        String value = getRawProperty(key);
        if (null != value) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException numE) {
                throw new IllegalArgumentException
                ("Failed to parse a long from the value '" + value + "' for key:" + key + ".");
            }
        } else {
            return defaultValue;
        }
    }

    /**
     * Get the value for the key; or the default.
     */
    public final double getProperty(@Nonnull String[] key, double defaultValue) {
        String value = getRawProperty(key);
        if (null != value) {
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException numE) {
                throw new IllegalArgumentException
                ("Failed to parse a double from the value '" + value + "' for key:" + key + ".");
            }
        } else {
            return defaultValue;
        }
    }

    /**
     * Get the validation level for the given property name or return the passed
     * in default value.
     */
    @Nonnull
    public final ValidationLevel getProperty(String[] key, @Nonnull ValidationLevel defaultValue) {
        String value = getRawProperty(key);
        if (null != value) {
            value = value.trim();
        }
        return ValidationLevel.valueOfString(value,defaultValue);
    }

    /**
     * Get the string list for the passed in key if one exists, or the default.
     */
    @Override @Nonnull
    public final List<String> getProperty(@Nonnull String[] key, @Nonnull List<String> defaultValue) {
        List<String> values = getRawPropertyList(key);
        if (null != values) {
            return values;
        } else {
            return defaultValue;
        }
    }


    public boolean isEnabled(MediaOption mediaOption) {
        return mediaOption.isEnabled(this);
    }

    /**
     * A simple media properties method that gets its data from system properties
     */
    public static final MediaProperties properties = new MediaPropertiesBase() {

        public String toString() {
            return getClass().getSimpleName()+"[]";
        }

        // Backed by JVM system properties, so values set with -D or System.setProperty are seen at
        // call time.
        @Override @Nullable
        public String getRawProperty(String key) {
            // The assert runs only with assertions enabled. Without them a null key reaches
            // System.getProperty, which throws NullPointerException.
            assert null != key : "Property key is required";
            return System.getProperty(key);
        }

        @Override @Nonnull
        public List<String> getRawPropertyList(@Nonnull String key) {
            // Always empty, never null, so list lookups on this instance return the empty list and
            // never their default.
            return Collections.emptyList();
        }
    };
}
