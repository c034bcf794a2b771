package com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser;

import java.util.Map;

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

    public void AddBreak();
    
    public void StoreFullRuby() throws TTMLException;

    public void StoreRubyBase() throws TTMLException;

    public void StoreRubyText() throws TTMLException;

    public void StoreRubyAttributes(Map<String, String> map) throws TTMLException;

    /**
     * Read at the paragraph end; 0 triggers insertion of one empty text.
     */
    public int stringsCount();
}
