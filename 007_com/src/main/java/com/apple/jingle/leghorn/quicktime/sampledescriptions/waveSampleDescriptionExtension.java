/*
 * Walks the child atoms inside a wave extension. For each child it reads a size and a
 * four-character type, validates the size, and builds only the types listed in TYPE_CLASS_MAP by
 * reflection. Each built child is parsed as an extension, or as a plain atom, before it joins
 * atoms. After each child the reader seeks to that child's end.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class waveSampleDescriptionExtension extends SampleDescription.SampleDescriptionExtension {
	protected static final Map<String, Class<?>> TYPE_CLASS_MAP = new HashMap<String, Class<?>>();
	static
	{
		TYPE_CLASS_MAP.put("esds", esdsSampleDescriptionExtension.class); // ES Descriptor //$NON-NLS-1$
		TYPE_CLASS_MAP.put("dac3", dac3SampleDescriptionExtension.class); // Dolby Digital //$NON-NLS-1$
		TYPE_CLASS_MAP.put("dec3", dec3SampleDescriptionExtension.class ); // Dolby Digital Plus. //$NON-NLS-1$
	}
	
	@Override
	public void parseSampleDescriptionExtension(
			LeghornValidationContext ctx, BaseParser quickTimeParser,
			SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException{
		long offset;
		long size;
		String type;
		
		// The local offset and size shadow the inherited fields, so this bound uses this.offset
		// plus this.size.
		while (((movieFile.getFilePointer()) < (this.offset + this.size)))
		{
			offset = movieFile.getFilePointer();
			size = BitstreamReader.readU32(movieFile, parentMaxOffset);
			type = BitstreamReader.readFourCC(movieFile, parentMaxOffset);
			if (new String(new char[]{}).equals(type))
				break;
			 
			size = validateAtomSize(ctx, movieFile, "Wav SampleDescription extension", offset, size, type); //$NON-NLS-1$
			
			// A validated size of 0 ends the walk, since the seek below would otherwise stay at
			// the same position.
			if (size == 0)
			{
				break;
			}
			
			// Only known atom types are parsed; others are skipped.
			if (TYPE_CLASS_MAP.containsKey(type)) {
				try {
					QTAtom atom = (QTAtom) TYPE_CLASS_MAP.get(type).newInstance();
					
					atom.setAttributes(offset, size, type);
					atom.setParent(this);
					
					// Extensions get the smaller of the child's end and parentMaxOffset as their
					// bound, so they cannot read past either one.
					if (atom instanceof SampleDescription.SampleDescriptionExtension) {
						((SampleDescription.SampleDescriptionExtension)atom).parseSampleDescriptionExtension(
							ctx,
							quickTimeParser,
							movieFile,
							Math.min(offset + size, parentMaxOffset)
							);
					} else {
						atom.parseAtom(ctx, quickTimeParser, movieFile);
					}
					
					atoms.add(atom);
				} catch (IOException | QtFileCorruptException E)
				{
					throw E;
				} catch (Exception E)
				{	
				}
			}
			// Moves to the child's end whether its parse under-read or over-read; for example, a
			// child at 200 of size 40 puts the next one at 240.
			movieFile.seek(offset + size);
		}
	}
}
