package com.apple.jingle.leghorn.media.feature.quicktime;

import com.apple.jingle.leghorn.media.feature.MediaFeature;

/**
 * MediaFeature that contains data found in quicktime sources
 */
public interface QtFeature
extends MediaFeature
{}
