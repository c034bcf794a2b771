/*
 * Stands in for the host's movie-inspector tool that MediaInspector runs (it is not available
 * here). Given a movie path it prints the container XML MediaInspector reads: the movie duration,
 * the encoded and display size of the first enabled video track, and one stream element per video
 * or sound track. It inspects the movie with this project's own QuickTime parser and description
 * generator. An unreadable movie gives exit status 1 and the reason on standard error.
 * stubs/bin/movie-inspector starts it; MediaInspector finds that script through the system
 * property com.apple.jingle.contentbusinesslogic.MediaInspector.pathToInspector.
 */
package com.apple.jingle.foghorn.media;

import com.apple.jingle.leghorn.jaxb.quicktime.DataContentTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.Movie;
import com.apple.jingle.leghorn.jaxb.quicktime.SoundTrack;
import com.apple.jingle.leghorn.jaxb.quicktime.Track;
import com.apple.jingle.leghorn.jaxb.quicktime.VideoTrack;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.MediaDescriptionGenerator;
import com.apple.jingle.leghorn.quicktime.QuickTimeValidationContext;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.File;

import javax.xml.bind.JAXBElement;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MovieInspectorStandIn {

    public static void main(String[] args) {
        try {
            File movieFile = new File(args[0]);
            Movie movie;
            SeekableDataInput sdi = new FileSeekableDataInput(movieFile.getAbsolutePath());
            try {
                QuickTimeValidationContext ctx = new QuickTimeValidationContext(movieFile.getName());
                BaseParser parser = BaseParser.determineParserToUseBasedOnFilename(movieFile.getName());
                movie = MediaDescriptionGenerator.generateDescription(ctx, parser.parseFile(ctx, sdi));
            } finally {
                sdi.close();
            }
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(toContainerDocument(movie)), new StreamResult(System.out));
            System.out.println();
        } catch (Exception e) {
            System.err.println(args.length > 0 ? args[0] + ": " + e : "usage: movie-inspector <movie>");
            System.exit(1);
        }
    }

    static Document toContainerDocument(Movie movie) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element container = doc.createElement("container");
        doc.appendChild(container);
        if (movie.getClock() != null && movie.getClock().getTimeScale() != null && movie.getClock().getTimeScale() > 0) {
            add(doc, container, "duration", (double) movie.getClock().getTotalDuration() / movie.getClock().getTimeScale());
        }
        Element streams = doc.createElement("streams");
        boolean sizeWritten = false;
        if (movie.getTracks() != null) {
            for (JAXBElement<?> element : movie.getTracks().getTimecodeOrSoundOrVideo()) {
                Object value = element.getValue();
                if (!(value instanceof VideoTrack || value instanceof SoundTrack)) {
                    continue;
                }
                Track track = (Track) value;
                Element stream = doc.createElement("stream");
                stream.setAttribute("type", value instanceof VideoTrack ? "video" : "audio");
                stream.setAttribute("enabled", Boolean.toString(track.isEnabled()));
                if (track.getDuration() != null && track.getDuration().getMilliseconds() != null) {
                    add(doc, stream, "duration", track.getDuration().getMilliseconds() / 1000.0);
                }
                if (value instanceof VideoTrack) {
                    VideoTrack video = (VideoTrack) value;
                    if (video.getDisplayDimensions() != null) {
                        add(doc, stream, "width", video.getDisplayDimensions().getWidth());
                        add(doc, stream, "height", video.getDisplayDimensions().getHeight());
                    }
                    if (video.getFrameRate() != null) {
                        add(doc, stream, "frame_rate", video.getFrameRate());
                    }
                    if (!sizeWritten && track.isEnabled() && video.getEncodedDimensions() != null && video.getDisplayDimensions() != null) {
                        add(doc, container, "encoded_width", video.getEncodedDimensions().getWidth());
                        add(doc, container, "encoded_height", video.getEncodedDimensions().getHeight());
                        add(doc, container, "display_width", video.getDisplayDimensions().getWidth());
                        add(doc, container, "display_height", video.getDisplayDimensions().getHeight());
                        sizeWritten = true;
                    }
                }
                DataContentTrack content = (DataContentTrack) value;
                if (content.getDataRate() != null) {
                    add(doc, stream, "data_rate", content.getDataRate().getValue());
                }
                streams.appendChild(stream);
            }
        }
        container.appendChild(streams);
        return doc;
    }

    private static void add(Document doc, Element parent, String name, Object value) {
        Element element = doc.createElement(name);
        element.setTextContent(String.valueOf(value));
        parent.appendChild(element);
    }
}
