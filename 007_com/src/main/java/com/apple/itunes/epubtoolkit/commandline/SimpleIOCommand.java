/*
 * Base for commands whose arguments are the command key, option key/value pairs, then an input
 * path and an output path. takeValuesFromArgs parses the options through CommandOptionMap, then
 * checks both paths, returning a distinct nonzero code for each failure. Subclasses supply the
 * accepted option descriptions and should read the getters only after a zero return.
 */
package com.apple.itunes.epubtoolkit.commandline;

import java.io.File;

abstract class SimpleIOCommand extends Command {

	private CommandOptionMap options;
	private File input;
	private File output;
		
	public SimpleIOCommand(String commandPath, String commandKey) {
		super(commandPath, commandKey);
	}

	protected abstract CommandOptionParameterDescription[] getValidParamDescriptions();
	protected CommandOptionMap buildCommandOptionMap(String[] args) throws CommandOptionException {
		// Options sit between the key at index 0 and the two trailing paths, so they start at 1
		// and span length minus 3; for key, -p, 10, in, out that span is 2.
		return new CommandOptionMap(this.getValidParamDescriptions(), args, 1, args.length - 3);
	}

	@Override
	public int takeValuesFromArgs(String[] args) {
		// Fewer than three means the key, input and output are not all present.
		if (args.length < 3) {
			System.err.println("Missing one or more required arguments.");
			return printHelp();
		} else if ((args.length % 2) == 0){
			System.err.println("Wrong number of arguments.");
			return printHelp();
		} else {
			try {
				this.options = buildCommandOptionMap(args);
			} catch (CommandOptionException ex){
				System.err.println(ex.getLocalizedMessage());
				return printHelp();
			}
			
			// The last two arguments are always the input and output paths.
			this.input = new File(args[args.length - 2]);
			this.output = new File(args[args.length - 1]);
			
			if (!this.input.exists()){
				System.err.println("Input file does not exist: " + this.input.getAbsolutePath());
				return 2;
			} else {
				boolean inputIsDirectory = this.input.isDirectory();
				boolean outputIsDirectory = this.output.isDirectory();

				if (inputIsDirectory){
					if (!outputIsDirectory){
						System.err.println("If input is a directory, then output must also be a directory: " + this.output.getAbsolutePath());
						return 3;
					} else if (!this.output.exists()){
						System.err.println("If input is a directory, then output must also be an existing directory: " + this.output.getAbsolutePath());
						return 4;
					}
				} else if (outputIsDirectory){
					System.err.println("If input is a file, then output must also be a file: " + this.output.getAbsolutePath());
					return 5;
				}
				
				// A bare file name has no parent, so the current directory is checked instead.
				File outputPathClosestDirectory = this.output.getParentFile();
				if (outputPathClosestDirectory == null){
					outputPathClosestDirectory = new File(".");
				}
				if ((!outputPathClosestDirectory.isDirectory()) || (!outputPathClosestDirectory.exists())){
					System.err.println("Output directory does not exist or is not a directory: " + outputPathClosestDirectory.getAbsolutePath());
					return 6;
				} else if (outputPathClosestDirectory.canWrite() == false){
					System.err.println("Cannot write to output directory: " + outputPathClosestDirectory.getAbsolutePath());
					return 7;
				}
			}
		}
		
		return 0;
	}


	public File getInput() {
		return input;
	}

	public File getOutput() {
		return output;
	}

	public CommandOptionMap getOptions() {
		return options;
	}

}
