/*
 * Declares the contract for an audio bitstream source. It covers count-driven reads, bit and byte
 * skips, recording start and stop, padding, a CRC step, observer attachment and a bytes-read
 * count; most input-consuming methods declare IOException.
 */
package com.apple.jingle.leghorn.audio.provide;

import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.audio.helpers.BitstreamObserver;

import java.io.IOException;

public interface Provider {
	/**
	 * Each read takes a width count and returns an int, or a long for the Long variants.
	 */
	public int bigIntBytes(int byteCount) throws IOException;
	public int lilIntBytes(int byteCount) throws IOException;
	public long bigLongBytes(int byteCount) throws IOException;
	public long lilLongBytes(int byteCount) throws IOException;
	public int bigIntBits(int bitCount) throws IOException;
	public int lilIntBits(int bitCount) throws IOException;
	public long bigLongBits(int bitCount) throws IOException;
	public long lilLongBits(int bitCount) throws IOException;
	public void skipBits(int bitLength) throws IOException;
	public void skipBytes(int bitLength) throws IOException;
	public void startRecording();
	public void stopRecording();
	public void pad() throws IOException;
	/**
	 * This is the only member that can also fail with AudioDescriptionException.
	 */
	public void processCRC(int numWordBits) throws IOException, AudioDescriptionException;
	public void attach(BitstreamObserver b);
	public int getBytesRead();
}
