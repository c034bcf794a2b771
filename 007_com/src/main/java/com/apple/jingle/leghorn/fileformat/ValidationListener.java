package com.apple.jingle.leghorn.fileformat;

/**
 *  Interface for receiving information regarding the result of a validation
 */
public interface ValidationListener {
	/**
	 *  Callback for informational milestones
	 *  
	 *  @param          infoObject         The ValidationInfo object associated with the information
	 */
	public void info ( ValidationInfo infoObject);
	
	/**
	 *  Callback for error conditions encountered during validation
	 *  
	 *  @param          error		 	The ValidationError object associated with the error
	 */
	public void error( ValidationError error);
	
	/**
	 *	Callback for information associated with recoverable errors encountered during validation
	 *
	 *	@param			warning			The ValidationWarning object associated with the warning
	 */
	public void warning( ValidationWarning warning);
}
