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

/**
 * Output blacklist explanations for a file
 *
 */
public class BlacklistApplication extends DescribeApplication
{

    /**
     * Simple main application for checking a file against the blacklist profiles.
     *
     * Takes a full URI as the first argument
     * File URIs should look like: file:///users/someone/media/example.m4a
     *
     * @param args File URI to check
     */
    public static void main(String[] args)
            throws URISyntaxException , URIException
    {
        boolean hasFailures = false;
        // The argument is query-encoded before parsing. If it has no scheme, it is rebuilt from
        // the raw argument as a local file path.
        URI toDescribe = new URI(URIUtil.encodeQuery(args[0], "UTF-8"));
        String uriScheme = toDescribe.getScheme();
        if (null == uriScheme)
        {
            // if no protocol info in the command line, assume it's the local filesystem
            toDescribe = new File(args[0]).toURI();
        }
        try
        {
            // Uses the "blacklist" verifier rather than the default one.
            Verifier verifier = Verifier.getVerifier("blacklist");
            ContainerType type = LeghornApplicationUtils.getContainerType(verifier, toDescribe);
            // Copied before sorting so the type's own collection is left untouched; sorting gives
            // a stable output order.
            List<String> profileNames = new ArrayList<String>(type.getConformanceProfileNames());
            Collections.sort(profileNames);
            for (String profileName : profileNames)
            {
                // A fresh gatherer per profile keeps one profile's results from leaking into the
                // next.
                ConformanceResultGatherer gatherer = new ConformanceResultGatherer();
                // print the blacklist explanation of every profile the file conforms to
                if (verifier.verifyConformance(toDescribe, type, profileName, gatherer))
                {
                    ConformanceProfile profile = type.getConformanceProfile(profileName);
                    System.out.println(args[0]+ ": " + profile.getBlacklist().getExplanation());
                }
            }
        }
        catch (Exception e)
        {
            // Any exception stops the remaining profiles and gives exit status 1. A file that
            // conforms to no profile still exits 0.
            hasFailures = true;
            e.printStackTrace();
        }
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
