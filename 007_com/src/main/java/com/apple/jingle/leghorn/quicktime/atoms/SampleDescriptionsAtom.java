/*
 * Parses a sample description table: a count, then one entry per description. Each entry is typed
 * by the handler subtype of the enclosing media atom, not by its own format code. For each entry
 * the code builds the matching class, lets it parse its body, reads trailing extension atoms,
 * writes a bounded number of entries to the data dump, and seeks to the next entry. Entries are
 * kept in atoms in file order, and header reads are bounded by the parent atom's end.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.g5.util.MapDataDump;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.AtomCursor;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.Container;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.SampleDescription;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.SoundSampleDescription;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.SubtitleSampleDescription;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.TimecodeSampleDescription;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.VTTSampleDescription;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.VideoSampleDescription;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SampleDescriptionsAtom extends QTContainerAtom {
    /**
     * Keyed by media handler subtype; both timecode subtypes share one class, and wvtt is also
     * reached from text tracks through the remap in parseAtom.
     */
    protected static final Map<String, Class<? extends SampleDescription>> TYPE_CLASS_MAP = new HashMap<String, Class<? extends SampleDescription>>();
    static {
        TYPE_CLASS_MAP.put("vide", VideoSampleDescription.class);
        TYPE_CLASS_MAP.put("soun", SoundSampleDescription.class);
        TYPE_CLASS_MAP.put("sbtl",	SubtitleSampleDescription.class);
        TYPE_CLASS_MAP.put("tmcd",	TimecodeSampleDescription.class);
        TYPE_CLASS_MAP.put("tc64",	TimecodeSampleDescription.class);
        TYPE_CLASS_MAP.put("wvtt", VTTSampleDescription.class);
    }

    long numberOfEntries;

    /**
     * One-based index: get(1) returns the first parsed entry.
     */
    public SampleDescription get(int index) {
        return (SampleDescription) atoms.get(index - 1);
    }
    
    /**
     * True only when an stsd exists anywhere under the media atom and its first description has
     * data format wvtt; a missing or empty table gives false.
     */
    private static boolean isVTTTrack(MediaAtom mediaAtom) {
        SampleDescriptionsAtom stsdAtom = mediaAtom.findChild(SampleDescriptionsAtom.class, Container.Searcher.Option.RECURSE);
        if (stsdAtom == null) {
            return false;
        }
        
        List<SampleDescription> sampleDescriptions = stsdAtom.findChildren(SampleDescription.class);
        if (sampleDescriptions.isEmpty()) {
            return false;
        }
        
        return "wvtt".equals(sampleDescriptions.get(0).getDataFormat());
        
        
    }

    
    @Override
    public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException {
        super.parseAtom(ctx, quickTimeParser,movieFile);
        // End of the parent atom, used as the read limit for the count and for each entry header.
        long parentMaxOffset = this.getParent().getAtomOffset()+this.getParent().getAtomSize();
        numberOfEntries = BitstreamReader.readU32(movieFile,parentMaxOffset);
        
        for(int sampleDescriptionNumber  = 0 ; sampleDescriptionNumber< numberOfEntries;sampleDescriptionNumber++){
            // Each entry opens with a 16-byte header: size, format code, six reserved bytes and a
            // data reference index.
            long sdOffset= movieFile.getFilePointer();
            long sdSize = BitstreamReader.readU32(movieFile,parentMaxOffset);
            String dataFormat = BitstreamReader.readFourCC(movieFile,parentMaxOffset);
            byte[] reserved = new byte[6];
            movieFile.readFully(reserved);
            int dataReference = BitstreamReader.readU16(movieFile,parentMaxOffset);
            // The handler comes from the nearest mdia ancestor, so this atom must sit under a
            // media atom that has an hdlr child.
            Container mediaParent =  (Container)  AtomCursor.findParentOfType(this, "mdia");
            HandlerReferenceAtom mediaHandler =  (HandlerReferenceAtom) AtomCursor.findChildOfType(mediaParent,"hdlr");


            String mediaSubType = mediaHandler.getSubtype();
            
            // Text tracks carrying WebVTT data are parsed as WebVTT sample descriptions
            if ("text".equals(mediaSubType) && ( "wvtt".equals(dataFormat) || "svtt".equals(dataFormat))) {
                mediaSubType = "wvtt";
            }
            
            SampleDescription sampleDescription = null;
            // Extensions are read only when a subtype-specific class was built; the plain
            // SampleDescription fallback leaves the rest of the entry to the final seek.
            boolean readExtensions = false;
            if (TYPE_CLASS_MAP.containsKey(mediaSubType)){
                try {
                    sampleDescription = TYPE_CLASS_MAP.get(mediaSubType).newInstance();
                    readExtensions = true;
                } catch (Exception e) {
                    // Doesn't matter, default to SampleDescription
                }
            }
            if (sampleDescription == null) {
                sampleDescription = new SampleDescription();
            }
                    
            atoms.add(sampleDescription);
            sampleDescription.setParent(this);
            sampleDescription.setAttributes(sdOffset, sdSize, "stsd");
            // The handler's original subtype is stored here, not the wvtt remap, which only chose
            // the class.
            sampleDescription.setSampleDescriptionAttributes(mediaHandler.getSubtype(), dataFormat, dataReference);
            sampleDescription.parseSampleDescription(ctx, quickTimeParser, movieFile);
            while(readExtensions && movieFile.getFilePointer()< sdOffset+sdSize){
                long sdeOffset = movieFile.getFilePointer();
                long sdeSize = BitstreamReader.readU32(movieFile, sdOffset + sdSize);
                // A zero size would make the seek below land on the same offset again, so it ends
                // the extension list.
                if (sdeSize == 0){
                    break;
                }
                String extensionType = BitstreamReader.readFourCC(movieFile, sdOffset + sdSize);

                SampleDescription.SampleDescriptionExtension extension = sampleDescription.createSampleDescriptionExtension(extensionType, sdeSize, sdeOffset);
                // Parsing is bounded by the entry's end, and the seek below realigns to the next
                // extension however many bytes this one actually read.
                extension.parseSampleDescriptionExtension(ctx, quickTimeParser, movieFile, sdOffset + sdSize);
                sampleDescription.addSampleDescriptionExtension(extension);
    
                // Now move onto the next extension
                movieFile.seek(sdeOffset + sdeSize);
            }

            // Only entries numbered below the max_sample_descriptors_to_display property (default
            // 10) are dumped: with 12 entries, 0 to 9 are dumped, and 10 and 11 are parsed but not
            // dumped.
            int maxToDisplay = (int) ctx.getMediaProperties().getProperty("com.apple.jingle.leghorn.max_sample_descriptors_to_display", 10L);
            if (sampleDescriptionNumber < maxToDisplay) {
                final MapDataDump childDump = ctx.dataDump().child(Integer.toString(sampleDescriptionNumber));
                try {
                    sampleDescription.dumpData(childDump);
                    int idx = 0;
                    for (SampleDescription.SampleDescriptionExtension ex : sampleDescription.getAtoms()) {
                        // The running index keeps two extensions of the same type apart, with keys
                        // ending .0 and .1.
                        final MapDataDump exDump = childDump.child(ex.getAtomType() + "." + idx++);
                        try {
                            ex.dumpData(exDump);
                        } finally {
                            exDump.close();
                        }
                    }
                } finally {
                    // The finally blocks close each dump child even when dumping throws.
                    childDump.close();
                }
            }
            
            // on to the next sample description, never past the end of the parent atom
            movieFile.seek(Math.min(sdOffset + sdSize, parentMaxOffset));
        }
    }
    public String toString(){
        return "[" + atomType + "]";
    }
}
