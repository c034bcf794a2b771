/*
 * Command-line helper that runs a given ContainerDescriber on one file or URL and prints the
 * description as indented UTF-8 XML to standard output. main turns the single argument into a URI
 * with uriForString and describes it with the optional type hint. It then hands the description
 * document to prettyPrint. Any other number of arguments prints only a usage line.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.UniformTypeIdentiferContainerTypeAdaptor;
import com.apple.jingle.media.foundation.types.UniformTypeIdentifier;
import com.apple.jingle.media.foundation.util.XMLUtil;
import com.google.common.base.Charsets;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.net.URI;
import java.net.URISyntaxException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.w3c.dom.Node;

public abstract class ContainerContainerDescriberRunner {

    public static <T extends Node> void main(@Nonnull ContainerDescriber<T> describer, @Nullable UniformTypeIdentifier uti, @Nonnull String[] args)
        throws Exception {
        if(args.length != 1)
            usage(System.out);
        else {
            URI uri = uriForString(args[0], true);
            // A null uti passes a null container type to the describer.
            ContainerDescription<T> description = describer.describe(uri, uti != null ? new UniformTypeIdentiferContainerTypeAdaptor(uti) : null);
            prettyPrint(description.getDescriptionDocument(), System.out);
        }
    }

    public static void usage(PrintStream printStream) {
        printStream.println("requires <filename> param");
    }
    
    public static void prettyPrint(Node xml, OutputStream out) throws TransformerFactoryConfigurationError, TransformerException, IOException {
        // The writer is flushed but not closed, so the caller's stream (System.out when called
        // from main) stays open.
        OutputStreamWriter writer = new OutputStreamWriter(out, Charsets.UTF_8);
        XMLUtil.serializeNode(xml, 2, writer, true);
        writer.flush();
    }

    public static URI uriForString(String fileArgument, boolean useAssetPool) throws URISyntaxException {
        URI uri;
        if(!(fileArgument.startsWith("http://") || fileArgument.startsWith("file://"))) {
            String argumentToUse;
            if(fileArgument.startsWith("/"))
                argumentToUse = fileArgument;
            else {
                String extra = (useAssetPool) ? "/jingle/AssetPool/" : "/";
                argumentToUse = "/" + System.getProperty("user.home") + extra + fileArgument;
            }
            uri = new File(argumentToUse).toURI();
        }
        else
            uri = new URI(fileArgument);
        
        return uri;
    }
    
    /**
     * Relative names resolve against the home directory itself, not the asset pool folder.
     */
    public static URI uriForString(String fileArgument) throws URISyntaxException {
        return uriForString(fileArgument, false);
    }
}
