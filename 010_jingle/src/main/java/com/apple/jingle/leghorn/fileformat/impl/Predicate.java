package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.w3c.dom.Node;

public abstract class Predicate {
  
  protected String name;
  protected List<Predicate> childPredicates = new ArrayList<Predicate>();
  protected String explanation;
  protected String errorCode;
  protected List<String> arguments = new ArrayList<String>();
  protected List<String> highlights = new ArrayList<String>();
  /**
   * Locators are only consulted for successful evaluations, in createExplanation.
   */
  protected List<Locator> locators = new ArrayList<Locator>();


  /**
   * @return the locators
   */
  public List<Locator> getLocators() {
    return locators;
  }

  /**
   * @param locator the locator to add
   */
  public void addLocator(Locator locator) {
    this.locators.add(locator);
  }

  /**
   * @return the highlights
   */
  public List<String> getHighlights() {
    return highlights;
  }

  /**
   * @param highlight the highlight to add
   */
  public void addHighlight(String highlight) {
    this.highlights.add(highlight);
  }

  /**
   * @return the explanation
   */
  public String getExplanation() {
    return explanation;
  }

  /**
   * @param explanation the explanation to set
   */
  public void setExplanation(String explanation) {
    this.explanation = explanation;
  }

  /**
   * @return the arguments
   */
  public List<String> getArguments() {
    return arguments;
  }

  /**
   * @param arg the argument to add
   */
  public void addArgument(String arg) {
    this.arguments.add(arg);
  }

  /**
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * @param name the name to set
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * @return the code
   */
  public String getErrorCode() {
    return errorCode;
  }

  /**
   * @param code the code to set
   */
  public void setErrorCode(String code) {
    this.errorCode = code;
  }

  /**
   * @return the childPredicates
   */
  public List<Predicate> getChildPredicates() {
    return childPredicates;
  }


  public void addChildPredicate(Predicate pred) {
    childPredicates.add(pred);
  }


  public abstract boolean evaluate(Node node, ConformanceResultGatherer results); 


  /**
   * A failed evaluation gets no locations, only the formatted explanation.
   */
  protected AssertionExplanation createExplanation(Node node, boolean success) {
    AssertionExplanation reason = new AssertionExplanation(this, success);

    if (success) {
      /*
       * pull out locations, if any; this is only done for successful evaluations
       */
      List<StreamLocation> locations = new ArrayList<StreamLocation>();
      for(Locator loc: locators) { 
        locations.addAll(loc.lookupLocation(node));
      }
      reason.setLocations(locations);

    }

    fillFormattedExplanation(node, reason);
    return reason;
  }



  private void fillFormattedExplanation(Node node, AssertionExplanation reason) {
    /*
     * if there is an explanation, setup the explanation string. If there are arguments,
     * setup the arguments array. 
     */

    List<String> argumentValues = new ArrayList<String>();
    // Each argument is an XPath evaluated against the node as a number. One that resolves to 128
    // is shown as "128.0", and one that does not resolve becomes null, which %s prints as "null".
    for(String arg: arguments) {
      Double argValue = XMLUtil.xPathDoubleOrNull(node, arg);
      if (argValue != null) {
        argumentValues.add(argValue.toString());
      } else {
        argumentValues.add(null);
      }
    }

    if(explanation != null) {
      try {
        // Values line up with format specifiers by position, in the order the arguments were
        // added.
        reason.setFormattedExplanation(String.format(explanation, argumentValues.toArray()));
      } catch (IllegalFormatException ife) {
        // A mismatch such as %d with a String value becomes the exception text, so evaluation
        // still completes.
        reason.setFormattedExplanation(ife.toString());
      }
    }
    else {
      reason.setFormattedExplanation(name + ": No explanation available");
    }
  }
  
  
  /**
   * Swaps each AssertReference child for the container's assertion of the same name, then resolves
   * that assertion's own children. A missing name aborts the whole resolution with a
   * RuntimeException.
   */
  public void resolveReferences(ContainerType container) {
    Map<String, Predicate> assertions = container.getAssertions();
    for (int i = 0; i < childPredicates.size(); i++) {
      Predicate p = childPredicates.get(i);
      String name = p.getName();
      if (p instanceof AssertReference) {
        Predicate actual = assertions.get(name);
        if (null == actual) {
          throw new RuntimeException("Bad xml! Assert-Ref not found: "+name);
        } else {
          // The replacement is the container's own instance, so every reference to one name shares
          // one Predicate.
          childPredicates.set(i, actual);
        }
      }
      
      // Runs after the swap, so the recursion descends into the resolved assertion, not the
      // reference.
      childPredicates.get(i).resolveReferences(container);
    }
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this).append("childPredicates", childPredicates).toString();
  }
}
