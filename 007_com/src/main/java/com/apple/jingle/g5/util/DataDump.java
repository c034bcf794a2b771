/*
 * Writes named values into a hierarchical sink. write stores plain values or collections, dump
 * nests a DataDumpable under a key, and child opens a named nested scope that close ends.
 * Overloads with a boolean write nothing when it is false. Each writer returns a DataDump so calls
 * can be chained. level reports a java.util.logging level.
 */
package com.apple.jingle.g5.util;

import java.io.Closeable;
import java.util.Collection;
import java.util.logging.Level;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface DataDump extends Closeable
{
	@Nonnull
    public Level level();

	@Nonnull
	public DataDump child( @Nonnull Class<?> childLabel );
	@Nonnull
	public DataDump child( @Nonnull String childLabel );

	@Nonnull
	public DataDump write( @Nonnull String key, @Nullable Object value );
	@Nonnull
	public DataDump write( @Nonnull String key, @Nullable Collection<?> values );
	@Nonnull
	public DataDump write( @Nonnull String key, boolean booleanValue );
	@Nonnull
	public DataDump write( @Nonnull String key, boolean condition, @Nullable Object value );
	@Nonnull
	public DataDump write( @Nonnull String key, boolean condition, @Nullable Collection<?> values );

	@Nonnull
	public DataDump dump( @Nonnull String key, @Nullable DataDumpable value );
	@Nonnull
	public DataDump dump( @Nonnull String key, @Nullable Collection<? extends DataDumpable> values );
	@Nonnull
	public DataDump dump( @Nonnull String key, boolean booleanValueCondition, @Nullable DataDumpable value );
	@Nonnull
	public DataDump dump( @Nonnull String key, boolean condition, @Nullable Collection<? extends DataDumpable> values );

	@Override
	public void close();
}
