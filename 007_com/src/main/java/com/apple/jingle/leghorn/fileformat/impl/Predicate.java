/*
 * Base class for tree-shaped conformance assertions that test a DOM node. Each one carries a name,
 * an error code, an explanation format string with path arguments, highlights and locators.
 * createExplanation builds an AssertionExplanation whose text is always formatted, and whose
 * stream locations are set only on success. resolveReferences must run before evaluation, so that
 * AssertReference children are swapped for the container's named assertions at every depth.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerType;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Node;

public abstract class Predicate {
    protected String name;
    protected List<Predicate> childPredicates = new ArrayList<Predicate>();
    protected String explanation;
    protected String errorCode;
    protected List<String> arguments = new ArrayList<String>();

    protected List<String> highlights = new ArrayList<String>();
    protected List<Locator> locators = new ArrayList<Locator>();

    public List<Locator> getLocators() {
        return locators;
    }

    public void addLocator(final Locator locator) {
        locators.add(locator);
    }

    public List<String> getHighlights() {
        return highlights;
    }

    public void addHighlight(final String highlight) {
        highlights.add(highlight);
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(final String explanation) {
        this.explanation = explanation;
    }

    public List<String> getArguments() {
        return arguments;
    }

    public void addArgument(final String arg) {
        this.arguments.add(arg);
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(final String code) {
        this.errorCode = code;
    }

    public List<Predicate> getChildPredicates() {
        return childPredicates;
    }

    public void addChildPredicate(final Predicate pred) {
        this.childPredicates.add(pred);
    }

    /**
     * Locations are gathered from every locator only when success is true. A failed explanation
     * gets no locations set, but its formatted text is filled either way.
     */
    protected AssertionExplanation createExplanation(final XmlObject node, final boolean success) {
        final AssertionExplanation reason = new AssertionExplanation(this, success);
        if (success) {
            final List<StreamLocation> locations = new ArrayList<StreamLocation>();
            for (final Locator loc : this.locators) {
                locations.addAll(loc.lookupLocation(node));
            }
            reason.setLocations(locations);
        }
        fillFormattedExplanation(node, reason);
        return reason;
    }

    private void fillFormattedExplanation(final XmlObject node, final AssertionExplanation reason) {
        // Each argument is a path selected against the node, and the first match's text becomes
        // one format argument. No match adds null, so positions stay aligned with the format
        // specifiers. Example: arguments ["./a","./b"] where only ./a matches with text "5", and
        // explanation "%s and %s", gives "5 and null".
        final List<String> argumentValues = new ArrayList<String>();
        for (final String arg : this.arguments) {
            final XmlObject[] selectedNodes = node.selectPath(arg);
            if ((selectedNodes != null) && (selectedNodes.length > 0)) {
                final XmlCursor cur = selectedNodes[0].newCursor();
                argumentValues.add(cur.getTextValue());
            } else {
                argumentValues.add(null);
            }
        }
        if (explanation != null) {
            try {
                reason.setFormattedExplanation(String.format(explanation, argumentValues.toArray()));
            } catch (final IllegalFormatException ife) {
                reason.setFormattedExplanation(ife.toString());
            }
        } else {
            // Without an explanation format, the text falls back to the predicate's name plus a
            // fixed suffix.
            reason.setFormattedExplanation(name + ": No explanation available");
        }
    }

    /**
     * Replaces references by index, so the order of the children is kept. An unknown name throws a
     * RuntimeException. Recursion runs on every child, whether or not it was replaced, so
     * references nested at any depth are resolved.
     */
    public void resolveReferences(final ContainerType container) {
        final Map<String, Predicate> assertions = container.getAssertions();
        for (int i = 0; i < this.childPredicates.size(); i++) {
            final Predicate p = this.childPredicates.get(i);
            final String name = p.getName();
            if (p instanceof AssertReference) {
                final Predicate actual = assertions.get(name);
                if (actual == null) {
                    throw new RuntimeException("Bad xml! Assert-Ref not found: " + name);
                }
                this.childPredicates.set(i, actual);
            }
            this.childPredicates.get(i).resolveReferences(container);
        }
    }

    /**
     * Implementations return the verdict and may add explanations to parentResults. The subclasses
     * shown add one only on failure and only when the gatherer is non-null.
     */
    public abstract boolean evaluate(Node node, ConformanceResultGatherer parentResults);

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("childPredicates", childPredicates).toString();
    }
}
