/*
 * Walks the child atoms packed in this extension's payload and builds a parser for each known type
 * (esds, dac3, dec3), collecting it in atoms. Each child is read as a 32-bit size and a
 * four-character type, checked by validateAtomSize, parsed with its end capped at the smaller of
 * its own end and parentMaxOffset, then passed by seeking to offset plus size.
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

/**
 * Parses a wave description extension block.
 */
public class waveSampleDescriptionExtension extends SampleDescription.SampleDescriptionExtension {
    protected static final Map<String, Class<?>> TYPE_CLASS_MAP = new HashMap<String, Class<?>>();

    static {
        TYPE_CLASS_MAP.put("esds", esdsSampleDescriptionExtension.class);
        TYPE_CLASS_MAP.put("dac3", dac3SampleDescriptionExtension.class);
        TYPE_CLASS_MAP.put("dec3", dec3SampleDescriptionExtension.class);
    }

    @Override
    public void parseSampleDescriptionExtension(LeghornValidationContext ctx, BaseParser quickTimeParser,
            SeekableDataInput movieFile, long parentMaxOffset) throws IOException, QtFileCorruptException {

        // The condition reads this extension's own offset and size fields; the locals declared
        // below shadow them only inside the body. Subtracting 8 stops the walk once too few bytes
        // remain for another size and type header.
        while (movieFile.getFilePointer() < (offset + size) - 8) {
            long offset = movieFile.getFilePointer();
            long size = BitstreamReader.readU32(movieFile, parentMaxOffset);
            String type = BitstreamReader.readFourCC(movieFile, parentMaxOffset);

            if ((new String(new char[]{0, 0, 0, 0})).equals(type)) {
                break;
            }

            if ((!(TYPE_CLASS_MAP.containsKey(type))) && size == 0) {
                //Unknown atom with zero size: stop parsing
                break;
            }

            // A returned size of 0 ends the walk, since seeking to offset + 0 would reread the
            // same header forever.
            size = validateAtomSize(ctx, movieFile, "Wav SampleDescription extension", offset, size, type);
            if (size == 0) {
                break;
            }

            if (TYPE_CLASS_MAP.containsKey(type)) {
                // I/O and corruption errors propagate; any other failure, such as a reflective
                // instantiation error, drops just this child.
                try {
                    QTAtom atom = (QTAtom) TYPE_CLASS_MAP.get(type).newInstance();
                    atom.setAttributes(offset, size, type);
                    atom.setParent(this);

                    if (atom instanceof SampleDescription.SampleDescriptionExtension) {
                        ((SampleDescription.SampleDescriptionExtension) (atom)).parseSampleDescriptionExtension(ctx,
                                quickTimeParser, movieFile, Math.min(offset + size, parentMaxOffset));
                    } else {
                        atom.parseAtom(ctx, quickTimeParser, movieFile);
                    }

                    atoms.add(atom);
                } catch (IOException | QtFileCorruptException e) {
                    throw e;
                } catch (Exception e) {
                    //atoms that fail otherwise are skipped
                }
            }
            // Example: a child at 1000 with size 40 puts the next header at 1040, whatever its
            // parser consumed.
            movieFile.seek(offset + size);
        }
    }
}
