package com.apple.itunes.epubtoolkit;

import com.apple.itunes.epubtoolkit.model.XHTMLAnalysis;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * When running the {@link EPUBInfoExtractor} on an epub, you get the results of
 * its run back in this object. This object might contain only information
 * pertinent to iTunes ePUB rendering and validation.
 * 
 * 
 */
public interface EPUBInfo {

	/**
	 * Gets the mimeType of the epub.
	 * 
	 * @return mimeType
	 */
	public String getMimeType();

	/**
	 * Number of "root files" in the EPUB container.xml. The IDPF spec allows
	 * this number to be greater than 1, but most applications tend to do a
	 * rootFiles.get(0) type operation and use the first OPF in the list. The
	 * DAISY spec requires this number to be precisely 1. iTunes validation for
	 * ePUB may be limited to say that this number should be either 1 or 0.
	 * 
	 * @return int
	 */
	public int getRootTagCount();

	/**
	 * Whether or not this EPUB has an encryption.xml present in the META-INF
	 * folder. The PLS has some optional support for this feature, so for us
	 * this information would be informative rather than pass/fail for
	 * validation.
	 * 
	 * @return boolean
	 */
	public boolean isEncryptionXmlPresent();

	/**
	 * Whether or not this EPUB has a signatures.xml present in the META-INF
	 * folder. The PLS has support for this feature, so for us this information
	 * would be informative rather than pass/fail for validation.
	 * 
	 * @return boolean
	 */
	public boolean isSignaturesXmlPresent();

	/**
	 * Get the contents of the opf file, as a string.
	 * 
	 * @return
	 */
	public String getOpfContents();

	/**
	 * Get the contents of the ncx file, as a string.
	 * 
	 * @return
	 */
	public String getNcxContents();

	/**
	 * Get the contents of the NCX file, as a string; the same as {@link #getNcxContents()}.
	 * 
	 * @return
	 */
	public String getNCXNavContents();

	/**
	 * Get the contents of the XHTML nav document, as a string, or null when the OPF names none.
	 * 
	 * @return
	 */
	public String getXHTMLNavContents();

	/**
	 * Get the contents of META-INF/encryption.xml, as a string, or null when absent.
	 * 
	 * @return
	 */
	public String getEncryptionXmlContents();

	/**
	 * The version of the authoring application recorded in the OPF metadata as
	 * <code>&lt;meta property="ibooks:iba-version"&gt;</code>, or null for books made otherwise.
	 * 
	 * @return
	 */
	public String iBooksAuthorVersion();

	/**
	 * Problems found while gathering the information that did not stop it: manifest items whose
	 * file is missing or is a directory, and manifested XML that does not parse.
	 * 
	 * @return the errors, empty when there are none
	 */
	public List<EPUBInfoError> getEPUBInfoErrorList();

	/**
	 * The analyses of the manifested XHTML files present in the package, in the order the files
	 * were found. Files that fail to parse are left out.
	 * 
	 * @return the analyses, empty when there are none
	 */
	public List<XHTMLAnalysis> getXhtmlAnalysisList();

	/**
	 * Get the filesystem files (unzipped), present in the iTunes ePUB. The list
	 * returned here does not contain directories.
	 * Deriving the iTunes-submitted ePUB contents from this method can be done
	 * by combining all files where the result of calling
	 * {@link EPUBInfo.EPUBFile#isManifestItem()} is true, combined with a
	 * {@link Collection#add(Object)} on strings "META-INF/container.xml",
	 * "META-INF/encryption.xml", and "META-INF/signatures.xml".
	 * 
	 * @return the files in the package
	 */
	public Collection<EPUBFile> getFiles();

	/**
	 * Retrieve a count of manifest items in this epub.
	 * 
	 * @return
	 */
	public int getManifestItemCount();

	/**
	 * Determine if this EPUB has each of the items listed in the OPF (versus
	 * files that are present but unlisted in the OPF). You can use this method
	 * in combination with the list of files to determine which manifest items
	 * are present and which are not, or are present but unlisted.
	 * 
	 * @return boolean
	 */
	public boolean hasAllManifestItems();

	/**
	 * Retrieve a count of spine items in this epub.
	 * 
	 * @return
	 */
	public int getSpineItemCount();

	/**
	 * Determine if the EPUB has all the items listed in its spine.
	 * 
	 * @return boolean
	 */
	public boolean hasAllSpineItems();

	/**
	 * Retrieve the max total image bytes for all image items listed in the
	 * spine of a given EPUB.
	 * 
	 * @return long
	 */
	public long getMaxSpineItemTotalImageBytes();

	/**
	 * Get the key-value pairs separated by platform name of each
	 * apple:option[0] element in the apple:display-options element.
	 * @return Map<String, Map<String, String>>
	 */
	public Map<String, Map<String, String>> getAppleDisplayOptions();

	/**
	 * Get Apple Printables, if present, Map follows the guide of the landing
	 * page id attribute is the Key, as String, with the 
	 * disable-reading-system attribute as a Boolean value.
	 * @return Map<String, Boolean>
	 */
	public Map<String, Boolean> getApplePrintables();

	/**
	 * The first chapter can be identifed in different ways in the epub. This
	 * method will return it from the file referenced in the opf guide, if it
	 * exists, or the file referenced in the NCX, if it exists, or none at all
	 * if it is not determined.
	 * 
	 * @return path to first chapter file
	 */
	public String getFirstChapterFile();

	/**
	 * Get the quality of the {@link #getFirstChapterFile()} method, in order for
	 * a thorough validation process to determine how objective it is that the
	 * "first chapter" is indeed "the first chapter" of the book.
	 * 
	 * @return FirstChapterQuality enumeration
	 */
	public FirstChapterQuality getFirstChapterQuality();

	/**
	 * Get the path to the best candidate for cover art.
	 * 
	 * @return path to cover art file
	 */
	public String getCoverArtFile();

	/**
	 * Get the mimeType of the best candidate for cover art.
	 * 
	 * @return mimeType of cover art file
	 */
	public String getCoverArtMimeType();

	/**
	 * Does the NCX contain an Adobe Pagemap? The OPF must reference the file and
	 * the reference must point to the NCX like this: 
	 * &lt;item
	 * id="pagemapid"
	 * href="pagemap.xml"
	 * media-type="application/oeb1-pagemap+xml"/>
	 *  whereas the NCX reference
	 * must use code like the following:
	 * &lt;pageList 
	 * id="id-123"
	 * xmlns="http://www.daisy.org/ns/z3986/managed-markup/transitional/#">
	 * pagemap.xml#pagemap-1.4.2</pageList>
	 * 
	 * @return true if a pagemap is present, false otherwise.
	 */
	public boolean getHasAdobePagemap();

	/**
	 * Does the NCX contain a String Pagelist? The String must reference the
	 * My Pagelist anchors with a <code>pageTarget</code> id "np###" where ### is a 3 digit
	 * zero padded incrementing page number.
	 * @return true if a pagemap is present, false otherwise.
	 */
	public boolean getHasNCXPagelist();

	/**
	 * @return String contents of the apple display options in non-pretty
	 */
	public String getAppleDisplayOptionsContent();

	/**
	 * Look for the back cover guide reference.
	 * @return true|false
	 */
	public boolean getHasSpecifiedBackCover();

	/**
	 * @return String contents of the Apple Printables in non-pretty xml form, as a String.
	 */
	public String getApplePrintablesContent();

	/**
	 * Interface representing the EPUB "file" concept. This is basically a limited
	 * representation of a java.io.File but is able to represent other concepts
	 * such as [a] whether the file actually is present and looked at versus
	 * simply mentioned and, [b] whether the manifest item points to a "spine"
	 * file, aka an XHTML file which is part of the reading order.
	 * 
	 * 
	 */
	public interface EPUBFile {
		/**
		 * The getPath method retrieves the path to this file within the EPUB
		 * 
		 * @return path to this file within the EPUB
		 */
		public String getPath();

		/**
		 * isManifestItem indicates whether this file is present in the manifest
		 * 
		 * @return true if present in manifest, false otherwise
		 */
		public boolean isManifestItem();

		/**
		 * isSpineItem indicates whether this file is part of the reading order.
		 * 
		 * @return   true if part of reading order, false otherwise
		 */
		public boolean isSpineItem();

		/**
		 * Does this manifest Item point to a real file?
		 * 
		 * @return true if exists, false otherwise
		 */
		public boolean isPresent();

		/**
		 * Indicates whether the file parsed cleanly using an XML parser.
		 * 
		 * @return true | false
		 */
		public boolean isXml();

		/**
		 * If this is a document of type XML, indicate the default namespace in
		 * use.
		 * 
		 * @return default namespace | null
		 */
		public String getNamespace();

		/**
		 * the mediaType of the file, from the manifest.
		 * @return mediaType
		 */
		public String getMediaType();

		/**
		 * The id of the manifest item for this file.
		 * @return id | null
		 */
		public String getManifestId();

		/**
		 * The public identifier of the DOCTYPE, if this is an XML document that has one.
		 * @return public id | null
		 */
		public String getDocTypePublicId();

		/**
		 * The major brand of an ISO media file (the four characters after 'ftyp' at its start).
		 * @return brand | null
		 */
		public String getFtyp();

		/**
		 * The known properties the manifest item declares for this file.
		 * @return properties | null if not a manifest item
		 */
		public List<FileProperties> fileProperties();
	}

	/**
	 * The manifest item properties (EPUB 3), by their value in the properties attribute.
	 */
	public enum FileProperties {
		COVER_IMAGE("cover-image"), MATHML("mathml"), NAV("nav"), REMOTE_RESOURCES("remote-resources"), SCRIPTED("scripted"), SVG("svg"), SWITCH("switch");

		private final String value;

		FileProperties(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		/**
		 * @return the property with this value, or null for an unknown one
		 */
		public static FileProperties fromValue(String value) {
			for (FileProperties property : values()) {
				if (property.value.equals(value)) {
					return property;
				}
			}
			return null;
		}
	}

	/**
	 * Enumeration of the qualities of first chapter extraction.
	 * 
	 * 
	 */
	public enum FirstChapterQuality {
		/**
		 * The constants from NCX_TOC_TITLE_GUESS_PREFACE to NCX_TOC_TITLE_GUESS_TITLEPAGE are
		 * declared in the same order as the label markers that EPUBInfoImpl tests.
		 */
		NONE, NCX_TOC_TITLE_GUESS_PREFACE, NCX_TOC_TITLE_GUESS_PROLOGUE, NCX_TOC_TITLE_GUESS_PART, NCX_TOC_TITLE_GUESS_INTRODUCTION, NCX_TOC_TITLE_GUESS_FOREWORD, NCX_TOC_TITLE_GUESS_CHAPTER, NCX_TOC_TITLE_GUESS_DEDICATION, NCX_TOC_TITLE_GUESS_TITLEPAGE, NCX_CHAPTER_CLASS, OPF_GUIDE_REFERENCE
	}

}
