package com.apple.itunes.epubtoolkit.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import javax.xml.transform.Source;

import org.apache.log4j.Logger;
import org.jdom2.Document;
import org.jdom2.output.XMLOutputter;
import org.xml.sax.InputSource;

/**
 * Implementation of a SAX InputSource and JAXP Source. Supports URLs, URIs, Files,
 * and, strings, and JDOM Documents.
 */
public class DocumentInputSource extends InputSource implements Source {

	private static Logger log = Logger.getLogger(DocumentInputSource.class);

	private File file;
	private FileInputStream fileInputStream;
	
	/**
	 * Construct new DocumentInputSource.
	 * @param systemId
	 * @throws FileNotFoundException
	 * @throws URISyntaxException
	 */
	public DocumentInputSource(URL systemId) throws FileNotFoundException, URISyntaxException {
		// Only file URLs work, because the URI is turned into a File, which rejects other schemes.
		this(new URI(systemId.toExternalForm()));
	}

	/**
	 * Construct new DocumentInputSource.
	 * @param systemId
	 * @throws FileNotFoundException
	 */
	public DocumentInputSource(URI systemId) throws FileNotFoundException {
		this(new File(systemId));
	}

	/**
	 * Construct new DocumentInputSource.
	 * @param systemId
	 * @throws FileNotFoundException
	 */
	public DocumentInputSource(File systemId) throws FileNotFoundException {
		// Only the File-based constructors open a stream. The caller owns it and must call cleanup
		// to close it.
		super();
		this.file = systemId;
		this.fileInputStream = new FileInputStream(systemId);
		setByteStream(this.fileInputStream);
	}

	/**
	 * Construct new DocumentInputSource.
	 * @param xml
	 */
	public DocumentInputSource(String xml) throws IOException {
		// The string is handed to the parser as UTF-8 bytes.
		super(new ByteArrayInputStream(xml.getBytes("UTF-8")));
	}

	/**
	 * Construct new DocumentInputSource.
	 * @param xml
	 */
	public DocumentInputSource(String xml,String encoding) throws UnsupportedEncodingException {
		super(new ByteArrayInputStream(xml.getBytes(encoding)));
	}

	/**
	 * Construct new DocumentInputSource.
	 * @param doc - JDOM Document
	 * @throws IOException 
	 */
	public DocumentInputSource(Document doc) throws IOException {
		// The document is serialized to a string and re-read through the UTF-8 constructor, so no
		// file stream is held.
		this(new XMLOutputter().outputString(doc));
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#finalize()
	 */
	@Override
	protected void finalize() throws Throwable {
		// Warns when cleanup was never called. It never fires for string or Document sources.
		if( null != this.fileInputStream )
		{
			log.warn("DocumentInputSource FileInputStream for file: " + this.file.getName() + " was not closed");
		}
		super.finalize();
	}
	
	/**
	 * Clean up the resources used by this object, in particular any FileInputStream
	 * being used.
	 */
	public void cleanup(){
		
		if( null != this.fileInputStream )
		{
			try {
				this.fileInputStream.close();
			} catch( Exception ex ) {
				log.error("Cannot close FileInputStream for file: " + this.file.getName(), ex );
			}
			// Cleared so a second cleanup does nothing and finalize does not warn.
			this.fileInputStream = null;
		}
	}
}
