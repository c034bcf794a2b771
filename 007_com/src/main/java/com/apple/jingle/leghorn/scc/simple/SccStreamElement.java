package com.apple.jingle.leghorn.scc.simple;

/**
 * This abstraction represents one of:
 * 
 * 1. Instructions to render text (plain text or diacriticals).
 * 2. Preamble instructions to render specific positions.
 *
 */
public interface SccStreamElement
{
}
