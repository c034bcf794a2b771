/*
 * Implemented by types that add their differences from compareTo to a DataDiffSet under prefix.
 */
package com.apple.jingle.g5.util;

import javax.annotation.Nonnull;

public interface DataDiffable<T extends DataDiffable<?>>
{
    public void diff( @Nonnull DataDiffSet diffs, @Nonnull String prefix, @Nonnull T compareTo );
}
