/*
 * Builds a DOM of the whole file in the constructor, reads the format version once, and then
 * serves as a shared helper: the DolbyCm* objects it creates keep a reference to it and call its
 * getters with their own DOM nodes. Lookups go through the private child, children, text and
 * attribute helpers, which accept null and return null or an empty list. Chained lookups such as
 * Record/In can therefore skip a missing level without checks. For names that moved between
 * versions, the getters try both forms and never read isVersion402OrNewer.
 */
package com.apple.jingle.leghorn.dolby.contentmapping;

import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Reads a Dolby Vision content-mapping XML file (root element DolbyLabsMDF) into a DOM and hands
 * out the values and objects of the content map: sources, outputs, tracks, shots and displays.
 * Elements are matched by local name, so any namespace version of the format is read.
 * <p>
 * Versions before 4.0.2 give ids and names as attributes (uniqueID, name) and the rate as
 * Rate/n and Rate/d; from 4.0.2 on they are elements (UniqueID, TrackName, CompositionName) and
 * the rate is one EditRate element holding "numerator denominator".
 * <p>
 * Every getter returns null for a value that is not there, so the callers report it as missing.
 */
public class DolbyContentMappingParser {
    /**
     * Compared with the root's local name only, so a prefixed root such as "dm:DolbyLabsMDF" also
     * passes.
     */
    private static final String ROOT = "DolbyLabsMDF";

    /**
     * Passed on to every object this parser creates, and used to report missing values.
     */
    @Nonnull private final MediaFileContext ctx;
    @Nonnull private final Element root;
    /**
     * The text of the root's Version element, else its version attribute, else null.
     */
    @Nullable private final String version;
    /**
     * Computed once in the constructor and false when no version is found: "4.0.10" gives true and
     * "4.0" gives false.
     */
    public final boolean isVersion402OrNewer;

    public DolbyContentMappingParser(@Nonnull InputStream inputStream, @Nonnull MediaFileContext ctx)
            throws SAXException, IOException, ParserConfigurationException {
        // Namespace awareness is on by default.
        this(inputStream, ctx, true);
    }

    /**
     * @param namespaceAware whether the DOM is built namespace aware
     */
    public DolbyContentMappingParser(@Nonnull InputStream inputStream, @Nonnull MediaFileContext ctx, boolean namespaceAware)
            throws SAXException, IOException, ParserConfigurationException {
        this.ctx = ctx;
        final DocumentBuilderFactory dbf = XMLUtil.getDocumentBuilderDisabledXXE();
        // With namespace awareness off, DOM nodes have a null local name and localName falls back
        // to the qualified name without its prefix.
        dbf.setNamespaceAware(namespaceAware);
        // The whole input is read here; a parse error throws SAXException out of the constructor.
        final Document document = dbf.newDocumentBuilder().parse(inputStream);
        root = document.getDocumentElement();
        // The element wins over the attribute when both are present.
        final String versionText = text(child(root, "Version"));
        version = versionText != null ? versionText : attribute(root, "version");
        isVersion402OrNewer = version != null && compareVersions(version, "4.0.2") >= 0;
    }

    public boolean isDolbyLabsMDF() {
        // The constructor accepts any root element, so this is the only check that the file is a
        // content-mapping file.
        return ROOT.equals(localName(root));
    }

    @Nonnull
    public MediaValue<String> getVersion() {
        // A null version is passed on with the code HDR_MAPPING_VERSION_MISSING so that it is
        // reported.
        return MediaValueUtility.fromValue(version, ctx, MediaValidationCode.HDR_MAPPING_VERSION_MISSING);
    }

    /**
     * The sources: Source elements under the root or under a Sources element of the root.
     */
    @Nonnull
    public List<DolbyCmSource> getDolbyCmSources() {
        // Direct Source children come first, then those inside the first Sources element; a second
        // Sources element is not read.
        final List<Element> nodes = children(root, "Source");
        final Element sources = child(root, "Sources");
        if (sources != null) {
            nodes.addAll(children(sources, "Source"));
        }
        final List<DolbyCmSource> result = new ArrayList<>(nodes.size());
        for (Element node : nodes) {
            // Each source gets this parser so it can read its own fields through the getters
            // below.
            result.add(new DolbyCmSource(ctx, this, node));
        }
        return result;
    }

    @Nonnull
    public List<DolbyCmOutput> getDolbyCmOutputs() {
        final List<DolbyCmOutput> result = new ArrayList<>();
        // With no Outputs element, child returns null and children of null is empty, so the result
        // is an empty list rather than an error. Only the first Outputs element is read.
        for (Element node : children(child(root, "Outputs"), "Output")) {
            result.add(new DolbyCmOutput(ctx, this, node));
        }
        return result;
    }

    @Nonnull
    public List<DolbyCmVideoTrack> getCmOutputVideoTracks(@Nonnull Node outputNode) {
        final List<DolbyCmVideoTrack> result = new ArrayList<>();
        // Reads the tracks from Output/Video/Track; an output without Video gives an empty list.
        for (Element node : children(child(outputNode, "Video"), "Track")) {
            result.add(new DolbyCmVideoTrack(ctx, this, node));
        }
        return result;
    }

    @Nonnull
    public List<DolbyCmAudioTrack> getCmOutputAudioTracks(@Nonnull Node outputNode) {
        final List<DolbyCmAudioTrack> result = new ArrayList<>();
        // The same lookup under the output's Audio element.
        for (Element node : children(child(outputNode, "Audio"), "Track")) {
            result.add(new DolbyCmAudioTrack(ctx, this, node));
        }
        return result;
    }

    @Nonnull
    public List<DolbyCmShot> getDolbyCmShots(@Nonnull DolbyCmTrack track, @Nonnull Node trackNode) {
        final List<DolbyCmShot> result = new ArrayList<>();
        // Shots are direct children of the track node, and each shot keeps the track it belongs
        // to.
        for (Element node : children(trackNode, "Shot")) {
            result.add(new DolbyCmShot(track, ctx, this, node));
        }
        return result;
    }

    @Nullable
    public DolbyCmColorEncoding getDolbyCmColorEncoding(@Nonnull Node trackNode) {
        final Element node = child(trackNode, "ColorEncoding");
        // A track without ColorEncoding gives null, not an empty encoding.
        return node != null ? new DolbyCmColorEncoding(ctx, this, node) : null;
    }

    @Nullable
    public DolbyCmDisplay getDolbyMasteringDisplay(@Nonnull Node trackNode) {
        // The path is track/PluginNode/DVGlobalData/MasteringDisplay; a missing level anywhere
        // gives null.
        final Element node = child(globalData(trackNode), "MasteringDisplay");
        return node != null ? new DolbyCmDisplay(ctx, this, node) : null;
    }

    @Nonnull
    public List<DolbyCmDisplay> getDolbyTargetDisplays(@Nonnull Node trackNode) {
        final List<DolbyCmDisplay> result = new ArrayList<>();
        // Every TargetDisplay under the same DVGlobalData, in document order.
        for (Element node : children(globalData(trackNode), "TargetDisplay")) {
            result.add(new DolbyCmDisplay(ctx, this, node));
        }
        return result;
    }

    /**
     * The UniqueID element, else the uniqueID attribute.
     */
    @Nullable
    public String getUniqueId(@Nonnull Node node) {
        // When both are present the element wins: <UniqueID>a</UniqueID> together with
        // uniqueID="b" gives "a".
        final String id = text(child(node, "UniqueID"));
        return id != null ? id : attribute(node, "uniqueID");
    }

    /**
     * A track's name attribute, else its TrackName element.
     */
    @Nullable
    public String getNameAttribute(@Nonnull Node trackNode) {
        // Here the attribute is tried first, unlike getUniqueId, where the element wins.
        final String name = attribute(trackNode, "name");
        return name != null ? name : text(child(trackNode, "TrackName"));
    }

    /**
     * An output's name attribute, else its CompositionName element.
     */
    @Nullable
    public String getCmOutputNodeNameAttribute(@Nonnull Node outputNode) {
        // Attribute first, then element, in the same order as for track names.
        final String name = attribute(outputNode, "name");
        return name != null ? name : text(child(outputNode, "CompositionName"));
    }

    @Nullable
    public String getCmSourceAssetId(@Nonnull Node sourceNode) {
        // Element first, then attribute, in the same order as getUniqueId.
        final String assetId = text(child(sourceNode, "AssetID"));
        return assetId != null ? assetId : attribute(sourceNode, "assetID");
    }

    @Nullable
    public String getCmSourceClipName(@Nonnull Node sourceNode) {
        final String clipName = text(child(sourceNode, "ClipName"));
        return clipName != null ? clipName : attribute(sourceNode, "clipName");
    }

    /**
     * The two parts of the EditRate element ("24000 1001"); a part that is not there is null.
     */
    @Nonnull
    public String[] getEditRate(@Nonnull Node node) {
        final String editRate = text(child(node, "EditRate"));
        final String[] result = new String[2];
        if (editRate != null) {
            // Splits on runs of white space, slash or colon, so "24000 1001", "24000/1001" and
            // "24000:1001" all give "24000" and "1001". A third part is dropped, and "24" gives
            // "24" and null.
            final String[] parts = editRate.split("[\\s/:]+");
            for (int i = 0; i < Math.min(parts.length, 2); ++i) {
                result[i] = parts[i];
            }
        }
        return result;
    }

    /**
     * Rate/n, else the first part of EditRate.
     */
    @Nullable
    public String getRateNumerator(@Nonnull Node node) {
        // A node with no Rate element falls through to EditRate: <Rate><n>24</n></Rate> gives
        // "24", and EditRate "24000 1001" gives "24000".
        final String n = text(child(child(node, "Rate"), "n"));
        return n != null ? n : getEditRate(node)[0];
    }

    /**
     * Rate/d, else the second part of EditRate.
     */
    @Nullable
    public String getRateDenominator(@Nonnull Node node) {
        // Falls back independently of the numerator, so a Rate with only n plus an EditRate gives
        // d from EditRate.
        final String d = text(child(child(node, "Rate"), "d"));
        return d != null ? d : getEditRate(node)[1];
    }

    @Nullable
    public String getRecordIn(@Nonnull Node shotNode) {
        // Reads shot/Record/In and returns the text, not a parsed number.
        return text(child(child(shotNode, "Record"), "In"));
    }

    @Nullable
    public String getRecordDuration(@Nonnull Node shotNode) {
        return text(child(child(shotNode, "Record"), "Duration"));
    }

    @Nullable
    public String getSourceIn(@Nonnull Node shotNode) {
        return text(child(child(shotNode, "Source"), "In"));
    }

    @Nullable
    public String getSourceParentId(@Nonnull Node shotNode) {
        // ParentID is an attribute of the shot's Source child; a shot without Source gives null.
        return attribute(child(shotNode, "Source"), "ParentID");
    }

    /**
     * The shot's L1 values (min, avg, max PQ) as written in ImageCharacter.
     */
    @Nullable
    public String getL1Data(@Nonnull Node shotNode) {
        // The same lookup that getFrameL1Data applies to each frame, here applied to the shot
        // itself.
        return l1(shotNode);
    }

    /**
     * The L1 values of the shot's frames by edit offset, or null when the shot has no frame with L1
     * values.
     */
    @Nullable
    public Map<String, String> getFrameL1Data(@Nonnull Node shotNode) {
        // Stays null until a frame qualifies, so a shot whose frames all lack an offset or L1
        // values returns null rather than an empty map.
        Map<String, String> frames = null;
        for (Element frame : children(shotNode, "Frame")) {
            final String offset = text(child(frame, "EditOffset"));
            final String l1 = l1(frame);
            if (offset != null && l1 != null) {
                if (frames == null) {
                    frames = new LinkedHashMap<>();
                }
                // Keyed by the offset text in document order; frames with offsets "0" and "12" map
                // each offset to its ImageCharacter text, and a repeated offset keeps the later
                // values.
                frames.put(offset, l1);
            }
        }
        return frames;
    }

    /**
     * Each of these one-line getters reads the text of one named direct child and gives null when
     * there is none.
     */
    @Nullable public String getID(@Nonnull Node displayNode) { return text(child(displayNode, "ID")); }
    @Nullable public String getName(@Nonnull Node displayNode) { return text(child(displayNode, "Name")); }
    @Nullable public String getDiagonalSize(@Nonnull Node displayNode) { return text(child(displayNode, "DiagonalSize")); }
    @Nullable public String getBitDepth(@Nonnull Node node) { return text(child(node, "BitDepth")); }
    @Nullable public String getColorSpace(@Nonnull Node node) { return text(child(node, "ColorSpace")); }
    @Nullable public String getChromaFormat(@Nonnull Node node) { return text(child(node, "ChromaFormat")); }
    @Nullable public String getSignalRange(@Nonnull Node node) { return text(child(node, "SignalRange")); }
    @Nullable public String getWhitePoint(@Nonnull Node node) { return text(child(node, "WhitePoint")); }
    @Nullable public String getMinimumBrightness(@Nonnull Node node) { return text(child(node, "MinimumBrightness")); }
    @Nullable public String getPeakBrightness(@Nonnull Node node) { return text(child(node, "PeakBrightness")); }
    @Nullable public String getGamma(@Nonnull Node node) { return text(child(node, "Gamma")); }
    /**
     * One value per colour, such as "0.68 0.32", with its inner space kept by text().
     */
    @Nullable public String getPrimariesRed(@Nonnull Node node) { return text(child(child(node, "Primaries"), "Red")); }
    @Nullable public String getPrimariesGreen(@Nonnull Node node) { return text(child(child(node, "Primaries"), "Green")); }
    @Nullable public String getPrimariesBlue(@Nonnull Node node) { return text(child(child(node, "Primaries"), "Blue")); }

    /**
     * The Encoding element, else EOTF (the name used by the display characteristics of 4.0.2).
     */
    @Nullable
    public String getEncoding(@Nonnull Node node) {
        final String encoding = text(child(node, "Encoding"));
        // Only when Encoding is absent; an empty Encoding element gives "" and EOTF is not read.
        return encoding != null ? encoding : text(child(node, "EOTF"));
    }

    @Nullable
    private static Element globalData(@Nonnull Node trackNode) {
        // Shared by the mastering and target display lookups; a track without PluginNode gives
        // null.
        return child(child(trackNode, "PluginNode"), "DVGlobalData");
    }

    @Nullable
    private static String l1(@Nonnull Node node) {
        // Reads node/PluginNode/DVDynamicData/Level1/ImageCharacter; a missing level at any depth
        // gives null.
        return text(child(child(child(child(node, "PluginNode"), "DVDynamicData"), "Level1"), "ImageCharacter"));
    }

    @Nullable
    private static String localName(@Nonnull Node node) {
        // Set when the DOM was built namespace aware.
        final String name = node.getLocalName();
        if (name != null) {
            return name;
        }
        final String qName = node.getNodeName();
        // "dm:Shot" gives "Shot", and a name without a colon is kept whole because indexOf returns
        // -1.
        return qName.substring(qName.indexOf(':') + 1);
    }

    @Nullable
    private static Element child(@Nullable Node parent, @Nonnull String name) {
        if (parent != null) {
            // Scans only direct children, in document order, and returns the first match; deeper
            // descendants are not searched.
            for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
                // Text, comment and other non-element nodes are skipped, and names must match with
                // exact case.
                if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(localName(n))) {
                    return (Element) n;
                }
            }
        }
        return null;
    }

    @Nonnull
    private static List<Element> children(@Nullable Node parent, @Nonnull String name) {
        final List<Element> result = new ArrayList<>();
        if (parent != null) {
            for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
                // Same test as child, but collects every match in document order.
                if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(localName(n))) {
                    result.add((Element) n);
                }
            }
        }
        return result;
    }

    /**
     * The trimmed text of an element, or null for no element. White space inside a list value
     * ("0.68 0.32") is kept as one space.
     */
    @Nullable
    private static String text(@Nullable Element element) {
        // getTextContent joins the text of all descendants. An empty element gives "" rather than
        // null, so getters that fall back to an attribute do so only when the element is absent.
        return element != null ? element.getTextContent().trim().replaceAll("\\s+", " ") : null;
    }

    @Nullable
    private static String attribute(@Nullable Node node, @Nonnull String name) {
        // A null node, as from a missing child, gives null without a lookup.
        return node != null ? XMLUtil.getAttributeAsString(node, name) : null;
    }

    /**
     * Compares dotted version numbers part by part ("4.0.10" is newer than "4.0.2"); a part that is
     * not a number counts as 0.
     */
    private static int compareVersions(@Nonnull String a, @Nonnull String b) {
        final String[] as = a.trim().split("\\.");
        final String[] bs = b.trim().split("\\.");
        // The shorter version is padded with zeros: "4.0" against "4.0.2" compares 0 with 2 at
        // index 2 and is older, and "4.0.0" equals "4.0".
        for (int i = 0; i < Math.max(as.length, bs.length); ++i) {
            final int c = Integer.compare(versionPart(as, i), versionPart(bs, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static int versionPart(@Nonnull String[] parts, int i) {
        try {
            // A part such as "1-beta" fails to parse and counts as 0, so "4.1-beta" compares as
            // 4.0.
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
