package com.apple.jingle.leghorn.media;

import com.apple.jingle.leghorn.media.validator.ValidationLevel;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface MediaProperties
{
	/**
	 * Raw lookups here return null for every key. isEnabled defers entirely to the option and
	 * passes this object as the context, so the option sees no raw properties.
	 */
	public static MediaProperties nullProperties = new MediaPropertiesBase()
	{
		@Override
		public List<String> getRawPropertyList(String key)
		{
			return null;
		}

		@Override
		public String getRawProperty(String key)
		{
			return null;
		}

		@Override
		public boolean isEnabled(MediaOption mediaOption)
		{
			// Delegate callback to the media option.
			return mediaOption.isEnabled(this);
		}
	};

	/**
	 * Retrieves a raw property, if present, as a String.  Unlike the getProperty() methods, this will not do type
	 * checking, but instead simply return the value passed by the user.  This is the way to retrieve something if
	 * there's a punt location and the property will be interpreted externally.
	 *
	 * @param key The key.
	 * @return The property, or null.
	 */
	@Nullable String getRawProperty(@Nonnull String key);

	/**
	 * Retrieves a raw property, if present, as a String.  Unlike the getProperty() methods, this will not do type
	 * checking, but instead simply return the value passed by the user.  This is the way to retrieve something if
	 * there's a punt location and the property will be interpreted externally.
	 *
	 * @param keys The aliases that may be searched.
	 * @return The property, or null.
	 */
	@Nullable String getRawProperty(@Nonnull String[] keys);


	/**
	 * Retrieves a raw repeatable property, if present, as a String.  Unlike the getProperty() methods, this will not do
	 * type checking, but instead simply return the values passed by the user.  This is the way to retrieve something if
	 * there's a punt location and the property will be interpreted externally.
	 *
	 * @param key The key.
	 * @return The property, or null.
	 */
	@Nullable List<String> getRawPropertyList(@Nonnull String key);

	/**
	 * Retrieves a raw repeatable property, if present, as a String.  Unlike the getProperty() methods, this will not do
	 * type checking, but instead simply return the values passed by the user.  This is the way to retrieve something if
	 * there's a punt location and the property will be interpreted externally.
	 *
	 * @param keys The aliases that may be searched.
	 * @return The property, or null.
	 */
	@Nullable List<String> getRawPropertyList(@Nonnull String[] keys);

	/**
	 * Gets the String property, if it's actually a string, otherwise it returns the <tt>defaultValue</tt>.
	 * @param key          The key
	 * @param defaultValue The default value
	 * @return The property, or the defaultValue if it is not found.
	 */
	@Nonnull String getProperty(@Nonnull String key, @Nonnull String defaultValue);

	/**
	 * Each typed getter comes in a single-key form and an alias-array form. The overload is chosen
	 * by the type of defaultValue. Passing 0 selects the long version and 0.0 the double version.
	 * A bare null default does not compile, because the String, List and ValidationLevel versions
	 * all fit.
	 */
	@Nonnull String getProperty(@Nonnull String[] keys, @Nonnull String defaultValue);

	boolean getProperty(@Nonnull String key, boolean defaultValue);

	boolean getProperty(@Nonnull String[] keys, boolean defaultValue);

	@Nonnull List<String> getProperty(@Nonnull String key, @Nonnull List<String> defaultValue);

	@Nonnull List<String> getProperty(@Nonnull String[] keys, @Nonnull List<String> defaultValue);

	long getProperty(@Nonnull String key, long defaultValue);

	long getProperty(@Nonnull String[] keys, long defaultValue);

	double getProperty(@Nonnull String key, double defaultValue);

	double getProperty(@Nonnull String[] keys, double defaultValue);

	@Nonnull ValidationLevel getProperty(String key, @Nonnull ValidationLevel defaultValue);

	@Nonnull ValidationLevel getProperty(String[] keys, @Nonnull ValidationLevel defaultValue);

	/**
	 * A system of last resort for flipping a flag temporarily.
	 *
	 * @param radarId The radar id.
	 * @param enabled If true, then enable.
	 * @return True if the flag has been enabled.
	 */
	boolean fixEnabledForRadar(int radarId, boolean enabled);

	/**
	 * Determines if the media feature is enabled.
	 * @param mediaOption The media feature callback interface.
	 * @return If enabled, return true. Otherwise, return false.
	 */
	boolean isEnabled(@Nonnull MediaOption mediaOption);
}
