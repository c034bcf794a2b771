package com.apple.jingle.leghorn.jaxb.subtitle.description;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.apple.jingle.leghorn.jaxb.subtitle.description package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {
	
	/**
	 * Return a new instance of {@link UnicodeStatistics }
	 */
	public UnicodeStatistics createUnicodeStatistics() {
		// @XmlRegistry lets a JAXBContext built from this package's name find these types through
		// the factory. Every method returns a new instance with every field unset: lists are
		// created only on first access and attributes are null.
		return new UnicodeStatistics();
	}
	
	/**
	 * Return a new instance of {@link SubtitleDescription }
	 */
	public SubtitleDescription createSubtitleDescription() {
		return new SubtitleDescription();
	}
	
	/**
	 * Return a new instance of {@link DescriberInformation }
	 */
	public DescriberInformation createDescriberInformation() {
		return new DescriberInformation();
	}
	
	/**
	 * Return a new instance of {@link OverlappingPElements }
	 */
	public OverlappingPElements createOverlappingPElements() {
		return new OverlappingPElements();
	}
	
	/**
	 * Return a new instance of {@link PElementsWithMoreThanTwoLines }
	 */
	public PElementsWithMoreThanTwoLines createPElementsWithMoreThanTwoLines() {
		return new PElementsWithMoreThanTwoLines();
	}
	
	/**
	 * Return a new instance of {@link BlankPElements }
	 */
	public BlankPElements createBlankPElements() {
		return new BlankPElements();
	}
	
	/**
	 * Return a new instance of {@link SubtitleDiagnosticList }
	 */
	public SubtitleDiagnosticList createSubtitleDiagnosticList() {
		return new SubtitleDiagnosticList();
	}
	
	/**
	 * Return a new instance of {@link NotificationList }
	 */
	public NotificationList createNotificationList() {
		return new NotificationList();
	}
	
	/**
	 * Return a new instance of {@link DisplayLocation }
	 */
	public DisplayLocation createDisplayLocation() {
		return new DisplayLocation();
	}
	
	/**
	 * Return a new instance of {@link Block }
	 */
	public Block createBlock() {
		return new Block();
	}
	
	/**
	 * Return a new instance of {@link Direction }
	 */
	public Direction createDirection() {
		return new Direction();
	}
	
	/**
	 * Return a new instance of {@link Control }
	 */
	public Control createControl() {
		return new Control();
	}
	
	/**
	 * Return a new instance of {@link PElement }
	 */
	public PElement createPElement() {
		return new PElement();
	}
	
	/**
	 * Return a new instance of {@link OverlapElement }
	 */
	public OverlapElement createOverlapElement() {
		return new OverlapElement();
	}
	
	/**
	 * Return a new instance of {@link SubtitleDiagnostic }
	 */
	public SubtitleDiagnostic createSubtitleDiagnostic() {
		return new SubtitleDiagnostic();
	}
	
	/**
	 * Return a new instance of {@link Dictionary }
	 */
	public Dictionary createDictionary() {
		return new Dictionary();
	}
	
	/**
	 * Return a new instance of {@link DictionaryEntry }
	 */
	public DictionaryEntry createDictionaryEntry() {
		return new DictionaryEntry();
	}
	
	/**
	 * Return a new instance of {@link Notification }
	 */
	public Notification createNotification() {
		return new Notification();
	}
	
	/**
	 * Return a new instance of {@link TexmlDescription }
	 */
	public TexmlDescription createTexmlDescription() {
		return new TexmlDescription();
	}
	
	/**
	 * Return a new instance of {@link SampleTime }
	 */
	public SampleTime createSampleTime() {
		return new SampleTime();
	}
	
	/**
	 * Return a new instance of {@link SampleCountStatistics }
	 */
	public SampleCountStatistics createSampleCountStatistics() {
		return new SampleCountStatistics();
	}
	
	/**
	 * Return a new instance of {@link SampleBox }
	 */
	public SampleBox createSampleBox() {
		return new SampleBox();
	}
	
	/**
	 * Return a new instance of {@link SampleTextBox }
	 */
	public SampleTextBox createSampleTextBox() {
		return new SampleTextBox();
	}
	
	/**
	 * Return a new instance of {@link TextLineStatistics }
	 */
	public TextLineStatistics createTextLineStatistics() {
		return new TextLineStatistics();
	}
	
	/**
	 * Return a new instance of {@link ColorCountStatistics }
	 */
	public ColorCountStatistics createColorCountStatistics() {
		return new ColorCountStatistics();
	}
	
	/**
	 * Return a new instance of {@link TextLineStatistic }
	 */
	public TextLineStatistic createTextLineStatistic() {
		return new TextLineStatistic();
	}
	
	/**
	 * Return a new instance of {@link ColorCountStatistic }
	 */
	public ColorCountStatistic createColorCountStatistic() {
		return new ColorCountStatistic();
	}
	
	/**
	 * Return a new instance of {@link UnicodeStatistics.Blocks }
	 */
	public UnicodeStatistics.Blocks createUnicodeStatisticsBlocks() {
		// Nested types get their own factory methods so that they are known to the context as
		// well.
		return new UnicodeStatistics.Blocks();
	}
	
	/**
	 * Return a new instance of {@link UnicodeStatistics.Directionality }
	 */
	public UnicodeStatistics.Directionality createUnicodeStatisticsDirectionality() {
		return new UnicodeStatistics.Directionality();
	}
	
}
