/*
 * Takes a file path or URI from the first argument and asks the default Verifier for the container
 * type and a Node description of it. It then checks that description against each conformance
 * profile whose name starts with "Feature.". For each profile that passes, it collects the stream
 * ids named in the successful assertions' locations and groups them by the language of each
 * stream's format description. It prints the feature name once per language, followed by its
 * streams.
 */
package com.apple.jingle.leghorn.applications;

import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.FormatDescription;
import com.apple.jingle.leghorn.fileformat.Verifier;
import com.apple.jingle.leghorn.fileformat.impl.AssertionExplanation;
import com.apple.jingle.leghorn.fileformat.impl.ConformanceResultGatherer;
import com.apple.jingle.leghorn.fileformat.impl.StreamLocation;
import com.apple.jingle.locale.LocaleCode;
import com.google.common.collect.Sets;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.util.URIUtil;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.w3c.dom.Node;

public class ListFeaturesApplication {
	/**
	 * Group 1 is everything after the "Feature." prefix, so a profile named "Feature.X" prints as
	 * feature "X".
	 */
	private static final Pattern FEATURE_PATTERN = Pattern.compile("^Feature\\.(.*)$");
	/**
	 * Non-String elements throw instead of being dropped. The prefix it keeps is the same one
	 * FEATURE_PATTERN requires, so every name that passes the filter is expected to match the
	 * pattern below.
	 */
	private static final Predicate featurePredicate = new Predicate() {
		@Override
		public boolean evaluate(Object object) {
			if (object instanceof String) {
				return ((String) object).startsWith("Feature.");
			} else {
				throw new RuntimeException("Cannot filter object that is not instance of String: " + object);
			}
		}
	};

	public static void main(String args[]) throws URIException, URISyntaxException
	{
		// hack for get file
		URI toDescribe = new URI(URIUtil.encodeQuery(args[0], "UTF-8"));
		// The encoded form is only used to test for a scheme. A plain path is rebuilt from the raw
		// argument with File.toURI, which resolves it against the working directory. A missing
		// argument throws before the try block.
		if (null == toDescribe.getScheme())
			toDescribe = new File(args[0]).toURI();

		try {
			// The level is set on the root logger and BasicConfigurator then adds a console
			// appender to it, so only ERROR messages are logged.
			Logger.getRootLogger().setLevel( Level.ERROR );
			BasicConfigurator.configure();

			Verifier verifier = Verifier.getDefaultVerifier();

			ContainerType containerType = LeghornApplicationUtils.getContainerType(verifier, toDescribe);

			ContainerDescription<Node> description = verifier.describe(toDescribe, containerType);
			Node descriptionDocument = description.getDescriptionDocument();
			// Copied into a new set because CollectionUtils.filter removes elements in place. A
			// HashSet also means features are checked and printed in no fixed order.
			Set<String> featureConformanceNames = new HashSet<String>(containerType.getConformanceProfileNames());
			CollectionUtils.filter(featureConformanceNames, featurePredicate);
			for (String featureConformanceName : featureConformanceNames) {
				// A fresh gatherer for each profile keeps one feature's successes out of another
				// feature's stream list.
				ConformanceResultGatherer crg = new ConformanceResultGatherer();
				if (Verifier.verifyConformance(descriptionDocument, containerType, featureConformanceName, crg)) {
					// Feature is affecting this file
					Set<String> affectedStreamIds = Sets.newHashSet();
					// Only successful assertions count, and the set collapses a stream named by
					// several assertions into one entry.
					for (AssertionExplanation assertionExplanation : crg.getSuccesses()) {
						for (StreamLocation location : assertionExplanation.getLocations()) {
							affectedStreamIds.add(location.getStreamId());
						}
					}
					// Extract feature name
					Matcher matcher = FEATURE_PATTERN.matcher(featureConformanceName);
					if (!matcher.matches()) {
						// Note: this should never happen unless the Verification rule is incorrect
						throw new RuntimeException("Uh oh, conformance \"" + featureConformanceName + "\" looked like a feature conformance but doesn't match our regex.  This should never happen.");
					}
					String featureName = matcher.group(1);
					// Separate by languages
					Map<LocaleCode, List<String>> languageToStreams = new HashMap<LocaleCode, List<String>>();
					for (String streamIdentifier : affectedStreamIds) {
						FormatDescription<Node> formatDescription = description.getStreamFormatDescription(streamIdentifier);
						if (formatDescription != null && formatDescription.getLanguage() != null) {
							if (!languageToStreams.containsKey(formatDescription.getLanguage())) {
								languageToStreams.put(formatDescription.getLanguage(), new LinkedList<String>());
							}
							languageToStreams.get(formatDescription.getLanguage()).add(streamIdentifier);
						} else {
							if (!languageToStreams.containsKey(null)) {
								languageToStreams.put(null, new LinkedList<String>());
							}
							languageToStreams.get(null).add(streamIdentifier);
						}
					}
					// Print
					for (LocaleCode locale : languageToStreams.keySet()) {
						if (locale != null) {
							System.out.printf("%s (%s):\n", featureName, locale.toString());
						} else {
							// The null group prints the bare feature name without a language in
							// parentheses.
							System.out.printf("%s:\n", featureName);
						}
						for (String affectedStreamId : languageToStreams.get(locale)) {
							System.out.printf("\tStream %s\n", affectedStreamId);
						}
					}
				}
			}
		} catch (Exception e) {
			// Failures are printed and main returns normally, so the process still exits with
			// status 0.
			e.printStackTrace();
		}
	}
}
