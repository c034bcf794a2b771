/*
 * Writes a MediaDescriptionResult as UTF-8 XML to a caller's stream by marshalling it with JAXB
 * onto a StAX writer. The marshaller runs in fragment mode and emits no XML declaration, so one is
 * written by hand first. Escaping is turned off in the marshaller and, where supported, in the
 * output factory, so text reaches the stream as is. Every checked failure is rethrown as a
 * RuntimeException.
 */
package com.apple.transporter.mediatoolkit;

import com.apple.jingle.leghorn.media.MediaDescriptionResult;
import com.sun.xml.bind.marshaller.CharacterEscapeHandler;
import com.sun.xml.bind.marshaller.NoEscapeHandler;
import com.sun.xml.bind.v2.ContextFactory;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class MediaToolkitUtils {

  private static class MyNoEscapeHandler extends NoEscapeHandler implements CharacterEscapeHandler {
    // need to implement both escape handler interfaces
  }

  public static void toXML(MediaDescriptionResult assetDescription,
    OutputStream out) {

    MyNoEscapeHandler myNoEscapeHandler = new MyNoEscapeHandler();

    try {
      Class<?>[] klasses = new Class<?>[1];
      klasses[0] = MediaDescriptionResult.class;
      // A new context is built on every call, with MediaDescriptionResult as its only class and no
      // extra properties.
      JAXBContext context = ContextFactory.createContext(klasses, new HashMap<String, Object>());
      Marshaller m = context.createMarshaller();
      m.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);

      try {
        // This property name is implementation-specific. If the marshaller rejects it, the
        // exception is dropped and default escaping stays in force.
        m.setProperty("com.sun.xml.bind.characterEscapeHandler", myNoEscapeHandler);
      } catch (JAXBException e) {
        // ignore
      }

      XMLOutputFactory factory = javax.xml.stream.XMLOutputFactory.newFactory();
      if (factory.isPropertySupported("escapeCharacters")) { // JDK specific hack
        factory.setProperty("escapeCharacters", Boolean.FALSE);
      }

      // The caller's stream is flushed but never closed here, so the caller still owns it.
      OutputStream bos = new BufferedOutputStream(out, 16 * 1024);
      bos.write("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>".getBytes());
      XMLStreamWriter xmlStreamWriter = factory.createXMLStreamWriter(bos, "UTF-8");
      m.marshal(assetDescription, xmlStreamWriter);
      // Both flushes are needed, because otherwise output held by the writer or the 16 KB buffer
      // would never reach out.
      xmlStreamWriter.flush();
      bos.flush();

    } catch (XMLStreamException e) {
      throw new RuntimeException(e);
    } catch (JAXBException e) {
      throw new RuntimeException(e);
    } catch (IOException iox) {
      throw new RuntimeException(iox);
    }

  }
}
