/*
 * Describes a container read from a buffered input stream. It collects a CocktailDescription bean
 * from the stream, marshals that bean to formatted XML with JAXB, and parses the XML back into a
 * namespace-aware DOM Document. The Document is wrapped in a SimpleContainerDescription that
 * reports a single stream with no stream identifiers. Its container type names this describer, the
 * zip MIME type and the UTI constant. JAXB failures surface as DescriptionException, while XML
 * parsing failures surface as RuntimeException.
 */
package com.apple.jingle.leghorn.cocktail;

import com.apple.jingle.leghorn.Configuration;
import com.apple.jingle.leghorn.cocktail.collection.CocktailInformationCollector;
import com.apple.jingle.leghorn.cocktail.collection.beans.CocktailDescription;
import com.apple.jingle.leghorn.cocktail.collection.beans.ObjectFactory;
import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;
import com.apple.jingle.leghorn.fileformat.impl.ContainerTypeImpl;
import com.apple.jingle.leghorn.fileformat.impl.InputStreamContainerDescriberBase;
import com.apple.jingle.leghorn.fileformat.impl.SimpleContainerDescription;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Collections;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Describes a Cocktail file, and stores the description in the description document
 * 
 */
public class CocktailDescriber extends InputStreamContainerDescriberBase<Node>
{
  private static final String CONTAINER_NAME = "Cocktail";
  private static final String UTI = "com.apple.media-archive-container";
  private static final String MIME_TYPE = "application/zip";
  private String schemaName;
  
  @Override
  public String getToolName()
  {
    return "Leghorn cocktail describer"; 
  }
  
  @Override
  public String getToolVersion()
  {
    return Configuration.getVersion(); 
  }
     
  @Override
  public ContainerDescription<Node> describe(BufferedInputStream bis, ContainerType containerType) throws IOException, DescriptionException
  {
    // collect() must run before getResult(), and the same collector's factory is needed later to
    // wrap the result in a JAXBElement for marshalling.
    CocktailInformationCollector collector = new CocktailInformationCollector(bis);
    collector.collect();
    CocktailDescription info = collector.getResult();
    return createContainerDescription(collector.getFactory(), info);
  }

  private ContainerDescription<Node> createContainerDescription(ObjectFactory factory, CocktailDescription info)
    throws DescriptionException
  {
    Document document;
    try
    {
      document = createDocument(info, factory);
    }
    catch (JAXBException e)
    {
      throw new DescriptionException(e);
    }
    return createContainerDescription(document);
  }
  
  private Document createDocument(CocktailDescription info, ObjectFactory factory)
    throws JAXBException
  {
    // The thread's context class loader is switched to the loader of JAXBContext, or to the bean
    // classes' loader when JAXBContext comes from the bootstrap loader (null). It is restored in
    // the finally block, so the calling thread is left unchanged even when marshalling throws.
    ClassLoader oldClassLoader = Thread.currentThread().getContextClassLoader();
    ClassLoader jaxbClassLoader = JAXBContext.class.getClassLoader() == null ?
      CocktailDescription.class.getClassLoader() : JAXBContext.class.getClassLoader();
    if (jaxbClassLoader != null) Thread.currentThread().setContextClassLoader(jaxbClassLoader);
		try
    {
      ClassLoader cl = (ObjectFactory.class.getClassLoader());
      // The context is built from the bean package name using ObjectFactory's loader, so JAXB
      // looks for that package's ObjectFactory or jaxb.index through that loader.
      JAXBContext jc = JAXBContext.newInstance(CocktailDescription.class.getPackage().getName(), cl);
      Marshaller m = jc.createMarshaller();
      JAXBElement<CocktailDescription> jd = factory.createCocktailDescription(info);
      // Formatted output adds indentation, and the parsed Document keeps that whitespace as text
      // nodes.
      m.setProperty("jaxb.formatted.output", true);
      
      StringWriter out = new StringWriter();
      
      m.marshal(jd, out);
      return createDocument(out.toString());
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(oldClassLoader);
    }
  }

  private Document createDocument(String sdescription)
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    try
    {
      // Any DOCTYPE in the input makes parsing fail. If the parser does not support this feature,
      // setFeature throws ParserConfigurationException, which is reported as a configuration
      // error.
      factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      // The string is encoded as UTF-8 to match the encoding that the JAXB marshaller declares by
      // default in the XML header.
      return factory.newDocumentBuilder().parse(new ByteArrayInputStream(sdescription.getBytes("UTF-8")));
    }
    catch (ParserConfigurationException e)
    {
      throw new RuntimeException("Unable to configure document builder", e);
    }
    catch (Exception e)
    {
      // All other failures, including SAX parse errors and IOException, are wrapped as unchecked
      // exceptions, so describe does not report them as DescriptionException.
      throw new RuntimeException("Unable to create document", e);
    }
  }

  private ContainerDescription<Node> createContainerDescription(Document document)
  {
    ContainerTypeImpl containerType = createContainerType();
    SimpleContainerDescription result = new SimpleContainerDescription();
    // The description always reports a single stream and an empty, immutable identifier list.
    result.setHasMultipleStreams(false);
    result.setStreamIdentifiers(Collections.<String>emptyList());
    result.setType(containerType);
    result.setDescriptionDocument(document);
    return result;
  }

  private ContainerTypeImpl createContainerType()
  {
    ContainerTypeImpl containerType = new ContainerTypeImpl();
    containerType.setCanHaveMultipleStreams(Boolean.FALSE.toString());
    // The type points back to this describer and sets no verifier or matcher; the multiple-streams
    // flag is stored as the string false.
    containerType.setContainerDescriber(this);
    containerType.setContainerVerifier(null);
    containerType.setMatcher(null);
    containerType.setMIMETypeName(MIME_TYPE);
    containerType.setName(CONTAINER_NAME);
    containerType.setUTITypeName(UTI);
    return containerType;
  }

  public String getSchemaName()
  {
    return schemaName;
  }

  public void setSchemaName(String schemaName)
  {
    this.schemaName = schemaName;
  }
}
