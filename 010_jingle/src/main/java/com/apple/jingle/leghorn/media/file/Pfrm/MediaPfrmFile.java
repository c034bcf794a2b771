/*
 * Adds no members of its own beyond MediaFileBackedByXmlDescription.
 */
package com.apple.jingle.leghorn.media.file.Pfrm;

import com.apple.jingle.leghorn.media.file.MediaFileBackedByXmlDescription;

public interface MediaPfrmFile
    extends MediaFileBackedByXmlDescription
{
}
