/*
 * Prints each stream that the default Verifier finds in the file or URI named by the first
 * argument, with its format type name and, when known, its language. Arguments without a scheme
 * are treated as local paths.
 */
package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.FormatDescription;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.locale.LocaleCode;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.util.URIUtil;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.w3c.dom.Node;

public class ListStreamsApplication {

	public static void main(String[] args) throws URISyntaxException, URIException
	{
		// hack for get file
		URI	toDescribe = new URI(URIUtil.encodeQuery(args[0], "UTF-8"));
		if (null == toDescribe.getScheme())
			toDescribe = new File(args[0]).toURI();

		try {
			Logger.getRootLogger().setLevel( Level.ERROR );
			BasicConfigurator.configure();

			Verifier verifier = Verifier.getDefaultVerifier();

			ContainerType containerType = LeghornApplicationUtils.getContainerType(verifier, toDescribe);

			ContainerDescription<Node> description = verifier.describe(toDescribe, containerType);
			// Streams print in the order getStreamIdentifiers returns them.
			for (String streamId : description.getStreamIdentifiers()) {
				System.out.println("Stream " + streamId + ":");
				FormatDescription<?> formatDescription = description.getStreamFormatDescription(streamId);
				// A stream with no format description gets a marker line, and its type and
				// language are skipped so that getType is never called on null.
				if (formatDescription == null) {
					System.out.println("\tMissing Format Description");
					continue;
				}
				System.out.println("\tType: " + formatDescription.getType().getName());
				LocaleCode language = formatDescription.getLanguage();
				// The language line is left out entirely when the description has none.
				if (language != null) {
					System.out.println("\tLanguage: " + language);
				}
			}
		} catch (Exception e) {
			// Errors are printed and main returns, so the exit status stays 0.
			e.printStackTrace();
		}
	}

}
