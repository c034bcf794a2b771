/*
 * Decides whether a movie description's sound tracks form a 5.1 surround layout, ignoring channel
 * order. evaluate gets one channel-label list per sound track from populatTrackLayout, then picks
 * a rule by track count, and only counts 2, 3, 7 and 8 can pass. Labels are compared as sets, so
 * order and repeats do not matter. A failed check sends an explanation listing the layout to the
 * gatherer, while a pass reports nothing.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.media.foundation.util.XMLUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*
 * Examines the tracks to determine if the file appear to contain a 5.1 surround sound.
 * This doesn't care what order the channels appear in. Accepted layouts:
 *
 *  2 tracks, either of them a 5.1 track
 *  3 tracks, the first a 5.1 track
 *  7 tracks, six consecutive mono tracks carrying the 5.1 channels
 *  8 mono tracks carrying the 5.1 channels plus matrix stereo (Lt/Rt)
 */
public class Surround51AnyOrderPredicate extends Predicate {

  private static final Logger logger = LoggerFactory.getLogger(Surround51AnyOrderPredicate.class);
  
  /**
   * The six labels a 5.1 group must match as a set; the two matrix-stereo labels are added only in
   * the eight-track rule.
   */
  protected static final List<String> BASE_SURROUND_CHANNEL_LABELS = Arrays.asList("L", "R", "C", "LFE", "Ls", "Rs");
  protected static final List<String> MATRIX_STEREO_LABELS = Arrays.asList("Lt", "Rt");
  
  
  
  @Override
  public boolean evaluate(Node node, ConformanceResultGatherer gatherer) {

    boolean result = false;
    
    List<List<String>> trackLayout =  populatTrackLayout(node);
    if (logger.isDebugEnabled()) {
      logger.debug("TrackLayout: "+trackLayout);
    }
    
    if (trackLayout.size() == 2) {
      // Example: [[L,R,C,LFE,Ls,Rs],[L,R]] passes through the first track, while a track holding
      // only five of the labels fails.
      if (equalsAnyOrder(trackLayout.get(0), BASE_SURROUND_CHANNEL_LABELS) || 
          equalsAnyOrder(trackLayout.get(1), BASE_SURROUND_CHANNEL_LABELS)) {
        result = true;
      }
    }
    else if (trackLayout.size() == 3) {
      if (equalsAnyOrder(trackLayout.get(0), BASE_SURROUND_CHANNEL_LABELS)) {
        result = true;
      }
    }
    else if (trackLayout.size() == 7) {
      List<String> allChannels;
      // Only single-channel tracks count: tracks 0 to 5 are tried first, then tracks 1 to 6, so
      // the extra track may come first or last.
      allChannels = getChannelLabels(trackLayout, 0, 6);
      if (equalsAnyOrder(allChannels, BASE_SURROUND_CHANNEL_LABELS)) {
        result = true;
      } else { 
        allChannels = getChannelLabels(trackLayout, 1, 7);
        if (equalsAnyOrder(allChannels, BASE_SURROUND_CHANNEL_LABELS)) {
          result = true;
        } 
      }
    }
    else if (trackLayout.size() == 8) {
      // the mono tracks together must carry the 5.1 channels plus the matrix stereo pair
      List<String> allChannels = new ArrayList<String>();
      // Multi-channel tracks are skipped, so the mono labels must cover exactly the eight labels
      // as a set.
      for(List<String> chans: trackLayout) {
        if(chans.size() == 1) {
        	allChannels.add(chans.get(0));
        }
      }
      if (equalsAnyOrder(allChannels, listUnion(BASE_SURROUND_CHANNEL_LABELS, MATRIX_STEREO_LABELS))) {
        result = true;
      }
    }
    
    // With a null gatherer the result is only returned, with no explanation recorded.
    if (!result && (gatherer != null)) {
      AssertionExplanation ae = new AssertionExplanation(this, result);
      ae.setFormattedExplanation("Invalid surround layout: "+trackLayout);
      gatherer.add(ae);
    }
    return result;
  }
  
  
  protected List<List<String>> populatTrackLayout(Node node) {
    List<List<String>> trackLayout = new ArrayList<List<String>>();

    // The path is absolute, so it searches from the document root rather than from the given node;
    // no match gives an empty layout, which fails every rule.
    NodeList soundTracks = XMLUtil.xPathNodeListOrNull(node, "/movie/tracks/sound");
    if (soundTracks != null) {
      for (int i = 0; i < soundTracks.getLength(); i++) {
        Node soundTrack = soundTracks.item(i);
        
        Long.valueOf(Long.parseLong(XMLUtil.xPathStringOrNull(soundTrack, "./track_id")));
        
        // Tracks keep document order, and a track without channel elements adds an empty list that
        // still counts toward the track total.
        List<String> channels = new ArrayList<String>();
        NodeList channelObjs = XMLUtil.xPathNodeListOrNull(soundTrack, "./channel_layout/channel");
        if (channelObjs != null) {
          for (int j = 0; j < channelObjs.getLength(); j++) {
            Node chan = channelObjs.item(j);
            channels.add(chan.getTextContent());
          }
        }
        trackLayout.add(channels);
      }
    }
    return trackLayout;
  }
  
  /**
   * Duplicates collapse, so [L,L,R,C,LFE,Ls,Rs] still equals the base labels.
   */
  protected boolean equalsAnyOrder(List<String> l1, List<String> l2) {
    Set<String> s1 = new HashSet<String>(l1);
    Set<String> s2 = new HashSet<String>(l2);
    
    return s1.equals(s2);
  }
  
  
  private List<String> getChannelLabels(List<List<String>> tracks, int startIdx, int endIndex) {
	  List<String> allChannels = new ArrayList<String>();
	  // Half-open range: the track at endIndex is excluded.
	  for(int i=startIdx; i < endIndex; i++) {
	      List<String> chans = tracks.get(i);
	      if(chans.size() == 1) {
	          allChannels.add( chans.get(0) );
	        }
	    }
	  return allChannels;
  }
  
  protected <T> List<T> listUnion(List<T> L1, List<T> L2) {
      // Plain concatenation that keeps duplicates, which the later set comparison ignores.
      List<T> ret = new ArrayList<T>(L1);
      ret.addAll(L2);
      return ret;
  }
}
