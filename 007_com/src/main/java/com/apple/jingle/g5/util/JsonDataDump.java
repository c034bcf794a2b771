/*
 * Builds JSON text into one StringWriter that is shared by a root dump and all of its nested
 * children. Each child writes through the same PrintWriter, one indent level deeper, and keeps its
 * own closing bracket. While a child is open its parent rejects writes, so scopes must be closed
 * innermost first. println manages commas, newlines and tab indentation, and close writes the
 * closing bracket. easyToRead switches between indented and compact output.
 */
package com.apple.jingle.g5.util;

import java.io.Closeable;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collection;
import java.util.logging.Level;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

@NotThreadSafe
public class JsonDataDump implements Closeable, DataDump
{
    /**
     * println and close write this string in chunks, so nesting deeper than 16 levels is still
     * fully indented.
     */
    private static final String indentString = "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t"; //Up to 16 indent characters per write
    private static final int indentWidth = 1;

    @Nonnull
    private final StringWriter stringWriter;
    @Nonnull
    private final PrintWriter out;
    @Nullable
    private final JsonDataDump parent;
    @Nonnegative
    private final int indentLevel;
    @Nullable
    private JsonDataDump child;
    /**
     * Holds the bracket that ends this scope: "}" for objects and the root, "]" for arrays.
     */
    private final String closingPrefix;

    private boolean open = true;

    /**
     * Stays true until the first entry is written. It decides whether a comma is needed and
     * whether close starts a new line.
     */
    private boolean first = true;
    private final boolean easyToRead;


    public JsonDataDump()
    {
        this( true );
    }

    /**
     * The root prints "{" right away and starts at indent level 1, so its entries are indented by
     * one tab.
     */
    public JsonDataDump( boolean easyToRead )
    {
		parent = null;
		indentLevel = indentWidth;
		closingPrefix = "}";
		this.easyToRead = easyToRead;
		stringWriter = new StringWriter();
		out = new PrintWriter( stringWriter, true );
		out.print( "{" );
    }

    /**
     * A child shares the parent's writers, so its text goes straight into the same buffer at the
     * current position.
     */
    private JsonDataDump( @Nonnull JsonDataDump parent, @Nonnegative int indentLevel, String closingPrefix )
	{
		this.parent = parent;
		this.stringWriter = parent.stringWriter;
		this.out = parent.out;
		this.indentLevel = indentLevel;
		this.closingPrefix = closingPrefix;
		this.easyToRead = parent.easyToRead;
	}

    private final void assertOpen()
	{
		// The child field stays set until that child's close calls handleChildClose.
		if ( null != child ) throw new IllegalStateException( "Cannot write to parent DataDump while child is open" );
		if ( !open ) throw new IllegalStateException( "Cannot write to closed DataDump" );
	}

    @Nonnull
    private static final String toString( @Nonnull String value )
    {
    	// Backslashes are escaped before quotes so the added escape characters are not doubled.
    	// Example: a"b\ becomes "a\"b\\".
    	return '"' + value.replace( "\\", "\\\\" ).replace( "\"", "\\\"" ) + '"'; //TODO escape any illegal characters?
    }

    private final void println( @Nullable String key, String value )
	{
    	assertOpen();

    	// The first entry gets only a newline (pretty mode) or nothing, and every later entry is
    	// preceded by a comma.
    	if ( easyToRead ) {
	    	if ( first ) {
	    		out.println();
	    		first = false;
	    	} else
	    		out.println( "," );
    	} else {
	    	if ( first ) {
	    		first = false;
	    	} else
	    		out.print( "," );
    	}

    	if ( easyToRead ) {
	    	// Indent width is indentLevel * indentWidth tabs, for example two tabs for a child of
	    	// the root.
	    	int toWrite, toIndent = indentLevel * indentWidth;

	    	while( toIndent > 0 ) {
	    		out.print( indentString.substring( 0, toWrite = Math.min( toIndent, indentString.length() )));
	    		toIndent -= toWrite;
	    	}
    	}

    	// A null key marks an array element, which is written as a bare value.
    	if ( null != key ) {
        	if ( easyToRead )
        		out.print( toString( key ) + ": " + value );
        	else
        		out.print( toString( key ) + ":" + value );
    	} else
    		out.print( value );
	}

    @Override
    @Nonnull
    public JsonDataDump child( @Nonnull Class<?> childLabel )
	{
    	return child( childLabel.getSimpleName() );
	}

    @Nonnull
    private JsonDataDump child( @Nullable String childLabel, String prefix, String suffix )
    {
    	println( childLabel, prefix );
    	// The parent writes the label and the opening bracket as one of its own entries, then
    	// hands off to a child one level deeper. Example: child("x") on the root prints "x": {.
    	return child = new JsonDataDump( this, indentLevel+1, suffix );
    }

    @Override
    @Nonnull
    public JsonDataDump child( @Nullable String childLabel )
    {
    	return this.child( childLabel, "{", "}" );
    }

    @Override
    @Nonnull
    public final DataDump write( @Nonnull String key, @Nullable Object value ) {
        // A null value is skipped entirely, whereas the three-argument form with condition true
        // prints null.
        return write( key, (null != value), value );
    }

    @Override
    @Nonnull
    public final DataDump dump( @Nullable String key, @Nullable DataDumpable value ) {
        return dump( key, (null != value), value );
    }

    @Override
    @Nonnull
    public DataDump write( @Nonnull String key, boolean booleanValue ) {
        println( key, Boolean.toString( booleanValue ));
        return this;
    }

	@Override
	@Nonnull
	public DataDump write( @Nullable String key, boolean condition, @Nullable Object value )
	{
        if ( condition ) {
        	// Booleans and Numbers are written unquoted; everything else is written as its
        	// toString, quoted and escaped.
        	if ( null == value ) println( key, "null" );
            else if ( value instanceof Boolean ) println( key, value.toString() );
            else if ( value instanceof Number ) println( key, value.toString() );
            else println( key, toString( value.toString() ));
        }

        return this;
    }

    @Override
    public DataDump write( @Nonnull String key, @Nullable Collection<?> values )
    {
    	// A null or empty collection is omitted. The conditional form with condition true still
    	// writes an empty "[]".
    	if ( null == values || values.isEmpty() ) return this;
    	return write( key, true, values );
    }

    @Override
    public DataDump write( @Nonnull String key, boolean condition, @Nullable Collection<?> values )
    {
    	if ( !condition || null == values ) return this;

    	// Each element is written into an array child with a null key, so it appears without a
    	// label.
    	final JsonDataDump child = child( key, "[", "]" );
    	try {
    		for ( Object v : values )
    			child.write( null, true, v );
    		return this;
    	} finally {
    		// The finally block closes the array even if an element throws, which lets the parent
    		// accept writes again.
    		child.close();
    	}
    }

    @Override
	@Nonnull
	public DataDump dump( @Nullable String key, boolean condition, @Nullable DataDumpable value )
	{
        if ( condition ) {
            final JsonDataDump child = child( key );
            try {
	            // With condition true, a null value still produces an empty object.
	            if ( null != value ) value.dumpData( child );
            } finally {
            	child.close();
            }
        }

        return this;
    }

    @Override
    public String toString() {
        // Returns the text written so far; the JSON is complete only after the root has been
        // closed.
        return stringWriter.toString();
    }

    @Override
	protected void finalize() throws Throwable
	{
    	super.finalize();
    	// Garbage collection of a dump that was never closed writes its closing bracket.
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
		// The open flag makes repeated close calls do nothing.
		if ( open ) {
	    	// An empty scope gets its bracket right after the opening one, for example {}. A
	    	// non-empty pretty scope gets a newline, then an indent one level shallower than its
	    	// entries, then the bracket.
	    	if ( !first ) {
		    	if ( easyToRead ) {
			    	out.println();

			    	if ( null != closingPrefix ) {
				    	int toWrite, toIndent = (indentLevel-1) * indentWidth;
				    	while( toIndent > 0 ) {
				    		out.print( indentString.substring( 0, toWrite = Math.min( toIndent, indentString.length() )));
				    		toIndent -= toWrite;
				    	}

				    	out.print( closingPrefix );
			    	}
		    	} else
		    		out.print( closingPrefix );
	    	} else if ( null != closingPrefix ) {
	    		out.print( closingPrefix );
	    	}

	    	// Only the root closes the PrintWriter; a child just clears its parent's open-child
	    	// marker.
	    	if ( null == parent )
	    		out.close();
	    	else
	    		parent.handleChildClose();

	    	open = false;
		}
	}

    @Override
    public DataDump dump( @Nonnull String key, @Nullable Collection<? extends DataDumpable> values )
    {
    	if ( null == values || values.isEmpty() ) return this;
    	return dump( key, true, values );
    }

    @Override
    public DataDump dump( @Nonnull String key, boolean condition, @Nullable Collection<? extends DataDumpable> values )
    {
    	if ( !condition || null == values ) return this;

    	final JsonDataDump child = child( key, "[", "]" );
    	try {
    		for ( DataDumpable v : values )
    			child.dump( null, v );
    		return this;
    	} finally {
    		child.close();
    	}

    }

    @Nonnull
    public static final String toString( @Nonnull DataDumpable dumpable )
    {
    	// Uses the indented form.
    	final JsonDataDump dump = new JsonDataDump();
    	try {
    		dumpable.dumpData( dump );
    	} finally {
    		dump.close();
    	}
    	return dump.toString();
    }

	@Override
	public Level level()
	{
		return Level.INFO;
	}
}
