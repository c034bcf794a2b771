package com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser;

/**
 * Concrete class for TTMLParState.RUBY_BASE state handling functionality.
 *
 */
@SuppressWarnings("javadoc")
public class OpenRubyBaseAction extends AbstractBaseAction
{

    /**
     * The base must hold text directly; a nested element or an empty rb throws.
     */
    @Override
    public TTMLParState HandleNode(TTMLCursorAdaptor cursor, TTMLParState currentState) throws TTMLException
    {
        TTMLParState nextState = cursor.mapToState();
        
        log.debug(cursor); log.debug("Transition:" + currentState + "->" + nextState);

        if (nextState == TTMLParState.TEXT)
        {
            // A refused append keeps the state at RUBY_BASE, where the following end tag then
            // throws.
            if (!_strategy.AppendText(cursor.text()))
            {
                nextState = currentState;
            }
        }
        else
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
