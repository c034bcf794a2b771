package com.apple.jingle.leghorn.mpeg2.ts.streams;

import com.apple.jingle.leghorn.mpeg2.ts.psi.ProgramMapTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransportProgram
{
    private static final Logger log = LoggerFactory.getLogger(TransportProgram.class);

    private Map<Integer, ElementaryStream> streams;
    /**
     * Stays null until setPMT is called. It is package-private, so classes in this package can set
     * it directly.
     */
    ProgramMapTable pmt;
    private int programNumber;
    private int networkPid;

    /**
     * Get Program Map Table
     * @return Program Map Table
     */
    public ProgramMapTable getPMT() {
        return pmt;
    }

    /**
     * Set Program Map Table for this program.
     * @param pmt Program Map Table
     */
    public void setPMT(ProgramMapTable pmt) {
        this.pmt = pmt;
    }

    /**
     * Default Transport Program constructor.
     * @param programNumber program index
     * @param networkPid program Packet Identifier (PID)
     */
    public TransportProgram(int programNumber, int networkPid) {
        this.programNumber = programNumber;
        streams = new HashMap<Integer, ElementaryStream>();
        this.networkPid = networkPid;
    }

    /**
     * Add elementary stream to the program information.
     *
     * @param streamPid unique packet identifier
     * @param stream elementary stream object reference
     */
    public void addStream(int streamPid, ElementaryStream stream) {
        // A PID already present is overwritten, so each PID holds at most one stream and the
        // earlier one is dropped silently.
        streams.put(streamPid, stream);
        log.debug("Added stream " + streamPid + " to program " + programNumber);
    }

    /**
     *
     * @return Map of ElementaryStream with the key being pid and the value being the ElementaryStream object
     */
    public Map<Integer, ElementaryStream> getStreams(){
        // Returns the live backing map, not a copy, so caller edits change this program's streams.
        return streams;
    }

    /**
     * Get an elementary stream if present in the program.
     * @param pid pid for the stream
     * @return Elementary Stream referred by PID
     */
    public ElementaryStream getStream(int pid) {
        // Returns null when no stream with this PID was added.
        return streams.get(pid);
    }

    /**
     * Get this program number.
     * @return program number
     */
    public int getProgramNumber() {
        return programNumber;
    }

    /**
     * Get the network PID for this program.
     * @return PID
     */
    public int getNetworkPid() {
        return networkPid;
    }

    public List<ElementaryStream> getStreamsAsList(){
        // Copies the values, so the list can be changed freely. Its order follows HashMap
        // iteration, not the order streams were added.
        return new ArrayList<>(streams.values());
    }

    /**
     * Show information about this program.
     */
    @Override
    public String toString() {
        return "Program{" +
                "streams=" + streams +
                ", programNumber=" + programNumber +
                ", networkPid=" + networkPid +
                '}';
    }
}
