/*
 * Parses a program association section from a seekable input, after the shared section header, and
 * records every program it lists into two maps supplied by the caller. Each four-byte entry adds a
 * TransportProgram keyed by program number and an unparsed ProgramMapTable keyed by its PID. The
 * caller's maps therefore fill as a side effect of parse and can be matched against later
 * sections. The trailing four CRC bytes are stored but not checked.
 */
package com.apple.jingle.leghorn.mpeg2.ts.psi;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.mpeg2.ts.streams.TransportProgram;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;
import java.util.Map;

import javax.annotation.Nonnull;

public class ProgramAssociationTable
        extends ProgramStreamInformation
{
    /**
     * Both maps belong to the caller. parse writes into them directly, and an entry with an
     * existing key replaces the earlier one.
     */
    private Map<Integer, TransportProgram> programs;
    private Map<Integer, ProgramMapTable> programMapTables;
    private long                          transportStreamId;
    private long                          versionNumber;
    private long                          currentNextIndicator;
    private long                          sectionNumber;
    private long                          lastSectionNumber;
    private byte[]                        crc32;

    public ProgramAssociationTable( long pid, Map<Integer, TransportProgram> programs, Map<Integer, ProgramMapTable> programMapTables )
    {
        this.pid = pid;
        this.programs = programs;
        this.programMapTables = programMapTables;
    }

    @Override
    public void parse( @Nonnull LeghornValidationContext ctx, SeekableDataInput sdi )
            throws IOException
    {
        super.parse( ctx, sdi );
        // These five bytes follow section_length, so super.parse must run first to leave the
        // pointer here and to set sectionLength.
        byte[] buffer = new byte[ 5 ];
        sdi.readFully( buffer );
        BitReader bitReader = new BitReader( buffer );
        transportStreamId = bitReader.readUBits( 16 );
        bitReader.readUBits( 2 ); // reserved bits
        versionNumber = bitReader.readUBits( 5 );
        currentNextIndicator = bitReader.readUBits( 1 );
        sectionNumber = bitReader.readUBits( 8 );
        lastSectionNumber = bitReader.readUBits( 8 );

        // sectionLength counts the five header bytes, the entries and the four CRC bytes, so the
        // entry count is the remainder divided by four. For example, sectionLength 13 gives (13 -
        // 5 - 4) / 4 = 1 entry, and integer division drops any leftover bytes.
        for ( int i = 0; i < ( sectionLength - 5 - 4 ) / 4; i++ )
        {
            buffer = new byte[ 4 ];
            sdi.readFully( buffer );
            bitReader = new BitReader( buffer );
            int programNumber = (int) bitReader.readUBits( 16 );
            int networkPid = -1;
            int programMapPid = -1;
            bitReader.readUBits( 3 ); // reserved bits
            // Program number 0 carries a network PID instead of a map PID. The other value stays
            // -1, so such an entry stores its table under key -1.
            if ( programNumber == 0 )
            {
                networkPid = (int) bitReader.readUBits( 13 );
            }
            else
            {
                programMapPid = (int) bitReader.readUBits( 13 );
            }

            programMapTables.put( programMapPid, new ProgramMapTable( programMapPid ) );
            TransportProgram transportProgram = new TransportProgram( programNumber, networkPid );
            programs.put( programNumber, transportProgram );
        }

        // The CRC is read only to move the pointer to the end of the section.
        crc32 = new byte[ 4 ];
        sdi.readFully( crc32 );
    }

    public Map<Integer, TransportProgram> getPrograms()
    {
        return programs;
    }

    @Override
    public String toString()
    {
        return "\n\t tableId: " + tableId +
                "\n\t sectionSyntaxIndicator: " + sectionSyntaxIndicator +
                "\n\t reservedBits: " + reservedBits +
                "\n\t sectionLength: " + sectionLength +
                "\n\t transportStreamId: " + transportStreamId +
                "\n\t versionNumber: " + versionNumber +
                "\n\t currentNextIndicator: " + currentNextIndicator +
                "\n\t sectionNumber: " + sectionNumber +
                "\n\t lastSectionNumber: " + lastSectionNumber +
                programs +
                "\n\t crc32: " + crc32
               +
                '}';
    }
}
