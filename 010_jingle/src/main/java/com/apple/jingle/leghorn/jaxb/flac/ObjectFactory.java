package com.apple.jingle.leghorn.jaxb.flac;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.apple.jingle.leghorn.jaxb.flac package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.apple.jingle.leghorn.jaxb.flac
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link StreamDescription }
	 * 
	 */
	public StreamDescription createStreamDescription() {
		// A JAXBContext built from this package finds its bound classes through these factory
		// methods. A class with no method here, and not reachable from a listed class, is unknown
		// to the context, so lax wildcards such as ApplicationBlock.any cannot bind it.
		return new StreamDescription();
	}

	/**
	 * Create an instance of {@link Overview }
	 * 
	 */
	public Overview createOverview() {
		return new Overview();
	}

	/**
	 * Create an instance of {@link Metadata }
	 * 
	 */
	public Metadata createMetadata() {
		// Like every method here, this returns a new empty instance. Required children such as
		// stream_info are null, and primitive fields are 0, until set.
		return new Metadata();
	}

	/**
	 * Create an instance of {@link AudioFrame }
	 * 
	 */
	public AudioFrame createAudioFrame() {
		return new AudioFrame();
	}

	/**
	 * Create an instance of {@link ValidationReport }
	 * 
	 */
	public ValidationReport createValidationReport() {
		return new ValidationReport();
	}

	/**
	 * Create an instance of {@link StreamInfoBlock }
	 * 
	 */
	public StreamInfoBlock createStreamInfoBlock() {
		return new StreamInfoBlock();
	}

	/**
	 * Create an instance of {@link BlockSize }
	 * 
	 */
	public BlockSize createBlockSize() {
		return new BlockSize();
	}

	/**
	 * Create an instance of {@link FrameSize }
	 * 
	 */
	public FrameSize createFrameSize() {
		return new FrameSize();
	}

	/**
	 * Create an instance of {@link SampleRate }
	 * 
	 */
	public SampleRate createSampleRate() {
		return new SampleRate();
	}

	/**
	 * Create an instance of {@link ApplicationBlock }
	 * 
	 */
	public ApplicationBlock createApplicationBlock() {
		return new ApplicationBlock();
	}

	/**
	 * Create an instance of {@link SeekTable }
	 * 
	 */
	public SeekTable createSeekTable() {
		return new SeekTable();
	}

	/**
	 * Create an instance of {@link VorbisCommentBlock }
	 * 
	 */
	public VorbisCommentBlock createVorbisCommentBlock() {
		return new VorbisCommentBlock();
	}

	/**
	 * Create an instance of {@link VorbisComment }
	 * 
	 */
	public VorbisComment createVorbisComment() {
		return new VorbisComment();
	}

	/**
	 * Create an instance of {@link CueSheet }
	 * 
	 */
	public CueSheet createCueSheet() {
		return new CueSheet();
	}

	/**
	 * Create an instance of {@link Picture }
	 * 
	 */
	public Picture createPicture() {
		return new Picture();
	}

	/**
	 * Create an instance of {@link Padding }
	 * 
	 */
	public Padding createPadding() {
		return new Padding();
	}

	/**
	 * Create an instance of {@link FloatWithUnits }
	 * 
	 */
	public FloatWithUnits createFloatWithUnits() {
		return new FloatWithUnits();
	}

	/**
	 * Create an instance of {@link DescriberInformation }
	 * 
	 */
	public DescriberInformation createDescriberInformation() {
		return new DescriberInformation();
	}

	/**
	 * Create an instance of {@link Dictionary }
	 * 
	 */
	public Dictionary createDictionary() {
		return new Dictionary();
	}

	/**
	 * Create an instance of {@link DictionaryEntry }
	 * 
	 */
	public DictionaryEntry createDictionaryEntry() {
		return new DictionaryEntry();
	}

	/**
	 * Create an instance of {@link NotificationList }
	 * 
	 */
	public NotificationList createNotificationList() {
		// The list inside starts null and is created by getNotification on first use.
		return new NotificationList();
	}

	/**
	 * Create an instance of {@link Notification }
	 * 
	 */
	public Notification createNotification() {
		return new Notification();
	}

}
