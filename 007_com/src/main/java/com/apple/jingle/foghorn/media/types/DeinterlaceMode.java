package com.apple.jingle.foghorn.media.types;

public enum DeinterlaceMode
{
	NONE, // do not deinterlace, eg. progressive input.
	IVT, // inverse telecine
	DEINTERLACE, // deinterlace a video that is known to be interlaced
}
