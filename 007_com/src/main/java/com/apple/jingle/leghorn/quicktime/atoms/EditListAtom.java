/*
 * Parses an edit list after the common header that super.parseAtom reads. The body is an entry
 * count followed by fixed-size entries whose width depends on the version, collected into a list
 * of TableEntry. The query methods then answer questions over that list: how many edits are empty,
 * whether every rate is 1.0, and whether the edits form one continuous run. The continuity check
 * climbs to the enclosing track and movie atoms to read both time scales. getProperties and the
 * string methods expose the table for reports.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.quicktime.Atom;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QTContainerAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The edit list ('elst') atom. Each edit maps a span of the track (in the movie time scale) to a
 * media time (in the media time scale); a media time of -1 marks an empty edit. Version 1 atoms
 * store the duration and media time in 64 bits.
 */
public class EditListAtom extends QTAtom
{
	/**
	 * Empty until parseAtom runs. On an unparsed atom numberOfEmpties gives 0, and isNormalRate
	 * and isEditListContinuous give true.
	 */
	private List<TableEntry> table = Collections.emptyList();

	/**
	 * The fields are package-private and filled only by parseAtom; outside callers read them
	 * through the getters.
	 */
	public static class TableEntry
	{
		long trackDuration;
		long mediaTime;
		float mediaRate;

		public long getTrackDuration() { return trackDuration; }

		public long getMediaTime() { return mediaTime; }

		public float getMediaRate() { return mediaRate; }

		public boolean isEmpty() { return mediaTime == -1; }

		@Override
		public String toString()
		{
			return "trackDuration=" + trackDuration + " mediaTime=" + mediaTime + " mediaRate=" + mediaRate;
		}
	}

	@Override
	public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) throws IOException, QtFileCorruptException
	{
		super.parseAtom(ctx, quickTimeParser, movieFile);
		long numberOfEntries = BitstreamReader.readU32(movieFile);
		// Version 1 entries are 8 + 8 + 4 = 20 bytes; any other version is taken as 4 + 4 + 4 = 12
		// bytes.
		int entrySize = getVersion() == 1 ? 20 : 12;
		// Bytes left before the atom end, which is offset + size. For an atom at offset 100 of
		// size 40 with the pointer at 116, 24 bytes remain, enough for two 12-byte entries.
		long remaining = offset + size - movieFile.getFilePointer();
		// The count is checked before anything is allocated, so a corrupt count cannot size the
		// list or drive reads past the atom. The count is below 2^32 and entrySize is at most 20,
		// so the product fits in a long.
		if (numberOfEntries * entrySize > remaining) {
			throw new IOException("Edit list entry count exceeds atom size: " + numberOfEntries);
		}
		table = new ArrayList<TableEntry>((int) numberOfEntries);
		for (long i = 0; i < numberOfEntries; i++)
		{
			TableEntry entry = new TableEntry();
			if (getVersion() == 1) {
				// The media time is read signed so that -1 survives as the empty-edit marker. The
				// duration is read unsigned.
				entry.trackDuration = BitstreamReader.readU64(movieFile);
				entry.mediaTime = BitstreamReader.read64(movieFile);
			} else {
				entry.trackDuration = BitstreamReader.readU32(movieFile);
				entry.mediaTime = BitstreamReader.read32(movieFile);
			}
			entry.mediaRate = BitstreamReader.readFixed32(movieFile);
			table.add(entry);
		}
	}

	public List<TableEntry> getTable()
	{
		return table;
	}

	/**
	 * Counts the entries whose media time is -1; an empty table gives 0.
	 */
	public int numberOfEmpties()
	{
		int empties = 0;
		for (TableEntry entry : table) {
			if (entry.isEmpty()) empties++;
		}
		return empties;
	}

	/**
	 * True when every edit plays at rate 1.0 (empty edits included, whose rate is 1.0 too).
	 */
	public boolean isNormalRate()
	{
		for (TableEntry entry : table) {
			if (entry.mediaRate != 1.0f) return false;
		}
		return true;
	}

	/**
	 * True when the edits play the media as one run: an empty edit only at the start, and each
	 * further edit starting in the media where the one before it ended. Without the movie and media
	 * time scales (an atom not placed in a track) only a single non-empty edit counts as one run.
	 */
	public boolean isEditListContinuous()
	{
		// Zero stands for a time scale that was not found; the loop treats a value of 0 or less as
		// unusable.
		long movieTimeScale = 0;
		long mediaTimeScale = 0;
		// Expects this atom inside an edts inside a trak, whose parent holds the movie header. Any
		// other nesting leaves both scales at 0.
		Atom edts = getParent();
		Atom trak = edts == null ? null : edts.getParent();
		if (trak instanceof QTContainerAtom) {
			MediaHeaderAtom mdhd = ((QTContainerAtom) trak).findSingleChildOfType(MediaHeaderAtom.class, true, false);
			if (mdhd != null) mediaTimeScale = mdhd.getTimeScale();
			if (trak.getParent() instanceof QTContainerAtom) {
				MovieHeaderAtom mvhd = ((QTContainerAtom) trak.getParent()).findSingleChildOfType(MovieHeaderAtom.class, false, false);
				if (mvhd != null) movieTimeScale = mvhd.getTimeScale();
			}
		}

		TableEntry previous = null;
		for (int i = 0; i < table.size(); i++) {
			TableEntry entry = table.get(i);
			if (entry.isEmpty()) {
				// An empty edit at index 0 is skipped and never becomes previous. An empty edit at
				// any later index ends the check with false.
				if (i > 0) return false;
				continue;
			}
			if (previous != null) {
				if (movieTimeScale <= 0 || mediaTimeScale <= 0) return false;
				// Converts the previous edit's duration from the movie time scale to the media
				// time scale, rounded to the nearest unit. With a movie scale of 600 and a media
				// scale of 48000, an edit at media time 0 lasting 1200 ends at 0 + 1200 * 48000 /
				// 600 = 96000, so the next edit must start at 96000.
				long previousEnd = previous.mediaTime + Math.round(previous.trackDuration * (double) mediaTimeScale / movieTimeScale);
				if (entry.mediaTime != previousEnd) return false;
			}
			previous = entry;
		}
		return true;
	}

	public String toDetailedString()
	{
		// Starts with the one-line summary from toString, then adds one indented line per entry.
		StringBuilder sb = new StringBuilder(toString());
		for (TableEntry entry : table) {
			sb.append("\n  ").append(entry);
		}
		return sb.toString();
	}

	@Override
	public List<KeyValuePair> getProperties()
	{
		List<KeyValuePair> l = super.getProperties();
		// The count comes first, then one property per entry, so a three-edit list gives
		// numberOfEntries followed by entry 0, entry 1 and entry 2.
		l.add(new KeyValuePair("numberOfEntries", table.size()));
		for (int i = 0; i < table.size(); i++) {
			l.add(new KeyValuePair("entry " + i, table.get(i).toString()));
		}
		return l;
	}

	@Override
	public String toString()
	{
		return "[" + atomType + "] entries=" + table.size();
	}
}
