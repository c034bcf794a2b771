package com.apple.itunes.epubtoolkit.html;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * Repairs an HTML event stream so the wrapped handler sees properly nested start and end pairs.
 * The stack holds the names of open elements that may have children, innermost last.
 */
class DefaultHTMLParserEventHandler implements HTMLParserEventHandler {

    final private List<String> stack = new ArrayList<String>();

    final private ElementHandlerFactory factory = new ElementHandlerFactory();

    private HTMLEventHandler htmlEventHandler;

    /**
     * Ends every still-open element, innermost first, passing a null context. The wrapped handler
     * must accept ctx == null.
     */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            String elementName = popStack();
            this.htmlEventHandler.handleEndElement(elementName, null);
        }
    }

    public void handleStartElement(String name, Attributes attributes, boolean isEmpty, HTMLEventContext ctx) {
        // if the current top of stack can't contain this element,
        // pop the top of the stack and emit an end tag for it.
        // keep doing this until the top of the stack can accept
        // this element.
        while (shouldPopStackElementOnStartElement(name)) {
            String existingName = popStack();
            this.htmlEventHandler.handleEndElement(existingName, ctx);
        }

        ElementHandler elementHandler = this.factory.getInstance(name);

        // Elements whose handler takes no children are always reported as empty and never pushed.
        isEmpty = (isEmpty || !elementHandler.acceptsChildren());
        if (!isEmpty) {
            // only elements that may have children are kept
            // on the stack, so their end tags can be matched.
            pushStack(name);
        }
        this.htmlEventHandler.handleStartElement(name, attributes, isEmpty, ctx);
    }

    private boolean shouldPopStackElementOnStartElement(String elementName) {
        String topOfStack = peekStack();
        if (topOfStack == null) {
            return false;
        }

        ElementHandler handler = factory.getInstance(topOfStack);
        if (!handler.acceptsChildren()) {
            return true;
        }

        if (handler.acceptsChildElement(elementName)) {
            return false;
        }

        return true;
    }

    public void handleEndElement(String name, HTMLEventContext ctx) {
        // With nothing open, a stray end tag is dropped without any event.
        if (stack.size() < 1) {
            return;
        }

        // Names match case-insensitively. The event carries the end tag's own spelling, not the
        // one from the start tag.
        if (name.equalsIgnoreCase(peekStack())) {
            popStack();
            this.htmlEventHandler.handleEndElement(name, ctx);
            return;
        }

        if (stackContainsIgnoreCase(name)) {
            // close every element above the matching one,
            // then drop the matching one from the stack
            for (int i = stack.size() - 1; i >= 0; i--) {
                String stackName = stack.get(i);
                // The matching entry is removed without an event of its own; the call after the
                // loop ends it.
                stack.remove(i);
                if (stackName.equalsIgnoreCase(name)) {
                    break;
                }
                this.htmlEventHandler.handleEndElement(stackName, ctx);
            }
        } else {
            // end tag called for tag that was never started.
            // start it with no attributes so the end tag
            // below has a matching start.
            this.htmlEventHandler.handleStartElement(name, new AttributesImpl(), false, ctx);
        }

        // finish the element in either case
        this.htmlEventHandler.handleEndElement(name, ctx);
    }

    private boolean stackContainsIgnoreCase(String name) {
        for (String stackName : stack) {
            if (stackName.equalsIgnoreCase(name)) {
                return true;
            }
        }

        return false;
    }

    public void handleText(String text, HTMLEventContext ctx) {
        this.htmlEventHandler.handleText(text, ctx);
    }

    public void handleComment(String comment, HTMLEventContext ctx) {
        this.htmlEventHandler.handleComment(comment, ctx);
    }

    public void handleDTD(String dtd, HTMLEventContext ctx) {
        this.htmlEventHandler.handleDTD(dtd, ctx);
    }

    public void handleDocumentDeclaration(String instruction, HTMLEventContext ctx) {
        this.htmlEventHandler.handleDocumentDeclaration(instruction, ctx);
    }

    protected String peekStack() {
        int size = stack.size();
        if (size < 1) {
            return null;
        }

        return stack.get(size - 1);
    }

    protected String popStack() {
        int size = stack.size();
        if (size < 1) {
            return null;
        }

        return stack.remove(size - 1);
    }

    protected void pushStack(String element) {
        stack.add(element);
    }

    public HTMLEventHandler getHtmlEventHandler() {
        return htmlEventHandler;
    }

    public void setHtmlEventHandler(HTMLEventHandler htmlEventHandler) {
        this.htmlEventHandler = htmlEventHandler;
    }
}
