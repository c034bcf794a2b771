/*
 * Builds one track holding mixed content and attaches it to both a movie and a manwich. It
 * marshals both with a shared JAXBContext and unmarshals them again. The movie XML is edited
 * before it is read back, so that the reference carries an attribute and a child element the model
 * only keeps as open content. The test checks track attributes, the order of the track content,
 * and the annotation's extra attribute and text.
 */
package com.apple.jingle.leghorn.jaxb.gossamer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

import org.junit.Test;
import org.w3c.dom.Element;

/**
 * A movie and a manwich with one track each go through JAXB and come back with their track
 * attributes, the track content in document order, and the open content of annotation kept.
 */
public class MovieJaxbTest {

    @Test
    public void movieAndManwichRoundTrip() throws Exception {
        ObjectFactory factory = new ObjectFactory();
        Track track = factory.createTrack();
        track.setType("vide");
        track.setTimescale(BigInteger.valueOf(600));
        track.setEnabled("true");
        track.setId("t1");
        Sample sample = factory.createSample();
        Duration duration = factory.createDuration();
        duration.setValue(BigInteger.valueOf(1200));
        sample.setDuration(duration);
        Reference reference = factory.createReference();
        reference.getContent().add("2");
        // Track content is ordered and mixed: the text main, then a Sample, then a Reference, and
        // the assertions below rely on that order.
        track.getTrackContent().add("main");
        track.getTrackContent().add(sample);
        track.getTrackContent().add(reference);
        Movie movie = factory.createMovie();
        Annotation annotation = factory.createAnnotation();
        annotation.getOtherAttributes().put(new QName("key"), "author");
        annotation.getContent().add("someone");
        movie.getAnnotation().add(annotation);
        movie.getTrack().add(track);
        // The same Track instance goes into both roots, so both documents carry identical track
        // content.
        Manwich manwich = new Manwich();
        manwich.getTrack().add(track);

        // A single context knows both roots, and one marshaller serves both calls.
        JAXBContext context = JAXBContext.newInstance(Movie.class, Manwich.class);
        Marshaller marshaller = context.createMarshaller();
        StringWriter movieXml = new StringWriter();
        marshaller.marshal(movie, movieXml);
        StringWriter manwichXml = new StringWriter();
        marshaller.marshal(manwich, manwichXml);
        // In the movie output, annotation comes before track, and type comes before timescale.
        assertTrue(movieXml.toString(), movieXml.toString().contains(
                "<annotation key=\"author\">someone</annotation><track type=\"vide\" timescale=\"600\""));

        // The reference's plain text is replaced by a track attribute and an id child element, so
        // unmarshalling must go through its open content.
        Movie read = (Movie) context.createUnmarshaller().unmarshal(
                new StringReader(movieXml.toString().replace("<reference>2</reference>",
                        "<reference track=\"2\"><id>2</id></reference>")));
        assertEquals("author", read.getAnnotation().get(0).getOtherAttributes().get(new QName("key")));
        assertEquals("someone", read.getAnnotation().get(0).getContent().get(0));
        Track readTrack = read.getTrack().get(0);
        assertEquals("vide", readTrack.getType());
        assertEquals(BigInteger.valueOf(600), readTrack.getTimescale());
        assertEquals("true", readTrack.getEnabled());
        assertEquals("t1", readTrack.getId());
        // Three items, in the same order as written.
        assertEquals(3, readTrack.getTrackContent().size());
        assertEquals("main", readTrack.getTrackContent().get(0));
        assertEquals(BigInteger.valueOf(1200),
                ((Sample) readTrack.getTrackContent().get(1)).getDuration().getValue());
        Reference readReference = (Reference) readTrack.getTrackContent().get(2);
        // The undeclared track attribute ends up in the other-attributes map.
        assertEquals("2", readReference.getOtherAttributes().get(new QName("track")));
        // The unknown id child comes back as a DOM Element.
        assertEquals("id", ((Element) readReference.getContent().get(0)).getTagName());

        // The manwich is read back unedited, so its reference still has its plain text.
        Manwich readManwich = (Manwich) context.createUnmarshaller().unmarshal(
                new StringReader(manwichXml.toString()));
        assertEquals("vide", readManwich.getTrack().get(0).getType());
        assertEquals(3, readManwich.getTrack().get(0).getTrackContent().size());
    }

}
