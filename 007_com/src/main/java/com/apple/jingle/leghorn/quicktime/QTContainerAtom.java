/*
 * Atom that holds child atoms and answers type searches over them by delegating to
 * Container.Searcher, either over direct children only or recursively. validateAtomSize checks a
 * child's declared offset and size against this container's own span. When the size is zero or
 * runs past the container end, it records a FILE_APPEARS_CORRUPT issue and returns a size clamped
 * to the container end, so the caller can go on with a usable length.
 */
package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.media.MediaUtil;
import com.apple.jingle.leghorn.media.MediaValidationCode;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.google.common.collect.Iterables;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class QTContainerAtom extends QTAtom implements Container {
	/**
	 * Children in the order they are added; getChildren returns this list itself, not a copy.
	 */
	protected List<Atom> atoms = new ArrayList<Atom>();

	@Override
	public List<? extends Atom> getChildren() {
		return atoms;
	};

	@Override
	public <T> Iterable<T> getChildren(@Nonnull Class<T> ofType) {
		assert null != ofType : "Child type is a required parameter";
		return Iterables.filter(getChildren(), ofType);
	}

	public <C extends Atom> List<C> findChildren(@Nonnull Class<C> clazz, Container.Searcher.Option... options) {
		boolean recurse = false;
		// FAIL_ON_MULTIPLE and FAIL_ON_ZERO are accepted but change nothing for a list search;
		// only RECURSE affects the result.
		for (final Container.Searcher.Option op : options) {
			switch (op) {
			case FAIL_ON_MULTIPLE:
			case FAIL_ON_ZERO:
				break;
			case RECURSE:
				recurse = true;
				break;
			default:
				throw new IllegalArgumentException(op.name());
			}
		}
		return Container.Searcher.findChildrenOfType(clazz, recurse, this);
	}

	public <C extends Atom> C findChild(@Nonnull Class<C> clazz, Container.Searcher.Option... options) {
		boolean recurse = false;
		boolean failOnZero = false;
		boolean failOnMultiple = false;
		// Each option sets one flag, so a repeated option is harmless. With no options, only
		// direct children are searched and neither failure flag is set.
		for (final Container.Searcher.Option op : options) {
			switch (op) {
			case FAIL_ON_MULTIPLE:
				failOnMultiple = true;
				break;
			case FAIL_ON_ZERO:
				failOnZero = true;
				break;
			case RECURSE:
				recurse = true;
				break;
			default:
				throw new IllegalArgumentException(op.name());
			}
		}
		return Container.Searcher.findSingleChildOfType(clazz, recurse, failOnZero, failOnMultiple, this);
	}

	@Override
	public <T> List<T> findChildrenOfType(@Nonnull Class<T> clazz, boolean recurse) {
		return Container.Searcher.findChildrenOfType(clazz, recurse, this);
	}

	@Override
	public <T> T findSingleChildOfType(@Nonnull Class<T> clazz, boolean recurse, boolean failOnZero) {
		// failOnMultiple is always true here, while findChild sets it only when FAIL_ON_MULTIPLE
		// is passed.
		return Container.Searcher.findSingleChildOfType(clazz, recurse, failOnZero, true, this);
	}

	@Override
	public String toString() {
		return "[" + atomType + "]";
	}

	/**
	 * Helper to add a validation issue and update the size when validating for particular sub atom sizes
	 * 
	 * @param ctx
	 * @param movieFile
	 * @param atomType
	 * @param offset
	 * @param size
	 * @param type
	 * @return the corrected size
	 * @throws IOException
	 */
	protected long validateAtomSize(@Nonnull LeghornValidationContext ctx, @Nonnull SeekableDataInput movieFile,
			@Nonnull String atomType, long offset, long size, String type) throws IOException {
		// A zero size is checked first, so it is reported even when the offset lies inside the
		// container. Overrun example: for a container at 100 of size 50, a child at 120 of size 40
		// ends at 160, which is past 150, so the issue is added and 30 is returned.
		if (size == 0) {
			String msg = atomType + " @ " + offset + " has size = " + size + " bytes (" + type
					+ "), atom size cannot be 0.";
			size = addValidationAndGetUpdatedSize(ctx, movieFile, offset, size, msg);
		} else if (offset + size > this.offset + this.size) {
			String msg = atomType + " @ " + offset + " of " + size + " bytes (" + type + ") goes beyond file end ("
					+ (this.offset + this.size - offset) + ")";
			size = addValidationAndGetUpdatedSize(ctx, movieFile, offset, size, msg);
		}
		return size;
	}

	private long addValidationAndGetUpdatedSize(@Nonnull LeghornValidationContext ctx,
			@Nonnull SeekableDataInput movieFile, long offset, long size, String msg) throws IOException {
		// The issue is recorded before size is replaced, so its size entry keeps the declared
		// value, not the clamped one.
		ctx.addIssue(MediaValidationCode.FILE_APPEARS_CORRUPT, ctx.getMediaName(),
				MediaUtil.dictionary.add("errorMessage", msg)
						.add("location", Long.toString(offset))
						.add("size", Long.toString(size))
						.add("bytesRemaining",
								Long.toString(this.offset + this.size - offset)));
		// The replacement size runs to the end of the container. Example:
		// a container at 100 with size 50 and offset 120 give 30.
		size = this.offset + this.size - offset;
		return size;
	}

}
