/*
 * Holds one parsed subtitle document in memory: named styles and regions, free-form attributes,
 * and an ordered list of text elements. The constructor seeds a default style and a bottom region,
 * and importers then append elements and set attributes such as "displayTimeBegin". That offset is
 * applied in one of two ways. applyTimeOffset shifts the stored times once and sets a flag so
 * later calls do nothing, while timerangesWithinPeriod adds it on the fly to copies while the flag
 * is still false. postProcess cleans every element and then rewrites vertical-combine styles into
 * length-specific copies, so it changes both the style map and the strings that name those styles.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import com.apple.jingle.leghorn.timecode.MediaTime;
import com.apple.jingle.leghorn.timecode.MillisTimeCode;
import com.apple.jingle.leghorn.timecode.SMPTETimeCode;
import com.apple.jingle.leghorn.timecode.TimeCode;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;

public class ReadableAsset implements Iterable<TextElement> {
	private Map<String, IttStyle> _namedStyles;
	private Map<String, IttRegion> _namedRegions;
	/**
	 * Keyed by attribute name; "displayTimeBegin" is cast to TimeCode wherever it is read, so it
	 * must hold one when set.
	 */
	private Map<String, Object> _attributes;
	private List<TextElement> _contents;
	/**
	 * Becomes true once applyTimeOffset has shifted the contents, and nothing resets it, including
	 * reset().
	 */
	private boolean _timeOffsetApplied;
	/**
	 * Sticky flag raised by appendTextElement; reset() leaves it as it is.
	 */
	private boolean _hasTopPositionSubtitles;
	private boolean _hasTtml2PresentationProfile;
	
	public static final String ITMS_DEF_STYLE_NAME = "itmsNormalStyle";
	public static final String ITMS_DEF_REGION_NAME = "itmsBottomRegion";
	
	public static enum BasicDisplayArea {
		TOP,
		BOTTOM,
		LEFT,
		RIGHT
	}
	
	/**
	 * The default style and region are registered up front so lookups by the default names succeed
	 * before any styles are loaded; setStyles and setRegions clear the maps and drop these
	 * defaults unless the new collection brings them back.
	 */
	public ReadableAsset() {
		_namedStyles = new HashMap<String, IttStyle>();
		_namedRegions = new HashMap<String, IttRegion>();
		_attributes = new HashMap<String, Object>();
		_contents = new ArrayList<TextElement>();
		_timeOffsetApplied = false;
		_hasTopPositionSubtitles = false;
		
		IttStyle s = new IttStyle();
		s._id = ITMS_DEF_STYLE_NAME;
		s._fontFamily = "sansSerif";
		s._fontWeight = "normal";
		s._fontStyle = "normal";
		s._color = "white";
		s._fontSize = "100%";
		
		_namedStyles.put(ITMS_DEF_STYLE_NAME, s);
		
		IttRegion r = new IttRegion();
		
		r._style = new IttStyle();
		r._style._textAlign = "center";
		r._style._displayAlign = "after";
		
		// The region spans the full width and the bottom 15% of the display area.
		r._style._origin = "0% 85%";
		r._style._extent = "100% 15%";
		r._style._id = ITMS_DEF_REGION_NAME;
		
		r._id = ITMS_DEF_REGION_NAME;
		
		_namedRegions.put(ITMS_DEF_REGION_NAME, r);
	}
	
	public boolean timeOffsetApplied() {
		return _timeOffsetApplied;
	}
	
	/**
	 * True whenever the offset attribute is set, whether or not it has been applied yet.
	 */
	public boolean hasTimeOffset() {
		return _attributes.get("displayTimeBegin")!=null;
	}
	
	public Object attribute(String attrName) {
		return _attributes.get(attrName);
	}
	
	public void setAttribute(String attrName, Object attrValue) {
		_attributes.put(attrName, attrValue);
	}
	
	/**
	 * Once any appended element lists "top" or "Top" among its regions the flag stays true; other
	 * casings such as "TOP" are not matched.
	 */
	public void appendTextElement(TextElement elem) {
		_contents.add(elem);
		if (_hasTopPositionSubtitles == false) {
			_hasTopPositionSubtitles = ArrayUtils.contains(elem.regions(), "top") ||
					ArrayUtils.contains(elem.regions(), "Top");
		}
	}
	
	/**
	 * Only contents and attributes are cleared; styles, regions and both flags survive, so an
	 * asset whose offset was applied will skip applyTimeOffset after reuse.
	 */
	public void reset() {
		_contents.clear();
		_attributes.clear();
	}
	
	/**
	 * Styles are keyed by their _id, so a later style with the same id replaces the earlier one.
	 */
	public void addStyle(IttStyle s) {
		_namedStyles.put(s._id, s);
	}
	
	public void setStyles(Collection<IttStyle> ss) {
		_namedStyles.clear();
		for (IttStyle s: ss) {
			addStyle(s);
		}
	}
	
	public IttStyle style(String styleName) {
		return _namedStyles.get(styleName);
	}
	
	/**
	 * Returns the map's live values view, so removing from it removes styles from the asset.
	 */
	public Collection<IttStyle> allStyles() {
		return _namedStyles.values();
	}
	
	public boolean isStyleDefined(String styleName) {
		return _namedStyles.containsKey(styleName);
	}
	
	public String getDefaultStyleName() {
		return ITMS_DEF_STYLE_NAME;
	}
	
	public void addRegion(IttRegion region) {
		_namedRegions.put(region._id, region);
	}
	
	public void setRegions(Collection<IttRegion> ss) {
		_namedRegions.clear();
		for (IttRegion s: ss) {
			addRegion(s);
		}
	}
	
	public IttRegion region(String regionName) {
		return _namedRegions.get(regionName);
	}
	
	public Collection<IttRegion> allRegions() {
		return _namedRegions.values();
	}
	
	public boolean isRegionDefined(String regionName) {
		return _namedRegions.containsKey(regionName);
	}
	
	public String getDefaultRegionName() {
		return ITMS_DEF_REGION_NAME;
	}
	
	@Override
	public Iterator<TextElement> iterator() {
		return _contents.iterator();
	}
	
	public int textElementCount() {
		return _contents.size();
	}
	
	public TextElement textElement(int ii) {
		return _contents.get(ii);
	}
	
	/**
	 * Builds parallel arrays of show and hide milliseconds and binary-searches them, which
	 * requires contents sorted by both show and hide time. Returns {first, last} indexes. Example:
	 * show 0,1000,2000, hide 500,1500,2500, begin 900, end 2600. The begin insertion point is 1
	 * and the end insertion point 3 is clamped to 2, giving {1,2}. Empty contents give {0,-1}.
	 */
	public int[] findEntrysInInterval(long beginMS, long endMS) {
		long[] bs = new long[_contents.size()];
		long[] es = new long[_contents.size()];
		int idx = 0;
		for (TextElement te: _contents) {
			bs[idx] = te.showTime().getTotalMilliseconds();
			es[idx] = te.hideTime().getTotalMilliseconds();
			idx++;
		}
		
		int bidx = Arrays.binarySearch(bs, beginMS);
		int eidx = Arrays.binarySearch(es, endMS);
		
		// this is complicated and U should have idea if U modify this part of code
		
		if (bidx < 0) {
			// On a miss, binarySearch returns -(insertionPoint+1); this recovers the insertion
			// point, the first show time above beginMS.
			bidx = -(bidx+1);
			if (bidx > 0 && beginMS < bs[bidx-1]) {
				bidx--;
			}
		}
		
		if (eidx < 0) {
			// The insertion point is the first hide time above endMS; stepping back one gives the
			// last element ending before endMS, and a point past the end clamps to the last index.
			eidx = -(eidx+1);
			if (eidx < _contents.size()) {
				if (endMS < es[eidx]) {
					eidx--;
				}
			} else if (eidx >= _contents.size()) {
				eidx = _contents.size() - 1;
			}
		}
		
		return new int[] {bidx, eidx};
	}
	
	/**
	 * Adds milli, which may be negative, to both times of every element and stores them as
	 * MillisTimeCode; _timeOffsetApplied is not touched.
	 */
	public void offsetSampleTime(long milli) {
		for (TextElement e: _contents) {
			MillisTimeCode show = MillisTimeCode.parseMillis(e.showTime().getTotalMilliseconds()+milli);
			MillisTimeCode hide = MillisTimeCode.parseMillis(e.hideTime().getTotalMilliseconds()+milli);
			e.setPresentationTimes(show, hide);
		}
	}
	
	/**
	 * Returns up to maxNumberOfRanges "show:hide" millisecond pairs joined by ";" for elements
	 * lying wholly inside [start, start+duration], longest text first. Example: start 10000 and
	 * duration 5000 keep 11000..12000 but drop 14000..16000. An empty string comes back for no
	 * contents, negative sample counts or a limit of zero or less.
	 */
	public String timerangesWithinPeriod(MediaTime periodStartMediaTime , MediaTime durationMediaTime, int maxNumberOfRanges) {
		String timeranges = "";
		
		if (!_contents.isEmpty() && periodStartMediaTime.getSampleCount() >= 0 && durationMediaTime.getSampleCount() >= 0 && maxNumberOfRanges > 0) {
			long startMilliseconds = periodStartMediaTime.getTotalMilliseconds();
			long endMilliseconds = periodStartMediaTime.getTotalMilliseconds() + durationMediaTime.getTotalMilliseconds();
			TimeCode displayBeginOffset = ((TimeCode) _attributes.get("displayTimeBegin"));
			
			List<TextElement> elementsInPeriod = new ArrayList<TextElement>();
			for (TextElement subtitleElement: _contents) {
				TimeCode elementStartTimeCode;
				TimeCode elementHideTimeCode;
				
				// Stored times are used as they are when the offset was already applied or is
				// absent; otherwise the offset is added to new timecodes and the stored element is
				// left unchanged.
				if (_timeOffsetApplied || displayBeginOffset == null) {
					elementStartTimeCode = subtitleElement.showTime();
					elementHideTimeCode = subtitleElement.hideTime();
				} else {
					elementStartTimeCode = applyOffset(subtitleElement.showTime(), displayBeginOffset);
					elementHideTimeCode = applyOffset(subtitleElement.hideTime(), displayBeginOffset);
				}
	
				if (elementStartTimeCode.getTotalMilliseconds() >= startMilliseconds && elementHideTimeCode.getTotalMilliseconds() <= endMilliseconds) {
					// A new element carries the shifted times so the asset's own element keeps its
					// times.
					TextElement subtitleElementInPeriod = new TextElement();
					MillisTimeCode showTimecode = MillisTimeCode.parseMillis(elementStartTimeCode.getTotalMilliseconds());
					MillisTimeCode hideTimecode = MillisTimeCode.parseMillis(elementHideTimeCode.getTotalMilliseconds());
					subtitleElementInPeriod.setPresentationTimes(showTimecode, hideTimecode);
					for (StyledString ss: subtitleElement._segments) {
						subtitleElementInPeriod.appendStyledString(ss);
					}
					elementsInPeriod.add(subtitleElementInPeriod);
				}
			}

			// Orders by text length after trimming and collapsing whitespace runs, longest first;
			// Collections.sort is stable, so equal lengths keep document order.
			Collections.sort(elementsInPeriod, new Comparator<TextElement>(){
				@Override
				public int compare(TextElement o1, TextElement o2) {
					return Integer.compare(o2.toString().trim().replaceAll("\\s+", " ").length(), o1.toString().trim().replaceAll("\\s+", " ").length());
				}
			});
			
			int numberOfRanges = 0;
			StringBuilder sb = new StringBuilder("");
			for (TextElement subtitleElementInPeriod: elementsInPeriod) {
				// Once the limit is reached the loop keeps running but appends nothing more.
				if (numberOfRanges < maxNumberOfRanges) {
					if(sb.length() > 0) {sb.append(";");};
					sb.append(String.format("%d:%d", subtitleElementInPeriod.showTime().getTotalMilliseconds(), subtitleElementInPeriod.hideTime().getTotalMilliseconds()));
					numberOfRanges++;
				}
			}
			timeranges = sb.toString();
		}
		
		return timeranges;
	}
	
	/**
	 * Does nothing when the offset attribute is absent or already applied. If applyOffset throws
	 * partway, elements before the failing one are already shifted and the flag stays false.
	 */
	public void applyTimeOffset() {
		TimeCode displayBeginOffset = null;
		if (_attributes.get("displayTimeBegin") != null) {
			if (! _timeOffsetApplied) {
				displayBeginOffset = ((TimeCode) _attributes.get("displayTimeBegin"));
				for (TextElement e: _contents) {
					TimeCode show = applyOffset(e.showTime(), displayBeginOffset);
					TimeCode hide = applyOffset(e.hideTime(), displayBeginOffset);
					e.setPresentationTimes(show, hide);
				}
				_timeOffsetApplied = true;
			}
		}
	}
	
	/**
	 * Both timecodes must be SMPTETimeCode with the same drop mode; the result is their media
	 * times added together, in that mode.
	 */
	private TimeCode applyOffset(TimeCode timeCode, TimeCode offset) {
		if (((SMPTETimeCode) timeCode).getMode() != ((SMPTETimeCode) offset).getMode()) {
			throw new IllegalArgumentException("Can not substract timecodes with different frame drop modes");
		}
		
		SMPTETimeCode.Mode mode = ((SMPTETimeCode) timeCode).getMode();
		
		return new SMPTETimeCode(timeCode.getMediaTime().timeByAddingTime(offset.getMediaTime()), mode);
	}
	
	/**
	 * One "key->value" line per entry; values must be non-null because toString is called on each.
	 */
	private String formatMap(Map<String, ?> m) {
		StringBuilder builder = new StringBuilder();
		for (Map.Entry<String, ?> e: m.entrySet()) {
			builder.append(e.getKey()).append("->").append(e.getValue().toString()).append("\n");
		}
		return builder.toString();
	}
	
	/**
	 * Entries are separated by a blank line.
	 */
	private String formatList(List<?> m) {
		StringBuilder builder = new StringBuilder();
		ListIterator<?> iter = m.listIterator();
		while (iter.hasNext()) {
			builder.append(iter.next().toString()).append("\n\n");
		}
		return builder.toString();
	}
	
	/**
	 * Elements are cleaned before adjustTCYLen runs, so the lengths it measures come from the
	 * cleaned text.
	 */
	public void postProcess() {
		for (TextElement te: _contents) {
			postProcessElement(te);
		}
		adjustTCYLen();
	}
	
	/**
	 * Static so it can run on elements outside an asset; applies TextElement's cleanup steps in
	 * this order and returns what the chain returns.
	 */
	public static TextElement postProcessElement(TextElement te) {
		return te.santizeText().collapseBreaks().collapseStyles().removeEmptySegments();
	}
	
	/**
	 * Returns the asset's own StyledString objects, so renaming their styles changes the asset.
	 */
	private List<StyledString> findStringWithStyleInSet(Set<String> interestingStyles) {
		List<StyledString> ret = new ArrayList<StyledString>();
		for (TextElement te: _contents) {
			for (StyledString ss: te) {
				if (interestingStyles.contains(ss.styleName())) {
					ret.add(ss);
				}
			}
		}
		return ret;
	}
	
	/**
	 * Styles whose _verticalCombine is "all" or "0" are replaced by per-length copies. Each
	 * matching string gets the style name plus "itms" plus its trimmed length capped at 4, and the
	 * copy's _verticalCombine is set to that length. Example: style "tcy" on text " 12 " becomes
	 * "tcyitms2" with _verticalCombine "2".
	 */
	private void adjustTCYLen() {
		Set<String> interestingStyles = new HashSet<String>();
		Set<String> stylesToRemove = new HashSet<String>();
		for (Map.Entry<String, IttStyle> styleEntry: _namedStyles.entrySet()) {
			IttStyle styleValue = styleEntry.getValue();
			if (Strings.isNullOrEmpty(styleValue._verticalCombine)) {
				continue;
			}
			if (styleValue._verticalCombine.equals("all") || styleValue._verticalCombine.equals("0")) {
				interestingStyles.add(styleEntry.getKey());
			}
		}
		
		List<StyledString> tcyss = findStringWithStyleInSet(interestingStyles);
		for (StyledString ss: tcyss) {
			int len = Math.min(ss.text().trim().length(), 4);
			stylesToRemove.add(ss.styleName());
			IttStyle newStyle = new IttStyle(_namedStyles.get(ss.styleName()));
			String newStyleName = ss.styleName() + "itms" + String.valueOf(len);
			newStyle._id = newStyleName;
			newStyle._verticalCombine = String.valueOf(len);
			// The first copy made for a name is kept, so all strings of the same style and capped
			// length share one style.
			if (!_namedStyles.containsKey(newStyleName)) {
				_namedStyles.put(newStyleName, newStyle);
			}
			ss.setStyleName(newStyleName);
		}
		
		// Originals are removed only after the loop because later strings still copy from them.
		for (String styleName: stylesToRemove) {
			_namedStyles.remove(styleName);
		}
	}
	
	/**
	 * Attributes use Map.toString rather than formatMap, so they print on one line.
	 */
	@Override
	public String toString() {
		return new StringBuilder().append("Styles:\n")
			.append(formatMap(_namedStyles))
			.append("Regions:\n")
			.append(formatMap(_namedRegions))
			.append("Attributes:\n")
			.append(_attributes.toString())
			.append("\nContents:\n")
			.append(formatList(_contents))
			.toString();
	}
	
	public boolean hasTopPositionSubtitles() {
		return _hasTopPositionSubtitles;
	}
	
	/**
	 * Set by the importer from the source document's profile; a document with the TTML2
	 * presentation profile is exported by the TTML2 exporter rather than from this asset.
	 */
	public void setTtml2PresentationProfile(boolean hasProfile) {
		_hasTtml2PresentationProfile = hasProfile;
	}
	
	public boolean hasTtml2PresentationProfile() {
		return _hasTtml2PresentationProfile;
	}
	
	/**
	 * Classifies by the origin of the string's region style: Y below 50 gives TOP when X is 0,
	 * LEFT when X is between 0 and 50, and RIGHT otherwise, including negative X. Y of 50 or more,
	 * an unknown region or a region without a style gives BOTTOM.
	 */
	public BasicDisplayArea getStyledStringDisplayArea(StyledString ss) {
		IttRegion region = _namedRegions.get(ss.regionName());
		if (region != null && region._style != null) {
			IttStyle style = region._style;
			LengthTuplet tuple = new LengthTuplet(style._origin);
			if (tuple.getY() < 50) {
				if (tuple.getX() == 0) {
					return BasicDisplayArea.TOP;
				}
				if (tuple.getX() > 0 && tuple.getX() < 50) {
					return BasicDisplayArea.LEFT;
				}
				return BasicDisplayArea.RIGHT;
			}
			return BasicDisplayArea.BOTTOM;
		} else {
			// default to bottom
			return BasicDisplayArea.BOTTOM;
		}
	}
	
	/**
	 * Any non-empty _verticalCombine counts, including the lengths written by adjustTCYLen; an
	 * unknown style name gives false.
	 */
	public boolean hasTCYStyle(StyledString ss) {
		IttStyle style = this._namedStyles.get(ss.styleName());
		if (style == null) {
			return false;
		}
		
		return !Strings.isNullOrEmpty(style._verticalCombine);
	}
}
