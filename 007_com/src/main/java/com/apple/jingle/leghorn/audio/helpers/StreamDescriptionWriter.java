/*
 * Turns a description object, supplied by a subclass through getStream, into XML with JAXB. The
 * XML goes either to a UTF-8 file or to a DOM node that is kept for getDescriptor. getDescriptor
 * returns null until the no-argument writeFile has run, and each later run replaces the stored
 * node. The file name is prefixed with the path given to setPath.
 */
package com.apple.jingle.leghorn.audio.helpers;

import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallerFactory;
import com.apple.its.jingle.leghorn.jaxb.JaxbMarshallingUtility;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;

public abstract class StreamDescriptionWriter<T>
{
	private Node assetDescription;
	private static final Logger log = Logger.getLogger(StreamDescriptionWriter.class);
	/**
	 * Starts empty, so without setPath the file name alone is used, relative to the working
	 * directory.
	 */
	private String path = "";

	// write the description to a file
	public void writeFile(String fileName) throws IOException, JAXBException
	{
		try (StringWriter xmlWriter = new StringWriter())
		{
			T descriptionStream = getStream();

			// Marshals with a marshaller built for the runtime class of the stream object, not for
			// T, so each subclass's object type must be JAXB-annotated.
			JaxbMarshallerFactory.newInstance(descriptionStream.getClass()).marshal(descriptionStream, xmlWriter);

			// The path is joined to the file name by plain concatenation, so a directory path
			// needs its own trailing separator.
			try (OutputStream out = new BufferedOutputStream(new FileOutputStream(path + fileName)))
			{
				log.info("Writing description");
				out.write(xmlWriter.toString().getBytes(StandardCharsets.UTF_8));
			}
		}
	}

	public abstract void writeValidationReport(List<String> errors, List<String> warnings);

	public abstract void writeFileSize(long fileSize);

	// get description of file as org.w3c.dom.Node
	public void writeFile() throws JAXBException, IOException
	{
		// Builds the DOM node in memory only and writes nothing to disk.
		Node document = JaxbMarshallingUtility.toNode(getStream());

		setAssetDescription(document);

	}

	private void setAssetDescription(Node descriptor)
	{
		assetDescription = descriptor;
	}

	public void setPath(String path)
	{
		this.path = path;
	}

	public Node getDescriptor()
	{
		return assetDescription;
	}

	public abstract T getStream();
}
