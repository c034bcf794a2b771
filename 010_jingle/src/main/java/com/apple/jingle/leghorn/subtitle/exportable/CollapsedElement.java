/*
 * Turns a styled subtitle tree into a flat list of leaf TEXT and BREAK elements, then collapses
 * whitespace and joins neighbouring leaves in one pass over that list. flatten walks the tree
 * depth-first and keeps only the leaves. processParagraph copies each leaf into a CollapsedElement
 * and hands a processor the pair (last kept element, current element). It ends with a null so the
 * processor can finish the last element. The whitespace processor edits the previously kept
 * element in place, by trimming or appending, and returns null when it has absorbed the current
 * one. lineLengthStats reuses flatten to measure the longest visible line and to count breaks.
 */
package com.apple.jingle.leghorn.subtitle.exportable;

import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.Ruby;
import com.apple.jingle.leghorn.subtitle.TTML2Parser;
import com.apple.jingle.leghorn.subtitle.TTStyleElement;
import com.apple.jingle.leghorn.util.ChidoriUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.tuple.Pair;

/**
 * A leaf copy of a StyledElement whose text can be edited; styledChildren returns an empty list,
 * so it never has children of its own.
 */
public class CollapsedElement implements StyledElement {

    private String text;
    private TTStyleElement ttStyle;
    private String referencedStyleName;
    private TTML2Parser.RegionElement region;
    private StyledElement parent;
    private Type type;
    private boolean tcy;
    private boolean rubyContainer;
    private boolean rubyBaseContainer;
    private boolean rubyBase;
    private boolean rubyTextContainer;
    private boolean rubyText;
    private boolean inVerticalRegion;

    private boolean beginsWithBr;
    /**
     * Set when mergeBreaks folded a following break into this element's text as a trailing
     * newline. The processor then treats this element as a break for the next one, and clears the
     * flag once it appends text after it.
     */
    private boolean endsWithBr;


    /**
     * Only these types are kept by flatten; SPAN and PARAGRAPH nodes are only walked through.
     */
    private static final Set<Type> LEAF_TYPES = EnumSet.of(Type.TEXT, Type.BREAK);

    /**
     * Leading and trailing runs of newline, carriage return, tab and space; other whitespace
     * characters are left as they are.
     */
    private static final String LEFT_SPACES_REGEX = "^[\\n\\r\\t ]+";
    private static final String RIGHT_SPACES_REGEX = "[\\n\\r\\t ]+$";

    @Override
    public String getText() {
        return text;
    }

    @Override
    public TTStyleElement getStyle() {
        return ttStyle;
    }

    @Override
    public String getReferencedStyleName() {
        return referencedStyleName;
    }

    @Override
    public TTML2Parser.RegionElement getRegion() {
        return region;
    }

    @Override
    public StyledElement styledParent() {
        return parent;
    }

    @Override
    public List<StyledElement> styledChildren() {
        return Collections.emptyList();
    }

    @Override
    public Type type() {
        return type;
    }

    @Override
    public boolean isTcy() {
        return tcy;
    }

    @Override
    public boolean isRubyContainer() {
        return rubyContainer;
    }

    @Override
    public boolean isRubyBaseContainer() {
        return rubyBaseContainer;
    }

    @Override
    public boolean isRubyBase() {
        return rubyBase;
    }

    @Override
    public boolean isRubyTextContainer() {
        return rubyTextContainer;
    }

    @Override
    public boolean isRubyText() {
        return rubyText;
    }

    @Override
    public boolean isInVerticalRegion() {
        return inVerticalRegion;
    }

    /**
     * Copies every accessor value from the source, then writes ruby roles into the TTStyleElement
     * returned by getStyle, so that style must be non-null whenever a ruby flag is set. The checks
     * run container, then base, then text, and a later true flag overwrites an earlier one: a
     * source that is both ruby base and ruby text ends with Ruby.TEXT. Base-container and
     * text-container flags are copied but not written into the style.
     */
    public static CollapsedElement fromStyledElement(StyledElement styledElement) {
        CollapsedElement collapsedElement = new CollapsedElement();
        collapsedElement.text = styledElement.getText();
        collapsedElement.ttStyle = styledElement.getStyle();
        collapsedElement.referencedStyleName = styledElement.getReferencedStyleName();
        collapsedElement.region = styledElement.getRegion();
        collapsedElement.parent = styledElement.styledParent();
        collapsedElement.type = styledElement.type();
        collapsedElement.tcy = styledElement.isTcy();
        collapsedElement.rubyContainer = styledElement.isRubyContainer();

        // Apply ruby properties back onto TTStyleElement.
        if (collapsedElement.rubyContainer) {
            collapsedElement.ttStyle.ruby = Ruby.CONTAINER;
        }
        
        collapsedElement.rubyBaseContainer = styledElement.isRubyBaseContainer();
        collapsedElement.rubyBase = styledElement.isRubyBase();
        if (collapsedElement.rubyBase) {
            collapsedElement.ttStyle.ruby = Ruby.BASE;
        }
        
        collapsedElement.rubyTextContainer = styledElement.isRubyTextContainer();
        collapsedElement.rubyText = styledElement.isRubyText();
        if (collapsedElement.rubyText) {
            collapsedElement.ttStyle.ruby = Ruby.TEXT;
        }
        collapsedElement.inVerticalRegion = styledElement.isInVerticalRegion();

        return collapsedElement;
    }

    public void setText(final String newText) {
        text = newText;
    }

    public void appendText(final String suffix) {
        text = text + suffix;
    }

    public void prependText(final String prefix) {
        text = prefix + text;
    }

    /**
     * Depth-first and pre-order, so the leaves come out in document order; they are the original
     * objects, not copies. A root that is itself TEXT or BREAK gives a one-element list.
     */
    public static List<StyledElement> flatten(StyledElement styledElement) {
        final List<StyledElement> elements = new ArrayList<>();
        flattenHelper(styledElement, elements);

        return elements;
    }

    private static void flattenHelper(final StyledElement styledElement, final List<StyledElement> elements) {
        if (LEAF_TYPES.contains(styledElement.type())) {
            elements.add(styledElement);
            return;
        }

        for (final StyledElement child : styledElement.styledChildren()) {
            flattenHelper(child, elements);
        }
    }

    /**
     * Returns (longest line length, number of BREAK elements). A line length is the sum of trimmed
     * segment lengths since the last BREAK or newline. Example: "ab", " cd\nefg", BREAK, "h" gives
     * 2, then 2+2=4; the reset after "\n" gives 3; the break counts 1; "h" gives 1; result (4,1).
     * Newlines inside text reset the count but are not counted as breaks.
     */
    public static Pair<Integer,Integer> lineLengthStats(final StyledElement styledElement) {
        final List<StyledElement> elements = flatten(styledElement);
        int longestLineLength = 0;
        int brCount = 0;
        int cummulativeCharCount = 0;

        for (final StyledElement element : elements) {
            final Type elementType = element.type();
            if (elementType ==  Type.BREAK) {
                longestLineLength = Math.max(longestLineLength, cummulativeCharCount);
                cummulativeCharCount = 0;
                brCount++;
            } else if (elementType == Type.TEXT) {
                // String.split drops trailing empty strings, so text ending in a newline does not
                // reset the count for the next element: "ab\n" followed by "cd" measures 4.
                String []lines = element.getText().split("[\n\r]+");
                for (int i = 0; i < lines.length; i ++) {
                    String line = lines[i];

                    if (i >= 1) {
                        cummulativeCharCount = 0;
                    }

                    cummulativeCharCount += line.trim().length();
                    longestLineLength = Math.max(longestLineLength, cummulativeCharCount);
                }
            }
        }

        return Pair.of(longestLineLength, brCount);
    }
    
    /**
     * Every leaf is copied with fromStyledElement, so text edits don't touch the input elements.
     * previous moves on only when the processor returns non-null, so absorbed text lives on in the
     * earlier element. Empty input returns an empty list without calling the processor, and
     * mergeBreaks is passed unchanged to every call.
     */
    public static List<? extends StyledElement> processParagraph(final List<StyledElement> flattenedElements,
            final boolean mergeBreaks,
            final BiFunction<CollapsedElement[], Boolean, CollapsedElement> processor) {
        if (flattenedElements.isEmpty()) {
            return Collections.emptyList();
        }

        final List<CollapsedElement> processedElements = new ArrayList<>();
        final List<CollapsedElement> collapsedElements = flattenedElements.stream()
                .map(CollapsedElement::fromStyledElement)
                .collect(Collectors.toCollection(ArrayList::new));

        // adding an overflow null element
        collapsedElements.add(null);
        CollapsedElement previous = null;

        for (final CollapsedElement currentElement : collapsedElements) {
            final CollapsedElement[] elementArray = {previous, currentElement};
            final CollapsedElement processed = processor.apply(elementArray, mergeBreaks);
            if (processed != null) {
                processedElements.add(processed);
                previous = processed;
            }
        }

        return processedElements;
    }

    /**
     * Both region and style must be equal by equals; two nulls count as equal.
     */
    private static boolean canMerge(final StyledElement se1, final StyledElement se2) {
        return Objects.equals(se1.getRegion(), se2.getRegion()) &&
                Objects.equals(se1.getStyle(), se2.getStyle());

    }

    /**
     * Keeps every element unchanged; the final call returns the null overflow element, which
     * processParagraph drops.
     */
    public static BiFunction<CollapsedElement[], Boolean, CollapsedElement> preserveWhiteSpaceProcessor =
            (elements, mergeBreaks) -> elements[1];

    /**
     * Drops carriage returns and turns any run of space, newline or tab into one space: "a\r\n\t
     * b" becomes "a b".
     */
    public static String defaultWhitespaceFunction(String s) {
        s = s.replaceAll("\\r", "");
        s = s.replaceAll("[ \\n\\t]+", " ");

        return s;
    }

    /**
     * Drops carriage returns and turns a newline followed by one or more spaces, newlines or tabs
     * into a single newline. Line breaks are kept, and so are spaces before them: "a \n \n b"
     * becomes "a \nb".
     */
    public static String legacyWhitespaceFunction(String s) {
        s = s.replaceAll("\\r", "");
        s = s.replaceAll("\\n[ \\n\\t]+", "\n");

        return s;
    }

    /**
     * Handles one (previous, current) pair per call. It trims the paragraph's first and last text,
     * trims text on each side of a break, and joins neighbours that share a region and style. With
     * mergeBreaks it also turns breaks into newlines inside the preceding text.
     */
    public static BiFunction<CollapsedElement[], Boolean, CollapsedElement> getWhitespaceProcessor(final Function<String, String> whitespaceFunction) {
        return (elements, mergeBreaks) -> {
            final CollapsedElement previousElement = elements[0];
            CollapsedElement currentElement = elements[1];

            if (currentElement == null) {
                // Reached end of the queue; processing null elements.
                if (previousElement != null) {
                    // Last element: remove all trailing spaces.
                    String s = previousElement.getText();
                    // The last kept element loses its trailing whitespace. Returning null adds
                    // nothing for the overflow call.
                    s = s.replaceAll(RIGHT_SPACES_REGEX, "");
                    previousElement.setText(s);

                    return null;
                } else {
                    // With processParagraph this is never reached: the first call returns its
                    // element, so previous is non-null on every later call.
                    throw new IllegalArgumentException("Elements cannot both be null");
                }
            }

            // Runs before any trimming, so the left and right regexes see text that is already
            // collapsed.
            if (StyledElement.Type.TEXT.equals(currentElement.type())) {
                // For text: apply the given whitespace function.
                String s = currentElement.getText();
                s = whitespaceFunction.apply(s);
                currentElement.setText(s);
            }

            // Taken for the paragraph's first element, whether it is TEXT or BREAK.
            if (previousElement == null) {
                // First element: remove all leading spaces.
                String s = currentElement.getText();
                s = s.replaceAll(LEFT_SPACES_REGEX, "");
                currentElement.setText(s);

                return currentElement;
            }

            // previous counts as a break if it is a BREAK element, or text that has absorbed one
            // (endsWithBr).
            if (!StyledElement.Type.BREAK.equals(previousElement.type()) && !previousElement.endsWithBr) {
                // Previous element was not a break.
                if (StyledElement.Type.BREAK.equals(currentElement.type())) {
                    // Trim end of previous text.
                    String s = previousElement.getText();
                    s = s.replaceAll(RIGHT_SPACES_REGEX, "");

                    // Example: "Hello  " followed by BREAK becomes "Hello\n" with endsWithBr set,
                    // and the BREAK element is dropped.
                    if (mergeBreaks) {
                        s += "\n";
                        previousElement.setText(s);
                        previousElement.endsWithBr = true;
                        return null;
                    } else {
                        previousElement.setText(s);
                        return currentElement;
                    }

                } else if (canMerge(previousElement, currentElement)) {
                    // two contiguous text elements with the same region reference and style reference. merge them into one
                    previousElement.appendText(currentElement.getText());
                    return null;
                } else {
                    // previous element is text and current element is a different text element.
                    return currentElement;
                }
            } else if (StyledElement.Type.TEXT.equals(currentElement.type())) {
                // Previous element is a break and the current a text element. Remove leading spaces.
                String s = currentElement.getText();
                s = s.replaceAll(LEFT_SPACES_REGEX, "");
                // The mapping is applied only to text that directly follows a break.
                s = ChidoriUtil.applyPostBreakChidoriMapping(s);

                // Joins only when previous is text that absorbed a break; after a real BREAK
                // element the text stays separate. Example: "Hello\n" then "  world" with the same
                // style gives "Hello\nworld". The flag is cleared, so later text is joined by
                // plain append.
                if (mergeBreaks && previousElement.endsWithBr && canMerge(previousElement, currentElement)) {
                    // two contiguous text elements with the same region reference and style reference. merge them into one
                    previousElement.appendText(s);
                    previousElement.endsWithBr = false;
                    return null;
                } else {
                    currentElement.setText(s);
                    return currentElement;
                }
            } else if (StyledElement.Type.BREAK.equals(currentElement.type())) {
                // Reached when previous is a break. With mergeBreaks, "a", BREAK, BREAK, "b" gives
                // the single text "a\nb"; without it, both BREAK elements are kept.
                if (mergeBreaks) {
                    // Consolidate contiguous breaks into one.
                    return null;
                } else {
                    return currentElement;
                }
            } else {
                // should never happen
                throw new IllegalArgumentException("Elements must be leaf elements: TEXT or BREAK");
            }
        };
    }  
}
