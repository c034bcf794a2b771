/*
 * Measures how well a QuickTime or MPEG-4 movie interleaves its tracks on disk. check parses the
 * file and uses buildChunkList to make one chunkInfo for each chunk of every track. It sorts these
 * by file offset and walks them in that order, merging adjacent chunks of one track into
 * chunkSeqInfo runs. Runs are grouped into periods, and a period closes whenever a track
 * reappears. For each run it records how far its start time lies from the other run starts of its
 * period, flags runs beyond the caller's threshold, and flags preload or chapter runs placed after
 * ordinary media; main prints the totals and every run.
 */
package com.apple.jingle.leghorn.tools;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.exceptions.UnknownTypeException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerContainerDescriberRunner;
import com.apple.jingle.leghorn.fileformat.impl.VerifierBuilder;
import com.apple.jingle.leghorn.fileformat.impl.VersionedContainerTool;
import com.apple.jingle.leghorn.quicktime.Container;
import com.apple.jingle.leghorn.quicktime.MPEG4Parser;
import com.apple.jingle.leghorn.quicktime.QuickTimeFile;
import com.apple.jingle.leghorn.quicktime.QuickTimeParser;
import com.apple.jingle.leghorn.quicktime.QuickTimeValidationContext;
import com.apple.jingle.leghorn.quicktime.atoms.ChunkOffset64Atom;
import com.apple.jingle.leghorn.quicktime.atoms.ChunkOffsetAtom;
import com.apple.jingle.leghorn.quicktime.atoms.HandlerReferenceAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MediaAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MediaInformationAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackHeaderAtom;
import com.apple.jingle.leghorn.timecode.CMTime;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This tool checks movies for their interleaving. Interleaving is the process of placing
 * the data for different elementary streams in a movie at different places in the output file
 * based on the time stamp of the samples. If interleaving is done poorly, the converted
 * movie may be sluggish to start up and the playback performance may be negatively affected.
 *
 */
public class InterleaveChecker implements VersionedContainerTool {
    /**
     * Basic info about each Chunk
     */
    class chunkInfo {
        public long trackID = 0;
        public String trackType = "";
        /**
         * Byte position of the chunk in the file, read from the chunk offset table; chunks of all
         * tracks are sorted on this value before any run is built.
         */
        public long offset = 0;
        /**
         * Time of the chunk's first sample, built from media time units and the track's media
         * timescale.
         */
        public CMTime firstSampleTime = CMTime.ZERO;
        /**
         * Sum of the durations of every sample in the chunk.
         */
        public CMTime duration = CMTime.ZERO;
        public long numSamples = 0;
        /**
         * Sum of the sample lengths in bytes; toString below leaves this field out.
         */
        public long size = 0;

        @Override
        public String toString() {
            return "chunkInfo{" +
                    "trackID=" + trackID +
                    ", trackType='" + trackType + '\'' +
                    ", offset=" + offset +
                    ", numSamples=" + numSamples +
                    ", firstSampleTime=" + firstSampleTime.asSeconds() +
                    ", duration=" + duration.asSeconds() +
                    '}';
        }
    }

    /**
     * Information about the sequence of chunks of the same track.
     * Each sequence is a separate result entry.
     */
    public static class chunkSeqInfo {
        public long trackID = 0;
        public String trackType = "";
        public long chunkCount = 0;
        /**
         * Offset of the run's first chunk; merged chunks never change it, and runs within one
         * period are ordered by it.
         */
        public long offset = 0;
        /**
         * Set when timeDistance exceeds the threshold passed to check.
         */
        public boolean problemInterleave = false;
        /**
         * True only for a preload or chapter run that comes, in file order, after any run of an
         * ordinary track.
         */
        public boolean isNotWrittenAtBeginning = false;
        /**
         * Seconds between this run's first sample time and the farthest run start seen so far in
         * its period; values under one millisecond are stored as 0.
         */
        public double timeDistance = 0;
        public boolean isPreload = false;
        public boolean isChapter = false;
        /**
         * Start time of the run's first chunk only, while duration, numSamples and size add up
         * over every chunk merged into the run.
         */
        public CMTime firstSampleTime = CMTime.ZERO;
        public CMTime duration = CMTime.ZERO;
        public long numSamples = 0;
        public long size = 0;

        /**
         * Puts every field back to its declared default.
         */
        public void reset(){
             trackID = 0;
             trackType = "";
             chunkCount = 0;
             offset = 0;
             problemInterleave = false;
             isNotWrittenAtBeginning = false;
             timeDistance = 0;
             isPreload = false;
             isChapter = false;
             firstSampleTime = CMTime.ZERO;
             duration = CMTime.ZERO;
             numSamples = 0;
             size = 0;
        }
        @Override
        public String toString() {
            // The offset is printed as at least eight hex digits, for example 4096 becomes
            // 0x00001000.
            return "chunkSeqInfo{" +
                    "trackID=" + trackID +
                    ", trackType='" + trackType + '\'' +
                    ", chunkCount=" + chunkCount +
                    ", numSamples=" + numSamples +
                    ", size=" + size +
                    ", offset=" + String.format("0x%08x",offset) +
                    ", problemInterleave=" + problemInterleave +
                    ", isPreload=" + isPreload +
                    ", isChapter=" + isChapter +
                    ", isNotWrittenAtBeginning=" + isNotWrittenAtBeginning +
                    ", timeDistance=" + timeDistance +
                    ", firstSampleTime=" + firstSampleTime.asSeconds() +
                    ", duration=" + duration.asSeconds() +
                    '}';
        }
    }

    /**
     * Interleave check result
     */
    public static class interleaveCheckResult {
        /**
         * Runs listed in the order their periods close, each period's runs sorted by offset.
         */
        public List<chunkSeqInfo> chuckSeqResult = new ArrayList<chunkSeqInfo>();
        public double seqMin = Double.MAX_VALUE;
        public double seqMax = Double.MIN_VALUE;
        /**
         * Largest timeDistance over all runs.
         */
        public double maxDistance = Double.MIN_VALUE;

        /**
         * Starts at 1 because the final period is never closed by a repeated track; each close in
         * check adds one.
         */
        public long interleavingPeriods=1;
        public long numPosibleIncorrectInterleave = 0;
        /**
         * Count of preload or chapter runs that follow ordinary media in the file.
         */
        public long numMisplacedChunkSequences = 0;
        public double minCheckTh = 0;
        public long trackCount = 0;

        /**
         * Used when the movie has fewer than two tracks, so counters and distances read 0 and no
         * runs are listed.
         */
        public void setOneTrackResult(){
            interleavingPeriods = numPosibleIncorrectInterleave = numMisplacedChunkSequences = 0;
            seqMin = seqMax = maxDistance = 0;
        }
    }

    /**
     * Check the interleaving of a movie. Returns null if the file type is not recognized as MOV or MPEG-4.
     *
     * @param inputFileURI source of the movie to check
     * @param minCheckTh if chunk sequences of different tracks start further apart than this distance in seconds, it is reported as possibly not properly interleaved
     * @return metadata and metrics of interleaving.
     */
    public interleaveCheckResult check(URI inputFileURI, double minCheckTh ) throws IOException, DescriptionException, VerifierBuilder.UnableToBuildVerifierException, UnknownTypeException {
        QuickTimeFile qtf;
        boolean  didSeeNonPreloadChapterChunkSequence = false;

        // The type is looked up from the URI string; when nothing matches, check returns null
        // before opening the file.
        UniformTypeIdentifier inputUTI = UniformTypeIdentifier.byFileName(inputFileURI.toString());
        if (inputUTI == null)
            return null;

        // Parse respecting the container type

        SeekableDataInput sdi = SeekableDataInput.Factory.fromURI(inputFileURI);
        // The context carries the tool name and version given by getToolName and getToolVersion.
        QuickTimeValidationContext ctx = new QuickTimeValidationContext(sdi.getFileName(), getToolName(), getToolVersion());

        // Parse the file
        if (UniformTypeIdentifier.PUBLIC_MPEG_4_VIDEO == inputUTI) {
            qtf = new MPEG4Parser(QuickTimeFile.Type.MPEG4).parseFile(ctx, sdi);
        } else if (UniformTypeIdentifier.COM_APPLE_QUICKTIME_MOVIE == inputUTI) {
            qtf = new QuickTimeParser(QuickTimeFile.Type.QuickTime).parseFile(ctx, sdi);
        } else {
            return null; // unknown type
        }

        interleaveCheckResult result = new interleaveCheckResult();
        result.minCheckTh = minCheckTh;

        // fetch all Tracks and all Chunks, sort Chunks by offset, and process them to test

        Map<Long, TrackAtom> trackIDToTrack = getMapTrackIdToTrack(qtf);
        // Counts distinct track IDs, so tracks that share an ID count once.
        result.trackCount = trackIDToTrack.size();
        // With one track or none there is nothing to interleave, so no chunk is read.
        if (result.trackCount < 2) {
            result.setOneTrackResult();
            return result;
        }

        List<chunkInfo> chunkList = buildChunkList(qtf);

        //sort the chunks by offset field
        Collections.sort(chunkList, new Comparator<chunkInfo>() {
            @Override
            public int compare(chunkInfo o1, chunkInfo o2) {
                // Ascending offset; Collections.sort is stable, so chunks at equal offsets keep
                // the track order from buildChunkList.
                if(o1.offset > o2.offset)
                    return 1;
                else if(o1.offset < o2.offset)
                    return -1;
                else
                    return 0;
            }
        });

        // process chunkList for interleaving errors
        Map<Long, chunkSeqInfo> chuckSeq = new HashMap<Long, chunkSeqInfo>();
        // Earliest and latest run start times in the current period, against which each new run's
        // distance is measured.
        double seqMin = Double.MAX_VALUE;
        double seqMax = Double.MIN_VALUE;
        // Run that took the previous chunk; a following chunk of the same track extends it instead
        // of opening a run.
        chunkSeqInfo lastChuckSeq = null;

        for (chunkInfo ci : chunkList) {
            // Merged chunks do not update seqMin, seqMax or the run's timeDistance, which all stay
            // based on the run's first chunk.
            if (lastChuckSeq != null && lastChuckSeq.trackID == ci.trackID) {
                //add chunk to chunkSeq
                lastChuckSeq.chunkCount++;
                lastChuckSeq.duration = lastChuckSeq.duration.add(ci.duration);
                lastChuckSeq.numSamples += ci.numSamples;
                lastChuckSeq.size += ci.size;

                continue;
            }

            // A track that already has a run in the current period ends that period; for file
            // order A, B, A, runs A and B form period one and the second A opens period two.
            if(chuckSeq.containsKey(ci.trackID)){
             //chunk sequence changed, process accumulated chunks in chuckSeq
             //sort chuckSeq by offset field and add it to results
                List<chunkSeqInfo> period = new ArrayList<chunkSeqInfo>(chuckSeq.values());
                Collections.sort(period, new Comparator<chunkSeqInfo>() {
                    @Override
                    public int compare(chunkSeqInfo o1, chunkSeqInfo o2) {
                        if(o1.offset > o2.offset)
                            return 1;
                        else if(o1.offset < o2.offset)
                            return -1;
                        else
                            return 0;
                    }
                });
                result.chuckSeqResult.addAll(period);
                result.interleavingPeriods++;
                seqMin = Double.MAX_VALUE;
                seqMax = Double.MIN_VALUE;
                // Clearing the map lets the current chunk's track start a fresh run in the new
                // period.
                chuckSeq.clear();
            }

            // save last time for current chunk sequence processing
            seqMin = Math.min(seqMin, ci.firstSampleTime.asSeconds());
            seqMax = Math.max(seqMax, ci.firstSampleTime.asSeconds());

            //add the chunk to chunk sequence and process it in map
            if (chuckSeq.containsKey(ci.trackID)) {
                lastChuckSeq = chuckSeq.get(ci.trackID);
            } else {
                // A new run copies its first chunk's data and takes the preload and chapter flags
                // from its track.
                lastChuckSeq = new chunkSeqInfo();
                lastChuckSeq.trackID = ci.trackID;
                lastChuckSeq.trackType = ci.trackType;
                lastChuckSeq.offset = ci.offset;
                lastChuckSeq.chunkCount = 1;
                lastChuckSeq.duration = ci.duration;
                lastChuckSeq.firstSampleTime = ci.firstSampleTime;
                lastChuckSeq.numSamples = ci.numSamples;
                lastChuckSeq.size = ci.size;
                lastChuckSeq.isPreload = trackIDToTrack.get(lastChuckSeq.trackID).isPreload();
                lastChuckSeq.isChapter = trackIDToTrack.get(lastChuckSeq.trackID).isChapter();
                chuckSeq.put(lastChuckSeq.trackID, lastChuckSeq);
            }

            // Once any ordinary track's run is seen, this flag stays set for the rest of the file.
            if(!lastChuckSeq.isPreload && !lastChuckSeq.isChapter){
                didSeeNonPreloadChapterChunkSequence =true;
            }

            // A preload or chapter run after that point counts as misplaced; one before it keeps
            // isNotWrittenAtBeginning false.
            if(lastChuckSeq.isPreload || lastChuckSeq.isChapter){
                lastChuckSeq.isNotWrittenAtBeginning = didSeeNonPreloadChapterChunkSequence;
                if(didSeeNonPreloadChapterChunkSequence){
                    result.numMisplacedChunkSequences++;
                }
            }

            // Since t lies between seqMin and seqMax, this is the larger gap to either end; with
            // period starts 0.0 s and 2.5 s so far, a run starting at 1.0 s gets max(1.0, 1.5) =
            // 1.5 s.
            double interleaveDistance = Math.max(Math.abs(seqMin - ci.firstSampleTime.asSeconds()), Math.abs(seqMax - ci.firstSampleTime.asSeconds()));
            // Gaps under 1 ms are treated as exact alignment.
            if(interleaveDistance < 0.001){
                interleaveDistance = 0.0;
            }
            result.maxDistance = Math.max(result.maxDistance, interleaveDistance);
            lastChuckSeq.timeDistance = interleaveDistance;
            // The strict comparison means a distance equal to the threshold is not flagged.
            lastChuckSeq.problemInterleave = interleaveDistance > minCheckTh;
            if (interleaveDistance > minCheckTh) {
                result.numPosibleIncorrectInterleave++;
            }
        }
        // The last period ends with the file.
        List<chunkSeqInfo> lastPeriod = new ArrayList<chunkSeqInfo>(chuckSeq.values());
        // This also flushes everything when no track ever repeats, the single-period case.
        lastPeriod.sort(Comparator.comparingLong(seq -> seq.offset));
        result.chuckSeqResult.addAll(lastPeriod);

       return result;
    }


    /**
     * find track type (handler subtype) of a media
     *
     * @param media MediaAtom that contains track type
     * @return track type
     */
    String getMediaType(MediaAtom media) {
        // Track type is the subtype of the handler reference child of the media atom.
        HandlerReferenceAtom hdlrAtom = media.findChild(HandlerReferenceAtom.class);
        return hdlrAtom.getSubtype();
    }

    /**
     * find and add all Tracks (if any) to TrackIdToTrack mapping
     *
     * @param qtf root container in media file
     * @return mapping between trackID and TrackAtom object
     */
    private Map<Long, TrackAtom> getMapTrackIdToTrack(QuickTimeFile qtf) {
        // A later track with the same ID replaces an earlier one in the map.
        Map<Long, TrackAtom> ret = new HashMap<Long, TrackAtom>();

        for (TrackAtom track : qtf.findMovieAtom().findChildrenOfType(com.apple.jingle.leghorn.quicktime.atoms.TrackAtom.class, false)) {
            TrackHeaderAtom header = track.getTrackHeaderAtom();
            long trackID = header.getTrackId();

            ret.put(trackID, track);
        }
        return ret;
    }

    /**
     * find and add all Chunks from each Track (if any) to List
     *
     * @param qtf root container in media file
     * @return list of all Chunks in media file
     */
    private List<chunkInfo> buildChunkList(QuickTimeFile qtf){
        // Chunks are appended track by track in movie order, and check sorts them by offset.
        List<chunkInfo> chunkList = new ArrayList<chunkInfo>();

        for (TrackAtom track : qtf.findMovieAtom().findChildrenOfType(com.apple.jingle.leghorn.quicktime.atoms.TrackAtom.class, false)) {
            TrackHeaderAtom header = track.getTrackHeaderAtom();
            long trackID = header.getTrackId();

            MediaAtom media = track.getMediaAtom();
            String trackType = getMediaType(media);

            MediaInformationAtom mediaInfo = media.getMediaInformationAtom();
            // Sample times and durations below are in this media timescale and become CMTime
            // values with it.
            long trackTimeScale = media.getMediaHeaderAtom().getTimeScale();

            SampleTableAtom stblAtom = mediaInfo.findChild(SampleTableAtom.class);
            stblAtom.new Cursor(); // constructed only for its side effects
            // Walks the track's samples in order, giving for each its chunk number, time, duration
            // and length.
            SampleTableAtom.SampleCursor sampleCursor = stblAtom.new SampleCursor();
            // The 32-bit chunk offset table is tried first, then the 64-bit one.
            ChunkOffsetAtom stco = Container.Searcher.findSingleChildOfType(ChunkOffsetAtom.class, true, false, true, stblAtom);
            if (stco == null)
                stco = Container.Searcher.findSingleChildOfType(ChunkOffset64Atom.class, true, true, true, stblAtom);

            // Long.MIN_VALUE matches no chunk number, so the first sample of each track always
            // opens a chunk.
            long lastSeenChunk =  Long.MIN_VALUE;
            while (sampleCursor.hasNextSample()) {
                sampleCursor.nextSample();

                long cn = sampleCursor.getChunkNumber();
                // A change of chunk number starts a new chunkInfo whose offset comes from the
                // offset table and whose time is that of its first sample.
                if (lastSeenChunk != cn) {
                    lastSeenChunk = cn;

                    chunkInfo ci = new chunkInfo();
                    ci.trackID = trackID;
                    ci.trackType = trackType;
                    ci.offset = stco.getChunkOffset(cn);
                    ci.firstSampleTime = new CMTime(sampleCursor.getSampleTime(), trackTimeScale);
                    ci.duration = new CMTime(sampleCursor.getSampleDuration(), trackTimeScale);
                    ci.numSamples = 1;
                    ci.size = sampleCursor.getSampleLength();

                    chunkList.add(ci);
                } else {
                    // The list's last entry is this track's current chunk, since this track's
                    // entries are the ones appended last.
                    chunkInfo ci = chunkList.get(chunkList.size()-1);
                    ci.duration = ci.duration.add(new CMTime(sampleCursor.getSampleDuration(), trackTimeScale));
                    ci.numSamples += 1;
                    ci.size += sampleCursor.getSampleLength();

                }
            }
        }

        return chunkList;
    }
    @Override
    public String getToolName() {
        return "FoghornLeghorn MOV/MPEG-4 InterleaveChecker";
    }

    @Override
    public String getToolVersion() {
        return Configuration.getVersion();
    }

    public static void main(String[] args) throws Exception {
        // The first argument names the movie to check.
        URI uri = ContainerContainerDescriberRunner.uriForString(args[0]);

        InterleaveChecker check = new InterleaveChecker();
        // A zero threshold flags every run whose distance is 1 ms or more.
        interleaveCheckResult result = check.check(uri,0);

        // Null means the file type was not recognized as MOV or MPEG-4.
        if(result == null){
            System.out.println("InterleaveChecker failed");
            return;
        }
        double interleaveProblemPercent = 0.0;
        // Share of flagged runs among all listed runs, left at 0 for an empty list as with a
        // single-track movie; 3 flagged of 12 gives 0.25, printed as 25.00%.
        if(result.chuckSeqResult.size() > 0)
            interleaveProblemPercent = ((double)result.numPosibleIncorrectInterleave)/(double)result.chuckSeqResult.size();

        System.out.println(String.format("Track count:%d Interleaving periods: %d, Chunk sequences: %d, Possibly incorrect interleaving chunk sequences: %d (%.02f%%), Distance window: %.03f sec, Max distance: %.03f sec, Misplaced chunk sequences: %d",
                result.trackCount,
                result.interleavingPeriods,
                result.chuckSeqResult.size(),
                result.numPosibleIncorrectInterleave, 100 * interleaveProblemPercent,
                result.minCheckTh,
                result.maxDistance,
                result.numMisplacedChunkSequences));

        // One line per run, in period order and by offset within each period.
        for(chunkSeqInfo si : result.chuckSeqResult){
            System.out.println(si.toString());
        }
}
}
