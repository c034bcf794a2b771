/*
 * Static helpers for EPUB file work: unpacking a ZIP archive into a directory, packing a directory
 * into a ZIP with the mimetype and META-INF entries first, writing and copying files, scanning or
 * rewriting text files line by line, and converting paths to and from URI-encoded hrefs. zipEpub
 * walks the tree through appendEpubFileTree, which uses calculateCRC for stored entries. unzipFile
 * and copy both go through the stream-based write, which creates missing parent directories. No
 * state is kept between calls; one read buffer is passed down through a single operation.
 */
package com.apple.itunes.epubtoolkit.util;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.jdom2.Document;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

public class FileUtilities {
	
	public static File createTempDirectory(final String prefix, String extension) throws IOException {
		
		// The temporary file only reserves a unique name. For example, prefix "book" and extension
		// "epub" might reserve "/tmp/book123.dir", and the directory made is
		// "/tmp/book123.dir.epub". The placeholder is deleted in the finally block, so only the
		// directory remains.
		File tempFile = File.createTempFile(prefix, ".dir");
		try {
			File dir = new File(tempFile.getAbsolutePath() + "." + extension);
			dir.mkdirs();
			
			return dir;
		} finally {
			tempFile.delete();
		}
		
	}
	
	public static void unzipFile(File zip, File target) throws IOException {
		InputStream in = new FileInputStream(zip);
		try {
			unzipFile(in, target);
		} finally {
			in.close();
		}
	}
	
	/**
	 * The stream is read to the end of the archive but not closed.
	 */
	public static void unzipFile(InputStream in, File target) throws IOException {
		ZipInputStream zis = new ZipInputStream(new BufferedInputStream(in));
		byte[] readBuffer = new byte[64 * 1024];
		
		// Canonical paths resolve "..", so an entry named "../x" lands outside targetPrefix and is
		// rejected before anything is written. The prefix ends with a separator, so a sibling such
		// as "/tmp/outer" cannot pass as "/tmp/out".
		String targetPath = target.getCanonicalPath();
		String targetPrefix = targetPath.endsWith(File.separator) ? targetPath : targetPath + File.separator;
		
		ZipEntry nextEntry = zis.getNextEntry();
		while (nextEntry != null) {
			File newFile = new File(target, nextEntry.getName());
			String newPath = newFile.getCanonicalPath();
			if (!newPath.equals(targetPath) && !newPath.startsWith(targetPrefix)) {
				throw new ZipException("Zip entry is outside of the target directory: " + nextEntry.getName());
			}
			
			if (nextEntry.isDirectory()) {
				newFile.mkdirs();
			} else {
				// write leaves zis open, so the loop can go on to the next entry. It reads only up
				// to the end of the current entry.
				write(newFile, zis, readBuffer);
			}
			
			nextEntry = zis.getNextEntry();
		}
	}
	
	public static void zipEpub(File source, File target) throws IOException {
		FileOutputStream fos = null;
		ZipOutputStream zos = null;
		try {
			fos = new FileOutputStream(target);
			zos = new ZipOutputStream(fos);
			byte[] readBuffer = new byte[64 * 1024];
			
			// STORED is set before any entry is added, so the mimetype comes first and
			// uncompressed, followed by META-INF.
			zos.setMethod(ZipOutputStream.STORED);
			
			// First deal with the mimetype.
			File mimetypeFile = new File(source, "mimetype");
			File metaInfDir = new File(source, "META-INF");
			
			appendEpubFileTree(source, mimetypeFile, zos, readBuffer, ZipOutputStream.STORED);
			appendEpubFileTree(source, metaInfDir, zos, readBuffer, ZipOutputStream.STORED);
			
			// All other files can be deflated
			zos.setMethod(ZipOutputStream.DEFLATED);
			// This pass walks the whole tree again, including mimetype and META-INF. Those files
			// are skipped because putNextEntry rejects them as duplicate entries.
			appendEpubFileTree(source, source, zos, readBuffer, ZipOutputStream.DEFLATED);
		} finally {
			if (zos != null) {
				// Closing the ZIP stream also closes fos. fos is closed directly only when the
				// ZipOutputStream was never built.
				zos.close();
			} else if (fos != null) {
				fos.close();
			}
		}
	}
	
	/**
	 * Reads the whole file in 1 KB chunks. It returns the CRC32 object, and callers take its value
	 * with getValue.
	 */
	public static CRC32 calculateCRC(File file) throws IOException {
		CRC32 crc32 = new CRC32();
		
		InputStream fis = new FileInputStream(file);
		
		try {
			byte[] buffer = new byte[1024];
			int read = fis.read(buffer);
			while (read > 0) {
				crc32.update(buffer, 0, read);
				
				read = fis.read(buffer);
			}
			
			return crc32;
		} finally {
			fis.close();
		}
	}
	
	private static void appendEpubFileTree(final File rootDir, final File file, final ZipOutputStream zos, final byte[] buffer, int method) throws IOException {
		
		if (file.isFile()) {
			// Strips the root path and one separator. For example, root "/tmp/b" and file
			// "/tmp/b/OEBPS/a.html" give the entry name "OEBPS/a.html".
			String path = file.getAbsolutePath().substring(rootDir.getAbsolutePath().length() + 1);
			
			// Write the new zip entry
			try {
				ZipEntry entry = new ZipEntry(path);
				
				// A stored entry must carry its exact size and CRC before putNextEntry. A deflated
				// entry has these computed as it is written.
				if (method == ZipOutputStream.STORED) {
					// If we are storing a file, we need to set these very sensitive fields Up Front.
					entry.setSize(file.length());
					entry.setCrc(calculateCRC(file).getValue());
				}
				
				zos.putNextEntry(entry);
			} catch (ZipException zipEx) {
				// A file already added in an earlier pass is skipped silently. Any other ZIP error
				// still propagates.
				if (zipEx.getMessage().contains("duplicate entry")) {
					return;
				} else {
					throw zipEx;
				}
			}
			
			// Now read from the file and write to the zip
			InputStream fis = new FileInputStream(file);
			try {
				int read = fis.read(buffer);
				while (read > 0) {
					zos.write(buffer, 0, read);
					
					read = fis.read(buffer);
				}
			} finally {
				try {
					fis.close();
				} finally {
					// Close the zip entry
					zos.closeEntry();
				}
			}
		} else if (file.isDirectory()) {
			// Add all children to the zip
			File[] children = file.listFiles();
			for (File child : children) {
				appendEpubFileTree(rootDir, child, zos, buffer, method);
			}
		}
		
	}
	
	/**
	 * Copies until read returns zero or less. It closes only the output file; the source stream
	 * stays open for the caller.
	 */
	public static void write(File target, InputStream source, byte[] readBuffer) throws IOException {
		File parent = target.getParentFile();
		if (!parent.exists()) {
			parent.mkdirs();
		}
		
		FileOutputStream fos = new FileOutputStream(target);
		
		try {
			int read = source.read(readBuffer);
			while (read > 0) {
				fos.write(readBuffer, 0, read);
				
				read = source.read(readBuffer);
			}
		} finally {
			fos.close();
		}
	}
	
	public static void write(File target, String contentString, String encoding) throws IOException {
		FileOutputStream fos = new FileOutputStream(target);
		try {
			OutputStreamWriter writer = new OutputStreamWriter(fos, encoding);
			try {
				writer.append(contentString);
				
				writer.close();
				fos.close();
			} finally {
				writer.close();
			}
		} finally {
			fos.close();
		}
	}
	
	public static void write(File target, Document newXML) throws IOException {
		FileOutputStream fos = new FileOutputStream(target);
		try {
			XMLOutputter xmlOut = new XMLOutputter();
			xmlOut.setFormat(Format.getPrettyFormat());
			// Writes the document with JDOM's pretty format, which indents the output.
			xmlOut.output(newXML, fos);
		} finally {
			fos.close();
		}
	}
	
	public static void copy(File source, File target) throws IOException {
		FileInputStream fis = new FileInputStream(source);
		try {
			byte[] buffer = new byte[64 * 1024];
			
			write(target, fis, buffer);
		} finally {
			fis.close();
		}
	}
	
	/**
	 * Children are deleted before their directory, because File.delete does not remove a non-empty
	 * directory. A path that does not exist is ignored.
	 */
	public static void deleteRecursively(File file) {
		if (file.isFile()) {
			file.delete();
		} else if (file.isDirectory()) {
			File[] children = file.listFiles();
			for (File child : children) {
				deleteRecursively(child);
			}
			file.delete();
		}
	}
	
	/**
	 * Matches within one line at a time, so text that spans a line break is never found. The file
	 * is read with the platform default charset.
	 */
	public static boolean containsText(File file, String text) throws IOException {
		FileReader fr = new FileReader(file);
		BufferedReader reader = new BufferedReader(fr);
		
		try {
			String line = reader.readLine();
			while (line != null) {
				boolean found = line.contains(text);
				if (found) {
					return found;
				}
				
				line = reader.readLine();
			}
			
			return false;
		} finally {
			reader.close();
		}
	}
	
	public static boolean containsRegex(File file, String regex, int untilLine) throws IOException {
		Pattern pattern = Pattern.compile(regex);
		
		FileReader fr = new FileReader(file);
		BufferedReader reader = new BufferedReader(fr);
		
		try {
			int currentLine = 0;
			String line = reader.readLine();
			// A negative untilLine means no limit. Otherwise only the first untilLine lines are
			// tested. With 2, lines one and two are checked, and then 2 > 2 ends the loop before
			// line three.
			while (line != null && (untilLine < 0 || untilLine > currentLine)) {
				currentLine++;
				Matcher matcher = pattern.matcher(line);
				boolean found = matcher.find();
				if (found) {
					return found;
				}
				
				line = reader.readLine();
			}
			
			return false;
		} finally {
			reader.close();
		}
	}
	
	public static String createScrubValue(File refFile, final File origFile, String refFragment) {
		if (origFile == null) {
			throw new IllegalArgumentException("Parameter scrubFile cannot be null.");
		}
		if (refFile == null) {
			return null;
		}
		// The depth counts the parent components of origFile. "OEBPS/text/ch1.html" has
		// "OEBPS/text" and "OEBPS", so the depth is 2, and refFile "img/a.png" with fragment "f"
		// becomes "../../img/a.png#f".
		int fileDepth = getDepth(origFile);
        
		StringBuilder scrubBuilder = new StringBuilder();
        for (int i = 0; i < fileDepth; i++) {
            scrubBuilder.append("../");
        }
        scrubBuilder.append(refFile.getPath());
        if (refFragment != null) {
            scrubBuilder.append("#");
            scrubBuilder.append(refFragment);
        }
        
        return scrubBuilder.toString();
	}
	
    public static int getDepth(File start) {
        int depth = 0;
        File parent = start.getParentFile();
        while (parent != null) {
            depth++;
            parent = parent.getParentFile();
        }
        
        return depth;
    }
    
    public static String decodeURIPath(final String uriPath) {
    	
    	// URLDecoder isn't quite so smart concerning pluses in the uri-encoded text, so we need to steady ourselves.
    	String newPath = uriPath.replaceAll("[+]", "%2B");
    	
    	String decodedURI;
		try {
			decodedURI = URLDecoder.decode(newPath, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException("UTF-8 cannot be an unsupported encoding", e);
		}
    	
		return decodedURI;
	}
    
    /**
     * A bare file name encoded the way a manifest href writes it, e.g. "my%20file.html".
     */
    public static String encodeFileName(final String fileName) {
        return encodeURIPath(fileName);
    }
    
    /**
     * The extension without its dot, e.g. "json" for "stack.json"; "" when the name has none.
     */
    public static String fileExtension(final String fileName) {
        int dot = fileName.lastIndexOf('.');
        return (dot < 0) ? "" : fileName.substring(dot + 1);
    }
    
    /**
     * fileName cannot already be encoded.
     * 
     * @param uriPath
     * @return
     */
    public static String encodeURIPath(final String uriPath) {

    	// Build a URI from the path with the multi-argument constructor, which quotes illegal characters,
    	//   then relativize it against "http://www.apple.com" to get back just the encoded path.
        String encodedString = null;
        
        String uriPathNonNull = uriPath;
        try {
        	// The multi-argument URI constructor needs an absolute path when a host is given,
        	// hence the leading slash.
        	if (!uriPathNonNull.startsWith("/")) {
        		uriPathNonNull = "/" + uriPathNonNull;
        	}
        	
            URL url = new URI("http", "www.apple.com", uriPathNonNull, null).toURL();
            
        	URI baseURI = new URI("http://www.apple.com");

            // Relativizing against the host-only base drops the scheme, the host and the leading
            // slash. "my file&x.html" becomes "my%20file&x.html" here and then
            // "my%20file%26x.html".
            URI uri = baseURI.relativize(url.toURI());
            //We are going to use the %20 as space
            encodedString = uri.toString(); 
            // The URI quoting leaves '+' and '&' alone. '+' stays a literal plus, and '&' is
            // escaped.
            encodedString = encodedString.replaceAll("[&]", "%26");
            
        }
        catch (Exception e) {
            try {
    			// Now use the good old fashioned legacy URLEncoder, which will play in form encoding mode (spaces will become plusses).
    			String tempUri = URLEncoder.encode(uriPathNonNull, "UTF-8");
    			// now we need to exchange the pluses that will appear in encoding the space characters for "%20" values
    			tempUri = tempUri.replaceAll("[+]", "%20");
    			tempUri = tempUri.replaceAll("[&]", "%26");
    			encodedString = tempUri;
            }
            catch (UnsupportedEncodingException uee) {
    			throw new RuntimeException("UTF-8 cannot be an unsupported encoding", uee);
            }
        }
        
        return encodedString;
	}
    
    public static String cleanURL(String url) {
    	if (url == null) {
    		return null;
    	}
    	
    	// Only spaces are replaced; all other characters pass through unchanged.
    	return url.replaceAll(" ", "%20");
    }

    public static void append(File dest, File source, int skipBefore, int skipAfter) throws IOException {
    	FileReader fr = new FileReader(source);
		BufferedReader reader = new BufferedReader(fr);
		
		FileWriter fw = new FileWriter(dest, true);
		
		try {
			int currentLine = 0;
			String line = reader.readLine();
			// Skips the first skipBefore lines. With skipBefore 2, line three is current and
			// currentLine is 2 when the loop ends.
			while (line != null && skipBefore > currentLine) {
				line = reader.readLine();
				currentLine++;
			}
			// A negative skipAfter copies to the end of the file. Otherwise copying goes on while
			// skipAfter >= currentLine. With skipBefore 2 and skipAfter 3, lines three and four
			// are appended.
			while (line != null && (skipAfter < 0 || skipAfter >= currentLine)) {
				currentLine++;
				fw.append(line);
				line = reader.readLine();
			}
		} finally {
			reader.close();
			fw.close();
		}
    }
    
    public static void writeReplace(File source, File dest, String regex, String replace) throws IOException {
    	FileReader fr = new FileReader(source);
    	BufferedReader reader = new BufferedReader(fr);
    	
    	// The writer opens dest in append mode, so the lines are added after any existing content.
    	FileWriter fw = new FileWriter(dest, true);
    	
    	try {
    		String line = reader.readLine();
    		while (line != null) {
    			// The regex is applied to each line separately, so a pattern cannot match across
    			// line breaks. Every output line ends with "\n".
    			String newLine = line.replaceAll(regex, replace);
    			fw.append(newLine + "\n");
    			
    			line = reader.readLine();
    		}
    	} finally {
    		reader.close();
    		fw.close();
    	}
    }
    
	public static String readFileAsString(File file) throws IOException {
		byte[] content = new byte[(int) file.length()];
		BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
		try {
			bis.read(content);
			return new String(content);
		} finally {
			bis.close();
		}
	}


}
