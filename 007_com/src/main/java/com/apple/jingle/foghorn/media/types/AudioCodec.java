/*
 * Lists the audio codecs as enum constants, with ANY as one more constant.
 */
package com.apple.jingle.foghorn.media.types;

public enum AudioCodec
{
	AAC,
	AC3,
	HEAAC,
	HEAACv2,
	EC3,
	LPCM,
	ANY
}
