/*
 * Contract for looking up guide entries by URI or type, with shortcuts for the cover and
 * back-cover entries.
 */
package com.apple.itunes.epubtoolkit.model;

import java.util.List;

public interface EPUBGuide {

	public static final String COVER = "cover";
	
	public GuideItem getGuideItem(String uri);
	
	public GuideItem getGuideItemByType(String type);
	
	public GuideItem getBackCoverGuideItem();
	
	public GuideItem getCoverPageGuideItem();
	
	public List<String> getGuideURIs();
	
	public List<GuideItem> getGuideItems();
}
