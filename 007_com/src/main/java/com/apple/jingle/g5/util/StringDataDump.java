/*
 * Builds an indented, bracketed text dump in a StringWriter. A child dump shares its parent's
 * writer and sits one level deeper: opening it writes "label[" and closing it writes "]" back at
 * the parent's indent. While a child is open the parent refuses writes, so output must nest
 * strictly, and a child must be closed before its parent is used again. Closing the root closes
 * the PrintWriter, and toString returns whatever text has built up so far. The static
 * toString(DataDumpable) runs one dumpable into a fresh root and returns the resulting text.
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
public class StringDataDump implements Closeable, DataDump {
    // Class members
    private static final String indentString = "                                     ";
    /**
     * Spaces per nesting level, so a dump at level 3 indents each line by 6 spaces.
     */
    private static final int indentWidth = 2;

    // Instance members
    @Nonnull private final StringWriter stringWriter;
    @Nonnull private final PrintWriter out;
    /**
     * Null only for the root; close uses this to choose between closing the shared writer and
     * telling the parent its child is done.
     */
    @Nullable private final StringDataDump parent;
    @Nonnegative private final int indentLevel;
    /**
     * The currently open child, if any; while it is non-null, println on this dump throws.
     */
    @Nullable private StringDataDump child;
    private boolean open = true;

    /**
     * Root dump with its own buffer; the PrintWriter is created with auto-flush on, so each
     * println reaches the StringWriter at once.
     */
    public StringDataDump() {
        parent = null;
        indentLevel = 0;
        stringWriter = new StringWriter();
        out = new PrintWriter(stringWriter, true);
    }

    /**
     * Child dumps reuse the parent's writers, so all nested output lands in one buffer in the
     * order it was written.
     */
    private StringDataDump(@Nonnull final StringDataDump parent, @Nonnegative int indentLevel) {
        this.parent = parent;
        this.stringWriter = parent.stringWriter;
        this.out = parent.out;
        this.indentLevel = indentLevel;
    }

    public Level level() {
        return Level.INFO;
    }

    /**
     * Rejects writes while a child is open or after close, then pads by indentLevel * indentWidth
     * spaces before the line.
     */
    private final void println(final String line) {
        if (null != child) {
            throw new IllegalStateException("Cannot write to parent DataDump while child is open");
        }
        if (!open) {
            throw new IllegalStateException("Cannot write to closed DataDump");
        }

        int toIndent = indentLevel * indentWidth;

        // Copies the indent in slices no longer than indentString, so depths whose indent exceeds
        // that string still work.
        while (toIndent > 0) {
            final int toWrite = Math.min(toIndent, indentString.length());
            out.print(indentString.substring(0, toWrite));
            toIndent -= toWrite;
        }

        out.println(line);
    }

    @Nonnull
    public StringDataDump child(@Nonnull Class<?> childLabel) {
        return child(childLabel.getSimpleName());
    }

    @Nonnull
    public StringDataDump child(@Nonnull String childLabel) {
        // Write label and open bracket
        println(childLabel + "[");
        // The label is printed before child is set, because println throws once child is non-null.
        child = new StringDataDump(this, indentLevel + 1);
        return child;
    }

    @Override
    public String toString() {
        return stringWriter.toString();
    }

    /**
     * If a dump is collected while still open, it is closed then; for a child this also writes the
     * parent's closing "]".
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        this.close();
    }

    /**
     * Clears child before printing "]" because println would otherwise throw. The bracket lands at
     * this dump's indent, lined up with the label. If no child is open, nothing is written.
     */
    private void handleChildClose() {
        if (null != child) {
            child = null;
            println("]");
        }
    }

    /**
     * The open flag makes repeated close calls do nothing after the first.
     */
    @Override
    public void close() {
        if (open) {
            if (null == parent) {
                out.close();
            } else {
                parent.handleChildClose();
            }
            open = false;
        }
    }

    /**
     * A flag entry prints only the bare key when true and nothing when false.
     */
    @Nonnull
    public DataDump write(@Nonnull String key, boolean booleanValue) {
        if (booleanValue) {
            println(key);
        }
        return this;
    }

    /**
     * A null value is left out entirely.
     */
    @Nonnull
    public final DataDump write(@Nonnull String key, @Nullable Object value) {
        return write(key, (null != value), value);
    }

    @Nonnull
    public DataDump write(@Nonnull String key, boolean condition, @Nullable Object value) {
        if (condition) {
            println(key + ": " + value);
        }
        return this;
    }

    /**
     * A null or empty collection writes nothing at all.
     */
    public DataDump write(@Nonnull String key, @Nullable Collection<?> values) {
        if (values != null && !values.isEmpty()) {
            return write(key, true, values);
        } else {
            return this;
        }
    }

    /**
     * Elements are numbered from 1 inside a bracketed block. For key "xs" and ["a", null], this
     * gives "xs[", "  1: a", "  2: null", "]". With condition true and an empty collection, only
     * the brackets are written. The finally clause closes the child even if a write throws, so
     * this dump stays writable.
     */
    public DataDump write(@Nonnull String key, boolean condition, @Nullable Collection<?> values) {
        if (condition && null != values) {
            final DataDump child = child(key);
            try {
                int idx = 0;
                for (Object v: values) {
                    idx++;
                    child.write(Integer.toString(idx), true, v);
                }
            } finally {
                child.close();
            }
            return this;
        }
        return this;
    }

    @Nonnull
    public final DataDump dump(@Nonnull String key, @Nullable DataDumpable value) {
        return dump(key, (null != value), value);
    }

    /**
     * With condition true but a null value, an empty "key[" "]" block is still written.
     */
    @Nonnull
    public DataDump dump(@Nonnull String key, boolean condition, @Nullable DataDumpable value) {
        if (condition) {
            final StringDataDump child = child(key);
            try {
                if (null != value) {
                    value.dumpData(child);
                }
            } finally {
                child.close();
            }
        }
        return this;
    }

    public DataDump dump(String key, Collection<? extends DataDumpable> values) {
        if (values != null && !values.isEmpty()) {
            return dump(key, true, values);
        } else {
            return this;
        }
    }

    /**
     * Each element is passed to dump(key, value), which skips nulls. The index still counts them,
     * though, so [x, null, y] yields entries "1" and "3".
     */
    public DataDump dump(String key, boolean condition, Collection<? extends DataDumpable> values) {
        if (condition && null != values) {
            final DataDump child = child(key);
            try {
                int idx = 0;
                for (DataDumpable v: values) {
                    idx++;
                    child.dump(Integer.toString(idx), v);
                }
            } finally {
                child.close();
            }
            return this;
        }
        return this;
    }

    @Nonnull
    public static final String toString(@Nonnull DataDumpable dumpable) {
        final StringDataDump dump = new StringDataDump();
        try {
            dumpable.dumpData(dump);
        } finally {
            dump.close();
        }
        return dump.toString();
    }

}
