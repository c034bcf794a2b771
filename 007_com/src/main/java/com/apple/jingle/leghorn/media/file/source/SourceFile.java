/*
 * Read-only view of a source media file: name, optional size, fingerprint, the results of
 * describing it (XML, exceptions, tool name and version), type identifier, role, locale and
 * attributes.
 */
package com.apple.jingle.leghorn.media.file.source;

import com.apple.jingle.leghorn.media.MediaDescriptionResult;

import java.util.Collection;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.w3c.dom.Document;

public interface SourceFile {
	/**
	 * Boxed Long so null can stand for an unknown size.
	 */
	@Nullable Long getFileSizeIfKnown ();
	@Nonnull String getFileName ();
	@Nonnull String fingerprint ();
	@Nullable Document getDescriptionXml ();
	@Nullable Collection<MediaDescriptionResult.Exception> getDescriptionExceptions ();
	@Nullable String getDescriptionToolName ();
	@Nullable String getDescriptionToolVersion ();
	@Nullable String getUniformTypeIdentifier ();
	/** Get the SourceFile Role name. */
	@Nonnull String getRoleName ();
	/** Get the SourceFile locale. */
	@Nullable String getLocale ();
	/** Get the SourceFile attributes. */
	@Nullable Map<String, String> getAttributes ();
	boolean isExistingSourceFile ();
	/**
	 * Varargs list of exception classes to look for.
	 */
	boolean doesDescriptionHasAnyOfTheseExceptionsInStackTraces (Class<?>... classesToFind);
}
