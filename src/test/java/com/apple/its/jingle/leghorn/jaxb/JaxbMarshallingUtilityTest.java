/*
 * Tests JaxbMarshallingUtility on the bean types of each document format. toString marshals with a
 * namespace prefix mapper, and unmarshall reads XML back either directly or through an XMLFilter.
 * roundTrip strips every namespace before reading, so each filter is shown to recover a bean from
 * bare XML. Further tests cover DOCTYPEs that name a missing DTD, prefixed elements, and the
 * failure rules: null from unmarshall and an exception from toString.
 */
package com.apple.its.jingle.leghorn.jaxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.apple.its.jingle.leghorn.jaxb.chapters.ChaptersV2NamespaceFilter;
import com.apple.its.jingle.leghorn.jaxb.chapters.ChaptersV2NamespacePrefixMapper;
import com.apple.its.jingle.leghorn.jaxb.mxf.MXFNamespacePrefixMapper;
import com.apple.its.jingle.leghorn.jaxb.quicktime.QuicktimeNamespaceFilter;
import com.apple.its.jingle.leghorn.jaxb.quicktime.QuicktimeNamespacePrefixMapper;
import com.apple.its.jingle.leghorn.jaxb.scc.SccNamespaceFilter;
import com.apple.its.jingle.leghorn.jaxb.subtitles.SubtitlesNamespaceFilter;
import com.apple.its.jingle.leghorn.jaxb.subtitles.SubtitlesNamespacePrefixMapper;
import com.apple.its.jingle.leghorn.jaxb.subtitles.TexmlNamespaceFilter;
import com.apple.its.jingle.leghorn.jaxb.texml.TexmlNamespacePrefixMapper;
import com.apple.jingle.leghorn.jaxb.chaptersv2.Chapters;
import com.apple.jingle.leghorn.jaxb.mxf.MxfDescription;
import com.apple.jingle.leghorn.jaxb.quicktime.Movie;
import com.apple.jingle.leghorn.jaxb.scc.SccDescription;
import com.apple.jingle.leghorn.jaxb.subtitle.description.SubtitleDescription;
import com.apple.jingle.leghorn.jaxb.subtitle.description.TexmlDescription;
import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import java.math.BigInteger;

import org.junit.Test;
import org.xml.sax.XMLFilter;

public class JaxbMarshallingUtilityTest {

    /**
     * Marshals the bean with the prefix mapper and checks the root element it wrote; then reads the
     * document back with every namespace removed, which the filter puts right.
     */
    private static <T> T roundTrip(Class<T> clazz, T bean, NamespacePrefixMapper mapper, String root, XMLFilter filter) {
        String xml = JaxbMarshallingUtility.toString(bean, mapper);
        // contains compares raw text, so the expected root string fixes both the attribute order
        // and the prefix each mapper chooses.
        assertTrue(xml, xml.contains(root));
        // The first pass drops every xmlns declaration and the second every element prefix, with
        // $1 keeping a closing slash: <ns2:a xmlns:ns2="x"></ns2:a> becomes <a></a>.
        String bare = xml.replaceAll(" xmlns(:\\w+)?=\"[^\"]*\"", "").replaceAll("<(/?)\\w+:", "<$1");
        return JaxbMarshallingUtility.unmarshall(clazz, bare, filter);
    }

    @Test
    public void marshalsAndUnmarshalsWithEachPrefixMapperAndFilter() {
        Chapters chapters = new Chapters();
        chapters.setTimecodeFormat("NTSC");
        assertEquals("NTSC", roundTrip(Chapters.class, chapters, new ChaptersV2NamespacePrefixMapper(),
                "<chapters xmlns=\"http://www.apple.com/iTunes/2009/10/15/ContentChaptering\"", new ChaptersV2NamespaceFilter()).getTimecodeFormat());

        SubtitleDescription subtitles = new SubtitleDescription();
        subtitles.setFirstTimeCode("00:00:01:00");
        // fileSize is an attribute, so it appears on the root tag checked below.
        subtitles.setFileSize(BigInteger.TEN);
        SubtitleDescription subtitlesRead = roundTrip(SubtitleDescription.class, subtitles, new SubtitlesNamespacePrefixMapper(),
                "<subtitle_description fileSize=\"10\" xmlns=\"http://jingle.apple.com/leghorn/subtitle/xml\"", new SubtitlesNamespaceFilter());
        assertEquals("00:00:01:00", subtitlesRead.getFirstTimeCode());
        assertEquals(BigInteger.TEN, subtitlesRead.getFileSize());

        TexmlDescription texml = new TexmlDescription();
        texml.setLanguage("fr");
        texml.setFileSize(BigInteger.ONE);
        assertEquals("fr", roundTrip(TexmlDescription.class, texml, new TexmlNamespacePrefixMapper(),
                "<texml_description fileSize=\"1\" xmlns=\"http://jingle.apple.com/leghorn/texml/xml\"", new TexmlNamespaceFilter()).getLanguage());

        SccDescription scc = new SccDescription();
        scc.setFirstTimeCode("01:00:00;00");
        scc.setFileSize(BigInteger.ONE);
        // No mapper here, so the check expects JAXB's default ns2 prefix for this namespace.
        assertEquals("01:00:00;00", roundTrip(SccDescription.class, scc, null,
                "xmlns:ns2=\"http://jingle.apple.com/leghorn/scc/xml\"", new SccNamespaceFilter()).getFirstTimeCode());

        Movie movie = new Movie();
        movie.setType("quicktime");
        // This mapper binds the namespace to the prefix ma instead of making it the default.
        assertEquals("quicktime", roundTrip(Movie.class, movie, new QuicktimeNamespacePrefixMapper(), "<movie type=\"quicktime\" xmlns:ma=\"http://beans.media.leghorn.jingle.apple.com\"",
                new QuicktimeNamespaceFilter()).getType());

        MxfDescription mxf = new MxfDescription();
        mxf.setOp("OP1a");
        // No filter for this type: the namespaced output is read back as it is.
        String xml = JaxbMarshallingUtility.toString(mxf, new MXFNamespacePrefixMapper());
        assertTrue(xml, xml.contains("<mxf_description xmlns=\"http://jingle.apple.com/leghorn/mxf\""));
        assertEquals("OP1a", JaxbMarshallingUtility.unmarshall(MxfDescription.class, xml).getOp());
    }

    /** A document naming a DTD that is not there still unmarshals through a filter: the DTD is never loaded. */
    @Test
    public void filteredUnmarshallingDoesNotLoadTheDtd() {
        // Like the stripped XML of roundTrip, this root has no namespace, and the filter still
        // binds it to Chapters.
        String xml = "<!DOCTYPE chapters SYSTEM \"no-such.dtd\"><chapters><timecode_format>PAL</timecode_format></chapters>";
        assertEquals("PAL", JaxbMarshallingUtility.unmarshall(Chapters.class, xml, new ChaptersV2NamespaceFilter()).getTimecodeFormat());
    }

    /** A document naming a DTD that is not there unmarshals without a filter too: the DTD is never loaded. */
    @Test
    public void unmarshallingDoesNotLoadTheDtd() {
        String xml = "<!DOCTYPE chapters SYSTEM \"no-such.dtd\"><chapters xmlns=\"http://www.apple.com/iTunes/2009/10/15/ContentChaptering\">"
                + "<timecode_format>PAL</timecode_format></chapters>";
        // Here the root carries the chapters namespace itself, since no filter is given.
        assertEquals("PAL", JaxbMarshallingUtility.unmarshall(Chapters.class, xml).getTimecodeFormat());
    }

    /** A document whose elements carry a namespace prefix unmarshals through a filter by their local names. */
    @Test
    public void filteredUnmarshallingReadsPrefixedElements() {
        // The prefix is bound to a namespace other than the one Chapters uses, and the value still
        // arrives.
        String xml = "<c:chapters xmlns:c=\"urn:older-chapters\"><c:timecode_format>PAL</c:timecode_format></c:chapters>";
        assertEquals("PAL", JaxbMarshallingUtility.unmarshall(Chapters.class, xml, new ChaptersV2NamespaceFilter()).getTimecodeFormat());
    }

    /** Unmarshalling failures give null, marshalling failures throw. */
    @Test
    public void unmarshallingFailsWithNullAndMarshallingWithAnException() {
        // An unclosed root makes the parse fail.
        assertNull(JaxbMarshallingUtility.unmarshall(Chapters.class, "<chapters>", new ChaptersV2NamespaceFilter()));
        // Well-formed, but the root is not a Chapters element.
        assertNull(JaxbMarshallingUtility.unmarshall(Chapters.class, "<mxf_description xmlns=\"http://jingle.apple.com/leghorn/mxf\"/>"));
        try {
            JaxbMarshallingUtility.toString(new Object());
            // AssertionError is an Error, so the RuntimeException catch below cannot swallow it.
            throw new AssertionError("marshalled a class JAXB does not know");
        } catch (RuntimeException expected) {
        }
    }
}
