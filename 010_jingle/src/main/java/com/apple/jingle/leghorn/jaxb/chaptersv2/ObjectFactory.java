package com.apple.jingle.leghorn.jaxb.chaptersv2;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.apple.jingle.leghorn.jaxb.chaptersv2 package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.apple.jingle.leghorn.jaxb.chaptersv2
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Chapters }
     * 
     */
    public Chapters createChapters() {
        // Each call returns a new, empty instance. Its lists are created on first get, so the
        // object can be filled in through the getters straight away.
        return new Chapters();
    }

    /**
     * Create an instance of {@link Chapters.Chapter }
     * 
     */
    public Chapters.Chapter createChaptersChapter() {
        // Nested types are reached by their full path. Chapters.Chapter here is a different type
        // from the top-level Chapter of the v1 package.
        return new Chapters.Chapter();
    }

    /**
     * Create an instance of {@link Chapters.Chapter.ArtworkFile }
     * 
     */
    public Chapters.Chapter.ArtworkFile createChaptersChapterArtworkFile() {
        return new Chapters.Chapter.ArtworkFile();
    }

    /**
     * Create an instance of {@link Chapters.Chapter.Titles }
     * 
     */
    public Chapters.Chapter.Titles createChaptersChapterTitles() {
        return new Chapters.Chapter.Titles();
    }

    /**
     * Create an instance of {@link Chapters.Chapter.ArtworkFile.Checksum }
     * 
     */
    public Chapters.Chapter.ArtworkFile.Checksum createChaptersChapterArtworkFileChecksum() {
        return new Chapters.Chapter.ArtworkFile.Checksum();
    }

    /**
     * Create an instance of {@link Chapters.Chapter.Titles.Title }
     * 
     */
    public Chapters.Chapter.Titles.Title createChaptersChapterTitlesTitle() {
        return new Chapters.Chapter.Titles.Title();
    }

}
