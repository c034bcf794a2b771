/*
 * Command-line tool and helpers that describe an MP3 file. Tika first detects the file's MIME type
 * and rejects anything but MP3 with IllegalArgumentException. Tika's MP3 parser then fills a
 * metadata map, and duration, channel count, sample rate and codec are copied from it into an
 * MP3File. The file size is added from the File. Static JAXB helpers turn an MP3File into
 * formatted XML and back, and main prints both forms as a round-trip check.
 */
package com.apple.jingle.leghorn.audio.mp3;

import com.apple.jingle.leghorn.LeghornValidationContext;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.media.filevalidationcontext.MP3ValidationContext;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URISyntaxException;

import javax.annotation.Nonnull;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.tika.Tika;
import org.apache.tika.exception.TikaException;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.ParseContext;
import org.apache.tika.parser.mp3.Mp3Parser;
import org.apache.tika.sax.BodyContentHandler;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class MP3Parser
{

	public static void main(String[] args)
			throws IOException, DescriptionException, TikaException, SAXException, URISyntaxException, JAXBException
	{
		// Any argument count other than exactly one only prints usage.
		if (args.length != 1)
		{
			usage();
		}
		else
		{
			MP3Parser parser = new MP3Parser();
			File file = new File(args[0]);

			LeghornValidationContext ctx = new MP3ValidationContext(args[0]);
			MP3File mp3File = parser.parseFile(ctx, file);
			if (mp3File == null)
				System.out.println(args[0] + " is not an mp3 file");
			else
			{
				System.out.println(mp3File.dumpToString());
				String xmlString = toXMLString(mp3File);
				System.out.println(xmlString);

				// check marshalling and unmarshalling
				System.out.println(fromXMLString(xmlString).dumpToString());
			}
		}
	}

	private static void usage()
	{
		System.out.println("Usage is java MP3Parser <filename>");
		return;
	}

	// reads the mp3 metadata from the stream
	@SuppressWarnings("resource")
	private MP3File parseFile(@Nonnull LeghornValidationContext ctx, InputStream is)
			throws IOException, TikaException, SAXException
	{

		MP3File outFile = null;

		Mp3Parser parser = new Mp3Parser();

		BodyContentHandler handler = new BodyContentHandler();
		Metadata metadata = new Metadata();
		ParseContext pcontext = new ParseContext();

		// parsing the document
		parser.parse(is, handler, metadata, pcontext);

		outFile = new MP3File();
		// A missing duration key throws NullPointerException, and a missing channels or sample
		// rate key throws NumberFormatException. A missing codec leaves the codec null.
		outFile.setDurationMS(Double.parseDouble(metadata.get("xmpDM:duration")));
		outFile.setNumChannels(Integer.parseInt(metadata.get("channels")));
		outFile.setSampleRateHz(Long.parseLong(metadata.get("samplerate")));
		outFile.setCodec(metadata.get("xmpDM:audioCompressor"));
		return outFile;
	}

	public MP3File parseFile(@Nonnull LeghornValidationContext ctx, File f)
			throws IOException, TikaException, SAXException
	{
		// Get Mime Type
		Tika tika = new Tika();
		String type = tika.detect(f);
		// Exact string match against the MIME tag of the MP3 type, so any other detected type
		// string is rejected.
		if (!type.equals(UniformTypeIdentifier.PUBLIC_MP3_AUDIO.getMimeTypeTag()))
		{
			throw new IllegalArgumentException("Not an MP3. It's a " + type);
		}

		MP3File outFile = null;
		FileInputStream fis = null;
		BufferedInputStream bis = null;

		try
		{
			fis = new FileInputStream(f);
			bis = new BufferedInputStream(fis);
			outFile = parseFile(ctx, bis);

			if (outFile != null)
			{
				// The size comes from the file on disk, not from the bytes the parser read.
				outFile.setFileSize(f.length());
			}

		}
		finally
		{
			// Closes the buffered stream and then the underlying one. Close failures are printed
			// and not rethrown, so they never hide the result or an exception from parsing.
			if (bis != null)
				try
				{
					bis.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			if (fis != null)
				try
				{
					fis.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
		}
		return outFile;

	}

	public static String toXMLString(MP3File mp3File) throws JAXBException
	{

		try
		{
			// A new JAXB context is built on every call, here and in fromXMLString.
			JAXBContext context = JAXBContext.newInstance(MP3File.class);
			Marshaller m = context.createMarshaller();
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			StringWriter sw = new StringWriter();
			m.marshal(mp3File, sw);
			return sw.toString();
		}
		catch (JAXBException e)
		{
			throw e;

		}

	}

	public static MP3File fromXMLString(String xmlString) throws JAXBException
	{

		try
		{
			JAXBContext context = JAXBContext.newInstance(MP3File.class);
			Unmarshaller m = context.createUnmarshaller();
			StringReader sr = new StringReader(xmlString);
			return (MP3File) m.unmarshal(sr);
		}
		catch (JAXBException e)
		{
			throw e;

		}

	}

	public static Document toDocument(String xmlString) throws ParserConfigurationException, SAXException, IOException
	{
		return XMLUtil.parseXML(xmlString);
	}
}
