/*
 * Exposes read accessors for the APP2 segment fields: chunk sequence number and total, profile
 * size, and a series of header fields kept as strings, byte arrays and a Calendar. Nothing in this
 * class assigns them, so each getter returns null or zero until other code in the package sets the
 * package-private fields.
 */
package com.apple.jingle.leghorn.image.jpeg.markers;

import com.apple.jingle.leghorn.image.jpeg.Marker;

import java.util.Calendar;

public class App2Marker extends Marker
{
    String identifier;
    /**
     * Both chunk fields are signed bytes, so values above 127 read back as negative numbers.
     */
    byte sequenceNumberOfThisChunk;
    byte totalNumberOfChunks;
    /**
     * A long, so a 32-bit unsigned size stays positive.
     */
    long profileSize;
    String preferredCMM;
    byte[] profileVersionBCD;
    String profileDeviceClassField;
    String dataColorSpaceField;
    String profileConnectionSpaceField;
    Calendar dateAndTimeField;
    String profileFileSignature;
    String primaryPlatformField;
    byte[] profileFlags;
    String deviceManufacturerfield;
    String deviceModelField;
    byte[] deviceAttributesField;
    byte[] renderingIntentField;
    byte[] profileConnectionSpaceIlluminantField;
    String profileCreatorField;
    byte[] profileIDField;
    byte[] reservedField;
    int tagCount;

    public String getIdentifier()
    {
        return identifier;
    }

    public byte getSequenceNumberOfThisChunk()
    {
        return sequenceNumberOfThisChunk;
    }

    public byte getTotalNumberOfChunks()
    {
        return totalNumberOfChunks;
    }

    public long getProfileSize()
    {
        return profileSize;
    }

    public String getPreferredCMM()
    {
        return preferredCMM;
    }

    /**
     * This getter and the other byte[] getters return the field's own array, so a caller writing
     * into it changes this marker.
     */
    public byte[] getProfileVersionBCD()
    {
        return profileVersionBCD;
    }

    public String getProfileDeviceClassField()
    {
        return profileDeviceClassField;
    }

    public String getDataColorSpaceField()
    {
        return dataColorSpaceField;
    }

    public String getProfileConnectionSpaceField()
    {
        return profileConnectionSpaceField;
    }

    /**
     * Returns the stored Calendar itself, which is mutable, so changes made by a caller are seen
     * by every later reader.
     */
    public Calendar getDateAndTimeField()
    {
        return dateAndTimeField;
    }

    public String getProfileFileSignature()
    {
        return profileFileSignature;
    }

    public String getPrimaryPlatformField()
    {
        return primaryPlatformField;
    }

    public byte[] getProfileFlags()
    {
        return profileFlags;
    }

    public String getDeviceManufacturerfield()
    {
        return deviceManufacturerfield;
    }

    public String getDeviceModelField()
    {
        return deviceModelField;
    }

    public byte[] getDeviceAttributesField()
    {
        return deviceAttributesField;
    }

    public byte[] getRenderingIntentField()
    {
        return renderingIntentField;
    }

    public byte[] getProfileConnectionSpaceIlluminantField()
    {
        return profileConnectionSpaceIlluminantField;
    }

    public String getProfileCreatorField()
    {
        return profileCreatorField;
    }

    public byte[] getProfileIDField()
    {
        return profileIDField;
    }

    public byte[] getReservedField()
    {
        return reservedField;
    }
}
