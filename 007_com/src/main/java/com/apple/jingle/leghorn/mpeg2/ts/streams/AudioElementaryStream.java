/*
 * Holds the audio details of one elementary stream, taken from either an ADTS AAC packet or an
 * S302M packet, and writes them into a Stream node for output. The codec ID comes from the stream
 * type in the stream's map entry. populateStreamNode uses that ID to decide whether a profile
 * applies.
 */
package com.apple.jingle.leghorn.mpeg2.ts.streams;

import com.apple.jingle.leghorn.jaxb.mpeg2.Channels;
import com.apple.jingle.leghorn.jaxb.mpeg2.CodecName;
import com.apple.jingle.leghorn.jaxb.mpeg2.DataRate;
import com.apple.jingle.leghorn.jaxb.mpeg2.Mode;
import com.apple.jingle.leghorn.jaxb.mpeg2.Profile;
import com.apple.jingle.leghorn.jaxb.mpeg2.SampleRate;
import com.apple.jingle.leghorn.jaxb.mpeg2.Stream;
import com.apple.jingle.leghorn.mpeg2.packets.ADTSAACAudioSequencePacket;
import com.apple.jingle.leghorn.mpeg2.packets.S302MAudioPacket;

public class AudioElementaryStream
        extends ElementaryStream
{
    private long    profile;
    private int     channels;

    /**
     * Only the profile comes from the AAC packet. Sample rate, data rate and channels stay 0, so
     * populateStreamNode writes zeros and no mode for these streams.
     */
    public AudioElementaryStream( ADTSAACAudioSequencePacket adtsaacAudioSequencePacket,
                                  ElementaryStreamInfo elementaryStreamInfo )
    {
        this.elementaryStreamInfo = elementaryStreamInfo;
        this.codecName = "aac";
        this.profile = adtsaacAudioSequencePacket.getProfile();
        this.codecId = elementaryStreamInfo.getStreamType();
    }

    public AudioElementaryStream( S302MAudioPacket s302mPacket,
                                  ElementaryStreamInfo elementaryStreamInfo )
    {
        this.elementaryStreamInfo = elementaryStreamInfo;
        // S302M has no profile. The value is set to 0, and populateStreamNode leaves the profile
        // out for stream type 6.
        this.profile = 0;
        this.codecId = elementaryStreamInfo.getStreamType();
        this.codecName = "s302m";
        this.sampleRate = s302mPacket.getSamplingFrequency();
        this.dataRate = s302mPacket.getBitrate().intValue();
        this.channels = s302mPacket.getChannels();
    }

    @Override
    public void populateStreamNode( Stream currentStream )
    {
        // stream type 6 carries S302M audio, which has no profile
        boolean isS302M = codecId == 6;
        if ( !isS302M )
        {
            Profile profile = new Profile();
            profile.setValue( Long.toString( this.profile ) );
            currentStream.setProfile( profile );
        }

        CodecName codecNameObj = new CodecName();
        codecNameObj.setValue( codecName );
        currentStream.setCodecName( codecNameObj );

        DataRate dataRateObj = new DataRate();
        dataRateObj.setUnits( "kbps" );
        // Values are stored in bits per second and hertz and written in thousands. For example, a
        // dataRate of 1536000 becomes 1536.0 kbps, and a sampleRate of 48000 becomes 48.0
        // kilohertz.
        dataRateObj.setValue( dataRate / 1000.0f );
        currentStream.setDataRate( dataRateObj );

        SampleRate sampleRateObj = new SampleRate();
        sampleRateObj.setValue( sampleRate / 1000.0f );
        sampleRateObj.setUnits( "kilohertz" );
        currentStream.setSampleRate( sampleRateObj );

        Channels channelsObj = new Channels();
        channelsObj.setValue( Integer.toString( channels ) );
        currentStream.setChannels( channelsObj );

        // Only two and six channels get a mode; any other count leaves the mode unset.
        Mode modeObj = new Mode();
        if ( channels == 2 )
        {
            modeObj.setValue( "Stereo" );
            currentStream.setMode( modeObj );
        }
        else if ( channels == 6 )
        {
            modeObj.setValue( "MPEG_5_1_C" );
            currentStream.setMode( modeObj );
        }
    }

    public Integer getChannels()
    {
        return channels;
    }

}
