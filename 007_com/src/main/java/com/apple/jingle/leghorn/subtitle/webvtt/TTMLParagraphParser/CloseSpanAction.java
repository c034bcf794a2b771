package com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser;

/**
 * Concrete class for TTMLParState.SPAN_END state handling functionality.
 *
 */
@SuppressWarnings("javadoc")
public class CloseSpanAction extends AbstractBaseAction
{

    /**
     * Handles the token that follows a span end tag.
     */
    @Override
    public TTMLParState HandleNode(TTMLCursorAdaptor cursor, TTMLParState currentState) throws TTMLException
    {
        TTMLParState nextState = cursor.mapToState();
        
        log.debug(cursor); log.debug("Transition:" + currentState + "->" + nextState);

        // Pops the closed span's style before the next element pushes its own, keeping the style
        // stack in step with nesting.
        _strategy.PopStyle();

        switch (nextState)
            {
                case SPAN:
                    _strategy.PushStyle(cursor.style());
                    break;

                case SPAN_END:
                    break;

                case BR:
                    break;
                    
                case FINISH:
                case RUBY:
                    _strategy.StoreRubyAttributes(cursor.getRubyAttributes());
                    _strategy.PushStyle(cursor.style());                    
                    break;

                case TEXT:
                    // No break mapping here, and the state becomes TEXT whatever AppendText
                    // returns.
                    _strategy.AppendText(cursor.text());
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
