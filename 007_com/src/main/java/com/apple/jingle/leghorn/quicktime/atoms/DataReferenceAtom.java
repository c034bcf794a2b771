/*
 * Parses a data reference atom: a count, then that many entries, each with a size, a type code, a
 * version and three flag bytes. Each entry becomes an alias, URL or plain reference chosen by its
 * type and parses its own body. The stream is then moved to the entry's declared end. The parsed
 * list is exposed as this atom's children, so the search helpers and type-filtered iteration work
 * over data references.
 */
package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.leghorn.quicktime.Atom;
import com.apple.jingle.leghorn.quicktime.BaseParser;
import com.apple.jingle.leghorn.quicktime.BitstreamReader;
import com.apple.jingle.leghorn.quicktime.Container;
import com.apple.jingle.leghorn.quicktime.Dumpsterable;
import com.apple.jingle.leghorn.quicktime.QTAtom;
import com.apple.jingle.leghorn.quicktime.QtFileCorruptException;
import com.apple.jingle.leghorn.util.KeyValuePair;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.google.common.collect.Iterables;

import java.io.IOException;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;

public class DataReferenceAtom extends QTAtom implements Container
{	
	/**
	 * Unsigned count read from the atom; the list below holds one reference per entry.
	 */
	long 							numberOfEntries;
	List<DataReference>				dataReferences;
	
	/**
	 * Base reference: size and type are filled in by parseAtom before parseDataReference reads the
	 * rest.
	 */
	public class DataReference implements Dumpsterable {
		long 							size;
		String 							type;
		int								version;
		byte[]							flags;
		boolean							selfReference;
				
		public void parseDataReference(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile)
		throws IOException, QtFileCorruptException {
			long offset = movieFile.getFilePointer();
			version = BitstreamReader.readU8(movieFile);
			flags = new byte[3];
			movieFile.readFully(flags);
			// Only the last flag byte is checked: 1 marks a self reference and 0 a plain one,
			// while any other value throws; the first two flag bytes are kept but not checked.
			if (flags[2] == 1)
				selfReference = true;
			else if (flags[2] != 0)
			{
				throw new QtFileCorruptException(MediaValidationCode.FILE_APPEARS_CORRUPT, "Found alis reference where flags were not 0x000000 or 0x000001", offset)
					.put("flags", Long.toHexString(flags[2]));
			}
		}
		public boolean isSelfReference() {
			return selfReference;
		}
		public String toString() {
			return "[" + type + "] " + getProperties().toString();
		}
		public String getType()
		{
			return type;
		}
		@Override
		public List<KeyValuePair> getProperties() {
			List<KeyValuePair> l = new LinkedList<KeyValuePair>();
			l.add(new KeyValuePair("size", size + ""));
			l.add(new KeyValuePair("type", type));
			l.add(new KeyValuePair("version", version + ""));
			l.add(new KeyValuePair("flags", Atom.bytesAsHex(flags)));
			l.add(new KeyValuePair("selfReference", selfReference + ""));
			return l;
		}
	}
	
	/**
	 * Alias reference whose fields are read only when the entry is not a self reference.
	 */
	public class FileSystemAliasDataReference extends DataReference {
		long userType;	/* Type of the referenced file.*/
		int aliasSize;
		int aliasVersion;
		int aliasKind;
		String volumeName;
		Date unknownDate;
		int volumeSignature;
		long numberOfDirectories;
		String fileName;			

		@Override
		public void parseDataReference(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) 
				throws IOException, QtFileCorruptException {
			super.parseDataReference(ctx, quickTimeParser, movieFile);
			// A self reference has no alias body, so nothing past the flags is read.
			if (this.selfReference) return;
			userType = BitstreamReader.readU32(movieFile);
			aliasSize = BitstreamReader.readU16(movieFile);
			aliasVersion = BitstreamReader.readU16(movieFile);
			aliasKind = BitstreamReader.readU16(movieFile);
			// Volume and file names are read through the parser's readString with 31 as the length
			// argument.
			volumeName = quickTimeParser.readString(movieFile, 31);
			volumeSignature = BitstreamReader.readU16(movieFile);
			// Read only to move past it; the value is not stored.
			long volumeType = BitstreamReader.readU16(movieFile);

			// Moves past four bytes so the file name read starts at its field.
			movieFile.seek(movieFile.getFilePointer() + 4); // Skip four bytes before the file name
			this.fileName = quickTimeParser.readString(movieFile, 31);
		}
		public String getFileName() {
			return fileName;
		}
		@Override
		public List<KeyValuePair> getProperties() {
			List<KeyValuePair> l = super.getProperties();
			// Self references list only the base properties, since their alias fields were never
			// read.
			if (!this.selfReference)
			{
			l.add(new KeyValuePair("userType", userType + ""));
			l.add(new KeyValuePair("aliasSize", aliasSize + ""));
			l.add(new KeyValuePair("aliasVersion", aliasVersion + ""));
			l.add(new KeyValuePair("aliasKind", aliasKind + ""));
			l.add(new KeyValuePair("volumeName", volumeName));
			l.add(new KeyValuePair("unknownDate", String.valueOf(unknownDate)));
			l.add(new KeyValuePair("volumeSignature", volumeSignature + ""));
			l.add(new KeyValuePair("fileName", fileName));
			}
			return l;
		}
	
	}
	
	public class UrlDataReference extends DataReference {
		String url;

		@Override
		public void parseDataReference(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) 
				throws IOException, QtFileCorruptException {
			super.parseDataReference(ctx, quickTimeParser, movieFile);
			if (this.selfReference) return;
			// The URL is read as a null-terminated string; self references leave it null, which
			// then shows as null in the properties.
			url = quickTimeParser.readCString(movieFile);
		}
		
		public String getUrl() {
			return url;
		}

		@Override
		public List<KeyValuePair> getProperties() {
			List<KeyValuePair> l = super.getProperties();
			l.add(new KeyValuePair("url", url + ""));
			return l;
		}
	}

	@Override
	public void parseAtom(LeghornValidationContext ctx, BaseParser quickTimeParser, SeekableDataInput movieFile) 
    	throws IOException, QtFileCorruptException {
    	super.parseAtom(ctx, quickTimeParser, movieFile);
		numberOfEntries = BitstreamReader.readU32(movieFile);
		this.dataReferences = new LinkedList<DataReference>();
		for (int i = 0; i < numberOfEntries; i++)
		{
			long startFilePointer = movieFile.getFilePointer();
			long refSize = BitstreamReader.readU32(movieFile);
			String refType = BitstreamReader.readFourCC(movieFile);
			DataReference ref;
			// The type code picks the class: alis and url (with a trailing space) get their own
			// parsers, and any other code keeps just the base fields.
			if (refType.equals("alis"))
			{
				ref = new FileSystemAliasDataReference();
				ref.size = refSize;
				ref.type = refType;				
			}
			else if (refType.equals("url "))
			{
				ref = new UrlDataReference();
				ref.size = refSize;
				ref.type = refType;				
			}
			else
			{
				ref = new DataReference();
				ref.size = refSize;
				ref.type = refType;				
			}
			ref.parseDataReference(ctx, quickTimeParser, movieFile);
			this.dataReferences.add(ref);
			// Seeking to the entry's start plus its size moves to the next entry however many
			// bytes the parse read: an entry at 100 with size 12 leaves the next read at 112.
			movieFile.seek(startFilePointer + refSize);
		}
	}
	
	public <T> List<T> findChildrenOfType(@Nonnull Class<T> clazz, boolean recurse)
	{
		// Searching is delegated to Searcher with this atom as the root.
		return Searcher.findChildrenOfType(clazz, recurse, this);
	}
	
	public <T> T findSingleChildOfType(@Nonnull Class<T> clazz, boolean recurse, boolean failOnZero)
	{
		return Searcher.findSingleChildOfType(clazz, recurse, failOnZero, true, this);
	}

	/**
	 * Returns the field itself, so it is null before parseAtom and changes made by callers show in
	 * this atom.
	 */
	public List<? extends DataReference> getChildren() {
		return dataReferences;
	}

	@Override
	public <T> Iterable<T> getChildren(@Nonnull Class<T> ofType) {
		assert(null != ofType) : "Child type is a required parameter";
		// Returns a Guava filtered view over the references, keeping only instances of the given
		// class.
		return Iterables.filter(getChildren(), ofType);
	}
	
	@Override
	public List<KeyValuePair> getProperties() {
		List<KeyValuePair> l = super.getProperties();
		l.add(new KeyValuePair("numberOfEntries", numberOfEntries + ""));
		return l;
	}
}
