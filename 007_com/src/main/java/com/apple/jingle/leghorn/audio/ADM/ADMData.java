/*
 * Collects parsed audio metadata entities (programmes, contents, audio objects, pack, channel,
 * track, stream formats and track UIDs) in one TreeMap per kind, keyed by id, so iteration is in
 * ascending id order. Callers first fill the maps through the add methods, then call postProcess
 * once, which validates every entity except programmes and afterwards turns the string id
 * references inside each entity into object links. Before linking, a fixed set of standard
 * channel, stream, track and pack formats is put into the same maps, so parsed objects can refer
 * to those ids. getFlatenDurationIntervals reads the first content's audio objects and merges
 * their overlapping time intervals into disjoint spans.
 */
package com.apple.jingle.leghorn.audio.ADM;

import com.apple.jingle.leghorn.LeghornValidationContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.TreeMap;

import javax.annotation.Nonnull;

public class ADMData {

    public int getProgramCount() {
        return _programs.size();
    }

    public Collection<Programme> getAllPrograms() {
        // Returns the live values view of the TreeMap, ordered by programme id, so later additions
        // show through it.
        return _programs.values();
    }

    public void addProgram(Programme p) {
        // Map.put replaces any entry already stored under the same id, so the last object added
        // with a given id wins; every add method here behaves this way.
        _programs.put(p.id(), p);
    }

    public void addContent(Content c) {
        _contents.put(c.id(), c);
    }

    public void addAudioObject(AudioObject o) {
        _audioObjects.put(o.id(), o);
    }

    public int getAudioObjectCount() {
        return _audioObjects.size();
    }

    public AudioObject getAudioObject(String id) {
        // Returns null when no audio object has this id.
        return _audioObjects.get(id);
    }

    public Collection<AudioObject> getAllAudioObjects() {
        return _audioObjects.values();
    }

    public Collection<String> getAllAudioObjectIds() {
        // Key set view of the map, in ascending string order of the ids.
        return _audioObjects.keySet();
    }

    public void addPackFormat(PackFormat f) {
        _packFormats.put(f.id(), f);
    }

    public void addChannelFormat(ChannelFormat f) {
        _channelFormats.put(f.id(), f);
    }

    public int getChannelFormatCount() {
        return _channelFormats.size();
    }


    public Collection<ChannelFormat> getAllChannelFormats() {
        return _channelFormats.values();
    }

    public void addTrackUID(TrackUID d) {
        // Unlike the other maps, track UIDs are keyed by UID() rather than id(), and getTrackUID
        // looks them up by that value.
        _trackUIDs.put(d.UID(), d);
    }

    public TrackUID getTrackUID(String id) {
        return _trackUIDs.get(id);
    }

    public int getTrackUIDCount() {
        return _trackUIDs.size();
    }

    public Collection<TrackUID> getAllTrackUIDs() {
        return _trackUIDs.values();
    }

    public void addTrackFormat(TrackFormat f) {
        _trackFormats.put(f.id(), f);
    }

    public void addStreamFormat(StreamFormat f) {
        _streamFormats.put(f.id(), f);
    }

    /**
     *
     * Get a list of overall program durations from the the current content under the assumption that a program can only access
     * a single content defined on this program. Since audio objects in a content could overlap in time, the returned value doesn't
     * represent the actual content object intervals at any time, but rather the content object snippets.
     *
     * @return a list of flattened time intervals
     */
    public List<TimeInterval> getFlatenDurationIntervals() {
        // Takes the content with the smallest id in key order; if no content was added,
        // iterator().next() throws NoSuchElementException.
        Content mainContent = _contents.values().iterator().next();
        List<TimeInterval> ret = new ArrayList<>();

        // Orders intervals by start time only; two intervals with equal starts compare as 0, so
        // their relative order in the queue is not fixed.
        Comparator<TimeInterval> forwardTimeComparator = new Comparator<TimeInterval>() {
            @Override
            public int compare(TimeInterval o1, TimeInterval o2) {
                if( o1._start == o2._start )
                    return 0;
                return o1._start < o2._start ? -1 : 1;
            }
        };

        // The capacity of 50 is only an initial size; the queue grows as more audio objects are
        // added.
        PriorityQueue<TimeInterval> minIntervalQueue = new PriorityQueue<>(50, forwardTimeComparator);
        for( AudioObject ao : mainContent.audioObjects() ) {
            minIntervalQueue.add( ao.timeInterval() );
        }

        // get merged intervals
        while( !minIntervalQueue.isEmpty() ) {
            // Each pass takes the earliest remaining interval and looks at the next earliest
            // without removing it.
            TimeInterval cur = minIntervalQueue.poll();
            TimeInterval next = minIntervalQueue.peek();
            // Uses >=, so intervals that merely touch also merge: cur with start 0 and end() 10
            // merges with next starting at 10.
            if( next != null && (cur.end() >= next._start) ) {
                // Since cur came off the queue first, its start is never later than next's, so
                // newStart is cur's start. Example: cur start 0, end() 10; next start 5, end() 20
                // gives newStart 0 and newDuration 20 - 0 = 20.
                long newStart = Math.min(cur._start, next._start);
                long newDuration = Math.max(cur.end(), next.end()) - newStart;
                TimeInterval merged = new TimeInterval(newStart, newDuration);
                // Removes the interval that peek just returned, then puts the merged one back so
                // it can absorb further overlapping intervals; each merge shrinks the queue by
                // one, so the loop ends.
                minIntervalQueue.poll();
                minIntervalQueue.add(merged);
            } else {
                // Reached only when no remaining interval starts at or before cur's end, so cur is
                // disjoint from all that follow.
                ret.add(cur);
            }
        }

        // Leaves the returned list in ascending start order; Collections.sort is stable, so
        // intervals with equal starts keep their order.
        Collections.sort(ret, forwardTimeComparator);
        return ret;
    }

    /**
     * Initialize standard audioChannelFormats and audioPackFormat definitions.
     */
    private void initStandardDefinitions() {
        // audioChannelFormats
        final String[] channelNames = {
            "FrontLeft",
            "FrontRight",
            "FrontCentre",
            "LowFrequencyEffects",
            "SurroundLeft",
            "SurroundRight",
            "FrontLeftOfCentre",
            "FrontRightOfCentre",
            "BackCentre",
            "SideLeft",
            "SideRight",
            "TopCentre",
            "TopFrontLeft",
            "TopFrontCentre",
            "TopFrontRight",
            "TopSurroundLeft",
            "TopBackCentre",
            "TopSurroundRight",
            "TopSideLeft",
            "TopSideRight",
            "BottomFrontCentre",
            "BottomFrontLeft",
            "BottomFrontRight",
            "FrontLeftWide",
            "FrontRightWide",
            "BackLeftDiffuse",
            "BackRightDiffuse",
            "BackLeft",
            "BackRight",
            "TopLeftBack",
            "TopRightBack",
            "LowFrequencyEffectsL",
            "LowFrequencyEffectsR",
            "TopLeftMid",
            "TopRightMid",
            "FrontLeftScreen",
            "FrontRightScreen",
            "FrontLeftMid",
            "FrontRightMid",
        };

        // Holds the created channel formats by their index in channelNames; every pack below picks
        // channels by this index, so inserting or reordering a name shifts what each pack
        // contains.
        ChannelFormat[] channelFormats = new ChannelFormat[channelNames.length];
        for( int i = 0; i < channelNames.length; i++ ) {
            // Ids count up in hex from 0x010001: index 0 gives "AC_00010001" and index 38
            // (0x010001 + 0x26) gives "AC_00010027".
            channelFormats[i] = new ChannelFormat(
                String.format("AC_%08x", 0x010001 + i),
                channelNames[i],
                "0001",
                "DirectSpeakers"
            );
            addChannelFormat( channelFormats[i] );
        }
        // associate audioStreamFormats and audioTrackFormats
        for( int i = 0; i < channelNames.length; i++ ) {
            // Uses the same counter as the channel ids, so index 0 gives stream "AS_00010001" and
            // track "AT_00010001_01".
            StreamFormat s = new StreamFormat(
                String.format("AS_%08x", 0x010001 + i),
                "PCM_"+channelNames[i],
                "0001",
                "DirectSpeakers",
                "PCM_"+channelNames[i],
                "0001",
                "PCM"
            );
            TrackFormat t = new TrackFormat(
                String.format("AT_%08x_01", 0x010001 + i),
                "PCM_"+channelNames[i],
                "0001",
                "DirectSpeakers",
                "0001",
                "PCM"
            );
            // Stream and track are stored first; only their id keys are set afterwards, and the
            // object links are made later in resolvedObjectReferences.
            addStreamFormat(s);
            addTrackFormat(t);

            // Builds the key with the same format and counter as the channel id above, so stream i
            // points at channel format i.
            s.setChannelFormatKey( String.format("AC_%08x", 0x010001 + i) );
            s.addTrackFormatKey( t.id() );

            // Records the stream id on the track, so stream and track name each other by id.
            t.setStreamFormatKey( s.id() );
        }

        // One variable is reused for each pack; each pack is stored with addPackFormat before p is
        // reassigned.
        PackFormat p;

        // mono
        p = new PackFormat("AP_00010001", "urn:itu:bs:775:3:pack:mono_(0+1+0)", "0001", "DirectSpeakers");
        // Index 2 is FrontCentre, the only channel of the mono pack.
        p.addChannelFormatKey(channelFormats[2].id());
        addPackFormat(p);

        // stereo
        p = new PackFormat("AP_00010002", "urn:itu:bs:2051:0:pack:stereo_(0+2+0)", "0001", "DirectSpeakers");
        for( int i = 0; i <= 1; i++ )
            p.addChannelFormatKey( channelFormats[i].id() );
        addPackFormat( p );

        // (0+3+0)
        p = new PackFormat("AP_0001000a", "urn:itu:bs:775:3:pack:3.0_(0+3+0)", "0001", "DirectSpeakers");
        for( int i = 0; i <= 2; i++ )
            p.addChannelFormatKey( channelFormats[i].id() );
        addPackFormat( p );
        
        // (0+4+0)
        p = new PackFormat("AP_0001000b", "urn:itu:bs:775:3:pack:4.0_(0+4+0)", "0001", "DirectSpeakers");
        // Indexes 0 to 2 are FrontLeft, FrontRight and FrontCentre; index 8 adds BackCentre.
        for( int i = 0; i <= 2; i++ )
            p.addChannelFormatKey( channelFormats[i].id() );
        p.addChannelFormatKey( channelFormats[8].id() );
        addPackFormat(p);
        
        // (0+5+0)
        p = new PackFormat("AP_0001000c", "urn:itu:bs:2051:0:pack:5.0_(0+5+0)", "0001", "DirectSpeakers");
        // Skips index 3 (LowFrequencyEffects) and adds SurroundLeft and SurroundRight at indexes 4
        // and 5.
        for( int i = 0; i <= 2; i++ )
            p.addChannelFormatKey( channelFormats[i].id() );
        p.addChannelFormatKey( channelFormats[4].id() );
        p.addChannelFormatKey( channelFormats[5].id() );
        addPackFormat(p);
        
        // 5.1
        p = new PackFormat("AP_00010003", "urn:itu:bs:2051:0:pack:5.1_(0+5+0)", "0001", "DirectSpeakers");
        // Indexes 0 to 5 are FrontLeft, FrontRight, FrontCentre, LowFrequencyEffects, SurroundLeft
        // and SurroundRight; most larger packs start from this group.
        for( int i = 0; i <= 5; i++ )
            p.addChannelFormatKey( channelFormats[i].id() );
        addPackFormat( p );
        
        // 6.1
        p = new PackFormat("AP_0001000d", "6.1_(0+6+0)", "0001", "DirectSpeakers");
        for( int i = 0; i <= 5; i++ )
            p.addChannelFormatKey( channelFormats[i].id() );
        p.addChannelFormatKey( channelFormats[8].id() );
        addPackFormat( p );

        // 7.1front
        p = new PackFormat("AP_0001000e", "7.1front_(0+7+0)", "0001", "DirectSpeakers");
        for( int i = 0; i <= 5; i++ )
            p.addChannelFormatKey( channelFormats[i].id() );
        // Indexes 37 and 38 are FrontLeftMid and FrontRightMid.
        p.addChannelFormatKey( channelFormats[37].id() );
        p.addChannelFormatKey( channelFormats[38].id() );
        addPackFormat( p );

        // 7.1back
        p = new PackFormat("AP_0001000f", "7.1back_(0+7+0)", "0001", "DirectSpeakers");
        for( int i = 0; i <= 5; i++ )
            p.addChannelFormatKey( channelFormats[i].id() );
        // Indexes 27 and 28 are BackLeft and BackRight.
        p.addChannelFormatKey( channelFormats[27].id() );
        p.addChannelFormatKey( channelFormats[28].id() );
        addPackFormat( p );

        // 7.1top
        p = new PackFormat("AP_00010004", "urn:itu:bs:2051:0:pack:7.1top_(2+5+0)", "0001", "DirectSpeakers");
        for( int i = 0; i <= 5; i++ )
            p.addChannelFormatKey( channelFormats[i].id() );
        // Indexes 12 and 14 are TopFrontLeft and TopFrontRight; 13 (TopFrontCentre) is skipped.
        p.addChannelFormatKey( channelFormats[12].id() );
        p.addChannelFormatKey( channelFormats[14].id() );
        addPackFormat( p );

        // 7.1side
        p = new PackFormat("AP_00010012", "7.1side_5.1+sc_(0+7+0)", "0001", "DirectSpeakers");
        for( int i = 0; i <= 5; i++ )
            p.addChannelFormatKey( channelFormats[i].id() );
        // Indexes 35 and 36 are FrontLeftScreen and FrontRightScreen.
        p.addChannelFormatKey( channelFormats[35].id() );
        p.addChannelFormatKey( channelFormats[36].id() );
        addPackFormat( p );

        // 7.1topside
        p = new PackFormat("AP_00010013", "7.1topside_5.1.2_(2+5+0)", "0001", "DirectSpeakers");
        for( int i = 0; i <= 5; i++ )
            p.addChannelFormatKey( channelFormats[i].id() );
        // Indexes 18 and 19 are TopSideLeft and TopSideRight.
        p.addChannelFormatKey( channelFormats[18].id() );
        p.addChannelFormatKey( channelFormats[19].id() );
        addPackFormat( p );

        // 9.1screen
        p = new PackFormat("AP_00010014", "9.1screen_5.1.2+sc_(2+7+0)", "0001", "DirectSpeakers");
        for( int i = 0; i <= 5; i++ )
            p.addChannelFormatKey( channelFormats[i].id() );
        p.addChannelFormatKey( channelFormats[18].id() );
        p.addChannelFormatKey( channelFormats[19].id() );
        p.addChannelFormatKey( channelFormats[35].id() );
        p.addChannelFormatKey( channelFormats[36].id() );
        addPackFormat( p );

        // 9.1side
        p = new PackFormat("AP_00010016", "9.1_7.1.2_(2+7+0)", "0001", "DirectSpeakers");
        for( int i = 0; i <= 5; i++ )
            p.addChannelFormatKey( channelFormats[i].id() );
        p.addChannelFormatKey( channelFormats[27].id() );
        p.addChannelFormatKey( channelFormats[28].id() );
        p.addChannelFormatKey( channelFormats[18].id() );
        p.addChannelFormatKey( channelFormats[19].id() );
        addPackFormat( p );

        // 9.1top
        p = new PackFormat("AP_00010005", "urn:itu:bs:2051:0:pack:9.1_5.4.1_(4+5+0)", "0001", "DirectSpeakers");
        for( int i = 0; i <= 5; i++ )
            p.addChannelFormatKey( channelFormats[i].id() );
        p.addChannelFormatKey( channelFormats[12].id() );
        p.addChannelFormatKey( channelFormats[14].id() );
        // Indexes 15 and 17 are TopSurroundLeft and TopSurroundRight, after the two top front
        // channels.
        p.addChannelFormatKey( channelFormats[15].id() );
        p.addChannelFormatKey( channelFormats[17].id() );
        addPackFormat( p );

        // 10.1
        p = new PackFormat("AP_00010010", "urn:itu:bs:2051:0:pack:10.1_(4+5+1)", "0001", "DirectSpeakers");
        for( int i = 0; i <= 5; i++ )
            p.addChannelFormatKey( channelFormats[i].id() );
        p.addChannelFormatKey( channelFormats[12].id() );
        p.addChannelFormatKey( channelFormats[14].id() );
        p.addChannelFormatKey( channelFormats[15].id() );
        p.addChannelFormatKey( channelFormats[17].id() );
        // Index 20 is BottomFrontCentre, the single bottom channel of this pack.
        p.addChannelFormatKey( channelFormats[20].id() );
        addPackFormat( p );
        
        // 10.2
        p = new PackFormat("AP_00010007", "urn:itu:bs:2051:0:pack:10.2_(3+7+0)", "0001", "DirectSpeakers");
        // Keys are added in the listed order, not index order, starting with FrontCentre; this
        // pack has no index 3 channel and uses LowFrequencyEffectsL and LowFrequencyEffectsR (31,
        // 32) instead.
        p.addChannelFormatKey( channelFormats[2].id() );
        p.addChannelFormatKey( channelFormats[0].id() );
        p.addChannelFormatKey( channelFormats[1].id() );
        p.addChannelFormatKey( channelFormats[33].id() );
        p.addChannelFormatKey( channelFormats[34].id() );
        p.addChannelFormatKey( channelFormats[9].id() );
        p.addChannelFormatKey( channelFormats[10].id() );
        p.addChannelFormatKey( channelFormats[27].id() );
        p.addChannelFormatKey( channelFormats[28].id() );
        p.addChannelFormatKey( channelFormats[16].id() );
        p.addChannelFormatKey( channelFormats[31].id() );
        p.addChannelFormatKey( channelFormats[32].id() );
        addPackFormat( p );
        
        // 11.1
        p = new PackFormat("AP_00010015", "11.1_5.1.4+sc_(4+7+0)", "0001", "DirectSpeakers");
        for( int i = 0; i <= 5; i++ )
            p.addChannelFormatKey( channelFormats[i].id() );
        p.addChannelFormatKey( channelFormats[12].id() );
        p.addChannelFormatKey( channelFormats[14].id() );
        p.addChannelFormatKey( channelFormats[15].id() );
        p.addChannelFormatKey( channelFormats[17].id() );
        p.addChannelFormatKey( channelFormats[35].id() );
        p.addChannelFormatKey( channelFormats[36].id() );
        addPackFormat( p );

        // 11.1top
        p = new PackFormat("AP_00010017", "11.1_7.1.4_(4+7+0)", "0001", "DirectSpeakers");
        // Takes only indexes 0 to 3, without SurroundLeft and SurroundRight, then adds side, back,
        // top mid and top surround pairs for 12 keys in all.
        for( int i = 0; i <= 3; i++ )
            p.addChannelFormatKey( channelFormats[i].id() );
        p.addChannelFormatKey( channelFormats[9].id() );
        p.addChannelFormatKey( channelFormats[10].id() );
        p.addChannelFormatKey( channelFormats[27].id() );
        p.addChannelFormatKey( channelFormats[28].id() );
        p.addChannelFormatKey( channelFormats[33].id() );
        p.addChannelFormatKey( channelFormats[34].id() );
        p.addChannelFormatKey( channelFormats[15].id() );
        p.addChannelFormatKey( channelFormats[17].id() );
        addPackFormat( p );
        
        // 13.1
        p = new PackFormat("AP_00010008", "urn:itu:bs:2051:0:pack:13.1_(4+9+0)", "0001", "DirectSpeakers");
        // Fourteen keys starting with FrontCentre and the screen pair; LowFrequencyEffects (index
        // 3) is added last.
        p.addChannelFormatKey( channelFormats[2].id() );
        p.addChannelFormatKey( channelFormats[35].id() );
        p.addChannelFormatKey( channelFormats[36].id() );
        p.addChannelFormatKey( channelFormats[0].id() );
        p.addChannelFormatKey( channelFormats[1].id() );
        p.addChannelFormatKey( channelFormats[9].id() );
        p.addChannelFormatKey( channelFormats[10].id() );
        p.addChannelFormatKey( channelFormats[27].id() );
        p.addChannelFormatKey( channelFormats[28].id() );
        p.addChannelFormatKey( channelFormats[33].id() );
        p.addChannelFormatKey( channelFormats[34].id() );
        p.addChannelFormatKey( channelFormats[15].id() );
        p.addChannelFormatKey( channelFormats[17].id() );
        p.addChannelFormatKey( channelFormats[3].id() );
        addPackFormat( p );
        
        // 22.2
        p = new PackFormat("AP_00010009", "urn:itu:bs:2051:0:pack:22.2_(9+10+3)", "0001", "DirectSpeakers");
        // Twenty-four keys in the listed order, from FrontLeftWide and FrontRightWide through the
        // three bottom front channels at indexes 20 to 22.
        p.addChannelFormatKey( channelFormats[23].id() );
        p.addChannelFormatKey( channelFormats[24].id() );
        p.addChannelFormatKey( channelFormats[2].id() );
        p.addChannelFormatKey( channelFormats[31].id() );
        p.addChannelFormatKey( channelFormats[27].id() );
        p.addChannelFormatKey( channelFormats[28].id() );
        p.addChannelFormatKey( channelFormats[0].id() );
        p.addChannelFormatKey( channelFormats[1].id() );
        p.addChannelFormatKey( channelFormats[8].id() );
        p.addChannelFormatKey( channelFormats[32].id() );
        p.addChannelFormatKey( channelFormats[9].id() );
        p.addChannelFormatKey( channelFormats[10].id() );
        p.addChannelFormatKey( channelFormats[33].id() );
        p.addChannelFormatKey( channelFormats[34].id() );
        p.addChannelFormatKey( channelFormats[13].id() );
        p.addChannelFormatKey( channelFormats[11].id() );
        p.addChannelFormatKey( channelFormats[29].id() );
        p.addChannelFormatKey( channelFormats[30].id() );
        p.addChannelFormatKey( channelFormats[18].id() );
        p.addChannelFormatKey( channelFormats[19].id() );
        p.addChannelFormatKey( channelFormats[16].id() );
        p.addChannelFormatKey( channelFormats[20].id() );
        p.addChannelFormatKey( channelFormats[21].id() );
        p.addChannelFormatKey( channelFormats[22].id() );
        addPackFormat( p );
        
        // Auro-3D
        p = new PackFormat("AP_00010011", "Auro-3D_(9+9+0)", "0001", "DirectSpeakers");
        // After the 5.1 group adds 13 more channels, including BackLeftDiffuse and
        // BackRightDiffuse (25, 26), for 19 keys.
        for( int i = 0; i <= 5; i++ )
            p.addChannelFormatKey( channelFormats[i].id() );
        p.addChannelFormatKey( channelFormats[9].id() );
        p.addChannelFormatKey( channelFormats[10].id() );
        p.addChannelFormatKey( channelFormats[25].id() );
        p.addChannelFormatKey( channelFormats[26].id() );
        p.addChannelFormatKey( channelFormats[12].id() );
        p.addChannelFormatKey( channelFormats[14].id() );
        p.addChannelFormatKey( channelFormats[13].id() );
        p.addChannelFormatKey( channelFormats[15].id() );
        p.addChannelFormatKey( channelFormats[17].id() );
        p.addChannelFormatKey( channelFormats[18].id() );
        p.addChannelFormatKey( channelFormats[19].id() );
        p.addChannelFormatKey( channelFormats[29].id() );
        p.addChannelFormatKey( channelFormats[30].id() );
        addPackFormat( p );
    }

    /**
     * Resolve all reference relationships between objects. This can only be done after data
     * in all objects are finalized.
     * @param ctx - validation context
     */
    private void resolvedObjectReferences(@Nonnull LeghornValidationContext ctx) {
        // Runs first so the standard ids are in the maps before lookups; since it uses put, a
        // parsed entity with the same id as a standard one is replaced here.
        initStandardDefinitions();

        // Each pass below only reads the maps and adds links to one kind of entity, so the passes
        // do not depend on one another's results.
        for( Programme p: _programs.values() ) {
            // resolve contents
            for (String pid : p.contentIDs()) {
                Content c = _contents.get(pid);
                // An id with no matching entity is skipped without any report; the same holds for
                // every lookup in this method.
                if( c != null )
                    p.addContent(c);
            }
        }

        for( Content c: _contents.values() ) {
            // resolve audioObjects
            for( String aoid : c.audioObjectIDs() ) {
                AudioObject ao = _audioObjects.get(aoid);
                if( ao != null )
                    c.addAudioObject(ao);
            }
        }

        for( AudioObject ao: _audioObjects.values() ) {
            // resolve package format
            for( String pfid : ao.packFormatIDs() ) {
                PackFormat pf = _packFormats.get(pfid);
                if( pf != null )
                    ao.addPackFormat(pf);
            }

            // resolve track uid
            for( String tuid : ao.trackUIDs() ) {
                TrackUID tid = _trackUIDs.get(tuid);
                if( tid != null )
                    ao.addTrackUID(tid);
            }

            // resolve audioObjects
            for( String aoid: ao.audioObjectIDs() ) {
                // Child audio objects come from the same map, so an object listing its own id gets
                // itself as a child.
                AudioObject ao_child = _audioObjects.get(aoid);
                if( ao_child != null )
                    ao.addAudioObject(ao_child);
            }
        }

        for( PackFormat pf: _packFormats.values() ) {
            // resolve channel format
            for( String cid : pf.channelFormatIDs() ) {
                ChannelFormat cf = _channelFormats.get(cid);
                if( cf != null )
                    pf.addChannelFormat(cf);
            }

            // resolve pack format
            for( String pfid : pf.packFormatIDs() ) {
                PackFormat pf_child = _packFormats.get(pfid);
                if( pf_child != null )
                    pf.addPackFormat(pf_child);
            }
        }

        for( TrackUID tuid: _trackUIDs.values() ) {
            // resolve pack format
            for( String pfid: tuid.packFormatIDs() ) {
                PackFormat pf = _packFormats.get(pfid);
                if( pf != null )
                    tuid.addPackFormat(pf);
            }

            // resolve track format
            for( String tfid: tuid.trackFormatIDs() ) {
                TrackFormat tf = _trackFormats.get(tfid);
                if( tf != null )
                    tuid.addTrackFormat(tf);
            }
        }

        for( TrackFormat tf: _trackFormats.values() ) {
            // resolve stream format
            StreamFormat sf = _streamFormats.get(tf.streamFormatID());
            if( sf != null )
                tf.setStreamFormat(sf);
        }

        for( StreamFormat sf: _streamFormats.values() ) {
            // resolve track format
            for( String tfid: sf.trackFormatIDs() ) {
                TrackFormat tf = _trackFormats.get(tfid);
                if( tf != null )
                    sf.addTrackFormat(tf);
            }

            // resolve channel format
            ChannelFormat cf = _channelFormats.get(sf.channelFormatID());
            if( cf != null )
                sf.setChannelFormat(cf);
            // A stream gets both a channel format and a pack format, each looked up by a single
            // id.
            PackFormat pf = _packFormats.get(sf.packFormatID());
            if( pf != null )
                sf.setPackFormat(pf);
        }
    }

    /**
     * Validates every kind of entity except programmes, then resolves references; validation
     * therefore sees only ids, not linked objects, and the standard definitions added during
     * resolution are not validated by this method.
     */
    public void postProcess(@Nonnull LeghornValidationContext ctx) {
        for( Content o: _contents.values() ) {
            o.validate(ctx);
        }

        for( AudioObject o: _audioObjects.values() ) {
            o.validate(ctx);
        }

        for( PackFormat o: _packFormats.values() ) {
            o.validate(ctx);
        }

        for( ChannelFormat o: _channelFormats.values() ) {
            o.validate(ctx);
        }

        for( TrackFormat o: _trackFormats.values() ) {
            o.validate(ctx);
        }

        for( StreamFormat o: _streamFormats.values() ) {
            o.validate(ctx);
        }

        for( TrackUID o: _trackUIDs.values() ) {
            o.validate(ctx);
        }

        resolvedObjectReferences(ctx);
    }

    /**
     * One TreeMap per kind, keyed by id, so values() and keySet() iterate in ascending string
     * order of the ids.
     */
    private Map<String, Programme> _programs = new TreeMap<String, Programme>();
    private Map<String, Content> _contents = new TreeMap<String, Content>();
    private Map<String, AudioObject> _audioObjects = new TreeMap<String, AudioObject>();
    private Map<String, PackFormat> _packFormats = new TreeMap<String, PackFormat>();
    private Map<String, ChannelFormat> _channelFormats = new TreeMap<String, ChannelFormat>();
    /**
     * Keyed by the track's UID() value, not by an id() method.
     */
    private Map<String, TrackUID> _trackUIDs = new TreeMap<String, TrackUID>();
    private Map<String, TrackFormat> _trackFormats = new TreeMap<String, TrackFormat>();
    private Map<String, StreamFormat> _streamFormats = new TreeMap<String, StreamFormat>();
}
