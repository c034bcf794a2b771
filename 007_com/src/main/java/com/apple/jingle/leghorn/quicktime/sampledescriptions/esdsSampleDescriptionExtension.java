/*
 * Parses the body of an esds atom. It checks the ES descriptor tag, reads the stream id, checks
 * the decoder config tag and reads the object profile and stream type. When a
 * decoder-specific-info block follows, it unpacks the audio object type, sampling-frequency index
 * and channel index, plus the extension bits that can signal SBR for AAC-LC.
 * parseSampleDescriptionExtension must run first, because the getters only translate these stored
 * fields through the static maps. isSbrAacLc decides whether each getter uses the base values or
 * the extension values.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class esdsSampleDescriptionExtension extends SampleDescription.SampleDescriptionExtension
{
	long version;
	int esid;
	int objectProfileIdentification;
	long streamType;
	long bufferSizeDb; // 3
	long maxBitRate; // 4 * 8
	long averageBitRate; // 4 * 8
	
	/**
	 * These hold raw indices as read from the bits; getFrequency and getChannelLayout turn them
	 * into real values through FREQUENCY_MAP and CHANNEL_LAYOUT_MAP.
	 */
	long channelLayout; // 4
	long frequency; // 4
	long audioObjectType; // 5
	
	int frameLengthFlag; // 1
	int hasDependancyOnCoreCoder; // 1
	long coreCoderDelay; // 14
	int extensionFlag; // 1
	
	long extensionAudioObjectType; // 5
	long syncExtensionType; // 11
	
	/**
	 * Starts at -1 and is only overwritten on the SBR path of the parse; isSbrAacLc tests != 0, so
	 * -1 is treated the same as 1.
	 */
	int sbrPresentFlag = -1;
	long extensionSamplingFrequency; // 4
	byte[] magic80s = new byte[] { -128, -128, -128 };
	
	// ES Desciptor Constants
	final static long AUDIO_OBJECT_TYPE_AAC_LC = 2;
	final static long AUDIO_OBJECT_TYPE_AAC_SBR = 5;
	
	// DecoderSpecInfo Constants
	final static int syncExtensionTypeLength = 11;
	final static long sbrExtensionType = 695;
	
	// Maps
	protected static final Map<Long, String> AUDIO_OBJECT_TYPE_FOUR_CC_MAP = new HashMap<Long, String>();
	/**
	 * getCodecFourCC looks up keys 0 to 45 here; any other key takes its fallback branch instead.
	 */
	static
	{
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(0), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(1), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(2), ""); // AOT_AAC_LC
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(3), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(4), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(5), ""); // AOT_SBR
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(6), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(7), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(8), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(9), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(10), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(11), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(12), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(13), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(14), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(15), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(16), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(17), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(18), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(19), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(20), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(21), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(22), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(23), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(24), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(25), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(26), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(27), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(28), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(29), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(30), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(31), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(32), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(33), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(34), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(35), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(36), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(37), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(38), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(39), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(40), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(41), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(42), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(43), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(44), "");
		AUDIO_OBJECT_TYPE_FOUR_CC_MAP.put(new Long(45), "");
	}
	
	/**
	 * Maps the 4-bit sampling-frequency index to Hz. Indices 13 to 15 have no entry, so the
	 * getters fall back to the index-0 entry, 96000.
	 */
	protected static final Map<Long, Integer> FREQUENCY_MAP = new HashMap<Long, Integer>();
	static
	{
		FREQUENCY_MAP.put(new Long(0), new Integer(96000));
		FREQUENCY_MAP.put(new Long(1), new Integer(88200));
		FREQUENCY_MAP.put(new Long(2), new Integer(64000));
		FREQUENCY_MAP.put(new Long(3), new Integer(48000));
		FREQUENCY_MAP.put(new Long(4), new Integer(44100));
		FREQUENCY_MAP.put(new Long(5), new Integer(32000));
		FREQUENCY_MAP.put(new Long(6), new Integer(24000));
		FREQUENCY_MAP.put(new Long(7), new Integer(22050));
		FREQUENCY_MAP.put(new Long(8), new Integer(16000));
		FREQUENCY_MAP.put(new Long(9), new Integer(12000));
		FREQUENCY_MAP.put(new Long(10), new Integer(11025));
		FREQUENCY_MAP.put(new Long(11), new Integer(8000));
		FREQUENCY_MAP.put(new Long(12), new Integer(7350));
	}
	
	/**
	 * Only keys 1 to 7 exist; getChannelLayout returns the key-2 entry for any other key,
	 * including 0.
	 */
	protected static final Map<Long, Long> CHANNEL_LAYOUT_MAP = new HashMap<Long, Long>();
	static
	{
		CHANNEL_LAYOUT_MAP.put(new Long(1), new Long(6553601));
		CHANNEL_LAYOUT_MAP.put(new Long(2), new Long(6619138));
		CHANNEL_LAYOUT_MAP.put(new Long(3), new Long(7471107));
		CHANNEL_LAYOUT_MAP.put(new Long(4), new Long(7602180));
		CHANNEL_LAYOUT_MAP.put(new Long(5), new Long(7864325));
		CHANNEL_LAYOUT_MAP.put(new Long(6), new Long(8126470));
		CHANNEL_LAYOUT_MAP.put(new Long(7), new Long(8323080));
	}
	
	/**
	 * Consumes bytes while they equal -128, then steps back one byte so the caller reads the first
	 * different byte as the length; for example, bytes -128, -128, 34 leave the pointer on 34.
	 */
	private void skipPadding(SeekableDataInput movieFile) throws IOException {
		while (movieFile.readByte() == -128);
		movieFile.seek(movieFile.getFilePointer() - 1);
	}

	@Override
	public void parseSampleDescriptionExtension(
			LeghornValidationContext ctx, BaseParser quickTimeParser,
			SeekableDataInput movieFile, long parentMaxOffset)
			throws IOException, QtFileCorruptException {
		
		version = movieFile.readInt();
		
		// ES Descriptor Type
		short ESDescriptionTag = (short) movieFile.readByte();
		
		// Any tag other than 0x03 aborts the parse; the exception's offset is the pointer minus
		// one, which is the position of the tag byte itself.
		if(ESDescriptionTag != 0x03) {
			throw new QtFileCorruptException(
					MediaValidationCode.FILE_APPEARS_CORRUPT, "" + Integer.toHexString(ESDescriptionTag), movieFile.getFilePointer() - 1)
					.put("", "")
					.put("", "" + Integer.toHexString(ESDescriptionTag)); //$NON-NLS-1$
		}
		
		this.skipPadding(movieFile);
		
		// ES Descriptor Length
		short ESDescLength = (short) movieFile.readByte();
		// Measured from just after the length byte, so a pointer of 120 and a length of 34 give
		// 154, the target of the final seek.
		long endOfESDescriptor = movieFile.getFilePointer() + ESDescLength;
		
		esid = movieFile.readShort();
		movieFile.readByte(); // Short Stream Priority
		
		// Decoder Config Descriptor Type
		short decoderConfigDescTag = (short) movieFile.readByte();
		
		// As with the ES tag, a wrong decoder config tag aborts the parse, reporting the tag
		// byte's own offset.
		if(decoderConfigDescTag != 0x04) {
			throw new QtFileCorruptException(
					MediaValidationCode.FILE_APPEARS_CORRUPT, "" + decoderConfigDescTag, movieFile.getFilePointer() - 1); //$NON-NLS-1$
		}
		
		this.skipPadding(movieFile);
		
		// Decoder Config Descriptor Length
		short decoderConfigDescLength = (short) movieFile.readByte();
		
		// Object Profile Identification
		objectProfileIdentification = movieFile.readByte();
		
		// Stream Type Up Stream and Reserved
		byte[] streamTypeUpStreamAndReserved = new byte[1];
		// Only the first 6 bits of this byte become streamType; the rest of the byte is dropped.
		movieFile.readFully(streamTypeUpStreamAndReserved);
		BitReader bitReader = new BitReader(streamTypeUpStreamAndReserved);
		streamType = bitReader.readUBits(6);
		
		// Buffer Size DB
		byte[] bsdb = new byte[3];
		// The buffer size and both bit rates are read only to move the pointer to the
		// decoder-specific-info tag; none of them is stored.
		movieFile.readFully(bsdb);
		
		// Max Bit Rates
		movieFile.readInt();
		
		// Average Bit Rate
		movieFile.readInt();
		
		// Decoder Spec Info Type
		short decSpecInfoTag = (short) movieFile.readByte();
		// Without tag 0x05 the audio fields keep their defaults (0, and -1 for sbrPresentFlag),
		// and the method goes straight to the final seek.
		if(decSpecInfoTag == 0x05)
		{
			this.skipPadding(movieFile);
			
			// Decoder Spec Info Length
			short decoderSpecInfoSize = (short) movieFile.readByte();
			
			// The whole block is buffered, so the bit reads below stay inside it; its size is the
			// single byte after the padding.
			byte[] decSpecInfo = new byte[decoderSpecInfoSize];
			movieFile.readFully(decSpecInfo);
			
			bitReader = new BitReader(decSpecInfo);
			
			// The first 13 bits are the 5-bit object type, then the 4-bit frequency index, then
			// the 4-bit channel index.
			audioObjectType = bitReader.readUBits(5);
			frequency = bitReader.readUBits(4);
			channelLayout = bitReader.readUBits(4);
			
			// Only object type 2 goes on to the extension fields; any other type stops after the
			// first 13 bits.
			if(audioObjectType == AUDIO_OBJECT_TYPE_AAC_LC) {
				frameLengthFlag = bitReader.readBit();
				hasDependancyOnCoreCoder = bitReader.readBit();
				// The 14-bit delay is present only when the flag is 1, which shifts every later
				// bit by 14.
				if(hasDependancyOnCoreCoder == 1)
					coreCoderDelay = bitReader.readUBits(14);
				// After this bit, 16 bits are used (30 with a delay). The check below allows the
				// 11-bit read only if 11 bits remain: a 2-byte block fails (16 > 5), while a
				// 5-byte block passes (16 <= 29).
				extensionFlag = bitReader.readBit();
				
				/**
				 * Reads the sync extension type (0x2B7) if enough bits remain
				 * in the DecSpecificInfo.
				 */
				if(bitReader.currentBitOffset() <= ((decSpecInfo.length * 8) - this.syncExtensionTypeLength))
					syncExtensionType = bitReader.readUBits(11);
				
				// looks for SBR Types
				if(syncExtensionType == sbrExtensionType)
				{
					// Reached only when the 11 bits match sbrExtensionType; otherwise
					// extensionAudioObjectType stays 0 and isSbrAacLc is false.
					extensionAudioObjectType = bitReader.readUBits(5);
					
					// More SBR
					if(extensionAudioObjectType == AUDIO_OBJECT_TYPE_AAC_SBR)
					{
						// A flag of 1 adds a 4-bit extension frequency index, which getFrequency
						// and getChannelLayout then use.
						sbrPresentFlag = bitReader.readBit();
						
						if(sbrPresentFlag == 1)
							extensionSamplingFrequency = bitReader.readUBits(4);
					}
				}
			}
		}
		
		// Seeking to the computed end leaves the stream just past the ES descriptor, however many
		// of its bytes were read or skipped above.
		movieFile.seek(endOfESDescriptor);
		
	}
	
	/**
	 * Without SBR the key is the channel index. With SBR it is extension Hz divided by base Hz,
	 * using integer division: extension index 3 (48000) over base index 6 (24000) gives key 2. A
	 * missing frequency index counts as 96000.
	 */
	public long getChannelLayout() {
		long extensionSamplingFrequencyVal = FREQUENCY_MAP.containsKey(extensionSamplingFrequency) ? 
				FREQUENCY_MAP.get(extensionSamplingFrequency) : FREQUENCY_MAP.get(0l) /* 96000 */;
		long frequencyVal = FREQUENCY_MAP.containsKey(frequency) ? 
				FREQUENCY_MAP.get(frequency) : FREQUENCY_MAP.get(0l) /* 96000 */; 
		
		long channelLayoutKey = isSbrAacLc() ? 
					extensionSamplingFrequencyVal/frequencyVal : channelLayout;
				
		return CHANNEL_LAYOUT_MAP.containsKey(channelLayoutKey) ?
				CHANNEL_LAYOUT_MAP.get(channelLayoutKey) : CHANNEL_LAYOUT_MAP.get(2l);
	}
	
	/**
	 * Uses the extension index when isSbrAacLc holds and the base index otherwise; for example,
	 * index 4 gives 44100, while 13 to 15 give the 96000 fallback.
	 */
	public Integer getFrequency() {
		long frequencyKey = isSbrAacLc() ?
					extensionSamplingFrequency : frequency;
		return FREQUENCY_MAP.containsKey(frequencyKey) ?
				FREQUENCY_MAP.get(frequencyKey) : FREQUENCY_MAP.get(0l); /* 96000 */
	}
	
	@Override
	public String toString() {
		// Joins the extension type with the raw object type, frequency index and channel index,
		// not with their mapped values.
		return "" + this.getExtensionType() +
					"" + this.audioObjectType +
					"" + this.frequency +
					"" + this.channelLayout +
					""; //$NON-NLS-1$
	}

    /**
     * Gets the four cc for the codec if its audio object type is known.
     *
     * @return The four cc of the codec, or an empty string
     */
	public String getCodecFourCC() {
		// In the SBR case the key is extensionAudioObjectType, which is 5 there, so an SBR stream
		// looks up the type-5 entry rather than type 2.
		long audioObjectTypeKey = isSbrAacLc() ?
					extensionAudioObjectType : audioObjectType;
		return AUDIO_OBJECT_TYPE_FOUR_CC_MAP.containsKey(audioObjectTypeKey) ?
				AUDIO_OBJECT_TYPE_FOUR_CC_MAP.get(audioObjectTypeKey) :
				""; //$NON-NLS-1$
	}
	
    /**
     * Gets the RFC 6381 codec label.
     *
     * @return The RFC 6381 codec label 
     */
	public String getRFC6381CodecLabel() {
		// Unlike getCodecFourCC, this appends the base audioObjectType, so an SBR stream reports 2
		// here.
		return "" + 
				this.audioObjectType;
	}
	
	/**
	 * True when the base type is 2, the extension type is 5 and the flag is not 0; a flag read as
	 * 0 turns it off.
	 */
	public boolean isSbrAacLc()
	{
		return audioObjectType == AUDIO_OBJECT_TYPE_AAC_LC
				&& extensionAudioObjectType == AUDIO_OBJECT_TYPE_AAC_SBR
				&& sbrPresentFlag != 0;
	}
}
