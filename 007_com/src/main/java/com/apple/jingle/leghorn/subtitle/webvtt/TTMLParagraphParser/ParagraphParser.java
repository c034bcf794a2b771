package com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlCursor;

/**
 * The generic Paragraph parser class, state saver and action table holder 
 */
@SuppressWarnings("javadoc")
public class ParagraphParser
{
    private TTMLParState _currentState;
	/**
	 * The same strategy is handed to every action through addAction.
	 */
	ParagraphParserStrategy _strategy;
    /**
     * One history stack shared by all actions; the shown actions only push and pop BR_END markers
     * on it.
     */
    private Stack<TTMLParState> _stateHistory;
    
    // A map of state and action classes (the action tables)
    private final Map<TTMLParState, ParserStateAction<TTMLParState>> stateActionMap = new HashMap<TTMLParState, ParserStateAction<TTMLParState>>();
    
    // a log4j logger
    private static Logger log = Logger.getLogger(ParagraphParser.class);
    
    /**
     * The parser factory - this is where the definitive action to state mapping table
     * is configured/built.
     *
     * @param strategy - ParagraphParserStrategy the processing results receiver and internal stack keeper
     * @return  ParagraphParser the resulting fully-formed parser 
     */
    public static ParagraphParser factory(ParagraphParserStrategy strategy)
    {
        // Every state that can become current needs an action here, otherwise the table lookup in
        // processStream yields null. INIT is required because the constructor starts there.
        ParagraphParser parser = new ParagraphParser(strategy);

        parser.addAction(TTMLParState.INIT,             new InitAction());
        parser.addAction(TTMLParState.FINISH,           new FinishAction());
        parser.addAction(TTMLParState.TEXT,             new TextAction());
        parser.addAction(TTMLParState.SPAN,             new OpenSpanAction());
        parser.addAction(TTMLParState.SPAN_END,         new CloseSpanAction());
        parser.addAction(TTMLParState.BR,               new OpenBreakAction());
        parser.addAction(TTMLParState.BR_END,           new CloseBreakAction());
        parser.addAction(TTMLParState.RUBY,             new OpenRubyAction());
        parser.addAction(TTMLParState.RUBY_END,         new CloseRubyAction());
        parser.addAction(TTMLParState.RUBY_BASE,        new OpenRubyBaseAction());
        parser.addAction(TTMLParState.RUBY_BASE_END,    new CloseRubyBaseAction());
        parser.addAction(TTMLParState.RUBY_TEXT,        new OpenRubyTextAction());
        parser.addAction(TTMLParState.RUBY_TEXT_END,    new CloseRubyTextAction());

        return parser;
    }
	
    /**
     * Private so parsers come from factory with a full table. State and history are not reset in
     * processStream, so a second call continues from the state the first left.
     */
    private ParagraphParser(ParagraphParserStrategy s)
    {
        _stateHistory = new Stack<TTMLParState>();
        _strategy = s;
        _currentState = TTMLParState.INIT;
    }
	
    /**
     *  Traverse one caption paragraph in order, call all respective actions,
     *  propagate states, and capture all produced content, of any
     * @param c
     * @throws TTMLException
     */
	public void processStream(XmlCursor c) throws TTMLException {

        log.debug("\nParagraph:\n" + c.xmlText());

        TTMLCursorAdaptor cursor = new TTMLCursorAdaptor(c);
        
        // Moves into the content of the element or document the cursor starts on, so depth 1 means
        // inside it and its closing end token brings the depth to 0.
        cursor.get().toFirstContentToken(); // advance past the STARTDOC
        
        for (int currentDepth = 1; currentDepth > 0;)
        {
            boolean processToken = false;
            
            // Only start, end and text tokens reach the actions; the others just advance the
            // cursor.
            switch (cursor.tokenValue())
            {
                case XmlCursor.TokenType.INT_START:
                    currentDepth += 1;  processToken = true;
                    break;
                
                case XmlCursor.TokenType.INT_END:
                	currentDepth -= 1; processToken = true;
                	break;
                	
                case XmlCursor.TokenType.INT_TEXT:
                	processToken = true;
                	break;

                    // lexically ignored types
                case XmlCursor.TokenType.INT_ENDDOC:
                case XmlCursor.TokenType.INT_STARTDOC:
                case XmlCursor.TokenType.INT_COMMENT:
                case XmlCursor.TokenType.INT_PROCINST:
                case XmlCursor.TokenType.INT_ATTR:
                case XmlCursor.TokenType.INT_NAMESPACE:
                case XmlCursor.TokenType.INT_NONE:
                    break;
            }

            
            if (processToken)
            {
                // The last token of paragraph is signaled by the currentDepth reaching zero.
                if (currentDepth > 0 )
                {
                    log.trace(cursor);
                    ParserStateAction<TTMLParState> action = stateActionMap.get(_currentState);
                    // Each action returns the next state. If that state has no action in the
                    // table, the next processed token fails with a NullPointerException.
                    _currentState = action.HandleNode(cursor, _currentState);
                }
                else if (_strategy.stringsCount() == 0)
				{
					// the paragraph exists, but has no text nor breaks, force them in
					_strategy.AppendText("");
					// Empty text is appended first, so StoreText has accumulated text to store.
					_strategy.StoreText();
				}
            }

            cursor.get().toNextToken();

            // Stops at the end of the document even if the depth has not reached 0.
            if (cursor.tokenValue() == XmlCursor.TokenType.INT_ENDDOC) break;
        }

        // trigger termination call on final state
        stateActionMap.get(_currentState).terminate(_currentState);
    }

    /**
     * Helper functions to load the parser tables to process document states.
     *
     * @param state
     * @param action
     */
    public void addAction(TTMLParState state, ParserStateAction<TTMLParState> action)
    {
        // Strategy and history are set before the action is stored. A second action for the same
        // state replaces the first.
        action.setStrategy(_strategy);
        action.setStateHistory(_stateHistory);
        stateActionMap.put(state, action);
    }
    
    /**
     *  allow for runtime removal of state action handlers
     */
    public void removeAction(ParserStateAction<TTMLParState> action)
    {
        // Removes a single table entry holding this action; if it was added under two states, the
        // other entry stays. A state left without an action fails on its next token.
        stateActionMap.values().remove(action);
    }
}
