package com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser;

/**
 * Concrete class for TTMLParState.RUBY_BASE_END state handling functionality.
 *
 */
@SuppressWarnings("javadoc")
public class CloseRubyBaseAction extends AbstractBaseAction
{

    /**
     * Only ruby text may follow a ruby base; any other token throws.
     */
    @Override
    public TTMLParState HandleNode(TTMLCursorAdaptor cursor, TTMLParState currentState) throws TTMLException
    {
        TTMLParState nextState = cursor.mapToState();
        
        log.debug(cursor); log.debug("Transition:" + currentState + "->" + nextState);

        if (nextState != TTMLParState.RUBY_TEXT)
        {
            throw new TTMLException("Malformed paragraph tag");
        }

        // Runs only after the next token is checked, so a malformed sequence stores nothing.
        _strategy.StoreRubyBase();

        return nextState;
    }

    @Override
    public void terminate(TTMLParState currentState) throws TTMLException
    {
        // FIXME - need to see if any text left to process here
    }

}
