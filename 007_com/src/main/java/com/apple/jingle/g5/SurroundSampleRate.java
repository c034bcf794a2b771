/*
 * Three sample rate constants, each holding its rate in hertz.
 */
package com.apple.jingle.g5;

public enum SurroundSampleRate{
	
	DolbySampleRate48(48000),
	DolbySampleRate441(44100),
	DolbySampleRate32(32000);
	private int _rate;
	SurroundSampleRate(int rate){
		_rate=rate;
	}
	/**
	 * Package-private accessor; for example DolbySampleRate441 returns 44100.
	 */
	int value(){
		return _rate;
	}

}
