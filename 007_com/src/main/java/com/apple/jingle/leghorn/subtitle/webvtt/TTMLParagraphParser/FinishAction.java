package com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser;

/**
 * Dummy class for TTMLParState.FINISH state handling functionality.
 *
 */
public class FinishAction extends AbstractBaseAction
{

    /**
     * Returns null as the next state; no token is expected once FINISH is current.
     */
    @Override
    public TTMLParState HandleNode(TTMLCursorAdaptor cursor, TTMLParState currentState) throws TTMLException
    {
        // actually - this code should never been reached FIXME.

        return null;
    }

    @Override
    public void terminate(TTMLParState currentState) throws TTMLException
    {
        // FIXME - need to see if any text left to process here
    }

}
