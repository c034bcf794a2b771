/*
 * Checks one or more containers, named by file path or URI on the command line, against
 * conformance profiles and prints which profiles each one conforms to or fails, with details for
 * every failed assertion. main first reads all options and file arguments in one pass, then fills
 * any option still unset from system properties, and only then checks each collected URI with its
 * own verifier and container type. Profiles named with -p or the profileName property are checked
 * in place of every profile of the container type. The process exits with 1 if any profile fails
 * or any file throws, and with 0 otherwise.
 */
package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.impl.AssertionExplanation;
import com.apple.jingle.leghorn.fileformat.impl.ConformanceResultGatherer;
import com.apple.jingle.leghorn.fileformat.impl.StreamLocation;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.util.URIUtil;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlLineNumber;

public class ConformApplication {
    public static void main(String[] args) throws URISyntaxException, URIException {

        boolean hasFailures     = false;
        List<String> expectedProfiles = new ArrayList<String>();
        List<URI> files       = new ArrayList<URI>();
        String roleToUse        = null;
        String utiToUse         = null;
        String mimeToUse        = null;
        String environment      = null;

        // Each option takes the next argument through ++i, so an option given last with no value
        // throws ArrayIndexOutOfBoundsException before any file is checked.
        for (int i = 0; i < args.length; i++) {
            // Repeating -p adds another profile; all of them are checked for every file.
            if (    "--profile".equals( args[ i ] ) ||
                    "-p".equals( args[i] )) {
                // Set the profile name to use.  If no profile name is passed, then validate against all profiles
                // in the file
                expectedProfiles.add( args[++i] );
            } else if (
                    "--environment".equals( args[i] ) ||
                            "-e".equals( args[i] )) {
                // For -e, -r, -t and -m a later repeat overwrites the earlier value.
                environment = args[++i];
            } else if (
                    "--role".equals( args[i] ) ||
                            "-r".equals( args[i] )) {
                roleToUse = args[++i];
            } else if (
                    "--uti".equals( args[i] ) ||
                            "-t".equals( args[i] )) {
                utiToUse = args[ ++i ];
            } else if (
                    "--mime".equals( args[i] ) ||
                            "-m".equals( args[i] )) {
                mimeToUse = args[ ++i ];
            } else if (
                    "--help".equals( args[i] ) ||
                            "-h".equals( args[i] )) {
                // Prints usage and exits with 1 at once, even if file arguments were already
                // collected.
                System.err.println( "USAGE: conform [(-h|--help)] [(-p|--profile) profileName] [(-r|--role) roleToUse] [-t|--uti] utiType] file1 file2 file3..." );
                System.exit( 1 );
            } else {
                // Must be a filename
                String fileName = args[i];

                // If the user did NOT pass us a URI, then assume it is a file
                URI toDescribe = new URI(URIUtil.encodeQuery(fileName, "UTF-8"));
                // An argument with no scheme, e.g. "movie.itt", gives a null scheme and becomes a
                // file URI resolved against the working directory; an argument that has a scheme
                // is kept as a URI.
                String uriScheme = toDescribe.getScheme();

                if (null == uriScheme)
                    toDescribe = new File(fileName).toURI();

                // Files are only collected here and checked after parsing ends, so the options
                // apply to every file wherever they appear on the command line.
                files.add( toDescribe );
            }
        }

        // Fall back to the system properties for any option not given on the command line
        roleToUse           = roleToUse         != null ? roleToUse          : System.getProperty( "com.apple.jingle.leghorn.fileformat.applications.roleToUse" );
        utiToUse            = utiToUse          != null ? utiToUse           : System.getProperty( "com.apple.jingle.leghorn.fileformat.applications.utiToUse" );
        mimeToUse           = mimeToUse         != null ? mimeToUse          : System.getProperty( "com.apple.jingle.leghorn.fileformat.applications.mimeToUse" );
        environment         = environment       != null ? environment        : System.getProperty( "com.apple.jingle.leghorn.fileformat.applications.environment" );
        // The profileName property is added to any -p profiles rather than replacing them.
        String profileName  = System.getProperty( "com.apple.jingle.leghorn.fileformat.applications.profileName" );

        if ( profileName != null ) {
            expectedProfiles.add( profileName );
        }

        // Each file has its own try block, so an exception on one file is recorded as a failure
        // and the loop goes on to the next file.
        for (URI toDescribe : files) {
            try {
                Logger.getRootLogger().setLevel(Level.ERROR);
                BasicConfigurator.configure();

                // Create a Verifier for the requested environment
                Verifier verifier = LeghornApplicationUtils.getVerifier(environment);

                // NOTE that this call could produce an UnknownTypeException, but for
                // this sample application, just allow the exception to bubble out
                ContainerType containerType = LeghornApplicationUtils.getContainerType( verifier, toDescribe, roleToUse, utiToUse, mimeToUse );
                // With no requested profiles every profile of the container type is checked; the
                // names are copied into a new list because the list is sorted in place on the next
                // line, while a requested list is sorted directly.
                List<String> conformanceProfileNames = expectedProfiles.size() > 0 ? expectedProfiles : new ArrayList<String>(containerType.getConformanceProfileNames());
                Collections.sort(conformanceProfileNames);

                for (String profile : conformanceProfileNames) {
                    // A new gatherer for each profile keeps the successes, failures and error
                    // codes of one profile from mixing with those of another.
                    ConformanceResultGatherer gatherer = new ConformanceResultGatherer();
                    if (verifier.verifyConformance(toDescribe, containerType, profile, gatherer)) {
                        System.out.println("CONFORMS: " + profile);

                        // For a conforming profile, only the successful assertions that reported
                        // stream locations are printed.
                        for (AssertionExplanation ae : gatherer.getSuccesses()) {
                            List<StreamLocation> locations = ae.getLocations();
                            if (locations != null && !locations.isEmpty()) {
                                System.out.println(String.format("  '%s' returned stream location: %s", ae.getAssertion().getName(), locations));
                            }
                        }

                    } else {
                        // A single non-conforming profile on any file is enough to make the exit
                        // status 1.
                        hasFailures = true;
                        System.out.println("DOES NOT CONFORM:  " + profile);
                        System.out.println("ERROR CODE: " + gatherer.getErrorCodes());

                        // Each failed assertion prints its name, its formatted explanation, its
                        // highlights or else its arguments, and then its XML line numbers.
                        for (AssertionExplanation ae : gatherer.getFailures()) {
                            System.out.println("  Assertion '" + ae.getAssertion().getName() + "' failed because: ");
                            System.out.println("    " + ae.getFormattedExplanation());

                            // Print the highlights for this assertion, or its arguments if there are none
                            if (!ae.getAssertion().getHighlights().isEmpty()) {
                                System.out.println("  Relevant Nodes: " + ae.getAssertion().getHighlights());
                            } else {
                                // Arguments are printed only when there are no highlights, and an
                                // assertion with neither prints no Relevant Nodes line.
                                if (!ae.getAssertion().getArguments().isEmpty()) {
                                    System.out.println("  Relevant Nodes: " + ae.getAssertion().getArguments());
                                }
                            }

                            // Print the line numbers for this assertion
                            System.out.print("  Line Numbers: ");
                            // Each line number is followed by a space, and the println after the
                            // loop ends the row even when the list is empty.
                            for (XmlLineNumber ln : ae.getLineNumbers())
                                System.out.print(ln.getLine() + " ");
                            System.out.println();
                        }
                    }
                }
            } catch (Exception e) {
                // An exception, such as an unknown container type, counts as a failure and skips
                // the remaining profiles of this file.
                hasFailures = true;
                e.printStackTrace();
            }
        }
        // The exit status is decided only after every file has been tried.
        if (hasFailures)
            System.exit(1);
        else
            System.exit(0);
    }
}
