package com.apple.itunes.epubtoolkit.commandline;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses "-key value" pairs into values of the types the descriptions declare, keyed by the bare
 * option name.
 */
public class CommandOptionMap extends HashMap<String, Object> {

	/**
	 * Takes one or more dashes, so "-p" and "--p" both give the key "p". matches() requires the
	 * whole argument to fit.
	 */
	private static final Pattern KEY_PATTERN = Pattern.compile("-+(\\w+)");
	
	public CommandOptionMap(CommandOptionParameterDescription[] paramDescriptions, String[] args, int offset, int length) throws CommandOptionException {
		super();
		
		if (args == null)
			throw new IllegalArgumentException("Parameter args cannot be null.");
		
		if (offset < 0)
			throw new IllegalArgumentException("Parameter offset cannot be less than zero.");
		
		if (offset >= args.length)
			throw new IllegalArgumentException("Parameter offset, " + offset + ", is greater than args length, " + args.length + ".");

		// At least one argument must remain after the option range, because the callers keep their
		// positional arguments there.
		if (offset + length >= args.length)
			throw new IllegalArgumentException("Parameter count, " + length + ", extends past args length, " + args.length + ".");

		// Options always come in key/value pairs.
		if (length % 2 != 0)
			throw new IllegalArgumentException("Parameter count, " + length + ", must be an even number.");

		//First, add all the descriptions by key.  By the end of this, there will be a key/value pair for
		//every parameter that can be parsed.
		Map<String, CommandOptionParameterDescription> descriptionMap = new HashMap<String, CommandOptionParameterDescription>();
		for (CommandOptionParameterDescription description : paramDescriptions){
			// If two descriptions share a key, the later one wins.
			descriptionMap.put(description.getKey(), description);
		}
		
		//Now, walk through the args and pick out the available keys and values
		//starting at offset and continuing for count number of args (ignoring flow control).
		//Even though the paramDescriptions are built sequentially, construct a map so
		//that users can pull values out of the map using the paramDescription that the value
		//is associated with.
		Matcher keyMatcher;
		String currentArg;
		// Steps two at a time, key then value. With offset 1 and length 4, keys are read at 1 and
		// 3 and values at 2 and 4.
		for (int currentIndex = offset; currentIndex < offset + length; currentIndex += 2){
			currentArg = args[currentIndex];
			keyMatcher = KEY_PATTERN.matcher(currentArg);
			if (keyMatcher.matches() == false){
				throw new CommandOptionException("Not an option key: " + currentArg);
			} else {
				String key = keyMatcher.group(1);
				CommandOptionParameterDescription description = descriptionMap.get(key);
				if (description == null){
					throw new CommandOptionException("Not an option key: " + currentArg);
				}
				
				String value = args[currentIndex + 1];
				
				Object paramValue = null;
				try {
					paramValue = description.valueOf(value);
				} catch (Exception ex){
					// Any conversion failure is reported as a bad value, and the underlying
					// exception is not kept.
					throw new CommandOptionException("Not a valid value for " + key + ": " + value);
				}
				
				// A repeated option overwrites the earlier value.
				put(key, paramValue);
			}
		}
		
	}

	/**
	 * Returns null when the option was not given on the command line.
	 */
	public Object get(CommandOptionParameterDescription paramDescription) {
		if (paramDescription == null)
			throw new IllegalArgumentException("Parameter paramDescription cannot be null.");
		
		return this.get(paramDescription.getKey());
	}
	
}
