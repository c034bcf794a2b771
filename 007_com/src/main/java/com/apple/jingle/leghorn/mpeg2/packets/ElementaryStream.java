/*
 * Parses the descriptor loop of one elementary-stream entry. parse reads a 16-bit length, copies
 * that many bytes into an in-memory buffer and turns them into a list of Descriptor objects,
 * choosing each concrete class by the descriptor's tag. setAttributes stores the stream type and
 * id separately, so parse expects the input to be positioned at the two length bytes.
 */
package com.apple.jingle.leghorn.mpeg2.packets;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.mpeg2.MPEG2Constants;
import com.apple.jingle.leghorn.mpeg2.packets.descriptors.Descriptor;
import com.apple.jingle.media.foundation.io.ByteArraySeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ElementaryStream {

	int streamType;
	int elementaryStreamId;
	int elementaryStreamInfoLength;
	List<Descriptor> descriptors;
	
	public ElementaryStream() {
	}

	public void parse(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput sdi) throws IOException {
		// read elementary stream info length
		byte[] infoLengthBytes = new byte[2];
		sdi.readFully(infoLengthBytes);
		BitReader bitReader = new BitReader(infoLengthBytes);
		// All 16 bits are taken as the length, so the descriptor area can be up to 65535 bytes.
		elementaryStreamInfoLength = (int) bitReader.readUBits(16);
		
		// Absolute position of the first descriptor byte; adding the buffer's relative pointer
		// gives each descriptor's file offset for alerts.
		long posInFile = sdi.getFilePointer();
		
		descriptors = new ArrayList<Descriptor>();
		
		// descriptor parsing. offsets are relative to sub-buffer, each descriptor parser also needs to be
		// passed the absolute offset for raising alerts
		byte[] descriptorBytes = new byte[elementaryStreamInfoLength];
		sdi.readFully(descriptorBytes);
		ByteArraySeekableDataInput descriptorData = new ByteArraySeekableDataInput(descriptorBytes, elementaryStreamInfoLength);
		
		while (descriptorData.getFilePointer() < descriptorData.length()){
			long descriptorStartOffset = posInFile + descriptorData.getFilePointer();
			long bytesLeftInDescriptors = descriptorData.length() - descriptorData.getFilePointer();
			// A descriptor needs at least a tag byte and a length byte. With fewer left, an alert
			// is raised and the rest of the area is dropped.
			if (bytesLeftInDescriptors < 2) {
				String msg = "Found only " + bytesLeftInDescriptors + " bytes before descriptors end, need at least 2 bytes";
				ctx.addCheckAlert(descriptorStartOffset, MediaValidationCode.MPEG2_INSUFFICIENT_DESCRIPTOR_BYTES,
                                  MediaUtil.dictionary.add("message", msg)
                                          .add("offset", Long.toString(posInFile))
                                          .add("bytesRequired", "2")
                                          .add("bytesRemaining", Long.toString(bytesLeftInDescriptors)));
				break;
			}				
			
			int descriptorTag = descriptorData.readUnsignedByte();
			// Steps back so that the descriptor's own parse sees its tag byte.
			descriptorData.seek(descriptorData.getFilePointer() - 1);
			
			Descriptor descriptor = new Descriptor();

			// An unknown tag, or a class that cannot be instantiated, falls back to the generic
			// Descriptor, so every descriptor is still parsed and listed.
			if (MPEG2Constants.MAP_OF_DESCRIPTOR_IDS_TO_CLASS.containsKey(descriptorTag)){
				try {
					descriptor = MPEG2Constants.MAP_OF_DESCRIPTOR_IDS_TO_CLASS.get(descriptorTag).newInstance();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				
			// The loop only advances through this call, which has to move the buffer pointer past
			// the descriptor.
			descriptor.parse(ctx, descriptorData, descriptorStartOffset);
			
			descriptors.add(descriptor);			
		}
	}

	public void setAttributes(int elementaryStreamType, int elementaryStreamId){
		this.streamType = elementaryStreamType;
		this.elementaryStreamId = elementaryStreamId;
	}
}
