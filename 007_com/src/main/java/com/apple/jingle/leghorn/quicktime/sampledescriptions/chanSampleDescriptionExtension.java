/*
 * Parses an audio channel layout extension: a version byte, three flag bytes, a layout tag, a
 * channel bitmap and a description count, followed by that many channel descriptions. Each
 * description is read by a new AudioChannelDescription and appended in file order. The getters
 * return the stored values, and flags and coordinates are handed out as the arrays themselves.
 * toString summarises the layout and lists each description's label and flags.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.Dumpsterable;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class chanSampleDescriptionExtension extends SampleDescription.SampleDescriptionExtension implements Dumpsterable
{
    int version;
    byte[] flags = new byte[3];
    long audioChannelLayoutTag;
    long channelBitmap;
    long numberChannelDescriptions;
    /**
     * Filled in file order during parsing; its size matches numberChannelDescriptions only after a
     * completed parse.
     */
    List<AudioChannelDescription> channelDescriptions = new LinkedList<>();

    public static class AudioChannelDescription
    {
        long audioChannelLabel;
        long channelFlags;
        /**
         * Three 32-bit values read in order and held in longs.
         */
        long[] coordinates = new long[3];

        public void parseChannelDescription(BaseParser quickTimeParser, SeekableDataInput movieFile, long parentMaxOffset) throws IOException
        {
            // Five 32-bit reads, each given parentMaxOffset, so each description takes 20 bytes in
            // this fixed field order.
            audioChannelLabel = BitstreamReader.readU32(movieFile, parentMaxOffset);
            channelFlags = BitstreamReader.readU32(movieFile, parentMaxOffset);
            coordinates[0] = BitstreamReader.readU32(movieFile, parentMaxOffset);
            coordinates[1] = BitstreamReader.readU32(movieFile, parentMaxOffset);
            coordinates[2] = BitstreamReader.readU32(movieFile, parentMaxOffset);
        }

        public String toString()
        {
            // Coordinates are left out of this text form.
            return "audioChannelLabel=0x" + Long.toHexString(audioChannelLabel) + "; channelFlags=0x" + Long.toHexString(channelFlags);
        }

        public long getAudioChannelLabel()
        {
            return audioChannelLabel;
        }

        public long getChannelFlags()
        {
            return channelFlags;
        }

        public long[] getCoordinates()
        {
            // Returns the array itself, so a caller that writes to it changes this description.
            return coordinates;
        }
    }

    public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException
    {
        // struct:
        // Version: 1 byte
        // Flags: 3 bytes
        // Audio Channel Layout: 4 bytes
        // Channel Bitmap: 4 bytes
        // Number of Descriptions: 4 bytes
        // Audio Channel Descriptions: 20 bytes each

        this.version = BitstreamReader.readU8(movieFile, parentMaxOffset);
        // The flag bytes are read straight from the stream, not through the bounded reader used
        // for the other fields.
        movieFile.readFully(flags);
        this.audioChannelLayoutTag = BitstreamReader.readU32(movieFile, parentMaxOffset);
        this.channelBitmap = BitstreamReader.readU32(movieFile, parentMaxOffset);
        this.numberChannelDescriptions = BitstreamReader.readU32(movieFile, parentMaxOffset);

        // The count comes from the file. For example, a count of 2 means 40 bytes of descriptions
        // after the 16-byte header, 56 bytes in all; a count of 0 leaves the list empty.
        for (int channelDescriptionNum = 0; channelDescriptionNum < numberChannelDescriptions; ++channelDescriptionNum)
        {
            AudioChannelDescription channelDescription = new AudioChannelDescription();
            channelDescription.parseChannelDescription(quickTimeParser, movieFile, parentMaxOffset);
            channelDescriptions.add(channelDescription);
        }
    }

    public String toString()
    {
        return "[" + getExtensionType() + "] audioChannelLayoutTag=0x" + Long.toHexString(audioChannelLayoutTag) + "; channelBitmap=0x" + Long.toHexString(channelBitmap) + "; channelDescriptions=" + channelDescriptions;
    }

    public int getVersion()
    {
        return version;
    }

    public byte[] getFlags()
    {
        // Returns the stored array itself, not a copy.
        return flags;
    }

    public long getAudioChannelLayoutTag()
    {
        return audioChannelLayoutTag;
    }

    public long getChannelBitmap()
    {
        return channelBitmap;
    }

    public long getNumberChannelDescriptions()
    {
        return numberChannelDescriptions;
    }

    public List<AudioChannelDescription> getChannelDescriptions()
    {
        return channelDescriptions;
    }

    @Override
    public List<KeyValuePair> getProperties()
    {
        return super.getProperties();
    }
}
