/*
 * Parses a program map section for one PID. After the shared header it reads the program number,
 * the version and section fields, the PCR PID and the program info length, then skips the program
 * descriptors. It then reads elementary stream entries until only the four CRC bytes remain. The
 * resulting list lets callers check, through containsPid and getStreamInfoForPid, whether a PID
 * belongs to this program and fetch its stream type. The object starts empty with only its PID, so
 * the lookups depend on parse having run.
 */
package com.apple.jingle.leghorn.mpeg2.ts.psi;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.mpeg2.ts.streams.ElementaryStreamInfo;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ProgramMapTable
        extends ProgramStreamInformation
{
    private long                         programNumber;
    private long                         versionNmber;
    private long                         currentNextIndicator;
    private long                         sectionNumber;
    private long                         lastSectionNumber;
    private long                         pcrPid;
    private long                         programInfoLength;
    private byte[]                       crc32;
    private List<ElementaryStreamInfo> elementaryStreamInfos;

    public ProgramMapTable( int pid )
    {
        this.pid = pid;
    }

    @Override
    public void parse( @Nonnull LeghornValidationContext ctx, SeekableDataInput sdi )
            throws IOException
    {
        super.parse( ctx, sdi );
        // section_length counts the bytes that follow it, starting here.
        long sectionStart = sdi.getFilePointer();
        // Nine bytes hold 16 + 2 + 5 + 1 + 8 + 8 + 3 + 13 + 4 + 12 = 72 bits, ending at
        // program_info_length.
        byte[] buffer = new byte[ 9 ];
        sdi.readFully( buffer );
        BitReader bitReader = new BitReader( buffer );
        programNumber = bitReader.readUBits( 16 );
        bitReader.readUBits( 2 ); //reserved bits
        versionNmber = bitReader.readUBits( 5 );
        currentNextIndicator = bitReader.readUBits( 1 );
        sectionNumber = bitReader.readUBits( 8 );
        lastSectionNumber = bitReader.readUBits( 8 );
        bitReader.readUBits( 3 ); //reserved bits
        pcrPid = bitReader.readUBits( 13 );
        bitReader.readUBits( 4 ); //reserved bits
        programInfoLength = bitReader.readUBits( 12 );

        //skip the program descriptors
        sdi.skipBytes( (int) programInfoLength );

        // A fresh list is created on each parse, so parsing again replaces the earlier entries
        // instead of adding to them.
        this.elementaryStreamInfos = new ArrayList<ElementaryStreamInfo>();
        // The bound uses sectionStart, the position just after section_length read by super.parse, so
        // super.parse must run before this loop. Each entry advances the pointer by at least 5 bytes.
        while ( sdi.getFilePointer() < sectionStart + sectionLength - 4 )
        {
            // Example: with sectionLength 23 and no program descriptors, the header ends at
            // sectionStart + 9. Two five-byte entries bring the pointer to sectionStart + 19, the
            // loop bound, which leaves exactly the CRC.
            ElementaryStreamInfo elementaryStreamInfo = new ElementaryStreamInfo();
            elementaryStreamInfo.parse( sdi );
            elementaryStreamInfos.add( elementaryStreamInfo );
        }

        //CRC
        crc32 = new byte[ 4 ];
        // The CRC is read only to leave the pointer at the end of the section.
        sdi.readFully( crc32 );
    }

    public boolean containsPid( int id )
    {
        // Before parse the list is null, so this returns false instead of failing.
        if ( elementaryStreamInfos != null )
        {
            for ( ElementaryStreamInfo elementaryStreamInfo : getElementaryStreamInfos() )
            {
                if ( elementaryStreamInfo.getElementaryPid() == id )
                {
                    return true;
                }
            }
        }
        return false;
    }

    public ElementaryStreamInfo getStreamInfoForPid( int pid )
    {
        // This iterates the list directly, so parse must have run first. The first entry with the
        // PID is returned, and null means no entry matched.
        for ( ElementaryStreamInfo elementaryStreamInfo : getElementaryStreamInfos() )
        {
            if ( elementaryStreamInfo.getElementaryPid() == pid )
            {
                return elementaryStreamInfo;
            }
        }
        return null;
    }

    public List<ElementaryStreamInfo> getElementaryStreamInfos()
    {
        return elementaryStreamInfos;
    }

    public long getProgramNumber()
    {
        return programNumber;
    }

    @Override
    public String toString()
    {
        return "programNumber: " + programNumber +
                "\n\t versionNmber: " + versionNmber +
                "\n\t currentNextIndicator: " + currentNextIndicator +
                "\n\t sectionNumber: " + sectionNumber +
                "\n\t lastSectionNumber: " + lastSectionNumber +
                "\n\t pcrPid: " + pcrPid +
                "\n\t programInfoLength: " + programInfoLength +
                "\n\t crc32: " + crc32 +
                "\n\t streams: " + elementaryStreamInfos
               +
                '}';
    }
}
