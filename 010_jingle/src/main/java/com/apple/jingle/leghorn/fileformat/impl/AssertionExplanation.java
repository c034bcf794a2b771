package com.apple.jingle.leghorn.fileformat.impl;

import java.util.List;

/**
 * A class explaining the result of a {@link Predicate} execution. 
 * 
 * Is used to provide context for violations of a {@link ConformanceProfile}.
 * @see Predicate
 * @see ConformanceProfile
 * 
 */
public class AssertionExplanation {
	/**
	 * The predicate that was run.
	 */
	private Predicate assertion;
	
	/**
	 * True if the predicate returned true.
	 */
	private boolean success;
	
	/**
	 * A formatted message explaining the Predicate's result, if desired.
	 */
	private String formattedExplanation;
	
	/**
	 * If there were arguments in the Predicate, their values
	 */
	private List<?> argumentValues;
		
	/**
	 * Line numbers corresponding to the <code>Predicate</code> arguments. 
	 */		
	private List<LineNumber> lineNumbers;
	
	/**
	 * Location of the error in the file, such as a specific track.
	 * 
	 * @see #lineNumbers
	 * @see Locator
	 */
	private List<StreamLocation> locations;
	
	/**
	 * @param assertion The predicate that is being explained
	 * @param success true or false, whether or not the <code>Predicate</code> succeeded
	 */
	public AssertionExplanation (Predicate assertion, boolean success) {
		// Only the predicate and its outcome are set here; explanation, argument values, line
		// numbers and locations stay null until their setters are called.
		this.assertion = assertion;
		this.success = success;
	}

	/**
	 * @see #locations
	 * @return the detailed location of the error, or null if no location is known.
	 */
	public List<StreamLocation> getLocations() {
		// Returns the stored list itself, so changes by the caller show up here; null until
		// setLocations is called.
		return locations;
	}

	/**
	 * Set the value of {@link #locations}
	 * 
	 * @param locations
	 */
	public void setLocations(List<StreamLocation> locations) {
		this.locations = locations;
	}

	
	/**
	 * @see #success
	 * @return true if the predicate succeeded
	 */
	public boolean getSuccess() {
		return success;
	}

	/**
	 * @see #lineNumbers
	 * @return a list of the line numbers corresponding to the <code>Predicate</code> arguments
	 */
	public List<LineNumber> getLineNumbers() {
		return lineNumbers;
	}
	
	/**
	 * ConformanceProfile fills this after the predicates have run, once per explanation it finds
	 * in the gatherer.
	 */
	public void setLineNumbers(List<LineNumber> lineNumbers) {
		this.lineNumbers = lineNumbers;
	}

	/**
	 * @see #assertion
	 * @return the <code>Predicate</code> used to create the <code>AssertionExplanation</code>
	 */
	public Predicate getAssertion() {
		return assertion;
	}

	/**
	 * @see #formattedExplanation
	 * @return a human-readable representation of the results
	 */
	public String getFormattedExplanation() {
		return formattedExplanation;
	}

	/**
	 * Sets the value of <code>formattedExplanation</code>.
	 * @param formattedExplanation
	 */
	public void setFormattedExplanation(String formattedExplanation) {
		this.formattedExplanation = formattedExplanation;
	}

	/**
	 * @see #argumentValues
	 * @return the evaluated arguments
	 */
	public List<?> getArgumentValues() {
		return argumentValues;
	}
	
	public void setArgumentValues(List<?> argumentValues) {
		this.argumentValues = argumentValues;
	}
	
	@Override
	public String toString() {
		// The assertion must not be null, since its name is read; unset list and text fields print
		// as "null".
		return "'" + assertion.getName() + "' " + success + " " + formattedExplanation + " " + argumentValues + " " + lineNumbers + " " + locations;
	}
}
