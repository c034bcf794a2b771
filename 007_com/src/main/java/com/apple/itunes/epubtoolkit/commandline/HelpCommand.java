/*
 * Prints general usage: the launch path, every command key registered in CommandFactory, and
 * sample invocations. It takes no arguments, so takeValuesFromArgs always succeeds and Main goes
 * straight to execute.
 */
package com.apple.itunes.epubtoolkit.commandline;

import java.util.Collection;

public class HelpCommand extends Command {

	public HelpCommand(String commandPath, String commandKey) {
		super(commandPath, commandKey);
	}

	@Override
	public int execute() throws Exception {
		String binaryPath = this.getCommandPath();
		System.out.print("Usage: "); System.out.print(binaryPath); System.out.println(" <command> [help | <command options>]");
		System.out.println("Commands:");
		// Keys come from a HashMap key set, so the order they are listed in is not fixed.
		Collection<String> supportedCommandKeys = CommandFactory.getInstance().getSupportedCommandKeys();
		for (String key : supportedCommandKeys){
			System.out.print("    "); System.out.println(key);
		}
		
		System.out.println("Examples: ");
		System.out.print("    "); System.out.print(binaryPath); System.out.println(" help");
		System.out.print("    "); System.out.print(binaryPath); System.out.println(" preview help");
		System.out.print("    "); System.out.print(binaryPath); System.out.println(" preview -p 10 -s 1 input.epub output.epub");
		
		// Returns -1, so Main exits with a nonzero status even after the usage text is printed.
		return -1;
	}
	
	@Override
	public int takeValuesFromArgs(String[] args) {
		return 0;
	}

	@Override
	public int printHelp() {
		System.err.println("No documentation for help command.");
		return 0;
	}
}
