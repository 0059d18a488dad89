package biff;

import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import doc.cache.DocumentCache;
import app.vector.ContextException;
import memory.ByteCounter;
import util.MapHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public final class ColumnRecordReader {
   public final ByteCounter memoryBudget;
   public final RecordStream recordStream;
   public final boolean strictMode;
   public final ArrayList rowList;
   public final ArrayList columnRanges;
   public final HashMap cellIndex;
   public final ArrayList columnInfos;
   public final ArrayList colorPalette;
   public final HashSet seenCells;
   public final LinkedHashSet usedStrings;
   public final byte[] data;
   public final kotlin.jvm.functions.Function0 archive;
   public int currentColumn;
   public Object lastCellValue;
   public int currentRow;
   public boolean inComment;
   public boolean inMerge;
   public boolean codePageSeen;
   public boolean dateModeSeen;
   public Integer cachedSheetIndex;
   public boolean hasCachedSheet;
   public long maxRow;
   public long minRow;
   public long recordEndOffset;
   public boolean hasErrors;
   public boolean hasDefinedName;
   public long decodedCharacters;

   // Walks the workbook globals records in order, then validates the sheet directory and reads the sheets.
   public final Biff8Workbook readWorkbook() throws ReadFailure2, RefusedError, TooLargeException {
      // usedStrings is a LinkedHashSet, so warnings keep first-insertion order and repeats
      // collapse. ValueFocusedPreview is always the first entry.
      this.usedStrings.add(XlsWarning.ValueFocusedPreview);
      RecordStream stream = this.recordStream;
      int recordCount = stream.count;
      boolean directoryValid;
      // Trailing data or legacy padding makes directoryValid false.
      if (!stream.hasTrailingData && !stream.hasLegacyPadding) {
         directoryValid = true;
      } else {
         directoryValid = false;
      }

      this.flagInvalid(directoryValid, ErrorKind.InvalidSheetDirectory);
      RecordView globalsRecord = stream.getFirstRecord();
      // Legacy versions are tested before the id, so an older-format stream is reported as
      // unsupported rather than malformed.
      if (BiffUtilsKt.legacyBiffVersions.contains(globalsRecord.id)) {
         throw new RefusedError(XlsReadError.UnsupportedBiffVersion);
      } else if (globalsRecord.id != 2057) {
         throw new ReadFailure2(ErrorKind.InvalidWorkbookGlobals, (String)null, 14);
      } else if (globalsRecord.readUnsignedShort(0) != 1536) {
         throw new RefusedError(XlsReadError.UnsupportedBiffVersion);
      } else {
         this.checkBofRecord(globalsRecord, 5, ErrorKind.InvalidWorkbookGlobals);
         boolean foundEof = false;
         int index = 1;

         while(index < recordCount) {
            this.archive.invoke();
            RecordView record = stream.getRecord(index);
            int id = record.id;
            int length = record.length;
            switch (id) {
               case 10: {
                  // The index is advanced before it is stored. That makes currentColumn the index
                  // of the first record after this one, and currentRow that record's byte offset,
                  // or the data length when this record is last. Sheet substreams are checked
                  // against both values.
                  ++index;
                  this.currentColumn = index;
                  RecordView nextRecord;
                  if (index >= 0 && index < recordCount) {
                     nextRecord = stream.getRecord(index);
                  } else {
                     nextRecord = null;
                  }

                  this.currentRow = nextRecord != null ? nextRecord.offset : this.data.length;
                  // A missing code-page record does not fail the read. codePage stays null and the
                  // result is marked not exact.
                  if (!this.codePageSeen) {
                     this.hasErrors = true;
                  }

                  // Reaching record 10 requires record 61 to have been seen, plus at least one
                  // sheet entry, one font and one entry in columnInfos.
                  if (!foundEof || rowList.isEmpty() || columnRanges.isEmpty() || columnInfos.isEmpty()) {
                     throw new ReadFailure2(ErrorKind.InvalidWorkbookGlobals, (String)null, 14);
                  }

                  // At most 128 sheet entries are allowed.
                  if (rowList.size() > 128) {
                     throw new TooLargeException(LimitKind.Worksheets, 128, (long)rowList.size());
                  }

                  HashSet<String> names = new HashSet();
                  HashSet<Integer> offsets = new HashSet();
                  Iterator sheetIterator = rowList.iterator();

                  while(sheetIterator.hasNext()) {
                     BoundSheet sheet = (BoundSheet)sheetIterator.next();
                     int bofOffset = sheet.bofOffset;
                     // A start offset below currentRow would point back into the globals records.
                     if (bofOffset < this.currentRow) {
                        throw new ReadFailure2(ErrorKind.InvalidSheetDirectory, (String)null, 14);
                     }

                     // Locale.ROOT makes the lowercase fold independent of the default locale, so
                     // names that differ only in case count as duplicates everywhere. The offsets
                     // set rejects two entries that share a start offset.
                     String lowerName = sheet.name.toLowerCase(Locale.ROOT);
                     if (!names.add(lowerName) || !offsets.add(bofOffset)) {
                        throw new ReadFailure2(ErrorKind.InvalidSheetDirectory, (String)null, 14);
                     }

                     Number bofIndex = stream.findRecordIndex(bofOffset);
                     RecordView bofRecord = bofIndex != null ? stream.getRecord(bofIndex.intValue()) : null;
                     if (bofRecord == null) {
                        throw new ReadFailure2(ErrorKind.InvalidSheetDirectory, (String)null, 14);
                     }

                     int expectedSubstream;
                     // This switch is on the ordinal, so the cases follow SheetKind's declaration
                     // order. Reordering that enum silently changes which substream type each
                     // sheet must begin with: ordinal 0 expects 16, 1 expects 64, 2 expects 32 and
                     // 3 expects 6.
                     switch (sheet.kind.ordinal()) {
                        case 0:
                           expectedSubstream = 16;
                           break;
                        case 1:
                           expectedSubstream = 64;
                           break;
                        case 2:
                           expectedSubstream = 32;
                           break;
                        case 3:
                           expectedSubstream = 6;
                           break;
                        default:
                           throw new ContextException(0);
                     }

                     this.checkBofRecord(bofRecord, expectedSubstream, ErrorKind.InvalidSheetDirectory);
                  }

                  ArrayList substreamRanges = new ArrayList(CollectionUtils2.collectionSizeOrDefault(rowList, 10));
                  Iterator rangeIterator = rowList.iterator();

                  while(rangeIterator.hasNext()) {
                     BoundSheet sheet = (BoundSheet)rangeIterator.next();
                     Integer start = stream.findRecordIndex(sheet.bofOffset);
                     if (start == null) {
                        throw new ReadFailure2(ErrorKind.InvalidSheetDirectory, (String)null, 14);
                     }

                     int end = start + 1;

                     // A nested start record inside a worksheet is skipped whole by skipSubstream,
                     // so its own record 10 does not end the outer range. For any other kind,
                     // nesting is rejected.
                     while(end < recordCount && stream.getRecord(end).id != 10) {
                        if (stream.getRecord(end).id == 2057) {
                           if (sheet.kind != SheetKind.WorksheetOrDialog) {
                              throw new ReadFailure2(ErrorKind.InvalidSheetDirectory, (String)null, 14);
                           }

                           end = this.skipSubstream(end, ErrorKind.InvalidSheetDirectory);
                        } else {
                           ++end;
                        }
                     }

                     // Running off the end without reaching record 10 means the substream never
                     // closed.
                     if (end >= recordCount) {
                        throw new ReadFailure2(ErrorKind.InvalidSheetDirectory, (String)null, 14);
                     }

                     substreamRanges.add(new kotlin.ranges.IntRange(start, end));
                  }

                  List sortedSubstreamRanges = CollectionUtils.sortedWith(substreamRanges, new ByGroupKeyComparator());
                  // The first sorted range must have g equal to currentColumn, and each later
                  // range's g must equal the previous h plus one. Any other layout is rejected.
                  if (sortedSubstreamRanges.isEmpty() || ((kotlin.ranges.IntRange)CollectionUtils.first(sortedSubstreamRanges)).getFirst() != this.currentColumn) {
                     throw new ReadFailure2(ErrorKind.InvalidSheetDirectory, (String)null, 14);
                  }

                  int rangeIndex = 1;

                  for(int rangeCount = sortedSubstreamRanges.size(); rangeIndex < rangeCount; ++rangeIndex) {
                     if (((kotlin.ranges.IntRange)sortedSubstreamRanges.get(rangeIndex)).getFirst() != ((kotlin.ranges.IntRange)sortedSubstreamRanges.get(rangeIndex - 1)).getLast() + 1) {
                        throw new ReadFailure2(ErrorKind.InvalidSheetDirectory, (String)null, 14);
                     }
                  }

                  // Substreams after the last listed sheet must be empty BOF/EOF pairs.
                  for(int extra = ((kotlin.ranges.IntRange)CollectionUtils.last(sortedSubstreamRanges)).getLast() + 1; extra < recordCount; extra += 2) {
                     this.archive.invoke();
                     int next = extra + 1;
                     // Trailing records are taken two at a time. Each pair is a start record with
                     // an accepted substream type followed by a zero-length record 10. Every pair
                     // passes but sets hasErrors.
                     if (next >= recordCount || stream.getRecord(extra).id != 2057 || stream.getRecord(next).id != 10 || stream.getRecord(next).length != 0) {
                        throw new ReadFailure2(ErrorKind.InvalidSheetDirectory, (String)null, 14);
                     }

                     int substreamType = stream.getRecord(extra).readUnsignedShort(2);
                     // 4096 is accepted here, although no listed sheet kind maps to it.
                     if (!ArrayUtils.setOf(new Integer[]{16, 32, 64, 6, 4096}).contains(substreamType)) {
                        throw new ReadFailure2(ErrorKind.InvalidSheetDirectory, (String)null, 14);
                     }

                     this.checkBofRecord(stream.getRecord(extra), substreamType, ErrorKind.InvalidSheetDirectory);
                     this.hasErrors = true;
                  }

                  ArrayList sheets = new ArrayList();
                  ArrayList omittedSheets = new ArrayList();
                  Iterator resultIterator = rowList.iterator();

                  while(resultIterator.hasNext()) {
                     BoundSheet sheet = (BoundSheet)resultIterator.next();
                     SheetVisibility visibility = sheet.visibility;
                     String name = sheet.name;
                     this.archive.invoke();
                     // These cases are matched by ordinal too, so they must stay in the same order
                     // as the switch above and the one in the sheet-directory case.
                     switch (sheet.kind.ordinal()) {
                        case 0:
                           FlowProcessor result = this.readSheet(sheet);
                           // A result that is not a Worksheet must be CellBorders2.INSTANCE, and
                           // it is listed as an omitted dialog.
                           if (result instanceof Worksheet) {
                              sheets.add(((Worksheet)result).sheet);
                           } else {
                              if (!result.equals(CellBorders2.INSTANCE)) {
                                 throw new ContextException(0);
                              }

                              omittedSheets.add(new OmittedSheet(name, SheetType.Dialog, visibility));
                           }
                           break;
                        case 1:
                           // A macro sheet sets hasDefinedName, which later adds
                           // FormulaStructureNotProven and clears exact.
                           this.hasDefinedName = true;
                           omittedSheets.add(new OmittedSheet(name, SheetType.Macro, visibility));
                           break;
                        case 2:
                           omittedSheets.add(new OmittedSheet(name, SheetType.Chart, visibility));
                           break;
                        case 3:
                           omittedSheets.add(new OmittedSheet(name, SheetType.VisualBasicModule, visibility));
                           break;
                        default:
                           throw new ContextException(0);
                     }
                  }

                  if (this.inMerge) {
                     boolean rangesComplete;
                     // Unless maxRow equals minRow, the string list must hold exactly minRow
                     // entries with maxRow at least minRow. seenCells must also match the list
                     // size. Any mismatch only sets hasErrors.
                     if ((long)((List)this.lastCellValue).size() == this.minRow && this.maxRow >= this.minRow) {
                        rangesComplete = true;
                     } else {
                        rangesComplete = false;
                     }

                     if (this.maxRow != this.minRow && !rangesComplete || (long)this.seenCells.size() != (long)((List)this.lastCellValue).size()) {
                        this.hasErrors = true;
                     }
                  } else if (this.maxRow != 0L) {
                     throw new ReadFailure2(ErrorKind.InvalidSharedStrings, (String)null, 14);
                  }

                  if (!omittedSheets.isEmpty()) {
                     this.usedStrings.add(XlsWarning.NonWorksheetSheetsOmitted);
                  }

                  cachedScan:
                  if (!sheets.isEmpty()) {
                     Iterator cachedIterator = sheets.iterator();

                     while(true) {
                        if (!cachedIterator.hasNext()) {
                           break cachedScan;
                        }

                        Object candidate = cachedIterator.next();
                        if (((Biff8Sheet)candidate).hasCachedFormulaValues) {
                           this.usedStrings.add(XlsWarning.FormulaValuesAreCached);
                           break;
                        }
                     }
                  }

                  if (this.hasDefinedName) {
                     this.usedStrings.add(XlsWarning.FormulaStructureNotProven);
                  }

                  if (this.hasErrors) {
                     this.usedStrings.add(XlsWarning.NoncanonicalMetadataIgnored);
                  }

                  boolean dateMode1904 = this.hasCachedSheet;
                  Integer codePage = this.cachedSheetIndex;
                  boolean exact;
                  // The result is exact only when no macro sheet was seen and nothing set
                  // hasErrors.
                  if (!this.hasDefinedName && !this.hasErrors) {
                     exact = true;
                  } else {
                     exact = false;
                  }

                  return new Biff8Workbook(sheets, dateMode1904, codePage, exact, this.usedStrings, omittedSheets);
               }
               case 28:
               case 440: {
                  this.usedStrings.add(id == 28 ? XlsWarning.CommentsOmitted : XlsWarning.HyperlinksOmitted);
                  int after = stream.groupAt(index).nextIndex;
                  if (after != index + 1) {
                     requireCondition(this, false);
                  }

                  index = after;
                  continue;
               }
               case 34: {
                  if (this.dateModeSeen) {
                     throw new ReadFailure2(ErrorKind.InvalidWorkbookGlobals, (String)null, 14);
                  }

                  this.dateModeSeen = true;
                  BiffUtilsKt.checkRecordLength(record, 2, ErrorKind.InvalidWorkbookGlobals);
                  int dateMode = record.readUnsignedShort(0);
                  // hasCachedSheet carries the flag returned as dateMode1904. Values other than 0
                  // and 1 are rejected, and a second such record fails above.
                  switch (dateMode) {
                     case 0:
                        this.hasCachedSheet = false;
                        break;
                     case 1:
                        this.hasCachedSheet = true;
                        break;
                     default:
                        throw new ReadFailure2(ErrorKind.InvalidWorkbookGlobals, (String)null, 14);
                  }
                  break;
               }
               case 47:
                  throw new RefusedError(XlsReadError.Encrypted);
               case 49: {
                  // Fonts, XFs and format strings are each capped at 8192 entries, and all three
                  // report LimitKind.Formats. The reported count is the size the list would reach
                  // with this record added.
                  if (columnRanges.size() >= 8192) {
                     throw new TooLargeException(LimitKind.Formats, 8192, (long)(columnRanges.size() + 1));
                  }

                  if (length < 16) {
                     throw new ReadFailure2(ErrorKind.InvalidWorkbookGlobals, (String)null, 14);
                  }

                  // The size is stored in twentieths of a point, so 200 reads as 10.0.
                  double fontSize = (double)record.readUnsignedShort(0) / (double)20.0F;
                  int optionFlags = record.readUnsignedShort(2);
                  int colorIndex = record.readUnsignedShort(4);
                  // Weight 700 or more is passed on as a boolean, as are bits 1 and 3 of
                  // optionFlags.
                  int weight = record.readUnsignedShort(6);
                  boolean underlined;
                  if (record.readUnsignedByte(10) != 0) {
                     underlined = true;
                  } else {
                     underlined = false;
                  }

                  int charCount = record.readUnsignedByte(14);
                  int stringFlags = record.readUnsignedByte(15);
                  if ((stringFlags & 254) != 0) {
                     throw new ReadFailure2(ErrorKind.InvalidWorkbookGlobals, (String)null, 14);
                  }

                  boolean highByte = (stringFlags & 1) != 0;
                  int bytesPerChar = highByte ? 2 : 1;
                  // A 5-character name at two bytes per character needs 16 + 10 = 26 bytes. Any
                  // extra or missing byte is rejected.
                  if (16 + charCount * bytesPerChar != length) {
                     throw new ReadFailure2(ErrorKind.InvalidWorkbookGlobals, (String)null, 14);
                  }

                  String fontName;
                  if (highByte) {
                     fontName = record.readString(16, charCount);
                  } else {
                     // Compressed strings store one byte per character.
                     record.checkBounds(16, charCount);
                     char[] chars = new char[charCount];
                     for (int k = 0; k < charCount; k++) {
                        chars[k] = (char)record.readUnsignedByte(16 + k);
                     }
                     fontName = new String(chars);
                  }

                  if (!BiffUtilsKt.isValidUtf16(fontName)) {
                     throw new ReadFailure2(ErrorKind.InvalidWorkbookGlobals, (String)null, 14);
                  }

                  this.decodedCharacters = this.decodedCharacters + (long)fontName.length();
                  this.checkDecodedLimit();
                  // The charge is two bytes per UTF-16 character plus a fixed 96, so "Arial" costs
                  // 5 * 2 + 96 = 106. The other charges follow the same pattern with their own
                  // fixed part.
                  this.memoryBudget.charge((long)fontName.length() * 2L + 96L);
                  columnRanges.add(
                     new BiffFont(
                        fontName, fontSize, weight >= 700, (optionFlags & 2) != 0, (optionFlags & 8) != 0, underlined, colorIndex
                     )
                  );
                  break;
               }
               case 60:
                  // Continuations are only valid inside groups that the cases here consume whole,
                  // so one that reaches the switch is stray.
                  throw new ReadFailure2(ErrorKind.InvalidWorkbookGlobals, "CONTINUE must belong to a known globals record", 6);
               case 61:
                  if (length != 18) {
                     throw new ReadFailure2(ErrorKind.InvalidWorkbookGlobals, (String)null, 14);
                  }

                  foundEof = true;
                  break;
               case 66: {
                  if (this.codePageSeen) {
                     throw new ReadFailure2(ErrorKind.InvalidWorkbookGlobals, (String)null, 14);
                  }

                  this.codePageSeen = true;
                  BiffUtilsKt.checkRecordLength(record, 2, ErrorKind.InvalidWorkbookGlobals);
                  int codePage = record.readUnsignedShort(0);
                  // An unknown code page sets hasErrors and leaves cachedSheetIndex null instead
                  // of failing.
                  if (!BiffUtilsKt.codePages.contains(codePage)) {
                     this.hasErrors = true;
                  } else {
                     this.cachedSheetIndex = codePage;
                  }
                  break;
               }
               case 77:
                  index = stream.groupAt(index).nextIndex;
                  continue;
               case 93:
               case 127:
               case 235:
               case 236:
               case 438:
                  this.usedStrings.add(XlsWarning.DrawingObjectsOmitted);
                  // These records are skipped together with their continuation group, so their
                  // continuations never reach the rejection for record 60.
                  index = stream.groupAt(index).nextIndex;
                  continue;
               case 133: {
                  if (length < 9) {
                     throw new ReadFailure2(ErrorKind.InvalidSheetDirectory, (String)null, 14);
                  }

                  long bofOffset = record.readUnsignedInt(0);
                  // The offset is later cast to int, so it must fit in an int. At least 8 bytes
                  // must also remain between it and the end of data.
                  if (bofOffset <= 2147483647L && bofOffset + 8L <= (long)this.data.length) {
                     int optionFlags = record.readUnsignedShort(4);
                     SheetVisibility visibility;
                     // Bits 0 to 1 give visibility, and the value 3 is rejected. Bits 8 to 15 give
                     // the kind, and only 0, 1, 2 and 6 are accepted. For example, 0x0201 gives
                     // Hidden and Chart.
                     switch (optionFlags & 3) {
                        case 0:
                           visibility = SheetVisibility.Visible;
                           break;
                        case 1:
                           visibility = SheetVisibility.Hidden;
                           break;
                        case 2:
                           visibility = SheetVisibility.VeryHidden;
                           break;
                        default:
                           throw new ReadFailure2(ErrorKind.InvalidSheetDirectory, (String)null, 14);
                     }

                     SheetKind kind;
                     switch (optionFlags >>> 8 & 255) {
                        case 0:
                           kind = SheetKind.WorksheetOrDialog;
                           break;
                        case 1:
                           kind = SheetKind.Macro;
                           break;
                        case 2:
                           kind = SheetKind.Chart;
                           break;
                        case 6:
                           kind = SheetKind.VisualBasicModule;
                           break;
                        default:
                           throw new ReadFailure2(ErrorKind.InvalidSheetDirectory, (String)null, 14);
                     }

                     int charCount = record.readUnsignedByte(6);
                     int nameFlags = record.readUnsignedByte(7);
                     // Empty names are rejected, and only bit 0 of the flags, which selects two
                     // bytes per character, may be set.
                     if (charCount == 0 || (nameFlags & 254) != 0) {
                        throw new ReadFailure2(ErrorKind.InvalidSheetDirectory, (String)null, 14);
                     }

                     boolean highByte = (nameFlags & 1) != 0;
                     int bytesPerChar = highByte ? 2 : 1;
                     // The length must match the name exactly: 8 bytes before the name plus one or
                     // two bytes per character. "Sheet1" stored compressed needs 8 + 6 = 14.
                     if (length != 8 + charCount * bytesPerChar) {
                        throw new ReadFailure2(ErrorKind.InvalidSheetDirectory, (String)null, 14);
                     }

                     String sheetName;
                     if (highByte) {
                        sheetName = record.readString(8, charCount);
                     } else {
                        // Compressed strings store one byte per character.
                        record.checkBounds(8, charCount);
                        char[] chars = new char[charCount];
                        for (int k = 0; k < charCount; k++) {
                           chars[k] = (char)record.readUnsignedByte(8 + k);
                        }
                        sheetName = new String(chars);
                     }

                     if (!BiffUtilsKt.isValidUtf16(sheetName)) {
                        throw new ReadFailure2(ErrorKind.InvalidSheetDirectory, (String)null, 14);
                     }

                     for (int k = 0; k < sheetName.length(); k++) {
                        // NUL characters are rejected even when the name passes the UTF-16 check.
                        if (sheetName.charAt(k) == '\0') {
                           throw new ReadFailure2(ErrorKind.InvalidSheetDirectory, (String)null, 14);
                        }
                     }

                     this.flagInvalid(BiffUtilsKt.isValidSheetName(sheetName), ErrorKind.InvalidSheetDirectory);
                     this.decodedCharacters = this.decodedCharacters + (long)sheetName.length();
                     this.checkDecodedLimit();
                     this.memoryBudget.charge((long)sheetName.length() * 2L + 128L);
                     rowList.add(new BoundSheet((int)bofOffset, visibility, kind, sheetName));
                  } else {
                     throw new ReadFailure2(ErrorKind.InvalidSheetDirectory, (String)null, 14);
                  }
                  break;
               }
               case 146: {
                  // inComment marks that this record was already seen, and a second one is
                  // rejected. It is set before the length check.
                  if (this.inComment) {
                     throw new ReadFailure2(ErrorKind.InvalidWorkbookGlobals, (String)null, 14);
                  }

                  this.inComment = true;
                  if (length < 2) {
                     throw new ReadFailure2(ErrorKind.InvalidWorkbookGlobals, (String)null, 14);
                  }

                  int paletteSize = record.readUnsignedShort(0);
                  // Each entry takes 4 bytes after the 2-byte count, with at most 56 entries, so
                  // 56 entries need 226 bytes. Red, green and blue sit at 4i+2, 4i+3 and 4i+4; the
                  // fourth byte is not read. Clearing first leaves only this record's colours.
                  if (paletteSize <= 56 && length == 2 + paletteSize * 4) {
                     this.colorPalette.clear();
                     int i = 0;

                     for(int colorCount = paletteSize; i < colorCount; ++i) {
                        int red = record.readUnsignedByte(i * 4 + 2);
                        int green = record.readUnsignedByte(i * 4 + 3);
                        int blue = record.readUnsignedByte(i * 4 + 4);
                        this.colorPalette.add("#" + BiffUtilsKt.toHexByte(red) + BiffUtilsKt.toHexByte(green) + BiffUtilsKt.toHexByte(blue));
                     }
                  } else {
                     throw new ReadFailure2(ErrorKind.InvalidWorkbookGlobals, (String)null, 14);
                  }
                  break;
               }
               case 224: {
                  if (columnInfos.size() >= 8192) {
                     throw new TooLargeException(LimitKind.Formats, 8192, (long)(columnInfos.size() + 1));
                  }

                  if (length != 20) {
                     throw new ReadFailure2(ErrorKind.InvalidWorkbookGlobals, (String)null, 14);
                  }

                  this.memoryBudget.charge(96L);
                  int fontIndex = record.readUnsignedShort(0);
                  int formatIndex = record.readUnsignedShort(2);
                  // Byte 6 packs alignment in bits 0 to 2, wrap in bit 3 and vertical alignment in
                  // bits 4 to 6. For example, 0x2A gives 2, true and 2.
                  int alignment = record.readUnsignedByte(6) & 7;
                  boolean wrapText;
                  if ((record.readUnsignedByte(6) & 8) != 0) {
                     wrapText = true;
                  } else {
                     wrapText = false;
                  }

                  int verticalAlignment = record.readUnsignedByte(6) >>> 4 & 7;
                  int rotation = record.readUnsignedByte(7);
                  // Byte 8 holds the indent in bits 0 to 3 and shrink-to-fit in bit 4.
                  int indent = record.readUnsignedByte(8) & 15;
                  boolean shrinkToFit;
                  if ((record.readUnsignedByte(8) & 16) != 0) {
                     shrinkToFit = true;
                  } else {
                     shrinkToFit = false;
                  }

                  // borderFlags takes bits 10 to 15 of the short at offset 14, and patternColor
                  // takes the low 7 bits of the short at offset 18.
                  int borderFlags = record.readUnsignedShort(14) >>> 10 & 63;
                  int patternColor = record.readUnsignedShort(18) & 127;
                  columnInfos.add(
                     new BiffXf(fontIndex, formatIndex, alignment, wrapText, verticalAlignment, rotation, indent, shrinkToFit, borderFlags, patternColor)
                  );
                  break;
               }
               case 252: {
                  // Only one shared-string record is allowed, and inMerge also decides which count
                  // checks run after the sheets.
                  if (this.inMerge) {
                     throw new ReadFailure2(ErrorKind.InvalidSharedStrings, (String)null, 14);
                  }

                  this.inMerge = true;
                  ContinuationGroup symbolsGroup = stream.groupAt(index);
                  RecordList symbolsRecords = symbolsGroup.records;
                  if (symbolsRecords.isEmpty() || ((RecordView)CollectionUtils.first(symbolsRecords)).length < 8) {
                     throw new ReadFailure2(ErrorKind.InvalidSharedStrings, (String)null, 14);
                  }

                  SstCursor symbols = new SstCursor(symbolsRecords, ErrorKind.InvalidSharedStrings, this.archive, true, new nil.mail(7, this));
                  long totalCount = symbols.readLong();
                  long uniqueCount = symbols.readLong();
                  this.flagInvalid(totalCount >= uniqueCount, ErrorKind.InvalidSharedStrings);
                  // minRow keeps the declared total count so it can be compared with the string
                  // list after the sheets are read.
                  this.minRow = totalCount;
                  long maxSharedStrings = 75000L;
                  // The limit is checked against the declared unique count before any string is
                  // read, so an oversized count fails without allocating.
                  if (uniqueCount > maxSharedStrings) {
                     throw new TooLargeException(LimitKind.SharedStrings, maxSharedStrings, uniqueCount);
                  }

                  ArrayList fonts = new ArrayList();

                  while((long)fonts.size() < uniqueCount) {
                     this.archive.invoke();

                     String font;
                     try {
                        // A bad string stops the loop but keeps the strings already read and sets
                        // hasErrors. The shortfall then shows up in the count checks after the
                        // globals.
                        font = symbols.readString();
                     } catch (ReadFailure2 error) {
                        this.hasErrors = true;
                        break;
                     }

                     this.memoryBudget.charge((long)font.length() * 2L + 88L);
                     fonts.add(font);
                  }

                  boolean fullyConsumed;
                  if (symbols.remaining == 0L && !symbols.overflowed) {
                     fullyConsumed = true;
                  } else {
                     fullyConsumed = false;
                  }

                  this.flagInvalid(fullyConsumed, ErrorKind.InvalidSharedStrings);
                  this.lastCellValue = fonts;
                  index = symbolsGroup.nextIndex;
                  continue;
               }
               case 255: {
                  boolean valid;
                  // The length must be 2 plus a multiple of 8, such as 10 or 18, and the leading
                  // short must be at least 1.
                  if (length >= 2 && (length - 2) % 8 == 0 && record.readUnsignedShort(0) >= 1) {
                     valid = true;
                  } else {
                     valid = false;
                  }

                  this.flagInvalid(valid, ErrorKind.InvalidSharedStrings);
                  break;
               }
               case 1054: {
                  if (cellIndex.size() >= 8192) {
                     throw new TooLargeException(LimitKind.Formats, 8192, (long)(cellIndex.size() + 1));
                  }

                  if (length < 5) {
                     throw new ReadFailure2(ErrorKind.InvalidWorkbookGlobals, (String)null, 14);
                  }

                  int key = record.readUnsignedShort(0);
                  DocumentCache source = new DocumentCache(record, 2, ErrorKind.InvalidWorkbookGlobals, 9);

                  String value;
                  try {
                     value = BiffUtilsKt.readXlsString(source, ErrorKind.InvalidWorkbookGlobals, false, false, false);
                     // A nonzero position after the read only marks hasErrors; the value is still
                     // stored.
                     if (source.getPosition() != 0L) {
                        this.hasErrors = true;
                     }
                  } catch (ReadFailure2 error) {
                     this.hasErrors = true;
                     break;
                  }

                  this.decodedCharacters = this.decodedCharacters + (long)value.length();
                  this.checkDecodedLimit();
                  this.memoryBudget.charge((long)value.length() * 2L + 64L);
                  // A second string for the same key is rejected. A string that fails to decode is
                  // skipped with hasErrors set, so its key is never added.
                  if (MapHelpers.put(cellIndex, key, value) != null) {
                     throw new ReadFailure2(ErrorKind.InvalidWorkbookGlobals, (String)null, 14);
                  }
                  break;
               }
               case 2057:
                  throw new ReadFailure2(ErrorKind.InvalidWorkbookGlobals, (String)null, 14);
               default:
                  break;
            }

            ++index;
         }

         // Running out of records before reaching record 10 fails the read.
         throw new ReadFailure2(ErrorKind.MissingWorkbookEof, (String)null, 14);
      }
   }
}
