/*
 * Mutable result holder with a getter and setter per field: a jsoup element, start and end text
 * nodes with their character offsets, a text string, an error message, an unmatched string and
 * three excerpt strings. No field depends on another, so a caller fills in whichever apply and
 * readers compare against the defaults below to tell set values from unset ones.
 */
package com.apple.itunes.epubtoolkit.cfi;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.TextNode;

public class EpubCFIProcessorResult
{

    private Element contentElement;
    private TextNode textNodeStart;
    private TextNode textNodeEnd;
    /**
     * Offsets start at -1 so a reader can tell an offset that was never set from a real position,
     * since 0 can be the first character of a text node.
     */
    private int textOffsetStart = -1;
    private int textOffsetEnd = -1;
    private String text;
    private String errorMessage;
    private String contentElementCFIUnmatched;
    /**
     * The excerpt fields start as empty strings rather than null, but their setters pass null
     * through, so a reader must handle both.
     */
    private String excerptTarget = "";
    private String excerptTargetPre = "";
    private String excerptTargetPost = "";


    public Element getContentElement()
    {
        return contentElement;
    }


    public void setContentElement(Element contentElement)
    {
        this.contentElement = contentElement;
    }


    public String getErrorMessage()
    {
        return errorMessage;
    }


    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }


    public String getContentElementCFIUnmatched()
    {
        return contentElementCFIUnmatched;
    }


    public void setContentElementCFIUnmatched(String contentElementCFIUnmatched)
    {
        this.contentElementCFIUnmatched = contentElementCFIUnmatched;
    }


    public TextNode getTextNodeStart()
    {
        return textNodeStart;
    }


    public void setTextNodeStart(TextNode textNodeStart)
    {
        this.textNodeStart = textNodeStart;
    }


    public String getText()
    {
        return text;
    }


    public void setText(String text)
    {
        this.text = text;
    }


    public int getTextOffsetStart()
    {
        return textOffsetStart;
    }


    public void setTextOffsetStart(int textOffsetStart)
    {
        this.textOffsetStart = textOffsetStart;
    }


    public int getTextOffsetEnd()
    {
        return textOffsetEnd;
    }


    public void setTextOffsetEnd(int textOffsetEnd)
    {
        this.textOffsetEnd = textOffsetEnd;
    }


    public TextNode getTextNodeEnd()
    {
        return textNodeEnd;
    }


    public void setTextNodeEnd(TextNode textNodeEnd)
    {
        this.textNodeEnd = textNodeEnd;
    }


    public String getExcerptTarget()
    {
        return excerptTarget;
    }


    public void setExcerptTarget(String excerptTarget)
    {
        // Surrounding whitespace is stripped on the way in, so "  word " is stored as "word", and
        // a null argument is stored as null instead of failing on trim().
        this.excerptTarget = (excerptTarget == null ? null : excerptTarget.trim());
    }


    public String getExcerptTargetPre()
    {
        return excerptTargetPre;
    }


    public void setExcerptTargetPre(String excerptTargetPre)
    {
        // Trimmed and null-handled the same way as the target excerpt.
        this.excerptTargetPre = (excerptTargetPre == null ? null : excerptTargetPre.trim());
    }


    public String getExcerptTargetPost()
    {
        return excerptTargetPost;
    }


    public void setExcerptTargetPost(String excerptTargetPost)
    {
        // Trimmed and null-handled the same way as the target excerpt.
        this.excerptTargetPost = (excerptTargetPost == null ? null : excerptTargetPost.trim());
    }

}
