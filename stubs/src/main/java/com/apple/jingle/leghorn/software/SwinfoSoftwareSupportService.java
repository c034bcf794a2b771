/*
 * Stands in for the host application's software support service and its SWINFO tool, which are
 * not available: SWINFO runs in-process and describes an application bundle (a .app folder, or a
 * zip archive such as an .ipa holding one) by the entries of its XML Info.plist.
 */
package com.apple.jingle.leghorn.software;

import com.apple.jingle.leghorn.fileformat.DescriptionWrapper;
import com.apple.jingle.media.foundation.util.XMLUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Hands out the SWINFO tool; ProductUtil is not available.
 */
public class SwinfoSoftwareSupportService implements SoftwareSupportService {

	/**
	 * The tools run in this process, so there is no executable path.
	 */
	@Override
	public String getToolPath(Tool tool) {
		return null;
	}

	@Override
	public ToolInvoker getToolInvoker(Tool tool) {
		if (tool != Tool.SWINFO) {
			throw new UnsupportedOperationException(tool + " is not available");
		}
		return new SwinfoInvoker();
	}

	/**
	 * Describes each target path into one software_info document: a bundle element per target
	 * with a property element for each key of its Info.plist that holds a single value.
	 */
	static class SwinfoInvoker implements ToolInvoker {

		private final List<String> targetFilePaths = new ArrayList<>();

		@Override
		public ToolInvoker addTargetFilePath(String filePath) {
			targetFilePaths.add(filePath);
			return this;
		}

		@Override
		public DescriptionWrapper invoke() throws Exception {
			// Info.plist files name an external DTD, which is not loaded.
			DocumentBuilder builder = XMLUtil.getDocumentBuilderDisabledXXE().newDocumentBuilder();
			Document description = builder.newDocument();
			Element root = description.createElement("software_info");
			description.appendChild(root);
			for (String path : targetFilePaths) {
				Element bundle = description.createElement("bundle");
				bundle.setAttribute("path", path);
				root.appendChild(bundle);
				Element dict = readInfoPlist(builder, new File(path), bundle);
				for (Node key = dict.getFirstChild(); key != null; key = key.getNextSibling()) {
					if (!"key".equals(key.getNodeName())) {
						continue;
					}
					Node value = key.getNextSibling();
					while (value != null && value.getNodeType() != Node.ELEMENT_NODE) {
						value = value.getNextSibling();
					}
					if (value == null || "dict".equals(value.getNodeName()) || "array".equals(value.getNodeName())) {
						continue;
					}
					Element property = description.createElement("property");
					property.setAttribute("key", key.getTextContent());
					// <true/> and <false/> carry their value in the element name.
					property.setTextContent(value.hasChildNodes() ? value.getTextContent() : value.getNodeName());
					bundle.appendChild(property);
				}
			}
			return new DocumentWrapper(description);
		}

		/**
		 * Finds the Info.plist of the application in a .app folder (Contents/Info.plist for a
		 * Mac application, Info.plist for an iOS one) or in a zip archive (Payload/X.app/Info.plist
		 * in an .ipa, X.app/Contents/Info.plist for a zipped Mac application), records where it
		 * was found on the bundle element and returns its top-level dict.
		 */
		private static Element readInfoPlist(DocumentBuilder builder, File file, Element bundle) throws Exception {
			Document plist = null;
			if (file.isDirectory()) {
				for (String name : new String[] {"Contents/Info.plist", "Info.plist"}) {
					File info = new File(file, name);
					if (info.isFile()) {
						bundle.setAttribute("info", name);
						try (InputStream in = new FileInputStream(info)) {
							plist = builder.parse(in);
						}
						break;
					}
				}
			} else {
				try (ZipFile zip = new ZipFile(file)) {
					for (ZipEntry entry : zip.stream().toArray(ZipEntry[]::new)) {
						if (entry.getName().matches("(Payload/)?[^/]+\\.app/(Contents/)?Info\\.plist")) {
							bundle.setAttribute("info", entry.getName());
							try (InputStream in = zip.getInputStream(entry)) {
								plist = builder.parse(in);
							}
							break;
						}
					}
				}
			}
			if (plist == null) {
				throw new IOException("No application Info.plist in " + file);
			}
			for (Node node = plist.getDocumentElement().getFirstChild(); node != null; node = node.getNextSibling()) {
				if ("dict".equals(node.getNodeName())) {
					return (Element) node;
				}
			}
			throw new IOException("Info.plist of " + file + " holds no dict");
		}
	}

	static class DocumentWrapper implements DescriptionWrapper {

		private final Document document;

		DocumentWrapper(Document document) {
			this.document = document;
		}

		@SuppressWarnings("unchecked")
		@Override
		public <T> T payload() {
			return (T) document;
		}

		@Override
		public String serializeToString() {
			try {
				return XMLUtil.nodeToString(document);
			} catch (TransformerException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
