package com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser;

/**
 * Concrete class for TTMLParState.RUBY state handling functionality.
 *
 */
@SuppressWarnings("javadoc")
public class OpenRubyAction extends AbstractBaseAction
{

    /**
     * A ruby must open with its base. The ruby's attributes and style were stored by the action
     * that saw the ruby start tag.
     */
    @Override
    public TTMLParState HandleNode(TTMLCursorAdaptor cursor, TTMLParState currentState) throws TTMLException
    {
	    TTMLParState nextState;

		nextState = cursor.mapToState();
		
		log.debug(cursor); log.debug("Transition:" + currentState + "->" + nextState);

		if (nextState != TTMLParState.RUBY_BASE)
		{
            // The class name is logged with the error, as this is the only action that logs before
            // throwing.
            log.error("Malformed paragraph tag:" + this.getClass().getName());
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
