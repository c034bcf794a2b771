/*
 * Lists, for one file, the feature profiles it conforms to and the streams each feature was found
 * in, grouped by stream language. The file is described with the default verifier and its
 * description is serialized to a string. Each conformance profile whose name starts with
 * "Feature." is verified against that string. Stream IDs come from the locations of successful
 * assertions and are looked up in the description to find their language. Errors are printed and
 * no exit code is set.
 */
package com.apple.jingle.leghorn.fileformat;

import com.apple.jingle.leghorn.fileformat.exceptions.UnknownTypeException;
import com.apple.jingle.leghorn.fileformat.impl.AssertionExplanation;
import com.apple.jingle.leghorn.fileformat.impl.ConformanceResultGatherer;
import com.apple.jingle.leghorn.fileformat.impl.ContainerDescriberBase;
import com.apple.jingle.leghorn.fileformat.impl.StreamLocation;
import com.apple.jingle.locale.LocaleCode;

import java.io.File;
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
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.w3c.dom.Node;

public class ListFeaturesApplication {
	/**
	 * Group 1 captures the feature name, so "Feature.X" yields "X".
	 */
	private static final Pattern FEATURE_PATTERN = Pattern.compile("^Feature\\.(.*)$");
	/**
	 * Used with CollectionUtils.filter to keep only names starting with "Feature."; a non-String
	 * element throws instead of being dropped.
	 */
	private static final Predicate featurePredicate = new Predicate() {
		public boolean evaluate(Object object) {
			if (object instanceof String)
				return (((String)object).startsWith("Feature."));
			else
				throw new RuntimeException("Cannot filter object that is not instance of String: " + object);
		}
	};

	public static void main(String[] args) {

		File f = new File(args[0]);

		try {
			String roleToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.roleToUse");
			String utiToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.utiToUse");
			Logger.getRootLogger().setLevel(Level.ERROR);
			BasicConfigurator.configure();

			Verifier v = Verifier.getDefaultVerifier();

			ContainerType ct;
			if (utiToUse != null)
				ct = v.getContainerTypeFactory().getTypeForUTI(utiToUse);
			else {
				// "notes" gives "?" and "a.b.mov" gives ".mov"; with role "r" the retry looks up
				// "r.mov".
				String extension = f.getName().lastIndexOf(".") == -1 ? "?" : f.getName().substring(f.getName().lastIndexOf("."));
				try {
					ct = v.getContainerTypeFactory().getTypeForExtension(extension);
				} catch (UnknownTypeException ute) {
					if (roleToUse != null) {
						ct = v.getContainerTypeFactory().getTypeForExtension(roleToUse + extension);
					} else
						throw ute;
				}
			}

			ContainerDescription<Node> cd = v.describe(f, ct);
			String s = ContainerDescriberBase.nodeToString(cd.getDescriptionDocument());

			// The filter removes names from this new set in place; being a HashSet, its iteration
			// order is unspecified.
			Set<String> featureProfileNames = new HashSet<String>(ct.getConformanceProfileNames());
			CollectionUtils.filter(featureProfileNames, featurePredicate);

			for (String cName : featureProfileNames) {
				// The set collapses a stream ID that several assertions report into one entry.
				Set<String> conformingStreams = new HashSet<String>();
				ConformanceResultGatherer crg = new ConformanceResultGatherer();
				// The profile is checked against the serialized description string, not the file's
				// URI.
				if (v.verifyConformance(s, ct, cName, crg)) {
					for (AssertionExplanation ae : crg.getSuccesses()) {
						for (StreamLocation sl : ae.getLocations()) {
							conformingStreams.add(sl.getStreamId());
						}
					}

					Matcher m = FEATURE_PATTERN.matcher(cName);
					// The predicate already required the "Feature." prefix, so this only fails if
					// the pattern and predicate disagree.
					if (!m.matches())
						throw new RuntimeException("Uh oh, conformance \"" + cName + "\" looked like a feature conformance but doesn't match our regex." +
						"  This should never happen.");
					String featureName = m.group(1);

					// HashMap accepts a null key, which collects streams with no format
					// description or no language.
					Map<LocaleCode, List<String>> streamsPerLanguage = new HashMap<LocaleCode, List<String>>();
					for (String streamId : conformingStreams) {
						FormatDescription sfd = cd.getStreamFormatDescription(streamId);
						if (sfd != null && sfd.getLanguage() != null) {
							if (!streamsPerLanguage.containsKey(sfd.getLanguage()))
								streamsPerLanguage.put(sfd.getLanguage(), new LinkedList<String>());
							streamsPerLanguage.get(sfd.getLanguage()).add(streamId);
						} else {
							if (!streamsPerLanguage.containsKey(null))
								streamsPerLanguage.put(null, new LinkedList<String>());
							streamsPerLanguage.get(null).add(streamId);
						}
					}

					// A conforming feature with no stream locations prints nothing because the map
					// stays empty; otherwise one heading is printed per language, with no language
					// shown for the null key.
					for (LocaleCode language : streamsPerLanguage.keySet()) {
						if (language != null)
							System.out.printf("%s (%s):\n", featureName, language.toString());
						else
							System.out.printf("%s:\n", featureName);

						for (String streamId : streamsPerLanguage.get(language)) {
							System.out.printf("\tStream %s\n", streamId);
						}
					}
				}
			}
		} catch (Exception e) { 
			e.printStackTrace();
		}

	}

}
