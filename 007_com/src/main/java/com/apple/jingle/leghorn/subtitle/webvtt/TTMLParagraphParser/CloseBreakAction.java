package com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser;

/**
 * Concrete class for TTMLParState.BR_END state handling functionality.
 *
 */
@SuppressWarnings("javadoc")
public class CloseBreakAction extends AbstractBaseAction
{

    /**
     * Handles the token that follows a br end tag.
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
                // A span opened right after a break keeps the marker, so its first text is still
                // mapped by postBreakMapping in OpenSpanAction.
                _stateHistory.push(TTMLParState.BR_END);  // keep it for a lookahead.
                break;

            case SPAN_END:
                break;

            case BR:
                break;

            case TEXT:
				// Pushed only to be popped at once by postBreakMapping, which checks for it.
				_stateHistory.push(TTMLParState.BR_END);  // keep it for a lookahead.
                String text = postBreakMapping(cursor.text());
                // If the strategy refuses the text, the state stays BR_END.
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
    }

}
