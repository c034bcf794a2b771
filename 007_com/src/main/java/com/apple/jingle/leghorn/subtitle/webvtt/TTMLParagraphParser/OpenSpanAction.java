package com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser;

/**
 * Concrete class for TTMLParState.SPAN state handling functionality.
 *
 */
@SuppressWarnings("javadoc")
public class OpenSpanAction extends AbstractBaseAction
{

    /**
     * Handles the token that follows a span start tag; a nested span pushes another style.
     */
    @Override
    public TTMLParState HandleNode(TTMLCursorAdaptor cursor, TTMLParState currentState) throws TTMLException
    {
        TTMLParState nextState = cursor.mapToState();
        
        log.debug(cursor); log.debug("Transition:" + currentState + "->" + nextState);

        switch (nextState)
        {
            case SPAN:
                _strategy.PushStyle(cursor.style());
                break;
    
            // An empty span goes straight to its end tag.
            case SPAN_END:
                break;
    
            case BR:
                break;
    
            case TEXT:
                // Leading underscores are mapped only when a BR_END marker is on the history, as
                // when this span opened right after a break.
                String text = postBreakMapping(cursor.text());
                // If the strategy refuses the text, the state stays SPAN.
                if (!_strategy.AppendText(text)) {
                    nextState = currentState;
                }
                break;
    
            case RUBY:
                _strategy.StoreRubyAttributes(cursor.getRubyAttributes());
                _strategy.PushStyle(cursor.style());                    
                break;
                
            default:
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
