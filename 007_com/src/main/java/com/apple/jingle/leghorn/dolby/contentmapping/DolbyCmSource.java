/*
 * Holds one source entry of the content map: asset id, uid, clip name and sample rate, each as a
 * MediaValue tagged with its own missing-value code. Values come either straight from JSON keys or
 * from an XML node through DolbyContentMappingParser, where the rate is assembled from a numerator
 * and a denominator. The accessors unwrap with tryGet and are nullable. diff hands both sources to
 * MapDataDump under the given prefix, and toString shows only the uid.
 */
package com.apple.jingle.leghorn.dolby.contentmapping;

import com.apple.jingle.g5.util.DataDiffSet;
import com.apple.jingle.g5.util.DataDiffable;
import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.g5.util.MapDataDump;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.MediaValueUtility;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.xml.JsonMediaParser;
import com.apple.jingle.leghorn.timecode.SampleRate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.w3c.dom.Node;

/**
 * This represents a single "source" in the Dolby Vision Content Map.
 *
 */
public class DolbyCmSource implements DataDumpable, DataDiffable<DolbyCmSource> {

    @Nonnull
    private final MediaValue<String> assetId;

    @Nonnull
    private final MediaValue<String> uniqueId;

    @Nonnull
    private final MediaValue<String> clipName;

    @Nonnull
    private final MediaValue<SampleRate> rate;

    /**
     * Package-private; unlike outputs, tracks and shots, it opens no child scope and reads every
     * key directly from the parser it is given.
     */
    DolbyCmSource(@Nonnull final JsonMediaParser parser) {
        this.assetId = parser.toMediaString("assetId",
                MediaValidationCode.HDR_MAPPING_SOURCE_ASSETID_MISSING.getBaseCode());
        this.uniqueId = parser.toMediaString("uid",
                MediaValidationCode.HDR_MAPPING_SOURCE_UNIQUEID_MISSING.getBaseCode());
        this.clipName = parser.toMediaString("clipName",
                MediaValidationCode.HDR_MAPPING_SOURCE_CLIPNAME_MISSING.getBaseCode());
        this.rate = parser.toMediaSampleRate("rate",
                MediaValidationCode.HDR_MAPPING_SOURCE_RATE_MISSING.getBaseCode());
    }


    DolbyCmSource(@Nonnull final MediaFileContext ctx, @Nonnull final DolbyContentMappingParser dolbyContentMappingParser, @Nonnull final Node node) {
    	this.uniqueId = MediaValueUtility.fromValue(
    			dolbyContentMappingParser.getUniqueId(node),
    			ctx,
    			MediaValidationCode.HDR_MAPPING_SOURCE_UNIQUEID_MISSING);
    	this.assetId = MediaValueUtility.fromValue(
    			dolbyContentMappingParser.getCmSourceAssetId(node),
    			ctx,
    			MediaValidationCode.HDR_MAPPING_SOURCE_ASSETID_MISSING);
    	this.clipName = MediaValueUtility.fromValue(
    			dolbyContentMappingParser.getCmSourceClipName(node),
    			ctx,
                MediaValidationCode.HDR_MAPPING_SOURCE_CLIPNAME_MISSING);
    	// The rate needs both a numerator and a denominator from the node, e.g. 24000 and 1001,
    	// which toMediaSampleRate combines into one SampleRate.
    	this.rate = MediaValueUtility.toMediaSampleRate(
    			dolbyContentMappingParser.getRateNumerator(node),
    			dolbyContentMappingParser.getRateDenominator(node),
    			ctx,
    			MediaValidationCode.HDR_MAPPING_SOURCE_RATE_MISSING);
    }

    @Override
    public void dumpData(@Nonnull final DataDump dump) {
        // Keys match the JSON field names read by the first constructor.
        dump.write("uid", this.uniqueId.tryGet())
                .write("assetId", this.assetId.tryGet())
           .write("clipName", this.clipName.tryGet())
           .write("rate", this.rate.tryGet());
    }

    @Override
    public void diff(@Nonnull final DataDiffSet diffs, @Nonnull final String prefix, @Nonnull final DolbyCmSource compareTo) {
        MapDataDump.diff(diffs, prefix, this, compareTo);
    }

    @Override
    public String toString() {
        // A missing uid prints as Source[null], since string concatenation renders a null
        // reference as null.
        return "Source[" + this.uniqueId.tryGet() + "]";
    }


    @Nullable
    public String assetId() {
        return this.assetId.tryGet();
    }

    @Nullable
    public String uniqueId() {
        return this.uniqueId.tryGet();
    }

    @Nullable
    public String clipName() {
        return this.clipName.tryGet();
    }

    @Nullable
    public SampleRate rate() {
        return this.rate.tryGet();
    }

}
