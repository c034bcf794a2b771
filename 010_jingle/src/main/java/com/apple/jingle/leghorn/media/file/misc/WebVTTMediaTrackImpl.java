/*
 * Extracts a WebVTT track's properties from an XML description document during construction:
 * duration, ruby and vertical flags, per-edge sample counts, style names and feature names. Each
 * value is read from the first element with a given tag name anywhere in the document. An absent
 * element leaves a default: zero duration, false flags, untouched counts or empty lists. After
 * construction the getters only return the stored values, except features(), which returns a copy.
 * The track is named after its file with "#1" and reports id 1 and kind WEBVTT.
 */
package com.apple.jingle.leghorn.media.file.misc;

import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueImpl;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.XmlObjectMediaBase;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.file.MediaSubtitleTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.file.MediaWebVTTTrack;
import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.locale.LocaleCode;
import com.google.common.collect.Lists;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class WebVTTMediaTrackImpl extends XmlObjectMediaBase implements MediaWebVTTTrack {

    @Nonnull
    private final WebVTTMediaFileImpl _mediaFile;
    @Nonnull
    private final MediaValue<MediaTime> _duration;

    private final boolean _hasRuby;
    private final boolean _hasVertical;

    /**
     * This is a mutable holder shared with callers: the constructor fills its fields in place, and
     * getSubtitleLocationCount returns this same instance.
     */
    @Nonnull
    private final MediaValue<MediaSubtitleTrack.SubtitleLocationCount> _subtitleLocationCount = new MediaValueImpl<>(new MediaSubtitleTrack.SubtitleLocationCount());

    @Nonnull
    private final List<String> _styles = new ArrayList<>();

    @Nonnull
    private final List<String> _features = new ArrayList<>();

    private final LocaleCode locale;

    WebVTTMediaTrackImpl(@Nonnull MediaFileContext ctx, WebVTTMediaFileImpl mediaFile, Node node) {
        // The base context comes from the file's metadata, while ctx is used only for the locale
        // below.
        super(mediaFile.getMediaFileMetaData(), mediaFile.getMediaName()+"#1");

        // The node must be a DOM Document; any other node type fails this cast with a
        // ClassCastException.
        final Document document = (Document)node;

        _mediaFile = mediaFile;

        Node lastSampleTimeNode = document.getElementsByTagName("lastSampleTime").item(0);
        if (lastSampleTimeNode != null) {
            // The text is parsed as a long and passed with 1000 as the second MediaTime argument,
            // so "90500" becomes MediaTime(90500, 1000). Non-numeric text throws a
            // NumberFormatException out of the constructor.
            _duration = MediaValueUtility.toMediaValue(new MediaTime(Long.parseLong(lastSampleTimeNode.getTextContent()),
                                                   1000L));
        } else {
            _duration = MediaValueUtility.toMediaValue(new MediaTime(0L, 1000L));
        }

        Node containsRubyNode = document.getElementsByTagName("containsRuby").item(0);
        if (containsRubyNode != null) {
            // Boolean.parseBoolean gives true only for "true" in any letter case, so "TRUE" is
            // true but "1" or "yes" is false.
            _hasRuby = Boolean.parseBoolean(containsRubyNode.getTextContent());
        } else {
            _hasRuby = false;
        }

        Node containsVerticalsNode = document.getElementsByTagName("containsVerticals").item(0);
        if (containsVerticalsNode != null) {
            _hasVertical = Boolean.parseBoolean(containsVerticalsNode.getTextContent());
        } else {
            _hasVertical = false;
        }

        Node topSamplesCount = document.getElementsByTagName("topSamplesCount").item(0);
        if (topSamplesCount != null) {
            // Counts are written into the holder's object in place, and an edge with no element
            // keeps whatever value SubtitleLocationCount starts with.
            _subtitleLocationCount.get().top =  Long.parseLong(topSamplesCount.getTextContent());
        }

        Node bottomSamplesCount = document.getElementsByTagName("bottomSamplesCount").item(0);
        if (bottomSamplesCount != null) {
            _subtitleLocationCount.get().bottom = Long.parseLong(bottomSamplesCount.getTextContent());
        }

        Node leftSamplesCount = document.getElementsByTagName("leftSamplesCount").item(0);
        if (leftSamplesCount != null) {
            _subtitleLocationCount.get().left = Long.parseLong(leftSamplesCount.getTextContent());
        }

        Node rightSamplesCount = document.getElementsByTagName("rightSamplesCount").item(0);
        if (rightSamplesCount != null) {
            _subtitleLocationCount.get().right = Long.parseLong(rightSamplesCount.getTextContent());
        }

        Node stylesNode = document.getElementsByTagName("styles").item(0);
        if (stylesNode != null) {
            for (int i = 0; i < stylesNode.getChildNodes().getLength(); i++) {
                Node styleNode = stylesNode.getChildNodes().item(i);
                // Non-element children such as whitespace text have no attribute map, so only
                // elements with at least one attribute contribute. The style name is the value of
                // the first attribute in the map's order, whatever that attribute is called.
                if (styleNode.getAttributes() != null && styleNode.getAttributes().item(0) != null) {
                    String styleName = styleNode.getAttributes().item(0).getTextContent();
                    if (styleName != null) {
                        _styles.add(styleName);
                    }
                }
            }
        }

        Node featuresNode = document.getElementsByTagName("features").item(0);
        if (featuresNode != null) {
            for (int i = 0; i < featuresNode.getChildNodes().getLength(); i++) {
                Node featureNode = featuresNode.getChildNodes().item(i);
                // Only element children are kept; whitespace text nodes between them are skipped.
                if (featureNode.getNodeType() == Node.ELEMENT_NODE && featureNode.getTextContent() != null) {
                    _features.add(featureNode.getTextContent());
                }
            }
        }

        // The locale is not read from the document; it comes from MediaUtil.parseLocaleCode,
        // called with the context and a null value.
        this.locale = MediaUtil.parseLocaleCode(ctx, null);
    }

    @Override @Nonnull
    public String getMediaName() {
        return name;
    }

    @Override @Nonnull
    public MediaTrackKind getMediaTrackKind () {
        return MediaTrackKind.WEBVTT;
    }

    @Override @Nonnull
    public BigInteger getTrackId() {
        return BigInteger.ONE;
    }

    @Override @Nullable
    public LocaleCode getLocale () {
        return locale;
    }

    public MediaValue<MediaTime> duration() {
        return _duration;
    }

    @Override
    public boolean hasRuby() {
        return _hasRuby;
    }

    @Override
    public boolean hasVertical() {
        return _hasVertical;
    }

    @Override
    public boolean hasStyles() {
        return _styles.size() > 0;
    }

    @Override
    public boolean hasFeatures() {
        return _features.size() > 0;
    }

    @Override
    public List<String> features() {
        // Returns a new list so that callers cannot change the stored features.
        return Lists.newArrayList(_features);
    }

    @Override
    public MediaValue<MediaSubtitleTrack.SubtitleLocationCount> getSubtitleLocationCount() {
        return _subtitleLocationCount;
    }
}
