/*
 * Root of a parsed movie file. It holds the top-level atoms, the input they came from, that
 * input's byte length and the parser, and answers type searches over the atoms through
 * Container.Searcher. findMovieAtom takes the first top-level moov atom, and getVideoTracks keeps
 * that atom's direct track atoms whose handler subtype is video. getType and toString read the
 * file-type atom, searched for anywhere in the tree. The track atom map is only stored here, so
 * getTrackAtomMap returns null until setTrackAtomMap is called.
 */
package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.leghorn.quicktime.atoms.FileTypeCompatabilityAtom;
import com.apple.jingle.leghorn.quicktime.atoms.HandlerReferenceAtom;
import com.apple.jingle.leghorn.quicktime.atoms.MovieAtom;
import com.apple.jingle.leghorn.quicktime.atoms.TrackAtom;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.google.common.collect.Iterables;

import java.io.File;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class QuickTimeFile implements Container {

	public static enum Type {
		Unknown("binary/octect"), QuickTime("video/quicktime"), MPEG4("video/m4v"), MPEG4Audio("audio/m4a");
		private String mimeType;

		Type(String mimeType) {
			this.mimeType = mimeType;
		}

		public String getMimeType() {
			return mimeType;
		}

		/**
		 * Matching ignores case, and any unlisted type falls back to Unknown. For example,
		 * "VIDEO/QUICKTIME" gives QuickTime and "image/png" gives Unknown.
		 */
		public static Type typeForMimeType(String mimeType) {
			for (Type aType : values()) {
				if (aType.getMimeType().equalsIgnoreCase(mimeType)) {
					return aType;
				}
			}
			return Unknown;
		}
	}

	/**
	 * Top-level atoms in insertion order; getChildren returns this list itself.
	 */
	protected List<Atom> atoms = new LinkedList<Atom>();
	/**
	 * Length in bytes of the file
	 */
	private long length;
	/**
	 * The total number of atoms in the movie file.
	 */
	protected long totalNumberOfAtoms = 0;

	private SeekableDataInput sdi;
	private Map<BigInteger, MediaDescriptionGenerator.TrackAtoms> trackAtomMap;

	private BaseParser parser;

	public QuickTimeFile(BaseParser parser, SeekableDataInput sdi, long length) {
		this.parser = parser;
		this.length = length;
		this.sdi = sdi;
	}

	public SeekableDataInput getSdi() {
		return sdi;
	}

	/**
	 * The location of the parsed input, from its file path (else its name); null when there is no input.
	 */
	public URL getUrl() {
		if (sdi == null) {
			return null;
		}
		try {
			// A FileSeekableDataInput supplies its file path. Any other input supplies its file
			// name, which is then treated as a file path.
			return new File(sdi instanceof FileSeekableDataInput ? ((FileSeekableDataInput) sdi).getFilePath() : sdi.getFileName()).toURI().toURL();
		} catch (MalformedURLException e) {
			// A malformed URL is turned into an unchecked exception, so callers need no
			// checked-exception handling.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public List<? extends Atom> getChildren() {
		return atoms;
	}

	@Override
	public <T> Iterable<T> getChildren(@Nonnull Class<T> ofType) {
		assert null != ofType : "Child type is a required parameter";
		return Iterables.filter(getChildren(), ofType);
	}

	@Override
	public <T> List<T> findChildrenOfType(@Nonnull Class<T> clazz, boolean recurse) {
		return Container.Searcher.findChildrenOfType(clazz, recurse, this);
	}

	@Override
	public <T> T findSingleChildOfType(@Nonnull Class<T> clazz, boolean recurse, boolean failOnZero) {
		return Container.Searcher.findSingleChildOfType(clazz, recurse, failOnZero, true, this);
	}

	public MovieAtom findMovieAtom() {
		List<MovieAtom> possibleMoovAtoms = findChildrenOfType(MovieAtom.class, false);
		// Zero moov atoms throws. When several exist, the first is used without failing, unlike
		// findSingleChildOfType.
		if (possibleMoovAtoms.size() < 1) {
			throw new RuntimeException("Found zero \"moov\" atoms in input");
		}
		return possibleMoovAtoms.get(0);
	}

	public List<TrackAtom> getVideoTracks() {
		List<TrackAtom> tracks = findMovieAtom().findChildrenOfType(TrackAtom.class, false);
		List<TrackAtom> ret = new ArrayList<TrackAtom>();
		for (TrackAtom t : tracks) {
			HandlerReferenceAtom href = t.getMediaAtom().getHandlerReferenceAtom();
			// Each track is expected to yield a media atom with a handler reference atom; a track
			// whose handler subtype is "vide" is kept as video.
			if (href.getSubtype().equals("vide")) {
				ret.add(t);
			}
		}
		return ret;
	}

	public long getLength() {
		return length;
	}

	public Type getType() {
		// Searches recursively and does not fail when the atom is absent, which yields Unknown.
		// findSingleChildOfType still passes failOnMultiple as true.
		FileTypeCompatabilityAtom ftyp = findSingleChildOfType(FileTypeCompatabilityAtom.class, true, false);
		if (null == ftyp) {
			return Type.Unknown;
		}
		return ftyp.getFileType();
	}

	@Override
	public String toString() {
		FileTypeCompatabilityAtom ftyp = findSingleChildOfType(FileTypeCompatabilityAtom.class, true, false);
		if (null == ftyp) {
			return "[qtfile] with no ftyp.";
		}
		return ftyp.toString();
	}

	public BaseParser getParser() {
		return parser;
	}

	public Map<BigInteger, MediaDescriptionGenerator.TrackAtoms> getTrackAtomMap() {
		return trackAtomMap;
	}

	public void setTrackAtomMap(Map<BigInteger, MediaDescriptionGenerator.TrackAtoms> trackAtomMap) {
		this.trackAtomMap = trackAtomMap;
	}
}
