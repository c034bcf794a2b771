/*
 * Groups filters that select MediaFeature values by one attribute each. The filters cover media
 * name by regex or exact value, locale by exact code, wildcard pattern or set membership, and
 * grade or feature kind by set membership. Each nested class stores its criterion in a field set
 * by its constructor and answers through meetsCriteria. Its toString prints that criterion.
 */
package com.apple.jingle.leghorn.media;

import com.apple.jingle.g5.MediaGrade;
import com.apple.jingle.leghorn.media.feature.FeatureKind;
import com.apple.jingle.leghorn.media.feature.MediaFeature;
import com.apple.jingle.leghorn.media.index.ValueSetFilter;
import com.apple.jingle.locale.LocaleCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Defines additional matches for use with a {@link MediaFeatureSet}.
 */
public class MediaFeatureCriteria
{
	/**
	 * Private so the outer class is never instantiated; it only serves as a namespace for the
	 * filter classes.
	 */
	private MediaFeatureCriteria()
	{

	}

	public static class MediaNameMatcher extends ValueSetFilter.ValueSetFilterBase<MediaFeature>
	{
		@Nonnull
		private final String strPattern;
		@Nullable
		private final Pattern pattern;

		public MediaNameMatcher(@Nonnull String pattern)
		{
			strPattern = pattern;
			// Compiled once per matcher, so a malformed regex fails here with
			// PatternSyntaxException instead of on each feature.
			this.pattern = Pattern.compile(pattern);
		}

		@Override
		public String toString()
		{
			return "MediaNameMatcher[" + strPattern + ']';
		}

		@Override
		public boolean meetsCriteria(@Nonnull MediaFeature feature)
		{
			String featureName = feature.getMediaName();
			// matches() needs the whole name to fit, not a substring: pattern "intro" rejects
			// "intro_v2". A feature with no name never matches.
			return null != featureName && pattern.matcher(featureName).matches();
		}
	}

	public static class LocaleCriteria extends ValueSetFilter.ValueSetFilterBase<MediaFeature>
	{
		@Nullable
		final LocaleCode localeCode;

		public LocaleCriteria(LocaleCode localeCode)
		{
			this.localeCode = localeCode;
		}

		@Override
		public String toString()
		{
			return "LocaleCriteria[" + localeCode + ']';
		}

		@Override
		public boolean meetsCriteria(@Nonnull MediaFeature feature)
		{
			LocaleCode featureLocaleCode = feature.getLocale();
			// The reference test lets two nulls match, so a null criterion selects features
			// without a locale. Otherwise equals decides.
			return localeCode == featureLocaleCode || null != localeCode && localeCode.equals(featureLocaleCode);
		}
	}

	public static class LocaleMatcher extends ValueSetFilter.ValueSetFilterBase<MediaFeature>
	{
		@Nonnull
		final Collection<Pattern> localePatterns;
		@Nonnull
		final Collection<String> localePatternStrings;


		public LocaleMatcher(String... localePatternStrings)
		{
			this.localePatternStrings = Arrays.asList(localePatternStrings);
			localePatterns = new ArrayList<>(localePatternStrings.length);
			for (String localeMatcher : localePatternStrings)
			{
				// Each '*' becomes ".*" and the result is matched case-insensitively, so "en*"
				// accepts "en_US" and "EN". Other regex characters such as '.' keep their regex
				// meaning.
				localePatterns.add(Pattern.compile(localeMatcher.replaceAll("\\*", ".*"), Pattern.CASE_INSENSITIVE));
			}
		}

		@Override
		public boolean meetsCriteria(@Nonnull MediaFeature feature)
		{
			LocaleCode featureLocaleCode = feature.getLocale();
			if (null != featureLocaleCode)
			{
				String name = featureLocaleCode.getName();
				// Returns on the first pattern that matches the locale name. With no patterns, or
				// a feature without a locale, the result is false.
				for (Pattern p : localePatterns)
				{
					if (p.matcher(name).matches())
					{
						return true;
					}
				}
			}
			return false;
		}

		@Override
		public String toString()
		{
			// Prints only the original pattern strings, for example [en*, fr].
			return localePatternStrings.toString();
		}
	}

	public static class MediaNameCriteria extends ValueSetFilter.ValueSetFilterBase<MediaFeature>
	{
		@Nullable
		final String mediaName;

		public MediaNameCriteria(String mediaName)
		{
			this.mediaName = mediaName;
		}

		@Override
		public String toString()
		{
			return "MediaNameCriteria[" + mediaName + ']';
		}

		@Override
		public boolean meetsCriteria(@Nonnull MediaFeature feature)
		{
			// Objects.equals makes a null criterion match features whose media name is null.
			return Objects.equals(mediaName, feature.getMediaName());
		}
	}

	public static class LocaleIn extends ValueSetFilter.ValueSetFilterBase<MediaFeature>
	{
		@Nullable
		final Set<LocaleCode> localeCodes;

		public LocaleIn(Set<LocaleCode> localeCodes)
		{
			this.localeCodes = localeCodes;
		}

		@Override
		public String toString()
		{
			return "LocaleIn" + localeCodes;
		}

		@Override
		public boolean meetsCriteria(@Nonnull MediaFeature feature)
		{
			// Features without a locale are rejected before the set lookup.
			return feature.getLocale() != null && localeCodes.contains(feature.getLocale());
		}
	}

	public static class GradeIn extends ValueSetFilter.ValueSetFilterBase<MediaFeature>
	{
		@Nullable
		final Set<? extends MediaGrade> grades;

		public GradeIn(Set<? extends MediaGrade> grades)
		{
			this.grades = grades;
		}

		@Override
		public String toString()
		{
			return "GradeIn" + grades;
		}

		@Override
		public boolean meetsCriteria(@Nonnull MediaFeature feature)
		{
			// Features without a grade are rejected before the set lookup.
			return feature.getMediaGrade() != null && grades.contains(feature.getMediaGrade());
		}
	}

	public static final class FeatureKindIn extends ValueSetFilter.ValueSetFilterBase<MediaFeature>
	{
		@Nullable
		final Set<? extends FeatureKind> featureKinds;

		public FeatureKindIn(Set<? extends FeatureKind> featureKinds)
		{
			this.featureKinds = featureKinds;
		}

		@Override
		public String toString()
		{
			return "FeatureKindIn" + featureKinds;
		}

		@Override
		public boolean meetsCriteria(@Nonnull MediaFeature feature)
		{
			// Features without a feature kind are rejected before the set lookup.
			return feature.getFeatureKind() != null && featureKinds.contains(feature.getFeatureKind());
		}
	}
}
