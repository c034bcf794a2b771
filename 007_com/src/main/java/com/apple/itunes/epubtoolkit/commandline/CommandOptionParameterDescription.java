/*
 * Pairs an option key with a type whose single-String constructor turns the raw argument text into
 * that option's value.
 */
package com.apple.itunes.epubtoolkit.commandline;

public class CommandOptionParameterDescription {
	
	private String key;
	private Class type;
	
	public CommandOptionParameterDescription(String key, Class type) {
		this.key = key;
		this.type = type;
	}
	
	public Object valueOf(String input) throws Exception {
		return type.getConstructor(String.class).newInstance(input);
	}

	public String getKey() {
		return key;
	}

}
