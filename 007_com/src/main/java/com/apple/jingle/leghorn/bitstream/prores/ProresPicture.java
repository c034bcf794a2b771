/*
 * Reads one picture of a frame from a bitstream: a small header, then a table of coded slice
 * sizes, then the slices themselves, all in stream order. The macroblock grid comes from the
 * owning frame's size and interlace mode rather than from the stream. Each row of macroblocks is
 * cut into power-of-two slice widths, and each slice is built with this picture and its row and
 * column. parse must run before any accessor is used, since they read arrays it fills.
 */
package com.apple.jingle.leghorn.bitstream.prores;

import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.google.common.primitives.Ints;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProresPicture {
    ProresFrame _frame;

    int _headerSize;
    byte _reserved0;
    long _picture_size;
    int _deprecated_number_of_slices;
    byte _reserved1;
    byte _log2_desired_slice_size_in_mb;
    byte _reserved2;
    int _heightInMB;
    int _widthInMB;

    int[][] _coded_size_of_slice;
    ProresSlice[][] _slices;
    int _slicesPerMBrow;
    int[] _slice_size_in_mb; // slice widths in MBs, each a power of 2

    ProresPicture(ProresFrame frame) {
        _frame = frame;
    }

    void parse(SeekableDataInput bits) throws IOException {
        int tmp = BitstreamReader.readU8(bits);
        // The first byte packs the header size in its top five bits and three reserved bits below
        // them.
        _headerSize = (tmp>>3)&0x1f;
        _reserved0 = (byte) (tmp&0x7);
        _picture_size = BitstreamReader.readU32(bits);
        _deprecated_number_of_slices = BitstreamReader.readU16(bits);
        tmp = BitstreamReader.readU8(bits);
        // This byte is consumed from the low end: four reserved bits, then two bits of log2 slice
        // size, then the top two reserved bits.
        _reserved2 = (byte) (tmp&0xf); tmp >>= 4;
        _log2_desired_slice_size_in_mb = (byte) (tmp&0x3); tmp >>= 2;
        _reserved1 = (byte) (tmp&0x3); tmp >>= 2;

        /*
         * Each MB row is split into slices of the desired size; the
         * remainder of the row is filled with slices of successively
         * halved sizes.
         */
        // An interlaced frame holds one field in each picture, so a picture has half the rows.
        boolean isField = _frame._interlace_mode == 1 || _frame._interlace_mode == 2;
        // Math.ceil counts a partial macroblock at the edge as a whole one.
        _heightInMB = (int) Math.ceil(_frame.vsize() /(double) (isField ? 2 * ProresConst.MB_SIZE : ProresConst.MB_SIZE));
        _widthInMB = (int) Math.ceil(_frame.hsize() / (double) ProresConst.MB_SIZE);

        int desiredLineSizeInMB = 1<<_log2_desired_slice_size_in_mb;
        int remaining = _widthInMB;
        List<Integer> working = new ArrayList<>();
        _slicesPerMBrow = 0;
        // Example: a width of 11 MB with log2 size 3 gives one slice of 8 (3 left), none of 4, one
        // of 2, then one of 1, so the widths are [8, 2, 1] and there are 3 slices per row. The
        // loop always ends, because a width of 1 leaves no remainder. A width of 0 yields no
        // slices.
        do {
            int cur = remaining/desiredLineSizeInMB;
            for (int ii = 0; ii < cur; ++ii) {
                working.add(desiredLineSizeInMB);
            }
            _slicesPerMBrow += cur;
            remaining %= desiredLineSizeInMB;
            desiredLineSizeInMB >>= 1;
        } while (remaining != 0);
        _slice_size_in_mb = Ints.toArray(working);

        // The whole size table, 16 bits per slice in row-major order, sits ahead of any slice
        // data.
        _coded_size_of_slice = new int[_heightInMB][];
        for (int ii = 0; ii < _heightInMB; ++ii) {
            _coded_size_of_slice[ii] = new int[_slicesPerMBrow];
            for (int jj = 0; jj < _slicesPerMBrow; ++jj) {
                _coded_size_of_slice[ii][jj] = BitstreamReader.readU16(bits);
            }
        }
        _slices = new ProresSlice[_heightInMB][];
        for (int ii = 0; ii < _heightInMB; ++ii) {
            _slices[ii] = new ProresSlice[_slicesPerMBrow];
            for (int jj = 0; jj < _slicesPerMBrow; ++jj) {
                // Slices read from the same stream one after another, so they must be parsed in
                // this row-major order.
                _slices[ii][jj] = new ProresSlice(this, ii, jj);
                _slices[ii][jj].parse(bits);
            }
        }
    }

    public byte alpha_channel_type() {
        return _frame.alpha_channel_type();
    }

    public byte chroma_format() {
        return _frame.chroma_format();
    }

    /**
     * Every row has the same slice widths, so idx is just the column.
     */
    public int slice_size_in_mb(int idx) {
        return _slice_size_in_mb[idx];
    }

    public int coded_size_of_slice(int i, int j) {
        return _coded_size_of_slice[i][j];
    }

    public int heightInMB() {
        return _heightInMB;
    }

    public int vsize() {
        return _frame.vsize();
    }

    @Override
    public String toString() {
        return "ProresPicture{" +
                "headerSize=" + _headerSize +
                ", reserved0=" + _reserved0 +
                ", picture_size=" + _picture_size +
                ", deprecated_number_of_slices=" + _deprecated_number_of_slices +
                ", reserved1=" + _reserved1 +
                ", log2_desired_slice_size_in_mb=" + _log2_desired_slice_size_in_mb +
                ", reserved2=" + _reserved2 +
                ", _heightInMB=" + _heightInMB +
                ",\n_slices=" + Arrays.toString(_slices) +
                '}';
    }
}
