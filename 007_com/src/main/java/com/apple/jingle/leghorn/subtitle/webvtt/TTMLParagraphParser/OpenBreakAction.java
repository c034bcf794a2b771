package com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser;

/**
 * Concrete class for TTMLParState.BR state handling functionality.
 *
 */
@SuppressWarnings("javadoc")
public class OpenBreakAction extends AbstractBaseAction
{

    @Override
    public TTMLParState HandleNode(TTMLCursorAdaptor cursor, TTMLParState currentState) throws TTMLException
    {
        TTMLParState nextState = cursor.mapToState();
        
        log.debug(cursor); log.debug("Transition:" + currentState + "->" + nextState);

        // The break is added before the check, so it is already recorded when a malformed br
        // throws.
        _strategy.AddBreak();

        // A br has no content, so its end tag must come next.
        if (nextState != TTMLParState.BR_END)
        {
            throw new TTMLException("Malformed paragraph tag");
        }

        return nextState;
    }

    @Override
    public void terminate(TTMLParState currentState) throws TTMLException
    {
        // FIXME - need to see if any text left to process here
    }

}
