/*
 * Parses the header of one slice of a ProRes picture and works out the block counts and coded
 * sizes of its Y, Cb and Cr parts. It finds them from the slice width, the coded size and the
 * frame properties it looks up through its picture by row and column index. These counts are then
 * passed, in Y, Cb, Cr and then alpha order, to the scanning steps.
 */
package com.apple.jingle.leghorn.bitstream.prores;

import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

public class ProresSlice {
    ProresPicture _picture;

    int _ii;
    int _jj;
    int _headerSize;
    byte _reserved0;
    int _quantization_index;
    int _coded_size_y_data = 0;
    int _coded_size_cb_data = 0;
    int _coded_size_cr_data = 0;

    ProresSlice(ProresPicture picture, int ii, int jj) {
        _picture = picture;
        _ii = ii;
        _jj = jj;
    }

    void parse(SeekableDataInput bits) throws IOException {
        // The top five bits are the header size and the low three are reserved.
        int tmp = BitstreamReader.readU8(bits);
        _headerSize = (tmp>>3)&0x1f;
        _reserved0 = (byte) (tmp&0x7);
        _quantization_index = BitstreamReader.readU8(bits);
        _coded_size_y_data = BitstreamReader.readU16(bits);
        _coded_size_cb_data = BitstreamReader.readU16(bits);
        // A third size field is present only when the frame has alpha; without it the Cr size is
        // derived below instead.
        if (_picture.alpha_channel_type() != 0){
            _coded_size_cr_data = BitstreamReader.readU16(bits);
        }

        // Four luma blocks per macroblock of slice width, so a slice 8 macroblocks wide has 32.
        int numYBlocks = 4*_picture.slice_size_in_mb(_jj);

        int numCBlocks = 0;
        // Chroma format 3 gives as many chroma blocks as luma blocks; any other value gives two
        // per macroblock.
        if(_picture.chroma_format() == 3) {
            // 4:4:4 version
            numCBlocks = numYBlocks;
        } else {
            numCBlocks = 2*_picture.slice_size_in_mb(_jj);
        }

        int codedYDataSize = _coded_size_y_data;
        int codedCBDataSize = _coded_size_cb_data;
        int codedCRDataSize = 0;
        if(_picture.alpha_channel_type() != 0) {
            codedCRDataSize = _coded_size_cr_data;
        } else {
            // Without alpha the Cr part takes what the slice's coded size leaves; for example 500
            // minus a header of 6, Y of 300 and Cb of 100 leaves 94.
            codedCRDataSize = _picture.coded_size_of_slice(_ii, _jj) - _headerSize - codedYDataSize - codedCBDataSize;
        }

        scannedCoef(bits, numYBlocks,  codedYDataSize);
        scannedCoef(bits, numCBlocks,  codedCBDataSize);
        scannedCoef(bits, numCBlocks,  codedCRDataSize);

        if(_picture.alpha_channel_type() != 0) {
            int sliceVerticalSize = 0;
            // Every macroblock row but the last covers a full 16 lines, while the last gets the
            // leftover lines, so 1080 lines over 68 rows leave 8.
            if(_ii < _picture.heightInMB() - 1) {
                sliceVerticalSize = ProresConst.MB_SIZE; // the whole range of 16 lines
            } else {
                sliceVerticalSize = _picture.vsize() - ProresConst.MB_SIZE*(_picture.heightInMB() - 1);
            }
            // One alpha value per pixel, 16 per macroblock of width times the row's lines, so an
            // 8-wide slice in that last row needs 1024.
            int numAlphaValues = ProresConst.MB_SIZE*_picture.slice_size_in_mb(_jj)* sliceVerticalSize;
            scannedAlpha(bits, numAlphaValues);
        }
    }

    void scannedCoef(SeekableDataInput bits, int numBlocks, int dataSize) {

    }

    void scannedAlpha(SeekableDataInput bits, int numValues) {

    }

    @Override
    public String toString() {
        return "ProresSlice{" +
                ", _ii=" + _ii +
                ", _jj=" + _jj +
                ", _headerSize=" + _headerSize +
                ", _reserved0=" + _reserved0 +
                ", _quantization_index=" + _quantization_index +
                ", _coded_size_y_data=" + _coded_size_y_data +
                ", _coded_size_cb_data=" + _coded_size_cb_data +
                ", _coded_size_cr_data=" + _coded_size_cr_data +
                '}';
    }
}
