/*
 * Runs one of nine small actions chosen by mode, treating first and second as untyped operands and
 * position as an index. Modes 0 to 6 serve the viewer: a page check, a toggling row pick, a render
 * request, a scene action, two chained callbacks, a toast and a row-range selection. Mode 7 reads
 * a string from a BIFF record. Any other mode edits one calendar record and returns the rewritten,
 * re-validated bytes. All four fields are set once by a constructor, and the only shared state
 * touched is ToastHelper.currentToast.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.document2.ArchiveParser;
import app.document2.Block3;
import app.document2.CalendarParser;
import app.document2.DispatchFunction2;
import app.document2.Decoder;
import app.document2.FileFormatUtils;
import app.document2.FileParsers;
import app.document2.FormField;
import app.document2.RecordDefinition;
import app.document2.SourcePatch;
import app.document2.SourceSpan;
import app.document2.SpannedLine;
import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import app.navigation.ComposeUtilsKt;
import biff.BiffRecord;
import biff.BiffVersion;
import biff.Document2;
import codec.ByteDecoder;
import constants.ArrayUtils;
import constants.CollectionUtils;
import document.render.DocxXmlUtils;
import document.render.SceneState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom.ObjectRef;
import geom2.Unit;
import format.BoxFormatter;
import np.NPFog;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import shared.reader.DataReader;
import text.grapheme.ErrorAction;
import text2.HashUtils;
import text3.StringUtils;
import text3.StringUtils2;
import viewer.layout.PagerScrollController;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Callers must pass operands of the types the chosen branch casts to, or dispatch fails with
 * ClassCastException.
 */
public final class TaskRunner2 implements Function0 {
   /**
    * Values 0 to 7 pick their own branch, and every other value falls through to calendar editing.
    */
   public final int mode;
   public final Object first;
   public final Object second;
   public final int position;

   /**
    * Always builds a mode 7 runner, which reads text from the BiffRecord held in the ObjectRef's
    * element.
    */
   public TaskRunner2(int position, Document2 first, ObjectRef second) {
      this.mode = 7;
      this.first = first;
      this.second = second;
      this.position = position;
   }

   /**
    * Stores mode unchanged, and differs from the next constructor only in argument order.
    */
   public TaskRunner2(int position, Object first, Object second, int mode) {
      this.mode = mode;
      this.position = position;
      this.first = first;
      this.second = second;
   }

   public TaskRunner2(Object first, int position, Object second, int mode) {
      this.mode = mode;
      this.first = first;
      this.position = position;
      this.second = second;
   }

   @Override
   public final Object dispatch() {
      // The fields are copied to locals once, and the branches that act only by side effect return
      // unit.
      int mode = this.mode;
      kotlin.Unit unit = Unit.INSTANCE;
      Object second = this.second;
      int position = this.position;
      Object first = this.first;
      switch(mode) {
      case 0: {
         PagerScrollController scroll = (PagerScrollController)first;
         BufferConfig config = (BufferConfig)second;
         // Gives true when position is the current page, or when history holds Boolean.TRUE for
         // the current page, so a null or FALSE entry gives false unless the pages match.
         return position == scroll.getCurrentPage() || Intrinsics.areEqual(config.history.get(scroll.getCurrentPage()), Boolean.TRUE);
      }
      case 1: {
         MutableState selected = (MutableState)first;
         MutableState current = (MutableState)second;
         // Picks toggle like this: from (null, null) a pick of 4 gives (4, 4), then a pick of 6
         // gives (4, 6), and picking 6 again clears both back to null.
         if((Integer)selected.getValue() == null) {
            selected.setValue(position);
            current.setValue(position);
         } else {
            Integer value = (Integer)current.getValue();
            if(value == null || value.intValue() != position) {
               current.setValue(position);
            } else {
               selected.setValue(null);
               current.setValue(null);
            }
         }

         return unit;
      }
      case 2:
         // The result of renderRequest is returned as it is.
         return ((PdfHandle)first).renderRequest(position, (PdfDetailRequest)second);
      case 3: {
         SceneState state = (SceneState)first;
         Function1 action = (Function1)second;
         // Position 0 splits the packed offset into its high and low 32 bits, so an offset of
         // 0x0000000500000007 calls viewAt(5, 7). Any other position indexes ExportModes.modes,
         // and an index out of range throws there.
         if(position == 0) {
            state.pageState.setValue(state.scene.viewAt((int)(state.offset() >> 32), (int)(state.offset() & 4294967295L)));
         } else {
            action.invoke(((MapAction)ExportModes.modes.get(position)).code);
         }

         return unit;
      }
      case 4: {
         Function1 firstAction = (Function1)first;
         Function1 secondAction = (Function1)second;
         // Both callbacks get the same position, with the first run before the second.
         firstAction.invoke(position);
         secondAction.invoke(position);
         return unit;
      }
      case 5: {
         Object[] args = new Object[1];
         Context context = (Context)first;
         State resourcesState = (MutableState)second;
         float ROW_SPACING = DocumentUtils4.ROW_SPACING;
         // The Resources are read from the state at call time, and the column name for position is
         // the single format argument.
         Resources resources = (Resources)resourcesState.getValue();
         args[0] = SectionRenderer.columnName(position);
         String value = resources.getString(NPFog.d(2132454134), args);
         Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
         // Cancel the toast that is still showing, if any
         Reference previous = ToastHelper.currentToast;
         if(previous != null) {
            Toast previousToast = (Toast)previous.get();
            if(previousToast != null) {
               previousToast.cancel();
            }
         }

         // Duration 0 is Toast.LENGTH_SHORT. Only a weak reference is kept, so the next call can
         // cancel this toast without holding it in memory.
         Toast toast = Toast.makeText(context.getApplicationContext(), value, 0);
         ToastHelper.currentToast = new WeakReference<>(toast);
         toast.show();
         return unit;
      }
      case 6: {
         Section section = (Section)first;
         MutableState state = (MutableState)second;
         VirtualTextSelection current = (VirtualTextSelection)state.getValue();
         int size = section.items.size();
         VirtualTextSelection selection;
         // An empty section or an out-of-range position clears the selection, and no prior
         // selection starts a one-row selection. A prior selection in the same section with valid
         // rows extends from its anchor when position lies outside it and clears when position
         // lies inside. With anchor 2 and extent 5, picking 7 gives (2, 7), picking 0 gives (2, 0)
         // and picking 3 gives null.
         if(size > 0 && position >= 0 && position < size) {
            if(current == null) {
               selection = new VirtualTextSelection(section, position, position);
            } else {
               int anchor = current.anchorRow;
               Section owner = current.owner;
               if(owner == section && anchor >= 0 && anchor < size) {
                  int extent = current.extentRow;
                  if(extent >= 0 && extent < size) {
                     int min = Math.min(anchor, extent);
                     if(position > Math.max(anchor, extent) || min > position) {
                        selection = new VirtualTextSelection(owner, anchor, position);
                     } else {
                        selection = null;
                     }
                  } else {
                     selection = null;
                  }
               } else {
                  selection = null;
               }
            }
         } else {
            selection = null;
         }

         state.setValue(selection);
         return unit;
      }
      case 7: {
         Document2 doc = (Document2)first;
         ObjectRef ref = (ObjectRef)second;
         String text;
         // BIFF8 documents read a shared string through a DataReader, and other versions read
         // through doc.readText with position passed along.
         if(doc.version == BiffVersion.Biff8) {
            BiffRecord element = (BiffRecord)ref.element;
            DataReader reader = new DataReader(doc, element, 6, doc.reader);
            text = DataReader.readSharedString(reader, true, false, 6);
            BiffRecord current = (BiffRecord)reader.record;
            int length = current.data.length;
            int offset = reader.position;
            // Skip a trailing zero word left at the end of the record
            if(length - offset == 2 && current.getShort(offset) == 0) {
               reader.position += 2;
            }

            // finish runs after the optional two-byte skip, so it sees the advanced position.
            reader.finish();
         } else {
            text = doc.readText((BiffRecord)ref.element, 8, position, false);
         }

         return text;
      }
      default: {
         CalendarParser p = (CalendarParser)first;
         Map map = (Map)second;
         Set dateProperties = CalendarParser.DATE_PROPERTIES;
         ArrayList fieldDefinitions = p.events;
         ArrayList lines = p.lines;
         // position must index an existing record and at most 128 edits are allowed. Keys of map
         // are field ids and values are lists of component strings.
         if(position < 0 || position >= fieldDefinitions.size() || map.size() > 128) {
            throw new IllegalArgumentException("Invalid record or too many field edits.");
         }

         RecordDefinition record = (RecordDefinition)fieldDefinitions.get(position);
         Block3 block = (Block3)p.components.get(position);
         ArrayList patches = new ArrayList<>();
         StringBuilder appended = new StringBuilder();
         // New lines reuse the newline of the record's last line, or CRLF when that line has none.
         int endLine = block.last;
         String lineEnding = ((SpannedLine)lines.get(endLine)).newline;
         if(lineEnding.length() == 0) {
            lineEnding = "\r\n";
         }

         // An unknown id throws, an unchanged list is skipped without a patch, and a non-editable
         // field throws only when its value actually changes.
         for(Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry)item;
            int identity = ((Number)entry.getKey()).intValue();
            List values = (List)entry.getValue();
            ArrayList fields = record.fields;
            FormField field = null;
            for(int k = 0; k < fields.size(); k++) {
               FormField candidate = (FormField)fields.get(k);
               if(candidate.id == identity) {
                  field = candidate;
                  break;
               }
            }

            if(field == null) {
               throw new IllegalArgumentException("Unknown field identity.");
            }

            List oldValues = field.values;
            String property = field.property;
            if(Intrinsics.areEqual(values, oldValues)) {
               continue;
            }

            if(!field.editable) {
               throw new IllegalArgumentException("This property's encoding or event timing cannot be safely edited. Open as text instead.");
            }

            // Each field needs 1 to 32 components, and exactly getTagType of them when that is
            // non-zero. For example, an expected count of 2 rejects a list of 3, while 0 allows
            // any count from 1 to 32.
            int expectedCount = ArchiveParser.getTagType(property);
            int count = values.size();
            if(1 > count || count >= 33 || expectedCount != 0 && values.size() != expectedCount) {
               throw new IllegalArgumentException("Invalid structured field components.");
            }

            // A null sourceLine makes the property name itself the line prefix.
            SpannedLine sourceLine = (SpannedLine)CollectionUtils.elementAt(identity, lines);
            boolean hasContent = false;
            for(Object part : values) {
               if(((String)part).length() != 0) {
                  hasContent = true;
                  break;
               }
            }

            String textValue;
            // If every component is empty the text stays empty, so the patch deletes the line's
            // bytes, or appends nothing for a new field.
            if(!hasContent) {
               textValue = "";
            } else if(dateProperties.contains(property)) {
               String datePart = (String)values.get(0);
               String zonePart = (String)values.get(1);
               if(!ArchiveParser.isValidDate(datePart)) {
                  throw new IllegalArgumentException("Use YYYYMMDD for all-day dates or YYYYMMDDTHHMMSS, optionally ending in Z.");
               }

               if(zonePart.length() > 256) {
                  throw new IllegalArgumentException("Invalid time zone.");
               }

               for(int k = 0; k < zonePart.length(); k++) {
                  char ch = zonePart.charAt(k);
                  if(ch < 32 || StringUtils.containsChar("\";:,\\", ch)) {
                     throw new IllegalArgumentException("Invalid time zone.");
                  }
               }

               // An 8-char all-day date or a value ending in Z must leave the zone empty.
               if((datePart.length() == 8 || StringUtils.endsWithChar(datePart, 'Z')) && zonePart.length() != 0) {
                  throw new IllegalArgumentException("All-day and UTC times cannot carry a time zone.");
               }

               ZoneId zone;
               // The wall time is checked only for timed values whose zone parseZoneId resolves.
               // Other zones skip this check and face the TZID lookup below instead.
               if(zonePart.length() > 0 && datePart.length() != 8 && (zone = FileParsers.parseZoneId(zonePart)) != null) {
                  String localPart = StringUtils.removeSuffix(datePart, "Z");
                  int year = InputUtilsKt.parseSubstringInt(0, 4, localPart, "substring(...)");
                  int month = InputUtilsKt.parseSubstringInt(4, 6, localPart, "substring(...)");
                  int day = InputUtilsKt.parseSubstringInt(6, 8, localPart, "substring(...)");
                  // Wall time as seconds since the epoch, counted from a March-based civil year
                  if(month <= 2) {
                     year--;
                  }

                  // Days come from the civil date by 400-year eras. For 19700101, January lowers
                  // year to 1969, so era is 4, yearOfEra 369 and dayOfYear ((1 + 9) * 153 + 2) / 5
                  // = 306. Then 584388 + (92 + 134685 - 3 + 306) - 719468 = 0 days.
                  int era = (year >= 0 ? year : year - 399) / 400;
                  int yearOfEra = year - era * 400;
                  int dayOfYear = ((month + (month > 2 ? -3 : 9)) * 153 + 2) / 5 + day - 1;
                  long daySeconds = (era * 146097L + (yearOfEra / 4 + yearOfEra * 365 - yearOfEra / 100 + dayOfYear) - 719468L) * 86400L;
                  // The hours are chars 9 to 11, the minutes 11 to 13 and the seconds 13 to 15,
                  // with the T at index 8 skipped. For example, 20240310T023000 adds 2 * 3600 + 30
                  // * 60 seconds.
                  long withHours = InputUtilsKt.parseSubstringInt(9, 11, localPart, "substring(...)") * 3600L + daySeconds;
                  long localSeconds = InputUtilsKt.parseSubstringInt(11, 13, localPart, "substring(...)") * 60L + withHours
                        + InputUtilsKt.parseSubstringInt(13, 15, localPart, "substring(...)");
                  // The wall time must map to exactly one instant in the zone
                  Integer[] offsets = new Integer[2];
                  // The offsets in force a day before and a day after are taken as candidates. A
                  // candidate counts when offsetAt at the wall time minus that offset gives the
                  // same offset back, and anything but exactly one count is rejected.
                  offsets[0] = Decoder.offsetAt(zone, localSeconds - 86400L);
                  offsets[1] = Decoder.offsetAt(zone, localSeconds + 86400L);
                  Iterable allMatchingOffsets = (Iterable)ArrayUtils.asList(offsets);
                  int matchingOffsets = 0;
                  if(!(allMatchingOffsets instanceof Collection) || !((Collection)allMatchingOffsets).isEmpty()) {
                     for(Object candidate : allMatchingOffsets) {
                        int offset = ((Number)candidate).intValue();
                        if(Decoder.offsetAt(zone, localSeconds - offset) == offset && ++matchingOffsets < 0) {
                           ComposeUtilsKt.throwCountOverflow();
                           throw null;
                        }
                     }
                  }

                  if(matchingOffsets != 1) {
                     throw new IllegalArgumentException("This wall time is missing or ambiguous because of daylight saving time.");
                  }
               }

               // A zone that parseZoneId cannot resolve is accepted only if it equals the old zone
               // or the value of some TZID line anywhere in the file. An empty zone is always
               // accepted.
               String oldZone = (String)CollectionUtils.elementAt(1, oldValues);
               String unedited = oldZone != null ? oldZone : "";
               boolean knownTimeZone;
               if(zonePart.length() != 0 && !zonePart.equals(unedited) && FileParsers.parseZoneId(zonePart) == null) {
                  knownTimeZone = false;
                  for(int k = 0; k < lines.size(); k++) {
                     SpannedLine line = (SpannedLine)lines.get(k);
                     if(line.line.name.equals("TZID") && line.line.value.equals(zonePart)) {
                        knownTimeZone = true;
                        break;
                     }
                  }
               } else {
                  knownTimeZone = true;
               }

               if(!knownTimeZone) {
                  throw new IllegalArgumentException("Unknown time zone. Use an IANA zone or one defined in this calendar.");
               }

               // The source head is turned to bytes by toLatin1Bytes and decoded as UTF-8 with
               // ErrorAction.Report, and its size is capped at 16777216 bytes.
               String prefix;
               if(sourceLine != null) {
                  String head = sourceLine.head;
                  byte[] headBytes = ArchiveParser.toLatin1Bytes(StringUtils.replaceCharWith(head, ';', head));
                  if(headBytes.length > 16777216) {
                     throw new IllegalArgumentException("Source exceeds the 16 MiB editing limit.");
                  }

                  prefix = ByteDecoder.decodeBytes(headBytes, "UTF-8", ErrorAction.Report, 0, headBytes.length);
               } else {
                  prefix = property;
               }

               // An 8-char date gets ";VALUE=DATE", and a timed date with a zone gets a quoted
               // TZID parameter. So DTSTART with 20240105 becomes DTSTART;VALUE=DATE:20240105.
               String timezoneParameter = zonePart.length() > 0 ? HashUtils.concatParts(";TZID=\"", zonePart, "\"") : "";
               textValue = BoxFormatter.join(DocxXmlUtils.concat2(prefix, datePart.length() == 8 ? ";VALUE=DATE" : timezoneParameter), ":", datePart);
            } else {
               String prefix;
               if(sourceLine != null) {
                  byte[] valueBytes = ArchiveParser.toLatin1Bytes(sourceLine.head);
                  if(valueBytes.length > 16777216) {
                     throw new IllegalArgumentException("Source exceeds the 16 MiB editing limit.");
                  }

                  prefix = ByteDecoder.decodeBytes(valueBytes, "UTF-8", ErrorAction.Report, 0, valueBytes.length);
               } else {
                  prefix = property;
               }

               List valueTypes;
               String type;
               // The value counts as a URI when the first VALUE parameter of the source line
               // equals "uri", ignoring case.
               boolean uriValue = sourceLine != null && (valueTypes = (List)sourceLine.line.params.get("VALUE")) != null
                     && (type = (String)CollectionUtils.firstOrNull(valueTypes)) != null
                     && type.equalsIgnoreCase("uri");
               String text;
               if(uriValue) {
                  boolean validUri = false;
                  // A URI must be one component of at most 65536 chars, with no char at or below
                  // space and no angle bracket or double quote. It is then written as given.
                  if(values.size() == 1 && ((String)values.get(0)).length() <= 65536) {
                     CharSequence uri = (CharSequence)values.get(0);
                     validUri = true;
                     for(int k = 0; k < uri.length(); k++) {
                        char ch = uri.charAt(k);
                        if(ch <= 32 || StringUtils.containsChar("<>\"", ch)) {
                           validUri = false;
                           break;
                        }
                     }
                  }

                  if(!validUri) {
                     throw new IllegalArgumentException("Invalid URI value.");
                  }

                  FileFormatUtils.escapeIcalText((String)values.get(0));
                  text = (String)values.get(0);
               } else {
                  // Other values pass each component through DispatchFunction2(8) and join the
                  // results with semicolons.
                  text = CollectionUtils.joinToString(values, ";", null, null, new DispatchFunction2(8), 30);
               }

               textValue = BoxFormatter.join(prefix, ":", text);
            }

            String folded = "";
            if(textValue.length() != 0) {
               // Folds content lines so that none exceeds 75 octets of UTF-8
               StringBuilder builder = new StringBuilder();
               int lineBytes = 0;
               boolean pair;
               // Octets are counted per UTF-16 unit: 1 below 128, 2 below 2048, 3 otherwise, and 4
               // for a surrogate pair, which is never split. When the next char would pass 75, a
               // CRLF and a space are inserted and the count restarts at 1 for the space. For
               // example, 80 ASCII chars give 75 on the first line and then a space plus 5.
               for(int index = 0; index < textValue.length(); index += pair ? 2 : 1) {
                  pair = Character.isHighSurrogate(textValue.charAt(index)) && index + 1 < textValue.length()
                        && Character.isLowSurrogate(textValue.charAt(index + 1));
                  char ch = textValue.charAt(index);
                  int bytes;
                  if(pair) {
                     bytes = 4;
                  } else if(ch < 128) {
                     bytes = 1;
                  } else if(ch < 2048) {
                     bytes = 2;
                  } else {
                     bytes = 3;
                  }

                  if(lineBytes + bytes > 75) {
                     builder.append("\r\n ");
                     lineBytes = 1;
                  }

                  builder.append(textValue.charAt(index));
                  if(pair) {
                     builder.append(textValue.charAt(index + 1));
                  }

                  lineBytes += bytes;
               }

               String foldedText = builder.toString();
               Intrinsics.checkNotNullExpressionValue(foldedText, "toString(...)");
               String ending;
               // The source line keeps its own newline, and new lines take the record end's
               // ending.
               if(sourceLine == null || (ending = sourceLine.newline) == null) {
                  ending = lineEnding;
               }

               folded = foldedText.concat(ending);
            }

            // Negative ids collect into one text inserted before the record's last line. Other ids
            // replace their own line's span with the folded UTF-8 bytes.
            if(identity < 0) {
               appended.append(folded);
            } else {
               SourceSpan propertySpan = ((SpannedLine)lines.get(identity)).span;
               byte[] utf8Bytes = StringUtils2.toUtf8Bytes(folded);
               patches.add(new SourcePatch(propertySpan, utf8Bytes));
            }
         }

         if(appended.length() > 0) {
            // A zero-length span at the start of the end line turns this patch into a pure
            // insertion.
            SourceSpan endSpan = new SourceSpan(((SpannedLine)lines.get(endLine)).span.start, ((SpannedLine)lines.get(endLine)).span.start);
            String utf8Text = appended.toString();
            Intrinsics.checkNotNullExpressionValue(utf8Text, "toString(...)");
            byte[] utf8Bytes = StringUtils2.toUtf8Bytes(utf8Text);
            patches.add(new SourcePatch(endSpan, utf8Bytes));
         }

         // The patched bytes are parsed again, and the edit is rejected unless the record count is
         // unchanged.
         byte[] edited = FileFormatUtils.applyByteEdits(p.data, patches);
         ArrayList reparsed = ArchiveParser.parseDocument(edited, p.isEvent).events;
         if(reparsed.size() != fieldDefinitions.size()) {
            throw new IllegalArgumentException("Edited copy failed verification.");
         }

         // Any date property whose list differs from its old value triggers a recheck of DTSTART
         // and DTEND in the reparsed record. If either is missing, NoSuchElementException is
         // thrown.
         boolean dateChanged = false;
         search:
         for(Object key : map.keySet()) {
            int identity = ((Number)key).intValue();
            ArrayList fields = record.fields;
            for(int k = 0; k < fields.size(); k++) {
               FormField field = (FormField)fields.get(k);
               if(field.id == identity && dateProperties.contains(field.property)
                     && !Intrinsics.areEqual(map.get(identity), field.values)) {
                  dateChanged = true;
                  break search;
               }
            }
         }

         if(dateChanged) {
            ArrayList reparsedFields = ((RecordDefinition)reparsed.get(position)).fields;
            FormField start = null;
            for(int k = 0; k < reparsedFields.size(); k++) {
               FormField candidate = (FormField)reparsedFields.get(k);
               if(candidate.property.equals("DTSTART")) {
                  start = candidate;
                  break;
               }
            }

            if(start == null) {
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            List startValues = start.values;
            FormField end = null;
            for(int k = 0; k < reparsedFields.size(); k++) {
               FormField candidate = (FormField)reparsedFields.get(k);
               if(candidate.property.equals("DTEND")) {
                  end = candidate;
                  break;
               }
            }

            if(end == null) {
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            List endValues = end.values;
            // Start and end must both be non-empty, and either both 8-char all-day dates or both
            // timed.
            if(!(((CharSequence)startValues.get(0)).length() > 0 && ((CharSequence)endValues.get(0)).length() > 0
                  && (((String)startValues.get(0)).length() == 8) == (((String)endValues.get(0)).length() == 8))) {
               throw new IllegalArgumentException("Start and end must both be all-day dates or timed values.");
            }

            // The zone component and the Z suffix must match, and the end must be greater as a
            // string, which works because the digits are fixed-width. An all-day start of 20240105
            // therefore needs an end of 20240106 or later.
            if(!(Intrinsics.areEqual(startValues.get(1), endValues.get(1))
                  && StringUtils.endsWithChar((CharSequence)startValues.get(0), 'Z') == StringUtils.endsWithChar((CharSequence)endValues.get(0), 'Z')
                  && ((String)endValues.get(0)).compareTo((String)startValues.get(0)) > 0)) {
               throw new IllegalArgumentException("End must follow start in the same time zone. All-day end is exclusive.");
            }
         }

         // The edited bytes are returned, and p's own data and events are left as they were here.
         return edited;
      }
      }
   }
}
