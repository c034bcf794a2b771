/*
 * Finds a file's content type with Apache Tika's default detector and checks it against the MIME
 * type a ContainerType declares. Detection reads the file's bytes and also passes its path as a
 * resource-name hint. Both types are normalized through Tika's registry before comparing. The
 * check first tests the registry type hierarchy, then an "x-" variant and a small fixed alias
 * table, then the registry aliases of the detected type and of the specified type. Missing
 * declared types, failed detection and plain mismatches each get their own result.
 */
package com.apple.jingle.leghorn.fileformat;

import com.google.common.base.Strings;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.log4j.Logger;
import org.apache.tika.config.TikaConfig;
import org.apache.tika.io.TikaInputStream;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.mime.MediaType;
import org.apache.tika.mime.MediaTypeRegistry;

public class TikaBasedMimeTypeChecker implements ContentBasedMimeTypeChecker {

	private static final Logger log = Logger.getLogger(TikaBasedMimeTypeChecker.class);

	@Override
	@Nullable
	public String getMimeType(@Nullable URI uri) {
		if (uri == null) {
			return null;
		}

		Metadata tikaMetadata = new Metadata();
		// The path is given as the resource name so the detector can use the file name as well as
		// the content. It is skipped when the URI has no path.
		if (!Strings.isNullOrEmpty(uri.getPath()))
			tikaMetadata.add(Metadata.RESOURCE_NAME_KEY, uri.getPath());
		MediaType detectedMimeType = null;
		// try-with-resources closes the stream. An IOException is logged and turned into null,
		// which mimeTypeMatches reports as FAILED_TO_GET_MIME_TYPE.
		try (TikaInputStream inputStream = TikaInputStream.get(uri)) {
			detectedMimeType = TikaConfig.getDefaultConfig().getDetector()
					.detect(inputStream, tikaMetadata);
		} catch (IOException e) {
			log.warn(String.format("Error getting Tika input stream for %s: %s", uri.getPath(), e));
			return null;
		}
		return detectedMimeType.toString();
	}

	@Override
	@Nullable
	public String getMimeType(@Nullable File file) {
		if (file == null) {
			return null;
		}
		// Delegates through file.toURI(), so File and URI callers get the same detection.
		return getMimeType(file.toURI());
	}

	@Override
	@Nonnull
	public MimeTypeMatchResult mimeTypeMatches(@Nonnull URI uri, @Nonnull ContainerType specifiedContainerType) {
		String specifiedMimeType = specifiedContainerType.getMIMETypeName();
		// A null or empty declared type returns NO_SPECIFIED_MIME_TYPE before the file is read.
		if (Strings.isNullOrEmpty(specifiedMimeType)) {
			log.info(String.format("No specified mime type for %s for Tika to compare to", uri.getPath()));
			return MimeTypeMatchResult.NO_SPECIFIED_MIME_TYPE;
		}

		MediaType specifiedMediaType = MediaType.parse(specifiedMimeType);
		// An unparseable declared type is reported the same way as a missing one, so callers
		// cannot tell the two cases apart.
		if (specifiedMediaType == null) {
			log.info(String.format("Failed to convert %s into a Tika MediaType", specifiedMimeType));
			return MimeTypeMatchResult.NO_SPECIFIED_MIME_TYPE;
		}

		// The detected type comes back as a string and is parsed again into a MediaType for the
		// registry checks.
		String detectedMimeType = getMimeType(uri);
		if (Strings.isNullOrEmpty(detectedMimeType)) {
			log.info(String.format("Failed to get Tika MediaType for %s", uri.getPath()));
			return MimeTypeMatchResult.FAILED_TO_GET_MIME_TYPE;
		}
		MediaType detectedMediaType = MediaType.parse(detectedMimeType);
		log.info(String.format("Detected container type for %s: %s", uri.getPath(), detectedMediaType));

		return compareMediaTypes(specifiedMediaType, detectedMediaType);
	}

	@Override
	@Nonnull
	public MimeTypeMatchResult mimeTypeMatches(@Nonnull File file, @Nonnull ContainerType specifiedContainerType) {
		// Delegates via file.toURI() to the URI overload.
		return mimeTypeMatches(file.toURI(), specifiedContainerType);
	}

	private MimeTypeMatchResult compareMediaTypes(@Nonnull MediaType specifiedMediaType,
			@Nonnull MediaType detectedMediaType) {
		TikaConfig tikaConfig = TikaConfig.getDefaultConfig();
		MediaTypeRegistry registry = tikaConfig.getMediaTypeRegistry();
		// First normalize these alias types if possible
		MediaType normalizedSpecifiedMediaType = registry.normalize(specifiedMediaType);
		MediaType normalizedDetectedMediaType = registry.normalize(detectedMediaType);

		// The cheapest check comes first, and it returns at once on a match.
		MimeTypeMatchResult result = compareNormalizedMediaType(registry, normalizedSpecifiedMediaType,
				normalizedDetectedMediaType);
		if (result == MimeTypeMatchResult.MIME_TYPES_MATCH) {
			return MimeTypeMatchResult.MIME_TYPES_MATCH;
		}

		// Check the aliases of the detectedMediaType
		Set<MediaType> aliases = registry.getAliases(detectedMediaType);
		for (MediaType alias : aliases) {
			MediaType normalizedAlias = registry.normalize(alias);
			result = compareNormalizedMediaType(registry, normalizedSpecifiedMediaType, normalizedAlias);
			if (result == MimeTypeMatchResult.MIME_TYPES_MATCH) {
				log.debug(String.format("Specified media type %s matched alias type of detected media type %s",
						specifiedMediaType, alias.toString()));
				return MimeTypeMatchResult.MIME_TYPES_MATCH;
			}
		}

		// Check the aliases of the specifiedMediaType
		aliases = registry.getAliases(specifiedMediaType);
		for (MediaType alias : aliases) {
			MediaType normalizedAlias = registry.normalize(alias);
			result = compareNormalizedMediaType(registry, normalizedAlias, normalizedDetectedMediaType);
			if (result == MimeTypeMatchResult.MIME_TYPES_MATCH) {
				log.debug(String.format("Alias type of specified media type %s matched %s", specifiedMediaType,
						normalizedDetectedMediaType));
				return MimeTypeMatchResult.MIME_TYPES_MATCH;
			}
		}

		// With no match found, a detected type that has no supertype in the registry gives
		// FAILED_TO_GET_MIME_TYPE rather than DO_NOT_MATCH.
		MediaType superType = registry.getSupertype(detectedMediaType);
		if (superType == null) {
			return MimeTypeMatchResult.FAILED_TO_GET_MIME_TYPE;
		}

		return MimeTypeMatchResult.MIME_TYPES_DO_NOT_MATCH;
	}

	private MimeTypeMatchResult compareNormalizedMediaType(@Nonnull MediaTypeRegistry registry,
			@Nonnull MediaType normedSpecifiedMediaType, @Nonnull MediaType normedDetectedMediaType) {
		// isInstanceOf succeeds when the detected type equals the specified type or has it
		// somewhere up its supertype chain.
		if (registry.isInstanceOf(normedDetectedMediaType, normedSpecifiedMediaType)) {
			return MimeTypeMatchResult.MIME_TYPES_MATCH;
		}

		// The list is never empty, because getCustomAliases always adds the "x-" variant.
		List<MediaType> customAliasesToCheckAgainst = getCustomAliases(normedSpecifiedMediaType);
		if (!customAliasesToCheckAgainst.isEmpty()) {
			for (MediaType alias : customAliasesToCheckAgainst) {
				if (registry.isInstanceOf(normedDetectedMediaType, alias)) {
					log.debug(String.format("Alias type %s matched %s", alias.toString(), normedDetectedMediaType));
					return MimeTypeMatchResult.MIME_TYPES_MATCH;
				}
			}
		}
		return MimeTypeMatchResult.MIME_TYPES_DO_NOT_MATCH;
	}

	/**
	 * Builds extra types that count as the specified type. The first is always type/x-subtype.
	 * Some declared types then add fixed equivalents, compared case-insensitively. For example,
	 * audio/aac yields [audio/x-aac, audio/mpeg].
	 */
	private List<MediaType> getCustomAliases(@Nonnull MediaType specifiedMediaType) {
		List<MediaType> aliases = new ArrayList<>();
		// Add "x-" to types aliases
		MediaType xSpecifiedType = MediaType
				.parse(specifiedMediaType.getType() + "/x-" + specifiedMediaType.getSubtype());
		aliases.add(xSpecifiedType);
		if ("video/mp2p".equalsIgnoreCase(specifiedMediaType.toString())) {
			aliases.add(MediaType.parse("video/mpeg"));
		} else if ("application/epub".equalsIgnoreCase(specifiedMediaType.toString())) {
			// Both epub and the iOS app archive type are accepted when the content is detected as
			// a zip archive.
			aliases.add(MediaType.APPLICATION_ZIP);
		} else if ("application/iosAppArchive".equalsIgnoreCase(specifiedMediaType.toString())) {
			aliases.add(MediaType.APPLICATION_ZIP);
		} else if ("audio/m4a".equalsIgnoreCase(specifiedMediaType.toString())) {
			aliases.add(MediaType.parse("audio/mp4"));
		} else if ("video/m4v".equalsIgnoreCase(specifiedMediaType.toString())) {
			aliases.add(MediaType.parse("video/mp4"));
			// m4v accepts content detected as either mp4 or QuickTime video.
			aliases.add(MediaType.parse("video/quicktime"));
		} else if ("application/x-scc".equalsIgnoreCase(specifiedMediaType.toString())) {
			aliases.add(MediaType.parse("text/plain"));
		} else if ("application/x-ttaf1-dfxp".equalsIgnoreCase(specifiedMediaType.toString())) {
			aliases.add(MediaType.parse("application/xml"));
		} else if ("audio/aac".equalsIgnoreCase(specifiedMediaType.toString())) {
			aliases.add(MediaType.parse("audio/mpeg"));
		}
		return aliases;
	}
}
