/*
 * Base for media objects backed by XML. It holds the object's name, the MediaFileContext it
 * belongs to and a string map that subclasses can fill. The uniform type identifier is read from
 * the context rather than stored here. The constructor asserts that both name and context are
 * non-null.
 */
package com.apple.jingle.leghorn.media;

import com.apple.jingle.leghorn.media.file.MediaFileContext;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public abstract class XmlObjectMediaBase {
    @Nonnull
    protected final String name;
    @Nonnull
    protected final MediaFileContext metaFile;
    @Nonnull
    protected final Map<String, String> mediaDataMap = new HashMap<>();

    public XmlObjectMediaBase(@Nonnull MediaFileContext metaFile, @Nonnull String name) {

        assert null != name;
        assert null != metaFile;

        this.name = name;
        this.metaFile = metaFile;
    }

    @Nonnull
    public UniformTypeIdentifier getUniformTypeIdentifier() { return metaFile.getUniformTypeIdentifier(); }

    @Nonnull
    public MediaFileContext getMediaFileMetaData() {
        return this.metaFile;
    }


}
