/*
 * Writes a new QuickTime movie that holds a time range of one or more source tracks. addTrack maps
 * each range onto sample numbers and a byte total through a TrackOutputSource. export then writes
 * an ftyp atom, each track's sample bytes as its own mdat, and finally a moov atom built in
 * memory. Inside moov, writeAtom walks each source atom tree: it rebuilds headers, sample tables
 * and edit lists for the chosen range, and copies other atoms byte-for-byte from the source input.
 * The mdat atoms must come before moov, because the chunk offsets are positions recorded while
 * writing them, and currentTrackOutputSource tells the table writers which track they belong to.
 */
package com.apple.jingle.leghorn.quicktime.exporters;

import com.apple.jingle.leghorn.quicktime.Atom;
import com.apple.jingle.leghorn.quicktime.AtomInputStream;
import com.apple.jingle.leghorn.quicktime.Container;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.atoms.ChunkOffsetAtom;
import com.apple.jingle.leghorn.quicktime.atoms.EditListAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MediaAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MediaHeaderAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MediaInformationAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MovieAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MovieHeaderAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleDescriptionsAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleSizeAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.leghorn.quicktime.atoms.SampleToChunk;
import com.apple.jingle.leghorn.quicktime.atoms.SampleToTimeAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackHeaderAtom;
import com.apple.jingle.leghorn.quicktime.io.MovieOutputStream;
import com.apple.jingle.leghorn.timecode.CMTime;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.concurrent.NotThreadSafe;

import org.apache.commons.io.IOUtils;

/**
 * Export a segment of a movie.
 */

@NotThreadSafe
public class MovieSegmentExporter
{
    //the tracks to export, in the order they were added with addTrack()
    protected List<TrackOutputSource> tracks = new ArrayList<TrackOutputSource>(1);

    //needed to write out the movie header

    protected MovieHeaderAtom movieHeader; //used for global information
    /**
     * Span of the exported range, mediaEnd minus mediaStart from the latest addTrack call, in that
     * CMTime's own scale; it feeds the movie, track and media header durations and the edit list.
     */
    protected CMTime duration;

    //just for cases where you don't call setDefaultDataInput()
    protected SeekableDataInput defaultSeekableDataInput;

    //the track currently being written by writeTrack()
    protected TrackOutputSource currentTrackOutputSource; //needed so that atoms could read from track stuff

    /**
     * Per-track state for one export: the input to read from, the source track, the range as
     * sample numbers plus how far into the first and last samples it falls, the summed byte size
     * of those samples, and the file offset where they were written.
     */
    private class TrackOutputSource
    {
        SeekableDataInput seekableDataInput;
        TrackAtom track;
        CMTime mediaStart;
        CMTime mediaEnd;
        long location; //needed for writing the offset, can only be set in writeMediaData()
        long mediaDataSize; //don't have to store byte array in memory
        MediaInformationAtom.Cursor mediaInfoCursor;
        /**
         * The range is inclusive at both ends: samples beginSampleNumber through endSampleNumber
         * are copied, and the time offsets say how far the start and end times lie past the start
         * of those samples.
         */
        protected long beginSampleNumber = 1; //sample numbers start at 1
        protected long beginSampleTimeOffset = 0;
        protected long endSampleNumber = 1;
        protected long endSampleTimeOffset = 0;


        public TrackOutputSource(SeekableDataInput sdi, TrackAtom track, CMTime mediaStart, CMTime mediaEnd)
        {
            this.seekableDataInput = sdi;
            this.track = track;
            this.location = 0;
            TrackAtom.Cursor trackCursor = track.new Cursor();
            MediaAtom.Cursor mediaCursor = trackCursor.getMediaAtom().new Cursor();
            mediaInfoCursor = mediaCursor.getMediaInformationAtom().new Cursor();

            // Both bounds are put into the media header's time scale through MakeTimeWithNewScale,
            // so targetSamples can compare them with the sample table's times.
            this.mediaStart = mediaStart.MakeTimeWithNewScale(mediaCursor.getMediaHeaderAtom().getTimeScale());
            this.mediaEnd = mediaEnd.MakeTimeWithNewScale(mediaCursor.getMediaHeaderAtom().getTimeScale());

            //first targetSamples() because we can use the values to set the size of the data
            targetSamples();
            calculateSize();
        }

        /**
         * Sums the byte lengths of the samples from beginSampleNumber through endSampleNumber,
         * inclusive, into mediaDataSize; for begin 3 and end 5 it adds sample 3, then 4 and 5. The
         * walk stops early if the table runs out of samples, and it adds to the field's current
         * value.
         */
        private void calculateSize()
        {
            SampleTableAtom.SampleCursor sampleCursor = mediaInfoCursor.getSampleTableAtom().new SampleCursor();
            sampleCursor.gotoSample(beginSampleNumber);
            mediaDataSize += sampleCursor.getSampleLength();

            while (sampleCursor.hasNextSample() && (sampleCursor.getSampleNumber() < endSampleNumber))
            {
                sampleCursor.nextSample();
                mediaDataSize += sampleCursor.getSampleLength();
            }
        }


        /**
         * Finds the sample that holds each bound and how far into it the bound lies; a start of
         * 1500 in a sample that begins at 1000 gives beginSampleTimeOffset 500. Throws
         * IllegalStateException when gotoTime reports failure for either bound.
         */
        private void targetSamples()
        {
            SampleTableAtom.SampleCursor sampleCursor = mediaInfoCursor.getSampleTableAtom().new SampleCursor();

            if (!sampleCursor.gotoTime(mediaStart.getTimeValue()))
                throw new IllegalStateException("Could not start at " + mediaStart);

            beginSampleNumber = sampleCursor.getSampleNumber();
            beginSampleTimeOffset = mediaStart.getTimeValue() - sampleCursor.getSampleTime();


            if (!sampleCursor.gotoTime(mediaEnd.getTimeValue()))
                throw new IllegalStateException("Could not end at " + mediaEnd);

            endSampleNumber = sampleCursor.getSampleNumber();
            endSampleTimeOffset = mediaEnd.getTimeValue() - sampleCursor.getSampleTime();
        }


        public long getChunkLocation()
        {
            return location;
        }

        private void setChunkLocation(long location)
        {
            this.location = location;
        }

        /**
         * Writes one mdat atom sized by mediaDataSize, then streams each sample in the range into
         * it in the same inclusive order that calculateSize counted, so the declared size matches
         * the bytes that follow.
         */
        public void writeMediaData(MovieOutputStream movieOutputStream) throws IOException
        {
            movieOutputStream.writeAtomHeader("mdat", mediaDataSize);
            // The stream length right after the mdat header is where the first sample byte lands.
            // It counts everything written through this stream since export began, ftyp and
            // earlier tracks' mdat atoms included, so it serves as the file offset of the single
            // chunk.
            setChunkLocation(movieOutputStream.getByteLength());

            SampleTableAtom.SampleCursor sampleCursor = mediaInfoCursor.getSampleTableAtom().new SampleCursor();
            sampleCursor.gotoSample(beginSampleNumber);
            AtomInputStream atomInputStream = new AtomInputStream(seekableDataInput, sampleCursor);
            IOUtils.copy(atomInputStream, movieOutputStream);

            while (sampleCursor.hasNextSample() && (sampleCursor.getSampleNumber() < endSampleNumber))
            {
                sampleCursor.nextSample();
                atomInputStream = new AtomInputStream(seekableDataInput, sampleCursor);
                IOUtils.copy(atomInputStream, movieOutputStream);
            }
        }

        public long getMediaDataSize()
        {
            return mediaDataSize;
        }

        public long getBeginSampleNumber()
        {
            return beginSampleNumber;
        }

        public long getBeginSampleTimeOffset()
        {
            return beginSampleTimeOffset;
        }

        public long getEndSampleNumber()
        {
            return endSampleNumber;
        }

        public long getEndSampleTimeOffset()
        {
            return endSampleTimeOffset;
        }
    }

    /**
     * Registers a track range for export. Each call replaces duration and movieHeader, so after
     * several calls both come from the last track added. movieHeader is looked up in the track's
     * parent, and the cast throws ClassCastException if that parent is not a MovieAtom.
     */
    public void addTrack(SeekableDataInput sdi, TrackAtom track, CMTime mediaStart, CMTime mediaEnd)
    {
        // The first track's input stays the default unless setDefaultDataInput() replaces it.
        // Atoms copied verbatim are read from the input of the track being written.
        if (defaultSeekableDataInput == null)
            defaultSeekableDataInput = sdi;

        // Built first, so a range that cannot be located throws here before duration, movieHeader
        // or tracks change.
        TrackOutputSource outputSource = new TrackOutputSource(sdi, track, mediaStart, mediaEnd);
        duration = mediaEnd.subtract(mediaStart);
        movieHeader = ((MovieAtom) track.getParent()).findChild(MovieHeaderAtom.class, Container.Searcher.Option.FAIL_ON_ZERO);

        tracks.add(outputSource);
    }

    /**
     * Replaces the input used for verbatim atom copies made while no track is current.
     */
    public void setDefaultDataInput(SeekableDataInput seekableDataInput)
    {
        defaultSeekableDataInput = seekableDataInput;
    }

    /**
     * Fails with IllegalArgumentException when no track was added. Writes the file in three parts:
     * the ftyp atom, one mdat per track in the order the tracks were added, then moov.
     */
    public void export(OutputStream outputStream) throws IOException
    {
        if (tracks.isEmpty())
            throw new IllegalArgumentException("No tracks to export!");

        MovieOutputStream movieOutputStream = new MovieOutputStream(outputStream);
        writeFileTypeAtom(movieOutputStream);

        for (TrackOutputSource track : tracks)
            track.writeMediaData(movieOutputStream);

        // moov is assembled in a memory buffer because its size header must be written before its
        // contents, and that size is known only once the movie header and every track have been
        // serialized.
        ByteArrayOutputStream atomBytes = new ByteArrayOutputStream();
        MovieOutputStream atomOutputStream = new MovieOutputStream(atomBytes);
        writeAtom(movieHeader, atomOutputStream);

        //add each track to the atoms array
        for (TrackOutputSource track : tracks)
            writeTrack(track, atomOutputStream);

        //now write the moov and everything we appended
        movieOutputStream.writeAtomHeader("moov", atomOutputStream.getByteLength());
        movieOutputStream.write(atomBytes.toByteArray());
    }


    /**
     * Writes a fixed 32-byte ftyp: 4 bytes of size, 4 of type, 4 of major brand, 4 of minor
     * version and 4 of compatible brand, then three zero words of 12 bytes, which add up to the
     * declared 0x20.
     */
    private void writeFileTypeAtom(MovieOutputStream movieOutputStream) throws IOException
    {
        movieOutputStream.writeU32(0x20);          // size: 32 bytes
        movieOutputStream.writeFourCC("ftyp");     // type: 'ftyp'
        movieOutputStream.writeFourCC("qt  ");     // major brand: 'qt  '
        movieOutputStream.write(new byte[]{0x20, 0x07, 0x09, 0x04});   // minor version: 0x20070904
        movieOutputStream.writeFourCC("qt  ");    // compatible brand: 'qt  '
        movieOutputStream.writeU32(0, 0, 0);       // zeroes
    }



    /**
     * Rebuilds the mvhd body. It keeps the source creation and modification times, rate, volume
     * and next track id, but takes the time scale and duration from duration, so the header
     * reports the exported span. The matrix is always written as identity.
     */
    private void writeMovieHeaderAtom(MovieHeaderAtom movieHeader, MovieOutputStream outputStream) throws IOException
    {
        writeAtomHeader(movieHeader, outputStream);
        outputStream.writeDate(movieHeader.getCreationTime());
        outputStream.writeDate(movieHeader.getModificationTime());
        outputStream.writeU32(duration.getTimeScale(), duration.getTimeValue());
        outputStream.writeFixed32(movieHeader.getPreferredRate());
        outputStream.writeU16(movieHeader.getPreferredVolume());
        outputStream.write(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0}); //reserved 10 bytes

        writeIdentityMatrix(outputStream);

        outputStream.writeU32(0, 0, 0, 0, 0, 0);  // preview, poster, selection and current time
        outputStream.writeU32(movieHeader.getNextTrackId());
    }

    /**
     * Writes the 3x3 transform as nine 32-bit values, 36 bytes in all. Entries a, b, c, d, tx and
     * ty go through writeFixed32; u, v and w go out as raw bytes, and w's 0x40000000 is 1.0 in the
     * 2.30 fixed-point format the QuickTime matrix uses for its last column.
     */
    private void writeIdentityMatrix(MovieOutputStream outputStream) throws IOException
    {
        //matrix has 9 entries of 32 bits each
        outputStream.writeFixed32(1.0);          //          [0]  (a)
        outputStream.writeFixed32(0);            //          [1]  (b)
        outputStream.write(new byte[]{0, 0, 0, 0});          //          [2]   (u)
        outputStream.writeFixed32(0.0);          //          [3]  (c)
        outputStream.writeFixed32(1.0);          //          [4]  (d)
        outputStream.write(new byte[]{0, 0, 0, 0});          //          [5]   (v)

        outputStream.writeFixed32(0);            //          [6]  (tx)
        outputStream.writeFixed32(0);            //          [7]  (ty)
        outputStream.write(new byte[]{64, 0, 0, 0});         //          [8]   (w)
    }

    /**
     * Sets currentTrackOutputSource before walking the track, so the table writers and verbatim
     * copies below use this track's range, offset and input; the field keeps this value after the
     * call.
     */
    protected void writeTrack(TrackOutputSource track, MovieOutputStream outputStream) throws IOException
    {
        currentTrackOutputSource = track;
        writeAtom(track.track, outputStream);
    }


    /**
     * Serializes one atom into outputStream. Known atom types get new bodies built from the export
     * range into a private buffer. Containers other than sample descriptions recurse into their
     * children, writing into that same buffer. Every other atom is copied verbatim. Once the body
     * is built, a header with the type and the body length is written, followed by the body.
     */
    protected void writeAtom(Atom atom, MovieOutputStream outputStream) throws IOException
    {
        boolean writeHeader = true; //set to false if the method did all the work (like when unsupported atoms are written)
        String type = atom.getAtomType();

        //this atom's bytes end up here
        ByteArrayOutputStream atomBytes = new ByteArrayOutputStream();
        MovieOutputStream atomOutputStream = new MovieOutputStream(atomBytes);
        try
        {
            // tapt and tref atoms are dropped: returning here skips the block after the finally,
            // so nothing at all is written for them.
            if (type.equals("tapt") || type.equals("tref"))
                return;
            else if (atom instanceof MovieHeaderAtom)
                writeMovieHeaderAtom((MovieHeaderAtom) atom, atomOutputStream);

            else if (atom instanceof TrackHeaderAtom)
            {
                TrackHeaderAtom tha = (TrackHeaderAtom) atom;
                writeTrackHeaderAtom(tha, atomOutputStream);
            }

            else if (atom instanceof MediaHeaderAtom)
                writeMediaHeaderAtom((MediaHeaderAtom) atom, atomOutputStream);

            else if (atom instanceof SampleToTimeAtom)
                writeSampleToTimeAtom((SampleToTimeAtom) atom, atomOutputStream);

            else if (atom instanceof SampleSizeAtom)
                writeSampleSizeAtom((SampleSizeAtom) atom, atomOutputStream);

            else if (atom instanceof SampleToChunk)
                writeSampleToChunkAtom((SampleToChunk) atom, atomOutputStream);

            else if (atom instanceof EditListAtom)
                writeEditListAtom((EditListAtom) atom, atomOutputStream);

            else if (atom instanceof ChunkOffsetAtom) //32-bit and 64-bit are both written as 64-bit
            {
                // The type is renamed because writeChunkOffsetAtom always writes a 64-bit offset,
                // whatever width the source used.
                type = "co64";
                ChunkOffsetAtom coa = (ChunkOffsetAtom) atom;
                writeChunkOffsetAtom(coa, atomOutputStream);
            }

            else if (atom instanceof QTContainerAtom && !(atom instanceof SampleDescriptionsAtom))  //sample descriptions are copied byte-for-byte
            {
                QTContainerAtom cAtom = (QTContainerAtom) atom;
                // Children are written into this container's buffer, so the container's header
                // size covers them; a container whose children all write nothing leaves an empty
                // buffer and is omitted.
                for (Object childAtom : cAtom.getChildren())
                    writeAtom((Atom) childAtom, atomOutputStream);
            }
            else //all other unknown atoms
            {
                writeHeader = false; //copied as-is straight to the output
                // Copies straight to outputStream, not to atomBytes, so atomBytes stays empty and
                // the block below adds nothing. The bytes come from the input of the track being
                // written, or from the default input when no track is current.
                AtomInputStream atomInputStream = new AtomInputStream(currentTrackOutputSource != null ? currentTrackOutputSource.seekableDataInput : defaultSeekableDataInput, atom);
                IOUtils.copy(atomInputStream, outputStream);
            }
        }
        finally
        {
            atomOutputStream.close();
        }


        //now write the header and the bytes we built up above, unless nothing was built up
        if (atomOutputStream.getByteCount() > 0)
        {
            if (writeHeader)
                outputStream.writeAtomHeader(type, atomOutputStream.getByteLength());

            outputStream.write(atomBytes.toByteArray());
        }
    }

    /**
     * Replaces the source edit list with one entry: count 1, a track duration equal to duration's
     * value, media time 0 and rate 1.0, so the track plays its media from the start for the
     * exported span.
     */
    private void writeEditListAtom(EditListAtom atom, MovieOutputStream atomOutputStream) throws IOException
    {
        //always write a single edit
        writeAtomHeader(atom, atomOutputStream);

        atomOutputStream.writeU32(1);
        atomOutputStream.writeU32(duration.getTimeValue());
        atomOutputStream.writeU32(0);
        atomOutputStream.writeFixedU32(1.0);
    }

    private void writeMediaHeaderAtom(MediaHeaderAtom atom, MovieOutputStream atomOutputStream) throws IOException
    {
        writeAtomHeader(atom, atomOutputStream);
        atomOutputStream.writeDate(atom.getCreationTime());
        atomOutputStream.writeDate(atom.getModificationTime());
        // The media header keeps its own time scale and duration is converted into it; a duration
        // of 1200 at scale 600 becomes 88200 for a media scale of 44100.
        CMTime mediaDuration = duration.MakeTimeWithNewScale(atom.getTimeScale());
        atomOutputStream.writeU32(mediaDuration.getTimeScale());
        atomOutputStream.writeU32(mediaDuration.getTimeValue());
        atomOutputStream.writeU16(atom.getLanguage());
        atomOutputStream.writeU16(atom.getQuality());
    }

    /**
     * Writes a sample size of 0, then the count, then one length per sample, so every size is
     * listed individually. The count end - begin + 1 matches the inclusive walk below: begin 3 and
     * end 5 give 3 entries.
     */
    private void writeSampleSizeAtom(SampleSizeAtom atom, MovieOutputStream atomOutputStream) throws IOException
    {
        writeAtomHeader(atom, atomOutputStream);

        long samples = (currentTrackOutputSource.getEndSampleNumber() - currentTrackOutputSource.getBeginSampleNumber()) + 1;
        atomOutputStream.writeU32(0, samples);

        SampleTableAtom.SampleCursor sampleCursor = currentTrackOutputSource.mediaInfoCursor.getSampleTableAtom().new SampleCursor();
        sampleCursor.gotoSample(currentTrackOutputSource.getBeginSampleNumber());
        atomOutputStream.writeU32(sampleCursor.getSampleLength());

        while (sampleCursor.hasNextSample() && (sampleCursor.getSampleNumber() < currentTrackOutputSource.getEndSampleNumber()))
        {
            sampleCursor.nextSample();
            atomOutputStream.writeU32(sampleCursor.getSampleLength());
        }
    }

    /**
     * Each track's samples form a single chunk, so the table holds one entry: the offset that
     * writeMediaData recorded.
     */
    private void writeChunkOffsetAtom(ChunkOffsetAtom atom, MovieOutputStream atomOutputStream) throws IOException
    {
        writeAtomHeader(atom, atomOutputStream);

        atomOutputStream.writeU32(1); //only a single entry
        atomOutputStream.writeU64(currentTrackOutputSource.getChunkLocation());
    }

    /**
     * The layout is entry count 1, first chunk 1, samples per chunk and sample description 1.
     * Every sample of the range sits in the single chunk that writeChunkOffsetAtom points to and
     * uses the first sample description.
     */
    private void writeSampleToChunkAtom(SampleToChunk atom, MovieOutputStream atomOutputStream) throws IOException
    {
        writeAtomHeader(atom, atomOutputStream);

        //a single entry: all samples in one chunk
        long samples = (currentTrackOutputSource.getEndSampleNumber() - currentTrackOutputSource.getBeginSampleNumber()) + 1;
        atomOutputStream.writeU32(1, 1, samples, 1);
    }

    /**
     * Writes the time-to-sample table as runs of samples with equal duration.
     */
    private void writeSampleToTimeAtom(SampleToTimeAtom atom, MovieOutputStream atomOutputStream) throws IOException
    {
        writeAtomHeader(atom, atomOutputStream);

        List<SampleToTimeAtom.TableEntry> countToTimeTable = new LinkedList<SampleToTimeAtom.TableEntry>();
        SampleTableAtom.SampleCursor sampleCursor = currentTrackOutputSource.mediaInfoCursor.getSampleTableAtom().new SampleCursor();
        sampleCursor.gotoSample(currentTrackOutputSource.getBeginSampleNumber());

        long currentCount = 1;
        // The first sample's duration is shortened by beginSampleTimeOffset, since the range
        // starts partway into it. With durations 100, 100, 100, 50 and an offset of 40, the run
        // starts at 60; the next sample emits (1, 60), two 100s then emit (2, 100), and the final
        // flush adds (1, 50), for three entries.
        long currentDuration = sampleCursor.getSampleDuration() + -currentTrackOutputSource.getBeginSampleTimeOffset();

        while (sampleCursor.hasNextSample() && (sampleCursor.getSampleNumber() < currentTrackOutputSource.getEndSampleNumber()))
        {
            sampleCursor.nextSample();
            if (sampleCursor.getSampleDuration() == currentDuration)
                currentCount++;
            else
            {
                countToTimeTable.add(new SampleToTimeAtom.TableEntry(currentCount, currentDuration));
                currentDuration = sampleCursor.getSampleDuration();
                currentCount = 1;
            }
        }

        //flush the last value
        countToTimeTable.add(new SampleToTimeAtom.TableEntry(currentCount, currentDuration));

        //write the table
        atomOutputStream.writeU32(countToTimeTable.size());
        for (SampleToTimeAtom.TableEntry entry : countToTimeTable)
        {
            atomOutputStream.writeU32(entry.getSampleCount());
            atomOutputStream.writeU32(entry.getSampleDuration());
        }
    }


    /**
     * Rebuilds tkhd with the source times, track id, layer, alternate group, volume, width and
     * height, but uses duration's value as the track duration and writes an identity matrix.
     */
    private void writeTrackHeaderAtom(TrackHeaderAtom atom, MovieOutputStream atomOutputStream) throws IOException
    {
        writeAtomHeader(atom, atomOutputStream);
        atomOutputStream.writeDate(atom.getCreationTime());
        atomOutputStream.writeDate(atom.getModificationTime());
        atomOutputStream.writeU32(atom.getTrackId());
        atomOutputStream.writeU32(0);  //reserved

        atomOutputStream.writeU32(duration.getTimeValue());
        atomOutputStream.writeU32(0, 0);  // 2 reserved longs
        atomOutputStream.writeU16(atom.getLayer());
        atomOutputStream.writeU16(atom.getAlternateGroup());
        atomOutputStream.writeFixed16(atom.getVolume());

        atomOutputStream.writeU16(0); //reserved

        writeIdentityMatrix(atomOutputStream);

        atomOutputStream.writeFixed32(atom.getWidth());
        atomOutputStream.writeFixed32(atom.getHeight());
    }

    /**
     * Writes only the full-atom prefix, a version byte and the flags bytes; writeAtom adds the
     * size and type once the body length is known.
     */
    private void writeAtomHeader(QTAtom fullAtom, MovieOutputStream atomOutputStream) throws IOException
    {
        atomOutputStream.writeU8(fullAtom.getVersion());
        atomOutputStream.write(fullAtom.getFlags());
    }


}
