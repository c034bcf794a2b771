/*
 * Flattens dumped data into one insertion-ordered map of dotted keys, shared by the root and all
 * of its children. A child prefixes keys with its label followed by ".", and collection elements
 * get 1-based index keys. As in JsonDataDump, a parent refuses writes while a child is open. The
 * flat map is also used to compare two DataDumpables key by key into a DataDiffSet and to copy
 * entries into a SimpleDictionary.
 */
package com.apple.jingle.g5.util;

import com.apple.jingle.leghorn.media.validator.SimpleDictionary;

import java.io.Closeable;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

@NotThreadSafe
public class MapDataDump implements Closeable, DataDump, DataDiffable<MapDataDump>
{
    @Nonnull
    private final Map<String, Object> map;
    @Nullable
    private final MapDataDump parent;
    @Nullable
    private MapDataDump child;
    private final String prefix;

    private boolean open = true;


    public MapDataDump()
    {
		parent = null;
		map = new LinkedHashMap<String, Object>();
		// The root prefix is empty, so top-level keys are stored unchanged.
		prefix = "";
    }

    private MapDataDump( @Nonnull MapDataDump parent, @Nonnull String prefix )
	{
		this.parent = parent;
		this.map = parent.map;
		this.prefix = prefix;
	}

    private final void put( @Nonnull String key, @Nullable Object value )
	{

		if ( null != child ) throw new IllegalStateException( "Cannot write to parent DataDump while child is open" );
		if ( !open ) throw new IllegalStateException( "Cannot write to closed DataDump" );

		// Example: the root opens child("A"), that opens child("b"), and writing "c" stores the
		// key "A.b.c". Writing a repeated key replaces its value but keeps its original position
		// in the map.
		map.put( prefix + key, value );
	}

    @Override
    @Nonnull
    public MapDataDump child( @Nonnull Class<?> childLabel )
	{
    	return this.child( childLabel.getSimpleName() );
	}

    @Override
    @Nonnull
    public MapDataDump child( @Nonnull String childLabel )
    {
    	// The child's prefix includes every enclosing label, so any depth still writes into the
    	// single root map.
    	return (child = new MapDataDump( this, prefix + childLabel + "." ));
    }

    @Override
    @Nonnull
    public final DataDump write( @Nonnull String key, @Nullable Object value ) {
        return write( key, (null != value), value );
    }

    @Override
    @Nonnull
    public final DataDump dump( @Nonnull String key, @Nullable DataDumpable value ) {
        return dump( key, (null != value), value );
    }

    @Override
    @Nonnull
    public DataDump write( @Nonnull String key, boolean booleanValue ) {
    	// The boolean is stored as a Boolean object.
    	put( key, booleanValue );
        return this;
    }

	@Override
	@Nonnull
	public DataDump write( @Nonnull String key, boolean condition, @Nullable Object value )
	{
        if ( condition )
			put( key, value );

        return this; //Fluent return
    }

    @Override
    public DataDump write( @Nonnull String key, @Nullable Collection<?> values )
    {
    	// A null or empty collection adds no keys.
    	if ( null == values || values.isEmpty() ) return this;
    	return write( key, true, values );
    }

    @Override
    public DataDump write( @Nonnull String key, boolean condition, @Nullable Collection<?> values )
    {
    	if ( !condition || null == values ) return this;

		final DataDump child = child( key );
		try {
			int idx = 0;
    		for ( Object v : values )
    			child.write( Integer.toString( ++idx ), v );
    		return this; //Fluent return
    	} finally {
    		child.close();
    	}
    }

    @Override
	@Nonnull
	public DataDump dump( @Nonnull String key, boolean condition, @Nullable DataDumpable value )
	{
        if ( condition ) {
            final MapDataDump child = child( key );
            try {
	            // Unlike the JSON dump, a null value adds no key at all.
	            if ( null != value ) value.dumpData( child );
            } finally {
            	child.close();
            }
        }

        return this; //Fluent return
    }

    @Override
    public String toString() {
        return map.toString();
    }

    @Override
	protected void finalize() throws Throwable
	{
    	super.finalize();
    	close();
	}

	private void handleChildClose()
	{
		if ( null != child ) {
			child = null;
		}
	}

	@Override
	public void close()
	{
		if ( open ) {
	    	// Closing produces no output; it only marks this dump closed and frees the parent for
	    	// writes.
	    	if ( null != parent )
	    		parent.handleChildClose();

	    	open = false;
		}
	}

	@Nonnull
	public Map<String,Object> toMap()
	{
		// Returns the live shared map, so writes made afterwards show up in it.
		return map;
	}

	@Nonnull
	public static final Map<String,Object> toMap( @Nonnull DataDumpable dumpable )
	{
		final MapDataDump dump = new MapDataDump();
    	try {
    		dumpable.dumpData( dump );
    	} finally {
    		dump.close();
    	}
    	return dump.toMap();
	}

	/**
	 * Dumps both values into fresh maps and compares the two maps key by key.
	 */
	public static final <D extends DataDumpable> void diff( @Nonnull DataDiffSet diffs, @Nonnull String prefix, @Nonnull D v1, @Nonnull D v2 )
	{
		final MapDataDump d1 = new MapDataDump();
		final MapDataDump d2 = new MapDataDump();

		v1.dumpData( d1 );
		v2.dumpData( d2 );

		d1.diff( diffs, prefix, d2 );
	}

	@Override
	public void diff( @Nonnull DataDiffSet diffs, @Nonnull String prefix, @Nonnull MapDataDump compareTo )
	{
		// compareTo's map is copied so that removing matched keys does not change it. The first
		// loop compares each key here with the same key there, treating a missing key as null. The
		// second loop reports keys that exist only in compareTo. Example: {a=1, b=2} against {a=1,
		// c=3} gives diffs for prefix.b (2 vs null) and prefix.c (null vs 3).
		final LinkedHashMap<String, Object> v2 = new LinkedHashMap<String, Object>( compareTo.toMap() );

		for ( Map.Entry<String,Object> entry : this.toMap().entrySet() ) {
			final String key = entry.getKey();
			Object v1Value = entry.getValue(), v2Value = v2.remove(key);
			diffs.test( prefix, key, v1Value, v2Value );
		}

		for ( Map.Entry<String,Object> entry : v2.entrySet() ) {
			final String key = entry.getKey();
			Object v2Value = entry.getValue();
			diffs.test( prefix, key, null, v2Value );
		}
	}

	@Override
	public Level level()
	{
		// Reports FINE, while JsonDataDump reports INFO.
		return Level.FINE;
	}

	@Nonnull
	public SimpleDictionary appendTo( @Nonnull SimpleDictionary dictionary ) {
		for ( Map.Entry<String,Object> entry : map.entrySet() ) {
			// Values are stored as their toString text and nulls as null. The dictionary is
			// reassigned from the return value of each add, and the final result is returned.
			if( null != entry.getValue() )
				dictionary = dictionary.add( entry.getKey(), entry.getValue().toString() );
			else
				dictionary = dictionary.add( entry.getKey(), null );
		}

		return dictionary;
	}

    @Override
    public DataDump dump( @Nonnull String key, @Nullable Collection<? extends DataDumpable> values ) {
    	// A null or empty collection adds no keys.
    	if ( null == values || values.isEmpty() ) return this;
    	return dump( key, true, values );
    }

    @Override
    public DataDump dump( @Nonnull String key, boolean condition, @Nullable Collection<? extends DataDumpable> values )
    {
    	if ( !condition || null == values ) return this;

		final DataDump child = child( key );
		try {
			int idx = 0;
    		for ( DataDumpable v : values )
    			child.dump( Integer.toString( ++idx ), v );
    		return this; //Fluent return
    	} finally {
    		child.close();
    	}
    }
}
