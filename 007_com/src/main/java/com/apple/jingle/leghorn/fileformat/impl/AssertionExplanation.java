package com.apple.jingle.leghorn.fileformat.impl;

import java.util.List;

import org.apache.xmlbeans.XmlLineNumber;

/**
 * One assertion outcome. Explanation, arguments, line numbers and locations stay null until set.
 */
public class AssertionExplanation {
	
	private Predicate assertion;
	private String formattedExplanation;
	private List<?> argumentValues;
	private List<XmlLineNumber> lineNumbers;
	private boolean success;
	private List<StreamLocation> locations;
	
	public AssertionExplanation(Predicate assertion, boolean success) {
		this.assertion = assertion;
		this.success = success;
	}
	
	/**
	 * Locations in the stream that the assertion identifies as areas of failure
	 * 
	 * @return the stream locations
	 */
	public List<StreamLocation> getLocations() {
		return locations;
	}
	
	/**
	 * The locations in the stream that the assertion identifies as applicable
	 * @param locations
	 */
	public void setLocations(List<StreamLocation> locations) {
		this.locations = locations;
	}
	
	public boolean getSuccess() {
		return success;
	}

	/**
	 * The line numbers within the xml description that the assertion identifies as applicable
	 * 
	 * @return the line numbers
	 */
	public List<XmlLineNumber> getLineNumbers() {
		// For failures this is filled in by ConformanceProfile.findLineNumbers, and only when a
		// gatherer was passed to testNode. It may be an empty list when no path matched.
		return lineNumbers;
	}

	/**
	 * The line numbers within the xml description that the assertion identifies as applicable
	 * 
	 * @param lineNumbers
	 */
	public void setLineNumbers(List<XmlLineNumber> lineNumbers) {
		this.lineNumbers = lineNumbers;
	}

	public Predicate getAssertion() {
		return assertion;
	}

	public String getFormattedExplanation() {
		return formattedExplanation;
	}

	public void setFormattedExplanation(String formattedExplanation) {
		this.formattedExplanation = formattedExplanation;
	}
	
	public List<?> getArgumentValues() {
		return argumentValues;
	}

	public void setArgumentValues(List<?> argumentValues) {
		this.argumentValues = argumentValues;
	}

	@Override
	public String toString() {
		// Needs a non-null assertion; the other fields print as "null" when unset.
		return "'" + assertion.getName() + "' " + success + " " + formattedExplanation + " " + argumentValues + " " + lineNumbers + " " + locations;
	}
}
