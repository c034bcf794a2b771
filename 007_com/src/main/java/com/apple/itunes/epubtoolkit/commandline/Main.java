/*
 * Entry point that picks a command from the first argument, falling back to help when none is
 * given or the key is unknown. It then prints that command's help or parses and executes, exiting
 * with the resulting code.
 */
package com.apple.itunes.epubtoolkit.commandline;

public class Main {
	
	public static void main(String[] args) throws Exception {
		
		CommandFactory factory = CommandFactory.getInstance();
		Command command = null;
		
		if (args.length < 1){
			command = new HelpCommand(factory.getCommandPath(), "help");
		} else {
			String commandKey = args[0];
			
			command = factory.createCommand(commandKey);
			if (command == null){
				System.err.println("Unrecognized command: " + commandKey);
				command = new HelpCommand(factory.getCommandPath(), "help");
			}
		}
		
		int commandInitStatus = 0;
		boolean showHelp = false;
		
		if (args.length > 1){
			// A second argument of help, in any case, selects printHelp instead of parsing and
			// execution.
			if (args[1].equalsIgnoreCase("help")){
				showHelp = true;
			}
		}
		
		if (showHelp){
			commandInitStatus = command.printHelp();
		} else {
			// The full array is passed, command key at index 0 included.
			commandInitStatus = command.takeValuesFromArgs(args);
			if (commandInitStatus != 0){
				//Do nothing
			} else {
				commandInitStatus = command.execute();
			}
		}
		
		System.exit(commandInitStatus);
	}
	
}
