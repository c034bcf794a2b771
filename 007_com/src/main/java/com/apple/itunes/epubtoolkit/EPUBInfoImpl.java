package com.apple.itunes.epubtoolkit;

import com.apple.itunes.epubtoolkit.model.AppleDisplayOptionsDocument;
import com.apple.itunes.epubtoolkit.model.ApplePrintableDocument;
import com.apple.itunes.epubtoolkit.model.EPUBModel;
import com.apple.itunes.epubtoolkit.model.NavDocumentBuilder;
import com.apple.itunes.epubtoolkit.model.NCXDocument;
import com.apple.itunes.epubtoolkit.model.NCXNavPoint;
import com.apple.itunes.epubtoolkit.model.OPFDocument;
import com.apple.itunes.epubtoolkit.model.OPFManifestItem;
import com.apple.itunes.epubtoolkit.model.XHTMLAnalysis;
import com.apple.itunes.epubtoolkit.util.FileUtilities;
import com.apple.itunes.epubtoolkit.util.XMLUtilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;

/**
 * Implementation for the EPUBInfo interfaces. Note that you MUST run cleanup on
 * the OPF Document if you wish it to use namespaces (hence, in our usage,
 * -with-)!
 * 
 * 
 */
class EPUBInfoImpl implements EPUBInfo {

	private String mimeType;

	private int rootTagCount;

	private String opfContents;

	private String ncxContents;

	private boolean isSignaturesXmlPresent;

	private boolean isEncryptionXmlPresent;

	private boolean hasNCXPagelist;
	
	private boolean hasAdobePagemap;
	
	/**
	 * This stays 0 when no spine XHTML file references any images.
	 */
	private long maxSpineItemTotalImageBytes = 0;

	private boolean hasSpecifiedBackCover;

	/**
	 * This is created on first use and shared by every recursive takeFilesFrom call.
	 */
	private List<EPUBFile> files;

	private int manifestItemCount = 0;

	/**
	 * These flags start true, so a package with no manifest or spine items reports true.
	 */
	private boolean hasAllManifestItems = true;

	private int spineItemCount = 0;

	private boolean hasAllSpineItems = true;

	private String firstChapterFile;

	private FirstChapterQuality firstChapterQuality;

	private String coverArtFile;

	private String coverArtMimeType;
	
	private Map<String, Map<String, String>> appleDisplayOptionsMap;
	
	private Map<String, Boolean> applePrintables;

	private String appleDisplayOptionsContent;

	private String applePrintablesContent;

	private String xhtmlNavContents;

	private String encryptionXmlContents;

	private String iBooksAuthorVersion;

	private List<EPUBInfoError> epubInfoErrorList = new ArrayList<EPUBInfoError>();

	private List<XHTMLAnalysis> xhtmlAnalysisList = new ArrayList<XHTMLAnalysis>();

	/** Constructor.
	 * @param epubModel
	 * @throws EPUBException 
	 */
	public EPUBInfoImpl(EPUBModel epubModel) throws EPUBException {
		this.mimeType = epubModel.getMimeType();
		// This counts every rootfile entry, not just the first one.
		this.rootTagCount = epubModel.getContainer().getRootFiles().size();
		this.isEncryptionXmlPresent = epubModel.isEncryptionXmlPresent();
		this.isSignaturesXmlPresent = epubModel.isSignaturesXmlPresent();
		OPFDocument opfDoc = epubModel.getOPF();
		// A spine and an NCX are both required. Either one missing aborts construction before any
		// files are scanned.
		if (opfDoc.getSpineElement() == null) {
			throw new EPUBException("OPF Document does not contain a spine.");
		}
		NCXDocument ncxDoc = epubModel.getNCX();
		if (ncxDoc == null) {
			throw new EPUBException("NCX Document is not present or not referenced in the spine.");
		}
		this.ncxContents = XMLUtilities.documentToString(ncxDoc.getDocument());
		this.opfContents = XMLUtilities.documentToString(opfDoc.getDocument());
		if (!"ncx".equals(ncxDoc.getDocument().getRootElement().getName())) {
			this.epubInfoErrorList.add(new EPUBInfoError(EPUBInfoErrorEnum.NCX_NOT_NCX_DOCUMENT, epubModel.getNCXFile().getName(),
					"Root element is " + ncxDoc.getDocument().getRootElement().getName() + ", not ncx"));
		}
		File xhtmlNavFile = epubModel.getNavFiles().get(NavDocumentBuilder.NavType.XHTML);
		File encryptionXmlFile = new File(epubModel.getDirectory(), "META-INF/encryption.xml");
		try {
			this.xhtmlNavContents = (xhtmlNavFile == null || !xhtmlNavFile.isFile()) ? null : FileUtilities.readFileAsString(xhtmlNavFile);
			this.encryptionXmlContents = encryptionXmlFile.isFile() ? FileUtilities.readFileAsString(encryptionXmlFile) : null;
		} catch (IOException e) {
			throw new EPUBException("Unable to read nav or encryption file.", e);
		}
		Element ibaVersion = opfDoc.getMetaElement("ibooks:iba-version");
		this.iBooksAuthorVersion = ibaVersion == null ? null : ibaVersion.getTextTrim();
		// Get coverArtFile, coverArtMimeType
		OPFManifestItem coverItem = opfDoc.getCoverItem();
		this.coverArtFile = coverItem == null ? null : coverItem.getHref();
		this.coverArtMimeType = coverItem == null ? null : coverItem
				.getMediaType();
		// Determine if specifies back cover guide item
		this.hasSpecifiedBackCover = opfDoc.getBackCoverGuideItem() != null;
		
		
		// A file on disk counts as a manifest item only if its File equals the key stored here.
		// File.equals compares path strings, not the files themselves.
		Map<File, OPFManifestItem> manifestItemMap = createManifestItemMap(
				epubModel, opfDoc);
		File extractedDir = epubModel.getDirectory();
		takeFilesFrom(extractedDir, extractedDir, manifestItemMap);
		// this.files holds the files found under the extracted directory plus manifest items
		// missing from it, so these counts cover every local manifest item.
		for (EPUBFile file : this.files) {
			if (file.isManifestItem()) {
				this.manifestItemCount++;
				// The &= operator keeps the flag false once any item is missing.
				this.hasAllManifestItems &= file.isPresent();
			}
			if (file.isSpineItem()) {
				this.spineItemCount++;
				this.hasAllSpineItems &= file.isPresent();
			}
		}
		takeFirstChapterFileFrom(ncxDoc, opfDoc);
		
		// This is true as soon as the NCX has at least one pageTarget.
		this.hasNCXPagelist  = !ncxDoc.getPageTargets().isEmpty();
		this.hasAdobePagemap = opfDoc.getPageMap() != null;
		AppleDisplayOptionsDocument adoDoc = epubModel.getADO();
		// The display options map is never null; it is left empty when there is no display options
		// document, and its content string stays null. The printables map and its content stay
		// null when absent.
		this.appleDisplayOptionsMap = new HashMap<String, Map<String, String>>();
		if (adoDoc != null) {
			for (String platform : adoDoc.getPlatforms()) {
				this.appleDisplayOptionsMap.put(platform, adoDoc
						.getOptionsForPlatform(platform));
			}
			this.appleDisplayOptionsContent = XMLUtilities
					.documentToString(adoDoc.getDocument());
		}
		ApplePrintableDocument applePrintableDoc = epubModel.getApplePrintable();
		if (applePrintableDoc != null) {
			this.applePrintables = applePrintableDoc.getPrintables();
			this.applePrintablesContent = XMLUtilities
					.documentToString(applePrintableDoc.getDocument());
		}
	}

	private Map<File, OPFManifestItem> createManifestItemMap(
			EPUBModel epubModel, OPFDocument opfDoc) throws EPUBException {
		Map<File, OPFManifestItem> manifestItemMap = new HashMap<File, OPFManifestItem>();
		File extractedDir = epubModel.getDirectory();
		for (OPFManifestItem manifestItem : opfDoc.getManifestItems()) {
			File manifestItemFile = epubModel.getManifestItemFile(manifestItem);
			String pathInEpub = getRelativePath(extractedDir, manifestItemFile);
			EPUBInfoFileImpl manifestItemFileObject = new EPUBInfoFileImpl(
					pathInEpub);
			manifestItemFileObject.setManifestItem(true);
			manifestItemFileObject.setPresent(manifestItemFile.exists());
			manifestItemFileObject.setSpineItem(manifestItem.isSpineItem());
			manifestItemFileObject.setMediaType(manifestItem.getMediaType());
			takeXmlNamespace(manifestItemFileObject, manifestItemFile);
			manifestItemMap.put(manifestItemFile, manifestItem);
			// Remote items (an href with a URI scheme) have no file to look for.
			if (manifestItem.getHref() != null && !manifestItem.getHref().matches("[a-zA-Z][a-zA-Z0-9+.-]*:.*")) {
				if (manifestItemFile.isDirectory()) {
					this.epubInfoErrorList.add(new EPUBInfoError(EPUBInfoErrorEnum.MANIFESTED_DIRECTORY_FOUND, pathInEpub,
							"Manifest item " + manifestItem.getId() + " is a directory"));
				} else if (!manifestItemFile.exists()) {
					this.epubInfoErrorList.add(new EPUBInfoError(EPUBInfoErrorEnum.REFERENCED_FILE_NOT_FOUND, pathInEpub,
							"Manifest item " + manifestItem.getId() + " not found: " + manifestItem.getHref()));
					if (this.files == null) {
						this.files = new ArrayList<EPUBFile>();
					}
					this.files.add(manifestItemFileObject);
				}
			}
		}
		return manifestItemMap;
	}

	/**
	 * Any exception while parsing marks the file as non-XML, and is returned (null when the file
	 * parsed). A namespace that is empty or only whitespace is stored as null, and otherwise it is
	 * trimmed.
	 */
	private Exception takeXmlNamespace(EPUBInfoFileImpl manifestItemFileObject,
			File manifestItemFile) {
		try {
			Document manifestItemDoc = XMLUtilities
					.createDocument(manifestItemFile);
			Element rootElement = manifestItemDoc.getRootElement();
			String namespace = rootElement == null ? null : rootElement
					.getNamespaceURI();
			if (namespace != null && namespace.trim().length() > 0) {
				namespace = namespace.trim();
			} else {
				namespace = null;
			}
			manifestItemFileObject.setXml(true);
			manifestItemFileObject.setNamespace(namespace);
			manifestItemFileObject.setDocTypePublicId(manifestItemDoc.getDocType() == null ? null
					: manifestItemDoc.getDocType().getPublicID());
			return null;
		} catch (Exception e) {
			// Not able to parse XML
			manifestItemFileObject.setXml(false);
			manifestItemFileObject.setNamespace(null);
			return e;
		}
	}

	/**
	 * The major brand of an ISO base media file, which starts with a box of type 'ftyp'; null for
	 * any other file.
	 */
	private static String readFtyp(File file) {
		byte[] header = new byte[12];
		try {
			InputStream in = new FileInputStream(file);
			try {
				if (in.read(header) == 12 && "ftyp".equals(new String(header, 4, 4, "ISO-8859-1"))) {
					return new String(header, 8, 4, "ISO-8859-1");
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// unreadable files have no brand
		}
		return null;
	}

	private void takeFirstChapterFileFrom(NCXDocument ncxDoc,
			OPFDocument opfDoc) {
		// First we try to get the first chapter from the OPF guide reference
		String firstPageHref = opfDoc.getFirstPageHref();
		if (firstPageHref != null) {
			this.firstChapterFile = firstPageHref;
			this.firstChapterQuality = FirstChapterQuality.OPF_GUIDE_REFERENCE;
			return;
		}

		// Then the NCX nav point marked with the chapter class
		String ncxChapter = ncxDoc.getFirstChapterNavPointSrc();
		if(ncxChapter != null) {
			this.firstChapterFile = ncxChapter;
			this.firstChapterQuality = FirstChapterQuality.NCX_CHAPTER_CLASS;
			return;
		}

		// Then we try to get it from the NCX from the first Preface or Chapter listed
		// Loop over the navpoints looking for one with "Preface"/"Chapter" in the TOC.  A
		// small chance exists that we might expect a navpoint to have a secondary title like
		// "Preface:" or "Chapter:" but we're going to assume that extremely unlikely and not worry
		// about it.
		List<NCXNavPoint> navPoints = ncxDoc.getNavPoints();
		// Nav points are scanned in document order, so the earliest nav point matching any marker
		// wins, whatever the marker's position in this list.
		String[] firstChapterMarkers = new String[] { "preface", "prologue", "prolog", "part ", 
				"introduction", "foreword", "chapter ", "dedication", "title page"
		};
		Map<String, FirstChapterQuality> qualityByMarker = new HashMap<String, FirstChapterQuality>();
		qualityByMarker.put("preface", FirstChapterQuality.NCX_TOC_TITLE_GUESS_PREFACE);
		qualityByMarker.put("prologue", FirstChapterQuality.NCX_TOC_TITLE_GUESS_PROLOGUE);
		qualityByMarker.put("prolog", FirstChapterQuality.NCX_TOC_TITLE_GUESS_PROLOGUE);
		qualityByMarker.put("part ", FirstChapterQuality.NCX_TOC_TITLE_GUESS_PART);
		qualityByMarker.put("introduction", FirstChapterQuality.NCX_TOC_TITLE_GUESS_INTRODUCTION);
		qualityByMarker.put("foreword", FirstChapterQuality.NCX_TOC_TITLE_GUESS_FOREWORD);
		qualityByMarker.put("chapter ", FirstChapterQuality.NCX_TOC_TITLE_GUESS_CHAPTER);
		qualityByMarker.put("dedication", FirstChapterQuality.NCX_TOC_TITLE_GUESS_DEDICATION);
		qualityByMarker.put("title page", FirstChapterQuality.NCX_TOC_TITLE_GUESS_TITLEPAGE);

		for (NCXNavPoint navPoint : navPoints) {
			String navPointLabel = navPoint.getLabel();
			if (navPointLabel != null) {
				navPointLabel = navPointLabel.toLowerCase();
				for (String firstChapterMarker : firstChapterMarkers) {
					if (navPointLabel.startsWith(firstChapterMarker)) {
						this.firstChapterFile = navPoint.getSrc();
						this.firstChapterQuality = qualityByMarker.get(firstChapterMarker);
						return;
					}
				}
			}
		}
		
		// give up
		this.firstChapterFile = null;
		this.firstChapterQuality = FirstChapterQuality.NONE;
	}

	/**
	 * Take all files into this EPUB model.
	 * 
	 * @param epubDirectoryRoot
	 * @param currentDir
	 * @param manifestItemMap
	 *            map of manifest item Files to the OPFManifestItems.
	 */
	protected void takeFilesFrom(File epubDirectoryRoot, File currentDir,
			Map<File, OPFManifestItem> manifestItemMap) {
		// The list is created lazily so that the recursion can append to one shared list.
		if (this.files == null) {
			this.files = new ArrayList<EPUBFile>();
		}
		if (currentDir.isDirectory()) {
			// listFiles returns entries in no guaranteed order, so the order of files follows the
			// file system.
			for (File child : currentDir.listFiles()) {
				takeFilesFrom(epubDirectoryRoot, child, manifestItemMap);
			}
		} else {
			String pathInEpub = getRelativePath(epubDirectoryRoot, currentDir);
			EPUBInfoFileImpl file = new EPUBInfoFileImpl(pathInEpub);
			file.setPresent(true);
			Exception xmlError = takeXmlNamespace(file, currentDir);
			file.setFtyp(readFtyp(currentDir));
			OPFManifestItem manifestItem = manifestItemMap.get(currentDir);
			// since we won't be debating over the unit size of K versus KiB,
			// just do bytes.
			Map<String, Long> imageFiles = new HashMap<String, Long>();
			if (manifestItem != null) {
				file.setManifestItem(true);
				file.setSpineItem(manifestItem.isSpineItem());
				file.setMediaType(manifestItem.getMediaType());
				file.setManifestId(manifestItem.getId());
				List<FileProperties> properties = new ArrayList<FileProperties>();
				if (manifestItem.getProperties() != null) {
					for (String value : Arrays.asList(manifestItem.getProperties().trim().split("\\s+"))) {
						if (FileProperties.fromValue(value) != null) {
							properties.add(FileProperties.fromValue(value));
						}
					}
				}
				file.setFileProperties(properties);
				// Only manifested XML (by media type) that fails to parse is an error.
				if (xmlError != null && manifestItem.getMediaType() != null && manifestItem.getMediaType().contains("xml")) {
					EPUBInfoErrorEnum errorType = (xmlError instanceof JDOMException) ? EPUBInfoErrorEnum.JDOM_EXCEPTION_IN_PARSING_XML
							: (xmlError instanceof IOException) ? EPUBInfoErrorEnum.IO_EXCEPTION_IN_PARSING_XML
							: EPUBInfoErrorEnum.ILLEGAL_RUNTIME_EXCEPTION_IN_PARSING_XML;
					this.epubInfoErrorList.add(new EPUBInfoError(errorType, pathInEpub, xmlError.getMessage()));
				}
				if (manifestItem.isXHTML()) {
					try {
						this.xhtmlAnalysisList.add(new XHTMLAnalyzer().analyze(currentDir, manifestItem.getId(),
								new File(epubDirectoryRoot, "iTunesArtwork")));
					} catch (EPUBException epe) {
						// A file that does not parse has no analysis
					}
				}
				if (manifestItem.isSpineItem()) {
					if (manifestItem.isXHTML()) {

						XHTMLImageFinder xhtmlImageFinder = new XHTMLImageFinder(
								currentDir);
						long totalImageBytes = 0;
						try {
							for (String imgSrc : xhtmlImageFinder.images()) {
								if (imageFiles.containsKey(imgSrc)) {
									totalImageBytes += imageFiles.get(imgSrc);
								} else {
									// The image source is URI-decoded and resolved against the
									// XHTML file's own directory. A file that does not exist has a
									// length of 0.
									File imgFile = new File(currentDir
											.getParentFile(),
											FileUtilities.decodeURIPath(imgSrc));
									totalImageBytes += imgFile.length();
									imageFiles.put(imgSrc, imgFile.length());
								}
							}
						} catch (EPUBException epe) {
							// Exception dismissed
						}
						// This keeps the largest total for any single spine document, not the sum
						// across the spine.
						if (totalImageBytes > this.maxSpineItemTotalImageBytes) {
							this.maxSpineItemTotalImageBytes = totalImageBytes;
						}
					}
				}
			} else {
				file.setManifestItem(false);
			}
			this.files.add(file);
		}
	}

	/**
	 * Get the relative path of the nested part of the file.
	 * 
	 * @param epubDirectoryRoot
	 * @param fileInEpub
	 * @return the String relative path.
	 */
	protected static String getRelativePath(File epubDirectoryRoot,
			File fileInEpub) {
		// This assumes the file lies under the root. For example, a root of /tmp/b.unpacked and a
		// file at /tmp/b.unpacked/OEBPS/c1.xhtml give "/OEBPS/c1.xhtml", with the leading
		// separator kept. The root itself gives "".
		return fileInEpub.getAbsolutePath().substring(
				epubDirectoryRoot.getAbsolutePath().length());
	}

	/**
	 * @return toString
	 */
	@Override
	public String toString() {
		return "EPUBInfoImpl [coverArtFile=" + this.coverArtFile
				+ ", coverArtMimeType=" + this.coverArtMimeType + ", files="
				+ this.files + ", firstChapterFile=" + this.firstChapterFile
				+ ", firstChapterQuality=" + this.firstChapterQuality
				+ ", hasAllManifestItems=" + this.hasAllManifestItems
				+ ", hasAllSpineItems=" + this.hasAllSpineItems
				+ ", isEncryptionXmlPresent=" + this.isEncryptionXmlPresent
				+ ", isSignaturesXmlPresent=" + this.isSignaturesXmlPresent
				+ ", manifestItemCount=" + this.manifestItemCount
				+ ", mimeType=" + this.mimeType + ", ncxContents="
				+ this.ncxContents + ", opfContents=" + this.opfContents
				+ ", rootTagCount=" + this.rootTagCount + ", spineItemCount="
				+ this.spineItemCount + "]";
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#getMimeType()
	 */
	@Override
	public String getMimeType() {
		return mimeType;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#getRootTagCount()
	 */
	@Override
	public int getRootTagCount() {
		return rootTagCount;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#isSignaturesXmlPresent()
	 */
	@Override
	public boolean isSignaturesXmlPresent() {
		return isSignaturesXmlPresent;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#isEncryptionXmlPresent()
	 */
	@Override
	public boolean isEncryptionXmlPresent() {
		return isEncryptionXmlPresent;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#getOpfContents()
	 */
	@Override
	public String getOpfContents() {
		return opfContents;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#getNcxContents()
	 */
	@Override
	public String getNcxContents() {
		return ncxContents;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#getFiles()
	 */
	@Override
	public Collection<EPUBFile> getFiles() {
		return files;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#getManifestItemCount()
	 */
	@Override
	public int getManifestItemCount() {
		return manifestItemCount;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#hasAllManifestItems()
	 */
	@Override
	public boolean hasAllManifestItems() {
		return hasAllManifestItems;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#getSpineItemCount()
	 */
	@Override
	public int getSpineItemCount() {
		return spineItemCount;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#hasAllSpineItems()
	 */
	@Override
	public boolean hasAllSpineItems() {
		return hasAllSpineItems;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#getFirstChapterFile()
	 */
	@Override
	public String getFirstChapterFile() {
		return firstChapterFile;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#getFirstChapterQuality()
	 */
	@Override
	public FirstChapterQuality getFirstChapterQuality() {
		return firstChapterQuality;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#getCoverArtFile()
	 */
	@Override
	public String getCoverArtFile() {
		return coverArtFile;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#getCoverArtMimeType()
	 */
	@Override
	public String getCoverArtMimeType() {
		return coverArtMimeType;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#getHasAdobePagemap()
	 */
	@Override
	public boolean getHasAdobePagemap() {
		return hasAdobePagemap;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#getHasNCXPagelist()
	 */
	@Override
	public boolean getHasNCXPagelist() {
		return hasNCXPagelist;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#getMaxSpineItemTotalImageBytes()
	 */
	@Override
	public long getMaxSpineItemTotalImageBytes() {
		return maxSpineItemTotalImageBytes;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#getAppleDisplayOptions()
	 */
	@Override
	public Map<String, Map<String, String>> getAppleDisplayOptions() {
		return appleDisplayOptionsMap;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#getAppleDisplayOptionsContent()
	 */
	@Override
	public String getAppleDisplayOptionsContent() {
		return appleDisplayOptionsContent;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#getHasSpecifiedBackCover()
	 */
	@Override
	public boolean getHasSpecifiedBackCover() {
		return hasSpecifiedBackCover;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#getApplePrintables()
	 */
	@Override
	public Map<String, Boolean> getApplePrintables() {
		return applePrintables;
	}

	@Override
	public String getNCXNavContents() {
		return ncxContents;
	}

	@Override
	public String getXHTMLNavContents() {
		return xhtmlNavContents;
	}

	@Override
	public String getEncryptionXmlContents() {
		return encryptionXmlContents;
	}

	@Override
	public String iBooksAuthorVersion() {
		return iBooksAuthorVersion;
	}

	@Override
	public List<EPUBInfoError> getEPUBInfoErrorList() {
		return epubInfoErrorList;
	}

	@Override
	public List<XHTMLAnalysis> getXhtmlAnalysisList() {
		return xhtmlAnalysisList;
	}

	/* (non-Javadoc)
	 * @see com.apple.itunes.epubtoolkit.EPUBInfo#getApplePrintablesContent()
	 */
	@Override
	public String getApplePrintablesContent() {
		return applePrintablesContent;
	}
}
