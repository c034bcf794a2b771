package com.apple.jingle.leghorn;

import org.apache.log4j.Logger;

public class Configuration
{
	private static Logger lager = Logger.getLogger(Configuration.class);
	private static final String CURRENT_VERSION = "1.26";
	private static final String COMPATIBILITY_VERSION_PROPERTY = "com.apple.jingle.leghorn.Configuration.compatibilityVersion";
	
	/**
	 * Get the version, checking for compatibility override
	 * 
	 * @return Version string, i.e. "1.26"
	 */
	public static String getVersion()
	{
		// A system property can override the reported version, but only if it parses as a float.
		String compatibiltyVersionString = System.getProperty(COMPATIBILITY_VERSION_PROPERTY);
		if (compatibiltyVersionString == null) {
			return CURRENT_VERSION;
		} else {
			try {
				// The trimmed text is returned as given, not reformatted. " 1.30 " yields "1.30",
				// not "1.3".
				compatibiltyVersionString = compatibiltyVersionString.trim();
				new Float(compatibiltyVersionString).floatValue();
				// note: we don't actually use the floatValue, we just want to make sure
				// we could parse it as a float
				return compatibiltyVersionString;
			} catch (NumberFormatException e) {
				lager.error("Failed to parse compatability version '" + 
						compatibiltyVersionString + 
						"' from property '" + 
						COMPATIBILITY_VERSION_PROPERTY + 
						"' as a float, using current version, " + 
						CURRENT_VERSION + " instead." );
				
				// An unparseable override is logged and ignored.
				return CURRENT_VERSION;
			}
		}
	}
}
