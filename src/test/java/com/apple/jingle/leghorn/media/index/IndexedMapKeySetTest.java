/*
 * Clones an index key set holding the source scope, adds the raw scope to the clone, and expects
 * the original's string form, taken before the change, to stay the same.
 */
package com.apple.jingle.leghorn.media.index;

import static org.junit.Assert.assertEquals;

import com.apple.jingle.leghorn.media.feature.MediaScope;

import org.junit.Test;

public class IndexedMapKeySetTest {
    @Test
    public void aKeyAddedToACloneLeavesTheSourceUnchanged() {
        IndexedMapKeySet source = new IndexedMapKeySet().add(MediaScope.indexKeyType, MediaScope.source);
        String before = source.toString();

        source.clone().add(MediaScope.indexKeyType, MediaScope.raw);

        assertEquals(before, source.toString());
    }
}
