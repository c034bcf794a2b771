/*
 * Runs post-processing conformance checks on one shared instance. It covers subtitle samples
 * missing a font table, video tracks whose sample-description count is not exactly one, the order
 * of sound tracks within each locale, and WebVTT alternate-group links. The alternate-group links
 * are read from the XML description of a QuickTime file. The class holds no state, so its methods
 * can be called in any order. checkTgasAlternateGroups only extracts the description element, and
 * performTgasAlternateGroupsValidation does the actual work, so the latter can also be called
 * directly with any Element.
 */
package com.apple.jingle.leghorn.media.validator.conformance;

import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.file.quicktime.QtSubtitleTrack;
import com.apple.jingle.leghorn.media.file.quicktime.QtVideoTrack;
import com.apple.jingle.leghorn.media.file.quicktime.QuickTimeMediaFile;
import com.apple.jingle.leghorn.media.validator.ValidationResultSet;
import com.apple.jingle.locale.LocaleCode;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class IntermediateConformanceChecks extends MediaValidatorSet {

    /**
     * The constructor is private, so this field is the only instance.
     */
    public static final IntermediateConformanceChecks singleton = new IntermediateConformanceChecks();

    private IntermediateConformanceChecks() {
    }

    @PerformsValidation({"All"})
    public void feature51SurroundAndLeftRightInOneOrTwoTracks(@Nonnull QtSubtitleTrack track,
                                                       @Nonnull ValidationResultSet results) {
        // Adds one result for each sample number the track lists as missing a font table.
        for (Integer sampleNo : track.samplesWithMissingFontTable()) {
            results.addResult(MediaValidationCode.ITT_SAMPLE_MISSING_FTAB, track.getMediaName(),
                    MediaUtil.dictionary.add("sampleNo", sampleNo.toString()));
        }
    }

    @PerformsValidation({"PostCombine", "PostBundle"})
    public void featureShouldOnlyHaveOneSampleDescriptor(@Nonnull QtVideoTrack track, @Nonnull ValidationResultSet results) {
        int outputVidInfoSampleDescriptionCount = track.getSampleDescriptionCount();
        // A count of zero is reported just like a count of two or more.
        if (outputVidInfoSampleDescriptionCount != 1) {
            results.addResult(MediaValidationCode.MOV_TOO_MANY_SAMPLE_DESCRIPTORS, track.getMediaName(),
                    MediaUtil.dictionary.add("sampleDescriptors", Integer.toString(track.getSampleDescriptionCount())));
        }
    }

    @PerformsValidation({"PostBundle"})
    public void checkAudioOrder(@Nonnull MediaFile mediaFile, @Nonnull ValidationResultSet results) {
        // Keeps the first sound track met for each locale, in the order getTracks returns them;
        // every later track of the same locale is compared with that one.
        Map<LocaleCode, MediaSoundTrack> firstSoundByLocale = new HashMap<>();
        for (MediaSoundTrack currentSoundTrack : mediaFile.getTracks(MediaSoundTrack.class)) {
            // Only sound tracks with a LocaleCode are considered
            if (currentSoundTrack.getLocale() != null) {
                MediaSoundTrack firstSoundTrack = firstSoundByLocale.get(currentSoundTrack.getLocale());
                if (null == firstSoundTrack) {
                    firstSoundByLocale.put(currentSoundTrack.getLocale(), currentSoundTrack);
                } else {
                    // A later AUDIO track is reported when the first track of its locale is not an AUDIO track
                    // or has more channels than it.
                    if (currentSoundTrack.getMediaTrackKind() == MediaTrackKind.AUDIO) {
                        // For example, if the first "en" track is AUDIO with 6 channels and a
                        // later "en" AUDIO track has 2 channels, the later track is reported.
                        // Later tracks that are not AUDIO are never reported.
                        if (firstSoundTrack.getMediaTrackKind() != MediaTrackKind.AUDIO)
                            results.addResult(MediaValidationCode.MOV_DEFAULT_AUDIO_TRACK_MUST_BE_FIRST, mediaFile.getMediaName(),
                                    MediaUtil.dictionary.add("localeCode", currentSoundTrack.getLocale().toString())
                                            .add("firstTrack", firstSoundTrack.toString()).add("currentTrack", currentSoundTrack.toString()));
                        else if (firstSoundTrack.channels().size() > currentSoundTrack.channels().size())
                            results.addResult(MediaValidationCode.MOV_DEFAULT_AUDIO_TRACK_MUST_BE_FIRST, mediaFile.getMediaName(),
                                    MediaUtil.dictionary.add("localeCode", currentSoundTrack.getLocale().toString())
                                            .add("firstTrack", firstSoundTrack.toString()).add("currentTrack", currentSoundTrack.toString()));
                    }
                }
            }
        }
    }

    @PerformsValidation({"PostBundle"})
    public void checkTgasAlternateGroups(@Nonnull MediaFile mediaFile, @Nonnull ValidationResultSet results) {
        // Files that are not QuickTime files produce no result.
        if (mediaFile instanceof QuickTimeMediaFile) {

            Node xmlDescNode = ((QuickTimeMediaFile) mediaFile).getXmlDescriptionNode();
            // A description node that is not an Element is treated as absent
            Element xmlDescDoc = null;
            try {
                // A null node stays null through the cast and skips validation just as a
                // non-Element does.
                xmlDescDoc = (Element) xmlDescNode;
            } catch (ClassCastException cce) {
            }

            performTgasAlternateGroupsValidation(mediaFile.getMediaName(), xmlDescDoc, results);
        }
    }

    public void performTgasAlternateGroupsValidation(String mediaName, Element xmlDescription, @Nonnull ValidationResultSet results) {
        // A null description produces no result.
        if (xmlDescription != null) {
            // getElementsByTagName matches webvtt_subtitle elements at any depth below the
            // description.
            NodeList webvttSubtitleNodes = xmlDescription.getElementsByTagName("webvtt_subtitle");
            Map<Integer, Integer> groupMap = new HashMap<>();
            Map<Integer, String> typeMap = new HashMap<>();
            Integer altGrp;
            Integer toAltGrp;
            String altGrpString;
            String toAltGrpString;

            for (int i = 0; i < webvttSubtitleNodes.getLength(); i++) {
                Element webvttSubtitle = (Element) webvttSubtitleNodes.item(i);

                String type = webvttSubtitle.getAttribute("type").trim();
                // Only the first alternate_group and the first to_alternate_group under each
                // subtitle are read; item(0) gives null when there are none.
                Node altGrpNode = webvttSubtitle.getElementsByTagName("alternate_group").item(0);
                Node toAltGrpNode = webvttSubtitle.getElementsByTagName("to_alternate_group").item(0);
                // A subtitle with no alternate_group is skipped, even when it has a
                // to_alternate_group.
                if (altGrpNode != null) {
                    altGrpString = getTextContent(altGrpNode).trim();
                    try {
                        altGrp = Integer.parseInt(altGrpString);
                        // The type is recorded per group id, so a later subtitle that reuses an id
                        // replaces the earlier type.
                        typeMap.put(altGrp, type);
                    } catch (NumberFormatException nfe) {
                        results.addResult(MediaValidationCode.VTT_GROUPID_NONINTEGER, mediaName,
                                MediaUtil.dictionary.add("groupType", "alternate_group").add("groupIdValue", altGrpString));
                        // Skipping here means a to_alternate_group is never read when its own
                        // alternate_group failed to parse.
                        continue;
                    }
                    if (toAltGrpNode != null) {
                        toAltGrpString = getTextContent(toAltGrpNode).trim();
                        try {
                            toAltGrp = Integer.parseInt(toAltGrpString);
                            // The link from group to target is recorded only when both ids parse.
                            groupMap.put(altGrp, toAltGrp);
                        } catch (NumberFormatException nfe) {
                            // A target that cannot be parsed is reported, and its link is left out
                            // of the second pass.
                            results.addResult(MediaValidationCode.VTT_GROUPID_NONINTEGER, mediaName,
                                    MediaUtil.dictionary.add("groupType", "to_alternate_group").add("groupIdValue", toAltGrpString));
                        }
                    }
                }

            }
            // Links are checked only after every subtitle has been read, so a group may point to
            // one declared later in the document.
            for (Integer altGrp2 : groupMap.keySet()) {
                toAltGrp = groupMap.get(altGrp2);

                // A target that no subtitle declares as its alternate_group is reported as
                // missing, and the type and zero checks are skipped for that link.
                if (!typeMap.containsKey(toAltGrp)) {
                    results.addResult(MediaValidationCode.VTT_ALTERNATE_GROUP_MISSING, mediaName,
                                      MediaUtil.dictionary.add("toAltGrp", toAltGrp.toString()));
                    continue;
                } else if (!typeMap.get(altGrp2).equals(typeMap.get(toAltGrp))) {
                    results.addResult(MediaValidationCode.VTT_ALTERNATE_GROUP_TYPE_MISMATCH, mediaName,
                            MediaUtil.dictionary.add("altGrp", typeMap.get(altGrp2)).add("toAltGrp", typeMap.get(toAltGrp)));
                }
                // A link to target 0 is reported even when the type check above also fired; the
                // entry carries the type recorded for group 0.
                if (toAltGrp == 0) {
                    results.addResult(MediaValidationCode.VTT_ALTERNATE_GROUP_INVALID, mediaName,
                            MediaUtil.dictionary.add("toAltGrp", typeMap.get(toAltGrp)));
                }
            }
        }
    }

    /**
     * Returns the value of only the first child node, so text split across several children yields
     * only its first part.
     */
    private String getTextContent(Node n) {
        Node x = n;
        try {
            x = x.getChildNodes().item(0);
            return x.getNodeValue();
        } catch (Exception ignored) {
        }
        // Reached when the lookup throws, for example when the node has no children, so the caller
        // sees an empty id.
        return "";
    }
}
