/*
 * Builds an XML description of an HLS playlist by reading it line by line from a URI and
 * flattening every playlist and media file it references into one DOM document. The document has a
 * "movie" root with a shared "tracks" element and a "playlist" tree. Nested .m3u8 playlists are
 * handled recursively, and other referenced media are described by a verifier chosen from a system
 * property. Each media file's video and sound tracks are copied into "tracks", and its whole
 * description is nested under the current playlist. Segment lines naming .m4s or .m4v files are
 * parsed as QuickTime files to total frame counts, find the largest sample size and detect closed
 * captions. At each #EXT-X-MAP and at the end of a playlist, these totals are written back into
 * the most recently imported track and playlist copies, and matching notifications are removed.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.applications.LeghornApplicationUtils;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.SingleStreamContainerDescription;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QuickTimeFile;
import com.apple.jingle.leghorn.quicktime.QuickTimeParser;
import com.apple.jingle.leghorn.quicktime.QuickTimeValidationContext;
import com.apple.jingle.leghorn.quicktime.atoms.MDatAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MovieFragmentAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackFragmentAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackFragmentRunAtom;
import com.apple.jingle.leghorn.quicktime.samples.AvcOrHevcSample;
import com.apple.jingle.locale.BCP47TagMediator;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Only the URI overload of describe produces a description, because inner playlists and media must
 * be resolved relative to the playlist's location.
 */
public class M3U8DescriberVerifier extends SeekableDataInputContainerDescriberVerifier {

    @Override
    public String getToolName() {
        // Used as the prefix of every error message this class prints or throws.
        return "FoghornLeghorn M3U8 Describer";
    }

    @Override
    public String getToolVersion() {
        return Configuration.getVersion();
    }

    /**
     * Always throws, since a bare stream gives no base location for resolving relative playlist
     * entries.
     */
    @Override
    public ContainerDescription<Node> describe(final SeekableDataInput sdi, final ContainerType type)
        throws IOException, DescriptionException
    {
        throw new DescriptionException(getToolName() + " should use " +
                "`M3U8DescriberVerifier::describe(URI uri, ContainerType type)` " +
                "instead, as SeekableDataInput cannot be utilized to resolve inner playlists.");
    }

    /**
     * Builds the document skeleton, then flattens the playlist into it. Any failure, including a
     * DescriptionException, reaches the caller wrapped in a RuntimeException.
     */
    @Override
    public ContainerDescription<Node> describe(final URI toDescribe, final ContainerType type)
        throws IOException, DescriptionException
    {
        try {
            // The verifier is stored in a field and must be set before flattening, which uses it
            // to describe each non-playlist media file.
            verifier = LeghornApplicationUtils.getVerifier(System.getProperty("com.apple.jingle.leghorn.fileformat.applications.environment"));
            String rootNodeName = "movie";
            final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Hardens the XML factory, although the document is only built in memory here, never
            // parsed.
            factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);

            final Document document = factory.newDocumentBuilder().newDocument();
            final Element rootNode = document.createElement(rootNodeName);
            document.appendChild(rootNode);
            // Must be the root's first child, because describeM3U8FileFlatten finds the shared
            // tracks element with getFirstChild().
            final Element tracksNode = document.createElement("tracks");
            rootNode.appendChild(tracksNode);
            final Element playlistNode = document.createElement("playlist");
            playlistNode.setAttribute("uri", toDescribe.toString());
            rootNode.appendChild(playlistNode);

            // The input file as a top level `playlist`
            describeM3U8FileFlatten(toDescribe, document, playlistNode);
            // The description is always tagged with the language "en", whatever the playlist
            // contains.
            return new SingleStreamContainerDescription(
                    document, "HLS Playlist", BCP47TagMediator.createBCP47Tag("en"), type);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Recursive worker. Each call keeps its own duration, frame, sample-size and caption state, so
     * a nested playlist's totals never mix with its parent's. All calls append into the same
     * document, and child playlist elements go under playlistNode.
     */
    private void describeM3U8FileFlatten(URI toDescribe, Document document, Element playlistNode) throws Exception {
        Node rootNode = document.getDocumentElement();
        // Relies on describe having appended "tracks" before "playlist".
        Node tracksNode = rootNode.getFirstChild();
        boolean hasActualClosedCaptions = false;
        String videoCodec = null;

        try {
            final SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(toDescribe);
            // The duration, frame count and maximum sample size cover one section, which
            // #EXT-X-MAP closes and resets.
            double duration = 0;
            long framesM4v = 0;
            long weightedSamples = 0;
            long maximumSampleSize = 0;
            Node lastTrackNode = null;
            Node lastPlaylistNode = null;
            boolean hasMdat = false;

            String line;
            while ((line = BitstreamReader.readLine(sdi)) != null) {
                // Keeps tag lines and URI lines and drops plain "#" comment lines.
                if (line.startsWith("#EXT") || !line.startsWith("#")) {
                    // For "#EXTINF:6.006," the tag is "#EXTINF". A bare segment line such as
                    // "seg1.m4s" has no colon, so the whole line becomes the tag and matches no
                    // listed tag.
                    int indexOfColon = line.indexOf(':');
                    String tag = line;
                    if (indexOfColon != -1) {
                        tag = line.substring(0, indexOfColon);
                    }

                    if (mediaPlaylistTag.contains(tag)) {
                        // A listed tag with no attributes, such as a bare "#EXTINF", is ignored.
                        if (indexOfColon != -1) {

                            String uri = "";
                            if (tag.equals("#EXT-X-STREAM-INF")) {
                                // A variant stream's URI is on the line after its tag. A URI
                                // attribute found later on the tag line takes its place.
                                uri = sdi.readLine();
                            } else if (tag.equals("#EXTINF")) {
                                // For "#EXTINF:6.006,Intro" the duration grows by 6.006 seconds.
                                // The continue skips attribute parsing, which these lines do not
                                // need.
                                duration += Double.parseDouble(line.substring(indexOfColon + 1).split(",")[0].trim());
                                continue;
                            } else if (tag.equals("#EXT-X-MAP")) {
                                // Closes the previous section before the new map starts. For
                                // example, 300 frames over 10.0 seconds gives 30.0, which is
                                // written to the last track and playlist copies.
                                final double frameRate = framesM4v / duration;
                                updateDurationFrameRateAndMaximumSampleSize(
                                        lastTrackNode, duration, frameRate, maximumSampleSize, hasActualClosedCaptions, document);
                                updateDurationFrameRateAndMaximumSampleSize(
                                        lastPlaylistNode, duration, frameRate, maximumSampleSize, hasActualClosedCaptions, document);

                                // The framerate notification is cleared only once a non-zero rate
                                // has been written.
                                if (frameRate != 0)
                                    removeNotification(lastPlaylistNode, "mediaValidation.video.framerate.invalid");

                                // Resets the totals so the section opened by this map is counted
                                // from zero.
                                duration = 0;
                                framesM4v = 0;
                                weightedSamples = 0;
                                maximumSampleSize = 0;
                                hasMdat = false;
                            }

                            // Split on commas that are not inside quoted values
                            final Pattern pattern = Pattern.compile(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)");
                            final String[] args = pattern.split(line.substring(indexOfColon + 1));
                            for (String arg : args) {
                                int indexOfEqual = arg.indexOf('=');
                                // The first argument without '=' ends parsing of this line, so any
                                // later attributes, URI included, are not read.
                                if (indexOfEqual == -1) {
                                    break;
                                }
                                String key = arg.substring(0, indexOfEqual);
                                // Removes any line terminator left on the value.
                                String value = arg.substring(indexOfEqual + 1).replaceAll("\r\n|\r|\n", ""); // \r\n is for Windows
                                if (value.startsWith("\"") && value.endsWith("\"")) {
                                    value = value.substring(1, value.length() - 1);
                                }
                                // Only the URI attribute is kept. The other attributes are parsed
                                // and then dropped.
                                if (key.equals("URI")) {
                                    uri = value;
                                }
                            }
                            // The URI may be absolute or relative to the playlist
                            if (uri.length() > 0) {
                                // Against base .../master.m3u8, the entry "v1/index.m3u8" resolves
                                // to .../v1/index.m3u8, and an absolute URI stays unchanged.
                                URI resolvedURI = toDescribe.resolve(uri);

                                // The check uses the raw entry text, so "v1/index.m3u8" counts as
                                // a playlist and anything else goes to the verifier.
                                if (getExtension(uri).equals(".m3u8")) {
                                    // The child element is attached before recursing, so the inner
                                    // call nests its own entries beneath it.
                                    final Element childPlaylistNode = document.createElement("playlist");
                                    childPlaylistNode.setAttribute("uri", resolvedURI.toString());
                                    playlistNode.appendChild(childPlaylistNode);
                                    describeM3U8FileFlatten(resolvedURI, document, childPlaylistNode);
                                } else {
                                    // The role, UTI and MIME hints come from system properties and
                                    // may be null.
                                    ContainerType containerType = LeghornApplicationUtils.
                                            getContainerType(verifier, resolvedURI, roleToUse, utiToUse, mimeToUse);
                                    ContainerDescription<Node> res = verifier.describe(resolvedURI, containerType);
                                    Node newNode = res.getDescriptionDocument();
                                    if (newNode.getNodeType() == Node.DOCUMENT_NODE) {
                                        final Element newElement = ((Document) newNode).getDocumentElement();
                                        // Only video and sound children of the described file's
                                        // first tracks element are copied into the shared tracks
                                        // list.
                                        Node newElementTracksNode = newElement.getElementsByTagName("tracks").item(0);
                                        NodeList trackChildNodes = newElementTracksNode.getChildNodes();
                                        for (int i = 0; i < trackChildNodes.getLength(); i++) {
                                            Node trackNode = trackChildNodes.item(i);
                                            if (trackNode.getNodeName().equals("video") ||
                                                    trackNode.getNodeName().equals("sound")) {
                                                // Ends up pointing at the last track copied, which
                                                // the later updates and codec lookup use.
                                                lastTrackNode = document.importNode(trackNode, true);
                                                tracksNode.appendChild(lastTrackNode);
                                            }
                                        }

                                        // The whole described root is imported under the current
                                        // playlist. Duration updates and notification removal work
                                        // on this copy, not on the verifier's document.
                                        lastPlaylistNode = document.importNode(newElement, true);
                                        playlistNode.appendChild(lastPlaylistNode);
                                    } else {
                                        System.err.println(getToolName() + " has an error when passing an inner file: " + uri);
                                        System.exit(0);
                                    }
                                }
                            }
                        }
                    } else {
                        // A .mp4 or .m4i reference that reaches this branch, for example as a bare
                        // segment line, stops the whole description.
                        if (line.contains(".mp4") || line.contains(".m4i")) {
                            System.err.println(getToolName() + " should not ignore .mp4 and .m4i file in line: " + line);
                            throw new DescriptionException(getToolName() + " should not ignore .mp4 and .m4i file in line: " + line);
                        }

                        // Fragmented segments are parsed from their resolved location to collect
                        // sample statistics.
                        if (line.contains(".m4s") || line.contains(".m4v")) {
                            String uri = line.replaceAll("\r\n|\r|\n", "");
                            URI resolvedURI = toDescribe.resolve(uri);
                            final BaseParser parser = new QuickTimeParser();
                            final QuickTimeValidationContext ctx = new QuickTimeValidationContext(resolvedURI.getPath());
                            QuickTimeFile qtFile = parser.parseFile(ctx, resolvedURI);

                            // Update a53 for all mp4/m4f

                            if (hasActualClosedCaptions == false) {
                                // The codec is looked up once per playlist call. It stays null if
                                // the last track has no codec or no track has been imported yet.
                                if (videoCodec == null) {
                                    videoCodec = findVideoCodec(lastTrackNode);
                                }
                                // A file with no top-level movie fragment is treated as
                                // non-fragmented.
                                boolean isFmp4 = true;
                                final List<MovieFragmentAtom> frags = qtFile.findChildrenOfType(MovieFragmentAtom.class, false);
                                if (frags.size() <= 0) {
                                    isFmp4 = false;
                                }
                                // A second stream and parse give the sample cursor its own read
                                // position. The finally block closes that stream.
                                final SeekableDataInput sdiCursor = SeekableDataInput.Factory.fromURI(resolvedURI);
                                final QuickTimeFile qtFileCursor = parser.parseFile(ctx, resolvedURI);
                                try {
                                if (!isFmp4) {
                                    try {
                                    final SampleTableAtom stblAtom = new SampleTableAtom();
                                    final SampleTableAtom.SampleCursor sampleCursor = stblAtom. new SampleCursor();
                                    AvcOrHevcSample sample = new AvcOrHevcSample();

                                        // In the non-fragmented case a parse failure is only
                                        // printed, and captions stay undetected.
                                        sample.parseSample(null, sdiCursor, sampleCursor, null);
                                        if (sample.hasActualClosedCaptions()) {
                                            hasActualClosedCaptions = true;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    final TrackFragmentRunAtom tfratom = new TrackFragmentRunAtom();
                                    final TrackFragmentRunAtom.SampleCursor sampleCursor = tfratom. new SampleCursor(qtFileCursor, sdiCursor);
                                    AvcOrHevcSample sample = new AvcOrHevcSample();
                                    // In the fragmented case samples are parsed only when a codec
                                    // is known. A failure here aborts the description.
                                    if (videoCodec != null) {
                                        try {
                                            sample.parseSample(null, sdiCursor, sampleCursor, videoCodec);
                                            if (sample.hasActualClosedCaptions()) {
                                                hasActualClosedCaptions = true;
                                            }
                                        } catch (Exception e) {
                                            throw new RuntimeException(e);
                                        }
                                    }
                                }
                                } finally {
                                    sdiCursor.close();
                                }
                            }

                            // Only the first fragment, its first track fragment and that
                            // fragment's first run are counted.
                            final List<MovieFragmentAtom> moofAtoms = qtFile.findChildrenOfType(MovieFragmentAtom.class, false);
                            MovieFragmentAtom moofAtom = (!moofAtoms.isEmpty()) ? moofAtoms.get(0) : null;
                            if (moofAtom != null) {

                            final List<TrackFragmentAtom> trafAtoms = moofAtom.findChildrenOfType(TrackFragmentAtom.class, false);
                            TrackFragmentAtom trafAtom = (!trafAtoms.isEmpty()) ? trafAtoms.get(0) : null;

                            final List<TrackFragmentRunAtom> trunAtoms = trafAtom.findChildrenOfType(TrackFragmentRunAtom.class, false);
                            TrackFragmentRunAtom trunAtom = (!trunAtoms.isEmpty()) ? trunAtoms.get(0) : null;

                            framesM4v += trunAtom.getSampleCount();
                            final List<TrackFragmentRunAtom.TableEntry> sampleTable = trunAtom.getSampleTable();
                            for (TrackFragmentRunAtom.TableEntry entry: sampleTable) {
                                // With two samples of sizes 1000 and 3000 and duration 512 each,
                                // the weighted total grows by 2,048,000 and the maximum becomes
                                // 3000.
                                weightedSamples += (entry.getSampleSize() * entry.getSampleDuration());
                                if (entry.getSampleSize() > maximumSampleSize) {
                                    maximumSampleSize = entry.getSampleSize();
                                }
                            }
                            }

                            // Runs once per section, clearing the zero-mdat notification on the
                            // last imported playlist copy when the first segment is seen.
                            if (!hasMdat) {
                                final List<MDatAtom> mdatAtoms = qtFile.findChildrenOfType(MDatAtom.class, false);
                                MDatAtom mdatAtom = (!mdatAtoms.isEmpty()) ? mdatAtoms.get(0) : null;
                                removeNotification(lastPlaylistNode, "mediaValidation.video.container.zeroMDATs");
                                hasMdat = true;
                            }
                        }
                    }
                }
            }

            // Flushes the final section, which is the whole playlist when it has no #EXT-X-MAP.
            final double frameRate = framesM4v / duration;
            updateDurationFrameRateAndMaximumSampleSize(
                    lastTrackNode, duration, frameRate, maximumSampleSize, hasActualClosedCaptions, document);
            updateDurationFrameRateAndMaximumSampleSize(
                    lastPlaylistNode, duration, frameRate, maximumSampleSize, hasActualClosedCaptions, document);

            if (frameRate != 0)
                removeNotification(lastPlaylistNode, "mediaValidation.video.framerate.invalid");
        } catch (IOException e) {
            throw e;
        }
    }

    /**
     * Since describe(sdi, type) always throws, each call reports an error to the listener, when
     * one is given, and returns false.
     */
    @Override
    protected boolean verifyContainerType(SeekableDataInput sdi, ContainerType type, ValidationListener listener)
            throws IOException
    {
        try {
            describe(sdi, type);
        } catch (DescriptionException e) {
            // Falls back to the exception message when the exception carries no structured error.
            ValidationError error = e.getError();
            if (error == null)
                error = new ValidationError(e.getMessage());
            if (listener != null)
                listener.error(error);
            return false;
        }
        return true;
    }

    /**
     * Returns the text from the last dot on, dot included, or "?" if there is no dot. For example,
     * "seg.v2.m3u8" gives ".m3u8" and "dir.d/file" gives ".d/file".
     */
    private static String getExtension(String input) {
        String extension;
        if (input.lastIndexOf(".") == -1) {
            extension = "?";
        } else {
            extension = input.substring(input.lastIndexOf("."));
        }
        return extension;
    }

    /**
     * Writes section totals into a track element, or into a movie element narrowed to its one
     * track. It does nothing for a zero duration or a null node.
     */
    private void updateDurationFrameRateAndMaximumSampleSize(Node node, double duration, double frameRate,
            long maximumSampleSize, boolean hasActualClosedCaptions, Document document)
    {
        try {
            if (duration == 0 ||node == null)
                return;

            // A movie node is narrowed to its single track, which is either "video" or "sound"
            if (node.getNodeType() == Node.ELEMENT_NODE && ((Element) node).getNodeName().equals("movie")) {
                Node trackNode = ((Element) node).getElementsByTagName("tracks").item(0);
                NodeList videoNodeList = ((Element) trackNode).getElementsByTagName("video");
                NodeList soundNodeList = ((Element) trackNode).getElementsByTagName("sound");
                // The totals belong to one track, so a described file holding more than one video
                // or sound track is rejected.
                if (videoNodeList.getLength() + soundNodeList.getLength() > 1) {
                    throw new DescriptionException(getToolName() + " has multiple video or sound tracks in one playlist.");
                }
                if (videoNodeList.getLength() > 0) {
                    node = videoNodeList.item(0);
                } else {
                    node = soundNodeList.item(0);
                }
            }
            final NodeList childNodes = node.getChildNodes();

            if (node.getNodeName().equals("video")) {
                // A new frame_rate element is appended on each call for a video node, rather than
                // an existing one being replaced.
                Element frameRateNode = document.createElement("frame_rate");
                // One decimal place, so a rate of 29.97 is written as "30.0".
                frameRateNode.setTextContent(String.format("%.1f", frameRate));
                node.appendChild(frameRateNode);
            }

            for (int i = 0; i < childNodes.getLength(); ++i) {
                Node childNode = childNodes.item(i);
                if (childNode.getNodeType() == Node.ELEMENT_NODE) {
                    if ( ((Element) childNode).getNodeName().equals("duration") ) {
                        // Converts seconds to milliseconds, so 12.5 seconds becomes "12500.0" in
                        // both the text and the attribute.
                        String durationStr = String.format("%.1f", duration * 1000);
                        ((Element) childNode).setTextContent(durationStr);
                        ((Element) childNode).setAttribute("milliseconds", durationStr);
                    } else if ( ((Element) childNode).getNodeName().equals("maximum_sample_size") ) {
                        ((Element) childNode).setTextContent(String.format("%d", maximumSampleSize));
                    }
                    else if (((Element) childNode).getNodeName().equals("a53_cc") && hasActualClosedCaptions) {
                        ((Element) childNode).setTextContent("true");
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure, including the multiple-track rejection, is printed and then rethrown
            // unchecked.
            ex.printStackTrace();
            System.err.println(getToolName() + " cannot update the duration for the segment playlist.");
            throw new RuntimeException(ex);
        }
    }

    /**
     * Acts only on elements named "movie". It removes at most one "ma:notification" with the given
     * code from the first notifications element, and returning right after the removal stops the
     * loop from walking the shrunken child list.
     */
    private void removeNotification(Node node, String expectedCode) {
        if (node == null) {
            return;
        }
        if (node.getNodeType() == Node.ELEMENT_NODE && ((Element) node).getNodeName().equals("movie")) {
            Node notificationsNode = ((Element) node).getElementsByTagName("notifications").item(0);
            final NodeList childNodes = notificationsNode.getChildNodes();
            for (int i = 0; i < childNodes.getLength(); ++i) {
                Node childNode = childNodes.item(i);
                if (childNode.getNodeType() == Node.ELEMENT_NODE && ((Element) childNode).getNodeName().equals("ma:notification")) {
                    final String code = ((Element) childNode).getAttribute("code");
                    if (code.equals(expectedCode)) {
                        notificationsNode.removeChild(childNode);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Returns the text of the first "codec" child of the track, or of a movie's first video track.
     * It returns null when there is none, including when the lookup throws.
     */
    private String findVideoCodec(Node lastTrackNode) {
        String videoCodec = null;
        try {
            Node node = lastTrackNode;
            if (node.getNodeType() == Node.ELEMENT_NODE && ((Element) node).getNodeName().equals("movie")) {
                Node trackNode = ((Element) node).getElementsByTagName("tracks").item(0);
                NodeList videoNodeList = ((Element) trackNode).getElementsByTagName("video");
                if (videoNodeList.getLength() > 0) {
                    node = videoNodeList.item(0);
                } else {
                    node = null;
                }
            }

            if (node != null) {
                final NodeList childNodes = node.getChildNodes();
                for (int i = 0; i < childNodes.getLength(); ++i) {
                    Node childNode = childNodes.item(i);
                    if (childNode.getNodeType() == Node.ELEMENT_NODE) {
                        if (((Element) childNode).getNodeName().equals("codec")) {
                            videoCodec = ((Element) childNode).getTextContent();
                            if (videoCodec != null) {
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videoCodec;
    }

    /**
     * Lines carrying these tags get attribute parsing and URI resolution. Any other line,
     * including other #EXT tags, goes to the segment branch.
     */
    private static final List<String> mediaPlaylistTag =
            Arrays.asList(
                    // Media Playlists:
                    "#EXT-X-MEDIA",
                    "#EXT-X-I-FRAME-STREAM-INF",
                    // Master Playlists:
                    "#EXT-X-STREAM-INF",
                    // Segment Playlists:
                    "#EXT-X-MAP",
                    "#EXTINF"
            );

    /**
     * These hints are read once when the class loads and are null when the property is unset.
     */
    private static final String roleToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.roleToUse");
    private static final String utiToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.utiToUse");
    private static final String mimeToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.mimeToUse");
    /**
     * Reassigned by each describe(URI) call and shared by every recursive flattening step of that
     * call.
     */
    private Verifier verifier;
}
