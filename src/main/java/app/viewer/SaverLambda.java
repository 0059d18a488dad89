/*
 * Bundles many small two-argument lambdas behind one class, with kind picking the branch in
 * invoke. Several branches are Compose Saver and listSaver save functions that turn UI state into
 * strings or lists, each refusing values past a size cap so saved state stays small. Others render
 * a composable, return a key for indexed items, validate a decoded image, or answer a request
 * callback with false. Branches share no state beyond kind, so each call depends only on its two
 * arguments.
 */
package app.viewer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaverScope;
import app.document2.ChartItem;
import app.document2.FormField2;
import app.document2.PageLabelSpec;
import app.media4.CompletedSafExportGrant;
import app.vector.ContextException;
import builders.ActionList;
import app.navigation.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import strings.BuilderAppender;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final public class SaverLambda implements Function2
{
   final public int kind;

   public SaverLambda( int kind ) {
      this.kind = kind;
   }

   /**
    * The first int is ignored; kind alone selects the branch, exactly as with the one-argument
    * constructor.
    */
   public SaverLambda( int placeholder, int kind ) {
      this.kind = kind;
   }

   @Override
   public Object invoke( Object arg1, Object arg2 ) {
      int k = this.kind;
      switch ( k ) {
         case 0:
         {
            // Composable slot lambda: the Composer is forwarded and the int, the Compose change
            // flags, is not.
            final Composer composer = ( Composer ) arg1;
            final int idx = (( Integer ) arg2 ).intValue();
            BitmapCacheKt.showMarkdownLoading( f1.r_2.T(1), composer  );
            return Unit.INSTANCE;
         }
         case 1:
         {
            // Checks that the grant and destination name are non-null and returns Unit; kinds 3,
            // 7, 24, 25 and 26 do the same.
            final CompletedSafExportGrant grant = ( CompletedSafExportGrant ) arg1;
            final String destinationName = ( String ) arg2;
            Intrinsics.checkNotNullParameter( grant, "<unused var>" );
            Intrinsics.checkNotNullParameter( destinationName, "<unused var>" );
            return Unit.INSTANCE;
         }
         case 2:
         {
            final SaverScope receiver = ( SaverScope ) arg1;
            final MediaTrackChoices it = ( MediaTrackChoices ) arg2;
            Intrinsics.checkNotNullParameter( receiver, "$this$Saver" );
            Intrinsics.checkNotNullParameter( it, "it" );
            // "v1|" + subtitlesOff + "|" + base64(audio) + "|" + base64(subtitle); keys URL-safe Base64,
            // empty when null.
            boolean subtitlesOff = it.subtitlesOff;
            // URL-safe Base64 output uses only letters, digits, '-', '_' and '=', so the '|'
            // separators never occur inside an encoded key and the four fields split
            // unambiguously.
            String audioKey = it.audioKey;
            String encodedAudioKey = "";
            if ( audioKey != null ) {
               Base64.Encoder encoder = Base64.getUrlEncoder();
               byte[] contents = audioKey.getBytes( Charsets.UTF_8 );
               Intrinsics.checkNotNullExpressionValue( contents, "getBytes(...)" );
               encodedAudioKey = encoder.encodeToString( contents );
            }
            if ( encodedAudioKey == null ) {
               encodedAudioKey = "";
            }
            String subtitleKey = it.subtitleKey;
            String encodedSubtitleKey = "";
            if ( subtitleKey != null ) {
               Base64.Encoder encoder = Base64.getUrlEncoder();
               byte[] contents = subtitleKey.getBytes( Charsets.UTF_8 );
               Intrinsics.checkNotNullExpressionValue( contents, "getBytes(...)" );
               encodedSubtitleKey = encoder.encodeToString( contents );
            }
            // Example: subtitlesOff false with both keys null yields "v1|false||"; the boolean is
            // written as the text true or false.
            return "v1|" + subtitlesOff + "|" + encodedAudioKey + "|" + encodedSubtitleKey;
         }
         case 3:
         {
            final CompletedSafExportGrant grant = ( CompletedSafExportGrant ) arg1;
            final String destinationName = ( String ) arg2;
            Intrinsics.checkNotNullParameter( grant, "<unused var>" );
            Intrinsics.checkNotNullParameter( destinationName, "<unused var>" );
            return Unit.INSTANCE;
         }
         case 4:
         {
            final SaverScope receiver = ( SaverScope ) arg1;
            final ImagePickReceipt receipt = ( ImagePickReceipt ) arg2;
            Intrinsics.checkNotNullParameter( receiver, "$this$listSaver" );
            List out = EmptyList.INSTANCE;
            // A null receipt saves as an empty list; otherwise the list is id then launched,
            // boxed, and must be read back in that order.
            if ( receipt != null ) out = ComposeUtilsKt.listOfElements( receipt.id, Boolean.valueOf( receipt.launched ) );
            return out;
         }
         case 5:
         {
            final Composer composer = ( Composer ) arg1;
            final int idx = (( Integer ) arg2 ).intValue();
            // Same composable slot shape as kind 0, here rendering EventSectionKt.sectionTitle.
            EventSectionKt.sectionTitle( f1.r_2.T(1), composer  );
            return Unit.INSTANCE;
         }
         case 6:
         {
            final Composer composer = ( Composer ) arg1;
            final int idx = (( Integer ) arg2 ).intValue();
            // Same composable slot shape, rendering EventSectionKt.sectionDivider.
            EventSectionKt.sectionDivider( f1.r_2.T(1), composer  );
            return Unit.INSTANCE;
         }
         case 7:
         {
            final CompletedSafExportGrant grant = ( CompletedSafExportGrant ) arg1;
            final String destinationName = ( String ) arg2;
            Intrinsics.checkNotNullParameter( grant, "<unused var>" );
            Intrinsics.checkNotNullParameter( destinationName, "<unused var>" );
            return Unit.INSTANCE;
         }
         case 8:
         {
            final int idx = (( Integer ) arg1).intValue();
            final IndexedValue item = ( IndexedValue ) arg2;
            Intrinsics.checkNotNullParameter( item, "item" );
            final FormField2 field = ( FormField2 ) item.getValue();
            // Key for an indexed form field, from its object number and generation joined by ':',
            // so two fields sharing an object number but with different generations stay distinct;
            // the int argument is not part of it.
            return BuilderAppender.joinPair( field.objectNumber, field.generation, ":" );
         }
         case 9:
         {
            final SaverScope receiver = ( SaverScope ) arg1;
            final FastScrollMarker snapshot = ( FastScrollMarker ) arg2;
            Intrinsics.checkNotNullParameter( receiver, "$this$Saver" );
            Intrinsics.checkNotNullParameter( snapshot, "snapshot" );
            final ArrayList<String> out = new ArrayList<String>();
            if ( !( snapshot instanceof ReadyState8 ) ) {
               // Only a ready snapshot is saved.
               return out;
            }
            // Output is flat: "ready" followed by each key and then its content, in the map's
            // iteration order; for example {a=x} gives [ready, a, x] and an empty map gives just
            // [ready].
            final Map<String, String> original = (( ReadyState8 ) snapshot).original;
            final Collection<String> contents = original.values();
            boolean allFit = true;
            // One content over 16384 characters drops the whole snapshot: the list returned is
            // still empty, never partial.
            if ( !( contents instanceof Collection ) || !contents.isEmpty() ) {
               for ( final String content : contents ) {
                  if ( content.length() > 16384 ) { allFit = false; break; }
               }
            }
            if ( allFit ) {
               out.add( "ready" );
               final Set<Map.Entry<String, String>> entrySet = original.entrySet();
               for ( final Map.Entry<String, String> entry : entrySet ) {
                  final String key = entry.getKey();
                  final String content = ( String ) entry.getValue();
                  out.add( key );
                  out.add( content );
               }
            }
            return out;
         }
         case 10:
         {
            final SaverScope receiver = ( SaverScope ) arg1;
            final State state = ( MutableState ) arg2;
            Intrinsics.checkNotNullParameter( receiver, "$this$Saver" );
            Intrinsics.checkNotNullParameter( state, "state" );
            final Object value = state.getValue();
            // Values longer than 16384 characters return null, which a Compose Saver treats as
            // nothing to save; exactly 16384 characters is still saved.
            return ( String ) ( ( (( String ) value).length() <= 16384 ) ? value : null );
         }
         case 11:
         {
            final InputStream input = ( InputStream ) arg1;
            final Function0 check = ( Function0 ) arg2;
            Intrinsics.checkNotNullParameter( input, "input" );
            Intrinsics.checkNotNullParameter( check, "check" );
            // check runs before decoding and again after it, so whatever it does on cancellation
            // can stop the work at either point; an exception from the second call still reaches
            // the finally block.
            check.invoke();
            // Accepts only a decodable image of 1..8192 pixels per side and at most 12,000,000 pixels.
            final Bitmap decoded = BitmapFactory.decodeStream( input );
            // A stream that BitmapFactory cannot decode yields null and is rejected before any
            // size check.
            if ( decoded == null ) return Boolean.FALSE;
            try {
               check.invoke();
               final int dw = decoded.getWidth();
               if ( dw < 1 || dw > 8192 ) return Boolean.FALSE;
               final int dh = decoded.getHeight();
               if ( dh < 1 || dh > 8192 ) return Boolean.FALSE;
               // Example: 4000 by 3000 is exactly 12,000,000 pixels and passes, while 4000 by 3001
               // goes past the cap even though both sides are within 8192.
               if ( ( ( long ) decoded.getWidth() * ( long ) decoded.getHeight() ) > 12000000L ) return Boolean.FALSE;
               return Boolean.TRUE;
            } finally {
               // The bitmap is recycled on every exit from the try, each rejecting return and the
               // accepting one alike, so only the verdict survives.
               decoded.recycle();
            }
         }
         case 12:
         {
            final float ratio = (( Float ) arg1).floatValue();
            final float deltaY = (( Float ) arg2).floatValue();
            return Unit.INSTANCE;
         }
         case 13:
         {
            final int idx = (( Integer ) arg1).intValue();
            final IndexedValue row = ( IndexedValue ) arg2;
            Intrinsics.checkNotNullParameter( row, "row" );
            // Key function: returns the row's own position from withIndex, not the first argument.
            return row.getIndex();
         }
         case 14:
         {
            final int idx = (( Integer ) arg1).intValue();
            final StrokeSet it = ( StrokeSet ) arg2;
            Intrinsics.checkNotNullParameter( it, "it" );
            // Key function returning the stroke set's id; the first int argument plays no part.
            return it.id;
         }
         case 15:
         {
            // The page number, text and watermark request branches only check their two arguments
            // and return Unit without calling check.
            final PdfPageNumberRequest request = ( PdfPageNumberRequest ) arg1;
            final Function0 check = ( Function0 ) arg2;
            Intrinsics.checkNotNullParameter( request, "<unused var>" );
            Intrinsics.checkNotNullParameter( check, "<unused var>" );
            return Unit.INSTANCE;
         }
         case 16:
         {
            final PdfTextRequest request = ( PdfTextRequest ) arg1;
            final Function0 check = ( Function0 ) arg2;
            Intrinsics.checkNotNullParameter( request, "<unused var>" );
            Intrinsics.checkNotNullParameter( check, "<unused var>" );
            return Unit.INSTANCE;
         }
         case 17:
         {
            final PdfWatermarkRequest request = ( PdfWatermarkRequest ) arg1;
            final Function0 check = ( Function0 ) arg2;
            Intrinsics.checkNotNullParameter( request, "<unused var>" );
            Intrinsics.checkNotNullParameter( check, "<unused var>" );
            return Unit.INSTANCE;
         }
         case 18:
         {
            final int pageIndex = (( Integer ) arg1).intValue();
            final PageState pageState = ( PageState ) arg2;
            Intrinsics.checkNotNullParameter( pageState, "<unused var>" );
            return Unit.INSTANCE;
         }
         case 19:
         {
            final PdfMetadataRequest request = ( PdfMetadataRequest ) arg1;
            final Function1 done = ( Function1 ) arg2;
            Intrinsics.checkNotNullParameter( request, "<unused var>" );
            Intrinsics.checkNotNullParameter( done, "done" );
            // Completes the metadata request at once by passing false to done.
            done.invoke( Boolean.FALSE );
            return Unit.INSTANCE;
         }
         case 20:
         {
            final PageLabelSpec spec = ( PageLabelSpec ) arg1;
            final Function1 done = ( Function1 ) arg2;
            Intrinsics.checkNotNullParameter( spec, "<unused var>" );
            Intrinsics.checkNotNullParameter( done, "done" );
            // Same immediate false answer for a page label spec.
            done.invoke( Boolean.FALSE );
            return Unit.INSTANCE;
         }
         case 21:
         {
            final int idx = (( Integer ) arg1).intValue();
            final ChartItem item = ( ChartItem ) arg2;
            Intrinsics.checkNotNullParameter( item, "<unused var>" );
            return Unit.INSTANCE;
         }
         case 22:
         {
            final FormFieldBatch batch = ( FormFieldBatch ) arg1;
            final Function1 done = ( Function1 ) arg2;
            Intrinsics.checkNotNullParameter( batch, "<unused var>" );
            Intrinsics.checkNotNullParameter( done, "done" );
            // Same immediate false answer for a form field batch.
            done.invoke( Boolean.FALSE );
            return Unit.INSTANCE;
         }
         case 23:
         {
            final SaverScope receiver = ( SaverScope ) arg1;
            final MarkerInterface value = ( MarkerInterface ) arg2;
            Intrinsics.checkNotNullParameter( receiver, "$this$listSaver" );
            // A null value, and every plan that cannot be encoded within the limits below, saves
            // as "1|none".
            String restored = "1|none";
            if ( value != null ) {
               if ( value instanceof ExportImageOptions ) {
                  final ExportImageOptions it = ( ExportImageOptions ) value;
                  final String fmt = it.png ? "png" : "jpg";
                  // Example: png false, quality 85 and width 1024 give "1|images|jpg|85,1024".
                  restored = new StringBuilder( "1|images|" ).append( fmt ).append( "|" ).append( it.quality ).append( "," ).append( it.width ).toString();
               } else {
                  if ( !( value instanceof SplitPlan ) ) {
                     // Any other MarkerInterface type throws instead of saving.
                     throw new ContextException( 0 );
                  }
                  final List<List<Integer>> steps = (( SplitPlan ) value).steps;
                  // Empty steps skip both encodings, so the value stays "1|none".
                  if ( !steps.isEmpty() ) {
                     // Every step holding only its own index: saved as the page count alone.
                     boolean isEachPage = true;
                     final Iterable<IndexedValue<List<Integer>>> indexed = CollectionsKt.withIndex( steps );
                     if ( !( indexed instanceof Collection ) || !(( Collection ) indexed).isEmpty() ) {
                        for ( final IndexedValue<List<Integer>> element : indexed ) {
                           final int idx = element.getIndex();
                           final List<Integer> pages = element.getValue();
                           // Example: [[0],[1],[2]] passes because step i holds just page i, and
                           // saves as "1|split|each|3"; [[1],[0]] fails on its first step.
                           if ( pages.size() != 1 || (( Number ) pages.get( 0 )).intValue() != idx ) {
                              isEachPage = false;
                              break;
                           }
                        }
                     }
                     if ( isEachPage ) {
                        // More than 100000 single-page steps return "1|none" at once rather than
                        // falling through to the group form.
                        if ( steps.size() > 100000 ) return ComposeUtilsKt.singletonListOf( restored );
                        restored = "1|split|each|" + steps.size();
                        return ComposeUtilsKt.singletonListOf( restored );
                     }
                  }
                  // Groups joined by ';', each with contiguous runs collapsed to "a-b". An empty group,
                  // a negative page or more than 100000 pages in total leaves the plan unsaved.
                  String groups = null;
                  if ( !steps.isEmpty() ) {
                     final ArrayList<String> groupStrings = new ArrayList<String>();
                     boolean durable = true;
                     long durableLen = 0L;
                     final Iterator<List<Integer>> iterator3 = steps.iterator();
                     while ( iterator3.hasNext() ) {
                        final List<Integer> group = iterator3.next();
                        if ( group.isEmpty() ) {
                           // An empty group stops the loop and marks the plan unsaved; group
                           // strings already built are discarded.
                           durable = false;
                           break;
                        }
                        boolean hasNegative = false;
                        for ( final Integer page : group ) {
                           // A negative page anywhere in a group has the same effect.
                           if ( (( Number ) page).intValue() < 0 ) {
                              hasNegative = true;
                              break;
                           }
                        }
                        if ( hasNegative ) {
                           durable = false;
                           break;
                        }
                        durableLen += ( long ) group.size();
                        // The running total counts pages across all groups seen so far, so many
                        // small groups can reach the 100000 limit together.
                        if ( durableLen > 100000L ) {
                           durable = false;
                           break;
                        }
                        final ActionList parts = ComposeUtilsKt.newDefaultBuilder();
                        int runStart = (( Number ) CollectionsKt.first( group ) ).intValue();
                        int previous = runStart;
                        final int last = group.size();
                        for ( int index = 1; index < last; ++index ) {
                           final int number = ((( Number ) group.get( index ) ).intValue());
                           // Only a step of exactly +1 extends a run, so order is kept and nothing
                           // is sorted: [0,1,2,5] gives 0-2,5, [3,1] gives 3,1 and a repeated page
                           // as in [2,2] gives 2,2.
                           if ( number != previous + 1 ) {
                              parts.add( ( runStart == previous )
                                 ? String.valueOf( runStart )
                                 : BuilderAppender.joinPair( runStart, previous, "-" ) );
                              runStart = number;
                           }
                           previous = number;
                        }
                        // The last open run is flushed after the loop; a one-page group yields
                        // just that number.
                        parts.add( ( runStart == previous )
                           ? String.valueOf( runStart )
                           : BuilderAppender.joinPair( runStart, previous, "-" ) );
                        groupStrings.add( CollectionsKt.joinToString$default( ComposeUtilsKt.buildPersistentList( parts ), ",", null, null, 0, null, null, 62, null ) );
                     }
                     if ( durable ) {
                        // Example: [[0,1,2,5],[7]] becomes "0-2,5;7" and is saved as
                        // "1|split|groups|0-2,5;7".
                        groups = CollectionsKt.joinToString$default( groupStrings, ";", null, null, 0, null, null, 62, null );
                     }
                  }
                  if ( groups != null ) {
                     String durable2 = "1|split|groups|".concat( groups );
                     // When the full saved form passes 262144 characters it is dropped and the
                     // value stays "1|none".
                     if ( durable2.length() > 262144 ) {
                        durable2 = null;
                     }
                     if ( durable2 != null ) {
                        restored = durable2;
                     }
                  }
               }
            }
            return ComposeUtilsKt.singletonListOf( restored );
         }
         case 24:
         {
            final CompletedSafExportGrant grant = ( CompletedSafExportGrant ) arg1;
            final String destinationName = ( String ) arg2;
            Intrinsics.checkNotNullParameter( grant, "<unused var>" );
            Intrinsics.checkNotNullParameter( destinationName, "<unused var>" );
            return Unit.INSTANCE;
         }
         case 25:
         {
            final CompletedSafExportGrant grant = ( CompletedSafExportGrant ) arg1;
            final String destinationName = ( String ) arg2;
            Intrinsics.checkNotNullParameter( grant, "<unused var>" );
            Intrinsics.checkNotNullParameter( destinationName, "<unused var>" );
            return Unit.INSTANCE;
         }
         case 26:
         {
            final CompletedSafExportGrant grant = ( CompletedSafExportGrant ) arg1;
            final String destinationName = ( String ) arg2;
            Intrinsics.checkNotNullParameter( grant, "<unused var>" );
            Intrinsics.checkNotNullParameter( destinationName, "<unused var>" );
            return Unit.INSTANCE;
         }
         case 27:
         {
            final SaverScope receiver = ( SaverScope ) arg1;
            final androidx.compose.ui.text.input.TextFieldValue value = ( androidx.compose.ui.text.input.TextFieldValue ) arg2;
            Intrinsics.checkNotNullParameter( receiver, "$this$listSaver" );
            Intrinsics.checkNotNullParameter( value, "value" );
            // The selection arrives packed in one long; its upper 32 bits are saved as the second
            // element and its lower 32 bits as the third.
            final long selection = l3.z_2.selection(value);
            final androidx.compose.ui.text.AnnotatedString run = value.getAnnotatedString();
            // Only the plain text of the annotated string is saved, and only up to 16384
            // characters; longer text saves as an empty list.
            if ( run.getText().length() <= 16384 ) return ComposeUtilsKt.listOfElements( run.getText(), ( int ) ( selection >> 32 ), ( int ) ( selection & 0xFFFFFFFFL ) );
            return EmptyList.INSTANCE;
         }
         case 28:
         {
            final Composer composer = ( Composer ) arg1;
            final int idx = (( Integer ) arg2).intValue();
            DocumentUtils3.TitleBanner( f1.r_2.T(1), composer  );
            return Unit.INSTANCE;
         }
         default: {
            final SaverScope receiver = ( SaverScope ) arg1;
            final SpreadsheetDraft draft = ( SpreadsheetDraft ) arg2;
            Intrinsics.checkNotNullParameter( receiver, "$this$listSaver" );
            // A null draft saves as an empty list.
            if ( draft != null ) {
               final List originalRows = draft.originalRows;
               final List rows = draft.rows;
               final char delimiter = draft.delimiter;
               // Saved only while both grids fit 16384 characters of CSV together.
               Integer originalCount = AppUtilsKt2.measureCsvSize( rows, delimiter, 16384 );
               // The second measure gets only the budget the first leaves: if rows measure 10000,
               // originalRows may use at most 6384, and a null from either leaves the draft
               // unsaved.
               if ( originalCount != null && AppUtilsKt2.measureCsvSize( originalRows, delimiter, 16384 - originalCount.intValue() ) != null ) {
                  final String keep = SectionRenderer.toCsvLine( rows, delimiter );
                  final String current = SectionRenderer.toCsvLine( originalRows, delimiter );
                  // The built CSV lengths are checked once more against 16384; the nine elements
                  // go in a fixed order, rows CSV, originalRows CSV, delimiter, charset name and
                  // then the five flags, and must be read back the same way.
                  if ( ( ( long ) keep.length() + current.length() ) <= 16384L ) return ComposeUtilsKt.listOfElements( keep, current, String.valueOf( delimiter ), draft.charset.name(), draft.hadBom, draft.truncated, draft.crlf, draft.trailingNewline, draft.firstRowIsHeader );
               }
            }
            return EmptyList.INSTANCE;
         }
      }
   }
}
