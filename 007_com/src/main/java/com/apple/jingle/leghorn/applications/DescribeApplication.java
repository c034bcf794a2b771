/*
 * Describes a media file or URI as a DOM container description, both as a FileDescriber and as a
 * command-line tool that prints that description as UTF-8 XML. The File and single-URI overloads
 * take role, UTI, MIME type and environment from system properties and pass them to the
 * five-argument describeFile. That method picks a verifier, resolves the container type through
 * LeghornApplicationUtils and asks the verifier for the description.
 */
package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.FileDescriber;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;

import org.apache.commons.httpclient.util.URIUtil;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.w3c.dom.Node;

public class DescribeApplication implements FileDescriber<Node> {

	//
	// Primitive API
	//

	public ContainerDescription<Node> describeFile(URI toDescribe, String roleToUse, String utiToUse, String mimeToUse, String environment)
			throws Exception {
		
		// A null environment gives the default verifier; an environment that cannot be built
		// throws IllegalArgumentException.
		Verifier verifier = LeghornApplicationUtils.getVerifier(environment);

		// UTI takes precedence over MIME type, which takes precedence over the path's extension;
		// the role is tried only as a prefix when the extension alone is unknown.
		ContainerType containerType = LeghornApplicationUtils.getContainerType(verifier, toDescribe, roleToUse, utiToUse,
				mimeToUse);

		return verifier.describe(toDescribe, containerType);
	}

	public ContainerDescription<Node> describeFile(URI toDescribe) throws Exception {

		// An unset property yields null, which falls through to the default verifier and to
		// extension-based detection.
		String roleToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.roleToUse");
		String utiToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.utiToUse");
		String mimeToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.mimeToUse");
		String environmentToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.environment");

		return describeFile(toDescribe, roleToUse, utiToUse, mimeToUse, environmentToUse);
	}

	//
	// FileDescriber API
	//

	@Override
	public ContainerDescription<Node> describeFile(File toDescribe) throws Exception {
		return describeFile(toDescribe.toURI());
	}

	//
	// Command Line processing
	//

	public static void main(String[] args) throws Exception {

		URI toDescribe = new URI(URIUtil.encodeQuery(args[0], "UTF-8"));
		String uriScheme = toDescribe.getScheme();
		// Text without a scheme, such as "media/clip.mov", is reinterpreted as a local path and
		// converted to a file URI.
		if (null == uriScheme) {
			toDescribe = new File(args[0]).toURI();
		}

		DescribeApplication describeApplication = new DescribeApplication();
		try {

			// Limits logging to errors so that lower-level log messages do not mix with the XML
			// printed to standard output.
			Logger.getRootLogger().setLevel(Level.ERROR);
			BasicConfigurator.configure();

			Node descriptionNode = describeApplication.describeFile(toDescribe).getDescriptionDocument();
			String descriptionString = XMLUtil.nodeToString(descriptionNode);
			
			// The stream autoflushes in UTF-8; closing it at the end of the block also closes
			// System.out.
			try (PrintStream ps = new PrintStream( System.out, true, "UTF-8")) {
				ps.print(descriptionString);
				ps.print("\n");
			} catch (UnsupportedEncodingException error) {
				System.err.println(error);
				System.exit(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
