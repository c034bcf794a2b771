/*
 * Groups the elementary streams of one program, keyed by PID. It also keeps the program number,
 * the network PID from the association table, and the map table that setPMT supplies later.
 */
package com.apple.jingle.leghorn.mpeg2.ts.streams;

import com.apple.jingle.leghorn.mpeg2.ts.psi.ProgramMapTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class TransportProgram
{
    private static final Logger log = Logger.getLogger( TransportProgram.class );

    private Map<Integer, ElementaryStream> streams;
    /**
     * This field is package-private and stays null until setPMT is called.
     */
    ProgramMapTable pmt;
    private int programNumber;
    private int networkPid;

    public TransportProgram( int programNumber, int networkPid )
    {
        this.programNumber = programNumber;
        this.streams = new HashMap<Integer, ElementaryStream>();
        this.networkPid = networkPid;
    }

    public ProgramMapTable getPMT()
    {
        return pmt;
    }

    public void setPMT( ProgramMapTable pmt )
    {
        this.pmt = pmt;
    }

    /**
     * A second stream with the same PID replaces the first.
     */
    public void addStream( int streamPid, ElementaryStream stream )
    {
        streams.put( streamPid, stream );
        log.debug( "Added stream " + streamPid + " to program " + programNumber );
    }

    public Map<Integer, ElementaryStream> getStreams()
    {
        return streams;
    }

    public ElementaryStream getStream( int pid )
    {
        return streams.get( pid );
    }

    public int getProgramNumber()
    {
        return programNumber;
    }

    public int getNetworkPid()
    {
        return networkPid;
    }
    /**
     * Returns a new list on each call, in the map's unspecified order, so changes to the list do
     * not affect the program.
     */
    public List<ElementaryStream> getStreamsAsList()
    {
        return new ArrayList<ElementaryStream>( streams.values() );
    }

    @Override
    public String toString()
    {
        return "Program{" +
                "streams=" + streams +
                ", programNumber=" + programNumber +
                ", networkPid=" + networkPid +
                '}';
    }

}
