/*
 * Describes one file with the default verifier and prints each stream identifier with its type
 * name and, when known, its language. The type is resolved from the utiToUse property, else from
 * the file extension, else from the extension prefixed with roleToUse. Errors are printed and main
 * returns normally.
 */
package com.apple.jingle.leghorn.fileformat;

import com.apple.jingle.leghorn.fileformat.exceptions.UnknownTypeException;
import com.apple.jingle.locale.LocaleCode;

import java.io.File;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.w3c.dom.Node;

public class ListStreamsApplication {

	public static void main(String[] args) {

		File f = new File(args[0]);

		try {
			String roleToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.roleToUse");
			String utiToUse = System.getProperty("com.apple.jingle.leghorn.fileformat.applications.utiToUse");
			
			Logger.getRootLogger().setLevel(Level.ERROR);
			BasicConfigurator.configure();
			
			Verifier v = Verifier.getDefaultVerifier();
	
			ContainerType ct;
			if (utiToUse != null)
				ct = v.getContainerTypeFactory().getTypeForUTI(utiToUse);
			else {
				// "notes" gives "?" and "a.b.mov" gives ".mov"; with role "r" the retry looks up
				// "r.mov".
				String extension = f.getName().lastIndexOf(".") == -1 ? "?" : f.getName().substring(f.getName().lastIndexOf("."));
				try {
					ct = v.getContainerTypeFactory().getTypeForExtension(extension);
				} catch (UnknownTypeException ute) {
					if (roleToUse != null) {
						ct = v.getContainerTypeFactory().getTypeForExtension(roleToUse + extension);
					} else
						throw ute;
				}
			}
			
			ContainerDescription<Node> cd = v.describe(f, ct);

			for (String streamId: cd.getStreamIdentifiers()) {
				System.out.println("Stream " + streamId + ":");
				FormatDescription sfd = cd.getStreamFormatDescription(streamId);
				// A stream without a format description is still listed, with a placeholder line
				// instead of its type.
				if (sfd == null) {
					System.out.println("\tMissing Format Description");
				} else {
					System.out.println("\tType: " + sfd.getType().getName());
					LocaleCode lang = sfd.getLanguage();
					// The language line is left out when the format description has no language.
					if (lang != null) {
						System.out.println("\tLanguage: " + lang);
					}
				}
			}

		} catch (Exception e) { 
			e.printStackTrace();
		}
		
	}

}
