/*
 * Holds sixteen small callbacks in one function object: the mode chosen at construction picks the
 * branch that invoke runs, and invert changes what that branch does. Branches cover an
 * archive-entry junk filter, mirroring a bitmap, setting semantics flags, escaping table cells,
 * copying cell formats with one flag set, navigation enter and exit transitions, and rewriting
 * section page sizes in XML. Mode 9 builds a mode-14 instance with the same invert flag and hands
 * it to SectionParser2.rewriteXml, so the page-size rewrite runs on the file's XML text. The input
 * type has to match the mode, or the cast at the top of the branch throws ClassCastException.
 */
package app.viewer;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import anim.EmptyContext;
import checks.Intrinsics;
import collections.CollectionUtils2;
import app.document2.ArchiveEntryInfo;
import docx.AttributeMatch;
import docx.model.DocxException;
import docx.model.LiveAuthority;
import docx.model.PageTarget;
import docx.model.SectionParser;
import docx.SectionParser2;
import kotlin.jvm.functions.Function1;
import lang.Unit;
import androidx.navigation.NavBackStackEntry;
import ooxml.OoxmlDom;
import semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import odf.CellFormat;
import textutil.StringUtils2;
import ui.animation.ExitNavTransition;
import ui.animation.NavScope;
import ui.animation.NavTransition;
import ui.animation.NavTransitions;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class NodeGroup implements Function1 {

	/**
	 * Selects the branch in invoke; any value outside 0 to 15 runs the default branch.
	 */
	public final int mode;
	/**
	 * Per-branch switch; for example, it picks the mirror axis in mode 1 and landscape over
	 * portrait in mode 14.
	 */
	public final boolean invert;

	public NodeGroup(int mode, boolean invert) {
		this.mode = mode;
		this.invert = invert;
	}

	@Override
	public final Object invoke(Object p1) {
		int mode = this.mode;
		String noResult = null;
		kotlin.Unit unit = Unit.INSTANCE;
		boolean invert = this.invert;
		switch (mode) {
			case 0:
			ArchiveEntryInfo entry = (ArchiveEntryInfo)p1;
			Intrinsics.checkNotNullParameter(entry, "it");
			// With invert set, this filter returns false for every entry, so no entry counts as
			// junk.
			return !invert && CaptionLayout.isJunkFile(entry.name);
			case 1:
			Bitmap bitmap = (Bitmap)p1;
			List filters = FilterTable.items;
			Intrinsics.checkNotNullParameter(bitmap, "src");
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			Matrix matrix = new Matrix();
			// Scaling x by -1 mirrors left to right; otherwise scaling y by -1 flips the image
			// upside down.
			if (invert) {
				matrix.postScale(-1.0F, 1.0F);
			} else {
				matrix.postScale(1.0F, -1.0F);
			}
			Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
			Intrinsics.checkNotNullExpressionValue(bitmap1, "createBitmap(...)");
			return bitmap1;
			case 2:
			SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver)p1;
			Intrinsics.checkNotNullParameter(scope, "$this$semantics");
			if (!invert) {
				SemanticsProperties.markInactive(scope);
			}
			return unit;
			case 3:
			SemanticsPropertyReceiver scope1 = (SemanticsPropertyReceiver)p1;
			Intrinsics.checkNotNullParameter(scope1, "$this$semantics");
			SemanticsProperties.setActive(scope1, invert);
			return unit;
			case 4:
			String cell = (String)p1;
			Intrinsics.checkNotNullParameter(cell, "cell");
			// With invert set, each "|" becomes "\|", so a cell such as "a|b" comes back as
			// "a\|b"; otherwise the cell is returned as it is.
			return invert ? StringUtils2.replace(cell, "|", "\\|", false) : cell;
			case 5:
			CellFormat format = (CellFormat)p1;
			Intrinsics.checkNotNullParameter(format, "it");
			// Modes 5 to 8 each pass !invert in a different argument position of CellFormat.copy,
			// with a different final number; the other arguments are null.
			return CellFormat.copy(format, !invert, null, null, null, null, null, null, 126);
			case 6:
			CellFormat format1 = (CellFormat)p1;
			Intrinsics.checkNotNullParameter(format1, "it");
			return CellFormat.copy(format1, null, null, null, !invert, null, null, null, 119);
			case 7:
			CellFormat format2 = (CellFormat)p1;
			Intrinsics.checkNotNullParameter(format2, "it");
			return CellFormat.copy(format2, null, null, !invert, null, null, null, null, 123);
			case 8:
			CellFormat format3 = (CellFormat)p1;
			Intrinsics.checkNotNullParameter(format3, "it");
			return CellFormat.copy(format3, null, !invert, null, null, null, null, null, 125);
			case 9:
			File file = (File)p1;
			Intrinsics.checkNotNullParameter(file, "it");
			return SectionParser2.rewriteXml(file, new NodeGroup(14, invert));
			case 10:
			// The argument is ignored apart from the null check, so this predicate gives the same
			// answer, invert, for every input.
			Intrinsics.checkNotNullParameter(p1, "it");
			return invert;
			case 11:
			SemanticsPropertyReceiver scope2 = (SemanticsPropertyReceiver)p1;
			Intrinsics.checkNotNullParameter(scope2, "$this$semantics");
			SemanticsProperties.setActive(scope2, invert);
			return unit;
			case 12:
			NavScope navScope = (NavScope)p1;
			Intrinsics.checkNotNullParameter(navScope, "$this$NavHost");
			String route = (String)((NavBackStackEntry)navScope.target()).getDestination().node.route;
			// Only the "home" destination with invert set gets no enter animation; every other
			// case slides in and also runs the enter transition.
			return Intrinsics.areEqual(route, "home") && invert ? NavTransition.NONE : NavScope.slideInto(navScope, 4, EmptyContext.timedSpec(300, 6, null)).plus(NavTransitions.enter(EmptyContext.timedSpec(300, 6, null), 2));
			case 13:
			NavScope navScope1 = (NavScope)p1;
			Intrinsics.checkNotNullParameter(navScope1, "$this$NavHost");
			String route1 = (String)((NavBackStackEntry)navScope1.target()).getDestination().node.route;
			// Mirrors mode 12 for leaving a destination: no exit animation for "home" when invert
			// is set, otherwise the timed exit transition.
			return Intrinsics.areEqual(route1, "home") && invert ? ExitNavTransition.NONE : NavTransitions.exit(EmptyContext.timedSpec(150, 6, null), 2);
			case 14:
			// swaps the page size of every section; landscape when invert is set
			String xml = (String)p1;
			Intrinsics.checkNotNullParameter(xml, "xml");
			// A null parse result skips the rewrite and returns null, as a DocxException does
			// below.
			LiveAuthority parsed = SectionParser.parse(xml);
			if (parsed != null) {
				try {
					String namespace = parsed.namespace;
					Document document = parsed.document;
					ArrayList sections = parsed.sections;
					// Reads one PageTarget per section element up front, carrying the current
					// width, height, pgSz element and prefix.
					ArrayList targets = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sections, 10));
					Iterator sectionIterator = sections.iterator();
					while (sectionIterator.hasNext()) {
						targets.add(SectionParser.readTarget(parsed, (Element)sectionIterator.next()));
					}
					Iterator targetIterator = targets.iterator();
					boolean changed = false;
					while (targetIterator.hasNext()) {
						PageTarget target = (PageTarget)targetIterator.next();
						Element pageSize = target.pageSize;
						String prefix = target.prefix;
						int pageHeight = target.height;
						int pageWidth = target.width;
						Element sectionElement = target.section;
						// A section without pgSz gets a new one, which counts as a change even if
						// the attributes written later match.
						if (pageSize == null) {
							pageSize = SectionParser.createElement("pgSz", document, sectionElement);
							SectionParser.placeElement(sectionElement, pageSize, "pgSz", namespace);
							changed = true;
						}
						// Example: width 12240 and height 15840 give min 12240 and max 15840;
						// invert writes w=15840 and h=12240, otherwise w=12240 and h=15840.
						int min = Math.min(pageWidth, pageHeight);
						int max = Math.max(pageWidth, pageHeight);
						int newWidth = invert ? max : min;
						// From here on, min holds the height to write, which is max for portrait.
						if (!invert) {
							min = max;
						}
						int sizeChanged;
						// Carrying in the previous section's changed keeps the flag set once any
						// section has changed, because it flows through sizeChanged and
						// orientChanged into the next assignment of changed.
						if (SectionParser.setAttribute(pageSize, "w", String.valueOf(newWidth), namespace, prefix) || changed) {
							sizeChanged = 1;
						} else {
							sizeChanged = 0;
						}
						if (SectionParser.setAttribute(pageSize, "h", String.valueOf(min), namespace, prefix) || sizeChanged != 0) {
							sizeChanged = 1;
						} else {
							sizeChanged = 0;
						}
						int orientChanged;
						if (invert) {
							if (SectionParser.setAttribute(pageSize, "orient", "landscape", namespace, prefix)) {
								orientChanged = 1;
							} else {
								orientChanged = 0;
							}
							if (orientChanged != 0) {
								orientChanged = 1;
							} else {
								if (sizeChanged != 0) {
									orientChanged = 1;
								} else {
									orientChanged = 0;
								}
							}
						} else {
							// Portrait is written by removing any orient attribute rather than
							// setting it to a portrait value.
							AttributeMatch orientation = SectionParser.findAttribute(pageSize, "orient", namespace);
							if (orientation != null) {
								pageSize.removeAttribute(orientation.name);
								orientChanged = 1;
							} else {
								if (sizeChanged != 0) {
									orientChanged = 1;
								} else {
									orientChanged = 0;
								}
							}
						}
						changed = SectionParser.placeElement(sectionElement, pageSize, "pgSz", namespace) || orientChanged != 0;
					}
					// When nothing changed, the caller gets back the very same string, not a
					// re-serialized copy.
					if (changed) {
						return OoxmlDom.serialize(document);
					}
					return xml;
				} catch (DocxException ignored) {
					// malformed document: no result
				}
			}
			return noResult;
			case 15:
			SemanticsPropertyReceiver scope3 = (SemanticsPropertyReceiver)p1;
			Intrinsics.checkNotNullParameter(scope3, "$this$semantics");
			SemanticsProperties.setActive(scope3, invert);
			return unit;
			default:
			SemanticsPropertyReceiver scope4 = (SemanticsPropertyReceiver)p1;
			Intrinsics.checkNotNullParameter(scope4, "$this$semantics");
			SemanticsProperties.setActive(scope4, invert);
			return unit;
		}
	}
}
