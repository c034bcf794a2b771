/*
 * Models an audio track of a Dolby content mapping artifact, built either from a JSON parser with
 * its owning output or from an XML track node. All parsing and stored state live in DolbyCmTrack,
 * so this subclass adds no fields; dumping defers to the parent, diffing goes through MapDataDump
 * and the text form through StringDataDump.
 */
package com.apple.jingle.leghorn.dolby.contentmapping;

import com.apple.jingle.g5.util.DataDiffSet;
import com.apple.jingle.g5.util.DataDiffable;
import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.g5.util.DataDumpable;
import com.apple.jingle.g5.util.MapDataDump;
import com.apple.jingle.g5.util.StringDataDump;
import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.leghorn.media.xml.JsonMediaParser;

import javax.annotation.Nonnull;

import org.w3c.dom.Node;

/**
 * DolbyCmAudioTrack represents an audio track within a Dolby Content Mapping Artifact.
 */
public class DolbyCmAudioTrack
        extends DolbyCmTrack
        implements DataDumpable, DataDiffable< DolbyCmAudioTrack >
{
    /** @see DolbyCmTrack#DolbyCmTrack(DolbyCmOutput, MediaFileContext, JsonMediaParser) */
    public DolbyCmAudioTrack(
            @Nonnull DolbyCmOutput output,
            @Nonnull MediaFileContext  mediaFileCtx,
            @Nonnull JsonMediaParser   parser )
    {
        // JSON path: the owning output and file context are handed unchanged to the parent, which
        // does the parsing.
        super( output,mediaFileCtx,parser );
    }

    /** @see DolbyCmTrack#DolbyCmTrack(MediaFileContext, com.apple.jingle.leghorn.dolby.contentmapping.DolbyContentMappingParser, Node) */
    public DolbyCmAudioTrack(
            @Nonnull MediaFileContext mediaFileCtx,
            @Nonnull DolbyContentMappingParser dolbyContentMappingParser,
            @Nonnull Node trackNode )
    {
        // XML path: the track node is read through the content mapping parser in the parent.
        super( mediaFileCtx,dolbyContentMappingParser,trackNode );
    }

    /** @see DataDumpable#dumpData(DataDump) */
    @Override
    public void dumpData( @Nonnull DataDump dataDump )
    {
        // Writes only what the parent dumps, since this subclass holds no state of its own.
        super.dumpData( dataDump );
    }

    /** @see DataDiffable#diff(DataDiffSet, String, Object)  */
    @Override
    public void diff( @Nonnull DataDiffSet diffSet, @Nonnull String prefix, @Nonnull DolbyCmAudioTrack cmTrack )
    {
        // Compares this track with cmTrack under the given prefix through MapDataDump rather than
        // field by field here.
        MapDataDump.diff( diffSet,prefix,this,cmTrack );
    }


    /** @see Object#toString() */
    public String toString()
    {
        return StringDataDump.toString( this );
    }
}
