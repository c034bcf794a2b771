/*
 * Video track that adds colour encoding, a mastering display and target displays to the uid, name,
 * rate and shots built by DolbyCmTrack. It mirrors the base class's JSON and XML constructors. A
 * missing colour encoding or mastering display is recorded as an issue on the context, keyed by
 * issueKey, and the field is left null. Dumping and diffing both build on dumpData, with the base
 * fields written first.
 */
package com.apple.jingle.leghorn.dolby.contentmapping;

import com.apple.jingle.g5.util.DataDiffSet;
import com.apple.jingle.g5.util.DataDiffable;
import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.g5.util.MapDataDump;
import com.apple.jingle.g5.util.StringDataDump;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.media.xml.JsonMediaParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.w3c.dom.Node;

public class DolbyCmVideoTrack extends DolbyCmTrack implements DataDumpable, DataDiffable<DolbyCmVideoTrack> {
    @Nullable private final DolbyCmColorEncoding colorEncoding;
    @Nullable private final DolbyCmDisplay masteringDisplay;
    @Nonnull private final List<DolbyCmDisplay> targetDisplays;


    /**
     * The base constructor has already set uniqueId, so issueKey can use it here.
     */
    public DolbyCmVideoTrack(@Nonnull DolbyCmOutput parent, @Nonnull MediaFileContext ctx, @Nonnull JsonMediaParser parser) {
        super(parent, ctx, parser);
        // This must rebuild the same "t"-plus-uid key as DolbyCmTrack, so the video fields are
        // read from the same nested object as the name, rate and shots.
        parser = parser.childParser("t" + MediaUtil.coalesce("", uniqueId.tryGet()));

        final JsonMediaParser colorEncoding = parser.child("colorEncoding");
        if (null != colorEncoding) {
            this.colorEncoding = new DolbyCmColorEncoding(colorEncoding);
        } else {
            // The issue carries an empty dictionary; issueKey ties it to this media and track uid.
            ctx.addIssue(MediaValidationCode.HDR_MAPPING_VIDEOTRACK_COLORENCODING_MISSING, issueKey(ctx), new SimpleDictionary());
            this.colorEncoding = null;
        }
        final JsonMediaParser masteringDisplay = parser.child("masteringDisplay");
        if (null != masteringDisplay) {
            this.masteringDisplay = new DolbyCmDisplay(masteringDisplay);
        } else {
            ctx.addIssue(MediaValidationCode.HDR_MAPPING_VIDEOTRACK_MASTERINGDISPLAY_MISSING, issueKey(ctx), new SimpleDictionary());
            this.masteringDisplay = null;
        }
        // Each target becomes its own DolbyCmDisplay, in source order, and the result is stored
        // read-only.
        final Collection<JsonMediaParser> children = parser.children("targets");
        final ArrayList<DolbyCmDisplay> targetDisplays = new ArrayList<>(children.size());
        for (final JsonMediaParser targetParser : children) {
            targetDisplays.add(new DolbyCmDisplay(targetParser));
        }
        this.targetDisplays = Collections.unmodifiableList(targetDisplays);
    }

    /**
     * XML path: the parser returns ready-made encoding and display objects, and null stands for
     * absent, which is then reported the same way as on the JSON path.
     */
    public DolbyCmVideoTrack(@Nonnull MediaFileContext ctx, @Nonnull DolbyContentMappingParser dolbyContentMappingParser, @Nonnull Node node) {
        super(ctx, dolbyContentMappingParser, node);
        final DolbyCmColorEncoding dolbyCmColorEncoding = dolbyContentMappingParser.getDolbyCmColorEncoding(node);
        if (dolbyCmColorEncoding != null) {
            this.colorEncoding = dolbyCmColorEncoding;
        } else {
            ctx.addIssue(MediaValidationCode.HDR_MAPPING_VIDEOTRACK_COLORENCODING_MISSING, issueKey(ctx), new SimpleDictionary());
            this.colorEncoding = null;
        }
        final DolbyCmDisplay masteringDisplay = dolbyContentMappingParser.getDolbyMasteringDisplay(node);
        if (masteringDisplay != null) {
            this.masteringDisplay = masteringDisplay;
        } else {
            ctx.addIssue(MediaValidationCode.HDR_MAPPING_VIDEOTRACK_MASTERINGDISPLAY_MISSING, issueKey(ctx), new SimpleDictionary());
            this.masteringDisplay = null;
        }

        // The parser's list is wrapped read-only, not rebuilt.
        this.targetDisplays = Collections.unmodifiableList(dolbyContentMappingParser.getDolbyTargetDisplays(node));
    }

    /** The issue is keyed by media name, "#" and the track uid, for example "name#42"; without a uid, "name#". */
    private String issueKey(@Nonnull MediaFileContext ctx) {
        return ctx.getMediaName() + "#" + (uniqueId.tryGet() != null ? uniqueId() : "");
    }

    @Override
    public void dumpData(@Nonnull DataDump dump) {
        // Base fields come first, so the dump order is uid, name, rate, shots, then colorEncoding,
        // masteringDisplay and targets.
        super.dumpData(dump);
        dump
            .dump("colorEncoding", colorEncoding)
            .dump("masteringDisplay", masteringDisplay)
            .dump("targets", targetDisplays);
    }

    @Override
    public void diff(@Nonnull DataDiffSet diffs, @Nonnull String prefix, @Nonnull DolbyCmVideoTrack compareTo) {
        // Both tracks are handed to MapDataDump.diff, which works over the same dumpData output.
        MapDataDump.diff(diffs, prefix, this, compareTo);
    }

    @Override
    public String toString() {
        return StringDataDump.toString(this);
    }

    @Nullable public DolbyCmDisplay masteringDisplay() { return masteringDisplay; }
    @Nonnull public List<DolbyCmDisplay> targetDisplays() { return targetDisplays; }
    @Nullable public DolbyCmColorEncoding colorEncoding() { return colorEncoding; }
    /**
     * Returns the base-class field unchanged.
     */
    @Override @Nonnull public List<DolbyCmShot> shots() { return shots; }
}
