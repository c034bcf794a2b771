/*
 * Shared contract for metadata block handlers, each of which reads its own block body through
 * checkBlock.
 */
package com.apple.jingle.leghorn.audio.flac.metadata;

import com.apple.jingle.leghorn.audio.helpers.AudioDescriptionException;
import com.apple.jingle.leghorn.audio.provide.BitReader;

import java.io.IOException;

public interface Metadata {

	void checkBlock(BitReader bitReader) throws IOException, AudioDescriptionException;

}
