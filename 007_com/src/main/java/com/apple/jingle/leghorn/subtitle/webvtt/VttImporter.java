/*
 * Imports a WebVTT file as a ReadableAsset. The VTTParser passes what it reads to an action bound
 * to a new asset, and IO or URI failures become DescriptionException carrying the cause's message.
 */
package com.apple.jingle.leghorn.subtitle.webvtt;

import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTParser;
import com.apple.jingle.leghorn.subtitle.webvtt.VTTParser.VTTParserReadableAssetAction;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;

public class VttImporter implements SubtitlesImporter {
    @Override
    public ReadableAsset importToReadableAsset(File inputFile) throws DescriptionException {

        ReadableAsset asset = new ReadableAsset();
        VTTParser parser = new VTTParser(new VTTParserReadableAssetAction(asset));
        try {
            parser.parse(inputFile);
            // Post-processing runs only after a complete parse and is skipped if parsing throws.
            asset.postProcess();
        } catch (IOException ex) {
            throw new DescriptionException(String.format("ERROR: IO exception while reading input (%s)", ex.getMessage()));
        } catch (URISyntaxException ex) {
            throw new DescriptionException(String.format("ERROR: URI of the file is invalid (%s)", ex.getMessage()));
        }

        return asset;
    }

}
