package com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser;

/**
 * Concrete class for TTMLParState.RUBY_TEXT_END state handling functionality.
 *
 */
@SuppressWarnings("javadoc")
public class CloseRubyTextAction extends AbstractBaseAction
{

    @Override
    public TTMLParState HandleNode(TTMLCursorAdaptor cursor, TTMLParState currentState) throws TTMLException
    {
        TTMLParState nextState = cursor.mapToState();
        
        log.debug(cursor); log.debug("Transition:" + currentState + "->" + nextState);

        // The rt must be the last part of a ruby, so the next token has to be the ruby end tag.
        if (nextState != TTMLParState.RUBY_END)
        {
            throw new TTMLException("Malformed paragraph tag");
        }
        
        // The ruby text is stored first, so StoreFullRuby runs after both the base and the text
        // parts are stored.
        _strategy.StoreRubyText();
        _strategy.StoreFullRuby();

        return nextState;
    }

    @Override
    public void terminate(TTMLParState currentState) throws TTMLException
    {
        // FIXME - need to see if any text left to process here
    }

}
