/*
 * One Function1 that dispatches on kind to many small callbacks, each combining the captured
 * object with the argument. The callbacks cover pager scrolling, PDF and font lookups, EPUB,
 * Kindle and CHM resources, markdown line splitting, PowerPoint colors, field text and thumbnails,
 * and stream writing. Any kind outside 0–28 returns the captured object. Every throwable, checked
 * ones included, leaves invoke unchanged through rethrow.
 */
package viewer.layout;

import app.core.MultiHolder;
import app.document2.ActionRankingContext;
import app.document2.AppAction;
import app.document2.BinaryTable;
import app.document2.BookResources;
import app.document2.ChmReader;
import app.document2.CidFont;
import app.document2.CloseableHandle;
import app.document2.Decoder;
import app.document2.EntryInputStream;
import app.document2.EpubChapter;
import app.document2.EpubParser;
import app.document2.FileParsers;
import app.document2.FontEncodingMap;
import app.document2.HtmlBlockParser;
import app.document2.KindleBook;
import app.document2.ListItem;
import app.document2.MetadataField;
import app.document2.ObjectTable2;
import app.document2.PdfDocument3;
import app.document2.PdfDocumentParser;
import app.document2.PdfObjectParser;
import app.document2.ProbeFunction;
import app.document2.ProgressNotice;
import app.document2.ArchiveCache;
import app.document2.ReplacementImage;
import app.document2.ResourceCloser3;
import app.document2.StreamOpenLedgerRecord;
import app.document2.StyledRuns;
import app.document2.TextCount;
import app.media.TaggedHolder;
import app.office.OfficeDocumentUtils;
import app.office2.OfficeSupport;
import app.viewer.ByteWriteLambda;
import app.viewer.OfficeParser;
import app.viewer.ResultCallback;
import app.zip.ZipFileArchive;
import com.cynevex.universalfileopener.viewer.HeicNativeApi;
import ooxml.FunctionDelegate;
import ooxml.SvgRenderer;
import pptx.ColorSpec;
import pptx.PptxTableCellBorder;
import pptx.PptxTheme;
import pptx.PresenterLabels;
import pptx.TextExtractor;
import pptx.TextRun;
import render.PdfResult;
import text2.HashUtils;
import xml.XmlNodes;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipFile;

import org.w3c.dom.Element;

public final class ViewerLambda implements kotlin.jvm.functions.Function1 {

	/**
	 * The real type depends on kind, and each case casts it before use, so a mismatched pair fails
	 * with ClassCastException when invoked.
	 */
	public final Object captured;
	public final int kind;

	/**
	 * Always produces kind 0, the pager scroll callback.
	 */
	public ViewerLambda(final PagerLayout captured, final u.z1_2 scrollSpec) {
		this.kind = 0;
		this.captured = captured;
	}

	public ViewerLambda(final int kind, final Object captured) {
		this.kind = kind;
		this.captured = captured;
	}

	@Override
	public final Object invoke(final Object o) {
		try {
			switch (this.kind) {
				default: {
					// Kinds without a case ignore the argument and return the captured object cast
					// to StreamOpenLedgerRecord.
					final StreamOpenLedgerRecord streamOpenLedgerRecord = (StreamOpenLedgerRecord) this.captured;
					return streamOpenLedgerRecord;
				}
				case 28: {
					final ObjectTable2 objectTable2 = (ObjectTable2) this.captured;
					final FontEncodingMap fontEncodingMap = (FontEncodingMap) o;
					// Works as a filter: it is true only for encoding maps whose reference is not
					// yet a key of the outlines map.
					return !((LinkedHashMap) objectTable2.outlines.getValue()).containsKey(PdfObjectParser.toReference(fontEncodingMap));
				}
				case 27: {
					return ((PdfDocumentParser) this.captured).getObjectText((Integer) o);
				}
				case 26: {
					return ((OfficeParser) this.captured).getGroupText((Integer) o);
				}
				case 25: {
					// An index outside entryTypes throws ArrayIndexOutOfBoundsException instead of
					// returning false.
					return ((PdfDocument3) this.captured).entryTypes[(int) o] != 0;
				}
				case 24: {
					final ReplacementImage replacementImage = (ReplacementImage) this.captured;
					((OutputStream) o).write(replacementImage.jpegBytes, 0, replacementImage.jpegBytes.length);
					return ud.o_2.a;
				}
				case 23: {
					final BinaryTable binaryTable = (BinaryTable) this.captured;
					final Map.Entry entry = (Map.Entry) o;
					final int intValue = ((Number) entry.getKey()).intValue();
					final int intValue2 = ((Number) entry.getValue()).intValue();
					// Keeps an entry only when its key is a code point from 32 up to 0x10FFFF,
					// outside 127–159, and its value is at least 1 and below binaryTable.offset.
					// For example, key 65 with value 3 and offset 10 passes, and key 130 fails.
					return 32 <= intValue && intValue < 1114112 && 1 <= intValue2 && intValue2 < binaryTable.offset && (intValue < 0 || intValue >= 32) && (127 <= intValue && intValue < 160) == false;
				}
				case 22: {
					final CidFont cidFont = (CidFont) this.captured;
					final int code = (int) o;
					final int[] widths = cidFont.widths;
					int width;
					// Codes outside the widths array fall back to a width of 500. With three
					// widths, code 5 gives 500.0.
					if (code >= 0 && code < widths.length) {
						width = widths[code];
					} else {
						width = 500;
					}
					return (float) width;
				}
				case 21: {
					final BookResources bookResources = (BookResources) this.captured;
					final EpubChapter epubChapter = (EpubChapter) o;
					final EpubParser parser = EpubParser.INSTANCE;
					final String fetchValue = bookResources.renderHtml(epubChapter.index);
					// A chapter without rendered HTML raises IllegalArgumentException instead of
					// returning an empty body.
					if (fetchValue != null) {
						return EpubParser.extractBody(fetchValue);
					}
					throw new IllegalArgumentException("Required value was null.");
				}
				case 20: {
					final wh.a_2 markdownParser = (wh.a_2) this.captured;
					final String s = (String) o;
					final vh.h_2 tree = markdownParser.a(s);
					// One flag per character, filled together with ranges by Decoder.markRanges
					// using the line starts gathered below.
					final boolean[] flags = new boolean[s.length()];
					final ArrayList ranges = new ArrayList();
					// Offsets at which a line starts; the text itself starts the first line.
					final ArrayList lineStarts = o7.s_2.C(new Integer[]{0});
					int position = 0;
					int length;
					int index;
					for (length = s.length(), index = 0; index < length; ++index) {
						final char current = s.charAt(index);
						// position is the offset just past the current character, so each recorded
						// start points at the first character of the next line.
						position = position + 1;
						if (current == '\n') {
							lineStarts.add(position);
						}
						else if (current == '\r') {
							final Character next = te.n_2.I0(s, position);
							// When the returned character is '\n', the '\r' records nothing and
							// the following '\n' records the line start, so the pair counts once.
							// Otherwise the '\r' ends a line by itself.
							if (next != null && next == '\n') {
								continue;
							}
							lineStarts.add(position);
						}
					}
					Decoder.markRanges(ranges, lineStarts, s, flags, tree);
					return new TaggedHolder(26, flags, ranges);
				}
				case 19: {
					final ResultCallback resultCallback = (ResultCallback) this.captured;
					final PdfResult first = (PdfResult) o;
					// Each rendered PostScript page is passed on as a progress notice that carries
					// its source, page number and image.
					resultCallback.invoke(new ProgressNotice(first.source, first.page, "PostScript", "More PostScript pages are being drawn.", first.image, 80));
					return ud.o_2.a;
				}
				case 18: {
					final HtmlBlockParser htmlBlockParser = (HtmlBlockParser) this.captured;
					final ListItem listItem = (ListItem) o;
					// A list item's text is its blocks' plain text joined with single spaces.
					return vd.o_2.A0(listItem.blocks, " ", null, null, new FunctionDelegate(1, htmlBlockParser, HtmlBlockParser.class, "plainTextOf", "plainTextOf(Lcom/cynevex/universalfileopener/viewer/MarkdownBlocks$Block;)Ljava/lang/String;", 0, 0, 20), 30);
				}
				case 17: {
					final ArchiveCache protectedCache = (ArchiveCache) this.captured;
					final File file = (File) o;
					// Removes the file's cache entry, keyed by its canonical path.
					protectedCache.registry.storage.remove(ArchiveCache.canonicalPath(file));
					return ud.o_2.a;
				}
				case 16: {
					final ZipFile zipFile = (ZipFile) this.captured;
					final Iterable fields = FileParsers.readEpub(new ZipFileArchive(zipFile)).metadata.fields;
					final LinkedHashMap linkedHashMap = new LinkedHashMap();
					// Groups metadata fields by id in first-seen order, so repeated ids such as
					// two authors fall into one list.
					for (final Object next : fields) {
						final String id = ((MetadataField) next).id;
						Object group;
						if ((group = linkedHashMap.get(id)) == null) {
							group = HashUtils.putNewList(id, linkedHashMap);
						}
						((List<Object>) group).add(next);
					}
					final Map map = new LinkedHashMap(vd.c0_2.S(linkedHashMap.size()));
					final Iterator iterator = linkedHashMap.entrySet().iterator();
					while (iterator.hasNext()) {
						final Map.Entry entry2 = (Map.Entry) iterator.next();
						// Each group becomes one string: the fields are mapped by ProbeFunction(0)
						// and joined with ", ".
						map.put(entry2.getKey(), vd.o_2.A0((List) entry2.getValue(), ", ", null, null, new ProbeFunction(0), 30));
					}
					return map;
				}
				case 15: {
					final KindleBook kindleBook = (KindleBook) this.captured;
					final String s2 = (String) o;
					final LinkedHashMap resources = kindleBook.resources;
					Number number;
					// An exact name in resourceIndexes wins. Otherwise an embed-style name is cut
					// at its colons and before '?' and turned into a number, and any other name is
					// parsed directly. Results of zero or below, or names that cannot be parsed,
					// become null, so resources.get receives null.
					if ((number = (Integer) kindleBook.resourceIndexes.get(s2)) == null) {
						if (te.u_2.p0(s2, "kindle:embed:", true)) {
							final String afterScheme = te.n_2.t1(s2, ':', s2);
							final String afterKey = te.n_2.t1(afterScheme, ':', afterScheme);
							number = te.u_2.s0(32, te.n_2.A1(afterKey, '?', afterKey));
							if (number == null || number.intValue() <= 0) {
								number = null;
							}
						}
						else {
							final Number parsed = te.u_2.t0(s2);
							number = parsed;
							if (parsed != null) {
								number = parsed;
								if (parsed.intValue() <= 0) {
									number = null;
								}
							}
						}
					}
					return resources.get(number);
				}
				case 14: {
					final CloseableHandle closeableHandle = (CloseableHandle) this.captured;
					final StyledRuns currentRun = (StyledRuns) o;
					return new EntryInputStream(closeableHandle, currentRun);
				}
				case 13: {
					final ResourceCloser3 resourceCloser3 = (ResourceCloser3) this.captured;
					final StyledRuns currentRun2 = (StyledRuns) o;
					return new EntryInputStream(resourceCloser3, currentRun2);
				}
				case 12: {
					final nf.k_2 inputReader = (nf.k_2) this.captured;
					final byte[] array = (byte[]) o;
					// Fills the whole array from position 0 and returns the reader's count.
					return inputReader.read(array, 0, array.length);
				}
				case 11: {
					final TextCount textCount = (TextCount) this.captured;
					return le.k_2.c(((TextCount) o).text, textCount.text);
				}
				case 10: {
					return ((ChmReader) this.captured).findEntry((String) o) != null;
				}
				case 9: {
					final ActionRankingContext actionRankingContext = (ActionRankingContext) this.captured;
					final AppAction appAction = (AppAction) o;
					// Both the supported kind and the action's own filter must accept the traits.
					// The filter is not called when the kind is unsupported.
					return appAction.supportedKinds.contains(actionRankingContext.traits.kind) && ((Boolean) appAction.filter.invoke(actionRankingContext.traits));
				}
				case 8: {
					final MultiHolder multiHolder = (MultiHolder) this.captured;
					((AtomicBoolean) multiHolder.first).set(true);
					final long handle = ((AtomicLong) multiHolder.third).get();
					if (handle != 0L) {
						HeicNativeApi.requestCancel(handle);
					}
					return ud.o_2.a;
				}
				case 7: {
					final ByteWriteLambda byteWriteLambda = (ByteWriteLambda) this.captured;
					final OutputStream outputStream = (OutputStream) o;
					byteWriteLambda.invoke(outputStream);
					return ud.o_2.a;
				}
				case 6: {
					final Integer slideNumber = (Integer) this.captured;
					final TextRun textRun = (TextRun) o;
					final String fieldType = textRun.fieldType;
					final String text = textRun.text;
					String toLowerCase;
					if (fieldType != null) {
						// Lowercasing with Locale.ROOT keeps the result independent of the device
						// locale, for example Turkish dotted i.
						toLowerCase = fieldType.toLowerCase(Locale.ROOT);
					}
					else {
						toLowerCase = null;
					}
					// Slide-number fields show the captured slide number. Other runs, or a missing
					// number, keep their own text.
					if (le.k_2.c(toLowerCase, "slidenum") && slideNumber != null) {
						String number;
						if ((number = String.valueOf(slideNumber.intValue())) == null) {
							number = text;
						}
						return number;
					}
					return text;
				}
				case 5: {
					final ColorSpec colorSpec = (ColorSpec) this.captured;
					final PptxTableCellBorder pptxTableCellBorder = (PptxTableCellBorder) o;
					// Replaces only the border's color. Mask 14 sets the bits of the other three
					// parameters, so they keep their current values.
					return PptxTableCellBorder.copy$default(pptxTableCellBorder, colorSpec, null, null, null, 14);
				}
				case 4: {
					// Returns the node at the given index of the captured element's node list.
					return XmlNodes.nodesOf((Element) this.captured).item((int) o);
				}
				case 3: {
					final PptxTheme pptxTheme = (PptxTheme) this.captured;
					final ColorSpec colorSpec2 = (ColorSpec) o;
					if (colorSpec2 == null) {
						return null;
					}
					// An explicit color wins; otherwise the scheme color is looked up in the theme.
					String hex = null;
					if (colorSpec2.hex == null) {
						final String schemeColor = colorSpec2.schemeColor;
						if (schemeColor != null) {
							final String themeHex = (String) pptxTheme.colors.get(schemeColor);
							if (themeHex != null) {
								hex = te.n_2.c1("#", themeHex);
							}
						}
					}
					else {
						hex = colorSpec2.hex;
					}
					// Mask 510 keeps every parameter except the first, so the copy carries the
					// resolved hex. That hex is null when neither the spec nor the theme has a
					// color.
					return SvgRenderer.toCssColor(ColorSpec.copy$default(colorSpec2, hex, 0, 0, 0, 0, 0, 0, null, 510));
				}
				case 2: {
					final PresenterLabels presenterLabels = (PresenterLabels) this.captured;
					final int slide = (int) o;
					// Builds a thumbnail link such as href "#slide-3" for slide 3. Only the label
					// text is XML-escaped, because the slide number is an int.
					return "<a class=\"pptx-thumb\" href=\"#slide-" + slide + "\" data-slide-jump=\"" + slide + "\" aria-label=\"" + OfficeDocumentUtils.escapeXml((String) presenterLabels.slide.invoke((Integer) o)) + "\">" + slide + "</a>";
				}
				case 1: {
					OfficeSupport.parseXmlStream((InputStream) o, (TextExtractor) this.captured, null, 12);
					// Returns TRUE once parsing finishes. Parse failures propagate through rethrow
					// instead of producing false.
					return Boolean.TRUE;
				}
				case 0: {
					final PagerLayout pagerLayout = (PagerLayout) this.captured;
					final float delta = (Float) o;
					final PagerScrollController controller = pagerLayout.controller;
					// A zero item extent yields a delta of 0 instead of dividing by zero. For
					// example, a delta of 250 with an extent of 100 gives 2.5 before ne.b_2.a0
					// makes it an int.
					final int indexDelta = ne.b_2.a0(controller.itemExtent() != 0 ? delta / controller.itemExtent() : 0.0F);
					// The index is clamped after adding the delta, so a large fling cannot request
					// an item outside the controller's range.
					final int targetIndex = controller.clampIndex(((androidx.compose.runtime.MutableIntState) controller.scrollPosition.indexState).getIntValue() + indexDelta);
					controller.requestedIndex.i(targetIndex);
					return ud.o_2.a;
				}
			}
		} catch (final Throwable thrown) {
			// Every failure, including checked exceptions from the stream cases, leaves invoke
			// through this one path.
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions without wrapping them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		// The declared RuntimeException return lets callers write throw rethrow(...), so the
		// compiler sees the path end. The method itself always throws and never returns.
		throw (T) thrown;
	}
}
