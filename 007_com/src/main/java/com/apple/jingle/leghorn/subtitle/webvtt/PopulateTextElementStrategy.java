/*
 * Collects the text of a TTML paragraph into a list of styled strings as a parser drives it
 * through the strategy callbacks. Text builds up in one shared buffer until StoreText or a ruby
 * store turns it into an entry tagged with the style and region on top of the stacks. AddBreak
 * appends a break entry without touching the buffer. setStacks must run before any push, store or
 * break, since both stacks start null. A ruby needs its base stored first, then its text, then
 * StoreFullRuby.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser.ParagraphParserStrategy;
import com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser.TTMLException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Extracts strings from a TT
 */
public class PopulateTextElementStrategy implements ParagraphParserStrategy {
    private List<StyledString> _strings = new ArrayList<>();
    private RubyContent _curRuby;

    private Map<String,String> _rubyAttr = null;

    private Stack<String> _styleStack;
    private Stack<String> _regionStack;
    public String toString() {
        return _strings.toString();
    }
    StringBuilder _sb = new StringBuilder();

    /** take a copy of the Stacks **/
    public void setStacks(Stack<String> style, Stack<String> region) {
        // Clones so that pushes and pops here leave the caller's stacks unchanged.
        _styleStack = (Stack<String>)style.clone();
        _regionStack = (Stack<String>)region.clone();
    }

    @Override
    public void PushStyle(String styleName) {
        // A null name repeats the current style, so each pop still has a matching push; an empty
        // stack throws EmptyStackException.
        if (styleName == null) {
            styleName = _styleStack.peek();
        }
        _styleStack.push(styleName);
    }

    @Override
    public void PopStyle() {
        _styleStack.pop();
    }

    @Override
    public boolean AppendText(String text) {
        // A lone newline is refused with false and not buffered; newlines inside longer text are
        // kept.
        if ("\n".equalsIgnoreCase(text)) {
            return false;
        }
        _sb.append(text);
        return true;
    }

    @Override
    public void StoreText() {
        // An empty buffer still yields an entry with empty text.
        StyledString ss = new StyledString(_sb.toString(), _styleStack.peek(), _regionStack.peek());
        _sb.setLength(0);
        _strings.add(ss);
    }

    @Override
    public void AddBreak() {
        _strings.add(new BreakStyledText(_styleStack.peek(), _regionStack.peek()));
    }

    @Override
    public void StoreFullRuby() throws TTMLException {
        if (_curRuby == null) {
            throw new TTMLException("Malformed Ruby: ruby tag must contain only ruby base and ruby text");
        } else {
            // The attributes stored since the last ruby, possibly null, go onto it, and both
            // fields reset so the next ruby starts fresh.
            _curRuby.setAttributes(_rubyAttr);
            _strings.add(_curRuby);
            _curRuby = null;
            _rubyAttr = null;
        }
    }

    @Override
    public void StoreRubyBase() throws TTMLException {
        String rb = _sb.toString();
        if (!rb.isEmpty()) {
            // A second base before StoreFullRuby replaces the first without error.
            _curRuby = new RubyContent(rb, _styleStack.peek(), _regionStack.peek());
            _sb.setLength(0);
        } else {
            throw new TTMLException("Malformed Ruby: ruby base can not be empty");
        }
    }

    @Override
    public void StoreRubyText() throws TTMLException {
        if (_curRuby == null) {
            throw new TTMLException("Malformed Ruby: ruby base must come before ruby text ");
        } else {
            String rt = _sb.toString();
            if (!rt.isEmpty()) {
                _curRuby.setAnnotation(new RubyText(rt));
                _sb.setLength(0);
            } else {
                throw new TTMLException("Malformed Ruby: ruby text can not be empty");
            }
        }
    }

    public Iterable<StyledString> strings() {
        return _strings;
    }

    @Override
    public int stringsCount() {
        // Counts buffered, unstored text as one pending string, e.g. two stored entries plus 'abc'
        // in the buffer gives 3.
        return _strings.size() + (_sb.length() > 0?1:0);
    }

    @Override
    public void StoreRubyAttributes(Map<String, String> attr) throws TTMLException {
        // Kept until StoreFullRuby; a later call before that replaces the earlier map.
        _rubyAttr = attr;
    }
}
