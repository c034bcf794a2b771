/*
 * Base record for one elementary stream in a transport program. It holds the codec ID and name,
 * metadata set through setters, and the stream's entry from its program map. Subclasses fill extra
 * fields and override populateStreamNode to write them into an output Stream node. The base
 * version of populateStreamNode writes nothing.
 */
package com.apple.jingle.leghorn.mpeg2.ts.streams;

import com.apple.jingle.leghorn.jaxb.mpeg2.Stream;
import com.apple.jingle.leghorn.mpeg2.MPEG2Constants;
import com.apple.jingle.leghorn.mpeg2.packets.PESPacket;

//holds metadata about an elementary stream
public class ElementaryStream
{
    protected int                       index;
    protected String                    type;
    protected boolean                   enabled;
    protected int                       id;
    protected String                    codecName;
    protected int                       codecId;
    protected long                      dataSize;
    protected int                       sampleRate;
    protected long                      duration;
    protected long                      dataRate;
    protected ElementaryStreamInfo elementaryStreamInfo;

    public ElementaryStream()
    {
        // Only this constructor sets a type; the other one leaves it null.
        this.type = "Unknown";
    }

    /**
     * The codec ID is the stream type from the map entry, and the codec name is looked up from
     * that ID in the stream type table.
     */
    public ElementaryStream( PESPacket pesPacket, ElementaryStreamInfo elementaryStreamInfo )
    {
        this.elementaryStreamInfo = elementaryStreamInfo;
        this.codecId = elementaryStreamInfo.getStreamType();
        this.codecName = MPEG2Constants.MAP_OF_STREAM_TYPE_CODES.get( this.codecId );
    }

    public int getCodecId()
    {
        return codecId;
    }

    public ElementaryStreamInfo getElementaryStreamInfo()
    {
        return elementaryStreamInfo;
    }

    public int getIndex()
    {
        return index;
    }

    public void setIndex( int index )
    {
        this.index = index;
    }

    public String getType()
    {
        return type;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled( boolean enabled )
    {
        this.enabled = enabled;
    }

    public int getId()
    {
        return id;
    }

    public void setId( int id )
    {
        this.id = id;
    }

    public String getCodecName()
    {
        return codecName;
    }

    public void setCodecName( String codecName )
    {
        this.codecName = codecName;
    }

    public long getDataSize()
    {
        return dataSize;
    }

    public void setDataSize( long dataSize )
    {
        this.dataSize = dataSize;
    }

    public int getSampleRate()
    {
        return sampleRate;
    }

    public void setSampleRate( int sampleRate )
    {
        this.sampleRate = sampleRate;
    }

    public void setDuration( int duration )
    {
        this.duration = duration;
    }

    public long getDataRate()
    {
        return dataRate;
    }

    /**
     * This takes an int and widens it into the long field, so rates above Integer.MAX_VALUE cannot
     * be set through this method.
     */
    public void setDataRate( int dataRate )
    {
        this.dataRate = dataRate;
    }

    /**
     * Does nothing here; subclasses that know their codec add their fields to the node.
     */
    public void populateStreamNode( Stream currentStream )
    {

    }
}
