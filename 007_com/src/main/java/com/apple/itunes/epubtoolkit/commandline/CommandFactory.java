package com.apple.itunes.epubtoolkit.commandline;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Singleton that maps the first command-line argument to a Command subclass.
 */
public class CommandFactory {
	
	//COMMAND_MAP is a map of Command Keys to Command Classes.  For all the commands to work,
	//this must include all supported commands.  Each command class must implement
	//and expose a constructor taking two Strings--the command launch string (e.g. run.sh or epub-toolkit.jar),
	//and the command key.
	private static Map<String, Class<? extends Command>> COMMAND_MAP;
	static {
		COMMAND_MAP = new HashMap<String, Class<? extends Command>>();
		COMMAND_MAP.put("help", HelpCommand.class);
		COMMAND_MAP.put("preview", CutPreviewCommand.class);
		COMMAND_MAP.put("lint", LintCommand.class);
		COMMAND_MAP.put("info", InfoCommand.class);
	}
	private static final String COMMAND_PATH_PROPERTY_KEY = "com.apple.itunes.epubtoolkit.commandline.path";

	private static final CommandFactory SHARED_INSTANCE = new CommandFactory();

	private CommandFactory() {
		;
	}
	
	public static final CommandFactory getInstance(){
		return SHARED_INSTANCE;
	}

	/**
	 * Returns null for an unknown key, and Main falls back to help. A registered class without a
	 * public (String, String) constructor fails here with a RuntimeException.
	 */
	public Command createCommand(String commandKey) {
		Command command = null;
		
		Class<? extends Command> commandClass = COMMAND_MAP.get(commandKey);
		
		if (commandClass != null){
			try {
				command = commandClass.getConstructor(String.class, String.class).newInstance(getCommandPath(), commandKey);
			} catch (Exception ex){
				throw new RuntimeException("Cannot initialize command " + commandKey + ".  This is most likely a bug.", ex);
			}
		}
		
		return command;
	}
	
	/**
	 * This is the HashMap's own key view, not a copy, and its iteration order, which the help
	 * listing uses, is unspecified.
	 */
	public Collection<String> getSupportedCommandKeys(){
		return COMMAND_MAP.keySet();
	}
	
	/**
	 * If the system property is not set, the fully qualified name of Main is used, so usage text
	 * still names something runnable.
	 */
	public String getCommandPath(){
		String path = System.getProperty(COMMAND_PATH_PROPERTY_KEY);
		
		if (path == null){
			path = Main.class.getCanonicalName();
		}
		
		return path;
	}

}
