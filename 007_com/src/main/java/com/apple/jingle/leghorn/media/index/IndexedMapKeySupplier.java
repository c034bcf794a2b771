package com.apple.jingle.leghorn.media.index;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Implemented by class which encapsulates an IndexKey
 * 
 *  in order to identify the possible keys with which it can be cataloged.
 */
public interface IndexedMapKeySupplier<K extends Serializable> {
 /**
  * The key under which this object is catalogued.
  */
 public @Nonnull IndexedMapKey<K> indexKey ();

}
