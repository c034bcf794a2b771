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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.httpclient.util.URIUtil;
import org.w3c.dom.Node;

/**
 * Framework agnostic implementation of the DescribeApplication.
 */
public class DescribeApplication implements FileDescriber<Node> {
	public DescribeApplication() {
	}
	
	
	/**
	 * Picks the verifier for the environment, falling back to the default when none is given. It
	 * then resolves the container type, trying the UTI first, then the MIME type, then the path's
	 * extension.
	 */
	public ContainerDescription<Node> describeFile(
			URI toDescribe,
			String roleToUse,
			String utiToUse,
			String mimeToUse,
			String environment)
	throws Exception {
		// If environment is null, this call just gets the default verifier.
		Verifier verifier = LeghornApplicationUtils.getVerifier(environment);
		
		// Try to derive a default...
		ContainerType containerType = LeghornApplicationUtils.getContainerType(verifier, toDescribe, roleToUse, utiToUse, mimeToUse);

		return verifier.describe(toDescribe, containerType);
	}
	
	
	/**
	 * Describe the container at toDescribe, doing your very level best.
	 * The role, UTI, MIME type and environment are taken from the System Properties.
	 * @param toDescribe the container to describe
	 * @return a ContainerDescription that describes the container at toDescribe
	 * @throws UnknownTypeException if Leghorn doesn't know what container type the file is
	 * @throws Exception for anything else.
	 */
	public ContainerDescription<Node> describeFile(URI toDescribe) throws Exception {
		// These keys are the ones main sets from its options. An unset property is null, which
		// selects the default verifier or the next type lookup.
		String roleToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.roleToUse");
		String utiToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.utiToUse");
		String mimeToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.mimeToUse");
		String environmentToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.environment");
	
		return describeFile(toDescribe, roleToUse, utiToUse, mimeToUse, environmentToUse);
	}
	
	
	/**
	 * Converts to a URI so every overload ends up in the same lookup path.
	 */
	@Override public ContainerDescription<Node> describeFile(File toDescribe) throws Exception {
		return describeFile(toDescribe.toURI());
	}
	
	
	/**
	 * If you leave out the environment, the default verifier is used.
	 * If you specify --env mudhorn (or --mudhorn), the MUDHORN environment is used.
	 * (You might need to specify a MIME or UTI to get a particular verifier to start.)
	 */
	public static void main(String[] originalArgs) throws Exception {
		// Copied into an ArrayList because Arrays.asList is fixed-size, and the remove(0) calls
		// below would throw on it.
		List<String> args = new ArrayList<String>(Arrays.asList(originalArgs));
		// Options are consumed from the front until the first argument not starting with "-". That
		// argument is the input.
		while (args.get(0).startsWith("-")) {
			if (args.get(0).equalsIgnoreCase("--verbose") || args.get(0).equalsIgnoreCase("-v")) {
				System.setProperty("com.apple.jingle.leghorn.fileformat.applications.verbose", "true");
				args.remove(0);
			} else if (args.get(0).equalsIgnoreCase("--mudhorn") || args.get(0).equalsIgnoreCase("-m")) {
				System.setProperty("com.apple.jingle.leghorn.fileformat.applications.environment", "mudhorn");
				args.remove(0);
			} else if (args.get(0).equalsIgnoreCase("--role") || args.get(0).equalsIgnoreCase("-r")) {
				// The flag is removed first, so get(0) then reads its value.
				args.remove(0);
				System.setProperty("com.apple.jingle.leghorn.fileformat.applications.roleToUse", args.get(0));
				args.remove(0);
			} else if (args.get(0).equalsIgnoreCase("--uti") || args.get(0).equalsIgnoreCase("-u")) {
				args.remove(0);
				System.setProperty("com.apple.jingle.leghorn.fileformat.applications.utiToUse", args.get(0));
				args.remove(0);
			} else if (args.get(0).equalsIgnoreCase("--mime")|| args.get(0).equalsIgnoreCase("-i")) {
				args.remove(0);
				System.setProperty("com.apple.jingle.leghorn.fileformat.applications.mimeToUse", args.get(0));
				args.remove(0);
			} else if (args.get(0).equalsIgnoreCase("--env")|| args.get(0).equalsIgnoreCase("-e")) {
				args.remove(0);
				System.setProperty("com.apple.jingle.leghorn.fileformat.applications.environment", args.get(0));
				args.remove(0);
			} else {
				throw new IllegalArgumentException("Unknown argument: " + args.get(0));
			}
		}
		
		String input = args.get(0);
		// encodeQuery escapes characters such as spaces that would otherwise make the URI
		// constructor throw. A plain path parses with no scheme.
		URI toDescribe = new URI(URIUtil.encodeQuery(input, "UTF-8"));
		String uriScheme = toDescribe.getScheme();

		// With no scheme the input is treated as a local path. It is rebuilt from the raw input,
		// not the encoded form, so File.toURI does its own escaping.
		if (null == uriScheme) {
			toDescribe = new File(input).toURI();
		}
		
		DescribeApplication describeApplication = new DescribeApplication();
		
		try {
			final Node descriptionNode = describeApplication.describeFile(toDescribe).getDescriptionDocument();
			final String descriptionString = XMLUtil.nodeToString(descriptionNode);

			// Wraps System.out to force UTF-8 output. Closing this stream also closes System.out.
			try (PrintStream ps = new PrintStream(System.out, true, "UTF-8")) {
				// (?m) makes ^ match at every line start, so blank or whitespace-only lines are
				// dropped: "<a>\n  \n<b>" becomes "<a>\n<b>".
				ps.print(descriptionString.replaceAll("(?m)^[ \t]*\r?\n", ""));
			} catch (UnsupportedEncodingException error) {
				System.err.println(error);
				System.exit(0);
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
}
