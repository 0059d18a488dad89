/*
 * Commits a pending cell edit as a three-argument callback. The constructor only stores the state
 * it needs, and invoke does the work. It reads an int pair from the selection state, resolves and
 * locale-normalizes the text for it, and passes both to SheetEditUtils.applySingleEdit. On success
 * it clears the formatter and selection, and it moves the selection only when the third argument
 * is true.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListState;
import app.document2.ByteChunkBuffer;
import app.viewer4.ColumnWindow;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import xlsx.NumericText;

import java.util.List;
import java.util.Locale;
import androidx.compose.ui.focus.FocusRequester;

final public class PlaybackChecker implements Function3
{
   final public Locale locale;

   final public EditTargetState formatter;

   /**
    * Holds a Pair of Numbers, or null when no edit is pending; invoke reads it fresh on every
    * call.
    */
   final public MutableState selection;

   final public androidx.compose.runtime.MutableIntState cursor;

   final public MutableState inputText;

   final public Context context;

   final public androidx.compose.runtime.snapshots.SnapshotStateMap source;

   final public ByteChunkBuffer clock;

   final public SizeBoundedCache2 settings;

   final public boolean compact;

   final public Function1 onChange;

   final public MutableState searchText;

   final public MutableState sortState;

   final public MutableState filterState;

   final public MutableState pageState;

   final public MutableState scrollState;

   final public androidx.compose.runtime.MutableIntState queryState;

   final public androidx.compose.runtime.MutableIntState tagState;

   final public List entries;

   final public int limit;

   final public FocusRequester repo;

   final public kotlinx.coroutines.CoroutineScope scope;

   final public MutableState progress;

   final public ColumnWindow sheet;

   final public int width;

   final public int height;

   final public LazyListState theme;

   final public Function1 onClick;

   final public androidx.compose.runtime.MutableIntState resultState;

   /**
    * Every argument is stored as given, with no checks, so null checks happen only where invoke
    * later uses a value.
    */
   public PlaybackChecker(Locale locale, EditTargetState formatter, MutableState selection, androidx.compose.runtime.MutableIntState cursor, MutableState inputText, Context context, androidx.compose.runtime.snapshots.SnapshotStateMap source, ByteChunkBuffer clock, SizeBoundedCache2 settings, boolean compact, Function1 onChange, MutableState searchText, MutableState sortState, MutableState filterState, MutableState pageState, MutableState scrollState, androidx.compose.runtime.MutableIntState queryState, androidx.compose.runtime.MutableIntState tagState, List entries, int limit, FocusRequester repo, kotlinx.coroutines.CoroutineScope scope, MutableState progress, ColumnWindow sheet, int width, int height, LazyListState theme, Function1 onClick, androidx.compose.runtime.MutableIntState resultState) {
      this.locale = locale;
      this.formatter = formatter;
      this.selection = selection;
      this.cursor = cursor;
      this.inputText = inputText;
      this.context = context;
      this.source = source;
      this.clock = clock;
      this.settings = settings;
      this.compact = compact;
      this.onChange = onChange;
      this.searchText = searchText;
      this.sortState = sortState;
      this.filterState = filterState;
      this.pageState = pageState;
      this.scrollState = scrollState;
      this.queryState = queryState;
      this.tagState = tagState;
      this.entries = entries;
      this.limit = limit;
      this.repo = repo;
      this.scope = scope;
      this.progress = progress;
      this.sheet = sheet;
      this.width = width;
      this.height = height;
      this.theme = theme;
      this.onClick = onClick;
      this.resultState = resultState;
   }

   /**
    * Returns a boxed Boolean: true when there is nothing to commit or the edit was applied, false
    * when applySingleEdit reports failure.
    */
   @Override
   public Object invoke( Object arg1, Object arg2, Object arg3 ) {
      // The arguments arrive as Objects because Function3 is generic; anything other than Integer,
      // Integer, Boolean throws ClassCastException here.
      int index = (( Integer ) arg1).intValue();
      int endIndex = (( Integer ) arg2).intValue();
      boolean seek = (( Boolean ) arg3).booleanValue();
      Pair sel = ( Pair ) this.selection.getValue();
      // A missing selection counts as success, so callers proceed as if an edit had been
      // committed.
      if ( sel == null ) return true;
      else {
         int rs = ((( Number ) sel.getFirst()).intValue());
         int re = ((( Number ) sel.getSecond()).intValue());
         // The raw text comes from the formatter, cursor and input text for the pair rs and re,
         // and is then normalized as a number using the stored locale before it is applied.
         String newText = NumericText.normalizeNumber( SheetEditUtils.resolveSelectedText( this.formatter, this.cursor, this.inputText, rs, re ), this.locale );
         boolean ok = SheetEditUtils.applySingleEdit( this.context, this.source, this.clock, this.settings, this.compact, this.onChange, this.searchText, this.sortState, this.filterState, this.cursor, this.pageState, this.scrollState, this.queryState, this.tagState, rs, re, newText );
         if ( ok ) {
            // The formatter and selection are cleared before the move, so moveSelection runs with
            // no pending selection.
            this.formatter.clearState();
            selection.setValue( null );
            // index and endIndex are used only by this call; when seek is false they have no
            // effect.
            if ( seek ) SheetEditUtils.moveSelection( this.entries, this.limit, this.repo, this.scope, this.progress, this.sheet, this.width, this.height, this.theme, this.onClick, this.resultState, rs, re, index, endIndex  );
         }
         // On failure the formatter and selection are left as they were.
         return ok;
      }
   }
}
