package com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser;

import java.util.Stack;

import org.apache.log4j.Logger;

/**
 * Base abstract class for paragraph state handling functionality.
 * 
 * implements interface ParserStateAction<TTMLParState>
 * @see ParserStateAction
 * @see TTMLParState
 */
@SuppressWarnings("javadoc")
public abstract class AbstractBaseAction implements ParserStateAction<TTMLParState>
{
	
    /**
     * Shared with every action registered on the same parser; ParagraphParser.addAction sets both
     * fields before the action is stored.
     */
    protected ParagraphParserStrategy _strategy;
	protected Stack<TTMLParState> _stateHistory;
	
	// a log4j logger
	protected static Logger log = Logger.getLogger(ParagraphParser.class);

	@Override
    public void setStrategy(ParagraphParserStrategy s)
    {
        _strategy = s;
    }

	@Override
	public void setStateHistory(Stack<TTMLParState> stack)
	{
		_stateHistory = stack;
	}

	/**
	 * Helper function to fix inter text rendering after one or more break statements.
	 * Leading fullwidth low lines are translated to ideographic spaces and leading
	 * underscores to no-break spaces; the rest of the text is kept as-is.
	 * 
	 * @param text - String   the input string to translate as needed
	 * @return     String   the translated string
	 */
	public String postBreakMapping(String text)
	{
	    String ret = text;

        // A BR_END on top of the history marks text that directly follows a break. Only the
        // leading run is mapped: "__ab_" becomes two no-break spaces, then "ab_" as-is. The marker
        // is popped even when nothing changed or the text is empty.
        if (!_stateHistory.empty() && TTMLParState.BR_END.equals(_stateHistory.peek()))
        {
            StringBuffer sb = new StringBuffer();

            for (int i = 0; i < text.length(); ++i)
            {
                Character ch = text.charAt(i);
                
                if (ch.equals('＿'))
                {
                    sb.append('　');
                }
                else if (ch.equals('_'))
                {
                    sb.append('\u00a0');
                }
                else
                {
                    // The first other character ends the leading run, so the rest is copied
                    // unchanged.
                    sb.append(text.substring(i));
                    break;
                }
            }

            _stateHistory.pop();
            ret = sb.toString();
        }
	    
        return ret;
	}
}
