/*
 * Describes a layered image archive by unzipping it into a temporary directory, checking its
 * contents, and building an XML description of the JSON image stack and each image inside.
 * describe first calls verifyContainerType, which unzips the input and fills the jsonFile,
 * tempFile and toDescribe fields; describe then reads those fields. The JSON stack is stored as
 * CDATA in a LirDocument, and each image is added to it through ImageDescriptionGenerator, using a
 * container type chosen by file extension. The finished document is re-parsed into a JDK DOM, and
 * the temporary directory is deleted whether or not describing succeeds.
 */
package com.apple.jingle.leghorn.fileformat.impl.types;

import com.apple.its.asset.liar.ImageStack;
import com.apple.itunes.epubtoolkit.util.FileUtilities;
import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.ValidationError;
import com.apple.jingle.leghorn.fileformat.ValidationListener;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.exceptions.UnknownTypeException;
import com.apple.jingle.leghorn.fileformat.impl.SeekableDataInputContainerDescriberVerifier;
import com.apple.jingle.leghorn.fileformat.impl.SimpleContainerDescription;
import com.apple.jingle.leghorn.fileformat.impl.ValidationsCollector;
import com.apple.jingle.leghorn.fileformat.impl.VerifierBuilder;
import com.apple.jingle.leghorn.image.ImageDescriptionGenerator;
import com.apple.jingle.leghorn.image.beans.LirDocument;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableInputStream;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Node;

/**
 * Describer and verifier for layered image archives (public.lir).<br />
 * The archive is unzipped, its json image stack is read and each
 * contained image file is described.
 */
public class LayeredImageArchiveDescriberVerifier extends SeekableDataInputContainerDescriberVerifier
{
	/**
	 * Extensions are compared after trimming and lower-casing, so " PNG " matches; a json entry is
	 * kept as the image stack, and the other entries are kept as images.
	 */
	private static final List<String> shouldDescribe = Arrays.asList("jpeg", "jpg", "png", "gif", "json");

	public static final String CDATA_PREFIX = "<![CDATA[";
	public static final String CDATA_SUFFIX = "]]>";
	public static final String uti = "public.lir";
	/**
	 * Set by the scan in verifyContainerType, and holds the last top-level json entry found there.
	 */
	private File jsonFile;
	private File tempFile;
	/**
	 * Images from the most recent scan, reached only through getFilesToDescribe so that it is
	 * never null.
	 */
	private List<File> toDescribe;

	private Verifier verifier;
	private String schemaName;


	@Override
	public String getToolName()
	{
		return "FoghornLeghorn LIR Describer";
	}

	@Override
	public String getToolVersion()
	{
		return Configuration.getVersion();
	}

	@Override
	public ContainerDescription<Node> describe(SeekableDataInput input,
	                                           ContainerType expectedType)
		throws DescriptionException
	{
		try
		{
			ValidationsCollector collector = new ValidationsCollector();
			// This call must run before jsonFile is read below, because it is the call that unzips
			// the archive and fills the fields.
			boolean verifiedContainerType = verifyContainerType(input, expectedType, collector);
			if (!verifiedContainerType)
			{
				// A false result means at least one error was recorded, including a missing json
				// file, so jsonFile is non-null past this point.
				throw new DescriptionException(collectErrors(collector));
			}
			LirDocument document = LirDocument.Factory.newInstance();
			LirDocument.Lir lir = document.addNewLir();
			ImageStack stack = ImageStack.fromFile(jsonFile);
			lir.setJson(CDATA_PREFIX + stack.toJSONString() + CDATA_SUFFIX);
			for (File file : getFilesToDescribe())
			{
				describeSingleFile(file, lir);
			}
			SimpleContainerDescription description = new SimpleContainerDescription();
			// A copy in a JDK DOM, because the XMLBeans DOM cannot be serialized (it lacks DOM level 3).
			description.setDescriptionDocument(XMLUtil.parseXML(document.newInputStream()));
			return description;
		} catch (Exception e)
		{
			// Any failure is wrapped, including the DescriptionException thrown above, which
			// becomes the cause of a new one.
			throw new DescriptionException(e);
		} finally
		{
			if (this.tempFile != null) FileUtilities.deleteRecursively(this.tempFile);
		}
	}

	public void describeSingleFile(final File file, final LirDocument.Lir lir)
		throws UnknownTypeException, VerifierBuilder.UnableToBuildVerifierException, IOException
	{
		// The extension alone chooses the type; for example, "a.png" passes "png" to the factory
		// of the default verifier.
		ContainerType typeForFile = getVerifier().getContainerTypeFactory().getTypeForExtension(
			FileUtilities.fileExtension(file.getName()));
		SeekableDataInput dataInput = SeekableDataInput.Factory.fromURI(file.toURI());
		try
		{
			ImageDescriptionGenerator.generateDescription(dataInput, typeForFile, lir);
		} finally
		{
			// Closed even when description generation throws.
			dataInput.close();
		}
	}

	@Override
	protected boolean verifyContainerType(SeekableDataInput input,
	                                      ContainerType expectedType, ValidationListener listener)
		throws IOException
	{
		// A wrong UTI is recorded but does not stop the scan, so the later content checks still
		// add their errors too.
		if (!uti.equals(expectedType.getUTITypeName()))
		{
			listener.error(new ValidationError("Invalid uti for lir file: " + expectedType.getUTITypeName()));
		}
		// The directory name starts with the current time in milliseconds; a missing directory
		// ends the check with an IOException.
		this.tempFile = FileUtilities.createTempDirectory(String.valueOf(System.currentTimeMillis()), "lir_temp");
		if (!this.tempFile.exists()) throw new IOException("Unable to create temp directory.");
		// File-backed input is unzipped straight from its path; any other input is read through a
		// stream wrapper.
		if (input instanceof FileSeekableDataInput)
		{
			FileSeekableDataInput fileSeekableDataInput = (FileSeekableDataInput) input;
			File file = new File(fileSeekableDataInput.getFilePath());
			if (!file.exists())
			{
				// Thrown out of this method rather than recorded; describe wraps it in a
				// DescriptionException.
				throw new IllegalArgumentException("Required file: " + file.getName() + " was not found.");
			}
			FileUtilities.unzipFile(file, this.tempFile);
		} else
		{
			SeekableInputStream stream = new SeekableInputStream(input);
			FileUtilities.unzipFile(stream, this.tempFile);
		}
		// Cleared before each scan so that results from an earlier archive handled by this
		// instance are not mixed in.
		this.jsonFile = null;
		getFilesToDescribe().clear();
		for (File file : this.tempFile.listFiles())
		{
			final String extension = FileUtilities.fileExtension(file.getName());
			// Entries with other extensions or no extension, such as "notes.txt", are ignored.
			if (!shouldDescribe(extension)) continue;
			// check for the existence of our required json configuration file.
			if (extension.trim().toLowerCase().equals("json"))
			{
				// If several json entries exist, the one listed last wins, and listFiles gives no
				// guaranteed order.
				jsonFile = file;
			} else
			{
				getFilesToDescribe().add(file);
			}
		}
		if (this.jsonFile == null)
		{
			listener.error(new ValidationError("Required json file not found for lir file: " + input.getFileName()));
		}
		if (getFilesToDescribe().isEmpty())
		{
			listener.error(new ValidationError("Required image files not found for lir file: " + input.getFileName()));
		}
		// The listener must be a ValidationsCollector, or this cast throws ClassCastException.
		List validationErrors = ((ValidationsCollector) listener).getValidationErrors();
		// Returns true only when the collector holds no errors, counting the UTI, json and image
		// checks above.
		return validationErrors == null || validationErrors.isEmpty();
	}

	private String collectErrors(ValidationsCollector collector)
	{
		StringBuilder builder = new StringBuilder();
		for (ValidationError e : collector.getValidationErrors())
		{
			// One line per recorded error, in collector order.
			builder.append(e.getUserString()).append("\n");
		}
		return builder.toString();
	}

	/**
	 * The list is created on first use and is emptied at the start of each scan.
	 */
	private List<File> getFilesToDescribe()
	{
		if (toDescribe == null)
		{
			toDescribe = new ArrayList<File>();
		}
		return toDescribe;
	}

	/**
	 * Built on first use and reused for every file this instance describes.
	 */
	private Verifier getVerifier() throws VerifierBuilder.UnableToBuildVerifierException
	{
		if (verifier == null)
		{
			verifier = Verifier.getDefaultVerifier();
		}
		return verifier;
	}

	private boolean shouldDescribe(final String extension)
	{
		// Null or blank extensions become null and are rejected; for example, " JPG " becomes
		// "JPG", then "jpg", and is accepted.
		final String trim = StringUtils.trimToNull(extension);
		return trim != null && shouldDescribe.contains(trim.toLowerCase());
	}

	public String getSchemaName()
	{
		return schemaName;
	}

	public void setSchemaName(final String schemaName)
	{
		this.schemaName = schemaName;
	}
}
