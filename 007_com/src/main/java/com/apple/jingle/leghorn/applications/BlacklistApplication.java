package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.impl.ConformanceProfile;
import com.apple.jingle.leghorn.fileformat.impl.ConformanceResultGatherer;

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

/**
 * BlacklistApplication demonstrates the use of a Verifier to check for
 * any blacklist conditions in a container.
 * This application checks the input file against every blacklist
 * profile of its container type and prints the explanation of each
 * blacklist condition that applies to the file.  The application
 * exits with 1 if an error occurred, and with 0 otherwise.
 */

public class BlacklistApplication extends DescribeApplication {

    /**
     * Entry point for this application.
     * input parameter must be a filename or a URI which points to
     * a container.
     *
     * @param args a filename
     * @throws java.net.URISyntaxException
     * @throws org.apache.commons.httpclient.URIException
     */
    public static void main(String[] args) throws URISyntaxException, URIException {

        // Only a thrown exception sets this, so a file that matches a blacklist profile still
        // exits with 0.
        boolean hasFailures = false;

        // Encoding the argument first lets plain paths with spaces or other illegal characters
        // parse as a URI instead of throwing. args[0] must exist, or this line throws before any
        // logging is set up.
        URI toDescribe = new URI(URIUtil.encodeQuery(args[0], "UTF-8"));
        // A plain path such as "movie.mov" has no scheme, so it is treated as a file below and
        // becomes an absolute file: URI.
        String uriScheme = toDescribe.getScheme();

        // If the user did NOT pass us a URI, then assume it is a file
        if (null == uriScheme)
            toDescribe = new File(args[0]).toURI();

        try {
            // Output is limited to errors so that only the blacklist explanations reach standard
            // output.
            Logger.getRootLogger().setLevel(Level.ERROR);
            BasicConfigurator.configure();

            // Create a Verifier for the 'blacklist' environment
            Verifier verifier = Verifier.getVerifier("blacklist");

            //
            // The next two lines are all that is required to find
            // a blacklist condition (if any).
            //
            // NOTE that this code does not take into account the edge
            // case where some UTI's may have the same profile names but
            // different containers.
            ContainerType containerType = LeghornApplicationUtils.getContainerType(verifier, toDescribe);
            // The profile names are copied into a new list so the sort below leaves the container
            // type's own collection unchanged.
            List<String> conformanceProfileNames = new ArrayList<String>(containerType.getConformanceProfileNames());
            // Sorting gives a stable output order when several blacklist profiles match.
            Collections.sort(conformanceProfileNames);

            for (String profileName : conformanceProfileNames) {
                // A new gatherer per profile keeps one profile's results out of the next.
                ConformanceResultGatherer gatherer = new ConformanceResultGatherer();
                // A true result here means the file meets a blacklist condition, not that it
                // passed.
                if (verifier.verifyConformance(toDescribe, containerType, profileName, gatherer)) {
                    // We have a match ... go fetch the blacklist explanation
                    ConformanceProfile profile = containerType.getConformanceProfile(profileName);
                    System.out.println(args[0] + ": " + profile.getBlacklist().getExplanation());
                }
            }
        }
        catch (Exception e) {
            hasFailures = true;
            e.printStackTrace();
        }

        if (hasFailures)
            System.exit(1);
        else
            System.exit(0);
    }
}
