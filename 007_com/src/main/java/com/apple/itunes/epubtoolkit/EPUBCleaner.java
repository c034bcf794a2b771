package com.apple.itunes.epubtoolkit;

import com.apple.itunes.epubtoolkit.model.EPUBModel;
import com.apple.itunes.epubtoolkit.model.OPFManifestItem;
import com.apple.itunes.epubtoolkit.util.FileUtilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Class to take an EPUB and remove IDPF-allowed elements which iTunes does not
 * support. The resulting XML output should be an EPUB able to pass our
 * validation.
 * 
 * 
 */
public class EPUBCleaner {

	protected File input;

	private File output;

	/**
	 * Instantiate a new <code>EPUBCleaner</code> on the given input ePUB.
	 * 
	 * @param input
	 * @param output
	 */
	public EPUBCleaner(File input, File output) {
		this.input = input;
		this.output = output;
	}

	/**
	 * Run the cleaning of this input ePUB.
	 * 
	 * @throws IOException
	 * @throws EPUBException
	 */
	public void clean() throws IOException, EPUBException {
		clean(false, null);
	}

	/**
	 * Run the cleaning of this input ePUB, optionally deleting the files that no manifest item
	 * lists.
	 * 
	 * @param deleteUnmanifestedFiles
	 *            delete every file the manifest does not list, except mimetype, META-INF and the
	 *            OPF
	 * @param excludeUnmanifestedFilesRE
	 *            regular expression for book-relative paths (such as "OEBPS/notes.txt") that are
	 *            kept anyway; may be null
	 * @throws IOException
	 * @throws EPUBException
	 */
	public void clean(boolean deleteUnmanifestedFiles, String excludeUnmanifestedFilesRE) throws IOException, EPUBException {
		// The temporary directory name starts with the input file name and a dot and ends in
		// "unpacked", so leftover directories can be traced back to their input.
		File tmpDir = FileUtilities.createTempDirectory(this.input.getName()
				+ ".", "unpacked");
		// Unzip, clean and zip must run in this order: the model edits the unpacked files in
		// place, and zip reads whatever was saved.
		try {
			unzip(tmpDir);
			clean(tmpDir);
			if (deleteUnmanifestedFiles) {
				deleteUnmanifestedFiles(tmpDir, excludeUnmanifestedFilesRE);
			}
			zip(tmpDir);
		} finally {
			// This runs on success or failure, so the output archive must be fully written by zip
			// before this point.
			FileUtilities.deleteRecursively(tmpDir);
		}
	}

	/**
	 * Hacky util to read in all the output from a stream in another thread and
	 * dump it out to another PrintStream, usually System.out or System.err.
	 * 
	 * 
	 */
	private static class StreamConsumer implements Runnable {

		private InputStream in;
		private PrintStream out;
		private boolean isEnabled;

		/**
		 * Constructor.
		 * 
		 * @param in
		 *            input stream to read from.
		 * @param out
		 *            output stream to send the input to.
		 */
		public StreamConsumer(InputStream in, PrintStream out) {
			this.in = in;
			this.out = out;
			this.isEnabled = true;
		}

		/**
		 * Run.
		 */
		public void run() {
			BufferedReader reader = new BufferedReader(
					new InputStreamReader(this.in));
			try {
				String line = reader.readLine();
				// The flag is checked only between lines, so a readLine already blocked is not
				// interrupted; the loop also ends at end of stream.
				while (this.isEnabled && line != null) {
					this.out.println(line);
					line = reader.readLine();
				}
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
		}

		/**
		 * Set the stream-dumping as enabled.
		 * 
		 * @param enabled
		 *            true|false
		 */
		public void setIsEnabled(boolean enabled) {
			this.isEnabled = enabled;
		}

	}

	/**
	 * The actual cleaning method. Pass in the extracted directory containing
	 * the unpacked EPUB.
	 * 
	 * @param tmpDir
	 * @throws EPUBException
	 */
	protected void clean(File tmpDir) throws EPUBException {
		// The cleanup changes exist only in memory until saveChanges writes them back into tmpDir
		// for zip to pick up.
		EPUBModel epubModel = new EPUBModel(tmpDir);
		epubModel.cleanup(null, null);
		epubModel.saveChanges();
	}

	/**
	 * Deletes, below the extracted directory, each file that is neither listed in the manifest nor
	 * the OPF, mimetype or under META-INF, and whose relative path does not match the exclusion
	 * expression.
	 */
	protected void deleteUnmanifestedFiles(File tmpDir, String excludeRE) throws EPUBException {
		EPUBModel epubModel = new EPUBModel(tmpDir);
		Set<File> keep = new HashSet<File>();
		keep.add(epubModel.getOPFFile().getAbsoluteFile());
		keep.add(new File(tmpDir, "mimetype").getAbsoluteFile());
		for (OPFManifestItem item : epubModel.getOPF().getLocalManifestItems()) {
			keep.add(epubModel.getManifestItemFile(item).getAbsoluteFile());
		}
		Pattern exclude = (excludeRE == null) ? null : Pattern.compile(excludeRE);
		deleteUnmanifestedFiles(tmpDir, tmpDir, keep, exclude);
	}

	private void deleteUnmanifestedFiles(File root, File dir, Set<File> keep, Pattern exclude) {
		for (File file : dir.listFiles()) {
			String path = file.getAbsolutePath().substring(root.getAbsolutePath().length() + 1).replace(File.separatorChar, '/');
			if (file.isDirectory()) {
				if (!path.equals("META-INF")) {
					deleteUnmanifestedFiles(root, file, keep, exclude);
				}
			} else if (!keep.contains(file.getAbsoluteFile()) && (exclude == null || !exclude.matcher(path).matches())) {
				file.delete();
			}
		}
	}

	/**
	 * Pipe a file through XMLLInt, mostly used just to escape entity
	 * references.
	 * 
	 * @param inputFile
	 * @param outputFile
	 * @throws EPUBException
	 */
	protected void runXmlLint(File inputFile, File outputFile)
			throws EPUBException {
		Runtime runtime = Runtime.getRuntime();
		// --noent substitutes entity references, --recover keeps going on malformed input, and -o
		// writes the result to outputFile rather than stdout.
		String[] cmd = { "xmllint", "--noent", "--recover", "--xmlout", "-o",
				outputFile.getAbsolutePath(), inputFile.getAbsolutePath() };
		Process process;
		try {
			process = runtime.exec(cmd);
		} catch (IOException ioe) {
			throw new EPUBException("Cannot start xmlint on "
					+ inputFile.getName(), ioe);
		}
		StreamConsumer outPutMessageConsumer = new StreamConsumer(process
				.getInputStream(), System.out);
		Thread outPutMessageThread = new Thread(outPutMessageConsumer);
		outPutMessageThread.start();
		StreamConsumer errorMessageConsumer = new StreamConsumer(process
				.getErrorStream(), System.err);
		Thread errorMessageThread = new Thread(errorMessageConsumer);
		errorMessageThread.start();
		int retVal;
		try {
			retVal = process.waitFor();
		} catch (InterruptedException ie) {
			throw new EPUBException(
					"Caught interruption when running xmllint on "
							+ inputFile.getName(), ie);
		}
		// Any nonzero exit code is treated as a failure.
		if (retVal != 0) {
			throw new EPUBException("Got error exit code " + retVal
					+ " from xmllint on " + inputFile.getName());
		}
		// Turn off output dumper threads so we can continue.
		outPutMessageConsumer.setIsEnabled(false);
		errorMessageConsumer.setIsEnabled(false);
	}

	/**
	 * Unzip the ePUB to the temp directory.
	 * 
	 * @param tmpDir
	 * @throws IOException
	 */
	protected void unzip(File tmpDir) throws IOException {
		FileUtilities.unzipFile(this.input, tmpDir);
	}

	/**
	 * Re-zip the ePUB from the temp directory to where it is expected to go.
	 * 
	 * @param tmpDir
	 * @throws IOException
	 */
	protected void zip(File tmpDir) throws IOException {
		FileUtilities.zipEpub(tmpDir, this.output);
	}
}
