package com.apple.jingle.g5;

/**
 * Enum for the list of applicable tags to be added by validators
 * to flag warnings, errors or info tags.
 */
public enum GradeTag
{

	/**
	 * Tag for grades relevant to HLS video.
	 */
	hlsVideo,

	/**
	 * Tag for grades relevant to cellular playback.
	 */
	cellular
}
