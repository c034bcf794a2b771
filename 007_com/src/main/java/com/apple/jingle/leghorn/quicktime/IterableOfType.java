/*
 * Filters any Iterable down to the elements that are instances of one Class, casting each one to
 * that type as iteration reaches it; each iterator() call starts a new pass over the wrapped
 * iterable.
 */
package com.apple.jingle.leghorn.quicktime;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.Nonnull;

/**
 * Used to wrap a collection of heterogeneous types in an Iterable that iterates
 * only over the elements that match the given type
 */
public class IterableOfType<T> implements Iterable<T> {
	private final Iterable<?> wrappedIterable;
	private final Class<T> desiredType;
	
	public IterableOfType(@Nonnull Iterable<?> wrappedIterable, @Nonnull Class<T> desiredType) {
		this.wrappedIterable = wrappedIterable;
		this.desiredType = desiredType;
	}

	public Iterator<T> iterator() {
		return new WrappedIterator();
	}

	private class WrappedIterator implements Iterator<T> {
		private final Iterator<?> wrappedIterator;
		/**
		 * Holds the match that hasNext() found ahead of time; null means nothing is held, and
		 * since isInstance rejects null, null source elements are always skipped.
		 */
		private T nextValue = null;
		
		public WrappedIterator() {
			this.wrappedIterator = wrappedIterable.iterator();
		}
		
		public boolean hasNext() {
			// Skips non-matching elements until a match is held or the source runs out; once a
			// value is held, repeated calls do not advance further.
			while(null == nextValue && wrappedIterator.hasNext()) {
				Object o = wrappedIterator.next();
				if(desiredType.isInstance(o)) {
					nextValue = desiredType.cast(o);
				}
			}
			return null != nextValue;
		}
		
		public T next() {
			if(hasNext()) {
				T next = nextValue;
				nextValue = null;
				return next;
			} else {
				throw new NoSuchElementException();
			}
		}

		/**
		 * Removal goes to the wrapped iterator, so it works only where that iterator supports it.
		 */
		public void remove() {
			wrappedIterator.remove();
		}		
	}
}
