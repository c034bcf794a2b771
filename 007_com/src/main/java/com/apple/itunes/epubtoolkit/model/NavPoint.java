/*
 * A navigation entry whose target URI can be read and replaced.
 */
package com.apple.itunes.epubtoolkit.model;

public interface NavPoint {
    String getURI();

    void setURI(String uri);
}
