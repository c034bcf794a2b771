/*
 * Loads TTML2 documents and writes them out as WebVTT or TTML1 TeXML. The VTT path turns each
 * paragraph of the asset into one numbered cue: timing and alignment come from the paragraph, and
 * line, position and vertical settings come from its region. Overlapping horizontal regions become
 * named Region blocks in the header. Cue text is built recursively from the styled tree, opening
 * or closing tags only where a style differs from its parent. TEXT is passed through the Unicode
 * mappers held by the instance, so setUnicodeMappers must be called before exportVtt for mapping
 * to apply.
 */
package com.apple.jingle.leghorn.subtitle.exportable;

import com.apple.jingle.leghorn.jaxb.subtitle.ttml2.ttd.WritingMode;
import com.apple.jingle.leghorn.quicktime.ITTValidationContext;
import com.apple.jingle.leghorn.subtitle.TTML2Parser;
import com.apple.jingle.leghorn.subtitle.TTML2SubtitleDocument;
import com.apple.jingle.leghorn.subtitle.TTStyleElement;
import com.apple.jingle.leghorn.subtitle.webvtt.IttImporter;
import com.apple.jingle.leghorn.subtitle.webvtt.ReadableAsset;
import com.apple.jingle.leghorn.subtitle.webvtt.SubtitleConvertException;
import com.apple.jingle.leghorn.subtitle.webvtt.TexmlExporter;
import com.apple.jingle.leghorn.subtitle.webvtt.VTTHelper;
import com.apple.jingle.leghorn.util.UnicodeUtil;
import com.apple.jingle.media.foundation.io.FileSeekableDataInput;
import com.apple.jingle.media.foundation.io.SeekableDataInput;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TTML2Exporter {
	private static final Logger logger = LoggerFactory.getLogger(TTML2Exporter.class);
	private boolean shouldExportStyles = false;
	/**
	 * Passed with each TEXT element to UnicodeUtil.getMappedString; empty by default.
	 */
	private Map<Predicate<StyledElement>, UnicodeUtil.UnicodeMapper> mappers = Collections.emptyMap();

	public void setShouldExportStyles(final boolean shouldExport) {
		shouldExportStyles = shouldExport;
	}

	/**
	 * A null argument resets the field to an empty map, so getMappedString never receives null. A
	 * non-null map is stored by reference.
	 */
	public void setUnicodeMappers(final Map<Predicate<StyledElement>, UnicodeUtil.UnicodeMapper> unicodeMappers) {
		if (unicodeMappers == null) {
			mappers = Collections.emptyMap();
		} else {
			mappers = unicodeMappers;
		}
	}

	/**
	 * The document's parser object is what is returned as the asset.
	 */
	public static ExportableAsset importTTML2Asset(final SeekableDataInput ittSdi, final ITTValidationContext validationContext) throws IOException {
		TTML2SubtitleDocument document = TTML2SubtitleDocument.newDocument(ittSdi, validationContext);

		return document.getTtml2Parser();
	}

	public static ExportableAsset importTTML2Asset(final File ittFile) throws IOException {
		// The validation context is named after the file's name.
		return importTTML2Asset(new FileSeekableDataInput(ittFile), new ITTValidationContext(ittFile.getName()));
	}

	public static Map<Predicate<StyledElement>, UnicodeUtil.UnicodeMapper> defaultMappers() {
		return UnicodeUtil.defaultMappers();
	}

	/**
	 * Save as TTML1 TeXML (without TTML2 presentation profile support): the asset is read into a
	 * ReadableAsset as an iTT document is, and the TeXML exporter writes it. A null option keeps
	 * the exporter's default.
	 */
	public static boolean exportTtml1Texml(final ExportableAsset asset, final File texmlFile, final long outputWidth, final long outputHeight,
			final Boolean allForced, final Boolean collapseEmptySubs, final Boolean endOnEmptySubs) throws SubtitleConvertException, IOException {
		final ReadableAsset readableAsset;
		try {
			// Any failure while reading is wrapped, so callers see only SubtitleConvertException
			// or IOException.
			readableAsset = new IttImporter().fromExportableAsset(asset);
		} catch (Exception e) {
			throw new SubtitleConvertException("Cannot read the TTML document", e);
		}
		// Runs before any exporter option is set or export begins.
		readableAsset.postProcess();

		final TexmlExporter exporter = new TexmlExporter();
		exporter.setOutputDimensions(outputWidth, outputHeight);
		if (allForced != null) {
			exporter.setAllForced(allForced);
		}
		if (collapseEmptySubs != null) {
			exporter.setCollapseEmptySubtitles(collapseEmptySubs);
		}
		if (endOnEmptySubs != null) {
			exporter.setEndOnEmptySubtitles(endOnEmptySubs);
		}
		return exporter.export(readableAsset, texmlFile);
	}

	/**
	 * Opening the stream creates or truncates the file even when the asset lacks the TTML2
	 * presentation profile; the file is then left empty and true is returned. False comes only
	 * from an IOException, which is logged at debug level.
	 */
	public boolean exportVtt(final ExportableAsset asset, final File vttFile) {
		BufferedWriter writer = null;
		try {
			writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(vttFile), "UTF-8"));

			if (asset.hasTtml2PresentationProfile()) {
				writer.write(exportVtt(asset));
			}
		} catch (IOException e) {
			logger.debug("Error writing VTT file.", e);
			return false;
		} finally {
			// IOUtils.closeQuietly ignores a null writer, which happens when the stream could not
			// be opened.
			IOUtils.closeQuietly(writer);
		}

		return true;
	}

	/**
	 * The output is a header line, region lines, a blank line, then cues separated by blank lines.
	 * Each cue is numbered by a 1-based paragraph count.
	 */
	public String exportVtt(final ExportableAsset asset) {
		final List<TTML2Parser.RegionElement> regions = new ArrayList<>();
		final List<String> regionStrings = new ArrayList<>();
		final List<String> cueStrings = new ArrayList<>();

		int cueCount = 0;

		for (final StyledParagraph styledParagraph : asset) {
			cueCount ++;
			final List<String> cueSetting = new ArrayList<>();

			cueSetting.add(VTTHelper.timeCodesToVTT(styledParagraph.getBegin(), styledParagraph.getEnd()));
			cueSetting.add("align:" + VTTHelper.getTtml2VttAlign(styledParagraph.getStyle()));

			TTML2Parser.RegionElement pRegion = styledParagraph.getRegion();

			// With no region, or the default one, placement is fixed near the bottom and centred.
			if (pRegion == null || pRegion.isDefaultRegion()) {
				cueSetting.add("line:85%,start");
				cueSetting.add("position:50%,middle");
			} else {
				// Regions are numbered by first appearance, and each block is built only once;
				// indexOf + 1 gives the same name to later cues. Regions A, B, A give r1, r2, r1.
				// Overlapping vertical regions take the line-settings branch instead.
				if (pRegion.hasOverlap() && !pRegion.isVertical()) {
					// Special line settings required.
					// Find region index to assign region in ideally locally sequential numbering format.
					if (!regions.contains(pRegion)) {
						regions.add(pRegion);

						regionStrings.add(buildRegionText(pRegion, "r" + Integer.toString(regions.size())));
					}

					final String regionName = "r" + Integer.toString(regions.indexOf(pRegion) + 1);
					cueSetting.add("region:" + regionName);
				} else {
					// Line settings.
					TTStyleElement.PositionLikeAttribute position = pRegion.getStyle().origin;

					// A non-percentage origin adds no line or position setting.
					if (position.isPercentage) {
						if (pRegion.isVertical()) {
							int xValue = position.x;
							String lineAlign = "start";

							// For any writing mode other than TBLR, line is measured from the
							// right: x = 20 becomes "line:80%,end".
							if (!WritingMode.TBLR.equals(pRegion.getStyle().writingMode)) {
								// If not from left to right, then from right to left.
								xValue = 100 - xValue;
								lineAlign = "end";
							}

							cueSetting.add(String.format("line:%d%%,%s", xValue, lineAlign));
							cueSetting.add(String.format("position:%d%%", position.y.intValue()));
						} else {
							// Example: origin 10%,80% gives "line:80%,start position:10%".
							cueSetting.add(String.format("line:%d%%,start", position.y.intValue()));
							cueSetting.add(String.format("position:%d%%", position.x.intValue()));
						}
					}
				}

				// Added for every vertical non-default region, whichever branch above ran.
				if (pRegion.isVertical()) {
					if (WritingMode.TBLR.equals(pRegion.getStyle().writingMode)) {
						cueSetting.add("vertical:lr");
					} else {
						cueSetting.add("vertical:rl");
					}
				}
			}

			cueStrings.add(Integer.toString(cueCount) + "\n" +
					String.join(" ", cueSetting) + "\n" +
					buildNonCssCueText(styledParagraph));
		}

		return "WEBVTT - importer=ttml2 exporter=vtt01\n" +
				String.join("\n", regionStrings) + "\n\n" +
				String.join("\n\n", cueStrings) +
				"\n";
	}

	/**
	 * Only viewportanchor (from origin) and width (from extent) come from the style, and only when
	 * they are percentages; lines, regionanchor and scroll are fixed. Origin 10%,70% and extent
	 * 80% give "Region: id=r1 width=80% lines=4 regionanchor=0%,100% viewportanchor=10%,70%
	 * scroll=up".
	 */
	private String buildRegionText(final TTML2Parser.RegionElement regionElement, final String id) {
		String width = "100%";
		String lines = "4";
		String regionAnchor = "0%,100%";
		String viewportAnchor = "10%,85%";
		String scroll = "up";

		final TTStyleElement regionStyle = regionElement.getStyle();

		if (regionStyle != null) {
			if (regionStyle.origin.isPercentage) {
				viewportAnchor = String.format("%d%%,%d%%", regionStyle.origin.x.intValue(), regionStyle.origin.y.intValue());
			}

			if (regionStyle.extent.isPercentage) {
				width = String.format("%d%%", regionStyle.extent.x.intValue());
			}
		}

		return String.join(" ",
				"Region:",
				"id=" + id,
				"width=" + width,
				"lines=" + lines,
				"regionanchor=" + regionAnchor,
				"viewportanchor=" + viewportAnchor,
				"scroll=" + scroll);
	}


	/**
	 * BREAK becomes a newline and TEXT its mapped string; SPAN and PARAGRAPH wrap the concatenated
	 * text of their children.
	 */
	private String buildNonCssCueText(final StyledElement styledElement) {
		switch (styledElement.type()) {
		case BREAK:
			return "\n";

		case TEXT:
			return UnicodeUtil.getMappedString(styledElement, mappers);	

		case SPAN:
		case PARAGRAPH:
			String prefix = "";
			String suffix = "";

			// Dereferenced below, so SPAN and PARAGRAPH elements need a non-null style.
			final TTStyleElement thisStyle = styledElement.getStyle();
			// A parentless paragraph has no parent style, so any bold, italic or underline on it
			// opens a tag.
			final TTStyleElement parentStyle = styledElement.styledParent() == null ? null : styledElement.styledParent().getStyle();

			// rt is checked only when the element is not a ruby container.
			if (styledElement.isRubyContainer()) {
				prefix += "<ruby>";
				suffix = "</ruby>" + suffix;
			} else if (styledElement.isRubyText()) {
				prefix += "<rt>";
				suffix = "</rt>" + suffix;
			}

			// Tags open only where a style turns on relative to the parent, and the suffix is
			// built in reverse so the tags nest. Bold and italic together give prefix "<b><i>" and
			// suffix "</i></b>".
			if (thisStyle.isBold() && (parentStyle == null || !parentStyle.isBold())) {
				prefix += "<b>";
				suffix = "</b>" + suffix;
			}

			if (thisStyle.isItalic() && (parentStyle == null || !parentStyle.isItalic())) {
				prefix += "<i>";
				suffix = "</i>" + suffix;
			}

			if (thisStyle.isUnderline() && (parentStyle == null || !parentStyle.isUnderline())) {
				prefix += "<u>";
				suffix = "</u>" + suffix;
			}

			// Where the element turns off a style its parent has, the tag is closed before the
			// children and reopened after. A non-bold child of a bold ruby container gives
			// "</b><ruby>" … "</ruby><b>".
			if (!thisStyle.isBold() && parentStyle != null && parentStyle.isBold()) {
				prefix = "</b>" + prefix;
				suffix = suffix + "<b>";
			}

			if (!thisStyle.isItalic() && parentStyle != null && parentStyle.isItalic()) {
				prefix = "</i>" + prefix;
				suffix = suffix + "<i>";
			}

			if (!thisStyle.isUnderline() && parentStyle != null && parentStyle.isUnderline()) {
				prefix = "</u>" + prefix;
				suffix = suffix + "<u>";
			}

			final StringBuilder sb = new StringBuilder();

			for (final StyledElement child : styledElement.styledChildren()) {
				sb.append(buildNonCssCueText(child));
			}

			return prefix + sb.toString() + suffix;

		// Every Type value is handled above, so no current element reaches this.
		default:
			return "";
		}
	}
}
