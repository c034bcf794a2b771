/*
 * Holds a PID and an offset, and has a parse that does nothing for subclasses to override. Nothing
 * in this class sets the offset.
 */
package com.apple.jingle.leghorn.mpeg2.ts;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.IOException;

import javax.annotation.Nonnull;

public class TransportStreamPayload {
  protected long pid;
  protected long offset;

  public TransportStreamPayload(long pid) {
    this.pid = pid;
  }

  public TransportStreamPayload() {

  }

  /**
   * Reads nothing and leaves the input position unchanged.
   */
  public void parse(@Nonnull LeghornValidationContext ctx, SeekableDataInput sdi) throws IOException {

  }

  public long getPid() {
    return pid;
  }
}
