/*
 * Walks the compiled XMLBeans type systems, loaded by name from the class loader. Each type's
 * generated Java class must expose, in its static type field, a SchemaType with the same Java
 * name. Anonymous types met along the way are appended to the list being walked, so nested types
 * are covered too. The second test parses one document per type system, mostly untyped so the
 * document element picks the type. It then writes the document back and parses it again typed,
 * through roundTrip and roundTripTyped, to check that nothing changes.
 */
package schemaorg_apache_xmlbeans.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.apple.jingle.leghorn.audio.caf.beans.CafDescriptionDocument;
import com.apple.jingle.leghorn.audio.flac.beans.StreamDescriptionDocument;
import com.apple.jingle.leghorn.image.beans.LirDocument;
import com.apple.jingle.leghorn.quicktime.compare.xml.MoviediffResultDocument;
import com.apple.jingle.leghorn.scc.xml.SccDescriptionDocument;

import noNamespace.AlertList;
import noNamespace.ContainerDocument;
import noNamespace.MovieDocument;
import noNamespace.TrackDocument;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.junit.Test;

/**
 * The compiled type systems behind the generated beans: every handle of the beans resolves to the
 * type of its own interface, and a document of each type system parses typed and writes back.
 */
public class TypeSystemsTest {

    /**
     * Names of the compiled type system holders; each is loaded below under the package
     * schemaorg_apache_xmlbeans.system, so each must match a holder on the class path.
     */
    private static final List<String> TYPE_SYSTEMS = Arrays.asList(
            "s2C44700397E26C08FB6805A6A77A9C2E", "sFE2F08457A4426898037CE89EF9EF504",
            "sA64C3982D91B891FBF2239DCB8191A5D", "s0CA7EE2B63BBAED136F7FA587896F1B6",
            "s97BE8293404C972BA4013E13D242388F", "s603469C2C0327E0D8E891C478051D7D5",
            "s1112331998E86548B3C16022FBF3729C", "s3EE3E64FFD5AAA672DBA1DC1EDD70157",
            "sFC211657C318AC5E23695D71FA52A48A");

    @Test
    public void everyBeanResolvesToTheTypeOfItsOwnInterface() throws Exception {
        // Mismatches are collected rather than asserted one by one, so a single failure lists
        // every wrong bean.
        List<String> wrong = new ArrayList<>();
        int checked = 0;
        for (String name : TYPE_SYSTEMS) {
            SchemaTypeSystem system = XmlBeans.typeSystemForClassLoader(getClass().getClassLoader(),
                    "schemaorg_apache_xmlbeans.system." + name);
            List<SchemaType> types = new ArrayList<>();
            types.addAll(Arrays.asList(system.globalTypes()));
            types.addAll(Arrays.asList(system.documentTypes()));
            types.addAll(Arrays.asList(system.attributeTypes()));
            // The loop bound is read on every pass, so anonymous types appended inside the loop
            // are visited as well, until no new ones turn up.
            for (int i = 0; i < types.size(); i++) {
                SchemaType type = types.get(i);
                types.addAll(Arrays.asList(type.getAnonymousTypes()));
                Class<?> bean = type.getJavaClass();
                // Reading the field with a null target works because type is static; types without
                // a Java class are counted but not checked.
                SchemaType resolved = bean == null ? null : (SchemaType) bean.getField("type").get(null);
                // a bean that two type systems share resolves to the type of one of them
                if (bean != null && (resolved == null || !resolved.getFullJavaName().equals(type.getFullJavaName()))) {
                    wrong.add(type.getFullJavaName());
                }
                checked++;
            }
        }
        // Comparing with an empty list puts the names of any wrong beans in the failure message.
        assertEquals(new ArrayList<String>(), wrong);
        // Makes sure the walk covered a large set of types, so an empty or short walk cannot pass.
        assertTrue(checked > 200);
    }

    @Test
    public void aDocumentOfEachTypeSystemParsesTypedAndWritesBack() throws Exception {
        // Elements in the beans namespace sit inside an unqualified movie, so one document draws
        // on two type systems.
        MovieDocument movie = (MovieDocument) roundTrip("<movie><describer>"
                + "<name xmlns='http://beans.media.leghorn.jingle.apple.com'>qt</name></describer>"
                + "<tracks><sound index='1' type='soun' enabled='true'><track_id>1</track_id></sound></tracks>"
                + "<notifications><notification xmlns='http://beans.media.leghorn.jingle.apple.com' code='E1'/>"
                + "</notifications></movie>");
        assertEquals("qt", movie.getMovie().getDescriber().getName());
        assertEquals("E1", movie.getMovie().getNotifications().getNotificationArray(0).getCode());
        // enabled='true' is read back as a boolean.
        assertTrue(movie.getMovie().getTracks().getSoundArray(0).getEnabled());

        MoviediffResultDocument diff = (MoviediffResultDocument) roundTrip(
                "<moviediff_result xmlns='http://jingle.apple.com/leghorn/quicktime/compare/xml' success='true'"
                + " file_a='a' file_b='b'><track_type name='video'/></moviediff_result>");
        assertEquals("video", diff.getMoviediffResult().getTrackTypeArray(0).getName());

        ContainerDocument container = (ContainerDocument) roundTrip(
                "<container><mux_rate units='Mbps'>10.08</mux_rate></container>");
        assertEquals("Mbps", container.getContainer().getMuxRate().getUnits());

        TrackDocument track = (TrackDocument) roundTrip("<track type='text' padding='blank_text'><name>t</name></track>");
        // The padding attribute's value maps to the generated enum constant.
        assertEquals(TrackDocument.Track.Padding.BLANK_TEXT, track.getTrack().getPadding());

        CafDescriptionDocument caf = (CafDescriptionDocument) roundTrip(
                "<caf_description fileSize='12'><sample_rate units='hertz'>48000</sample_rate></caf_description>");
        // A delta of 0 demands an exact float, and 48000 is represented exactly.
        assertEquals(48000f, caf.getCafDescription().getSampleRate().getFloatValue(), 0f);

        // The WAV and FLAC descriptions share the document element stream_description, which names
        // one of the two types only (FLAC's): a WAV description is parsed with its type given.
        com.apple.jingle.leghorn.audio.wav.beans.StreamDescriptionDocument wav =
                com.apple.jingle.leghorn.audio.wav.beans.StreamDescriptionDocument.Factory.parse(
                        "<stream_description uti='com.microsoft.waveform-audio'><ADMData><AudioObjects>"
                        + "<AudioObject name='Object' id='AO_1001'/></AudioObjects></ADMData></stream_description>",
                        new XmlOptions().setDocumentType(com.apple.jingle.leghorn.audio.wav.beans.StreamDescriptionDocument.type));
        assertEquals("AO_1001", wav.getStreamDescription().getADMData().getAudioObjects().getAudioObject().getId());
        // roundTripTyped passes the WAV type on, so the second parse keeps it instead of taking
        // FLAC's.
        assertEquals(wav.xmlText(), roundTripTyped(wav).xmlText());

        // The FLAC document class's own factory is used; its document element already names FLAC's
        // type.
        StreamDescriptionDocument flac = StreamDescriptionDocument.Factory.parse(
                "<stream_description><metadata><padding><length_in_bits>64</length_in_bits></padding></metadata>"
                + "</stream_description>");
        assertEquals(64, flac.getStreamDescription().getMetadataArray(0).getPadding().getLengthInBits());
        assertEquals(flac.xmlText(), roundTripTyped(flac).xmlText());

        LirDocument lir = (LirDocument) roundTrip("<lir filename='a.lsr'><image><width>20</width></image></lir>");
        // width is read through its BigInteger value and narrowed to an int for the comparison.
        assertEquals(20, lir.getLir().getImageArray(0).getWidth().getBigIntegerValue().intValue());

        SccDescriptionDocument scc = (SccDescriptionDocument) roundTrip(
                "<scc_description xmlns='http://jingle.apple.com/leghorn/scc/xml' fileSize='3'>"
                + "<containsDropFrame>true</containsDropFrame></scc_description>");
        assertTrue(scc.getSccDescription().getContainsDropFrame());

        // AlertList is not a document type, so its content is parsed from XMLBeans' xml-fragment
        // wrapper.
        AlertList alerts = AlertList.Factory.parse("<xml-fragment><alert><code>7</code></alert></xml-fragment>");
        assertEquals(7, alerts.getAlertArray(0).getCode());
        // The alert has no offset element, so isSetOffset is false.
        assertFalse(alerts.getAlertArray(0).isSetOffset());
    }

    /** Parses untyped (so the document element picks the type) and checks that writing back keeps it. */
    private static XmlObject roundTrip(String xml) throws Exception {
        XmlObject parsed = XmlObject.Factory.parse(xml);
        XmlObject again = roundTripTyped(parsed);
        assertEquals(parsed.xmlText(), again.xmlText());
        // assertSame compares the SchemaType instances, so the typed parse must reach the very
        // type the untyped parse chose.
        assertSame(parsed.schemaType(), again.schemaType());
        return again;
    }

    private static XmlObject roundTripTyped(XmlObject parsed) throws Exception {
        // setDocumentType forces the parse to the given type instead of letting the document
        // element choose.
        return XmlObject.Factory.parse(parsed.xmlText(), new XmlOptions().setDocumentType(parsed.schemaType()));
    }
}
