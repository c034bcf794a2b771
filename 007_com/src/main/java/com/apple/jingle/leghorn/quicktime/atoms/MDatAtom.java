package com.apple.jingle.leghorn.quicktime.atoms;

import com.apple.jingle.leghorn.quicktime.Atom;

/**
 * The movie data ('mdat') atom. Its bytes are the samples, which the sample tables point into,
 * so nothing is read here.
 */
public class MDatAtom extends Atom {
}
