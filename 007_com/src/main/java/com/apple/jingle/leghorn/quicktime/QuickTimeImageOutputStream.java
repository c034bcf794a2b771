/*
 * Writes one video sample to the wrapped stream as an idat box, then an idsc box holding the
 * sample's description. Each box starts with a 32-bit size and a four-character type. Both bodies
 * are copied through an AtomInputStream in 16 KB chunks until end of stream.
 */
package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.leghorn.quicktime.atoms.SampleTableAtom;
import com.apple.jingle.leghorn.quicktime.sampledescriptions.VideoSampleDescription;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class QuickTimeImageOutputStream {
	private OutputStream os;
	
	public QuickTimeImageOutputStream(OutputStream os) {
		this.os = os;
	}
	
	public void writeImage(SampleTableAtom.SampleCursor sample) throws IOException {
		VideoSampleDescription sampleDescription = (VideoSampleDescription) sample.getSampleDescription();
		
		DataOutputStream dos = new DataOutputStream(os);
		// The box size is the payload plus 8 header bytes; for example, a 1000-byte sample gives
		// 1008.
		dos.writeInt((int) (sample.getSampleLength() + 8));
		dos.writeBytes("idat");
		InputStream sis = new AtomInputStream(sample.getSeekableDataInput(), sample);
		
		int read = 0;
		byte[] buffer = new byte[0x4000];
		while (read != -1) {
			read = sis.read(buffer);
			if (read != -1) {
				dos.write(buffer, 0, read);
			}
		}
		
		// The description atom size plus 8 is written as an inner size word, and the outer idsc
		// size adds 8 more. For example, 100 gives 108 and then 116.
		long length = sampleDescription.getAtomSize() + 8;
		
		dos.writeInt((int) (length + 8));
		dos.writeBytes("idsc");
		dos.writeInt((int) length);
		InputStream sds = new AtomInputStream(sample.getSeekableDataInput(), sampleDescription);
		
		read = 0;
		while (read != -1) {
			read = sds.read(buffer);
			if (read != -1) {
				dos.write(buffer, 0, read);
			}
		}
	}
}
