/*
 * Supplies software description results as a collection, declared to throw DescriptionException.
 */
package com.apple.jingle.leghorn.software;

import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.media.MediaDescriptionResult;

import java.util.Collection;

public interface SoftwareDescriptionProvider {

	public Collection<MediaDescriptionResult> softwareDescription() throws DescriptionException;

}
