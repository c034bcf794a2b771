/*
 * Reads one elementary stream entry of a program map section and keeps its stream type, PID and
 * descriptor length.
 */
package com.apple.jingle.leghorn.mpeg2.ts.streams;

import com.apple.jingle.leghorn.mpeg2.MPEG2Constants;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.util.BitReader;

import java.io.IOException;

public class ElementaryStreamInfo
{
    private int streamType;
    private int elementaryPid;
    private int esInfoLength;

    public void parse( SeekableDataInput sdi )
            throws IOException
    {
        //get 5 bytes of the ElementaryStreamInfo header
        byte[] buffer = new byte[ 5 ];
        sdi.readFully( buffer );
        BitReader bitReader = new BitReader( buffer );
        streamType = (int) bitReader.readUBits( 8 );
        bitReader.readUBits( 3 ); // reserved bits
        elementaryPid = (int) bitReader.readUBits( 13 );
        bitReader.readUBits( 4 );  // reserved bits
        esInfoLength = (int) bitReader.readUBits( 12 );
        // Skipping the descriptors leaves the pointer at the next entry, so each call advances by
        // 5 + esInfoLength bytes.
        sdi.skipBytes( esInfoLength );
    }

    public int getElementaryPid()
    {
        return elementaryPid;
    }

    public int getStreamType()
    {
        return streamType;
    }

    @Override
    public String toString()
    {
        return "\n\t\t streamType: " + streamType +
                " (" + MPEG2Constants.MAP_OF_STREAM_TYPE_CODES.get( streamType ) + ")" +
                "\n\t\t elementaryPid: " + elementaryPid +
                "\n\t\t esInfoLength: " + esInfoLength + "\n";
    }
}
