/*
 * Decides how HTML elements may nest by mapping lower-cased element names to ElementHandler
 * instances. The constructor registers one shared handler per group of names. getInstance returns
 * the registered handler, or a fresh generic ElementHandler for names that are not registered.
 * Either way, it points the handler back at this factory before returning it. The static name
 * lists are built by concatenation and feed the restricted handlers.
 */
package com.apple.itunes.epubtoolkit.html;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * HTML Element Definitions
 * </p>
 * 
 * <ul>
 * <li>HEAD</li>
 * <li>BLOCK</li>
 * <li>INLINE</li>
 * <li>FLOW</li>
 * </ul>
 * 
 * <p>
 * The HEAD, BLOCK, INLINE, and FLOW element types are defined as the unions of
 * other types as follows.
 * </p>
 * 
 * <pre>
 *   HEAD     = title | base | script | style | meta | link | object 
 *   BLOCK    = h1|h2|h3|h4|h5|h6 | ul|ol | pre | p | dl | div | noscript 
 *              | blockquote | form | hr | table | fieldset | address 
 *   INLINE   = tt|i|b|big|small | em|strong|dfn|code|samp|kbd|var|cite|abbr|acronym 
 *              | a | img | object | br | script | map | q | sub | sup | span 
 *              | bdo | input | select | textarea | label | button 
 *   FLOW     = BLOCK | INLINE
 * </pre>
 */
class ElementHandlerFactory {

    /**
     * Keys are lower-case, and one handler instance is shared by every name in its group.
     */
    private Map<String, ElementHandler> elementHandlerMap = new HashMap<String, ElementHandler>();

    /**
     * Content of the html element
     */
    protected static final String[] HTML_CONTENT = {
        "head", "body"
    };

    protected static final String[] HEAD_CONTENT = {
        "title", "base"
    };

    protected static final String[] HEAD_MISC = {
        "script", "style", "meta", "link", "object"
    };

    /**
     * Static fields initialise in textual order. Each concatenated list must stay below the arrays
     * it combines, or concatStringArray would receive null.
     */
    protected static final String[] HEAD = concatStringArray(HEAD_CONTENT, HEAD_MISC);

    protected static final String[] HEADING = {
        "h1", "h2", "h3", "h4", "h5", "h6"
    };

    protected static final String[] LIST = {
        "ul", "ol"
    };

    protected static final String[] PREFORMATTED = {
        "pre"
    };

    /********************************************************************
     * Inline Element Definition
     */

    /**
     * Font style elements, such as italic and bold.
     */
    protected static final String[] FONTSTYLE = {
        "tt", "i", "b", "big", "small"
    };

    protected static final String[] PHRASE = {
        "em", "strong", "dfn", "code",
        "samp", "kbd", "var", "cite",
        "abbr", "acronym"
    };

    protected static final String[] SPECIAL = {
        "a", "img", "object", "br", "script", "map", "q", "sub", "sup", "span", "bdo"
    };

    protected static final String[] FORMCTL = {
        "input", "select", "textarea", "label", "button"
    };

    /**
     * Holds 31 names: 5 + 10 + 11 + 5. "script" and "object" also appear in HEAD_MISC.
     */
    protected static final String[] INLINE = concatStringArray(FONTSTYLE, PHRASE, SPECIAL, FORMCTL);

    /**
     * Holds 19 names: 6 headings, 2 lists, pre, and the 10 listed here.
     */
    protected static final String[] BLOCK = concatStringArray(HEADING, LIST, PREFORMATTED, new String[] {
        "p", "dl", "div", "noscript", "blockquote",
        "form", "hr", "table", "fieldset", "address"
    });

    /**
     * Combination of Inline and Block elements.
     */
    protected static final String[] FLOW = concatStringArray(BLOCK, INLINE);

    /**********************************************************************
     * Preformatted Area
     */

    /**
     * Inline-level elements excluded from the pre element.
     */
    protected static final String[] PRE_EXCLUSION = {
        /* Images */
        "img",
        "object",
        /* Font size changes */
        "big",
        "small",
        "sub",
        "sup"
    };

    /**
     * No name is registered in more than one block, so the order of the blocks does not change the
     * result.
     */
    public ElementHandlerFactory() {
        {
            // Headings, font-style, phrase and the other names in this block share one handler
            // built from the INLINE list only. BLOCK names such as div are not in that list.
            ElementHandlerRestricted phraseElementHandler = new ElementHandlerRestricted(INLINE);
            
            for (String element : concatStringArray(FONTSTYLE, PHRASE, HEADING)) {
               elementHandlerMap.put(element, phraseElementHandler);
            }
            
            for (String element : new String[] { "sub", "sup", "span", "bdo" }) {
                elementHandlerMap.put(element, phraseElementHandler);
            }

            for (String element : new String[] { "address", "a", "p", "q" }) {
                elementHandlerMap.put(element, phraseElementHandler);
            }

            for (String element : new String[] { "dt", "label", "legend", "caption" }) {
                elementHandlerMap.put(element, phraseElementHandler);
            }
        }
        
        {
            // Containers such as div, li and td get a handler built from FLOW, which is both the
            // block and the inline lists.
            ElementHandlerRestricted flowElementHandler = new ElementHandlerRestricted(FLOW);
            
            for (String element : new String[] { "div", "ins", "del", "dd", "li", "th", "td" } ) {
                elementHandlerMap.put(element, flowElementHandler);
            }
        }
        
        {
            // ol and ul get a handler built from the single name "li".
            ElementHandlerRestricted liElementHandler = new ElementHandlerRestricted(new String[] { "li" });
            
            for (String element : new String[] { "ol", "ul" } ) {
                elementHandlerMap.put(element, liElementHandler);
            }
        }
        
        {
            // These names are given ElementHandlerEmpty, even though img, br and input also appear
            // in INLINE.
            ElementHandlerEmpty emptyElementHandler = new ElementHandlerEmpty();
            
            for (String element : new String[] { "area", "link", "img", "param", "hr", "input", "col", "base", "meta", "br" } ) {
                elementHandlerMap.put(element, emptyElementHandler);
            }
        }
        
        {
            // option, textarea and title get ElementHandlerNoElementChildren.
            ElementHandlerNoElementChildren noElementsChildrenHandler = new ElementHandlerNoElementChildren();
            
            for (String element : new String[] { "option", "textarea", "title" }) {
                elementHandlerMap.put(element, noElementsChildrenHandler);
            }
        }
    }

    /**
     * A null name throws. Lower-casing makes "DIV" and "div" resolve alike. Unregistered names
     * such as "html", "body" or "table" get a new generic handler on every call. setFactory runs
     * on shared handlers too, always with this same factory.
     */
    public ElementHandler getInstance(String elementName) {
        if (elementName == null) {
            throw new IllegalArgumentException("Parameter elementName cannot be null.");
        }
        
        elementName = elementName.toLowerCase();
        
        ElementHandler handler = elementHandlerMap.get(elementName);
        if (handler == null) {
            handler = new ElementHandler();
        }
        
        handler.setFactory(this);
        
        return handler;
    }
    
    
    /**
     * Joins the arrays in argument order and keeps duplicates. For example, {"a","b"} and {"b"}
     * give {"a","b","b"}.
     */
    protected static String[] concatStringArray(String[]...arrays) {
        List <String> concatArray = new ArrayList<String>();
        
        for (String[] array : arrays) {
            for (int i = 0; i < array.length; i++) {
                concatArray.add(array[i]);
            }
        }
        
        return concatArray.toArray(new String[concatArray.size()]);
    }
}
