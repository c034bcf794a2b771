/*
 * Declares the asperaLoggingLevel option, whose only accepted values are off, default and debug,
 * plus static checks for values that do not come from the command line.
 */
package com.apple.transporter.operation.option;

public class AsperaLoggingLevelOption extends EnumeratedValueOption {

  private static final long serialVersionUID = 1L;
	public final static String optionName = "asperaLoggingLevel";
	public static final String[] optionValues = new String[] { "off", "default", "debug" };
  
  
  public AsperaLoggingLevelOption() throws IllegalArgumentException {
      super(optionName, optionValues);
  }
  
  public AsperaLoggingLevelOption(String description) throws IllegalArgumentException {
      super(optionName, optionValues, description);
  }

	/**
	 * Matches without regard to case, so "DEBUG" passes. Null returns false, because none of the
	 * listed values is null.
	 */
	public static boolean isValueNotFromCommandLineValid(String value) {
		for(String enumeratedValue: optionValues)
	    	if(
	    		(null == value && null == enumeratedValue)
	    		|| (null != value && value.equalsIgnoreCase(enumeratedValue))
	    	)
		        return true;
		
	    return false;
	}

	public static boolean isFaspDebugOn(String value) {
		// True only for "debug" in any letter case; null gives false.
		return !isFaspLoggingOff(value) && ("debug".equalsIgnoreCase(value));
	}

	public static boolean isFaspLoggingOff(String value) {
		return "off".equalsIgnoreCase(value);
	}
}
