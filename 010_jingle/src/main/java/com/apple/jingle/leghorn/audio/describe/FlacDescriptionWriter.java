/*
 * Builds a FLAC StreamDescription JAXB tree as each part of a stream is reported, then marshals it
 * to an XML string. The constructor fills in the UTI and asset type. initStreamInfo must run
 * before any metadata-block writer, because those writers all attach their objects to the Metadata
 * it creates. The Overview is created lazily the first time file size or stream info needs it, so
 * both values land in one object. Each writer call builds a fresh JAXB object and replaces
 * whatever the same setter held before.
 */
package com.apple.jingle.leghorn.audio.describe;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;
import com.apple.jingle.leghorn.audio.helpers.StreamDescriptionWriter;
import com.apple.jingle.leghorn.jaxb.flac.ApplicationBlock;
import com.apple.jingle.leghorn.jaxb.flac.AudioFrame;
import com.apple.jingle.leghorn.jaxb.flac.BlockSize;
import com.apple.jingle.leghorn.jaxb.flac.CueSheet;
import com.apple.jingle.leghorn.jaxb.flac.FloatWithUnits;
import com.apple.jingle.leghorn.jaxb.flac.FrameSize;
import com.apple.jingle.leghorn.jaxb.flac.Metadata;
import com.apple.jingle.leghorn.jaxb.flac.Overview;
import com.apple.jingle.leghorn.jaxb.flac.Padding;
import com.apple.jingle.leghorn.jaxb.flac.Picture;
import com.apple.jingle.leghorn.jaxb.flac.SampleRate;
import com.apple.jingle.leghorn.jaxb.flac.SeekTable;
import com.apple.jingle.leghorn.jaxb.flac.StreamDescription;
import com.apple.jingle.leghorn.jaxb.flac.StreamInfoBlock;
import com.apple.jingle.leghorn.jaxb.flac.ValidationReport;
import com.apple.jingle.leghorn.jaxb.flac.VorbisComment;
import com.apple.jingle.leghorn.jaxb.flac.VorbisCommentBlock;

import java.io.IOException;
import java.util.List;
import java.util.stream.IntStream;

import javax.xml.bind.JAXBException;

public class FlacDescriptionWriter extends StreamDescriptionWriter<StreamDescription> {

    /**
     * Root of the document, created once per writer. getStream returns this same object, so later
     * writes still appear in a reference obtained earlier.
     */
    private StreamDescription flacStream = new StreamDescription();
    /**
     * Null until initStreamInfo runs. The application, padding, seek table, Vorbis comment, cue
     * sheet and picture writers all dereference it, so calling any of them first throws
     * NullPointerException.
     */
    private Metadata block;
    private CueSheet sheet;
    private Overview overview;

    protected Overview getOverview ()
    {
        // Created and attached on first use only, so writeFileSize and writeStreamInfo share one
        // Overview whichever of them is called first.
        if (overview == null) {
            overview = new Overview();
            flacStream.setOverview(overview);
        }

        return overview;
    }

    public FlacDescriptionWriter(String uti, String assetType) {
        flacStream.setUti(uti);
        flacStream.setAssetType(assetType);
    }

    @Override
    public void writeFileSize ( long fileSize )
    {
        getOverview().setFileSize(fileSize);
    }

    @Override
    public StreamDescription getStream() {
        return flacStream;
    }

    public void writeFileHeader(String ID) {
        flacStream.setHeader(ID);
    }

    public void initStreamInfo() {
        block = new Metadata();
        flacStream.setMetadata(block);
    }

    public void writeStreamInfo(int maxBlockSize, int minBlockSize, int maxFrameSize, int minFrameSize,
                                int sampleRate, String blockUnits, String frameUnits, String sampleUnits, int channels,
                                int bps, long totalSamples, String MD5) {
        // Replaces any earlier StreamInfoBlock. Min and max block sizes share blockUnits, and min
        // and max frame sizes share frameUnits.
        StreamInfoBlock strInfo = new StreamInfoBlock();
        block.setStreamInfo(strInfo);

        BlockSize min = new BlockSize();
        strInfo.setMinBlockSize(min);
        min.setValue(minBlockSize);
        min.setUnits(blockUnits);

        BlockSize max = new BlockSize();
        strInfo.setMaxBlockSize(max);
        max.setValue(maxBlockSize);
        max.setUnits(blockUnits);

        FrameSize minF = new FrameSize();
        strInfo.setMinFrameSize(minF);
        minF.setValue(minFrameSize);
        minF.setUnits(frameUnits);

        FrameSize maxF = new FrameSize();
        strInfo.setMaxFrameSize(maxF);
        maxF.setValue(maxFrameSize);
        maxF.setUnits(frameUnits);

        SampleRate rate = new SampleRate();
        strInfo.setSampleRate(rate);
        rate.setValue(sampleRate);
        rate.setUnits(sampleUnits);

        strInfo.setChannels(channels);

        strInfo.setBitDepth(bps);
        strInfo.setTotalSamples(totalSamples);
        strInfo.setMd5(MD5);

        // The float cast makes this a float division. For example, 441000 samples at 44100 Hz
        // gives 10.0 seconds. A sampleRate of 0 gives Infinity, or NaN when totalSamples is also
        // 0, rather than an exception.
        float duration = ( float ) totalSamples / sampleRate;

        // Stored in the shared Overview, so a later writeStreamInfo call recomputes and overwrites
        // the duration.
        getOverview().setDuration(newFloatWithUnits( duration, "seconds" ));
    }

    public void writeApplicationBlock(int applicationID) {
        ApplicationBlock app = new ApplicationBlock();
        block.setApplication(app);
        app.setApplicationID(applicationID);
    }

    public void writePadding(int blockLength) {
        Padding padding = new Padding();
        block.setPadding(padding);
        padding.setLengthInBits(blockLength);
    }

    public void writeSeekTable(int points, long[][] seekPoints) {
        SeekTable table = new SeekTable();
        block.setSeektable(table);
        table.setPoints(points);
    }

    public void writeVorbisComments(String vendorName, int numberOfComments, String[] vorbisComments) {
        VorbisCommentBlock vorbis = new VorbisCommentBlock();
        block.setVorbisComments(vorbis);
        vorbis.setVendorName(vendorName);
        vorbis.setComments(numberOfComments);
        // Reads exactly numberOfComments entries from the array, in array order. The array must
        // hold at least that many, or an ArrayIndexOutOfBoundsException is thrown partway through,
        // after earlier comments were already added.
        IntStream.range(0, numberOfComments).forEach(i -> {
            VorbisComment vorbisComment = new VorbisComment();
            vorbisComment.setComment(vorbisComments[i]);
            vorbis.getComment().add(vorbisComment);
        });
    }

    public void writeCueSheet(String catalogNumber, long leadInSamples, int cdFlag, int numberOfTracks,
                              int reserveLength) {
        // Kept in a field as well as attached to the Metadata block. Each call replaces both.
        sheet = new CueSheet();
        block.setCuesheet(sheet);
        sheet.setCatalogNumber(catalogNumber);
        sheet.setTracks(numberOfTracks);
    }

    public void writePicture(int mimeLength, String mimeType, int descrLength, String description, int pictureWidth,
                             int pictureHeight, int colorDepth, int numberOfColors, int picSize) {
        Picture picture = new Picture();
        block.setPicture(picture);
        picture.setMimeType(mimeType);
        picture.setUtfDescription(description);
        picture.setWidthInPixels(pictureWidth);
        picture.setHeightInPixels(pictureHeight);
        picture.setColorDepth(colorDepth);
        picture.setNumberOfColors(numberOfColors);
    }

    public void writeFrames(int numberOfFrames, String blockingStrategy, int blockSize, String units) {
        AudioFrame frames = new AudioFrame();
        // Attached to the root description rather than to the Metadata block, so this call does
        // not depend on initStreamInfo.
        flacStream.setAudioframes(frames);
        frames.setBlockingStrategy(blockingStrategy);

        BlockSize bs = new BlockSize();
        frames.setLastBlockSize(bs);
        bs.setValue(blockSize);
        bs.setUnits(units);

        frames.setFrames(numberOfFrames);
    }

    @Override
    public void writeValidationReport(List<String> errors, List<String> warnings) {
        // Each call replaces the previous report. The counts come from the list sizes, and
        // messages are copied in list order, warnings first.
        ValidationReport report = new ValidationReport();
        flacStream.setValidationreport(report);
        report.setWarnings(warnings.size());
        report.setErrors(errors.size());
        warnings.forEach(warning -> report.getWarning().add(warning));
        errors.forEach(error -> report.getError().add(error));
    }

    public String documentAsString() throws IOException, JAXBException {
        // Marshals the tree as it stands at the time of the call, so only what has been written by
        // then is reflected.
        return JaxbMarshallingUtility.toString(flacStream);
    }

    private FloatWithUnits newFloatWithUnits ( float value, String units )
    {
        FloatWithUnits result =  new FloatWithUnits();
        result.setValue( value );
        result.setUnits( units );
        return result; 
    }
}
