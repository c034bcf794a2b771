package com.apple.jingle.leghorn.jaxb.gossamer;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the com.apple.jingle.leghorn.jaxb.gossamer package. 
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

    private final static QName _Name_QNAME = new QName("", "name");
    private final static QName _X_QNAME = new QName("", "x");
    private final static QName _Y_QNAME = new QName("", "y");
    private final static QName _H_QNAME = new QName("", "h");
    private final static QName _V_QNAME = new QName("", "v");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.apple.jingle.leghorn.jaxb.gossamer
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Track }
     * 
     */
    public Track createTrack() {
        // Each create method only calls the no-argument constructor. JAXB finds this class through
        // @XmlRegistry when a context is built for the package.
        return new Track();
    }

    /**
     * Create an instance of {@link Movie }
     * 
     */
    public Movie createMovie() {
        return new Movie();
    }

    /**
     * Create an instance of {@link Annotation }
     * 
     */
    public Annotation createAnnotation() {
        return new Annotation();
    }

    /**
     * Create an instance of {@link TrackContent }
     * 
     */
    public TrackContent createTrackContent() {
        return new TrackContent();
    }

    /**
     * Create an instance of {@link TrackDimensions }
     * 
     */
    public TrackDimensions createTrackDimensions() {
        return new TrackDimensions();
    }

    /**
     * Create an instance of {@link Feature }
     * 
     */
    public Feature createFeature() {
        return new Feature();
    }

    /**
     * Create an instance of {@link DisplayDimensions }
     * 
     */
    public DisplayDimensions createDisplayDimensions() {
        return new DisplayDimensions();
    }

    /**
     * Create an instance of {@link Offset }
     * 
     */
    public Offset createOffset() {
        return new Offset();
    }

    /**
     * Create an instance of {@link Reference }
     * 
     */
    public Reference createReference() {
        return new Reference();
    }

    /**
     * Create an instance of {@link Sample }
     * 
     */
    public Sample createSample() {
        return new Sample();
    }

    /**
     * Create an instance of {@link Url }
     * 
     */
    public Url createUrl() {
        return new Url();
    }

    /**
     * Create an instance of {@link StartTime }
     * 
     */
    public StartTime createStartTime() {
        return new StartTime();
    }

    /**
     * Create an instance of {@link SourceStart }
     * 
     */
    public SourceStart createSourceStart() {
        return new SourceStart();
    }

    /**
     * Create an instance of {@link Duration }
     * 
     */
    public Duration createDuration() {
        return new Duration();
    }

    /**
     * Create an instance of {@link SourceDuration }
     * 
     */
    public SourceDuration createSourceDuration() {
        return new SourceDuration();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "name")
    public JAXBElement<String> createName(String value) {
        // Wraps a bare string so it can be marshalled as a standalone "name" element. The null
        // scope marks it as a global element rather than one local to a type.
        return new JAXBElement<String>(_Name_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "x")
    public JAXBElement<BigInteger> createX(BigInteger value) {
        // DisplayDimensions and TrackDimensions hold x as a plain BigInteger field. This wrapper
        // is only needed where an x element is marshalled on its own.
        return new JAXBElement<BigInteger>(_X_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "y")
    public JAXBElement<BigInteger> createY(BigInteger value) {
        // Same wrapping for y, again with no namespace and BigInteger content.
        return new JAXBElement<BigInteger>(_Y_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "h")
    public JAXBElement<BigInteger> createH(BigInteger value) {
        // h and v follow the same pattern as x and y: no namespace and BigInteger content.
        return new JAXBElement<BigInteger>(_H_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "v")
    public JAXBElement<BigInteger> createV(BigInteger value) {
        return new JAXBElement<BigInteger>(_V_QNAME, BigInteger.class, null, value);
    }

}
