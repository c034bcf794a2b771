package com.apple.jingle.leghorn.scc.bizobjs;

/**
 * This represents a conceptual event to be rendered.
 */
abstract public class ClosedCaptionRenderingEvent
{
	/**
	 * Each subclass supplies its own text; PopOnCaption returns whatever was last set, which may
	 * be null.
	 */
	public abstract String getTextContents();
	
	public abstract String toString();
}
