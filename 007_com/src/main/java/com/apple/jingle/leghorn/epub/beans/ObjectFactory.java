/*
 * JAXB registry that builds the description beans this package maps to XML, so a JAXB context can
 * create each bound type. Each factory method returns a new, empty bean for the caller to fill.
 * The only non-trivial member wraps an EPUBDescription in a JAXBElement tagged with the shared
 * qualified name, so the bean can be marshalled as the epub_description root element. Verifiers in
 * this program use the factory to build their EPUBMessage and EPUBMessageInstance results.
 */
package com.apple.jingle.leghorn.epub.beans;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified name of the root element, in the same namespace as the package schema; the root
     * wrapper method below uses it.
     */
    private final static QName _EpubDescription_QNAME = new QName("http://apple.com/itunes/import/epub/description", "epub_description");

    public ObjectFactory() {
    }

    public EPUBDescription createEPUBDescription() {
        return new EPUBDescription();
    }

    public EPUBMessageInstance createEPUBMessageInstance() {
        return new EPUBMessageInstance();
    }

    public WarningList createWarningList() {
        return new WarningList();
    }

    public ApplePrintables createApplePrintables() {
        return new ApplePrintables();
    }

    public EPUBToolkitDescriptionFileList createEPUBToolkitDescriptionFileList() {
        return new EPUBToolkitDescriptionFileList();
    }

    public EPUBCheckDescription createEPUBCheckDescription() {
        return new EPUBCheckDescription();
    }

    public AppleDisplayOptionsPlatformOption createAppleDisplayOptionsPlatformOption() {
        return new AppleDisplayOptionsPlatformOption();
    }

    public ApplePrintable createApplePrintable() {
        return new ApplePrintable();
    }

    public EPUBMessage createEPUBMessage() {
        return new EPUBMessage();
    }

    public Alert createAlert() {
        return new Alert();
    }

    public EPUBMessageInstances createEPUBMessageInstances() {
        return new EPUBMessageInstances();
    }

    public EPUBMessages createEPUBMessages() {
        return new EPUBMessages();
    }

    public AppleDisplayOptionsPlatform createAppleDisplayOptionsPlatform() {
        return new AppleDisplayOptionsPlatform();
    }

    public AppleDisplayOptions createAppleDisplayOptions() {
        return new AppleDisplayOptions();
    }

    public EPUBToolkitDescription createEPUBToolkitDescription() {
        return new EPUBToolkitDescription();
    }

    public EPUBToolkitDescriptionFileItem createEPUBToolkitDescriptionFileItem() {
        return new EPUBToolkitDescriptionFileItem();
    }

    public ErrorList createErrorList() {
        return new ErrorList();
    }

    /**
     * The annotation ties this method to the epub_description element, so JAXB knows which element
     * wraps a bare EPUBDescription.
     */
    @XmlElementDecl(namespace = "http://apple.com/itunes/import/epub/description", name = "epub_description")
    public JAXBElement<EPUBDescription> createEpubDescription(EPUBDescription value) {
        // The scope argument is null, which makes the element global rather than local to a
        // containing type; the value is wrapped as given.
        return new JAXBElement<EPUBDescription>(_EpubDescription_QNAME, EPUBDescription.class, null, value);
    }

}
