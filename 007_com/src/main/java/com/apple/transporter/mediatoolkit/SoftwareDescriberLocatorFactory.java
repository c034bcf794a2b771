/*
 * Turns a URI into a SoftwareDescriberLocationSpec. The spec's file path is the URI's absolute
 * local path, and its tool support is read from the static softwareSupportService field. That
 * field is read on each call, so it must be assigned before specs are used.
 */
package com.apple.transporter.mediatoolkit;

import com.apple.jingle.leghorn.software.SoftwareDescriberLocationSpec;
import com.apple.jingle.leghorn.software.SoftwareDescriberLocationSpecFactory;
import com.apple.jingle.leghorn.software.SoftwareSupportService;

import java.io.File;
import java.net.URI;

public class SoftwareDescriberLocatorFactory implements SoftwareDescriberLocationSpecFactory {

  public static SoftwareSupportService softwareSupportService;
  
  @Override
  public SoftwareDescriberLocationSpec createLocationSpec(URI uri) {

    return new SoftwareDescriberLocationSpec(){
      public SoftwareSupportService getToolSupport() {
        return lookupToolSupport();
      }

      public String getSoftwareFilePath(){
        // new File(URI) requires an absolute, hierarchical file-scheme URI and throws
        // IllegalArgumentException for any other.
        return new File(uri).getAbsolutePath();
      }

      public SoftwareSupportService lookupToolSupport() {
        return softwareSupportService;
      }
    };
  }
}
