/*
 * Implemented by objects that write their own state into a DataDump.
 */
package com.apple.jingle.g5.util;

import javax.annotation.Nonnull;

public interface DataDumpable
{
	public void dumpData( @Nonnull DataDump dump );
}
