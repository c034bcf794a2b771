/*
 * Holds the outcome of one EPUBInternalsValidationRule check: offending file names, error strings
 * and an email flag. The rule supplies the message prefix, code, type and full or preview kind,
 * while callers fill the result through addFile and addError. Offenders are rendered either as one
 * comma-joined line for logging or as an HTML list.
 */
package com.apple.itunes.epubtoolkit;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class EPUBInternalsValidationResult {

	private static final Logger log = Logger.getLogger(EPUBInternalsValidationResult.class);

	private List<String> errors = new ArrayList<String>();
	private List<String> warnings = new ArrayList<String>();

	private List<String> fileNames;
	private EPUBInternalsValidationRule validator;

	//whether an error was found during this validation that should be reported by email
	private boolean emailableErrorFound;

	public EPUBInternalsValidationResult(EPUBInternalsValidationRule validator){
		this.validator = validator;
		fileNames = new ArrayList<String>();
	}

	public List<String> getErrors() {
		return errors;
	}

	public List<String> getWarnings() {
		return warnings;
	}

	public List<String> getOffenders() {
		return fileNames;
	}

	public boolean ticketsRequired(){
		// A null answer from the rule means it has no preference, so the result falls back to
		// whether any offender file was recorded.
		Boolean tickets = validator.ticketsRequired(this);
		return tickets == null ? !fileNames.isEmpty() : tickets; //by default we only want to display if any offenders exists
	}

	public boolean isFullePub(){
		return validator.isFullePub();
	}

	/**
	 * True gives the HTML list, which omits the rule's own message; false gives the single-line
	 * form.
	 */
	public String getMessage(boolean fullList){
		return fullList ? getMessageAsFormattedList() : getMessage();
	}

	private String getMessage(){
		String message = "";

		if (fileNames.isEmpty()){
			return message;
		}

		for(String fileName : fileNames){
			message += fileName + ", ";
		}

		//remove trailing ,
		message = message.length() > 2 ? message.substring(0,message.length()-2) : message;

		String pub = validator.isFullePub() ? "Full ePub: " : "Preview ePub: ";
		return validator.getMessage() + pub + message;
	}

	/**
	 * Unlike getMessage, this does not return early, so no offenders still yields the heading and
	 * an empty list.
	 */
	private String getMessageAsFormattedList() {

		String pub = validator.isFullePub() ? "Full ePub: " : "Preview ePub: ";
		String message = "<b>" + pub + "</b><br/>";

		message += "<ul>";
		for (String fileName : fileNames) {
			message += "<li>" + fileName + "</li>";
		}
		message += "</ul>";

		return message;
	}

	public void addFile(String fileName){
		fileNames.add(fileName);
	}

	public Integer getCode(){
		return validator.getCode();
	}

	public String getTicketType(){
		return validator.getType();
	}

	/**
	 * Nothing is logged when no offender was added, because getMessage then returns an empty
	 * string.
	 */
	public void log(){
		String message = getMessage();
		if (message != null && !message.trim().isEmpty()){
			log.warn(message);
		}
	}

	public void addError(String error) {
		errors.add(error);
	}

	public boolean emailableErrorFound() {
		return emailableErrorFound;
	}

	public void setEmailableErrorFound(boolean emailableErrorFound) {
		this.emailableErrorFound = emailableErrorFound;
	}
}
