/*
 * Describes lyrics input by handing the whole buffered stream to LyricsDocumentDescriberHelper,
 * which wraps it as a base64 lyrics_description DOM, and returning that document inside a
 * SimpleContainerDescription. The container type argument is not used. The tool name is a fixed
 * label, while the version comes from Configuration.
 */
package com.apple.jingle.leghorn.lyrics;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.InputStreamContainerDescriberBase;
import com.apple.jingle.leghorn.fileformat.impl.SimpleContainerDescription;

import java.io.BufferedInputStream;
import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class LyricsDocumentDescriber extends InputStreamContainerDescriberBase<Node> {
    @Override
    public ContainerDescription<Node> describe(final BufferedInputStream bis, final ContainerType containerType) throws IOException, DescriptionException {

        // Consumes the stream to its end; read failures reach the caller as IOException.
        Document document = LyricsDocumentDescriberHelper.getLyricsDescriptionDocument(bis);

        SimpleContainerDescription containerDescription = new SimpleContainerDescription();
        containerDescription.setDescriptionDocument(document);

        return containerDescription;
    }

    @Override
    public String getToolName() {
        return "Leghorn Lyrics Describer";
    }

    @Override
    public String getToolVersion() {
        return Configuration.getVersion();
    }
}
