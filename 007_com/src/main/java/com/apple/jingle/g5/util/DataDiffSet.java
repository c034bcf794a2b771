/*
 * Collects DataDiff entries in insertion order. The test methods compare a pair of values and add
 * a diff under the key "prefix.key" (or just key when prefix is null) when they differ. For
 * DataDiffable values, test calls the value's own diff with this set, and that diff adds nested
 * entries back here with the longer prefix.
 */
package com.apple.jingle.g5.util;

import java.util.Iterator;
import java.util.LinkedList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DataDiffSet implements DataDumpable, Iterable<DataDiff>
{
    private final LinkedList<DataDiff> diffs = new LinkedList<DataDiff>();

    @Nonnull
    public DataDiffSet add( @Nonnull DataDiff diff ) {
        diffs.add( diff );
        return this;
    }

    @Nonnull
    public DataDiffSet test( @Nullable String prefix, @Nonnull String key, @Nullable Object value1, @Nullable Object value2 )
    {
        // Differences are decided by value1.equals; two nulls count as equal, while a null paired
        // with a non-null counts as a difference in either order. Example: test("a", "b", 1, 2)
        // adds a diff with key "a.b".
        if (( null != value1 && !value1.equals( value2 ))
          || ( null == value1 && null != value2 )
          ) {
            add( new DataDiff( null == prefix ? key : ( prefix + "." + key ), value1, value2 ));
        }
        return this;
    }

    @Nonnull
    public <T extends DataDiffable<T>> DataDiffSet test( @Nonnull String prefix, @Nonnull String key, T value1, T value2 )
    {
        // This is a reference check, so the same instance or two nulls add nothing. Exactly one
        // null adds a plain diff; otherwise value1 compares itself to value2, which lets nested
        // objects extend the key path.
        if ( value1 != value2 ) {
            if ( null == value1 || null == value2 )
                add( new DataDiff( null == prefix ? key : ( prefix + "." + key ), value1, value2 ));
            else
                value1.diff( this, null == prefix ? key : ( prefix + "." + key ), value2 );
        }
        return this;
    }

    @Override
    public void dumpData( @Nonnull DataDump dump ) {
        for ( DataDiff diff : diffs ) diff.dumpData( dump );
    }

    @Override
    public Iterator<DataDiff> iterator()
    {
        return diffs.iterator();
    }

    @Override
    public String toString()
    {
        // Renders every diff's entry through StringDataDump.
        return StringDataDump.toString( this );
    }
}
