/*
 * Stands in for the Mudhorn media-inspection service (com.apple.amp.mudhorn), which is not
 * available: describes a local file itself. A QuickTime or MPEG-4 file is described as a movie
 * with its top-level atoms, any other file by its detected MIME type and size. An empty file and
 * an atom running past the end of the file are reported as notifications.
 */
package com.apple.amp.mudhorn;

import com.apple.amp.mudhorn.envelope.DescriptionEnvelope;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.tika.detect.DefaultDetector;
import org.apache.tika.io.TikaInputStream;
import org.apache.tika.metadata.Metadata;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Describes one local file per call.
 */
public class MudhornDescriber {

	/** Atom types that can start a QuickTime or MPEG-4 file. */
	private static final List<String> MOVIE_START_ATOMS = Arrays.asList("ftyp", "moov", "mdat", "wide", "free", "skip", "pnot");

	public String mudhornVersion = "stand-in";

	/**
	 * @param uri a file: URI; any other scheme is refused with IllegalArgumentException
	 * @param traceKey the trace key of the calling request, or null; not used for local files
	 */
	public DescriptionEnvelope describe(URI uri, String traceKey) throws MudhornExecutionException, InterruptedException {
		if (!"file".equalsIgnoreCase(uri.getScheme())) {
			throw new IllegalArgumentException("Only local files can be described: " + uri);
		}
		File file = new File(uri);
		if (!file.isFile() || !file.canRead()) {
			throw new MudhornExecutionException(1, "Cannot read " + file);
		}

		DescriptionEnvelope envelope = new DescriptionEnvelope();
		if (file.length() == 0) {
			envelope.getNotifications().add(new DescriptionEnvelope.Notification("mediaValidation.file.corrupt", "FATAL",
				Collections.singletonMap("message", "The file is empty.")));
			return envelope;
		}
		try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			String firstAtom = file.length() >= 8 ? atomType(in, 4) : "";
			if (MOVIE_START_ATOMS.contains(firstAtom)) {
				Element movie = document.createElement("movie");
				// The major brand of an ftyp atom tells QuickTime ("qt  ") from MPEG-4; a file
				// without one is an old QuickTime movie.
				boolean quicktime = !"ftyp".equals(firstAtom) || (file.length() >= 12 && "qt  ".equals(atomType(in, 8)));
				movie.setAttribute("type", quicktime ? "quicktime" : "mpeg-4");
				document.appendChild(movie);
				describeAtoms(in, movie, envelope);
			} else {
				Element element = document.createElement("file");
				Metadata metadata = new Metadata();
				metadata.set(Metadata.RESOURCE_NAME_KEY, file.getName());
				try (TikaInputStream stream = TikaInputStream.get(file.toPath())) {
					element.setAttribute("mime-type", new DefaultDetector().detect(stream, metadata).toString());
				}
				document.appendChild(element);
			}
			document.getDocumentElement().setAttribute("size", Long.toString(file.length()));
			envelope.setDescription(XMLUtil.nodeToString(document));
			return envelope;
		} catch (IOException | ParserConfigurationException | TransformerException e) {
			throw new MudhornExecutionException(2, "Failed to describe " + file + ": " + e.getMessage());
		}
	}

	private static String atomType(RandomAccessFile in, long position) throws IOException {
		byte[] type = new byte[4];
		in.seek(position);
		in.readFully(type);
		return new String(type, StandardCharsets.ISO_8859_1);
	}

	/**
	 * Adds an atom element (type, offset, size) for each top-level atom. A size of 1 means a 64-bit
	 * size follows the type, 0 means the atom runs to the end of the file.
	 */
	private static void describeAtoms(RandomAccessFile in, Element movie, DescriptionEnvelope envelope) throws IOException {
		long length = in.length();
		long position = 0;
		while (position + 8 <= length) {
			in.seek(position);
			long size = in.readInt() & 0xFFFFFFFFL;
			String type = atomType(in, position + 4);
			long header = 8;
			if (size == 1 && position + 16 <= length) {
				size = in.readLong();
				header = 16;
			} else if (size == 0) {
				size = length - position;
			}
			if (size < header || position + size > length) {
				envelope.getNotifications().add(new DescriptionEnvelope.Notification(
					"mediaValidation.video.atomExtendsBeyondFileEnd", "ERROR", null));
				return;
			}
			Element atom = movie.getOwnerDocument().createElement("atom");
			atom.setAttribute("type", type);
			atom.setAttribute("offset", Long.toString(position));
			atom.setAttribute("size", Long.toString(size));
			movie.appendChild(atom);
			position += size;
		}
	}

}
