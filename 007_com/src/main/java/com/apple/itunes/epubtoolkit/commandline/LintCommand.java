/*
 * Cleans EPUBs with EPUBCleaner, either one input file into one output file or every EPUB in an
 * input directory into an output directory. Option values are read from the options map, keyed by
 * the parameter descriptions below; a boolean option that was not given counts as false. The
 * delete (-d) and exclude (-e) values are passed unchanged to each clean call.
 */
package com.apple.itunes.epubtoolkit.commandline;

import com.apple.itunes.epubtoolkit.EPUBCleaner;

import java.io.File;

/**
 * A {@link Command} which cleans up EPUB files.
 *
 */
public class LintCommand extends SimpleIOCommand {
  /**
   * With -c true, directory mode prints a failure to stderr and moves on to the next file instead
   * of rethrowing.
   */
  private static final CommandOptionParameterDescription CONTINUE_PARAM = new CommandOptionParameterDescription("c", Boolean.class);
  private static final CommandOptionParameterDescription VERBOSE_PARAM = new CommandOptionParameterDescription("v", Boolean.class);
  private static final CommandOptionParameterDescription DELETE_UNMANIFESTED_FILES_PARAM = new CommandOptionParameterDescription("d", Boolean.class);
  /**
   * A String option rather than a Boolean; getExcludeUnmanifestedFilesRE returns null when it is
   * absent.
   */
  private static final CommandOptionParameterDescription EXCLUDE_UNMANIFESTED_FILES_PARAM = new CommandOptionParameterDescription("e", String.class);

  private static final CommandOptionParameterDescription[] VALID_PARAMS = new CommandOptionParameterDescription[] {
    CONTINUE_PARAM,
    VERBOSE_PARAM,
    DELETE_UNMANIFESTED_FILES_PARAM,
    EXCLUDE_UNMANIFESTED_FILES_PARAM,
  };
  
  public LintCommand(String commandPath, String commandKey) {
    super(commandPath, commandKey);
  }
  
  /* (non-Javadoc)
   * @see com.apple.itunes.epubtoolkit.commandline.Command#printHelp()
   */
  @Override
  public int printHelp() {
    String prefix = this.getHelpUsagePrefix();
    System.out.print(prefix);
    System.out.println("[-c <continue after error>] [-v <verbose> ] [-d <delete unmanifested files (boolean)>] [-e <RE for do not delete unmanifested files>] <input file|directory> <output file|directory>");
    System.out.println("Examples: ");
    System.out.append("    ").append(this.getCommandPath()).append(" ").append(this.getCommandKey());
    System.out.println(" /path/to/input.epub /path/to/output.clean.epub");
    System.out.append("    ");
    System.out.append(this.getCommandPath()).append(" ").append(this.getCommandKey());
    System.out.println(" -c true /path/to/input/directory /path/to/output/directory");

    // Help returns 1, whereas both execute paths return 0 on success.
    return 1;
  }
  
  @Override
  protected CommandOptionParameterDescription[] getValidParamDescriptions() {
    return VALID_PARAMS;

  }
  
  /* (non-Javadoc)
   * @see com.apple.itunes.epubtoolkit.commandline.Command#execute()
   */
  @Override
  public int execute() throws Exception {
    Boolean continueAfterError = this.getContinueOnError();
    // Only directory mode reads -c and -v; in single-file mode any exception from clean propagates
    // unchanged.
    if (this.getInput().isDirectory()) {
      return this.processDirectories(this.getInput(), this.getOutput(), continueAfterError);
    } else {
      EPUBCleaner cleaner = new EPUBCleaner(this.getInput(), this.getOutput());
      cleaner.clean(this.isDeleteUnmanifestedFiles(), this.getExcludeUnmanifestedFilesRE());
      return 0;
    }
  }

  private int processDirectories(File inputDirectory, File outputDirectory, Boolean continueAfterError) throws Exception {
    // Only names accepted by CutPreviewCommand's EPUB filter are processed.
    for (File input : inputDirectory.listFiles(new CutPreviewCommand.EPUBFilenameFilter())) {
      if (this.isVerbose()) {
        System.out.println("Cleanning up: " + input.getAbsolutePath());
      }
      // The suffix is appended to the full name, so book.epub becomes book.epub.clean.epub in the
      // output directory.
      File output = new File(outputDirectory, input.getName() + ".clean.epub");
      EPUBCleaner cleaner = new EPUBCleaner(input, output);
      try {
        cleaner.clean(this.isDeleteUnmanifestedFiles(), this.getExcludeUnmanifestedFilesRE());
      } catch (Exception e) {
        // Each file gets its own cleaner, so one failure does not affect the cleaners for the
        // files after it.
        if (continueAfterError) {
          System.err.println("ERROR: Unable to clean " + input.getAbsolutePath() + ": " + e.getMessage());
        } else {
          throw e;
        }
      }
    }
    return 0;
  }

  public boolean getContinueOnError() {
    Boolean val = (Boolean)this.getOptions().get(CONTINUE_PARAM);
    // A missing option yields null from the map, which is mapped to false before unboxing.
    return (val == null) ? false : val;
  }
  
  public boolean isVerbose() {
    Boolean val = (Boolean)this.getOptions().get(VERBOSE_PARAM);
    return (val == null) ? false : val;
  }

  public boolean isDeleteUnmanifestedFiles() {
    Boolean val = (Boolean)this.getOptions().get(DELETE_UNMANIFESTED_FILES_PARAM);
    return (val == null) ? false : val;
  }

  public String getExcludeUnmanifestedFilesRE() {
    return (String)this.getOptions().get(EXCLUDE_UNMANIFESTED_FILES_PARAM);
  }
}
