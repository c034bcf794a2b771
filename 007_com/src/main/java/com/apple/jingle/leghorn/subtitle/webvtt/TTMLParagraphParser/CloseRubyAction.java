package com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser;

/**
 * Concrete class for TTMLParState.RUBY_END state handling functionality.
 *
 */
@SuppressWarnings("javadoc")
public class CloseRubyAction extends AbstractBaseAction
{

    /**
     * Handles the token that follows a ruby end tag.
     */
    @Override
    public TTMLParState HandleNode(TTMLCursorAdaptor cursor, TTMLParState currentState) throws TTMLException
    {
        TTMLParState nextState = cursor.mapToState();
        
        log.debug(cursor); log.debug("Transition:" + currentState + "->" + nextState);
    
        // Pops the style pushed when the ruby opened, before any style for the next element is
        // pushed.
        _strategy.PopStyle();

        switch (nextState)
        {
            case SPAN:
            case RUBY:
            case BR:
            case SPAN_END:
            case TEXT:
            case FINISH:
                break;
    
            default:
                throw new TTMLException("Malformed paragraph tag");
        }

        if (nextState == TTMLParState.TEXT)
        {
            // Text after a ruby goes in without break mapping, and the state becomes TEXT whatever
            // AppendText returns.
            _strategy.AppendText(cursor.text());
        }

        if (nextState == TTMLParState.RUBY)
        {
            _strategy.StoreRubyAttributes(cursor.getRubyAttributes());
            _strategy.PushStyle(cursor.style());
        }

        if (nextState == TTMLParState.SPAN)
        {
            _strategy.PushStyle(cursor.style());
        }
        
        return nextState;
    }

    @Override
    public void terminate(TTMLParState currentState) throws TTMLException
    {
        // FIXME - need to see if any text left to process here
    }

}
