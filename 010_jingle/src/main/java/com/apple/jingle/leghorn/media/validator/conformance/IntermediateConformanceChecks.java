/*
 * Applies QuickTime checks grouped under the All, PostCombine and PostBundle profiles. They cover
 * missing font tables in subtitle samples, a single sample description per video track, the order
 * of sound tracks within each locale, and the consistency of WebVTT alternate-group links in the
 * file's XML description. A single instance is held in singleton, and it keeps no state between
 * calls. checkTgasAlternateGroups takes the description node from the file and hands it to
 * performTgasAlternateGroupsValidation, which can also be called directly with an element;
 * getTextContent supplies the text of each group node.
 */
package com.apple.jingle.leghorn.media.validator.conformance;

import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.file.MediaFile;
import com.apple.jingle.leghorn.media.file.MediaSoundTrack;
import com.apple.jingle.leghorn.media.file.MediaTrackKind;
import com.apple.jingle.leghorn.media.file.quicktime.QtSubtitleTrack;
import com.apple.jingle.leghorn.media.file.quicktime.QtVideoTrack;
import com.apple.jingle.leghorn.media.file.quicktime.QuickTimeMediaFile;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.validator.ValidationResultSet;
import com.apple.jingle.locale.LocaleCode;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class IntermediateConformanceChecks extends MediaValidatorSet
{
	public static final IntermediateConformanceChecks singleton = new IntermediateConformanceChecks();

	private IntermediateConformanceChecks(){}

	@PerformsValidation({"All"})
	public void feature51SurroundAndLeftRightInOneOrTwoTracks(@Nonnull QtSubtitleTrack track,
															@Nonnull ValidationResultSet results)
	{
	
		// Adds one result for each sample lacking a font table, each naming the sample number.
		for (Integer sampleNo : track.samplesWithMissingFontTable())
		{
			results.addResult(MediaValidationCode.ITT_SAMPLE_MISSING_FTAB, track.getMediaName(), new SimpleDictionary()
				.add("sampleNo", sampleNo.toString()));
		}
	}

	
	@PerformsValidation({"PostCombine", "PostBundle"})
	public void featureShouldOnlyHaveOneSampleDescriptor(@Nonnull QtVideoTrack track,
			@Nonnull ValidationResultSet results)
	{
		int outputVidInfoSampleDescriptionCount = track.getSampleDescriptionCount();
		// Exactly one sample description is required; zero is reported, as are two or more.
		if (outputVidInfoSampleDescriptionCount != 1)
		{
			results.addResult(MediaValidationCode.MOV_TOO_MANY_SAMPLE_DESCRIPTORS, track.getMediaName(), new SimpleDictionary()
					.add("sampleDescriptors", Integer.toString(track.getSampleDescriptionCount())));
		}
	}

	@PerformsValidation({"PostBundle"})
	public void checkAudioOrder(@Nonnull MediaFile mediaFile,
			@Nonnull ValidationResultSet results)
	{
		// Maps each locale to the first sound track seen with it; later tracks are compared only
		// with that first track, never with each other.
		Map<LocaleCode, MediaSoundTrack> firstSoundByLocale = new HashMap<LocaleCode, MediaSoundTrack>();

		for (MediaSoundTrack currentSoundTrack : mediaFile.getTracks(MediaSoundTrack.class)) {
			// Tracks without a locale are skipped entirely.
			if (currentSoundTrack.getLocale() != null) {
				MediaSoundTrack firstSoundTrack = firstSoundByLocale.get(currentSoundTrack.getLocale());
				if (null == firstSoundTrack) {
					firstSoundByLocale.put(currentSoundTrack.getLocale(), currentSoundTrack);
				} else if (currentSoundTrack.getMediaTrackKind() == MediaTrackKind.AUDIO) {
					// A later AUDIO track for a locale whose first track is of another kind means
					// the audio track is not first, which is reported.
					if (firstSoundTrack.getMediaTrackKind() != MediaTrackKind.AUDIO) {
						results.addResult(MediaValidationCode.MOV_DEFAULT_AUDIO_TRACK_MUST_BE_FIRST, mediaFile.getMediaName(), new SimpleDictionary()
								.add("localeCode", currentSoundTrack.getLocale().toString())
								.add("firstTrack", firstSoundTrack.toString())
								.add("currentTrack", currentSoundTrack.toString()));
					} else {
					    // When both tracks are AUDIO, the first must not have more channels: a
					    // first track of 6 channels followed by one of 2 is reported, while 2
					    // followed by 6 passes.
					    if (firstSoundTrack.channels().size() > currentSoundTrack.channels().size()) {
							results.addResult(MediaValidationCode.MOV_DEFAULT_AUDIO_TRACK_MUST_BE_FIRST, mediaFile.getMediaName(), new SimpleDictionary()
									.add("localeCode", currentSoundTrack.getLocale().toString())
									.add("firstTrack", firstSoundTrack.toString())
									.add("currentTrack", currentSoundTrack.toString()));
					    }
                    }
				}
			}
		}
	}

	@PerformsValidation({"PostBundle"})
	public void checkTgasAlternateGroups(@Nonnull MediaFile mediaFile,
			@Nonnull ValidationResultSet results)
	{
		// Files of any other type are not checked.
		if (mediaFile instanceof QuickTimeMediaFile) {

			Node xmlDescNode = ((QuickTimeMediaFile)mediaFile).getXmlDescriptionNode();
			Element xmlDescDoc = null;
			try {
				xmlDescDoc = (Element)xmlDescNode;
			} catch (ClassCastException cce) {
				// not an element: validated as if there were no description
			}
			// A null element makes the validation add nothing.
			performTgasAlternateGroupsValidation(mediaFile.getMediaName(), xmlDescDoc, results);
		}
	}

	public void performTgasAlternateGroupsValidation(String mediaName, Element xmlDescription,
			@Nonnull ValidationResultSet results)
	{
		if (xmlDescription != null) {
			NodeList webvttSubtitleNodes = xmlDescription.getElementsByTagName("webvtt_subtitle");

			Map<Integer, Integer> groupMap = new HashMap<Integer, Integer>();
			Map<Integer, String> typeMap = new HashMap<Integer, String>();

			for (int i = 0; i < webvttSubtitleNodes.getLength(); i++) {
				Element webvttSubtitle = (Element)webvttSubtitleNodes.item(i);
				// An absent type attribute reads as empty, so all untyped elements count as one
				// type.
				String type = webvttSubtitle.getAttribute("type").trim();
				// Only the first alternate_group and the first to_alternate_group under each
				// element are read.
				Node altGrpNode = webvttSubtitle.getElementsByTagName("alternate_group").item(0);
				Node toAltGrpNode = webvttSubtitle.getElementsByTagName("to_alternate_group").item(0);

				// Elements without an alternate_group are ignored, even if they name a target
				// group.
				if (altGrpNode != null) {
					
					String altGrpString = getTextContent(altGrpNode).trim();
					Integer altGrp;
					try {
						altGrp = Integer.parseInt(altGrpString);
						// Records the element's type under its group number; a later element with
						// the same number overwrites it.
						typeMap.put(altGrp, type);
					} catch (NumberFormatException nfe) {
						results.addResult(MediaValidationCode.VTT_GROUPID_NONINTEGER, mediaName, new SimpleDictionary()
								.add("groupType", "alternate_group")
								.add("groupIdValue", altGrpString));
						// Skips the rest of this element, so its to_alternate_group is never read.
						continue;
					}
					if (toAltGrpNode != null) 
					{
						String toAltGrpString = getTextContent(toAltGrpNode).trim();
						try {
							Integer toAltGrp = Integer.parseInt(toAltGrpString);
							// groupMap links source to target; a non-numeric target is reported,
							// but the source's type stays recorded.
							groupMap.put(altGrp, toAltGrp);
						} catch (NumberFormatException nfe) {
							results.addResult(MediaValidationCode.VTT_GROUPID_NONINTEGER, mediaName, new SimpleDictionary()
									.add("groupType", "to_alternate_group")
									.add("groupIdValue", toAltGrpString));
						}
					}
				}
			}
			// Links are checked only after all elements are read, so a target may appear later in
			// the document than its source.
			for (Integer altGrp : groupMap.keySet()) {
				Integer toAltGrp = groupMap.get(altGrp);
				// For example, if group 2 of type A links to group 1 of type B, group 1 exists but
				// the types differ, so a mismatch is reported. A link to group 5 when no element
				// declares group 5 is reported as missing, and its remaining checks are skipped.
				if (!typeMap.containsKey(toAltGrp))
				{
					results.addResult(MediaValidationCode.VTT_ALTERNATE_GROUP_MISSING, mediaName, new SimpleDictionary()
							.add("toAltGrp", toAltGrp.toString()));
					continue;
				} else if (!typeMap.get(altGrp).equals(typeMap.get(toAltGrp))) {
					results.addResult(MediaValidationCode.VTT_ALTERNATE_GROUP_TYPE_MISMATCH, mediaName, new SimpleDictionary()
							.add("altGrp", typeMap.get(altGrp))
							.add("toAltGrp", typeMap.get(toAltGrp)));
				}
				
				// A target of 0 is reported even when it exists and the types match; the result
				// carries that group's type, not its number.
				if (toAltGrp == 0) {
					results.addResult(MediaValidationCode.VTT_ALTERNATE_GROUP_INVALID, mediaName, new SimpleDictionary()
							.add("toAltGrp", typeMap.get(toAltGrp)));
				}
			}
		}
	}

	private String getTextContent(Node n) {
		try {
			// Returns the first child's value. When the node has no children, item(0) is null, and
			// the exception path returns an empty string, which then fails parsing and is reported
			// as non-integer.
			return n.getChildNodes().item(0).getNodeValue();
		} catch (Exception ignored) {
			return "";
		}
	}
}
