/*
 * Flattens a paragraph's element tree into its TEXT and BREAK leaves and copies each into a
 * mutable CollapsedElement. A processor then runs over consecutive pairs of these copies to
 * collapse whitespace and merge neighbours. processParagraph passes each element together with the
 * last element it kept as previous, and ends with a null sentinel. A processor returns the element
 * to keep, or null when the element was merged into the previous one or nothing is left to add.
 * With mergeBreaks, the whitespace processor folds a break into the preceding text as a newline
 * and records this in endsWithBr.
 */
package com.apple.jingle.leghorn.subtitle.exportable;

import com.apple.jingle.leghorn.subtitle.TTML2Parser;
import com.apple.jingle.leghorn.subtitle.TTStyleElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * A leaf element copied from a StyledElement, into which the text of following
 * elements with the same region and style can be merged.
 */
public class CollapsedElement implements StyledElement {
    // Text of this element, including any text merged into it
    private String text;

    private TTStyleElement ttStyle;
    private TTML2Parser.RegionElement region;
    private StyledElement parent;
    private StyledElement.Type type;
    private boolean tcy;
    private boolean rubyContainer;
    private boolean rubyBaseContainer;
    private boolean rubyBase;
    private boolean rubyTextContainer;
    private boolean rubyText;
    private boolean inVerticalRegion;
    /**
     * Set when a following BREAK was folded into this text as a trailing newline, and cleared when
     * later text is appended. fromStyledElement does not copy it, so it starts false.
     */
    private boolean endsWithBr;

    // Use this in conjunction with .contains(...) to be efficient
    public static final Set<StyledElement.Type> LEAF_TYPES = EnumSet.of(StyledElement.Type.TEXT, StyledElement.Type.BREAK);

    /**
     * Matches a leading run of newlines, carriage returns, tabs and spaces; the right-hand pattern
     * matches the same run at the end.
     */
    public static String LEFT_SPACES_REGEX = "^[\\n\\r\\t ]+";
    public static String RIGHT_SPACES_REGEX = "[\\n\\r\\t ]+$";


    public String getText() {
        return this.text;
    }


    public TTStyleElement getStyle() {
        return this.ttStyle;
    }


    public TTML2Parser.RegionElement getRegion() {
        return this.region;
    }


    public StyledElement styledParent() {
        return this.parent;
    }


    /**
     * A collapsed element is a leaf, so it reports no children.
     */
    public List<StyledElement> styledChildren() {
        return Collections.emptyList();
    }


    public StyledElement.Type type() {
        return this.type;
    }


    public boolean isTcy() {
        return this.tcy;
    }


    public boolean isRubyContainer() {
        return this.rubyContainer;
    }


    public boolean isRubyBaseContainer() {
        return this.rubyBaseContainer;
    }


    public boolean isRubyBase() {
        return this.rubyBase;
    }


    public boolean isRubyTextContainer() {
        return this.rubyTextContainer;
    }


    public boolean isRubyText() {
        return this.rubyText;
    }


    public boolean isInVerticalRegion() {
        return this.inVerticalRegion;
    }


    /**
     * Copies every attribute of the source except endsWithBr, so processors can change the text
     * without touching the source tree.
     */
    public static CollapsedElement fromStyledElement(StyledElement styledElement) {
        CollapsedElement collapsedElement = new CollapsedElement();

        collapsedElement.text = styledElement.getText();
        collapsedElement.ttStyle = styledElement.getStyle();
        collapsedElement.region = styledElement.getRegion();
        collapsedElement.parent = styledElement.styledParent();
        collapsedElement.type = styledElement.type();
        collapsedElement.tcy = styledElement.isTcy();
        collapsedElement.rubyContainer = styledElement.isRubyContainer();
        collapsedElement.rubyBaseContainer = styledElement.isRubyBaseContainer();
        collapsedElement.rubyBase = styledElement.isRubyBase();
        collapsedElement.rubyTextContainer = styledElement.isRubyTextContainer();
        collapsedElement.rubyText = styledElement.isRubyText();
        collapsedElement.inVerticalRegion = styledElement.isInVerticalRegion();

        return collapsedElement;
    }


    public void setText(String s) {
        this.text = s;
    }


    public void appendText(String s) {
        this.text += s;
    }


    /**
     * Walks the tree depth-first in child order and collects only TEXT and BREAK elements. A SPAN
     * or PARAGRAPH with no children adds nothing to the list.
     */
    public static List<StyledElement> flatten(StyledElement styledElement) {
        List<StyledElement> elements = new ArrayList<>();
        flattenHelper(styledElement, elements);
        return elements;
    }


    private static void flattenHelper(StyledElement styledElement, List<StyledElement> elements) {
        // A leaf type ends the recursion, so any children of a leaf are not visited.
        if (LEAF_TYPES.contains(styledElement.type())) {
            elements.add(styledElement);
            return;
        }

        for (StyledElement child : styledElement.styledChildren()) {
            flattenHelper(child, elements);
        }
    }


    /*
    Takes the flattened, sequential list of leaf StyledElements of a paragraph and returns a new list
    of CollapsedElements, as combined by the given processor.
    */
    public static List<? extends StyledElement> processParagraph(List<StyledElement> flattenedElements, boolean mergeBreaks,
                                                                 BiFunction<CollapsedElement[]/*index:0=previous,index1=current*/, Boolean /*mergeBreaks*/, CollapsedElement> processor) {
        // Empty input returns an immutable empty list, and the processor is never called.
        if (flattenedElements.isEmpty()) {
            return Collections.emptyList();
        }

        List<CollapsedElement> processedElements = new ArrayList<>();

        List<CollapsedElement> collapsedElements = flattenedElements
                .stream()
                .map((se) -> fromStyledElement(se))
                .collect(Collectors.toCollection(/*modifiable*/ArrayList::new));

        // Add a fake end element so that the real last element is processed
        collapsedElements.add(null);

        // Holds the last element that was kept, not the last input, so runs of merges chain. For
        // example, TEXT "a", "b", "c" with equal region and style: "a" is kept, "b" and "c" return
        // null and are appended, giving "ab" and then "abc".
        CollapsedElement previous = null;

        for (CollapsedElement currentElement : collapsedElements) {
            CollapsedElement[] elementArray = new CollapsedElement[]{previous, currentElement};
            CollapsedElement processed = processor.apply(elementArray, mergeBreaks);

            if (processed != null) {
                processedElements.add(processed);
                previous = processed;
            }
        }

        return processedElements;
    }


    // The same region and style allows for merger
    private static boolean canMerge(StyledElement se1, StyledElement se2) {
        // Objects.equals treats two null regions, or two null styles, as equal, so such elements
        // can merge.
        return Objects.equals(se1.getRegion(), se2.getRegion())
                && Objects.equals(se1.getStyle(), se2.getStyle());
    }


    /**
     * Returns each copy unchanged. The null sentinel comes back as null and is skipped, so the
     * output matches the input one for one.
     */
    public static BiFunction<CollapsedElement[], Boolean, CollapsedElement> preserveWhiteSpaceProcessor = (elements, mergeBreaks) -> {
        CollapsedElement currentElement = elements[1];
        return currentElement;
    };


    /**
     * Example: "a \r\n\tb" becomes "a \n\tb" after the first step, then "a b".
     */
    public static String defaultStringOperator(String s) {
        // Remove carriage returns
        s = s.replaceAll("\\r", "");

        /*
        Replace any stretch of the following as a single space:
        1. Consecutive spaces
        2. Spaces before newlines
        3. Newlines
        */
        s = s.replaceAll("[ \\n\\t]+", " ");

        return s;
    }


    /**
     * Only whitespace that follows a newline is collapsed. For example, "a \n b" becomes "a \nb",
     * and "a  b" is left unchanged.
     */
    public static String legacyStringOperator(String s) {
        // Remove carriage returns
        s = s.replaceAll("\\r", "");

        // Replace stretches of newlines with one single newline
        s = s.replaceAll("\\n[ \\n\\t]+", "\n");

        return s;
    }


    /*
    processor where tabs, newlines, and spaces will be collapsed.
     */
    public static BiFunction<CollapsedElement[], Boolean,  CollapsedElement> getWhitespaceProcessor(Function<String, String> elementTextOperator) {
        return (elements, mergeBreaks) -> {

            CollapsedElement previousElement = elements[0];
            CollapsedElement currentElement = elements[1];

            if (currentElement != null) {
                // The operator is applied only to TEXT; the text of a BREAK is left as it is.
                if (StyledElement.Type.TEXT.equals(currentElement.type())) {
                    String s = currentElement.getText();
                    s = elementTextOperator.apply(s);

                    currentElement.setText(s);
                }

                // The first element of the paragraph loses its leading whitespace and is always
                // kept.
                if (previousElement == null) {
                    String s = currentElement.getText();
                    s = s.replaceAll(LEFT_SPACES_REGEX, "");

                    currentElement.setText(s);

                    return currentElement;
                }


                // Either the previous element is a break, or it is text that has already absorbed
                // one.
                if (StyledElement.Type.BREAK.equals(previousElement.type()) || previousElement.endsWithBr) {

                    if (StyledElement.Type.TEXT.equals(currentElement.type())) {
                        String s = currentElement.getText();
                        s = s.replaceAll(LEFT_SPACES_REGEX, "");

                        // Example: previous "Hi\n" with endsWithBr and current "  there" with the
                        // same region and style give "Hi\nthere". The flag is cleared, so a later
                        // break can be folded in again.
                        if (mergeBreaks && previousElement.endsWithBr && canMerge(previousElement, currentElement)) {
                            previousElement.appendText(s);
                            previousElement.endsWithBr = false;

                            return null;
                        }

                        currentElement.setText(s);
                        return currentElement;
                    }


                    // With mergeBreaks, a break that follows a break is dropped, so a run of
                    // breaks yields a single newline.
                    if (StyledElement.Type.BREAK.equals(currentElement.type())) {
                        if (mergeBreaks) {
                            return null;
                        }

                        return currentElement;
                    }


                    throw new IllegalArgumentException("Elements must be leaf elements: TEXT or BREAK");
                }


                // Previous is plain text here. Its trailing whitespace is trimmed, and with
                // mergeBreaks the break becomes a newline. For example, "Hello  " followed by a
                // BREAK gives "Hello\n".
                if (StyledElement.Type.BREAK.equals(currentElement.type())) {
                    String s = previousElement.getText();
                    s = s.replaceAll(RIGHT_SPACES_REGEX, "");

                    if (mergeBreaks) {
                        s += "\n";
                        previousElement.setText(s);
                        previousElement.endsWithBr = true;

                        return null;
                    }

                    previousElement.setText(s);

                    return currentElement;
                }


                // Adjacent text with equal region and style is concatenated; text that differs in
                // either is kept as a separate element.
                if (canMerge(previousElement, currentElement)) {
                    previousElement.appendText(currentElement.getText());

                    return null;
                }


                return currentElement;
            }


            // Sentinel step: trims the last kept element. A trailing folded newline is removed as
            // well, so "Hi\n" becomes "Hi". Returning null means nothing is added.
            if (previousElement != null) {

                String s = previousElement.getText();
                s = s.replaceAll(RIGHT_SPACES_REGEX, "");
                previousElement.setText(s);

                return null;
            }


            // processParagraph never reaches this, because its first pair always has a non-null
            // current element.
            throw new IllegalArgumentException("Elements cannot both be null");
        };
    }
}
