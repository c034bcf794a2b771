package com.apple.jingle.leghorn.fileformat;

import java.io.File;
import java.net.URI;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Compares the type detected from a file with ContainerType.getMIMETypeName(). The File forms take
 * the same inputs as the URI forms.
 */
public interface ContentBasedMimeTypeChecker {
	/**
	 * The last two values mean no usable detected type or no usable declared type, as distinct
	 * from a real mismatch between two known types.
	 */
	public enum MimeTypeMatchResult {
		MIME_TYPES_MATCH, MIME_TYPES_DO_NOT_MATCH, FAILED_TO_GET_MIME_TYPE, NO_SPECIFIED_MIME_TYPE,
	}

	/**
	 * Returns the mime type for file at the given URI.
	 * 
	 * @param uri
	 *            The URI for a file
	 * @return The String of the detected mime type.
	 */
	public @Nullable String getMimeType(@Nonnull URI uri);

	/**
	 * Compares the specified mime type for the container type with the detected
	 * mime type for the file at the given URI.
	 * 
	 * @param uri
	 *            The URI for a file
	 * @param specifiedContainerType
	 *            The ContainerType you want to compare to
	 * @return A MimeTypeMatchResult indicate the result.
	 */
	public @Nonnull MimeTypeMatchResult mimeTypeMatches(@Nonnull URI uri,
			@Nonnull ContainerType specifiedContainerType);

	/**
	 * Returns the mime type for File.
	 * 
	 * @param file
	 *            The File of the file
	 * @return The String of the detected mime type.
	 */
	public @Nullable String getMimeType(@Nonnull File file);

	/**
	 * Compares the specified mime type for the container type with the detected
	 * mime type for the File.
	 * 
	 * @param file
	 *            The File for a file
	 * @param specifiedContainerType
	 *            The ContainerType you want to compare to
	 * @return A MimeTypeMatchResult indicate the result.
	 */
	public @Nonnull MimeTypeMatchResult mimeTypeMatches(@Nonnull File file,
			@Nonnull ContainerType specifiedContainerType);

}
