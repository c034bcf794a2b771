package com.apple.itunes.epubtoolkit;

import com.apple.itunes.epubtoolkit.model.EPUBModel;
import com.apple.itunes.epubtoolkit.util.EPUBUnzipper;
import com.apple.itunes.epubtoolkit.util.FileUtilities;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Class that gets information about an EPUB to be used in validation or summary
 * reporting. This information should be pertinent to iTunes ePUB submission.
 * 
 * 
 */
public class EPUBInfoExtractor {

	/**
	 * Unzips for every extractor when set; FileUtilities unzips otherwise.
	 */
	private static EPUBUnzipper unzipper;

	private File input;

	private InputStream inputStream;

	/**
	 * Instantiate a new <code>EPUBInfoExtractor</code> on the given input ePUB.
	 * 
	 * @param input
	 */
	public EPUBInfoExtractor(File input) {
		this.input = input;
	}

	/**
	 * Instantiate a new <code>EPUBInfoExtractor</code> on an ePUB read from a stream, which is
	 * read once and not closed.
	 * 
	 * @param inputStream
	 */
	public EPUBInfoExtractor(InputStream inputStream) {
		this.inputStream = inputStream;
	}

	public static void setUnzipper(EPUBUnzipper epubUnzipper) {
		unzipper = epubUnzipper;
	}

	/**
	 * Extract information from this input ePUB.
	 * 
	 * @return the set of information stored about this EPUB
	 * @throws EPUBException
	 *             if not a valid ePUB
	 */
	public EPUBInfo extract() throws EPUBException {
		// This stays null until the directory exists, so the finally block only deletes a
		// directory that was actually created.
		File tmpDir = null;
		try {
			tmpDir = FileUtilities.createTempDirectory((this.input == null ? "stream" : this.input.getName())
					+ ".", "unpacked");
			return extract(tmpDir);
		} catch (EPUBException epe) {
			// An EPUBException is rethrown as is, so the catch-all below does not wrap it and lose
			// its type.
			throw epe;
		} catch (IOException ioe) {
			// Here an IOException can only come from creating the temporary directory, because
			// unzip failures are converted inside extract(File).
			throw new EPUBException(
					"Unable to extract information from EPUB.  Possible bad ZIP file.");
		} catch (Throwable thrown) {
			// Any other failure becomes an EPUBException that carries only the message, without
			// the original cause.
			throw new EPUBException(thrown.getMessage());
		} finally {
			if (tmpDir != null) {
				FileUtilities.deleteRecursively(tmpDir);
			}
		}
	}

	/**
	 * Extract the information into the temp directory.
	 * 
	 * @param tmpDir
	 * @return the set of information stored about this EPUB
	 * @throws EPUBException
	 */
	protected EPUBInfo extract(File tmpDir) throws EPUBException {
		return extract(getModel(tmpDir));
	}

	/**
	 * Unzip the input into the directory, which the caller owns and deletes, and open the model
	 * on it with its OPF cleaned up.
	 * 
	 * @param tmpDir
	 * @return the model of the unpacked EPUB
	 * @throws EPUBException
	 */
	public EPUBModel getModel(File tmpDir) throws EPUBException {
		try {
			if (this.input != null && unzipper != null) {
				unzipper.unzip(this.input, tmpDir);
			} else if (this.input != null) {
				FileUtilities.unzipFile(this.input, tmpDir);
			} else if (unzipper != null) {
				unzipper.unzip(this.inputStream, tmpDir);
			} else {
				FileUtilities.unzipFile(this.inputStream, tmpDir);
			}
		} catch (IOException ioe) {
			throw new InvalidZipFileException("Unable to unzip: "
					+ (this.input == null ? "input stream" : this.input.getPath()), ioe);
		}
		EPUBModel epubModel = new EPUBModel(tmpDir);
		// The OPF must be cleaned up before EPUBInfoImpl reads it, because that class relies on
		// the namespaced metadata.
		epubModel.getOPF().cleanup(); // ensure metadata is in right namespace,
		// etc.
		return epubModel;
	}

	/**
	 * Extract information from a model made by {@link #getModel(File)}.
	 * 
	 * @param epubModel
	 * @return the set of information stored about this EPUB
	 * @throws EPUBException
	 */
	public EPUBInfo extract(EPUBModel epubModel) throws EPUBException {
		return new EPUBInfoImpl(epubModel);
	}
}
