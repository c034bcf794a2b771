/*
 * Turns a URI into a location spec for describing the software there.
 */
package com.apple.jingle.leghorn.software;

import java.net.URI;

public interface SoftwareDescriberLocationSpecFactory {
	public SoftwareDescriberLocationSpec createLocationSpec(URI uri);
}
