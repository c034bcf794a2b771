/*
 * Three loudness grade constants: STEREO, SURR_51 and SURR_71, in declaration order.
 */
package com.apple.jingle.g5;

public enum LoudnessGrade {
	STEREO,
	SURR_51,
	SURR_71
}
