/*
 * Marker type for a stereoscopic disparity media file described by XML; it adds no members of its
 * own.
 */
package com.apple.jingle.leghorn.media.file.SteroscopicDisparity;

import com.apple.jingle.leghorn.media.file.MediaFileBackedByXmlDescription;

public interface MediaStereocopicDisparityFile extends MediaFileBackedByXmlDescription {


}
