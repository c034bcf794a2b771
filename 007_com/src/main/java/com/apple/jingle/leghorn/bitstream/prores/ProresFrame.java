/*
 * Parses a ProRes frame header field by field from a seekable input. It then hands the same input
 * to one picture parser, or to two when the interlace mode says the frame holds two pictures.
 * Every field comes from BitstreamReader in stream order, and several one-byte reads are split
 * into sub-fields by masking and shifting from the low bits up. Pictures keep a reference to this
 * frame and read its size, alpha type and chroma format while parsing, so those fields must be set
 * before any picture is built.
 */
package com.apple.jingle.leghorn.bitstream.prores;

import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.Arrays;

public class ProresFrame {
    long _size;
    String _type;

    long _sizeHeader;
    int _reserved0;
    int _bitstream_version;
    String _encoder_id;

    int _hsize;
    int _vsize;

    byte _chroma_format;
    byte _reserved1;
    byte _interlace_mode; // 1 and 2 mean the frame holds two pictures
    byte _reserved2;

    byte _aspect_ratio_information;
    byte _frame_rate_code;

    int _color_primaries;
    int _transfer_characteristics;
    int _matrix_coef;

    byte _reserved3;
    byte _alpha_channel_type; // 0 - no alpha

    int _reserved4;
    boolean _load_luma_quantization_matrix;
    boolean _load_chroma_quantization_matrix;
    /**
     * Sixty-four bytes each, filled only when the matching load flag is set and otherwise left as
     * allocated.
     */
    byte[] _luma_quantization_matrix = new byte[64];
    byte[] _chroma_quantization_matrix = new byte[64];

    /**
     * The second slot stays null for a one-picture frame.
     */
    ProresPicture[] _picture = new ProresPicture[2];

    public void parse(SeekableDataInput movieFile) throws IOException {
        _size = BitstreamReader.readU32(movieFile);
        _type = BitstreamReader.readFourCC(movieFile);
        _sizeHeader = BitstreamReader.readU16(movieFile);
        _reserved0 = BitstreamReader.readU8(movieFile);
        _bitstream_version = BitstreamReader.readU8(movieFile);
        _encoder_id = BitstreamReader.readFourCC(movieFile);
        _hsize = BitstreamReader.readU16(movieFile);
        _vsize = BitstreamReader.readU16(movieFile);
        // Split from the low bits: two bits reserved2, two interlace mode, two reserved1 and the
        // top two chroma format; for example 0x84 gives chroma format 2, interlace mode 1 and zero
        // in both reserved fields.
        int tmp = BitstreamReader.readU8(movieFile);
        _reserved2 = (byte) (tmp&0x3); tmp >>= 2;
        _interlace_mode = (byte) (tmp&0x3); tmp >>= 2;
        _reserved1 = (byte) (tmp&0x3); tmp >>= 2;
        _chroma_format = (byte) (tmp&0x3);
        // The low nibble is the frame rate code and the high nibble the aspect ratio information.
        tmp = BitstreamReader.readU8(movieFile);
        _frame_rate_code = (byte) (tmp&0xf); tmp >>= 4;
        _aspect_ratio_information = (byte) (tmp&0xf);
        _color_primaries = BitstreamReader.readU8(movieFile);
        _transfer_characteristics = BitstreamReader.readU8(movieFile);
        _matrix_coef = BitstreamReader.readU8(movieFile);
        // The low nibble is the alpha type and the high nibble reserved3; a non-zero alpha type
        // makes every slice read an extra size field and alpha data.
        tmp = BitstreamReader.readU8(movieFile);
        _alpha_channel_type = (byte) (tmp&0xf); tmp >>= 4;
        _reserved3 = (byte) (tmp&0xf);
        int tmp2 = BitstreamReader.readU16(movieFile);
        _reserved4 = (tmp2 >> 14)&0x3fff;
        // Bit 0 enables the luma matrix and bit 1 the chroma matrix, and the two matrices follow
        // in that order, so swapping the reads would mix up their data.
        _load_luma_quantization_matrix = (tmp2&1) != 0;
        _load_chroma_quantization_matrix = (tmp2&2) != 0;
        if (_load_luma_quantization_matrix) {
            movieFile.readFully(_luma_quantization_matrix);
        }
        if (_load_chroma_quantization_matrix) {
            movieFile.readFully(_chroma_quantization_matrix);
        }

        // The picture reads hsize, vsize, alpha type and chroma format through this frame, which
        // is why it is created only after all header fields are set.
        _picture[0] = new ProresPicture(this);
        _picture[0].parse(movieFile);

        // Modes 1 and 2 mean a second picture follows the first directly in the input; any other
        // mode, 0 included, means one picture.
        boolean hasTwoPicture = _interlace_mode == 1 | _interlace_mode == 2;
        if (hasTwoPicture) {
            _picture[1] = new ProresPicture(this);
            _picture[1].parse(movieFile);
        }
    }

    public int hsize() {
        return _hsize;
    }

    public int vsize() {
        return _vsize;
    }

    public byte alpha_channel_type() {
        return _alpha_channel_type;
    }

    public byte chroma_format() {
        return _chroma_format;
    }

    @Override
    public String toString() {
        return "ProresFrame{" +
                "size=" + _size +
                ", type='" + _type + '\'' +
                ", sizeHeader=" + _sizeHeader +
                ", reserved0=" + _reserved0 +
                ", bitstream_version=" + _bitstream_version +
                ", encoder_id='" + _encoder_id + '\'' +
                ", hsize=" + _hsize +
                ", vsize=" + _vsize +
                ", chroma_format=" + _chroma_format +
                ", reserved1=" + _reserved1 +
                ", interlace_mode=" + _interlace_mode +
                ", reserved2=" + _reserved2 +
                ", aspect_ratio_information=" + _aspect_ratio_information +
                ", frame_rate_code=" + _frame_rate_code +
                ", color_primaries=" + _color_primaries +
                ", transfer_characteristics=" + _transfer_characteristics +
                ", matrix_coef=" + _matrix_coef +
                ", reserved3=" + _reserved3 +
                ", alpha_channel_type=" + _alpha_channel_type +
                ", reserved4=" + _reserved4 +
                ", load_luma_quantization_matrix=" + _load_luma_quantization_matrix +
                ", load_chroma_quantization_matrix=" + _load_chroma_quantization_matrix +
                ", luma_quantization_matrix=" + Arrays.toString(_luma_quantization_matrix) +
                ", chroma_quantization_matrix=" + Arrays.toString(_chroma_quantization_matrix) +
                ", picture=" + Arrays.toString(_picture) +
                '}';
    }
}
