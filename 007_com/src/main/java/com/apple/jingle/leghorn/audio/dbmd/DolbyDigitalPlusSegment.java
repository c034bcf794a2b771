/*
 * Decodes a Dolby Digital Plus metadata segment payload into fields and readable text. parse first
 * takes the checksum through the base class, which rewinds the input. It then either skips a
 * payload shorter than 96 bytes or reads fixed byte offsets, passing single bytes to nested
 * decoder classes that split them into bit fields. Each decoder has static lookup methods that
 * turn codes into text, used by its toString and by the accessors at the end. Those accessors
 * dereference decoder objects that only the full parse path creates.
 */
package com.apple.jingle.leghorn.audio.dbmd;

import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

public class DolbyDigitalPlusSegment extends DBMDSegment
{
	/**
	 * Splits one byte into a flag at bit 6, a 3-bit code at bits 3-5 and a 3-bit code at bits 0-2;
	 * bit 7 is not read.
	 */
	static class program_info
	{
		public boolean _lfeon 	= false;
		public int    _bsmod 	= 0;
		public int     _acmod 	= 0;

		public program_info(byte bt) {
			
			// Masking after each shift makes sign extension of negative bytes harmless; 0x4F gives
			// flag true, _bsmod 1, _acmod 7.
			_lfeon = ((bt >> 6) & 0x1) == 1;
			_bsmod = (bt >> 3) & 0x7;
			_acmod = bt & 0x07;
		}

		/**
		 * The field is masked to 0-7, so "unk" is reached only by callers passing other values.
		 */
		static String acmodToString(int v) {
			switch(v) {
			case 0: return "n/a";
			case 1: return "C";
			case 2: return "L,R";
			case 3: return "L,C,R";
			case 4: return "L,R,S";
			case 5: return "L,C,R,S";
			case 6: return "L,R,Ls,Rs";
			case 7: return "L,C,R,Ls,Rs";
			default:
				return "unk";
			}
		}
		
		static String bsmodToString(int v) {
			switch(v)
			{
				case 0: return "CM";
				case 1: return "ME";
				case 2: return "VI";
				case 3: return "HI";
				case 4: return "D";
				case 5: return "C";
				case 6: return "E";
				case 7: return "VO/Karaoke";
				default:
					return "unk";
			}
		}
		
		public String toString() {
			return "program_info{" +
					"_lfeon=" + _lfeon +
					", _bsmod="+ bsmodToString(_bsmod) + "("+_bsmod+")" +
					", _acmod=" + acmodToString(_acmod) + "("+_acmod+")" +
					'}';
		}
	}
	
	/**
	 * Three 2-bit codes taken from bits 4-5, 2-3 and 0-1; the top two bits are not read.
	 */
	static class surround_config
	{
		public int 	_cmixlev;
		public int 	_surmixlev;
		public int 	_dsurmod;
		
		public surround_config(byte bt) {
			// For 0x26 this gives _cmixlev 2, _surmixlev 1, _dsurmod 2.
			_cmixlev = (bt >> 4) & 0x03;
			_surmixlev = (bt >> 2) & 0x03;
			_dsurmod = bt & 0x03;	
		}
		
		/**
		 * Values from the constructor are 0-3, so "invalid" only comes from other callers.
		 */
		static String cmixlevToString(int v) {
			switch (v)
			{
				case 0: return "0.707 (–3.0 dB)";
				case 1: return "0.595 (–4.5 dB)";
				case 2: return "0.500 (–6.0 dB)";
				case 3: return "reserved";
				default: return "invalid";
			}
		}
		
		static String surmixlevToString(int v) {
			switch (v)
			{
				case 0: return "0.707 (–3.0 dB)";
				case 1: return "0.500 (–6.0 dB)";
				case 2: return "0";
				case 3: return "reserved";
				default: return "invalid";
			}
		}
		
		static String dsurmodToString(int v) {
			switch(v)
			{
				case 0: return "not indicated";
				case 1: return "NOT Dolby Surround encoded";
				case 2: return "Dolby Surround encoded";
				case 3: return "reserved";
				default: return "invalid";
			}
		}

		public String toString() {
			return "surround_config{" +
					"_cmixlev=" + cmixlevToString(_cmixlev) + "(" + _cmixlev + ")" +
					", _surmixlev=" + surmixlevToString(_surmixlev) + "(" + _surmixlev + ")" +
					", _dsurmod=" + dsurmodToString(_dsurmod) + "(" + _dsurmod + ")" +
					'}';
		}
	}
	
	/**
	 * Bits 7, 6 and 5 become flags and the low four bits become _dialnorm; bit 4 is not read.
	 */
	static class dialnorm_info
	{
		public boolean _langcode = false;
		public boolean _copyrightb = false;
		public boolean _origbs	= false;
		public int     _dialnorm = 0;
		
		public dialnorm_info(byte bt) {
			// Shift binds tighter than &, so this is (bt >> 7) & 1; 0xA5 gives true, false, true
			// and _dialnorm 5.
			_langcode = (bt >> 7 & 0x1) == 1;
			_copyrightb = (bt >> 6 & 0x1) == 1;
			_origbs = (bt >> 5 & 0x1) == 1;
			_dialnorm = bt & 0x0F;
		} 
		
		public String toString() {
			return "dialnorm_info{" +
					"_langcode=" + _langcode +
					", _copyrightb=" + _copyrightb +
					", _origbs=" + _origbs +
					", _dialnorm=" + _dialnorm +
					'}';
		}
	}
	
	/**
	 * A flag at bit 7, a 5-bit _mixlevel (0-31) at bits 2-6 and a 2-bit room code at bits 0-1.
	 */
	static class audio_prod_info
	{
		public boolean _audprodie = false;
		public int     _mixlevel = 0;
		public int     _roomtyp	= 0;
		
		public audio_prod_info(byte bt) {
			_audprodie = (bt >> 7 & 0x1) == 1;
			// For 0xB9 (signed -71), -71 >> 2 is -18 and -18 & 0x1F is 14, the same as for the
			// unsigned byte; _roomtyp is 1.
			_mixlevel = (bt >> 2) & 0x1F;
			_roomtyp = bt & 0x03;
		}
		
		/**
		 * Used by the roomtype() accessor; toString prints the raw code instead.
		 */
		static String roomtypToString(int v)
		{
			switch(v)
			{
				case 0: return "not indicated";
				case 1: return "large room, X curve monitor";
				case 2: return "small room, flat monitor";
				case 3: return "reserved";
				default:
					return "invalid";
			}
		}

		public String toString() {
			return "audio_prod_info{" +
					"_audprodie=" + _audprodie +
					", _mixlevel=" + _mixlevel +
					", _roomtyp=" + _roomtyp +
					'}';
		}		
	}
	
	/**
	 * Two 3-bit levels from bits 3-5 and 0-2; bits 6-7 are not read.
	 */
	static class ext_bsi1_word1
	{
		public int	_lorocmixlev;
		public int	_lorosurmixlev;
		
		public ext_bsi1_word1(byte bt) {
			// 0x2C gives 5 ("0.595 (–4.5 dB)") and 4 ("0.707 (–3.0 dB)").
			_lorocmixlev = (bt >> 3) & 0x07;
			_lorosurmixlev = bt & 0x07;
		}
		
		static String lorocmixlevToString(int v)
		{
			switch(v){
				case 0: return "1.414 (+3.0 dB)";
				case 1: return "1.189 (+1.5 dB)";
				case 2: return "1.000 (0.0 dB)";
				case 3: return "0.841 (–1.5 dB)";
				case 4: return "0.707 (–3.0 dB)";
				case 5: return "0.595 (–4.5 dB)";
				case 6: return "0.500 (–6.0 dB)";
				case 7: return "0.000 (–inf dB)";
				default:
					return "invalid";
			}
		}
		
		static String lorosurmixlevlevToString(int v)
		{
			switch(v)
			{
				case 0: return "1.414 (+3.0 dB)";
				case 1: return "1.189 (+1.5 dB)";
				case 2: return "1.000 (0.0 dB)";
				case 3: return "0.841 (–1.5 dB)";
				case 4: return "0.707 (–3.0 dB)";
				case 5: return "0.595 (–4.5 dB)";
				case 6: return "0.500 (–6.0 dB)";
				case 7: return "0.000 (–inf dB)";
				default:
					return "invalid";
			}
		}
		
		public String toString() {
			return "ext_bsi1_word1{" +
					"_lorocmixlev=" + lorocmixlevToString(_lorocmixlev) + "(" + _lorocmixlev + ")" +
					", _lorosurmixlev=" + lorosurmixlevlevToString(_lorosurmixlev) + "(" + _lorosurmixlev + ")" +
					'}';
		}
	}
	
	/**
	 * A 2-bit mode from bits 6-7 and two 3-bit levels from bits 3-5 and 0-2.
	 */
	static class ext_bsi1_word2
	{
		public int _dmixmod;
		public int _ltrtcmixlev;
		public int _ltrtsurmixlev;
		
		public ext_bsi1_word2(byte bt) {
			// The mask matters here: for 0x9A (signed -102), -102 >> 6 is -2, and & 0x3 turns it
			// into 2, "Stereo downmix preferred"; the levels become 3 and 2.
			_dmixmod = (bt >> 6) & 0x3;
			_ltrtcmixlev		= (bt >> 3) & 0x7;
			_ltrtsurmixlev	= bt & 0x7;
		}
		
		static String dmixmodToString(int v)
		{
			switch(v)
			{
				case 0: return "Not indicated";
				case 1: return "Pro Logic downmix preferred";
				case 2: return "Stereo downmix preferred";
				case 3: return "Pro Logic II downmix preferred";
				default:
					return "Invalid";
			}
		}

		static String ltrtcmixlevToString(int v)
		{
			switch(v) 
			{
				case 0: return "1.414 (+3.0 dB)";
				case 1: return "1.189 (+1.5 dB)";
				case 2: return "1.000 (0.0 dB)";
				case 3: return "0.841 (–1.5 dB)";
				case 4: return "0.707 (–3.0 dB)";
				case 5: return "0.595 (–4.5 dB)";
				case 6: return "0.500 (–6.0 dB)";
				case 7: return "0.000 (–inf dB)";
				default: return "Invalid";
			}
		}
		
		static String ltrtsurmixlevToString(int v)
		{
			switch(v) 
			{
				case 0: return "1.414 (+3.0 dB)";
				case 1: return "1.189 (+1.5 dB)";
				case 2: return "1.000 (0.0 dB)";
				case 3: return "0.841 (–1.5 dB)";
				case 4: return "0.707 (–3.0 dB)";
				case 5: return "0.595 (–4.5 dB)";
				case 6: return "0.500 (–6.0 dB)";
				case 7: return "0.000 (–inf dB)";
				default: return "Invalid";
			}
		}
		
		public String toString() {
			return "ext_bsi1_word2{" +
					"_dmixmod=" + dmixmodToString(_dmixmod) + "(" + _dmixmod + ")" +
					", _ltrtcmixlev=" + ltrtcmixlevToString(_ltrtcmixlev) + "(" + _ltrtcmixlev + ")" +
					", _ltrtsurmixlev=" + ltrtsurmixlevToString(_ltrtsurmixlev) + "(" + _ltrtsurmixlev + ")" +
					'}';
		}		
	}
	
	/**
	 * Two 2-bit codes from bits 5-6 and 3-4 plus a 1-bit flag at bit 2; bits 7, 1 and 0 are not
	 * read.
	 */
	static class ext_bsi2_word1
	{
		public int    _dsurexmod;
		public int    _dheadphonmod;
		public int 	  _adconvtyp;
		
		public ext_bsi2_word1(byte bt) {
			// 0x4C gives _dsurexmod 2, _dheadphonmod 1 and _adconvtyp 1, which adConvType reports
			// as "HDCD".
			_dsurexmod = (bt >> 5) & 0x3;
			_dheadphonmod = (bt >> 3) & 0x3;
			_adconvtyp = (bt >> 2) & 0x1;
		}
		
		static String dsurexmodToString(int v)
		{
			switch(v)
			{
				case 0: return "Not indicated";
				case 1: return "Not Dolby Surround EX encoded";
				case 2: return "Dolby Surround EX encoded";
				case 3: return "Reserved";
				default: return "Invalid";
			}
		}
		
		static String dheadphonmodToString(int v)
		{
			switch(v)
			{
				case 0: return "Not indicated";
				case 1: return "Not Dolby Headphone encoded";
				case 2: return "Dolby Headphone encoded";
				case 3: return "Reserved";
				default: return "Invalid";
			}
		}
		
		public String toString() {
			return "ext_bsi2_word1{" +
					"_dsurexmod=" + dsurexmodToString(_dsurexmod) + "(" + _dsurexmod + ")" +
					", _dheadphonmod=" + dheadphonmodToString(_dheadphonmod) + "(" + _dheadphonmod + ")" +
					", _adconvtyp=" + _adconvtyp +
					'}';
		}
	}
	private int _program_id;
	private program_info _program_info;
	private surround_config _surround_config;
	private dialnorm_info _dialnorm_info;
	private int _langcod;
	private audio_prod_info _audio_prod_info;
	private ext_bsi1_word1 _ext_bsi1_word1;
	private ext_bsi1_word2 _ext_bsi1_word2;
	private ext_bsi2_word1 _ext_bsi2_word1;
	/**
	 * _compr1, _dynrng1 and _langcod hold the signed byte value, so 0x80-0xFF become -128 to -1.
	 */
	private int _compr1;
	private int _dynrng1;
	private int _ddplus_info1;
	/**
	 * Unsigned 16-bit value built from two payload bytes, 0-65535.
	 */
	private int _datarate;

	
	public DolbyDigitalPlusSegment(int size) {
		super(DBMDSegmentType.DolbyDigitalPlusSegmentType, size);
	}
	
	@Override
	public boolean parse(SeekableDataInput sdi) throws IOException
	{
		// Must run first: calcChecksum reads the whole payload and seeks back, so the reads below
		// start at payload offset 0.
		_checksum = calcChecksum(sdi);
		
		// A payload under 96 bytes is only consumed; decoder fields stay null and ints stay zero,
		// yet the call still returns true.
		if (_size < 96) {
			for (int i = 0; i < _size; i++)
				sdi.readByte();
			return true;
		}
		
		byte bt = 0;
		
		// -- Independent Stream
		_program_id = (int)sdi.readByte();			
		
		bt = sdi.readByte();
		_program_info = new program_info(bt);
		
		// Offsets 2 and 3 are read only to advance the position.
		bt = sdi.readByte(); // extensions
		bt = sdi.readByte(); // complexity index
		
		// 1 byte
		bt = sdi.readByte();
		_surround_config = new surround_config(bt);
		
		// 1 byte
		bt = sdi.readByte();
		_dialnorm_info = new dialnorm_info(bt);
		
		// 1 byte
		bt = sdi.readByte();
		_langcod = (int)bt;
		
		// 1 byte
		bt = sdi.readByte();
		_audio_prod_info = new audio_prod_info(bt);
				
		// -- Dependent Stream
		bt = sdi.readByte();
		_ext_bsi1_word1 = new ext_bsi1_word1(bt);
		
		bt = sdi.readByte();
		_ext_bsi1_word2 = new ext_bsi1_word2(bt);
		
		// 1 byte
		bt = sdi.readByte();
		_ext_bsi2_word1 = new ext_bsi2_word1(bt);
		
		// 3 bytes
		bt = sdi.readByte(); // info2
		bt = sdi.readByte(); // info3
		bt = sdi.readByte(); // info4/langcod2
		
		// 1 byte
		bt = sdi.readByte(); // compr1
		_compr1 = (int)bt;
		
		// 1 byte
		bt = sdi.readByte();
		_dynrng1 = (int)bt;
		
		// 6 bytes
		bt = sdi.readByte(); // compr2
		bt = sdi.readByte(); // dynrng2
		bt = sdi.readByte(); // addtl bsi size
		bt = sdi.readByte(); // info1
		// Offset 19, bits 2-3; 0x08 gives 2, "transcoded from Dolby Digital".
		_ddplus_info1 = (bt >> 2) & 3;
		bt = sdi.readByte(); // info2
		bt = sdi.readByte(); // info3
		
		// 5 bytes
		bt = sdi.readByte(); // op_compr1
		bt = sdi.readByte(); // op_dynrng1
		bt = sdi.readByte(); // op_compr2
		bt = sdi.readByte(); // op_dynrng2
		bt = sdi.readByte(); // op_downmixlev1
		
		// 2 bytes
		bt = sdi.readByte();
		// Big-endian from offsets 27-28: each byte is masked with 0xff so a negative byte does not
		// set bits 8-31; 0x01, 0x80 gives 384.
		_datarate = (int)bt & 0xff;
		_datarate <<= 8;
		bt = sdi.readByte();
		_datarate |= (int)bt & 0xff;	
	
		// skip to end of segment
		for(int i=0; i < ((_size - 29)); i++) 
			sdi.readByte();
		
		// Exactly _size bytes have now been consumed: 29 decoded or discarded plus _size - 29
		// skipped, so 96 gives 29 + 67.
		return true;
	}

	/**
	 * Shared by the compression and dynamic range fields; codes outside 0-5, including negative
	 * values from the signed cast, map to "unk/reserved".
	 */
	static String CompProfToString(int v)  {
		switch(v)
		{
			case 0: return "none";
			case 1: return "Film Standard";
			case 2: return "Film Light";
			case 3: return "Music Standard";
			case 4: return "Music Light";
			case 5: return "Speech";
		}
		return "unk/reserved";
	}
	
	/**
	 * The stored value is masked to 0-3, so only code 3 reaches "unk/reserved".
	 */
	static String info1_stream_type_ToString(int v)
	{
		// info1 stream_type 
		// 00 - Indicates an independent stream or 
		// independent substream
		// 01 - Indicates a dependent substream
		// 10 - Indicates a stream/substream was 
		// transcoded from Dolby Digital
		// 11 - Reserved
		//
		switch(v)
		{
			case 0: return "Independent stream or substream";
			case 1: return "Dependent substream";
			case 2: return "Independent stream/substream transcoded from Dolby Digital";
		}
		return "unk/reserved";
	}
	
	/**
	 * After a short-payload parse, the decoder entries print as "null" and the numeric ones print
	 * as zero or "none".
	 */
	public String toString() {
		return "DolbyDigitalPlusSegment{" +
				"_segmentId=" + _segmentId +
				", _size=" + _size +
				", _checksum=" + _checksum +
				"_program_id=" + _program_id +
				", _program_info=" + _program_info +
				", _surround_config=" + _surround_config +
				", _dialnorm_info=" + _dialnorm_info +
				", _langcod=" + _langcod +
				", _audio_prod_info=" + _audio_prod_info +
				", _ext_bsi1_word1=" + _ext_bsi1_word1 +
				", _ext_bsi1_word2=" + _ext_bsi1_word2 +
				", _ext_bsi2_word1=" + _ext_bsi2_word1 +
				", _compr1=" + CompProfToString(_compr1) +
				", _dynrng1=" + CompProfToString(_dynrng1) +
				", _ddplus_info1=" + info1_stream_type_ToString(_ddplus_info1) +
				", _datarate=" + _datarate +
				'}';
	}
	
	/**
	 * Both profile accessors work after either parse path, since they read ints rather than
	 * decoder objects.
	 */
	public String	compressionProfileString() {
		return CompProfToString(_compr1);
	}
	
	public String dynCompressionProfileString() {
		return CompProfToString(_dynrng1);
	}
	
	/**
	 * Reads bit 2 of payload offset 10: 0 is "Standard", anything else "HDCD".
	 */
	public String	adConvType() { 
		return _ext_bsi2_word1._adconvtyp==0 ? "Standard" : "HDCD";
	}
	
	public String	dolbySurroundEXMode() {
		return ext_bsi2_word1.dsurexmodToString(_ext_bsi2_word1._dsurexmod);
	}
	
	/**
	 * Text for bits 6-7 of payload offset 9.
	 */
	public String	preferedStereoDownmixMode() {
		return ext_bsi1_word2.dmixmodToString(_ext_bsi1_word2._dmixmod);
	}
	
	public String	ltrtcMixlev() { 
		return ext_bsi1_word2.ltrtcmixlevToString(_ext_bsi1_word2._ltrtcmixlev);	
	}
	
	public String	ltrtsurMixlev() { 
		return ext_bsi1_word2.ltrtsurmixlevToString(_ext_bsi1_word2._ltrtsurmixlev);
	}
	
	/**
	 * The Lo/Ro accessors decode payload offset 8, and the Lt/Rt ones decode offset 9.
	 */
	public String	lorocMixlev() { 
		return ext_bsi1_word1.lorocmixlevToString(_ext_bsi1_word1._lorocmixlev);
	}
	
	public String	lorosurMixlev() { 
		return ext_bsi1_word1.lorosurmixlevlevToString(_ext_bsi1_word1._lorosurmixlev);
	}
	
	/**
	 * Raw 5-bit value, 0-31, from payload offset 7.
	 */
	public int		mixlevel() { 
		return _audio_prod_info._mixlevel;
	}
	
	public String	roomtype() { 
		return audio_prod_info.roomtypToString(_audio_prod_info._roomtyp);
	}
}
