package com.apple.jingle.leghorn.jaxb.mpeg2;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.apple.jingle.leghorn.jaxb.mpeg2
 * package.
 * 
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * No args constructor
	 *
	 */
	public ObjectFactory() {
	}

	/**
	 * Create a new Container object.
	 * 
	 * @return a new Container object
	 */
	public Container createContainer() {
		// Every factory here returns a new instance with all fields unset; nothing is cached or
		// shared between calls, so each result can be filled and attached on its own.
		return new Container();
	}

	/**
	 * Create a new Width object.
	 * 
	 * @return a new Width object
	 */
	public Width createWidth() {
		// The returned Width has a null value; the positiveInteger rule of the schema is not
		// checked when it is set later.
		return new Width();
	}

	/**
	 * Create a new Mpeg2DataSize object.
	 * 
	 * @return a new Mpeg2DataSize object
	 */
	public Mpeg2DataSize createMpeg2DataSize() {
		// Mpeg2DataSize is the type Stream binds to its required data_size element; the class name
		// and the element name differ, so search by type rather than by tag.
		return new Mpeg2DataSize();
	}

	/**
	 * Create a new Mpeg2StreamFormat object.
	 * 
	 * @return a new Mpeg2StreamFormat object
	 */
	public Mpeg2StreamFormat createMpeg2StreamFormat() {
		return new Mpeg2StreamFormat();
	}

	/**
	 * Create a new EncodedWidth object.
	 * 
	 * @return a new EncodedWidth object
	 */
	public EncodedWidth createEncodedWidth() {
		return new EncodedWidth();
	}

	/**
	 * Create a new EncodedHeight object.
	 * 
	 * @return a new EncodedHeight object
	 */
	public EncodedHeight createEncodedHeight() {
		return new EncodedHeight();
	}

	/**
	 * Create a new DisplayWidth object.
	 * 
	 * @return a new DisplayWidth object
	 */
	public DisplayWidth createDisplayWidth() {
		return new DisplayWidth();
	}

	/**
	 * Create a new DisplayHeight object.
	 * 
	 * @return a new DisplayHeight object
	 */
	public DisplayHeight createDisplayHeight() {
		return new DisplayHeight();
	}

	/**
	 * Create a new DataRate object.
	 * 
	 * @return a new DataRate object
	 */
	public DataRate createDataRate() {
		return new DataRate();
	}

	/**
	 * Create a new Streams object.
	 * 
	 * @return a new Streams object
	 */
	public Streams createStreams() {
		return new Streams();
	}

	/**
	 * Create a new DescriberInformation object.
	 * 
	 * @return a new DescriberInformation object
	 */
	public DescriberInformation createDescriberInformation() {
		return new DescriberInformation();
	}

	/**
	 * Create a new AlertList object.
	 * 
	 * @return a new AlertList object
	 */
	public AlertList createAlertList() {
		return new AlertList();
	}

	/**
	 * Create a new NotificationList object.
	 * 
	 * @return a new NotificationList object
	 */
	public NotificationList createNotificationList() {
		return new NotificationList();
	}

	/**
	 * Create a new Programs object.
	 * 
	 * @return a new Programs object
	 */
	public Programs createPrograms() {
		// Programs carries @XmlRootElement with the name programs, so a document built through
		// this factory starts from this object, with Program, then Streams, then Stream nested
		// beneath it.
		return new Programs();
	}

	/**
	 * Create a new Program object.
	 * 
	 * @return a new Program object
	 */
	public Program createProgram() {
		// A new Program has no streams list yet; an empty one is created on the first getStreams
		// call.
		return new Program();
	}

	/**
	 * Create a new Stream object.
	 * 
	 * @return a new Stream object
	 */
	public Stream createStream() {
		// A Stream needs trackId, codecName and dataSize set by the caller; the factory fills none
		// of them.
		return new Stream();
	}

	/**
	 * Create a new Profile object.
	 * 
	 * @return a new Profile object
	 */
	public Profile createProfile() {
		return new Profile();
	}

	/**
	 * Create a new Level object.
	 * 
	 * @return a new Level object
	 */
	public Level createLevel() {
		return new Level();
	}

	/**
	 * Create a new Height object.
	 * 
	 * @return a new Height object
	 */
	public Height createHeight() {
		return new Height();
	}

	/**
	 * Create a new CodecName object.
	 * 
	 * @return a new CodecName object
	 */
	public CodecName createCodecName() {
		return new CodecName();
	}

	/**
	 * Create a new Mode object.
	 * 
	 * @return a new Mode object
	 */
	public Mode createMode() {
		return new Mode();
	}

	/**
	 * Create a new Layer object.
	 * 
	 * @return a new Layer object
	 */
	public Layer createLayer() {
		return new Layer();
	}

	/**
	 * Create a new TrackId object.
	 * 
	 * @return a new TrackId object
	 */
	public TrackId createTrackId() {
		return new TrackId();
	}

	/**
	 * Create a new FrameRate object.
	 * 
	 * @return a new FrameRate object
	 */
	public FrameRate createFrameRate() {
		return new FrameRate();
	}

	/**
	 * Create a new PixelFormat object.
	 * 
	 * @return a new PixelFormat object
	 */
	public PixelFormat createPixelFormat() {
		return new PixelFormat();
	}

	/**
	 * Create a new Channels object.
	 * 
	 * @return a new Channels object
	 */
	public Channels createChannels() {
		return new Channels();
	}

	/**
	 * Create a new DisplayAspectRatio object.
	 * 
	 * @return a new DisplayAspectRatio object
	 */
	public DisplayAspectRatio createDisplayAspectRatio() {
		return new DisplayAspectRatio();
	}

	/**
	 * Create a new SampleAspectRatio object.
	 * 
	 * @return a new SampleAspectRatio object
	 */
	public SampleAspectRatio createSampleAspectRatio() {
		return new SampleAspectRatio();
	}

	/**
	 * Create a new OriginalVideoFormat object.
	 * 
	 * @return a new OriginalVideoFormat object
	 */
	public OriginalVideoFormat createOriginalVideoFormat() {
		return new OriginalVideoFormat();
	}

	/**
	 * Create a new Mpeg2FieldDominance object.
	 * 
	 * @return a new Mpeg2FieldDominance object
	 */
	public Mpeg2FieldDominance createMpeg2FieldDominance() {
		// Mpeg2FieldDominance is the type behind the field_dominance element in Stream.
		return new Mpeg2FieldDominance();
	}

	/**
	 * Create a new AlertItem object.
	 * 
	 * @return a new AlertItem object
	 */
	public AlertItem createAlertItem() {
		return new AlertItem();
	}

	/**
	 * Create a new SampleRate object.
	 * 
	 * @return a new SampleRate object
	 */
	public SampleRate createSampleRate() {
		// The returned SampleRate has value 0.0 and a null units field; getUnits still reports
		// kilohertz until units is set.
		return new SampleRate();
	}

	/**
	 * Create a new Duration object.
	 * 
	 * @return a new Duration object
	 */
	public Duration createDuration() {
		return new Duration();
	}

	/**
	 * Create a new Dictionary object.
	 * 
	 * @return a new Dictionary object
	 */
	public Dictionary createDictionary() {
		return new Dictionary();
	}

	/**
	 * Create a new DictionaryEntry object.
	 * 
	 * @return a new DictionaryEntry object
	 */
	public DictionaryEntry createDictionaryEntry() {
		return new DictionaryEntry();
	}

	/**
	 * Create a new Notification object.
	 * 
	 * @return a new Notification object
	 */
	public Notification createNotification() {
		return new Notification();
	}

}
