package com.apple.jingle.leghorn.jaxb.gossamer;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.apple.jingle.leghorn.jaxb.gossamer package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These elements sit in no namespace, and each local name must match the schema element name
     * exactly. If one differs, the wrapped value is written under a name the schema does not
     * declare and is not matched when read back. The QNames are shared static constants, so every
     * call reuses the same instance.
     */
    private final static QName _X_QNAME = new QName("", "x");
    private final static QName _Name_QNAME = new QName("", "name");
    private final static QName _H_QNAME = new QName("", "h");
    private final static QName _Y_QNAME = new QName("", "y");
    private final static QName _V_QNAME = new QName("", "v");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.apple.jingle.leghorn.jaxb.gossamer
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Track }
     */
    public Track createTrack() {
        // Each create method returns a new, empty object. Fields are null and lists start empty on
        // first access.
        return new Track();
    }

    /**
     * Create an instance of {@link Manwich }
     */
    public Manwich createManwich() {
        return new Manwich();
    }

    /**
     * Create an instance of {@link com.apple.jingle.leghorn.jaxb.gossamer.Annotation }
     */
    public com.apple.jingle.leghorn.jaxb.gossamer.Annotation createAnnotation() {
        return new com.apple.jingle.leghorn.jaxb.gossamer.Annotation();
    }

    /**
     * Create an instance of {@link TrackContent }
     */
    public TrackContent createTrackContent() {
        return new TrackContent();
    }

    /**
     * Create an instance of {@link TrackDimensions }
     */
    public TrackDimensions createTrackDimensions() {
        return new TrackDimensions();
    }

    /**
     * Create an instance of {@link Feature }
     */
    public Feature createFeature() {
        return new Feature();
    }

    /**
     * Create an instance of {@link DisplayDimensions }
     */
    public DisplayDimensions createDisplayDimensions() {
        return new DisplayDimensions();
    }

    /**
     * Create an instance of {@link Offset }
     */
    public Offset createOffset() {
        return new Offset();
    }

    /**
     * Create an instance of {@link Reference }
     */
    public Reference createReference() {
        return new Reference();
    }

    /**
     * Create an instance of {@link Sample }
     */
    public Sample createSample() {
        return new Sample();
    }

    /**
     * Create an instance of {@link Url }
     */
    public Url createUrl() {
        return new Url();
    }

    /**
     * Create an instance of {@link StartTime }
     */
    public StartTime createStartTime() {
        return new StartTime();
    }

    /**
     * Create an instance of {@link SourceStart }
     */
    public SourceStart createSourceStart() {
        return new SourceStart();
    }

    /**
     * Create an instance of {@link Duration }
     */
    public Duration createDuration() {
        return new Duration();
    }

    /**
     * Create an instance of {@link SourceDuration }
     */
    public SourceDuration createSourceDuration() {
        return new SourceDuration();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "name")
    public JAXBElement<String> createName(String value) {
        // XmlElementDecl declares name as a global element, so the context can resolve references
        // to it. Wrapping the bare String in a JAXBElement lets it be marshalled as a name
        // element. The null scope marks the declaration as global rather than local to one class.
        return new JAXBElement<String>(_Name_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "x")
    public JAXBElement<BigInteger> createX(BigInteger value) {
        // The values x, y, h and v are xs:integer mapped to BigInteger, and no range or sign is
        // checked. The four methods differ only in the QName, so passing the wrong constant writes
        // the value under the wrong element.
        return new JAXBElement<BigInteger>(_X_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "y")
    public JAXBElement<BigInteger> createY(BigInteger value) {
        return new JAXBElement<BigInteger>(_Y_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "h")
    public JAXBElement<BigInteger> createH(BigInteger value) {
        return new JAXBElement<BigInteger>(_H_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     */
    @XmlElementDecl(namespace = "", name = "v")
    public JAXBElement<BigInteger> createV(BigInteger value) {
        return new JAXBElement<BigInteger>(_V_QNAME, BigInteger.class, null, value);
    }

}
