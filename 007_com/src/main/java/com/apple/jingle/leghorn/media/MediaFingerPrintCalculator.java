/*
 * Collects keyed string components through chained add calls, then yields a fingerprint or its
 * string form.
 */
package com.apple.jingle.leghorn.media;

import javax.annotation.Nonnull;

public interface MediaFingerPrintCalculator
{
	@Nonnull MediaFingerPrintCalculator add(@Nonnull String key, @Nonnull String componentData);
	@Nonnull MediaFingerPrint calculateFingerPrint();
	@Nonnull String calculate();
}
