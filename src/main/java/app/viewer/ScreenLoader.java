/*
 * Starts a cell edit on a sheet screen as a seven-argument function taking ref, name, style, three
 * flags and a summaries map. On each call it reads a string resource from the Resources held in
 * resourcesState. It wraps holderState in a FlagResetAction of kind 4 that serves as the abort
 * action, and packs the call arguments plus repository into a FileNameBuilder. All three are then
 * passed with every captured field to SheetEditUtils.startCellEdit, and the call returns Unit.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import app.document2.ByteChunkBuffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import np.NPFog;
import xlsx.XlsxTable;

final public class ScreenLoader implements Function7
{
   /**
    * Must hold a Resources: invoke casts its value and reads it on every call, so whatever it
    * holds at call time is used.
    */
   final public MutableState resourcesState;

   /**
    * Used only to build the abort FlagResetAction; it is not passed to startCellEdit directly.
    */
   final public MutableState holderState;

   /**
    * Goes into the FileNameBuilder rather than to startCellEdit.
    */
   final public XlsxTable repository;

   final public androidx.compose.runtime.snapshots.SnapshotStateMap pagerSource;

   final public androidx.compose.runtime.snapshots.SnapshotStateMap pageSource;

   final public Context context;

   final public List items;

   final public int count;

   final public kotlinx.coroutines.CoroutineScope scope;

   final public MutableState selectedState;

   final public MutableState pendingState;

   final public MutableState loadingState;

   final public androidx.compose.runtime.MutableIntState listState;

   final public Function1 onSelect;

   final public Function1 onDismiss;

   final public boolean enabled;

   final public File cacheDir;

   final public File dataDir;

   final public MutableState scrollState;

   final public MutableState errorState;

   final public ByteChunkBuffer clock;

   final public MutableState focusState;

   final public androidx.compose.runtime.MutableIntState filterState;

   final public androidx.compose.runtime.MutableIntState sortState;

   final public LockedCallRunner config;

   final public String title;

   final public MutableState searchState;

   /**
    * Captures everything startCellEdit needs beyond the per-call arguments; fields are stored as
    * given, without checks.
    */
   public ScreenLoader(MutableState resourcesState, MutableState holderState, XlsxTable repository, androidx.compose.runtime.snapshots.SnapshotStateMap pagerSource, androidx.compose.runtime.snapshots.SnapshotStateMap pageSource, Context context, List items, int count, kotlinx.coroutines.CoroutineScope scope, MutableState selectedState, MutableState pendingState, MutableState loadingState, androidx.compose.runtime.MutableIntState listState, Function1 onSelect, Function1 onDismiss, boolean enabled, File cacheDir, File dataDir, MutableState scrollState, MutableState errorState, ByteChunkBuffer clock, MutableState focusState, androidx.compose.runtime.MutableIntState filterState, androidx.compose.runtime.MutableIntState sortState, LockedCallRunner config, String title, MutableState searchState) {
      this.resourcesState = resourcesState;
      this.holderState = holderState;
      this.repository = repository;
      this.pagerSource = pagerSource;
      this.pageSource = pageSource;
      this.context = context;
      this.items = items;
      this.count = count;
      this.scope = scope;
      this.selectedState = selectedState;
      this.pendingState = pendingState;
      this.loadingState = loadingState;
      this.listState = listState;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.enabled = enabled;
      this.cacheDir = cacheDir;
      this.dataDir = dataDir;
      this.scrollState = scrollState;
      this.errorState = errorState;
      this.clock = clock;
      this.focusState = focusState;
      this.filterState = filterState;
      this.sortState = sortState;
      this.config = config;
      this.title = title;
      this.searchState = searchState;
   }

   @Override
   public Object invoke( Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7 ) {
      String ref = ( String ) arg1;
      String name = ( String ) arg2;
      String style = ( String ) arg3;
      boolean isLineage = (( Boolean ) arg4).booleanValue();
      boolean inBlock = (( Boolean ) arg5).booleanValue();
      boolean leadingSpaces = (( Boolean ) arg6).booleanValue();
      Map summaries = ( Map ) arg7;
      // Only the four reference arguments are null-checked here; the three Boolean arguments are
      // unboxed above, so a null there fails earlier with NullPointerException.
      Intrinsics.checkNotNullParameter( ref, "ref" );
      Intrinsics.checkNotNullParameter( name, "name" );
      Intrinsics.checkNotNullParameter( style, "style" );
      Intrinsics.checkNotNullParameter( summaries, "summaries" );
      // The resource id comes from NPFog.d at run time, and the lookup result is checked non-null
      // before use.
      String baseName = ( ( Resources ) this.resourcesState.getValue() ).getString( NPFog.d( 2132457321 ) );
      Intrinsics.checkNotNullExpressionValue( baseName, "getString(...)" );
      // Kind 4 chooses the FlagResetAction branch, and holderState is the only state it receives.
      FlagResetAction abort = new FlagResetAction( 4, this.holderState );
      // Argument order differs from invoke's: repository sits between inBlock and leadingSpaces,
      // and several neighbouring parameters are booleans, so swapping them would still compile.
      FileNameBuilder persistResult = new FileNameBuilder( ref, name, style, isLineage, inBlock, this.repository, leadingSpaces, summaries );
      // The arguments are positional and many share the MutableState or androidx.compose.runtime.MutableIntState type.
      // resourcesState sits after selectedState here, not in constructor order, and a swap would
      // still compile.
      SheetEditUtils.startCellEdit( this.pagerSource, this.pageSource, this.context, this.items, this.count, this.scope, this.selectedState, this.resourcesState, this.pendingState, this.loadingState, this.listState, this.onSelect, this.onDismiss, this.enabled, this.cacheDir, this.dataDir, this.scrollState, this.errorState, this.clock, this.focusState, this.filterState, this.sortState, this.config, this.title, this.searchState, baseName, abort, persistResult  );
      // Returns Unit whatever startCellEdit does; any exception it throws reaches the caller.
      return Unit.INSTANCE;
   }
}
