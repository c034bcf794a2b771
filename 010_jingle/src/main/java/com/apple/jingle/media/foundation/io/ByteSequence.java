/*
 * Marker type for DataInput sources; it adds no methods of its own.
 */
package com.apple.jingle.media.foundation.io;

import java.io.DataInput;

public interface ByteSequence
    extends DataInput
{
}
