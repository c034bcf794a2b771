/*
 * Builds preview EPUBs from a single EPUB file or from every .epub file directly inside a
 * directory, handing each input to EPUBPreviewCutter. Options come from getOptions() through typed
 * getters that fill in defaults: 10 percent, start index 0, no anchor, and false for every flag.
 * execute reads all options once, then either runs one cut or loops over the directory. The
 * command also passes itself to the cutter as its status delegate, so progress lines are printed
 * through these callbacks only when verbose is on.
 */
package com.apple.itunes.epubtoolkit.commandline;

import com.apple.itunes.epubtoolkit.EPUBPreviewCutter;
import com.apple.itunes.epubtoolkit.EPUBPreviewCutterStatusDelegate;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public class CutPreviewCommand extends SimpleIOCommand implements EPUBPreviewCutterStatusDelegate {

    /**
     * Each value is later read from getOptions() by its getter and cast to the class given here,
     * so the class and that cast must agree.
     */
    private static final CommandOptionParameterDescription PERCENTAGE_PARAM = new CommandOptionParameterDescription(
            "p", Integer.class);

    private static final CommandOptionParameterDescription START_INDEX_PARAM = new CommandOptionParameterDescription(
            "s", Integer.class);

    private static final CommandOptionParameterDescription ANCHOR_PARAM = new CommandOptionParameterDescription(
            "a", String.class);

    private static final CommandOptionParameterDescription CONTINUE_PARAM = new CommandOptionParameterDescription(
            "c", Boolean.class);

    private static final CommandOptionParameterDescription VERBOSE_PARAM = new CommandOptionParameterDescription(
            "v", Boolean.class);

    private static final CommandOptionParameterDescription FIXED_LAYOUT_PARAM = new CommandOptionParameterDescription(
            "f", Boolean.class);

    /**
     * Returned by getValidParamDescriptions. A new flag needs an entry here as well as a getter.
     */
    private static final CommandOptionParameterDescription[] VALID_PARAMS = new CommandOptionParameterDescription[] {
            PERCENTAGE_PARAM, START_INDEX_PARAM, ANCHOR_PARAM, CONTINUE_PARAM, VERBOSE_PARAM, FIXED_LAYOUT_PARAM
    };

    public CutPreviewCommand(String commandPath, String commandKey) {
        super(commandPath, commandKey);
    }

    /**
     * Returns 1 as the exit status after the usage text is printed.
     */
    @Override
    public int printHelp() {
        String prefix = getHelpUsagePrefix();
        System.out.print(prefix);
        System.out
                .println("[-p <percentage> -s <start index> -a <end anchor> -c <continue after error> -v <verbose> -f <fixed-layout> ] <input file|directory> <output file|directory>");
        System.out.println("Examples: ");
        System.out.append("    ").append(getCommandPath()).append(" ").append(getCommandKey())
            .println(" -p 10 -s 0 /path/to/input.epub /path/to/output.preview.epub");
        System.out.append("    ").append(getCommandPath()).append(" ").append(getCommandKey())
            .println(" -p 10 -s 0 -a com_apple_itunes_epub_end -c true /path/to/input/directory /path/to/output/directory");
        return 1;
    }

    @Override
    protected CommandOptionParameterDescription[] getValidParamDescriptions() {
        return VALID_PARAMS;
    }

    /**
     * Any exception from a single-file cut reaches the caller. In directory mode, failures are
     * handled per file inside processDirectories.
     */
    @Override
    public int execute() throws Exception {
        Integer percentage = getPercentage();
        Integer startIndex = getStartIndex();
        String anchor = getAnchor();
        Boolean continueOnError = getContinueOnError();
        Boolean fixedLayout = isFixedLayout();
        // When the input is a directory, the output is used as the target directory. It is not
        // checked here.
        if (getInput().isDirectory()) {
            // treat inputFile and outputFile as directories
            return this.processDirectories(getInput(), getOutput(), startIndex, percentage, anchor, continueOnError, fixedLayout);
        }
        EPUBPreviewCutter cutter = new EPUBPreviewCutter(getInput(), getOutput(), startIndex, percentage, anchor, this, fixedLayout);
        cutter.cut();
        return 0;
    }

    /**
     * Progress lines are prefixed with the input file name, so output from a directory run can be
     * told apart per book.
     */
    public void previewCutterWillOpenInput(EPUBPreviewCutter cutter) {
        if (isVerbose()) {
            System.out.println(cutter.getInput().getName() + ": Opening...");
        }
    }

    /**
     * Left empty: only the open, word-count, cut-off and created events print anything.
     */
    public void previewCutterDidOpenInput(EPUBPreviewCutter cutter) {
    }

    public void previewCutterCalculatedWordCount(EPUBPreviewCutter cutter, int wordCount) {
        if (isVerbose()) {
            System.out.println(cutter.getInput().getName() + ": Word count: " + wordCount);
        }
    }

    public void previewCutterFoundCuttoffPointInFile(EPUBPreviewCutter cutter, File file) {
        if (isVerbose()) {
            System.out.println(cutter.getInput().getName() + ": Reached cut-off point in " + file.getName());
        }
    }

    public void previewCutterWillCreateOutput(EPUBPreviewCutter cutter) {
    }

    public void previewCutterDidCreateOutput(EPUBPreviewCutter cutter) {
        if (isVerbose()) {
            System.out.println(cutter.getInput().getName() + ": Created " + cutter.getOutput().getName());
        }
    }

    /**
     * Lists only the direct children that pass EPUBFilenameFilter, so subdirectories are not
     * searched. Each output name appends ".preview.epub" to the full input name, so "book.epub"
     * becomes "book.epub.preview.epub". The same options and delegate are reused for every file.
     * Returns 0 even when some files failed under continue-on-error.
     */
    private int processDirectories(File inputDirectory, File outputDirectory, Integer startIndex, Integer percentage, String anchor, Boolean continueOnError, boolean fixedLayout) throws Exception {
        for (File inputFile: inputDirectory.listFiles(new EPUBFilenameFilter())) {
            if (this.isVerbose() == true) {
                System.out.println("Cutting preview of: " + inputFile.getAbsolutePath());
            }
            File outputFile = new File(outputDirectory, inputFile.getName() + ".preview.epub");
            EPUBPreviewCutter cutter = new EPUBPreviewCutter(inputFile, outputFile, startIndex, percentage, anchor, this, fixedLayout);
            try {
                cutter.cut();
            } catch (Exception e) {
                System.err.println("ERROR: Unable to cut preview of " + inputFile.getAbsolutePath() + ": " + e.getMessage());

                // Without -c, the first failure is rethrown after its message is printed, and the
                // remaining files are skipped.
                if (continueOnError == false) {
                    throw e;
                }
            }
        }

        return 0;
    }

    /**
     * Defaults to 10 when -p is not given.
     */
    public Integer getPercentage() {
        Integer percentage = (Integer) this.getOptions().get(PERCENTAGE_PARAM);
        if (percentage == null) {
            percentage = 10;
        }
        return percentage;
    }

    /**
     * Defaults to 0 when -s is not given.
     */
    public Integer getStartIndex() {
        Integer startIndex = (Integer) this.getOptions().get(START_INDEX_PARAM);
        if (startIndex == null) {
            startIndex = 0;
        }

        return startIndex;
    }

    /**
     * Stays null when -a is absent, and is passed to the cutter unchanged.
     */
    public String getAnchor() {
        return (String) this.getOptions().get(ANCHOR_PARAM);
    }

    /**
     * Absent or false both give false, so callers never unbox a null.
     */
    public boolean getContinueOnError() {
        Boolean continueOnError = (Boolean) this.getOptions().get(CONTINUE_PARAM);
        if (continueOnError == null || continueOnError.booleanValue() == false) {
            return false;
        }

        return true;
    }

    public boolean isVerbose() {
        Boolean verbose = (Boolean) this.getOptions().get(VERBOSE_PARAM);
        if (verbose == null || verbose.booleanValue() == false) {
            return false;
        }

        return true;
    }

    /**
     * Absent counts as false. The null check must come before the unboxing.
     */
    public boolean isFixedLayout() {
        Boolean fixedLayout = (Boolean) this.getOptions().get(FIXED_LAYOUT_PARAM);
        return ((fixedLayout != null) && fixedLayout);
    }

    /**
     * Accepts names with at least one character before ".epub", in any case. For example,
     * "Book.EPUB" matches, while ".epub" alone and "book.epub.bak" do not.
     */
    protected static class EPUBFilenameFilter implements FilenameFilter {
        private static final Pattern EPUB_FILENAME_PATTERN = Pattern.compile(".+?[.]epub$", Pattern.CASE_INSENSITIVE);

        public boolean accept(File directory, String filename) {
            return EPUB_FILENAME_PATTERN.matcher(filename).matches();
        }
    }
}
