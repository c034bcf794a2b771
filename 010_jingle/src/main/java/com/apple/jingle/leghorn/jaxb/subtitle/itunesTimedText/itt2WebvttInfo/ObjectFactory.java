/*
 * JAXB reads this registry when a context is built from this package. Each method returns a new,
 * empty instance whose fields are null, and any lists are created later by their getters.
 */
package com.apple.jingle.leghorn.jaxb.subtitle.itunesTimedText.itt2WebvttInfo;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
    public Itt2WebvttInfos createItt2WebvttInfos() {
        return new Itt2WebvttInfos();
    }

    public ToolInfo createToolInfo() {
        return new ToolInfo();
    }

    public Itt2WebVTTInfo createItt2WebVTTInfo() {
        return new Itt2WebVTTInfo();
    }

    public AlertList createAlertList() {
        return new AlertList();
    }

    public IttFileDescription createIttFileDescription() {
        return new IttFileDescription();
    }

    public WebVTTFileDescription createWebVTTFileDescription() {
        return new WebVTTFileDescription();
    }

    public Alert createAlert() {
        return new Alert();
    }

    /**
     * Registering the dictionary types lets a context built from this package bind alert_info
     * trees.
     */
    public Dictionary createDictionary() { return new Dictionary(); }
    public SimpleDictionaryEntry createSimpleDictionaryEntry() { return new SimpleDictionaryEntry(); }
    public SubDictionary createSubDictionary() { return new SubDictionary(); }
}
