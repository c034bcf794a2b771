/*
 * Describer that only holds a schema name: describing a file and asking for its tool name or
 * version all throw UnsupportedOperationException. The URI and Describable forms inherited from
 * FileContainerDescriberBase route into the File form, so they throw as well.
 */
package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;

import java.io.File;
import java.io.IOException;

import org.w3c.dom.Node;

public class DefaultContainerDescriber extends FileContainerDescriberBase<Node> {

    private String schemaName;

    @Override
    public ContainerDescription<Node> describe(File f, ContainerType type) throws IOException {
        throw new UnsupportedOperationException("DefaultContainerDescriber cannot yet describe files");
    }

    @Override
    public String getToolName() {
        throw new UnsupportedOperationException("DefaultContainerDescriber has no tool name");
    }

    @Override
    public String getToolVersion() {
        throw new UnsupportedOperationException("DefaultContainerDescriber has no tool version");
    }

    public String getSchemaName() {
        return schemaName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }    
}
