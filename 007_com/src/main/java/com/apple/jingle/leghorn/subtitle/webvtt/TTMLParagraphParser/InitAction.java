package com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser;

/**
 * Concrete class for TTMLParState.INIT state handling functionality.
 *
 */
@SuppressWarnings("javadoc")
public class InitAction extends AbstractBaseAction
{

    /**
     * First action of every paragraph. Only tokens that can start content are accepted; end tags
     * and ruby base or text parts throw.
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

            case BR:
                break;

            case TEXT:
                // No break mapping, since no break can precede the first token. A refused append
                // keeps the state at INIT.
                if (!_strategy.AppendText(cursor.text())) {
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
