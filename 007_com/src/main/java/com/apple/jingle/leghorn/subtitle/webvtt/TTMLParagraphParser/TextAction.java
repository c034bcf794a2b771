package com.apple.jingle.leghorn.subtitle.webvtt.TTMLParagraphParser;

/**
 * Handles one cursor node of a paragraph. Pending text is flushed before a style or state change,
 * so each run keeps the style that was active while it was read.
 */
public class TextAction extends AbstractBaseAction {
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
                _strategy.StoreText();
                break;
            case TEXT:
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
                break;
            default:
                log.error("Malformed paragraph tag:" + this.getClass().getName());
                throw new TTMLException("Malformed paragraph tag");
        }
        return nextState;
    }

    @Override
    public void terminate(TTMLParState currentState) throws TTMLException {
        _strategy.StoreText();
    }
}
