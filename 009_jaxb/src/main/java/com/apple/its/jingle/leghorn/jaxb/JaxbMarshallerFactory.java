/*
 * Each call fetches the cached context for clazz and creates a new Marshaller from it, so callers
 * can set properties on their own instance without affecting others.
 */
package com.apple.its.jingle.leghorn.jaxb;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Makes a marshaller for a JAXB bound class from the context that {@link JAXBContextFactory} caches
 * for it. A Marshaller is not thread-safe, so each call returns a new one.
 */
public class JaxbMarshallerFactory {

    public static Marshaller newInstance(Class<?> clazz) throws JAXBException {
        return JAXBContextFactory.jaxbContext(clazz).createMarshaller();
    }
}
