package org.apache.xmlbeans.impl.xpath.saxon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.apple.jingle.leghorn.quicktime.compare.xml.TrackTypeRes;

import noNamespace.ContainerDocument;
import noNamespace.Stream;

import org.apache.xmlbeans.XmlObject;
import org.junit.Test;

/**
 * selectPath with what the XMLBeans engine cannot run itself: absolute paths, predicates,
 * functions and namespace declarations. The results keep the types of the document.
 */
public class XBeansXPathTest {

    private static final String CONTAINER = "<container><width>720</width><streams>"
            + "<stream index='0' type='video' enabled='true'><frame_rate>29.97</frame_rate></stream>"
            + "<stream index='1' type='audio' enabled='true'/>"
            + "<stream index='2' type='video' enabled='false'/>"
            + "</streams></container>";

    @Test
    public void aPathWithAPredicateSelectsTypedNodes() throws Exception {
        XmlObject container = XmlObject.Factory.parse(CONTAINER);
        assertTrue(container instanceof ContainerDocument);

        XmlObject[] video = container.selectPath("/container/streams/stream[@enabled='true' and @type='video']");
        assertEquals(1, video.length);
        assertEquals(0, ((Stream) video[0]).getIndex());
        assertEquals(29.97, ((Stream) video[0]).getFrameRate().getDoubleValue(), 0.0);
        assertEquals(1, video[0].selectPath("./frame_rate").length);

        assertEquals(2, container.selectPath("/container/streams/stream[@enabled='true']").length);
        assertEquals("audio", ((Stream) container.selectPath("//stream[2]")[0]).getType());
    }

    @Test
    public void functionsAndNamespacesAreEvaluated() throws Exception {
        XmlObject container = ContainerDocument.Factory.parse(CONTAINER);
        assertEquals("3", container.selectPath("count(/container/streams/stream)")[0].newCursor().getTextValue());

        XmlObject diff = XmlObject.Factory.parse("<q:moviediff_result xmlns:q='http://jingle.apple.com/leghorn/quicktime/compare/xml'"
                + " success='false' file_a='a.mov' file_b='b.mov'>"
                + "<q:track_type name='sound'/><q:track_type name='video'/></q:moviediff_result>");
        XmlObject[] video = diff.selectPath("declare namespace q='http://jingle.apple.com/leghorn/quicktime/compare/xml';"
                + " /q:moviediff_result/q:track_type[@name='video']");
        assertEquals(1, video.length);
        assertEquals("video", ((TrackTypeRes) video[0]).getName());
    }

    @Test(expected = RuntimeException.class)
    public void anInvalidPathIsReported() throws Exception {
        XmlObject.Factory.parse(CONTAINER).selectPath("/container/streams/stream[@enabled=");
    }
}
