/*
 * Builds the data_file XML element that describes one file on disk by its name, byte size and MD5.
 */
package com.apple.transporter.operation.onix;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.codec.digest.DigestUtils;
import org.jdom.Element;

/**
 * The data_file element of a package: the file's name, size and MD5 checksum.
 */
public class DataFileElementUtilities {

	public static Element createElement(final File file) {
		String md5;
		// Reads the whole file to compute the hex MD5; a read failure becomes an unchecked
		// RuntimeException naming the file.
		try (InputStream in = new FileInputStream(file)) {
			md5 = DigestUtils.md5Hex(in);
		} catch (IOException e) {
			throw new RuntimeException("Cannot read " + file, e);
		}
		Element dataFile = new Element("data_file");
		dataFile.addContent(new Element("file_name").setText(file.getName()));
		// The size is in bytes, written as a decimal string.
		dataFile.addContent(new Element("size").setText(String.valueOf(file.length())));
		dataFile.addContent(new Element("checksum").setAttribute("type", "md5").setText(md5));
		return dataFile;
	}
}
