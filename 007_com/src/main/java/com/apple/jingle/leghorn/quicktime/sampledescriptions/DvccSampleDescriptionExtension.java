/*
 * Reads the first four bytes of the extension body: a major version byte, a minor version byte,
 * then one 16-bit word split into profile, level and three presence flags. dumpData writes these
 * as text after the superclass's fields. All of them stay zero or false until parsing runs.
 */
package com.apple.jingle.leghorn.quicktime.sampledescriptions;

import com.apple.jingle.g5.util.DataDump;
import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

import javax.annotation.Nonnull;

public class DvccSampleDescriptionExtension extends SampleDescription.SampleDescriptionExtension {

    private int versionMajor;
    private int versionMinor;
    private int profile;
    private int level;
    private boolean rpuPresent;
    private boolean elPresent;
    private boolean blPresent;

    @Override
    public void parseSampleDescriptionExtension(LeghornValidationContext ctx,
                                                BaseParser quickTimeParser,
                                                SeekableDataInput movieFile,
                                                long parentMaxOffset) throws IOException, QtFileCorruptException {
        versionMajor = BitstreamReader.readU8(movieFile, parentMaxOffset);
        versionMinor = BitstreamReader.readU8(movieFile, parentMaxOffset);
        // Bits 15-9 hold the profile, bits 8-3 the level, and bits 2, 1 and 0 the rpu, el and bl
        // flags. For example, 0x1015 gives profile 8, level 2, with rpu and bl set.
        int byteData = BitstreamReader.readU16(movieFile, parentMaxOffset);
        profile = (byteData >>> 9) & 0x7F;
        level = (byteData >>> 3) & 0x3F;
        rpuPresent = (byteData & 0x4) != 0;
        elPresent = (byteData & 0x2) != 0;
        blPresent = (byteData & 0x1) != 0;
    }

    @Override
    public void dumpData(@Nonnull DataDump dump) {
        super.dumpData(dump);
        // The version prints as major.minor and the profile as profile.level, for example 8.2.
        dump.write("version",versionMajor+"."+versionMinor)
                .write("profile",profile+"."+level)
                .write("rpuPresent",rpuPresent, Boolean.valueOf(rpuPresent))
                .write("elPresent",elPresent, Boolean.valueOf(elPresent))
                .write("blPresent",blPresent, Boolean.valueOf(blPresent));
    }
}
