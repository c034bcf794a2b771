/*
 * An object that reports its properties as a list of name/value pairs.
 */
package com.apple.jingle.leghorn.quicktime;

import com.apple.jingle.leghorn.util.KeyValuePair;

import java.util.List;

/**
 * Something the atom viewer can show: its properties, one name/value row each.
 */
public interface Dumpsterable {

	List<KeyValuePair> getProperties();
}
