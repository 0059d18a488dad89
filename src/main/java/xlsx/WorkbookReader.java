/*
 * Reads an xlsx package into a parsed workbook in fixed stages: find the workbook part, read its
 * sheet tabs, match each tab to a worksheet part, load the shared strings, then stream each
 * worksheet through a SheetHandler. State passes between this method and the SAX handlers through
 * mutable Ref holders. A malformed part keeps whatever was collected before its parse error. Each
 * point where the sheet or string data cannot be pinned down without ambiguity ends in
 * throwUnrecoverable.
 */
package xlsx;

import app.document2.DispatchingTask;

import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptyLists;
import constants.EmptyMap;
import files.FileUtilsKt;
import kotlin.jvm.functions.Function0;
import geom.BooleanRef;
import geom.IntRef;
import geom.Intrinsics;
import geom.LongRef;
import geom.ObjectRef;
import kotlin.Pair;
import ooxml.ContentTypeIndex;
import ooxml.FileOpener;
import ooxml.OoxmlZipException;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import pptx.XmlElementHandler;
import progress.StringResources;
import kotlin.text.Regex;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.xml.sax.SAXParseException;

public abstract class WorkbookReader {
	public static final Set SPREADSHEET_NAMESPACES = ArrayUtils.setOf(new String[]{"http://schemas.openxmlformats.org/spreadsheetml/2006/main", "http://purl.oclc.org/ooxml/spreadsheetml/main", "http://schemas.microsoft.com/office/excel/2006/2"});

	/**
	 * One to three column letters, then an optional row number from 1 to 9999999 with no leading
	 * zero; "AB12" gives groups "AB" and "12", and "C" matches with no row.
	 */
	public static final Regex CELL_REFERENCE_PATTERN = new Regex("([A-Za-z]{1,3})([1-9][0-9]{0,6})?");

	/**
	 * Two positive numbers joined by an underscore, up to 5 and up to 7 digits, with no leading
	 * zeros, as in "3_120".
	 */
	public static final Regex ID_PAIR_PATTERN = new Regex("([1-9][0-9]{0,4})_([1-9][0-9]{0,6})");

	/**
	 * Always throws, so callers write `throw null` after it only to close the branch. The catch
	 * hands the exception to sneakyThrow, so it leaves this method without being declared.
	 */
	public static void throwUnrecoverable() {
		try {
			throw new XlsxFormatException("This workbook has no unambiguous recoverable values table.", 0);
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Requires maxRowsPerTable > 0, firstTableRow >= 0 and maxCells > 0, else
	 * IllegalArgumentException. cancellationSignal reaches every handler, and a
	 * CancellationException from a sheet parse is rethrown rather than swallowed.
	 */
	public static XlsxParsedWorkbook readWorkbook(File file, int maxRowsPerTable, int firstTableRow, int maxCells, Function0 cancellationSignal) {
		try {
			// Starts empty, so if the workbook relationships cannot be read, every tab lookup
			// yields null and only the single-sheet fallback can match.
			Map relationshipTargets = EmptyMap.INSTANCE;
			Intrinsics.checkNotNullParameter(file, "file");
			if (maxRowsPerTable <= 0 || firstTableRow < 0 || maxCells <= 0) {
				throw new IllegalArgumentException("Failed requirement.");
			}
			// Evaluates to 256 and is passed on to each SheetHandler.
			int chunkSize = Math.min(1024, 256);

			// Files over 50 MiB (52,428,800 bytes) are rejected before the package is opened.
			if (FileUtilsKt.fileSize(file) > 50L * 1048576L) {
				throwUnrecoverable();
				throw null;
			}
			OpcPackageReader reader = FileOpener.open(2, file, 67108864L, new DispatchingTask(11, cancellationSignal));

			XlsxParsedWorkbook workbook;
			try {
				Iterable rootRelationships = reader.getRootRelationships().values();
				ArrayList officeDocuments = new ArrayList<>();
				Iterator iterator = rootRelationships.iterator();
				while (iterator.hasNext()) {
					Object relationship = iterator.next();
					String type = ((Relationship) relationship).type;
					String typeName;
					if (type != null) {
						// Keeps the text after the last '/', or the whole type when it has no
						// slash, so ".../relationships/officeDocument" becomes "officeDocument".
						typeName = StringUtils.substringAfterLast(type, '/', type);
					} else {
						typeName = null;
					}
					if (Intrinsics.areEqual(typeName, "officeDocument")) {
						officeDocuments.add(relationship);
					}
				}

				String workbookPath;
				// Any officeDocument relationship must be the only one, internal and resolvable;
				// two of them make singleOrNull return null. Only when there are none does the
				// conventional path apply.
				if (!officeDocuments.isEmpty()) {
					Relationship workbookRelationship = (Relationship) CollectionUtils.singleOrNull(officeDocuments);
					if (workbookRelationship == null) {
						throwUnrecoverable();
						throw null;
					}
					if (workbookRelationship.isExternal()) {
						workbookRelationship = null;
					}
					if (workbookRelationship == null) {
						throwUnrecoverable();
						throw null;
					}
					workbookPath = workbookRelationship.resolvedTarget;
					if (workbookPath == null) {
						throwUnrecoverable();
						throw null;
					}
				} else {
					workbookPath = "xl/workbook.xml";
				}

				ArrayList sheetTabs = new ArrayList<>();
				HashSet sheetNames = new HashSet<>();
				HashSet sheetIds = new HashSet<>();
				BooleanRef workbookSeen = new BooleanRef(0);
				IntRef depth = new IntRef(0);
				IntRef activeTab = new IntRef(0);
				// -1 marks that no active tab has been reported yet.
				activeTab.element = -1;
				try {
					// Lets the checked parse exceptions below be caught.
					if (false) {
						throw (SAXParseException) null;
					}
					if (false) {
						throw (OoxmlZipException) null;
					}
					reader.isPartMatchingSmall(workbookPath, new XmlElementHandler(cancellationSignal, depth, workbookSeen, activeTab, sheetTabs, sheetNames, sheetIds), false);
				} catch (SAXParseException | OoxmlZipException ignored) {
					// Parse errors keep whatever was collected so far.
				}

				// The workbook root element must have been seen and at least one sheet tab
				// collected, even after a partial parse.
				if (!workbookSeen.element || sheetTabs.isEmpty()) {
					throwUnrecoverable();
					throw null;
				}

				ContentTypeIndex contentTypeIndex = new ContentTypeIndex(reader.getContentTypes(), 0);
				ArrayList partNames = OpcPackageReader.listPartNames(reader, null, null, 3);
				ArrayList worksheetParts = new ArrayList<>();
				for (Object part : partNames) {
					String partName = (String) part;
					// Parts mapped to more than one content type are skipped as ambiguous; the
					// suffix test ignores case.
					if (!contentTypeIndex.hasMultipleTypes(partName)) {
						String contentType = contentTypeIndex.findContentType(partName);
						if (contentType != null && StringUtils2.endsWith(contentType, "spreadsheetml.worksheet+xml", true)) {
							worksheetParts.add(part);
						}
					}
				}

				try {
					if (false) {
						throw (SAXParseException) null;
					}
					if (false) {
						throw (OoxmlZipException) null;
					}
					relationshipTargets = reader.getRelationshipsFor(workbookPath);
				} catch (SAXParseException | OoxmlZipException ignored) {
					// Without workbook relationships only a single worksheet can be matched.
				}

				HashSet usedTargets = new HashSet<>();
				// Only the first 128 tabs are matched to parts.
				Iterable firstTabs = CollectionUtils.take(sheetTabs, Math.min(128, 128));
				ArrayList sheetParts = new ArrayList<>();
				for (Object item : firstTabs) {
					SheetTab tab = (SheetTab) item;
					String id = tab.id;
					Relationship relationship;
					if (id != null) {
						relationship = (Relationship) relationshipTargets.get(id);
					} else {
						relationship = null;
					}

					String target = null;
					boolean matched = false;
					if (relationship != null && !relationship.isExternal()) {
						Iterable worksheetTypes = ArrayUtils.setOf(new String[]{"worksheet", "xlWorksheet"});
						String type = relationship.type;
						String typeName;
						if (type != null) {
							typeName = StringUtils.substringAfterLast(type, '/', type);
						} else {
							typeName = null;
						}
						// Only relationship types whose last segment is "worksheet" or
						// "xlWorksheet" count as a match.
						if (CollectionUtils.contains(worksheetTypes, typeName)) {
							target = relationship.resolvedTarget;
							matched = true;
						}
					}
					if (!matched) {
						// A lone sheet may fall back to the only worksheet part in the package.
						if (sheetTabs.size() == 1) {
							// singleOrNull yields null unless exactly one worksheet part exists,
							// so the fallback also needs an unambiguous part.
							target = (String) CollectionUtils.singleOrNull(worksheetParts);
						} else {
							target = null;
						}
					}

					// Targets missing from the package are dropped quietly, but two tabs resolving
					// to the same part make the whole workbook unrecoverable.
					if (target != null && reader.hasPart(target)) {
						if (!usedTargets.add(target)) {
							throwUnrecoverable();
							throw null;
						}
						sheetParts.add(new kotlin.Pair(tab, target));
					}
				}

				if (sheetParts.isEmpty()) {
					throwUnrecoverable();
					throw null;
				}

				ArrayList sharedStrings = new ArrayList<>();
				LongRef sharedTextLength = new LongRef(0);
				IntRef totalCells = new IntRef(0);
				IntRef totalText = new IntRef(0);
				ArrayList allPartNames = OpcPackageReader.listPartNames(reader, null, null, 3);
				ArrayList sharedStringParts = new ArrayList<>();
				for (Object part : allPartNames) {
					String partName = (String) part;
					if (!contentTypeIndex.hasMultipleTypes(partName)) {
						String contentType = contentTypeIndex.findContentType(partName);
						if (contentType != null && StringUtils2.endsWith(contentType, "spreadsheetml.sharedStrings+xml", true)) {
							sharedStringParts.add(part);
						}
					}
				}

				// More than one shared strings part is ambiguous; with none, the table stays
				// empty.
				if (sharedStringParts.size() > 1) {
					throwUnrecoverable();
					throw null;
				}
				String sharedStringsPart = (String) CollectionUtils.singleOrNull(sharedStringParts);
				if (sharedStringsPart != null) {
					try {
						if (false) {
							throw (SAXParseException) null;
						}
						if (false) {
							throw (OoxmlZipException) null;
						}
						// Fills sharedStrings in order and adds to sharedTextLength, which the
						// sheet handlers also receive.
						reader.isPartMatchingSmall(sharedStringsPart, new SharedStringsHandler(cancellationSignal, sharedStrings, sharedTextLength), false);
					} catch (SAXParseException | OoxmlZipException ignored) {
						// Parse errors keep whatever was collected so far.
					}
				}

				ArrayList sheets = new ArrayList<>();
				for (Object entry : sheetParts) {
					kotlin.Pair sheetPart = (kotlin.Pair) entry;
					SheetTab tab = (SheetTab) sheetPart.getFirst();
					String partName = (String) sheetPart.getSecond();
					// Everything from here to the handler is fresh for each sheet, except
					// totalCells, totalText, sharedStrings and sharedTextLength, which are created
					// once and passed to every handler, so their values carry across sheets.
					ArrayList rows = new ArrayList<>();
					ArrayList rowIndices = new ArrayList<>();
					HashSet usedColumns = new HashSet<>();
					HashSet hiddenColumns = new HashSet<>();
					IntRef rowCount = new IntRef(0);
					BooleanRef truncated = new BooleanRef(0);
					BooleanRef sawWorksheet = new BooleanRef(0);
					BooleanRef sawSheetData = new BooleanRef(0);
					BooleanRef hasMerges = new BooleanRef(0);
					BooleanRef hasHyperlinks = new BooleanRef(0);
					BooleanRef hasConditionalFormats = new BooleanRef(0);
					IntRef currentRow = new IntRef(0);
					// -1 in the row and column holders means no cell has been read yet in this
					// sheet.
					currentRow.element = -1;
					IntRef currentColumn = new IntRef(0);
					currentColumn.element = -1;
					IntRef previousRow = new IntRef(0);
					previousRow.element = -1;
					IntRef previousColumn = new IntRef(0);
					previousColumn.element = -1;
					BooleanRef inValue = new BooleanRef(0);
					ObjectRef cellValues = new ObjectRef(0);
					cellValues.element = new ArrayList<>();
					BooleanRef inInlineString = new BooleanRef(0);
					BooleanRef inFormula = new BooleanRef(0);
					IntRef textLength = new IntRef(0);
					ObjectRef cellType = new ObjectRef(0);
					ObjectRef text = new ObjectRef(0);
					text.element = new StringBuilder();
					SheetHandler handler = new SheetHandler(cancellationSignal, sawWorksheet, chunkSize, hiddenColumns, sawSheetData, hasMerges, hasHyperlinks, currentRow, currentColumn, previousColumn, cellValues, firstTableRow, rows, maxRowsPerTable, usedColumns, hasConditionalFormats, totalCells, previousRow, inValue, truncated, cellType, text, inInlineString, textLength, inFormula, sharedTextLength, sharedStrings, totalText, maxCells, rowCount, rowIndices);
					try {
						if (false) {
							throw (SAXParseException) null;
						}
						if (false) {
							throw (OoxmlZipException) null;
						}
						reader.isPartMatchingLarge(partName, handler, false);
					} catch (CancellationException cancelled) {
						throw cancelled;
					} catch (ParseStopException | SAXParseException | OoxmlZipException ignored) {
						// The sheet keeps the rows read before parsing stopped.
					}

					// A sheet counts only if both the worksheet and sheetData elements were seen.
					// A sheet with no rows that has merges, hyperlinks or conditional formats is
					// skipped.
					if (sawWorksheet.element && sawSheetData.element) {
						if (rows.isEmpty()) {
							if (hasMerges.element) {
								continue;
							}
							if (hasHyperlinks.element) {
								continue;
							}
							if (hasConditionalFormats.element) {
								continue;
							}
						}
						String name = tab.name;
						int count = rowCount.element;
						// nextIndex is the row after the last one read, if rowCount is greater;
						// with rowIndices ending at 49 and rowCount 120 it is 50, and with
						// rowIndices ending at 119 it is null.
						Integer lastIndex = (Integer) CollectionUtils.lastOrNull(rowIndices);
						Integer nextIndex;
						if (lastIndex != null) {
							int next = lastIndex.intValue() + 1;
							nextIndex = next;
							if (next >= rowCount.element) {
								nextIndex = null;
							}
						} else {
							nextIndex = null;
						}
						boolean wasTruncated = truncated.element;
						SheetState visibility = tab.visibility;
						sheets.add(new XlsxSheet(name, rows, rowIndices, count, "", firstTableRow, nextIndex, null, null, null, null, 0, wasTruncated, null, null, null, usedColumns, hiddenColumns, 0, 0, null, null, false, visibility, true, -3154144, 980991));
					}
				}

				// Every matched sheet may have been dropped above, which leaves no values table to
				// return.
				if (sheets.isEmpty()) {
					throwUnrecoverable();
					throw null;
				}
				workbook = new XlsxParsedWorkbook(sheets, EmptyLists.INSTANCE);
			} catch (Throwable failure) {
				try {
					throw failure;
				} finally {
					// Closes the reader with the failure passed along before the failure
					// propagates; a successful read closes it with null below.
					StringResources.closeFinally(reader, failure);
				}
			}
			StringResources.closeFinally(reader, null);
			return workbook;
		} catch (Throwable undeclared) {
			// Lets checked exceptions from the reader pass through without a throws clause.
			throw sneakyThrow(undeclared);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
		// the RuntimeException return type only lets callers write `throw sneakyThrow(...)`.
		throw (T) thrown;
	}
}
