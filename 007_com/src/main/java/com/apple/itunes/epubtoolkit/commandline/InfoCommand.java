/*
 * Prints a report of extracted EPUB metadata for one file, or for each plain file directly inside
 * a directory. takeValuesFromArgs must run first, because it sets the input that execute reads.
 * printFileInfo uses EPUBInfoExtractor for each file and writes a banner-framed block to standard
 * output.
 */
package com.apple.itunes.epubtoolkit.commandline;

import com.apple.itunes.epubtoolkit.EPUBException;
import com.apple.itunes.epubtoolkit.EPUBInfo;
import com.apple.itunes.epubtoolkit.EPUBInfoExtractor;

import java.io.File;
import java.io.IOException;

public class InfoCommand extends Command {

    private File input;

    public InfoCommand(String commandPath, String commandKey) {
        super(commandPath, commandKey);
    }

    @Override
    public int takeValuesFromArgs(String[] args) {
        if (args.length != 2) {
            System.err.println("Missing one or more required arguments.");
            return printHelp();
        }

        input = new File(args[1]);
        if (!input.exists()) {
            System.err.println("Input file does not exist: " + input.getAbsolutePath());
            return 2;
        }

        return 0;
    }

    @Override
    public int execute() throws Exception {
        // Directories are not searched recursively, and their files are not filtered by extension.
        // An extractor exception on any file stops the whole run.
        File input = this.getInput();
        if (input.isFile()) {
            printFileInfo(input);
        }
        if (input.isDirectory()) {
            for (File file: input.listFiles()) {
                if (file.isFile()) {
                    printFileInfo(file);
                }
            }
        }
        return 0;
    }

    /**
     * Exceptions from extraction propagate before any report lines are printed for that file.
     */
    private void printFileInfo(File file) throws IOException, EPUBException {
        // create an extractor for the file
        EPUBInfoExtractor infoExtractor = new EPUBInfoExtractor(file);
        EPUBInfo info = infoExtractor.extract();

        // print the extracted info
        String infoHeader = "Info for: " + file.getAbsolutePath();
        String infoFooter = "End Report For: " + file.getAbsolutePath();
        // All four rules use the footer's length, so every rule matches the longest line. "End
        // Report For: " is 6 characters longer than "Info for: ".
        printHeaderFooterSeparator(infoFooter.length());
        System.out.println(infoHeader);
        printHeaderFooterSeparator(infoFooter.length());
        System.out.println("MIME: " + info.getMimeType());
        System.out.println("Rootfile Tag Count: " + info.getRootTagCount());
        System.out.println("Cover Art: " + info.getCoverArtFile());
        System.out.println("Cover Art MIME: " + info.getCoverArtMimeType());
        System.out.println("First Document: " + info.getFirstChapterFile());
        System.out.println("First Document Quality: " + info.getFirstChapterQuality());
        System.out.println("Manifest Document Count: " + info.getManifestItemCount());
        System.out.println("All Manifest Documents Found: " + booleanToBool(info.hasAllManifestItems()));
        System.out.println("Spine Document Count: " + info.getSpineItemCount());
        System.out.println("All Spine Documents Found: " + booleanToBool(info.hasAllSpineItems()));
        System.out.println("Has Rights.xml: " + booleanToBool(info.isSignaturesXmlPresent()));
        System.out.println("Has Encryption.xml: " + booleanToBool(info.isEncryptionXmlPresent()));
        System.out.println();
        System.out.println("OPF:");
        System.out.println(info.getOpfContents());
        System.out.println("NCX:");
        System.out.println(info.getNcxContents());
        printHeaderFooterSeparator(infoFooter.length());
        System.out.println(infoFooter);
        printHeaderFooterSeparator(infoFooter.length());
    }

    /**
     * Renders flags as YES/NO in the report.
     */
    private static String booleanToBool(boolean value) {
        return (value) ? "YES" : "NO";
    }

    private static void printHeaderFooterSeparator(int length) {
        for (int i = 0; i < length; i++) {
            System.out.print("=");
        }
        System.out.println();
    }

    @Override
    public int printHelp() {
        String prefix = getHelpUsagePrefix();
        System.out.print(prefix);
        System.out.println("<input file|directory>");
        System.out.println("Examples: ");
        System.out.append("    ").append(getCommandPath()).append(" ").append(getCommandKey()).println(" /path/to/input.epub");
        System.out.append("    ").append(getCommandPath()).append(" ").append(getCommandKey()).println(" /path/to/input/directory");
        return 1;
    }

    public File getInput() {
        return input;
    }
}
