/*
 * Holds what is known about one path in an unpacked EPUB and exposes it read-only through
 * EPUBInfo.EPUBFile. EPUBInfoImpl creates one for each file found on disk, marked present. It also
 * creates one for each manifest item, but adds it to the list only when that local item's file is
 * missing, so it stays not present. EPUBInfoImpl then fills the flags and strings through the
 * setters. The path is fixed at construction, and every other field keeps its default until a
 * setter runs. Equality and hash code compare only the path, the namespace and the four boolean
 * flags.
 */
package com.apple.itunes.epubtoolkit;

import java.util.List;

/**
 * Class representing file abstractions.
 * 
 * 
 */
class EPUBInfoFileImpl implements EPUBInfo.EPUBFile {

	/**
	 * Relative to the extraction root and keeps its leading separator: with root /tmp/b and file
	 * /tmp/b/OEBPS/c.xhtml, getRelativePath gives /OEBPS/c.xhtml.
	 */
	private String path = null;

	private boolean isManifestItem = false;

	private boolean isSpineItem = false;

	private boolean isPresent = false;

	private boolean isXml = false;

	private String namespace = null;

	/**
	 * Media type and manifest id stay null for files that no manifest item lists, because only
	 * manifested files have them set.
	 */
	private String mediaType;

	private String manifestId;

	private String docTypePublicId;

	private String ftyp;

	/**
	 * Null until setFileProperties runs, which happens only for manifested files; the setter
	 * stores the list reference it is given.
	 */
	private List<EPUBInfo.FileProperties> fileProperties;

	/**
	 * @param path
	 */
	EPUBInfoFileImpl(String path) {
		this.path = path;
	}

	/**
	 * @return path
	 */
	@Override
	public String getPath() {
		return this.path;
	}

	/**
	 * @return isManifestItem
	 */
	@Override
	public boolean isManifestItem() {
		return this.isManifestItem;
	}

	/**
	 * @param isManifestItem
	 */
	public void setManifestItem(boolean isManifestItem) {
		this.isManifestItem = isManifestItem;
	}

	/**
	 * @return isSpineItem
	 */
	@Override
	public boolean isSpineItem() {
		return this.isSpineItem;
	}

	/**
	 * @param isSpineItem
	 */
	public void setSpineItem(boolean isSpineItem) {
		this.isSpineItem = isSpineItem;
	}

	/**
	 * @return isPresent
	 */
	@Override
	public boolean isPresent() {
		return this.isPresent;
	}

	/**
	 * @param isPresent
	 */
	public void setPresent(boolean isPresent) {
		this.isPresent = isPresent;
	}

	/**
	 * Indicates whether the file parsed cleanly using an XML parser.
	 * 
	 * @return true | false
	 */
	@Override
	public boolean isXml() {
		return this.isXml;
	}

	/**
	 * If this is a document of type XML, indicate the default namespace in use.
	 * 
	 * @return default namespace | null
	 */
	@Override
	public String getNamespace() {
		return this.namespace;
	}

	/**
	 * @param isXml
	 */
	public void setXml(boolean isXml) {
		this.isXml = isXml;
	}

	/**
	 * @param namespace
	 */
	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	/**
	 * @return mediaType
	 */
	@Override
	public String getMediaType() {
		return this.mediaType;
	}

	/**
	 * @param mediaType
	 */
	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}

	@Override
	public String getManifestId() {
		return this.manifestId;
	}

	public void setManifestId(String manifestId) {
		this.manifestId = manifestId;
	}

	@Override
	public String getDocTypePublicId() {
		return this.docTypePublicId;
	}

	public void setDocTypePublicId(String docTypePublicId) {
		this.docTypePublicId = docTypePublicId;
	}

	@Override
	public String getFtyp() {
		return this.ftyp;
	}

	public void setFtyp(String ftyp) {
		this.ftyp = ftyp;
	}

	@Override
	public List<EPUBInfo.FileProperties> fileProperties() {
		return this.fileProperties;
	}

	public void setFileProperties(List<EPUBInfo.FileProperties> fileProperties) {
		this.fileProperties = fileProperties;
	}

	/**
	 * @return hashCode
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// 1231 and 1237 are the values Boolean uses to hash true and false. The fields folded in
		// here are exactly those that equals compares, so equal objects get equal hashes.
		result = prime * result + (this.isManifestItem ? 1231 : 1237);
		result = prime * result + (this.isPresent ? 1231 : 1237);
		result = prime * result + (this.isSpineItem ? 1231 : 1237);
		result = prime * result + (this.isXml ? 1231 : 1237);
		result = prime * result
				+ ((this.namespace == null) ? 0 : this.namespace.hashCode());
		result = prime * result
				+ ((this.path == null) ? 0 : this.path.hashCode());
		return result;
	}

	/**
	 * @param obj
	 * @return boolean
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Because exact classes are compared, an instance of a subclass never equals an instance
		// of this class.
		if (getClass() != obj.getClass())
			return false;
		EPUBInfoFileImpl other = (EPUBInfoFileImpl) obj;
		if (this.isManifestItem != other.isManifestItem)
			return false;
		if (this.isPresent != other.isPresent)
			return false;
		if (this.isSpineItem != other.isSpineItem)
			return false;
		if (this.isXml != other.isXml)
			return false;
		if (this.namespace == null) {
			if (other.namespace != null)
				return false;
		} else if (!this.namespace.equals(other.namespace))
			return false;
		if (this.path == null) {
			if (other.path != null)
				return false;
		} else if (!this.path.equals(other.path))
			return false;
		return true;
	}

}
