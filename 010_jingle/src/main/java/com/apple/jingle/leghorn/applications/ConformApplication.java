/*
 * Command-line tool that checks one or more media files against conformance profiles and prints
 * the outcome of each profile. Arguments are parsed into option values and a list of file URIs.
 * Options not given fall back to system properties, and every file is then verified with a freshly
 * built verifier against either the requested profiles or all profiles of its detected container
 * type. Failing profiles print their failed assertions, nodes and line numbers. The process exits
 * with 1 if any profile fails or any file throws, and 0 otherwise.
 */
package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.impl.AssertionExplanation;
import com.apple.jingle.leghorn.fileformat.impl.ConformanceResultGatherer;
import com.apple.jingle.leghorn.fileformat.impl.LineNumber;
import com.apple.jingle.leghorn.fileformat.impl.StreamLocation;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.util.URIUtil;

/**
 * Output conformance results for a collection of files
 *
 */
public class ConformApplication
{

    /**
     * Simple main application for conforming file(s).
     *
     * Takes a variable number of full URI's as arguments
     * File URIs should look like: file:///users/someone/media/example.m4a
     *
     * @param args File URI's to conform
     */
    public static void main(String[] args)
            throws URISyntaxException , URIException
    {
        // Set by any failing profile or any exception, and read only at the end to pick the exit
        // status.
        boolean hasFailures = false;
        // When this stays empty, each file is checked against every profile its container type
        // offers.
        List<String> expectedProfiles = new ArrayList<String>();
        List<URI> files = new ArrayList<URI>();
        String roleToUse = null;
        String utiToUse = null;
        String mimeToUse = null;
        String environment = null;
        
        // Each option reads its value from the next argument by advancing i inside the body, so
        // that value is never treated as a file.
        for (int i=0; i<args.length; i++)
        {
            if ("--profile".equals(args[i]) || "-p".equals(args[i]))
            {
                i++;
                expectedProfiles.add(args[i]);
            }
            else if ("--environment".equals(args[i]) || "-e".equals(args[i]))
            {
                i++;
                environment = args[i];
            }
            else if ("--role".equals(args[i]) || "-r".equals(args[i]))
            {
                i++;
                roleToUse = args[i];
            }
            else if ("--uti".equals(args[i]) || "-t".equals(args[i]))
            {
                i++;
                utiToUse = args[i];
            }
            else if ("--mime".equals(args[i]) || "-m".equals(args[i]))
            {
                i++;
                mimeToUse = args[i];
            }
            else if ("--help".equals(args[i]) || "-h".equals(args[i]))
            {
                // Help stops the program at once with status 1 and checks no files.
                System.err.println("USAGE: conform [(-h|--help)] [(-p|--profile) profileName] [(-r|--role) roleToUse] [-t|--uti] utiType] file1 file2 file3...");
                    System.exit(1);
            }
            else
            {
                // Any argument that is not an option is a file. For example, media/a.m4a has no
                // scheme, so it becomes an absolute file: URI resolved against the current
                // directory.
                String fileName = args[i];
                URI toDescribe = new URI(URIUtil.encodeQuery(fileName, "UTF-8"));
                String uriScheme = toDescribe.getScheme();

                if (null == uriScheme)
                {
                    // If no protocol info in the command line, assume it's the local filesystem
                    toDescribe = new File(fileName).toURI();
                }

                files.add(toDescribe);
            }
        }

        // A value given on the command line wins; the system property is used only when the option
        // was absent.
        roleToUse = roleToUse != null ? roleToUse : System.getProperty("com.apple.jingle.leghorn.fileformat.applications.roleToUse");
        utiToUse = utiToUse != null ? utiToUse : System.getProperty("com.apple.jingle.leghorn.fileformat.applications.utiToUse");
        mimeToUse = mimeToUse != null ? mimeToUse : System.getProperty("com.apple.jingle.leghorn.fileformat.applications.mimeToUse");
        environment = environment != null ? environment : System.getProperty("com.apple.jingle.leghorn.fileformat.applications.environment");

        // The property profile is added to any --profile values rather than replacing them.
        String propertyProfileName = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.profileName");
        if (propertyProfileName != null)
        {
            expectedProfiles.add(propertyProfileName);            
        }
        
        for (URI toDescribe : files)
        {
            try
            {
                // A verifier is built for every file using the chosen environment. A failure here
                // is caught per file like any other.
                Verifier verifier = LeghornApplicationUtils.getVerifier(environment);
                ContainerType type = LeghornApplicationUtils.getContainerType(verifier, toDescribe, roleToUse, utiToUse, mimeToUse);
                // When profiles were named, the same list is sorted in place and reused for every
                // file, so each file is checked in alphabetical profile order.
                List<String> profileNames = (expectedProfiles.size() > 0) ? (expectedProfiles) : (new ArrayList<String>(type.getConformanceProfileNames()));
                Collections.sort(profileNames);
                
                for (String profileName : profileNames)
                {
                    // A new gatherer for each profile keeps the successes, failures and error
                    // codes of one profile from mixing with another.
                    ConformanceResultGatherer gatherer = new ConformanceResultGatherer();
                    if (verifier.verifyConformance(toDescribe, type, profileName, gatherer))
                    {
                        System.out.println("CONFORMS: " + profileName);
                        // Successful assertions are printed only when they reported at least one
                        // stream location.
                        for (AssertionExplanation ae : gatherer.getSuccesses())
                        {
                            List<StreamLocation> locations = ae.getLocations();
                            if (locations != null && !locations.isEmpty())
                            {
                                System.out.println(String.format("  '%s' returned stream location: %s", ae.getAssertion().getName(), locations));
                            }
                        }
                    }
                    else
                    {
                        hasFailures = true;
                        System.out.println("DOES NOT CONFORM:  " + profileName);
                        System.out.println("ERROR CODE: " + gatherer.getErrorCodes());
                        for (AssertionExplanation ae : gatherer.getFailures())
                        {
                            System.out.println("  Assertion '" + ae.getAssertion().getName() + "' failed because: ");
                            System.out.println("    " + ae.getFormattedExplanation());
                            // Highlighted nodes are shown in preference to the assertion's
                            // arguments; if neither exists, no node line is printed.
                            if (!ae.getAssertion().getHighlights().isEmpty())
                            {
                                System.out.println("  Relevant Nodes: " + ae.getAssertion().getHighlights());
                            }
                            else if (!ae.getAssertion().getArguments().isEmpty())
                            {
                                System.out.println("  Relevant Nodes: " + ae.getAssertion().getArguments());
                            }
                            // The label is always printed, followed by each line number and a
                            // space, so an empty list yields just the label.
                            System.out.print("  Line Numbers: ");
                            for (LineNumber ln : ae.getLineNumbers())
                            {
                                System.out.print(ln.getLine() + " ");
                            }
                            System.out.println();
                        }
                    }
                }
            }
            catch (Exception e)
            {
                // One file's exception is recorded and its stack trace printed, and the loop
                // carries on with the next file.
                hasFailures = true;
                e.printStackTrace();
            }
        }

        // System.exit is needed to report the status; 1 means at least one profile or file failed.
        if (hasFailures)
        {
            System.exit(1);
        }
        else
        {
            System.exit(0);
        }

    }
}
