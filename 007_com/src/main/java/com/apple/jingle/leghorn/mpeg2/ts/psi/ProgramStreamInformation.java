/*
 * Reads the header shared by program-specific sections: the pointer field, table ID, syntax
 * indicator, reserved bits and the 12-bit section length. It also records where the payload began.
 * Subclasses call this parse first and continue from the byte after section_length.
 */
package com.apple.jingle.leghorn.mpeg2.ts.psi;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.mpeg2.ts.TransportStreamPayload;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;

import javax.annotation.Nonnull;

public class ProgramStreamInformation
        extends TransportStreamPayload
{
    protected long tableId;
    protected long sectionSyntaxIndicator;
    protected long reservedBits;
    protected long sectionLength;
    protected int  pointerField;

    @Override
    public void parse( @Nonnull LeghornValidationContext ctx, SeekableDataInput sdi )
            throws IOException
    {
        // offset keeps the position of the pointer field itself, before anything is skipped.
        offset = sdi.getFilePointer();
        pointerField = sdi.readUnsignedByte();

        //skip past the pointer field
        sdi.seek( sdi.getFilePointer() + pointerField );

        this.tableId = sdi.readUnsignedByte();
        // These two bytes split into 1 + 3 + 12 bits, so sectionLength ranges from 0 to 4095.
        byte[] buffer = new byte[ 2 ];
        sdi.readFully( buffer );
        BitReader bitReader = new BitReader( buffer );
        sectionSyntaxIndicator = bitReader.readUBits( 1 );
        reservedBits = bitReader.readUBits( 3 );
        sectionLength = bitReader.readUBits( 12 );
    }

    @Override
    public String toString()
    {
        return "ProgramStreamInformation{" +
                "tableId=" + tableId +
                ", sectionSyntaxIndicator=" + sectionSyntaxIndicator +
                ", reservedBits=" + reservedBits +
                ", sectionLength=" + sectionLength +
                ", pointerField=" + pointerField +
                '}';
    }
}
