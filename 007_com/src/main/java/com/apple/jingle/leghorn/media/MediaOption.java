/*
 * Lets an option decide from the given media properties whether it is enabled.
 */
package com.apple.jingle.leghorn.media;

import javax.annotation.Nonnull;

public interface MediaOption
{
	boolean isEnabled(@Nonnull MediaProperties context);
}
