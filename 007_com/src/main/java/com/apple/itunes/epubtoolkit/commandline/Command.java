package com.apple.itunes.epubtoolkit.commandline;

/**
 * Base for every subcommand. Main calls either printHelp() or takeValuesFromArgs(), and calls
 * execute() only when takeValuesFromArgs() returned 0. CommandFactory builds subclasses by
 * reflection, so each subclass needs a public constructor taking (commandPath, commandKey).
 */
public abstract class Command {

	private String commandPath;
	private String commandKey;

	public Command(String commandPath, String commandKey) {
		this.commandPath = commandPath;
		this.commandKey = commandKey;
	}
	
	/**
	 * Execute the actual body of this command.   This may print more help output,
	 * or it may perform the function of the command.
	 * 
	 * @return Exit code of command.
	 */
	public abstract int execute() throws Exception;
	
	/**
	 * Do any important work before execute() gets called.  Usually this task involves parsing
	 * command-line arguments.  The intention is that if this function succeeds, then when
	 * execute() is called, there's a good chance that it too will succeed.<BR>
	 * This method should provide a meaningful error for the command line in the event that
	 * things fail.
	 * 
	 * @param args Command-line args from main().
	 * @return Exit code of command; if failure, then execution should be skipped.  A return value
	 * of zero means success, and it is safe to read command-specific values out of the Command
	 * object.
	 */
	public abstract int takeValuesFromArgs(String[] args);

	/**
	 * Print useful help message to System.out.
	 * 
	 * @return Exit code of command.
	 */
	public abstract int printHelp();

	public String getCommandKey() {
		return commandKey;
	}

	public String getCommandPath() {
		return commandPath;
	}

	/**
	 * Ends with a space so the caller can print the argument synopsis right after it, e.g. "Usage:
	 * run.sh preview ".
	 */
	protected String getHelpUsagePrefix(){
		StringBuilder sb = new StringBuilder();
		
		sb.append("Usage: ");
		sb.append(getCommandPath());
		sb.append(" ");
		sb.append(getCommandKey());
		sb.append(" ");
		
		return sb.toString();
	}
	
}
