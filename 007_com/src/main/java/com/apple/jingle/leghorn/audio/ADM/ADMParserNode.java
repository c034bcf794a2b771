/*
 * The common type of the ADM objects, giving each one a validate step against the shared
 * LeghornValidationContext whose boolean result says whether the node passed.
 */
package com.apple.jingle.leghorn.audio.ADM;

import com.apple.jingle.leghorn.LeghornValidationContext;

import javax.annotation.Nonnull;

/**
 * An element of the ADM tree built by ADMParser. ADMData.postProcess validates each node once,
 * after parsing and before references are resolved. A node without checks of its own passes.
 */
public interface ADMParserNode
{
	default boolean validate(@Nonnull LeghornValidationContext ctx)
	{
		return true;
	}
}
