/*
 * Builds an in-memory FLAC stream description tree for one file and renders it as XML. Callers
 * pass parsed values to the write methods. Each one creates the matching description element,
 * fills it and hooks it onto either the root StreamDescription or the shared Metadata block.
 * writeStreamInfo must run before the other metadata writers, because it is the only method that
 * creates that Metadata block. The overview element is created lazily and holds both the file size
 * and the duration. documentAsString marshals the whole root through JaxbMarshallingUtility.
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
     * Root of the description. It is created with the writer and returned by getStream, so anyone
     * holding it sees later writes.
     */
    private StreamDescription flacStream = new StreamDescription();
    /**
     * Set only by writeStreamInfo. The application, padding, seek table, Vorbis, cue sheet and
     * picture writers attach to it and throw NullPointerException while it is still null.
     */
    private Metadata block;
    private CueSheet sheet;
    private Overview overview;

    /**
     * Creates the overview on first use and attaches it to the root once, so file size and
     * duration land on the same element whichever is written first.
     */
    protected Overview getOverview() {
        if (overview == null) {
            overview =new Overview();
            flacStream.setOverview(overview);
        }
        return overview;
    }

    public FlacDescriptionWriter(String uti, String type) {
        flacStream.setUti(uti);
        flacStream.setAssetType(type);
    }

    @Override
    public void writeFileSize(long fileSize) {
        getOverview().setFileSize(fileSize);
    }
    
    @Override
    public StreamDescription getStream() {
        return flacStream;
    }

    public void writeFileHeader(String ID) {
        flacStream.setHeader(ID);
    }

    /**
     * Max sizes come before min sizes here, unlike the StreamInformation constructor. Each call
     * makes a fresh Metadata and sets it on the root, so blocks written before a second call stay
     * on the earlier Metadata object.
     */
    public void writeStreamInfo(int maxBlockSize, int minBlockSize, int maxFrameSize, int minFrameSize, int sampleRate, String blockUnits, String frameUnits, String sampleUnits,  int channels, int bps, long totalSamples, String MD5) {
        block = new Metadata();
        flacStream.setMetadata(block);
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

        
        // Duration is total samples over sample rate in float seconds. For example, 441000 samples
        // at 44100 Hz gives 10.0. A zero rate gives Infinity, or NaN when the sample count is also
        // zero.
        float duration = (float)totalSamples / sampleRate;
        getOverview().setDuration(newFloatWithUnits(duration, "seconds"));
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
        // Reads the first numberOfComments entries of the array, so the array must be at least
        // that long or an ArrayIndexOutOfBoundsException is thrown. A count of zero or less adds
        // no comments.
        IntStream.range(0, numberOfComments).forEach(i -> {
            VorbisComment vorbisComment = new VorbisComment();
            vorbisComment.setComment(vorbisComments[i]);
            vorbis.getComment().add(vorbisComment);
        });
    }

    public void writeCueSheet(String catalogNumber, long leadInSamples, int cdFlag, int numberOfTracks, int reserveLength) {
        sheet = new CueSheet();
        block.setCuesheet(sheet);
        sheet.setCatalogNumber(catalogNumber);
        sheet.setTracks(numberOfTracks);
    }

    public void writePicture(int mimeLength, String mimeType, int descrLength, String description, int pictureWidth, int pictureHeight, int colorDepth, int numberOfColors, int picSize) {
        Picture picture = new Picture();
        block.setPicture(picture);
        picture.setMimeType(mimeType);
        picture.setUtfDescription(description);
        picture.setWidthInPixels(pictureWidth);
        picture.setHeightInPixels(pictureHeight);
        picture.setColorDepth(colorDepth);
        picture.setNumberOfColors(numberOfColors);
    }
    
    /**
     * Attaches to the root rather than to the Metadata block, so it does not depend on
     * writeStreamInfo having run.
     */
    public void writeFrames(int numberOfFrames, String blockingStrategy, int blockSize, String units) {
        AudioFrame frames = new AudioFrame();
        flacStream.setAudioframes(frames);
        frames.setBlockingStrategy(blockingStrategy);
        BlockSize bs = new BlockSize();
        frames.setLastBlockSize(bs);
        bs.setValue(blockSize);
        bs.setUnits(units);
        frames.setFrames(numberOfFrames);
    }

    /**
     * The counts come from the list sizes before the messages are copied in, warnings first and
     * then errors. Null lists throw NullPointerException.
     */
    @Override
    public void writeValidationReport(List<String> errors, List<String> warnings) {
        ValidationReport report = new ValidationReport();
        flacStream.setValidationreport(report);
        report.setWarnings(warnings.size());
        report.setErrors(errors.size());
        warnings.forEach(warning -> report.getWarning().add(warning));
        errors.forEach(error -> report.getError().add(error));
    }

    /**
     * Renders the tree as it stands, so anything not yet written is simply absent from the output.
     */
    public String documentAsString() throws IOException, JAXBException {
        return JaxbMarshallingUtility.toString(flacStream);
    }

    private FloatWithUnits newFloatWithUnits(float value, String units) {
        FloatWithUnits result = new FloatWithUnits();
        result.setValue(value);
        result.setUnits(units);
        return result;
    }
}
