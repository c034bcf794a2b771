/*
 * Top-level content map holding a version string, sources and outputs. It is built either by
 * parsing the JSON text stored in a DolbyContentMapping or from values a DolbyContentMappingParser
 * has already extracted. generateDescription works in the other direction: it writes this map back
 * as JSON into the mapping's data and appends an Output, Video and Track tree for every output,
 * carrying the mastering display, target displays and shot timings. Outputs receive this map
 * during construction, before the outputs field is set.
 */
package com.apple.jingle.leghorn.dolby.contentmapping;

import com.apple.jingle.g5.util.DataDiffSet;
import com.apple.jingle.g5.util.DataDiffable;
import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.g5.util.JsonDataDump;
import com.apple.jingle.g5.util.MapDataDump;
import com.apple.jingle.g5.util.StringDataDump;
import com.apple.jingle.leghorn.jaxb.dolby.DolbyContentMapping;
import com.apple.jingle.leghorn.jaxb.dolby.MasteringDisplay;
import com.apple.jingle.leghorn.jaxb.dolby.Output;
import com.apple.jingle.leghorn.jaxb.dolby.Shot;
import com.apple.jingle.leghorn.jaxb.dolby.Shots;
import com.apple.jingle.leghorn.jaxb.dolby.TargetDisplay;
import com.apple.jingle.leghorn.jaxb.dolby.Track;
import com.apple.jingle.leghorn.jaxb.dolby.Video;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.MediaValue;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.xml.JsonMediaParser;

import java.io.StringReader;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.ThreadSafe;
import javax.json.Json;
import javax.json.JsonObject;
import javax.json.JsonReader;

@Immutable
@ThreadSafe
public class DolbyContentMap implements DataDumpable, DataDiffable<DolbyContentMap> {
    @Nonnull private final MediaValue<String> version;
    @Nonnull private final List<DolbyCmSource> sources;
    @Nonnull private final List<DolbyCmOutput> outputs;

    public DolbyContentMap(@Nonnull MediaFileContext ctx, @Nonnull DolbyContentMapping dolbyContentMapping) {
        // try-with-resources closes the reader. Malformed JSON makes javax.json throw out of the
        // constructor. getJsonObject returns null when the top-level "DolbyContentMap" key is
        // absent.
        try (final JsonReader reader = Json.createReader(new StringReader(dolbyContentMapping.getData()))) {
            final JsonObject cm = reader.readObject().getJsonObject("DolbyContentMap");
            final JsonMediaParser parser = new JsonMediaParser(ctx, ctx.getMediaName(), cm);
            version = parser.toMediaString("version", MediaValidationCode.HDR_MAPPING_VERSION_MISSING.getBaseCode());
            Collection<JsonMediaParser> children = parser.children("sources");
            List<DolbyCmSource> sources = new ArrayList<>(children.size());
            for (JsonMediaParser source: children) {
                // Sources are built from their parser alone, with no context and no owner.
                sources.add(new DolbyCmSource(source));
            }
            this.sources = Collections.unmodifiableList(sources);
            children = parser.children("outputs");
            final ArrayList<DolbyCmOutput> outputs = new ArrayList<>(children.size());
            for (final JsonMediaParser output : children) {
                // Each output gets this map while outputs is still unassigned, so outputs() would
                // return null at that point.
                outputs.add(new DolbyCmOutput(this, ctx, output));
            }
            this.outputs = Collections.unmodifiableList(outputs);
        }
    }

    /**
     * The version and both lists are stored as the parser returns them, without the read-only
     * wrapping the JSON constructor applies.
     */
    public DolbyContentMap(@Nonnull DolbyContentMappingParser dolbyContentMappingParser) {
            version = dolbyContentMappingParser.getVersion();
            sources = dolbyContentMappingParser.getDolbyCmSources();
            outputs = dolbyContentMappingParser.getDolbyCmOutputs();
    }

    @Override
    public void dumpData(DataDump dump) {
        dump
            .write("version", version.tryGet())
            .dump("sources", sources)
            .dump("outputs", outputs);
    }

    @Override
    public void diff(@Nonnull DataDiffSet diffs, @Nonnull String prefix, @Nonnull DolbyContentMap compareTo) {
        MapDataDump.diff(diffs, prefix, this, compareTo);
    }

    @Override
    public String toString() {
        return StringDataDump.toString(this);
    }

    public final void generateDescription(@Nonnull DolbyContentMapping cm) {
        // Serialising under the "DolbyContentMap" root, the key the JSON constructor reads, lets
        // the stored data be parsed back into an equivalent map.
        final JsonDataDump dump = new JsonDataDump(false);
        // The finally block closes the dump even if dumping fails; the text is read only after
        // close.
        try {
            dump.dump("DolbyContentMap", this);
        } finally {
            dump.close();
        }

        // This replaces the mapping's data, whereas the loop below appends to cm's outputs, so a
        // second call on the same cm adds the outputs again.
        cm.setData(dump.toString());

        if (outputs != null) {
            for (DolbyCmOutput output : outputs) {
                final Output outputDoc = new Output();

                if (output.videoTracks() != null) {
                    // Each video track yields its own Video holding exactly one Track.
                    for (DolbyCmVideoTrack videoTrack : output.videoTracks()) {
                        final Video videoDoc = new Video();
                        final Track trackDoc = new Track();

                        if (videoTrack.masteringDisplay() != null) {
                            final MasteringDisplay masteringDisplayDoc = new MasteringDisplay();
                            if (videoTrack.masteringDisplay().getId() != null) {
                                // Ids and peak brightness are narrowed through longValue() before
                                // becoming BigInteger, so any fraction is lost.
                                masteringDisplayDoc.setId(BigInteger.valueOf(videoTrack.masteringDisplay().getId().longValue()));
                            }
                            if (videoTrack.masteringDisplay().getName() != null) {
                                masteringDisplayDoc.setName(videoTrack.masteringDisplay().getName());
                            }
                            if (videoTrack.masteringDisplay().peakBrightness() != null) {
                                masteringDisplayDoc.setPeakBrightness(BigInteger.valueOf(videoTrack.masteringDisplay().peakBrightness().longValue()));
                            }
                            trackDoc.setMasteringDisplay(masteringDisplayDoc);
                        }

                        if (videoTrack.targetDisplays() != null) {
                            // Each target display is added to the track's list in source order,
                            // copying only the id, name and peak brightness that are present.
                            for (DolbyCmDisplay targetDisplay : videoTrack.targetDisplays()) {
                                final TargetDisplay targetDisplayDoc = new TargetDisplay();
                                if (targetDisplay.getId() != null) {
                                    targetDisplayDoc.setId(BigInteger.valueOf(targetDisplay.getId().longValue()));
                                }
                                if (targetDisplay.getName() != null) {
                                    targetDisplayDoc.setName(targetDisplay.getName());
                                }
                                if (targetDisplay.peakBrightness() != null) {
                                    targetDisplayDoc.setPeakBrightness(BigInteger.valueOf(targetDisplay.peakBrightness().longValue()));
                                }
                                trackDoc.getTargetDisplay().add(targetDisplayDoc);
                            }
                        }

                        if (videoTrack.shots() != null) {
                            final Shots shotsDoc = new Shots();
                            // The total is the sum of the known shot durations in samples, and
                            // shots without a duration are skipped. For example, durations 24, 48
                            // and one missing give 72. This differs from DolbyCmTrack.duration,
                            // which spans the first start to the last end.
                            long totalDuration = 0;
                            for (DolbyCmShot shot : videoTrack.shots()) {
                                final Shot shotDoc = new Shot();
                                if (shot.startTime() != null) {
                                    // The shot's "in" point is its start time as a sample count.
                                    shotDoc.setIn(BigInteger.valueOf(shot.startTime().getSampleCount()));
                                }
                                if (shot.duration() != null) {
                                    shotDoc.setDuration(BigInteger.valueOf(shot.duration().getSampleCount()));
                                    totalDuration += shot.duration().getSampleCount();
                                }
                                shotsDoc.getShot().add(shotDoc);
                            }
                            shotsDoc.setTotalDuration(BigInteger.valueOf(totalDuration));
                            trackDoc.setShots(shotsDoc);
                        }
                        videoDoc.getTrack().add(trackDoc);
                        outputDoc.getVideo().add(videoDoc);
                    }
                }
                // The Output is appended even when it has no video tracks.
                cm.getOutput().add(outputDoc);
            }
        }
    }

    /**
     * Reads with get(), unlike dumpData, which uses tryGet() and tolerates a missing version.
     */
    @Nonnull public String version() { return version.get(); }
    @Nonnull public List<DolbyCmSource> sources() {return sources; }
    @Nonnull public List<DolbyCmOutput> outputs() {return outputs; }
}
