package com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser;

import java.util.Stack;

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
    public void setStateHistory(Stack<TTMLParState> stateHistory);
}
