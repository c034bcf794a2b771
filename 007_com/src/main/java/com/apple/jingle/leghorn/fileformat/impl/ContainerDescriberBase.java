package com.apple.jingle.leghorn.fileformat.impl;

import com.apple.jingle.leghorn.fileformat.ContainerDescription;
import com.apple.jingle.leghorn.fileformat.ContainerType;
import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Base class with methods to make creating a ContainerDescriber implementation more convenient.
 */
public abstract class ContainerDescriberBase implements ContainerDescriber
{
	protected String schemaName;
	
	/**
	 * Both are replaced by each constructBasicDescription call, so an instance builds one
	 * description at a time.
	 */
	protected Document document;
	protected Element rootNode;	

	public String getSchemaName()
	{
		return schemaName;
	}

	public void setSchemaName(String schemaName)
	{
		this.schemaName = schemaName;
	}

	/**
	 * Describe a container file
	 * 
	 * @param cf			container file to describe
	 * @param type			container type of the file
	 * @throws IOException	thrown if an I/O error is encountered when trying to read the container file
	 * @throws DescriptionException thrown if the description cannot be produced
	 */
	public abstract ContainerDescription describe(File cf, ContainerType type) throws IOException, DescriptionException;

	public String toString()
	{
		return ToStringBuilder.reflectionToString(this);
	}
	
	/***********************************************************************************
	 * Functions for building the description document
	 **********************************************************************************/
	
	protected void constructBasicDescription(File cf, String contentTag, String version)
	{
		try
		{
			// create an XML document from scratch
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			rootNode = document.createElement(contentTag);
			document.appendChild(rootNode);
	
			// set the version and file size attributes in the XML
			rootNode.setAttribute("fileSize", "" + cf.length());
			rootNode.setAttribute("version", version);
		}
		catch(ParserConfigurationException e)
		{
			throw new RuntimeException("ParserConfigurationException caught", e);
		}
	}
	
	/**
	 * Despite the name, this appends a child element holding text:
	 * addDescriptionAttribute("codec", "avc1") adds <codec>avc1</codec> under the root.
	 */
	protected void addDescriptionAttribute(String attrKey, String attrValue)
	{
		Node descNode = document.createElement(attrKey);
		Text descValue = document.createTextNode(attrValue);
		rootNode.appendChild(descNode);
		descNode.appendChild(descValue);
	}
	
	protected void addDescriptionAttribute(String attrKey, Object attribute)
	{
		// A null attribute is passed on as null text.
		addDescriptionAttribute(attrKey, attribute != null ? attribute.toString() : null);
	}
	
	/**
	 * Output is UTF-8 and indented. ConformanceProfile takes line numbers from this text, so
	 * changing the indentation changes the lines it reports.
	 */
	public static String nodeToString(Node node) throws TransformerException
	{
	    StringWriter sw = new StringWriter();
	    DOMSource domSource = new DOMSource(node);
	    StreamResult streamResult = new StreamResult(sw);
	    TransformerFactory tf = TransformerFactory.newInstance();
	    try
	    {
	    	tf.setAttribute("indent-number", 2);
	    }
	    catch(IllegalArgumentException e)
	    {
	    	// not supported by every transformer implementation
	    }
	    Transformer serializer;
		serializer = tf.newTransformer();
	    serializer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
	    serializer.setOutputProperty(OutputKeys.INDENT, "yes");
	    serializer.transform(domSource, streamResult);
	    return sw.toString();
	}

	public ContainerDescription containerDescriptionForXml(Document d, ContainerType type)
	{
		// ContainerDescribers that don't support this don't need to.
		throw new UnsupportedOperationException(getClass() + " cannot turn a Node into a ContainerDescription");
	}
}
