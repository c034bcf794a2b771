package com.apple.jingle.leghorn.bitstream.aac;

import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;

/**
 * Holds the fields of one ADTS header. Each value is an unsigned bit field widened to long.
 */
public class ADTSByteStream
{
	
	
	/**
	 * parse() reads the header only once. Later calls change neither the fields nor the input
	 * position.
	 */
	boolean doneParsing = false;
	
	/*
	  
		AAC und ADTS Raw
		----------------
		AAC steht für „Advanced Audio Coding“ und ist wie ADIF ein Standard, der bei MPEG4 zum Einsatz kommt. Genauer gesagt handelt 
		es sich dabei um den MPEG4 Part 3. Ähnlich wie bei ADIF wird zum blossen Abspeichern der Audiodaten ebenso ein Containerformat 
		benutzt, nämlich ADTS raw. Auch ein ADTS raw File besteht aus einem Header (ADTS Header) und dem Payload. Der ADTS Header schaut 
		dabei anders aus als der ADIF Header, die Benutzung und der Nutzen des Headers ist, wie bereits erwähnt, ähnlich. Der Payload, also 
		die private Daten in einer AAC kompatiblen Encode, ist identisch zum Payload in ADIF.
		  
		+---------------+ 
		|  ADTS Header  |_(9Oktett)______________ 
		|- - - - - - - -|______________________._________________ 
		|               |                      |                 | 
		|    Raw AAC    |     Raw AAC          |    Raw AAC      | 
		|    Data       |    Data              |    Data         | 
		| - - - - - - - |- - - - - - - - - - - -------------------/ 
		  
	*/
	
    long id;
    long layer;
    long protectionAbsent;
    long profile;
    long samplingFreqeuncyIndex;
    long privateBit;
    long channelConfiguration;
    long originalCopy;
    long home;
    long copyrightIdentificationBit;
    long copyrightIdentificationStart;
    long frameLength;
    long adtsBufferFullness;
    long numberOfRawDataBlocksInFrame;
	
	/**
	 * Slides a two-byte window forward one byte at a time until the top 12 bits are all ones, then
	 * reads the header from that byte. The scan loop has no end-of-input check.
	 */
	public void parse(SeekableDataInput sdi) throws IOException
	{

		if (!doneParsing) {
			byte[] buffer = new byte[2];
			sdi.readFully(buffer);

			BitReader bitReader = new BitReader(buffer);

			// The low 4 bits of the window are ignored here. They are read again below as id,
			// layer and protectionAbsent.
			long possibleSyncWord = bitReader.readUBits(12);
			while (possibleSyncWord != 0xfff) {
				// Two bytes were read, so stepping back one advances the window by a single byte.
				// For example, offsets 0-1 become offsets 1-2.
				sdi.seek(sdi.getFilePointer() - 1);
				sdi.readFully(buffer);
				bitReader = new BitReader(buffer);
				possibleSyncWord = bitReader.readUBits(12);
			}
			// Rewinds to the first byte of the matched window so the 9-byte read starts at the
			// sync word.
			sdi.seek(sdi.getFilePointer() - 2);
			// The fields below total 56 bits (7 bytes). The last 2 of the 9 bytes are consumed
			// from the input but never decoded, whatever protectionAbsent says.
			buffer = new byte[9];
			sdi.readFully(buffer);

			bitReader = new BitReader(buffer);
			// Skips the 12 sync bits already matched above.
			bitReader.readUBits(12);
			this.id = bitReader.readUBits(1);
			this.layer = bitReader.readUBits(2);
			this.protectionAbsent = bitReader.readUBits(1);
			this.profile = bitReader.readUBits(2);
			this.samplingFreqeuncyIndex = bitReader.readUBits(4);
			this.privateBit = bitReader.readUBits(1);
			this.channelConfiguration = bitReader.readUBits(3);
			this.originalCopy = bitReader.readUBits(1);
			this.home = bitReader.readUBits(1);
			this.copyrightIdentificationBit = bitReader.readUBits(1);
			this.copyrightIdentificationStart = bitReader.readUBits(1);
			// Because the field is 13 bits wide, the value is always in 0..8191.
			this.frameLength = bitReader.readUBits(13);
			this.adtsBufferFullness = bitReader.readUBits(11);
			this.numberOfRawDataBlocksInFrame = bitReader.readUBits(2);

			// This is only reached after the full 9 bytes were read. If readFully throws, the flag
			// stays false and a later call scans again.
			doneParsing = true;
		}
	}

	public long getId()
	{
		return id;
	}

	public long getLayer()
	{
		return layer;
	}

	public long getProtectionAbsent()
	{
		return protectionAbsent;
	}

	public long getProfile()
	{
		return profile;
	}

	public long getSamplingFreqeuncyIndex()
	{
		return samplingFreqeuncyIndex;
	}

	public long getPrivateBit()
	{
		return privateBit;
	}

	public long getChannelConfiguration()
	{
		return channelConfiguration;
	}

	public long getOriginalCopy()
	{
		return originalCopy;
	}

	public long getHome()
	{
		return home;
	}

	public long getCopyrightIdentificationBit()
	{
		return copyrightIdentificationBit;
	}

	public long getCopyrightIdentificationStart()
	{
		return copyrightIdentificationStart;
	}

	public long getFrameLength()
	{
		return frameLength;
	}

	public long getAdtsBufferFullness()
	{
		return adtsBufferFullness;
	}

	public long getNumberOfRawDataBlocksInFrame()
	{
		return numberOfRawDataBlocksInFrame;
	}

	@Override
	public String toString()
	{
		return "ADTSByteStream{" +
			"id=" + id +
			", layer=" + layer +
			", protectionAbsent=" + protectionAbsent +
			", profile=" + profile +
			", samplingFreqeuncyIndex=" + samplingFreqeuncyIndex +
			", privateBit=" + privateBit +
			", channelConfiguration=" + channelConfiguration +
			", originalCopy=" + originalCopy +
			", home=" + home +
			", copyrightIdentificationBit=" + copyrightIdentificationBit +
			", copyrightIdentificationStart=" + copyrightIdentificationStart +
			", frameLength=" + frameLength +
			", adtsBufferFullness=" + adtsBufferFullness +
			", numberOfRawDataBlocksInFrame=" + numberOfRawDataBlocksInFrame +
			'}';
	}
}
