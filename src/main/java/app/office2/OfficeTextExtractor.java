/*
 * Turns a supported office file into plain text, picking a reader by the family named in the
 * render plan and capping the output when a character limit is given. Word, OpenDocument and
 * presentation files each have two paths: a whole-document path when the limit is null and a
 * bounded one otherwise. Legacy binaries are first probed as spreadsheets, then handed to an
 * optional fallback reader, and otherwise sniffed for RTF or HTML content. The tick callback is
 * invoked throughout so a caller can cancel or report progress between steps, and readBoundedBytes
 * and computeReadLimit supply shared size caps.
 */
package app.office2;

import charsets.CharsetDecoding;
import androidx.datastore.preferences.protobuf.ProtoUtils;

import app.core.MultiHolder;
import app.docs.DocUtils;
import app.document2.ChunkedOutputStream;
import app.document2.DispatchingTask;
import app.document2.RandomAccessFileStream;
import app.rtf.RtfToText;
import app.ui2.DispatchLambda;
import app.viewer.ChainedAction;

import biff.Success;
import biff.WorkbookOpenerKt;

import doc.cache.BoundedTextBuilder;

import docx.model.Annotation;
import docx.model.DocxDocumentPart;
import docx.model.DocxPackageModel;
import docx.model.DocxTextEditor;
import docx.model.WordDocumentLoader;

import files.FileUtilsKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import odf.DeferredTask;
import odf.OdfHtmlConverter;
import odf.OdfPackage;
import odf.OdfPreview2;

import office.util.OfficeUtilsKt;

import ooxml.FileOpener;
import ooxml.OpcPackageReader;
import ooxml.Relationship;

import pages.PageMapper;

import pptx.PptxSlideContent;
import pptx.PptxSlideRef;
import pptx.PptxTemplatePaths;
import pptx.Presentation;
import pptx.PresentationReader;
import pptx.SlidePlaceholderResolver;

import text.grapheme.ErrorAction;

import xlsx.CellFormatter;
import xlsx.SpreadsheetReader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/** Extracts plain text from supported office files. */
public final class OfficeTextExtractor {
	/**
	 * Compared against the first eight bytes of an .xls file to decide whether it can be opened as
	 * a workbook without further probing.
	 */
	public static final byte[] oleSignature = {
		(byte)0xD0, (byte)0xCF, 0x11, (byte)0xE0,
		(byte)0xA1, (byte)0xB1, 0x1A, (byte)0xE1
	};
	/**
	 * Extensions whose files get the HTML sniffing step when no fallback reader is set; rtf is
	 * absent on purpose because it has its own branch.
	 */
	public static final Set<String> legacyExtensions = ArraysKt.toSet(new String[]{"doc", "xls", "ppt"});

	/** Extracts plain text with family-specific handling, limited by {@code limit} when one is given. */
	public static String extractText(
		File file,
		OfficeRenderPlan plan,
		String displayName,
		Integer limit,
		Function0 tick,
		ExtractorReaders readers
	) {
		// Every exception, checked or not, is rethrown unchanged through sneakyThrow at the end,
		// so cancellation and I/O errors reach the caller as they were raised.
		try {
			tick.invoke();
			return switch (plan.getFamily()) {
				case Word -> {
					// A null limit takes the unbounded whole-document extractor; only a bounded
					// request builds the text here part by part.
					if (limit == null) {
						yield DocxTextEditor.extractText(file, displayName, tick);
					}
					int maxLength = limit;
					if (maxLength < 0) {
						throw new IllegalArgumentException("Failed requirement.");
					}
					// Parts are appended in document order: leading parts, the main body, chart
					// values, trailing parts, then comments and notes, each stage skipped once the
					// builder is full.
					try (OpcPackageReader pkg = FileOpener.open(6, file, null, new DispatchingTask(18, tick))) {
						DocxPackageModel model = WordDocumentLoader.load(pkg);
						List<Annotation> notes = model.notes;
						List<Annotation> comments = model.comments;
						BoundedTextBuilder builder = new BoundedTextBuilder(maxLength, tick);
						long fileSize = FileUtilsKt.fileSize(file);
						for (DocxDocumentPart part : model.leadingParts) {
							DocxTextEditor.appendPartText(builder, tick, model, displayName, fileSize, part);
						}
						DocxTextEditor.appendPartText(builder, tick, model, displayName, fileSize, model.mainPart);
						boolean chartHeaderWritten = false;
						// Charts share one "Chart data" heading: the first non-blank chart opens
						// the section and later ones are joined after a newline, so three charts
						// yield a single heading followed by three text blocks.
						for (String chartPath : model.chartPaths) {
							if (builder.isFull()) {
								break;
							}
							tick.invoke();
							String chartXml = pkg.readText(chartPath);
							if (chartXml != null) {
								ArrayList<String> values = new ArrayList<>();
								// Text runs and cell values are collected into the same list, so a
								// chart's labels come before its numbers.
								PageMapper.collectTagText(chartXml, "a:t", values);
								PageMapper.collectTagText(chartXml, "c:v", values);
								String chartText = String.join("\n", values);
								if (!StringsKt.isBlank(chartText)) {
									if (!chartHeaderWritten) {
										builder.appendSection("Chart data\n" + chartText, "\n");
										chartHeaderWritten = true;
									} else {
										builder.append("\n");
										builder.append(chartText);
									}
								}
							}
						}
						for (DocxDocumentPart part : model.trailingParts) {
							DocxTextEditor.appendPartText(builder, tick, model, displayName, fileSize, part);
						}
						if (!comments.isEmpty() && !builder.isFull()) {
							builder.appendSection("Comments", "\n");
							for (Annotation comment : comments) {
								// append returning false ends the loop, so no further comments are
								// formatted once the bounded builder refuses text.
								if (!builder.append("\n[" + comment.label + "] " + comment.body.text())) {
									break;
								}
							}
						}
						if (!notes.isEmpty() && !builder.isFull()) {
							builder.appendSection("Notes", "\n");
							for (Annotation note : notes) {
								if (!builder.append("\n[" + note.label + "] " + note.body.text())) {
									break;
								}
							}
						}
						yield builder.toString();
					}
				}
				case Spreadsheet -> {
					var sheets = SpreadsheetReader.readWorkbookSafe(file, 0, null, tick, 126).sheets;
					tick.invoke();
					// The reader gets a little more than the limit and the result is then cut back
					// to exactly limit characters.
					String text = CellFormatter.extractText(sheets, computeReadLimit(limit), tick, null, 8);
					yield limit != null ? OfficeUtilsKt.truncate(limit, text) : text;
				}
				case Presentation -> {
					if (limit != null) {
						// With a limit, slides go through the bounded slide reader instead of the
						// full walk below.
						yield OfficeSupport.readSlideText(limit, file, tick);
					}
					try (OpcPackageReader pkg = FileOpener.open(6, file, null, new ChainedAction(27, tick))) {
						Presentation presentation = PresentationReader.read(pkg);
						// Created once outside the loop, so the same state is passed to
						// placeholder resolution for every slide.
						MultiHolder shapeState = new MultiHolder((byte) 0, 11);
						ArrayList<String> slideTexts = new ArrayList<>();
						for (PptxSlideRef slide : presentation.slides) {
							tick.invoke();
							String slidePath = slide.path;
							int slideNumber = slide.number;
							Map<String, Relationship> relationships = pkg.readRelationships(slidePath);
							// Only the relationship targets are needed to locate the slide's notes
							// part.
							ArrayList<String> targets = new ArrayList<>(relationships.size());
							for (Relationship relationship : relationships.values()) {
								targets.add(relationship.target);
							}
							String notesPath = OfficeSupport.findNotesPath(pkg, targets, slide.notesReference);
							PptxSlideContent content = PageMapper.readSlideContent(pkg, slidePath);
							if (content == null) {
								// A slide whose content cannot be read still gets an empty shape
								// list, so inherited template shapes and notes can be reported for
								// it.
								content = new PptxSlideContent(CollectionsKt.emptyList(), null, null, null, 14);
							}
							PptxTemplatePaths templates = SlidePlaceholderResolver.resolveTemplates(pkg, relationships);
							ArrayList inherited = SlidePlaceholderResolver.resolveInheritedShapes(
								pkg, content.shapes, templates, slide.path, shapeState, null, 32);
							// Inherited template shapes are placed before the slide's own shapes,
							// so layout text precedes slide text.
							PptxSlideContent merged = new PptxSlideContent(
								CollectionsKt.plus(inherited, content.shapes), null, null, null, 14);
							ArrayList<String> sections = new ArrayList<>();
							String slideText = merged.text(slideNumber);
							if (!StringsKt.isBlank(slideText)) {
								sections.add(slideText);
							}
							ArrayList<String> chartTargets = new ArrayList<>();
							// Chart ids are resolved through the slide's relationships; ids with
							// no relationship or no target are dropped silently.
							for (Object id : content.chartIds()) {
								Relationship relationship = relationships.get(id);
								String target = relationship != null ? relationship.target : null;
								if (target != null) {
									chartTargets.add(target);
								}
							}
							String chartText = OfficeSupport.readChartText(pkg, chartTargets);
							if (!StringsKt.isBlank(chartText)) {
								sections.add("Chart data:\n" + chartText);
							}
							ArrayList<String> diagramTargets = new ArrayList<>();
							for (Object id : content.diagramIds()) {
								Relationship relationship = relationships.get(id);
								String target = relationship != null ? relationship.target : null;
								if (target != null) {
									diagramTargets.add(target);
								}
							}
							String diagramText = OfficeSupport.readSmartArtText(pkg, diagramTargets);
							if (!StringsKt.isBlank(diagramText)) {
								sections.add("SmartArt:\n" + diagramText);
							}
							String speakerNotes = OfficeSupport.readSpeakerNotes(pkg, notesPath);
							if (speakerNotes != null) {
								sections.add("Speaker notes:\n" + speakerNotes);
							}
							// A slide contributes nothing when all four sections are empty, yet
							// the numbering still uses slide.number, so output can jump from Slide
							// 1 to Slide 3.
							if (!sections.isEmpty()) {
								slideTexts.add("Slide " + slideNumber + "\n" + String.join("\n", sections));
							}
						}
						// Slides are separated by a blank line, sections within a slide by a
						// single newline.
						yield String.join("\n\n", slideTexts);
					}
				}
				case OpenDocument -> {
					if (limit == null) {
						try (OdfPackage odfPackage = OdfPreview2.open(file, 0, null, new DeferredTask(1, tick), 14)) {
							yield OdfHtmlConverter.extractText(
								odfPackage.readEntry(16777216L, "content.xml"),
								odfPackage.readEntry(16777216L, "styles.xml"),
								odfPackage::readEmbeddedFormula);
						}
					}
					int maxLength = limit;
					// A negative limit is rejected before the package is opened.
					if (maxLength < 0) {
						throw new IllegalArgumentException("Failed requirement.");
					}
					try (OdfPackage odfPackage = OdfPreview2.open(file, 0, null, new DeferredTask(2, tick), 14)) {
						yield OdfHtmlConverter.extractTextUpTo(
							odfPackage.readEntry(16777216L, "content.xml"),
							odfPackage.readEntry(16777216L, "styles.xml"),
							maxLength,
							odfPackage::readEmbeddedFormula,
							tick);
					}
				}
				case LegacyBinary -> {
					String extension = plan.getExtension();
					String text = "";
					// Only .xls files are probed as workbooks; other legacy extensions go straight
					// to the fallback reader or the sniffing below.
					if ("xls".equals(extension)) {
						boolean hasSpreadsheetSignature = false;
						try {
							boolean matches;
							try (InputStream s = new RandomAccessFileStream(0L, file)) {
								byte[] signature = new byte[8];
								matches = s.read(signature) == 8
									&& Arrays.equals(signature, oleSignature);
							}
							hasSpreadsheetSignature = matches;
						} catch (CancellationException e) {
							throw e;
						} catch (Exception ignored) {}
						boolean readAsWorkbook = hasSpreadsheetSignature;
						if (!readAsWorkbook) {
							try {
								// Files without the signature get a second check; an IOException
								// there counts as not a workbook while other exceptions propagate.
								readAsWorkbook = (Boolean) DocUtils.useFile(file, new DispatchLambda(11));
							} catch (Exception e) {
								// Unreadable files are simply not treated as workbooks.
								if (!(e instanceof IOException)) {
									throw e;
								}
							}
						}
						// Once a file is judged a workbook, its result is final: a failed open
						// yields an empty string and never reaches the fallback reader.
						if (readAsWorkbook) {
							var result = WorkbookOpenerKt.openWorkbook(file, tick);
							if (result instanceof Success success) {
								text = success.workbook.extractText(computeReadLimit(limit), tick);
								if (limit != null) text = OfficeUtilsKt.truncate(limit, text);
							}
							yield text;
						}
					}
					// When a fallback reader is supplied, it handles every legacy file not already
					// read as a workbook, ahead of RTF and HTML detection.
					if (readers.fallbackReader != null) {
						yield (String) readers.fallbackReader.invoke(file, extension, limit, tick);
					}
					boolean looksLikeRtf = "rtf".equals(extension);
					// A .doc file may hold an RTF document; its header tells.
					if (!looksLikeRtf && "doc".equals(extension)) {
						try (InputStream s = new RandomAccessFileStream(0L, file)) {
							byte[] header = new byte[6];
							int n = s.read(header);
							// At least five bytes are required because the marker is five
							// characters; a four-byte file can never match.
							looksLikeRtf = n >= 5
								&& CharsetDecoding.decode(header, "US-ASCII", ErrorAction.Replace, 0, n).startsWith("{\\rtf");
						}
					}
					if (looksLikeRtf) {
						byte[] rb = readBoundedBytes(file, tick);
						String decoded;
						if (rb != null) {
							// ISO-8859-1 maps every byte to one character, so this decoding cannot
							// fail and keeps RTF escape bytes intact.
							decoded = CharsetDecoding.decode(rb, "ISO-8859-1", ErrorAction.Replace, 0, rb.length);
						} else {
							decoded = null;
						}
						if (decoded != null) {
							text = decoded;
						}
						// When the file is over the size cap or unreadable, text is still empty
						// here and the converter runs on an empty string; a null limit becomes
						// Integer.MAX_VALUE.
						text = RtfToText.convert(limit != null ? limit : Integer.MAX_VALUE, 56, text, null, tick);
					} else if (legacyExtensions.contains(extension)) {
						// Legacy extensions may carry HTML exports.
						String head;
						try (InputStream s = new RandomAccessFileStream(0L, file)) {
							byte[] buffer = new byte[4096];
							int n = s.read(buffer);
							head = n <= 0 ? "" : CharsetDecoding.decode(buffer, "UTF-8", ErrorAction.Replace, 0, n);
						}
						// Leading whitespace is trimmed and the head lowercased with Locale.ROOT
						// so the prefix checks are case-insensitive in every locale.
						String lowered = StringsKt.trim((CharSequence) head).toString().toLowerCase(Locale.ROOT);
						if (lowered.startsWith("<!doctype html")
							|| lowered.startsWith("<html")
							|| lowered.startsWith("<") && lowered.contains("<table")
						) {
							byte[] b = readBoundedBytes(file, tick);
							if (b != null) {
								try {
									// Strict UTF-8 is tried first; any decoding error switches to
									// windows-1252 with replacement, which always succeeds.
									text = CharsetDecoding.decode(b, "UTF-8", ErrorAction.Report, 0, b.length);
								} catch (Exception ignored) {
									text = CharsetDecoding.decode(b, "windows-1252", ErrorAction.Replace, 0, b.length);
								}
							}
							text = ProtoUtils.htmlToText(text);
						}
					}
					// Every legacy path, including a file that matched nothing and stays empty, is
					// truncated here to the requested limit.
					yield limit != null ? OfficeUtilsKt.truncate(limit, text) : text;
				}
				case TextFile -> {
					String fileText = readers.textReader != null
						? (String) readers.textReader.invoke(file, limit, tick) : null;
					// A missing text reader or a null result both produce an empty string rather
					// than null.
					yield fileText != null ? fileText : "";
				}
				case IWork -> throw new IllegalStateException("iWork uses its bounded reader.");
				default -> "";
			};
		} catch (Exception e) {
			throw sneakyThrow(e);
		}
	}

	/** Reads the whole file, or returns null when it is larger than 16 MiB or cannot be read. */
	public static byte[] readBoundedBytes(File file, Function0 tick) {
		tick.invoke();
		long size;
		try {
			size = FileUtilsKt.fileSize(file);
			// The cap is inclusive: a file of exactly 16777216 bytes is read, one of 16777217
			// returns null.
			if (size < 0 || size >= 16777217L) return null;
		} catch (Exception ignored) {
			return null;
		}
		// The initial buffer is sized to the file but never above 64 KiB, so a small file does not
		// allocate a full chunk.
		ChunkedOutputStream output = new ChunkedOutputStream((int)Math.min(size, 65536), 1);
		byte[] scratch = new byte[65536];
		long total = 0;
		try (InputStream s = new RandomAccessFileStream(0L, file)) {
			while (true) {
				tick.invoke();
				int read = s.read(scratch);
				if (read < 0) break;
				if (read == 0) continue;
				// Guards against a file that grows while being read: a chunk that would push the
				// total past 16 MiB aborts with null instead of returning partial data.
				if (read > 16777216L - total) return null;
				output.write(scratch, 0, read);
				total += read;
			}
		} catch (CancellationException e) {
			// Cancellation propagates; any other read failure is reported as null, the same as an
			// oversized file.
			throw e;
		} catch (Exception ignored) {
			return null;
		}
		tick.invoke();
		return output.toBytes();
	}

	/**
	 * Returns 120000 when no limit is given; otherwise the limit plus two, saturating so it cannot
	 * overflow, for example 1000 gives 1002 and Integer.MAX_VALUE - 2 or more gives
	 * Integer.MAX_VALUE.
	 */
	public static int computeReadLimit(Integer searchLimit) {
		if (searchLimit == null) return 120000;
		if (searchLimit.intValue() >= Integer.MAX_VALUE - 2) return Integer.MAX_VALUE;
		return searchLimit.intValue() + 2;
	}

	/** Rethrows the given exception unchanged without declaring checked exceptions. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked exception leave without a throws clause; the
		// RuntimeException return type only lets callers write throw sneakyThrow(e), since the
		// method never returns.
		throw (T) thrown;
	}
}
