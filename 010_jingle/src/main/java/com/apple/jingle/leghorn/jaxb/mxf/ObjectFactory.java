/*
 * JAXB consults this registry, through @XmlRegistry, when a context is built from this package; it
 * gives each bound class of the package a factory method. Every method just returns a new, empty
 * instance whose fields are null or zero and whose lists are created on first access. Nested
 * types, such as the tracks wrapper and the timecode time entries, get their own methods named
 * after the outer and inner class.
 */
package com.apple.jingle.leghorn.jaxb.mxf;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public MxfDescription createMxfDescription() {
        return new MxfDescription();
    }

    public TimecodeInfo createTimecodeInfo() {
        return new TimecodeInfo();
    }

    public DescriberInformation createDescriberInformation() {
        return new DescriberInformation();
    }

    public Duration createDuration() {
        return new Duration();
    }

    public MxfDescription.Tracks createMxfDescriptionTracks() {
        return new MxfDescription.Tracks();
    }

    public NotificationList createNotificationList() {
        return new NotificationList();
    }

    public Track createTrack() {
        return new Track();
    }

    public VideoTrack createVideoTrack() {
        return new VideoTrack();
    }

    public SoundTrack createSoundTrack() {
        return new SoundTrack();
    }

    public ChannelLayout createChannelLayout() {
        return new ChannelLayout();
    }

    public Channel createChannel() {
        return new Channel();
    }

    public Codec createCodec() {
        return new Codec();
    }

    public Dimensions createDimensions() {
        return new Dimensions();
    }

    public SampleRate createSampleRate() {
        return new SampleRate();
    }

    public DataRate createDataRate() {
        return new DataRate();
    }

    public TimestampedInteger createTimestampedInteger() {
        return new TimestampedInteger();
    }

    public VideoStatistics createVideoStatistics() {
        return new VideoStatistics();
    }
    
    public Dictionary createDictionary() {
    	return new Dictionary();
    }
    
    public DictionaryEntry createDictionaryEntry() {
    	return new DictionaryEntry();
    }
    
    public Notification createNotification() {
    	return new Notification();
    }
    public TimecodeInfo.Time createTimecodeInfoTime() {
        return new TimecodeInfo.Time();
    }

}
