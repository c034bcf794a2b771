/*
 * Parses a metadata sample description whose format must be "mebx" and which must open with a
 * "keys" atom. Each key inside it has an 8-byte header (size, then local key ID) followed by child
 * atoms. The "keyd", "dtyp", "loca" and "setu" children fill a MebxKey, and any other child is
 * skipped. A wrong format or a missing "keys" atom raises a check alert and leaves mebxKeys null;
 * a size that does not fit throws IOException.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.media.validator.SimpleDictionary;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class MetaSampleDescription extends SampleDescription {
    List<MebxKey> mebxKeys;

    public class MebxKey {
        public long localKeyID;
        public String namespace;
        public String name;
        public String dataType;
        public String locale;
        public List<Integer> setup;
    }

    @Override
    public void parseSampleDescription(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException {
        if (!dataFormat.equals("mebx")) {
            ctx.addCheckAlert(MediaValidationCode.METADATA_NOT_MEBX, new SimpleDictionary().add("dataFormat", dataFormat));
            return;
        }
        long size = BitstreamReader.read32(movieFile);
        String fourCC = BitstreamReader.readFourCC(movieFile);
        checkAtomSize(size, 8, Long.MAX_VALUE);
        // The size counts its own 8-byte header, which has already been consumed. For example, a
        // header at offset 100 with size 40 leaves the pointer at 108 and sets endKeys to 140.
        long endKeys = movieFile.getFilePointer() + size - 8;
        if (!fourCC.equals("keys")) {
            ctx.addCheckAlert(MediaValidationCode.MEBX_KEYS_MISSING, new SimpleDictionary());
            return;
        }

        mebxKeys = new ArrayList<>();
        while (movieFile.getFilePointer() < endKeys) {
            MebxKey key = new MebxKey();

            size = BitstreamReader.read32(movieFile);
            key.localKeyID = BitstreamReader.read32(movieFile);
            // Each key is checked against the bytes left in "keys", so it cannot reach past them;
            // endKey is derived the same way as endKeys.
            checkAtomSize(size, 8, endKeys - movieFile.getFilePointer());
            long endKey = movieFile.getFilePointer() + size - 8;
            while (movieFile.getFilePointer() < endKey) {
                size = BitstreamReader.read32(movieFile);
                fourCC = BitstreamReader.readFourCC(movieFile);
                checkAtomSize(size, 8, endKey - movieFile.getFilePointer());
                if (fourCC.equals("keyd")) {
                    // The minimum of 12 covers the 8-byte header plus the 4-byte namespace, so
                    // size-12 is the name length; a size of 20 gives an 8-byte name.
                    checkAtomSize(size, 12, Long.MAX_VALUE);
                    key.namespace = BitstreamReader.readFourCC(movieFile);
                    key.name = BitstreamReader.readString(movieFile, size-12);
                } else if (fourCC.equals("dtyp")) {
                    checkAtomSize(size, 12, Long.MAX_VALUE);
                    long namespace = BitstreamReader.readU32(movieFile);
                    // Namespace 0 stores the next 32-bit value as decimal text, and namespace 1
                    // reads the rest of the atom as a string. Any other value raises an alert and
                    // returns at once, so the current key is not added and later keys are not
                    // read.
                    if (namespace == 0)
                        key.dataType = Long.toString(BitstreamReader.readU32(movieFile));
                    else if (namespace == 1)
                        key.dataType = BitstreamReader.readString(movieFile, size-12);
                    else {
                        ctx.addCheckAlert(MediaValidationCode.MEBX_UNKNOWN_NAMESPACE, new SimpleDictionary().add("namespace", Long.toString(namespace)));
                        return;
                    }
                    BitstreamReader.checkOffsetLimit(movieFile, endKeys);
                } else if (fourCC.equals("loca")) {
                    key.locale = BitstreamReader.readCString(movieFile);
                } else if (fourCC.equals("setu")){
                    key.setup = new ArrayList<>();
                    // Starting at 8 skips the header, so size-8 bytes are read, each kept as one
                    // Integer.
                    for (int i = 8; i < size; ++i)
                        key.setup.add(BitstreamReader.readU8(movieFile));
                } else
                    movieFile.skipBytes((int)size - 8);
            }
            mebxKeys.add(key);
        }
        BitstreamReader.checkOffsetLimit(movieFile, endKeys);
    }

    /**
     * Throws when size is below minSize or when its payload, size-8, exceeds available. For
     * example, size 20 with 10 bytes available fails because 12 > 10.
     */
    private static void checkAtomSize(long size, long minSize, long available) throws IOException {
        if (size < minSize || size - 8 > available)
            throw new IOException("Invalid atom size " + size);
    }

    /**
     * Hook to dump object data to text attributes
     *
     * @param dump target dump
     */
    @Override
    public void dumpData(@Nonnull DataDump dump) {
        super.dumpData(dump);
        if (mebxKeys == null)
            return;
        // Every entry name is prefixed with the key's local ID, for example "3.namespace" for key
        // 3. Setup is written only when it is present and non-empty.
        for (MebxKey key : mebxKeys) {
            dump
                .write(key.localKeyID + ".local_key_id", key.localKeyID)
                .write(key.localKeyID + ".namespace", key.namespace)
                .write(key.localKeyID + ".key", key.name)
                .write(key.localKeyID + ".dataType", key.dataType)
                .write(key.localKeyID + ".locale", key.locale);
                if (key.setup != null && !key.setup.isEmpty())
                    dump.write(key.localKeyID + ".setup", key.setup.toString());
        }
    }

    public List<MebxKey> getMebxKeys() {
        return mebxKeys;
    }
}
