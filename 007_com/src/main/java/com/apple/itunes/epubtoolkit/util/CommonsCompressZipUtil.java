package com.apple.itunes.epubtoolkit.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;
import java.util.Enumeration;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;
import org.apache.commons.compress.archivers.zip.ZipFile;

/**
 *	This class uses the Apache Commons Compress classes to do the unzip operation.
 */
public class CommonsCompressZipUtil implements EPUBUnzipper {

	/**
	 * Unzip the source file to the destination directory.
	 */
	public void unzip(File src, File dst) throws IOException {

		ZipFile zip = new ZipFile(src);
		try {
			byte[] buffer = new byte[1024 * 64];

			Enumeration<?> zipEntries = zip.getEntries();
			while (zipEntries.hasMoreElements()) {
				ZipArchiveEntry entry = (ZipArchiveEntry) zipEntries.nextElement();
				// The separator is appended before the prefix test so that, with dst "/out", an
				// entry resolving to "/outx/a" is still rejected.
				File entryFile = new File(dst, entry.getName());
				// Reject entries that would be written outside the destination directory
				if (!entryFile.getCanonicalPath().startsWith(dst.getCanonicalPath() + File.separator)) {
					throw new IOException("Zip entry outside of target directory: " + entry.getName());
				}
				if (entry.isDirectory()) {
					entryFile.mkdirs();
				}
				else {
					FileUtilities.write(entryFile, zip.getInputStream(entry), buffer);
				}
			}
		}
		finally {
			if (zip != null) {
				zip.close();
			}
		}
	}

	/**
	 * Zip the source directory to the destination file.
	 */
	public void zip(File srcDir, File dstZipFile) throws IOException {

		ZipArchiveOutputStream zos = null;

		try {

			zos = new ZipArchiveOutputStream(dstZipFile);

			// Add all the required entries to the zip, make sure the mimetype is first
			zos.setMethod(ZipArchiveOutputStream.STORED);
			byte[] readBuffer = new byte[1024 * 64];
			// A missing mimetype or META-INF is neither file nor directory, so it adds no entry
			// and throws nothing.
			appendEpubFileTree(srcDir, new File(srcDir, "mimetype"), zos, readBuffer, ZipArchiveOutputStream.STORED);
			appendEpubFileTree(srcDir, new File(srcDir, "META-INF"), zos, readBuffer, ZipArchiveOutputStream.STORED);
			// Set after the stored entries, so only the remaining files are compressed.
			zos.setMethod(ZipArchiveOutputStream.DEFLATED);

			// Both were already added above; including them here would add them twice.
			File[] files = srcDir.listFiles(new FilenameFilter() {
				public boolean accept(File dir, String name) {
					return !(name.equals("mimetype") || name.equals("META-INF"));
				}
			});

			for (File f : files) {
				appendEpubFileTree(srcDir, f, zos, readBuffer, ZipArchiveOutputStream.DEFLATED);
			}
		} finally {
			if (zos != null) {
				zos.close();
			}
		}
	}

	// Helper method for zip(), this method adds the particular file to the zip file and recursively
	// descends into directories.
	private void appendEpubFileTree(File rootDir, File f, ZipArchiveOutputStream zos, byte[]	readBuffer, int compType) throws IOException {

		if (f.isFile()) {

			if (f.getName().endsWith("/rsrc")) {
				return;
			}

			// The entry name is the path relative to rootDir, and the +1 drops the separator. For
			// example, root "/book" and file "/book/OPS/a.xhtml" give "OPS/a.xhtml".
			String unicodeName = f.getAbsolutePath().substring(rootDir.getAbsolutePath().length()+1);
			unicodeName = Normalizer.normalize(unicodeName, Normalizer.Form.NFD);

			// Add the entry to the zip
			ZipArchiveEntry entry = new ZipArchiveEntry(unicodeName);
			// STORED entries carry size and CRC in the entry header, so both are taken from the
			// file before its data is written.
			if (compType == ZipArchiveOutputStream.STORED) {
				entry.setSize(f.length());
				entry.setCrc(FileUtilities.calculateCRC(f).getValue());
			}
			zos.putArchiveEntry(entry);

			// Stream the file in and out of the zip
			InputStream is = new FileInputStream(f);
			try {
				int bytesRead;
				while ((bytesRead = is.read(readBuffer))  > 0 ) {
					zos.write(readBuffer, 0, bytesRead);
				}
			} finally {
				try {
					is.close();
				}
				finally {
					// The nested finally closes the archive entry even if closing the input file
					// fails.
					zos.closeArchiveEntry();
				}
			}
		}
		else if (f.isDirectory()) {
			File[] files = f.listFiles();
			for (File subFile : files) {
				appendEpubFileTree(rootDir, subFile, zos, readBuffer, compType);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.util.EPUBUnzipper#unzip(InputStream, java.io.File)
	 */
	public void unzip(InputStream in, File dst) throws IOException {

		ZipArchiveInputStream zipIn = new ZipArchiveInputStream(in);
		try {
			ZipArchiveEntry entry = zipIn.getNextZipEntry();
			while (entry != null) {
				// Directory entries are skipped and parents are created per file, so empty
				// directories are not reproduced.
				if (!entry.isDirectory()) {
					String entryName = entry.getName();
					File entryFile = new File(dst, entryName);
					// Reject entries that would be written outside the destination directory
					if (!entryFile.getCanonicalPath().startsWith(dst.getCanonicalPath() + File.separator)) {
						throw new IOException("Zip entry outside of target directory: " + entryName);
					}
					File parentDir = entryFile.getParentFile();
					parentDir.mkdirs();

					int count;
					byte[] bytes = new byte[8192];
					FileOutputStream fos = new FileOutputStream(entryFile);
					BufferedOutputStream dest = new BufferedOutputStream(fos, 8192);
					// read returns -1 at the end of the current entry, not the whole archive.
					while ((count = zipIn.read(bytes, 0, 8192)) != -1) {
						dest.write(bytes, 0, count);
					}
					dest.flush();
					dest.close();
					fos.close();
				}
				entry = zipIn.getNextZipEntry();
			}
		}
		finally {
			if (zipIn != null) {
				zipIn.close();
			}
		}
	}
}
