/*
 * Describes the file named by the first argument with CocktailDescriber, then writes the resulting
 * description DOM node as XML to the file named by the second. The describe step has to succeed
 * before any output is written, and every checked failure is only printed, so main still returns
 * normally.
 */
package com.apple.jingle.leghorn.cocktail;

import com.apple.jingle.leghorn.fileformat.exceptions.DescriptionException;

import java.io.File;
import java.io.IOException;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * Describes a cocktail file from command-line usage.
 */
public class CocktailDescriberApplication
{
    /** Main method. Usage: <code>java CocktailDescriberApplication [file to describe] [output XML file]</code> */
    public static void main(String[] args)
    {
        // Exactly two arguments are required; with any other count only the usage line is printed
        // and no file is read or written.
        if (args.length != 2)
        {
            System.out.println("Usage is java CocktailDescriberApplication <filename> <outputFile>");
        } else
        {
            CocktailDescriber cocktailDescriber = new CocktailDescriber();
            try
            {
                Node descriptionDocument = cocktailDescriber.describe(new File(args[0]).toURI(), null).getDescriptionDocument();
                StreamResult streamResult = new StreamResult(new File(args[1]));
                TransformerFactory tf = TransformerFactory.newInstance();
                // With no stylesheet, newTransformer() gives an identity transform, so the DOM is
                // copied to the output file unchanged.
                Transformer serializer = tf.newTransformer();
                serializer.transform(new DOMSource(descriptionDocument), streamResult);
            } catch (IOException e)
            {
                // The failure is printed and main simply returns.
                e.printStackTrace();
            } catch (DescriptionException e)
            {
                e.printStackTrace();
            } catch (TransformerConfigurationException e)
            {
                e.printStackTrace();
            } catch (TransformerException e)
            {
                e.printStackTrace();
            }
        }
    }

}
