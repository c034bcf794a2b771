/*
 * Pairs each named sample rate with its frequency in hertz, for example CD is 44100.
 */
package com.apple.jingle.foghorn.media.types;

public enum AudioSampleRate
{
	LPCM (48000L),
	CD	 (44100L)	;
	private Long hertz;
	private AudioSampleRate(Long hz) { hertz = hz; }
	public Long getHertz() { return hertz; }
}
