/*
 * Turns one TTML paragraph into calls on a ParagraphParserStrategy. ParagraphParser.processStream
 * walks the paragraph's XmlCursor tokens and, for each start, end or text token, runs the action
 * registered for the current state. That action asks TTMLCursorAdaptor.mapToState for the state of
 * the new token. It then calls the strategy to append or store text, push or pop a style, add a
 * break or store ruby parts, and returns the next state. The adaptor's name stack pairs end tags
 * with their starts, and a history stack shared by all actions carries the after-break marker. A
 * token order no action accepts throws TTMLException.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import javax.xml.namespace.QName;

import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlCursor;

/**
 * The TTML paragraph parser: a state machine that walks the tokens of one paragraph and hands its
 * text, breaks, styles and ruby to a ParagraphParserStrategy.
 */
public class TTMLParagraphParser {

    /**
     * Thrown by mapToState and the state actions when a paragraph holds an element or an order of tags
     * they do not accept. Every throw in the shown code uses the message "Malformed paragraph tag", so
     * the message alone does not tell which tag or state failed.
     */
    @SuppressWarnings("javadoc")
    public static class TTMLException extends Exception
    {

    	/**
    	 * Fixed serial version; keep it unchanged while serialized forms must stay compatible.
    	 */
    	private static final long serialVersionUID = 7285589446919863559L;

        /**
         * Constructs a new exception with the specified detail message.  The
         * cause is not initialized.
         *
         * @param   message   the detail message. The detail message is saved for
         *          later retrieval by the {@link #getMessage()} method.
         */
        public TTMLException(String message) {
            super(message);
        }

        /**
         * Constructs a new exception with the specified detail message and
         * cause.
         *
         * @param  message
         *         the detail message (which is saved for later retrieval
         *         by the {@link #getMessage()} method).
         *
         * @param cause
         *         the cause (which is saved for later retrieval by the {@link
         *         #getCause()} method).  (A null value is permitted, and indicates that
         *         the cause is nonexistent or unknown.)
         */
        public TTMLException(String message, Throwable cause) {
            super(message, cause);
        }

        /**
         * Constructs a new exception with the specified cause and a
         * detail message of <tt>(cause==null ? null : cause.toString())</tt>
         * (which typically contains the class and detail message of <tt>cause</tt>).
         * This constructor is useful for exceptions that are little more than
         * wrappers for other Throwables.
         *
         * @param  cause
         *         the cause (which is saved for later retrieval by the {@link
         *         #getCause()} method).  (A null value is permitted, and indicates that the
         *         cause is nonexistent or unknown.)
         */
        public TTMLException(Throwable cause) {
            super(cause);
        }
    }

    /*
     * state machine support for the TTMLParagraphParser
     * 
     * Enumeration of the acceptable states, straight out of the textbook
     * 
     * Each state definitely has an action to take in the form of an object
     * instance of class ParserStateAction
     */
    @SuppressWarnings("javadoc")
    public enum TTMLParState
    {
        /**
         * Each state names the last token handled. ParagraphParser.factory must map every constant
         * that can become current to an action.
         */
        INIT                    ("init"),
        FINISH                  ("finish"),
        TEXT                    ("text"),
        SPAN                    ("span"),
        SPAN_END                ("End span"),
        BR                      ("break"),
        BR_END                  ("end break"),
        RUBY                    ("ruby"),
        RUBY_BASE               ("ruby base"),
        RUBY_TEXT               ("ruby text"),
        RUBY_END                ("end ruby"),
        RUBY_BASE_END           ("end ruby base"),
        RUBY_TEXT_END           ("end ruby text");

        /**
         * Read only by toString, for log output.
         */
        private final String description;

        TTMLParState(String description) {
            this.description = description;
        }

        @Override
        public String toString() {
            // The prefix shows in the transition debug logs, e.g. "Transition:ppParserState:
            // init->ppParserState: span".
            return "ppParserState: " + description;
        }
    }

    /**
     * @param <T> the type of object that represents a state. 
     * the actual type must be an enumeration
     *
     */
    @SuppressWarnings("javadoc")
    public interface ParserStateAction<T extends Enum<?>>
    {
    	/**
    	 * state and action in one function call. Handles the work associated to state translation.
    	 * 
    	 * @param cursor TTMLCursorAdaptor currently pointing to an element to process
    	 * @param currentState T hold the state of the finite-state machine
    	 * @return T the updated state of the finite-state machine
    	 * @throws TTMLException any issues encountered in the function call
    	 */
    	public T HandleNode(TTMLCursorAdaptor cursor, T currentState) throws TTMLException;    

    	/**
    	 * the termination call
    	 * 
    	 * @param currentState T state tracker
    	 * @throws TTMLException any issues encountered in the function call
    	 */
    	public void terminate(T currentState) throws TTMLException;

    	/**
    	 * Called by ParagraphParser.addAction before the action handles any token; the base class
    	 * keeps both.
    	 */
    	public void setStrategy(ParagraphParserStrategy strategy);
        /**
         * Receives the history stack the parser owns. Every action of one parser gets the same
         * instance, so a marker pushed by one action is seen by the action that handles the next
         * token.
         */
        public void setStateHistory(Stack<TTMLParState> stateHistory);
    }

    /**
     * Receives everything the actions produce; one instance is shared by all actions of a parser.
     */
    @SuppressWarnings("javadoc")
    public interface ParagraphParserStrategy
    {
    	/**
    	 * push a style onto the style state stack
    	 */
        public void PushStyle(String newStyleString);

        /**
         *  pop the current style from the style state stack. 
         */
        public void PopStyle();

        /**
         * Returning false makes most text handlers keep their current state instead of moving to TEXT.
         */
        public boolean AppendText(String text);

        /**
         *  store the fully accumulated text string "as-is" for later processing again. 
         */
        public void StoreText();

        /**
         * Called by OpenBreakAction once per br start, when the br end token arrives.
         */
        public void AddBreak();

        /**
         * Called by CloseRubyTextAction right after StoreRubyText. StoreRubyBase ran earlier in
         * CloseRubyBaseAction, so by this call both parts have been stored once.
         */
        public void StoreFullRuby() throws TTMLException;

        /**
         * Called when an rb end is followed by an rt start, after the rb text was appended by
         * OpenRubyBaseAction.
         */
        public void StoreRubyBase() throws TTMLException;

        /**
         * Called when an rt end is followed by the ruby end, after the rt text was appended by
         * OpenRubyTextAction.
         */
        public void StoreRubyText() throws TTMLException;

        /**
         * Receives the map from getRubyAttributes for the ruby start tag, before the ruby's style
         * is pushed. The map may be empty but is never null.
         */
        public void StoreRubyAttributes(Map<String, String> map) throws TTMLException;

        /**
         * Read at the paragraph end; 0 triggers insertion of one empty text.
         */
        public int stringsCount();
    }

    /**
     * Utility class that wrap and hide the hassles of dealing with
     * the xpath and namespace of the TTML paragraph nodes.
     */
    @SuppressWarnings("javadoc")
    public static class TTMLCursorAdaptor
    {

    	/**
    	 * Names of the currently open elements, used to match end tags to their start tags.
    	 */
        Stack<String> _stateStack = new Stack<String>();

        /**
         * One trailing slash is stripped before the fragment is appended, so the name reads base#ruby
         * rather than base/#ruby.
         */
        private static String _rubyAttNameSpace        = "http://namespace.itunes.apple.com/itt/ttml-extension/".replaceFirst("/$","") + "#ruby";
        /**
         * Built the same way as the ruby namespace; verticalCombine reads its combine attribute.
         */
        private static String _verticalAttNameSpace    = "http://namespace.itunes.apple.com/itt/ttml-extension/".replaceFirst("/$","") + "#vertical";
    	private static String _ttmlStyleAttNameSpace    = "http://namespace.itunes.apple.com/itt/ttml-extension/".replaceFirst("/$","") + "#styling";

        /**
         * The wrapped cursor is shared with processStream, which moves it through get(), so every
         * accessor reads the current token.
         */
        private XmlCursor _cursor;

        /**
         * Static factory for construction of adaptor
         * 
         * @param cursor cursor to wrap the adaptor around
         * @return the newly constructed adaptor
         */
        public static TTMLCursorAdaptor factory(XmlCursor cursor)
        {
            return new TTMLCursorAdaptor(cursor);
        }

        /**
         * Each adaptor starts with an empty name stack. It must see every start and end token of the
         * paragraph in order for mapToState to pair them.
         */
        public TTMLCursorAdaptor(XmlCursor c)
        {
            _cursor = c;

            // should be empty, anyway
            _stateStack.removeAllElements();
        }

        // pass some field thru the adaptor layer


        public static String rubyAttNameSpace()
        {
            return _rubyAttNameSpace;
        }

        public static String verticalAttNameSpace()
        {
            return _verticalAttNameSpace;
        }

        public static String ttmlStyleAttNameSpace()
        {
            return _ttmlStyleAttNameSpace;
        }

        public int tokenValue()
        {
        	// The int form matches the XmlCursor.TokenType INT_ constants used in switch statements.
        	return _cursor.currentTokenType().intValue();
        }

        public XmlCursor get()
        {
        	return _cursor;
        }

        public String text()
        {
        	// Actions call this only when mapToState gave TEXT for the current token.
        	return _cursor.getTextValue();
        }

        public String name()
        {
        	// getName is null on text tokens, so this is only for element tokens.
        	return _cursor.getName().getLocalPart();
        }

        /**
         *  based on current cursor state, compute an equivalent ParaParserState value.
         * @return the state matching the current token
         * @throws TTMLException
         */
        public TTMLParState mapToState() throws TTMLException
        {
        	TTMLParState retState;

    		// Call once per processed token: start tokens push a name and end tokens pop one. Calling
    		// twice or skipping a token breaks the pairing.
    		if (_cursor.currentTokenType().intValue() == XmlCursor.TokenType.INT_TEXT)
    		{
    			// Text tokens leave the name stack unchanged.
    			retState = TTMLParState.TEXT;

    		}
    		else if (_cursor.currentTokenType() == XmlCursor.TokenType.START)
    		{
    			// Only the local part is compared, so a span or br in any namespace counts, and
    			// case is ignored.
    			QName qname = _cursor.getName();
    			String tagName = qname.getLocalPart();

    			if ("span".equalsIgnoreCase(tagName))
    			{
    				String kind;

    				// A span without the ruby kind attribute is a plain span. With it, the value must
    				// be ruby, rb or rt in any case, or the tag is malformed.
    				if ((kind = _cursor.getAttributeText(new QName(rubyAttNameSpace(), "kind"))) == null)
                    {
                        retState = TTMLParState.SPAN;
                    }
    				else if ("ruby".equalsIgnoreCase(kind))
                    {  
                    	retState = TTMLParState.RUBY;
                    	// The ruby kind is pushed instead of "span", so the end tag maps to the
                    	// matching ruby end state.
                    	tagName = "ruby";
                    }
    				else if ("rb".equalsIgnoreCase(kind))
                    {
                    	retState = TTMLParState.RUBY_BASE;
                    	tagName = "rb";
                    }
    				else if ("rt".equalsIgnoreCase(kind))
                    {
                    	retState = TTMLParState.RUBY_TEXT;
                    	tagName = "rt";
                    }
                    else
                    {
                        throw new TTMLException("Malformed paragraph tag");
                    }
    			}
    			else if ("br".equalsIgnoreCase(tagName))
    			{
    				// A br is pushed like a span, so its end token later maps to BR_END.
    				retState = TTMLParState.BR;
    			}
    			else
                {
                    // Any element other than span or br inside a paragraph is rejected.
                    throw new TTMLException("Malformed paragraph tag");
                }

    			// record the context for later, in reverse order for matching tags below...
    			_stateStack.push(tagName);
    		}
    		else
    		{
    			// End tokens pop the name their start pushed. An end with an empty stack throws
    			// EmptyStackException rather than TTMLException.
    			String tagName = _stateStack.pop();

    			// The popped name, not the end token's own name, picks the end state, which is why
    			// ruby spans end in ruby states. A ruby span holding an rb span pushes ruby and
    			// then rb. The first end pops rb and gives RUBY_BASE_END, and a later end pops
    			// ruby and gives RUBY_END.
    			if ("span".equalsIgnoreCase(tagName))
                {
                    retState = TTMLParState.SPAN_END;
                }
                else if ("br".equalsIgnoreCase(tagName))
                {
                    retState = TTMLParState.BR_END;
                }
                else if ("ruby".equalsIgnoreCase(tagName))
                {
                    retState = TTMLParState.RUBY_END;
                }
                else if ("rb".equalsIgnoreCase(tagName))
                {
                    retState = TTMLParState.RUBY_BASE_END;
                }
                else if ("rt".equalsIgnoreCase(tagName))
                {
                    retState = TTMLParState.RUBY_TEXT_END;
                }
    			else
                {
                    throw new TTMLException("Malformed paragraph tag");
                }
    		}

    		return retState;
        }

    	public String style()
    	{
    		// The style attribute carries no namespace; the result is null when it is absent.
    		return _cursor.getAttributeText(new QName("style"));
    	}

    	public String verticalCombine()
    	{
    		// Returns null when the attribute is absent, like the other attribute readers of this
    		// adaptor.
    		return _cursor.getAttributeText(new QName(verticalAttNameSpace(), "combine"));
    	}

    	/**
    	 * Each of these three readers returns one ruby attribute of the current start tag;
    	 * getRubyAttributes gathers the same three into a map.
    	 */
    	public String rubyPosition()
    	{
    		return _cursor.getAttributeText(new QName(rubyAttNameSpace(), "position"));
    	}

    	public String rubyAlign()
    	{
    		return _cursor.getAttributeText(new QName(rubyAttNameSpace(), "align"));
    	}

    	public String rubyOffset()
    	{
    		return _cursor.getAttributeText(new QName(rubyAttNameSpace(), "offset"));
    	}

    	public Map<String, String> getRubyAttributes()
    	{
    		String val;
    		// Only attributes present are put, keyed by local name. A span with only position and
    		// align gives a two-entry map; no ruby attributes give an empty map.
    		Map<String, String> ret = new HashMap<String, String>();

    		// Uses the field directly, the same namespace rubyAttNameSpace() returns.
    		if ((val = _cursor.getAttributeText(new QName(_rubyAttNameSpace, "position"))) != null)
    		{
    			ret.put("position", val);
    		}

    		if ((val = _cursor.getAttributeText(new QName(_rubyAttNameSpace, "align"))) != null)
    		{
    			ret.put("align", val);
    		}

    		if ((val = _cursor.getAttributeText(new QName(_rubyAttNameSpace, "offset"))) != null)
    		{
    			ret.put("offset", val);
    		}

    		return ret;
    	}

    	@Override
    	public String toString()
    	{
    		QName qname;
    		String name = "[N/A]";

    		// Text tokens have no name, hence the placeholder.
    		if ((qname = _cursor.getName()) != null)
    		{
    			name = qname.getLocalPart();			
    		}
    		// No separator follows super.toString, so the class and hash run straight into "Type:".
    		return super.toString() + String.format("Type:%s Name:%s", _cursor.currentTokenType(), name);
    	}

    }

    /**
     * The generic Paragraph parser class, state saver and action table holder 
     */
    @SuppressWarnings("javadoc")
    public static class ParagraphParser
    {
        /**
         * The state of the last token handled; it selects the action that handles the next token.
         */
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

            // addAction hands every action the same strategy and history, so the order of these
            // registrations does not change behavior.
            parser.addAction(TTMLParState.INIT,             new InitAction());
            parser.addAction(TTMLParState.FINISH,           new FinishAction());
            parser.addAction(TTMLParState.TEXT,             new TextAction());
            parser.addAction(TTMLParState.SPAN,             new OpenSpanAction());
            parser.addAction(TTMLParState.SPAN_END,         new CloseSpanAction());
            parser.addAction(TTMLParState.BR,               new OpenBreakAction());
            parser.addAction(TTMLParState.BR_END,           new CloseBreakAction());
            // A ruby always passes through these states in order: RUBY, RUBY_BASE, TEXT,
            // RUBY_BASE_END, RUBY_TEXT, TEXT, RUBY_TEXT_END, RUBY_END. The rb text is stored on
            // leaving RUBY_BASE_END. The rt text and the whole ruby are stored on leaving
            // RUBY_TEXT_END.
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
            // The history must exist before the first addAction call hands it to an action, which
            // is why the constructor creates it.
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

            // A new adaptor is built for each call, so every paragraph starts with an empty name
            // stack.
            TTMLCursorAdaptor cursor = new TTMLCursorAdaptor(c);

            // Moves into the content of the element or document the cursor starts on, so depth 1 means
            // inside it and its closing end token brings the depth to 0.
            cursor.get().toFirstContentToken(); // advance past the STARTDOC

            // Depth counts open elements relative to where the cursor starts: a start adds 1 and
            // an end subtracts 1. For content a, br, b followed by the closing end, text a is
            // handled at depth 1. The br start raises the depth to 2 and the br end lowers it to
            // 1. Text b is handled at 1, and the closing end takes the depth to 0, which ends the
            // loop.
            for (int currentDepth = 1; currentDepth > 0;)
            {
                boolean processToken = false;

                // Only start, end and text tokens reach the actions; the others just advance the
                // cursor.
                switch (cursor.tokenValue())
                {
                    // The depth changes before any action runs, so the test below recognizes the
                    // closing end token before an action could map it.
                    case XmlCursor.TokenType.INT_START:
                        currentDepth += 1;  processToken = true;
                        break;

                    case XmlCursor.TokenType.INT_END:
                    	// After the decrement, 0 means this end closes the element the cursor
                    	// started in.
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


                // The token that brings the depth to 0 is not handed to an action. mapToState
                // never sees it, so it pops nothing, and its start was never pushed either. The
                // empty-text fallback is checked at this token, before terminate runs.
                if (processToken)
                {
                    // The last token of paragraph is signaled by the currentDepth reaching zero.
                    if (currentDepth > 0 )
                    {
                        log.trace(cursor);
                        // The action is picked by the previous token's state; the action then maps
                        // the current token itself.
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

                // The cursor moves after every token, handled or not, so each token is visited
                // once, and the ENDDOC test then looks at the token just reached.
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

    /**
     * Base abstract class for paragraph state handling functionality.
     * 
     * implements interface ParserStateAction<TTMLParState>
     * @see ParserStateAction
     * @see TTMLParState
     */
    @SuppressWarnings("javadoc")
    public static abstract class AbstractBaseAction implements ParserStateAction<TTMLParState>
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

                // With the marker set, three plain underscores become three no-break spaces, since
                // no other character ever ends the run.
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
                        // Breaking right after copying the rest keeps the tail from being appended
                        // again for each remaining character.
                        break;
                    }
                }

                // Popping consumes the marker, so only the first text after a break is mapped.
                _stateHistory.pop();
                ret = sb.toString();
            }

            return ret;
    	}
    }

    /**
     * Concrete class for TTMLParState.INIT state handling functionality.
     *
     */
    @SuppressWarnings("javadoc")
    public static class InitAction extends AbstractBaseAction
    {

        /**
         * First action of every paragraph. Only tokens that can start content are accepted; end tags
         * and ruby base or text parts throw.
         */
        @Override
        public TTMLParState HandleNode(TTMLCursorAdaptor cursor, TTMLParState currentState) throws TTMLException
        {
            // mapToState also moves the name stack, so each action calls it exactly once per
            // token.
            TTMLParState nextState = cursor.mapToState();

            log.debug(cursor); log.debug("Transition:" + currentState + "->" + nextState);

            switch (nextState)
            {
                case SPAN:
                    // The span's style is pushed at its start. CloseSpanAction pops it when it
                    // handles the token after the span end.
                    _strategy.PushStyle(cursor.style());
                    break;

                case BR:
                    // Nothing happens here for a br start; OpenBreakAction adds the break when the
                    // br end arrives.
                    break;

                case TEXT:
                    // No break mapping, since no break can precede the first token. A refused append
                    // keeps the state at INIT.
                    if (!_strategy.AppendText(cursor.text())) {
                        nextState = currentState;
                    }
                    break;

                case RUBY:
                    // Attributes go to the strategy before the style is pushed; every ruby start
                    // in these actions uses that order.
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

    /**
     * Dummy class for TTMLParState.FINISH state handling functionality.
     *
     */
    public static class FinishAction extends AbstractBaseAction
    {

        /**
         * Returns null as the next state; no token is expected once FINISH is current.
         */
        @Override
        public TTMLParState HandleNode(TTMLCursorAdaptor cursor, TTMLParState currentState) throws TTMLException
        {
            // actually - this code should never been reached FIXME.

            return null;
        }

        @Override
        public void terminate(TTMLParState currentState) throws TTMLException
        {
            // FIXME - need to see if any text left to process here
        }

    }

    /**
     * Handles one cursor node of a paragraph. Pending text is flushed before a style or state change,
     * so each run keeps the style that was active while it was read.
     */
    public static class TextAction extends AbstractBaseAction {
        /**
         * Runs when the previous token was text. A further text token is appended to the same
         * pending run, and any other accepted token first stores the run.
         */
        @Override
        public TTMLParState HandleNode(TTMLCursorAdaptor cursor, TTMLParState currentState) throws TTMLException {
            TTMLParState nextState = cursor.mapToState();
            log.debug(cursor);
            log.debug("Transition:" + currentState + "->" + nextState);
            switch (nextState) {
                case SPAN:
                    // Store before pushing, so text read so far keeps the outer style and not the
                    // span's.
                    _strategy.StoreText();
                    _strategy.PushStyle(cursor.style());
                    cursor.verticalCombine();
                    break;
                case SPAN_END:
                case BR:
                case FINISH:
                    // The pending run is stored before the state change. Its style is popped only
                    // when CloseSpanAction handles the next token, and its break is added only by
                    // OpenBreakAction, so the run keeps the style in force while it was read.
                    _strategy.StoreText();
                    break;
                case TEXT:
                    // Two text tokens in a row, for example split by an ignored comment token,
                    // join into one pending run.
                    if (!_strategy.AppendText(cursor.text())) {
                        // text was not accepted, stay in the current state
                        nextState = currentState;
                    }
                    break;
                case RUBY:
                    // Flush the base text first, then record ruby attributes, then push the style for
                    // what follows.
                    _strategy.StoreText();
                    _strategy.StoreRubyAttributes(cursor.getRubyAttributes());
                    _strategy.PushStyle(cursor.style());
                    break;
                case RUBY_BASE_END:
                case RUBY_TEXT_END:
                    // After rb or rt text only the state changes. The rb text is stored by
                    // CloseRubyBaseAction and the rt text by CloseRubyTextAction.
                    break;
                default:
                    log.error("Malformed paragraph tag:" + this.getClass().getName());
                    throw new TTMLException("Malformed paragraph tag");
            }
            return nextState;
        }

        @Override
        public void terminate(TTMLParState currentState) throws TTMLException {
            // Stores text still pending when the paragraph ends in this state, as in a paragraph
            // holding only abc.
            _strategy.StoreText();
        }
    }

    /**
     * Concrete class for TTMLParState.SPAN state handling functionality.
     *
     */
    @SuppressWarnings("javadoc")
    public static class OpenSpanAction extends AbstractBaseAction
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
                    // A span directly inside a span pushes its style on top of the outer one, so
                    // two pops, one per span end, return to the outer level.
                    _strategy.PushStyle(cursor.style());
                    break;

                // An empty span goes straight to its end tag.
                case SPAN_END:
                    break;

                case BR:
                    // A br inside a span only changes the state; OpenBreakAction adds the break.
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

    /**
     * Concrete class for TTMLParState.SPAN_END state handling functionality.
     *
     */
    @SuppressWarnings("javadoc")
    public static class CloseSpanAction extends AbstractBaseAction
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
                        // This push follows the pop above, so sibling spans each leave only their
                        // own style on top.
                        _strategy.PushStyle(cursor.style());
                        break;

                    case SPAN_END:
                        // For two span ends in a row, the pop above removes the inner style, and
                        // the action for the new SPAN_END state pops the outer style on the next
                        // token.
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

    /**
     * Concrete class for TTMLParState.BR state handling functionality.
     *
     */
    @SuppressWarnings("javadoc")
    public static class OpenBreakAction extends AbstractBaseAction
    {

        @Override
        public TTMLParState HandleNode(TTMLCursorAdaptor cursor, TTMLParState currentState) throws TTMLException
        {
            TTMLParState nextState = cursor.mapToState();

            log.debug(cursor); log.debug("Transition:" + currentState + "->" + nextState);

            // The break is added before the check, so it is already recorded when a malformed br
            // throws.
            _strategy.AddBreak();

            // A br has no content, so its end tag must come next.
            if (nextState != TTMLParState.BR_END)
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

    /**
     * Concrete class for TTMLParState.BR_END state handling functionality.
     *
     */
    @SuppressWarnings("javadoc")
    public static class CloseBreakAction extends AbstractBaseAction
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
                    // A span end right after a break pops nothing here; CloseSpanAction pops when
                    // it handles the next token.
                    break;

                case BR:
                    // For consecutive breaks, the new br start reaches OpenBreakAction with its
                    // end, which adds the second break.
                    break;

                case TEXT:
    				// Pushed only to be popped at once by postBreakMapping, which checks for it.
    				_stateHistory.push(TTMLParState.BR_END);  // keep it for a lookahead.
                    // The marker pushed just above is consumed here at once, so later text in the
                    // same run is not mapped again.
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

    /**
     * Concrete class for TTMLParState.RUBY state handling functionality.
     *
     */
    @SuppressWarnings("javadoc")
    public static class OpenRubyAction extends AbstractBaseAction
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

    /**
     * Concrete class for TTMLParState.RUBY_END state handling functionality.
     *
     */
    @SuppressWarnings("javadoc")
    public static class CloseRubyAction extends AbstractBaseAction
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

            // The switch only checks that the token is allowed after a ruby. The work for TEXT,
            // RUBY and SPAN happens in the if statements after it, so a rejected token causes no
            // strategy call beyond the pop above.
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

            // For adjacent rubies, the new ruby's attributes and style follow the pop of the
            // previous ruby's style.
            if (nextState == TTMLParState.RUBY)
            {
                _strategy.StoreRubyAttributes(cursor.getRubyAttributes());
                _strategy.PushStyle(cursor.style());
            }

            if (nextState == TTMLParState.SPAN)
            {
                // A span after a ruby pushes its style like any other span start.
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

    /**
     * Concrete class for TTMLParState.RUBY_BASE state handling functionality.
     *
     */
    @SuppressWarnings("javadoc")
    public static class OpenRubyBaseAction extends AbstractBaseAction
    {

        /**
         * The base must hold text directly; a nested element or an empty rb throws.
         */
        @Override
        public TTMLParState HandleNode(TTMLCursorAdaptor cursor, TTMLParState currentState) throws TTMLException
        {
            TTMLParState nextState = cursor.mapToState();

            log.debug(cursor); log.debug("Transition:" + currentState + "->" + nextState);

            // Trace for an rb span holding x: the rb start maps to RUBY_BASE, x arrives here and
            // is appended, and the rb end then reaches TextAction as RUBY_BASE_END, which only
            // changes state.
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

    /**
     * Concrete class for TTMLParState.RUBY_BASE_END state handling functionality.
     *
     */
    @SuppressWarnings("javadoc")
    public static class CloseRubyBaseAction extends AbstractBaseAction
    {

        /**
         * Only ruby text may follow a ruby base; any other token throws.
         */
        @Override
        public TTMLParState HandleNode(TTMLCursorAdaptor cursor, TTMLParState currentState) throws TTMLException
        {
            TTMLParState nextState = cursor.mapToState();

            log.debug(cursor); log.debug("Transition:" + currentState + "->" + nextState);

            if (nextState != TTMLParState.RUBY_TEXT)
            {
                throw new TTMLException("Malformed paragraph tag");
            }

            // Runs only after the next token is checked, so a malformed sequence stores nothing.
            _strategy.StoreRubyBase();

            // Returning RUBY_TEXT sends the next token to OpenRubyTextAction, which requires the
            // rt text.
            return nextState;
        }

        @Override
        public void terminate(TTMLParState currentState) throws TTMLException
        {
            // FIXME - need to see if any text left to process here
        }

    }

    /**
     * Concrete class for TTMLParState.RUBY_TEXT state handling functionality.
     *
     */
    @SuppressWarnings("javadoc")
    public static class OpenRubyTextAction extends AbstractBaseAction
    {

        /**
         * The ruby text must hold text directly; a nested element or an empty rt throws.
         */
        @Override
        public TTMLParState HandleNode(TTMLCursorAdaptor cursor, TTMLParState currentState) throws TTMLException
        {
            TTMLParState nextState = cursor.mapToState();

            log.debug(cursor); log.debug("Transition:" + currentState + "->" + nextState);

            // Handled like the base: the rt text is appended here, and the rt end then reaches
            // TextAction, which only changes the state to RUBY_TEXT_END.
            if (nextState == TTMLParState.TEXT)
            {
                // A refused append keeps the state at RUBY_TEXT, where the following end tag then
                // throws.
                if (!_strategy.AppendText(cursor.text())) {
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

    /**
     * Concrete class for TTMLParState.RUBY_TEXT_END state handling functionality.
     *
     */
    @SuppressWarnings("javadoc")
    public static class CloseRubyTextAction extends AbstractBaseAction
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

            // Returning RUBY_END lets CloseRubyAction pop the ruby's style when it handles the
            // next token.
            return nextState;
        }

        @Override
        public void terminate(TTMLParState currentState) throws TTMLException
        {
            // FIXME - need to see if any text left to process here
        }

    }
}
