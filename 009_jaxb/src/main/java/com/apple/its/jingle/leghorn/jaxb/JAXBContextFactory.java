/*
 * Caches one JAXBContext per class in a static concurrent map, creating it on the first request
 * for that class and returning the same instance on later requests.
 */
package com.apple.its.jingle.leghorn.jaxb;

import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JAXBContextFactory {
    private static Logger logger = LoggerFactory.getLogger(JAXBContextFactory.class);

    private static final ConcurrentHashMap<Class, JAXBContext> jaxbContexts = new ConcurrentHashMap<>();

    public static JAXBContext jaxbContext(Class clazz) {
        return jaxbContexts.computeIfAbsent(clazz, classToBeBound -> {
            try {
                return JAXBContext.newInstance(classToBeBound);
            } catch (JAXBException e) {
                logger.error("Failed to get JAXBContext for {}", clazz.getSimpleName());
                // Because the exception escapes computeIfAbsent, nothing is stored for the class,
                // so the next call for it tries to create the context again.
                throw new RuntimeException(e);
            }
        });
    }
}
