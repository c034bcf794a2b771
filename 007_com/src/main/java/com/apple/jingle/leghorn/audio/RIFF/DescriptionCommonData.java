/*
 * Holds one audio stream description as public mutable fields. DescriptionChunk uses it directly,
 * and DescriptionListData extends it. The no-argument constructor gives zeros and an empty format
 * id, and the copy constructor duplicates all seven fields.
 */
package com.apple.jingle.leghorn.audio.RIFF;

public class DescriptionCommonData
{
    public double _sampleRate;   /* < Number of sample frames per second of the data in the stream.           */
    public String _formatID;     /* < AudioFormatID [FourCC] Specifies a general audio format [codec] */
    public long _flags; /* < Format-specific flags to specify details of the format. Set to 0 to indicate no format flags.
                        * Valid flags are format-specific. */
    public long _bytesPerPacket;         /* < The number of bytes in a packet of audio data. To indicate variable packet
                        * size, set this field to 0. For a format that uses variable packet size, specify the size of each
                        * packet using an AudioStreamPacketDescription structure.                                       */
    public long _framesPerPacket;        /* < The number of sample frames in a packet of audio data. For uncompressed
                        * audio, the value is 1. For variable bit-rate formats, the value is a larger fixed number, such as
                        * 1024 for AAC. For formats with a variable number of frames per packet, such as Ogg Vorbis, set
                        * this field to 0. */
    public long _channelsPerFrame;       /* < The number of channels in each frame of audio data.                     */
    public long _bitsPerChannel; /* < The number of bits for each channel in a frame of audio data. */

    /**
     * A shared instance holding the default zero values and empty format id.
     */
    public static final DescriptionCommonData INVALID = new DescriptionCommonData();

    public DescriptionCommonData()
    {
        _sampleRate = 0;
        // An empty string rather than null, so formatID can be printed or compared without a null
        // check.
        _formatID = "";
        _flags = 0;
        _bytesPerPacket = 0;
        _framesPerPacket = 0;
        _channelsPerFrame = 0;
        _bitsPerChannel = 0;
    }

    /**
     * o must not be null; its format String is shared rather than copied.
     */
    public DescriptionCommonData(DescriptionCommonData o)
    {
        _sampleRate = o._sampleRate;
        _formatID = o._formatID;
        _flags = o._flags;
        _bytesPerPacket = o._bytesPerPacket;
        _framesPerPacket = o._framesPerPacket;
        _channelsPerFrame = o._channelsPerFrame;
        _bitsPerChannel = o._bitsPerChannel;
    }
}
