package com.apple.jingle.foghorn.media.types;

public enum DisplayAspectRatio
{
	RATIO_16_9,
	RATIO_4_3,
	RATIO_1_1,
}
