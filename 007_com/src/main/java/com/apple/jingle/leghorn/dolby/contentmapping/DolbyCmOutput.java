/*
 * Builds one output of a Dolby Vision content map, with its uid, name and lists of video and audio
 * tracks, from either a JSON parser or an XML node. The JSON path reads the uid first, opens a
 * child parser scoped to it, and builds each track from that scope with this output passed as
 * parent. The XML path takes the uid and name through MediaValueUtility and gets both track lists
 * ready-made from DolbyContentMappingParser. dumpData writes the fields for display, and toString
 * passes the object to StringDataDump.
 */
package com.apple.jingle.leghorn.dolby.contentmapping;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.g5.util.StringDataDump;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.xml.JsonMediaParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import org.w3c.dom.Node;

public class DolbyCmOutput implements DataDumpable {

    @Nonnull
    private final MediaValue<String> name;

    @Nonnull
    private final MediaValue<BigDecimal> uniqueId;

    @Nonnull
    private final List<DolbyCmVideoTrack> videoTracks;

    @Nonnull
    private final List<DolbyCmAudioTrack> audioTracks;

    /**
     * The uid must be read before anything else, because the child parser that supplies the name
     * and both track lists is named from it.
     */
    public DolbyCmOutput(@Nonnull final DolbyContentMap parent, @Nonnull final MediaFileContext ctx, @Nonnull JsonMediaParser parser) {
        this.uniqueId = parser.uuidToMediaDecimal("uid", MediaValidationCode.HDR_MAPPING_OUTPUT_ID_MISSING.getBaseCode());
        // The scope name is "o" followed by the uid, so a uid of 42 gives o42, with the empty
        // string given to coalesce as the fallback.
        parser = parser.childParser("o" + MediaUtil.coalesce("", uniqueId.tryGet()));
        this.name = parser.toMediaString("name", MediaValidationCode.HDR_MAPPING_OUTPUT_NAME_MISSING.getBaseCode());

        Collection<JsonMediaParser> videoTracks = parser.children("videoTracks");
        // The list is presized to the child count and wrapped unmodifiable, so videoTracks() hands
        // out a list callers cannot change; with no children it is simply empty.
        ArrayList<DolbyCmVideoTrack> videoList = new ArrayList<DolbyCmVideoTrack>(videoTracks.size());
        for (JsonMediaParser track : videoTracks) {
            videoList.add(new DolbyCmVideoTrack(this, ctx, track));
        }
        this.videoTracks = Collections.unmodifiableList(videoList);

        Collection<JsonMediaParser> audioTracks = parser.children("audioTracks");
        ArrayList<DolbyCmAudioTrack> audioList = new ArrayList<DolbyCmAudioTrack>(audioTracks.size());
        for (JsonMediaParser track : audioTracks) {
            audioList.add(new DolbyCmAudioTrack(this, ctx, track));
        }
        this.audioTracks = Collections.unmodifiableList(audioList);
    }


    /**
     * Unlike the JSON path, the track lists are stored exactly as the parser returns them, without
     * an unmodifiable wrapper.
     */
    public DolbyCmOutput(@Nonnull final MediaFileContext ctx, @Nonnull final DolbyContentMappingParser dolbyContentMappingParser, @Nonnull final Node node) {
    	this.uniqueId = MediaValueUtility.uuidToMediaDecimal(dolbyContentMappingParser.getUniqueId(node), ctx, MediaValidationCode.HDR_MAPPING_OUTPUT_ID_MISSING);
    	this.name = MediaValueUtility.fromValue(
    											dolbyContentMappingParser.getCmOutputNodeNameAttribute(node),
    											ctx,
    											MediaValidationCode.HDR_MAPPING_OUTPUT_NAME_MISSING
    										);
    	this.videoTracks = dolbyContentMappingParser.getCmOutputVideoTracks(node);
    	this.audioTracks = dolbyContentMappingParser.getCmOutputAudioTracks(node);
    }
    
    @Override
    public void dumpData(DataDump dump) {
        // Scalar values go through tryGet, and each track list is nested through dump so every
        // track writes its own fields.
        dump.write("uid", this.uniqueId.tryGet())
                .write("name", this.name.tryGet())
                .dump("videoTracks", this.videoTracks)
                .dump("audioTracks", this.audioTracks);
    }

    @Override
    public String toString() {
        return StringDataDump.toString(this);
    }

    @Nonnull
    public List<DolbyCmVideoTrack> videoTracks() {
        return this.videoTracks;
    }

    @Nonnull
    public List<DolbyCmAudioTrack> audioTracks() {
        return this.audioTracks;
    }

    public MediaValue<String> getName() {
		return name;
	}

	public MediaValue<BigDecimal> getUniqueId() {
		return uniqueId;
	}

}
