/*
 * Turns one metadata item into a type, a value and a small property map. The item can come from
 * user data, metadata or iTunes metadata atoms. Each constructor copies the type and value and
 * then records only the attributes its source has. Null attributes are dropped by put, so
 * getProperty returns null both for attributes that were absent and for ones the source never has.
 */
package com.apple.jingle.leghorn.media.file.quicktime;

import com.apple.jingle.leghorn.jaxb.quicktime.ItunesMetadataAtoms;
import com.apple.jingle.leghorn.jaxb.quicktime.MetadataAtoms;
import com.apple.jingle.leghorn.jaxb.quicktime.UserDataAtoms;

import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class QtMetaData
{
    @Nonnull private final String type;
    @Nonnull private final String value;
    /**
     * The case-insensitive ordering lets getProperty("Language") find the "language" entry. The
     * sorted keys also fix the order in which toString prints properties.
     */
    @Nonnull private final Map<String, String> properties =
        new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

    //===========================================
    public
    QtMetaData(
        @Nonnull final UserDataAtoms.UserData data)
    {
        this.type  = data.getType();
        this.value = data.getValue();
        // User data items record a language and X, Y and SelO values, while the other two sources
        // record locale and format instead.
        this.put("language", data.getLanguage());
        this.put("X", data.getX());
        this.put("Y", data.getY());
        this.put("SelO", data.isSelO());
        this.put("omitted", data.getOmitted());
    }

    //===========================================
    public
    QtMetaData(@Nonnull final MetadataAtoms.Metadata data)
    {
        this.type  = data.getType();
        this.value = data.getValue();
        this.put("locale", data.getLocale());
        this.put("format", data.getFormat());
        this.put("omitted", data.getOmitted());
    }

    //===========================================
    public
    QtMetaData(@Nonnull final ItunesMetadataAtoms.ItunesMetadata data)
    {
        this.type  = data.getType();
        this.value = data.getValue();
        this.put("locale", data.getLocale());
        this.put("format", data.getFormat());
        this.put("omitted", data.getOmitted());
    }

    //===========================================
    @Nonnull
    public String getType()
    {
        return this.type;
    }

    //===========================================
    @Nonnull
    public String getValue()
    {
        return this.value;
    }

    //===========================================
    @Nullable
    public String getProperty(
        @Nonnull final String key)
    {
        return this.properties.get(key);
    }

    //===========================================
    private void put(
        final String key,
        final Object value)
    {
        // Non-null values are stored as their toString text, so numbers and flags come back as
        // strings.
        if (null != value) {
            this.properties.put(key, value.toString());
        }
    }

    //===========================================
    @Override
    public
    String toString()
    {
        // Prints, for example, "name=Intro{language=eng}" using the TreeMap's own formatting.
        return this.type + "=" + this.value + this.properties;
    }
}
