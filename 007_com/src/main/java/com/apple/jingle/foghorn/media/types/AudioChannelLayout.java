package com.apple.jingle.foghorn.media.types;

public enum AudioChannelLayout
{
	SURROUND_5_1(),
	STEREO(),
	/**
	 * Still two channels, like STEREO, but carried as a matrix encoding.
	 */
	MATRIX_STEREO(), // Lt and Rt encoded
}
