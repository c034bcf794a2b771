/*
 * Handles a padding block by skipping its declared number of bytes without reading them, then
 * reports that size to the description writer.
 */
package com.apple.jingle.leghorn.audio.flac.metadata.blocks;

import com.apple.jingle.leghorn.audio.describe.FlacDescriptionWriter;
import com.apple.jingle.leghorn.audio.flac.metadata.Metadata;
import com.apple.jingle.leghorn.audio.helpers.ValidationService;
import com.apple.jingle.leghorn.audio.provide.BitReader;

import java.io.IOException;

import org.apache.log4j.Logger;

class Padding implements Metadata {
    private static final Logger log = Logger.getLogger(Padding.class);
    private int sizeInBytes;
    /**
     * The service is stored but checkBlock never uses it; the constructor uses it only to fetch
     * the writer.
     */
    private ValidationService service;
    private FlacDescriptionWriter writer;
    
    public Padding(int sizeInBytes, ValidationService service){
        this.sizeInBytes = sizeInBytes;
        this.service = service;
        this.writer = (FlacDescriptionWriter) service.getWriter();
    }

    @Override
    public void checkBlock(BitReader bitReader) throws IOException {
        log.trace("Padding block: skipping");   
        // The size comes from the metadata header, so this skip leaves the reader at the next
        // header.
        bitReader.skipBytes(sizeInBytes);
        writer.writePadding(sizeInBytes);
        log.trace("Skipped " + sizeInBytes + " bytes");
        
    }

}
