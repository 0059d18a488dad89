/*
 * Wraps one deferred action as a Function0: the constructor fixes a kind and a target, and invoke
 * casts the target to the type that kind expects. Actions include invalidating nodes, firing
 * callbacks, reading state, building helper objects, deleting a file under a shared lock, sending
 * a PendingIntent and checking text scaling. A kind that does not match the target's type fails
 * with ClassCastException. Any Throwable thrown inside invoke reaches the caller unchanged through
 * sneakyThrow.
 */
package app.ripple;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import app.billing.GeoIcon;
import app.cell.Cell;
import app.dispatch.DualColor;
import app.dispatch.ImageRequest;
import app.docx.CancelCheck;
import app.docx.EditorOverlayState;
import app.docx.KerningMeasurer;
import app.document3.FileBytes;
import app.font.TypefaceFamilies;
import app.font.TypefaceFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Rect;
import app.gesture.GestureCard;
import app.io.ResourceHandle;
import app.kotlin.Unit;
import app.kotlin.collections.ListUtils;
import app.layout.Orientation;
import app.motion.PackedValue;
import app.motion.ValueSource;
import app.nav.BackStackEntry;
import app.nav.FileOpenRequest;
import app.node.NodeUtils;
import app.opener.ContinuationStore;
import app.opener.MappingLambda;
import app.opener.ReopenViewModel;
import app.page.PageHelper;
import app.savedpassword.CheckFailedException;
import app.savedpassword.ContentHit;
import app.savedpassword.PasswordAccessException;
import app.savedpassword.SavedPasswordException;
import app.state.StateReader;
import app.style.ScaleFactor;
import app.text.LayoutResult;
import app.text.StyledText;
import app.text.TextStyle2;
import ui.toggle.BooleanToggleNode;
import app.ui.CommentMarker;
import app.ui.EntryCollector;
import app.ui.ModalSheetState;
import app.ui.ViewerAction;
import app.ui.edge.SearchState;
import app.ui3.SplitScope;
import app.ui3.TextLayoutHolder;
import app.ui3.TextStyleHolder;
import app.units.TextUnits;
import app.util.IntArrayIterator;
import app.util.Intrinsics;
import app.viewer4.StatePair;

import com.cynevex.universalfileopener.diagnostics.CrashReportActivity;

import xlsx.SheetEvaluator;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

// Runs one of several small no-argument actions, chosen by kind, on the given target.
public final class TaskDispatcher implements Function0 {

    /**
     * Selects the switch branch; any value outside 0 to 28 falls to the default ViewerAction
     * branch.
     */
    public final int kind;

    /**
     * Object the chosen branch acts on; its runtime type must match kind.
     */
    public final Object target;

    /**
     * No check is made that kind and target fit together; a mismatch only shows when invoke runs.
     */
    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object invoke() {
        // Function0.invoke declares no checked exceptions, so everything is caught here and
        // rethrown as is. One example is PendingIntent.CanceledException from send in kind 26.
        try {
            switch (kind) {
                case 0: {
                    NodeUtils.invalidate((ActionDuration) target);
                    return Unit.INSTANCE;
                }
                case 1: {
                    final EntryCollector collector = (EntryCollector) target;
                    collector.callback.invoke();
                    return Unit.INSTANCE;
                }
                case 2: {
                    final ModalSheetState sheetState = (ModalSheetState) target;
                    // Returns the field as it is, with no side effect.
                    return sheetState.animationSpec;
                }
                case 3: {
                    final CommentMarker commentMarker = (CommentMarker) target;
                    // The click is dropped while suppressed is true, and a null onClick is
                    // skipped.
                    if (!((Boolean) commentMarker.suppressed.getValue()).booleanValue()) {
                        final Function0 onClick =
                                commentMarker.onClick;
                        if (onClick != null) {
                            onClick.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    final CancelCheck check = (CancelCheck) target;
                    // True is returned only if check returns normally; any exception it throws
                    // propagates.
                    check.check();
                    return true;
                }
                case 5: {
                    final GeoIcon geoIcon = (GeoIcon) target;
                    return FileBytes.convert(geoIcon.width, geoIcon.height, geoIcon.pixels);
                }
                case 6: {
                    final SearchState pageIndicatorState = (SearchState) target;
                    pageIndicatorState.reportFullyDrawn();
                    return Unit.INSTANCE;
                }
                case 7: {
                    final ImageRequest request = ((DualColor) target).request;
                    // A null request makes this a no-op rather than an error.
                    if (request != null) {
                        NodeUtils.invalidate(request);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    final androidx.compose.ui.geometry.Rect boundsInWindow = (androidx.compose.ui.geometry.Rect) target;
                    // Returns the target itself, so the function simply supplies a fixed Rect.
                    return boundsInWindow;
                }
                case 9: {
                    // Largest row size minus one, or -1 when there are no rows
                    final SheetEvaluator sheetEvaluator = (SheetEvaluator) target;
                    final Iterator iterator = sheetEvaluator.rows.iterator();
                    Integer maxSize;
                    if (iterator.hasNext()) {

                        maxSize = ((List) iterator.next()).size();
                        while (iterator.hasNext()) {
                            final int size = ((List) iterator.next()).size();
                            // The value is replaced only when a row is strictly longer, so ties
                            // keep the first. Example: row sizes 3, 7, 5 give 7, and the result is
                            // 6.
                            if (((Comparable) maxSize).compareTo(size) < 0) {
                                maxSize = size;
                            }
                        }
                    } else maxSize = null;

                    int intValue;
                    // With no rows maxSize stays null and becomes 0, giving -1, the same as rows
                    // that are all empty.
                    if (maxSize != null) intValue = maxSize;
                    else intValue = 0;
                    return intValue - 1;
                }
                case 10: {
                    final BooleanToggleNode booleanToggleNode = (BooleanToggleNode) target;
                    // Passes the negated current state to the callback and leaves checked as it
                    // is; the callback must apply the change.
                    booleanToggleNode.onCheckedChange.invoke(!booleanToggleNode.checked);
                    return Unit.INSTANCE;
                }
                case 11: {
                    final CrashReportActivity crashReportActivity = (CrashReportActivity) target;
                    crashReportActivity.finish();
                    return Unit.INSTANCE;
                }
                case 12: {
                    final ContentHit contentHit = (ContentHit) target;
                    // ContentHit.lock is static, so deletes from every ContentHit run one at a
                    // time.
                    synchronized (ContentHit.lock) {
                        try {
                            // A file that is already gone counts as success; only a failed delete
                            // of an existing file raises CheckFailedException.
                            if (contentHit.file.exists()) {
                                if (!contentHit.file.delete()) {
                                    throw new CheckFailedException();
                                }
                            }
                        } catch (final Exception e) {
                            // Known store failures pass through; anything else is reported as a failed check
                            if (e instanceof SavedPasswordException || e instanceof PasswordAccessException) {
                                throw e;
                            }
                            throw new CheckFailedException();
                        } catch (final LinkageError linkageError) {
                            throw new CheckFailedException();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    final TextStyleHolder textStyleHolder = (TextStyleHolder) target;
                    return textStyleHolder.current();
                }
                case 14: {
                    final Orientation orientation = (Orientation) target;
                    return new SplitScope(orientation, 0.0f);
                }
                case 15: {
                    final ValueSource valueSource = (ValueSource) target;
                    // The source is read again on each invoke, so each result reflects the value
                    // at call time.
                    return new PackedValue(valueSource.read());
                }
                case 16: {
                    final TextLayoutHolder textLayoutHolder = (TextLayoutHolder) target;
                    final StyledText text = textLayoutHolder.text;
                    final LayoutResult layoutResult = (LayoutResult) textLayoutHolder.layoutResult.getValue();
                    // When no layout result exists yet, the current text is compared against null.
                    return Intrinsics.areEqual(text, (layoutResult != null) ? layoutResult.input.text : null);
                }
                case 17: {
                    final StatePair statePair = (StatePair) target;
                    // Like kind 10, but both the flag and the callback are read from state holders
                    // at call time, and the negated flag is passed on.
                    final boolean booleanValue = ((Boolean) statePair.first.getValue()).booleanValue();
                    ((Function1) statePair.second.getValue()).invoke(!booleanValue);
                    return Unit.INSTANCE;
                }
                case 18: {
                    final ReopenViewModel reopenViewModel = (ReopenViewModel) target;
                    // Each invoke builds a new store over the same file in the no-backup
                    // directory, which Android Auto Backup leaves out.
                    return new ContinuationStore(
                            new File(reopenViewModel.context.getNoBackupFilesDir(),
                                    "purchase-create-output"));
                }
                case 19: {
                    final BackStackEntry backStackEntry = (BackStackEntry) target;
                    // Only exactly RESUMED counts; STARTED or CREATED give false.
                    return backStackEntry.owner.lifecycle.state == Lifecycle.State.RESUMED;
                }
                case 20: {
                    final FileOpenRequest fileOpenRequest = (FileOpenRequest) target;
                    final MappingLambda mappingLambda = new MappingLambda(6);
                    // Registers the "browse" route on the request each time this runs.
                    fileOpenRequest.addDestination("browse", mappingLambda);
                    return Unit.INSTANCE;
                }
                case 21: {
                    final GestureCard gestureCard = (GestureCard) target;
                    return gestureCard.build(0, null);
                }
                case 22: {
                    final int[] array = (int[]) target;
                    return new IntArrayIterator(array);
                }
                case 23: {
                    final Iterable<?> list = (Iterable<?>) target;
                    return list.iterator();
                }
                case 24: {
                    final StateReader stateReader = (StateReader) target;
                    return stateReader.read();
                }
                case 25: {
                    final ResourceHandle resourceHandle = (ResourceHandle) target;
                    resourceHandle.close();
                    return Unit.INSTANCE;
                }
                case 26: {
                    final RemoteAction remoteAction = (RemoteAction) target;
                    final PendingIntent actionIntent = remoteAction.getActionIntent();
                    // On API 34 and above the intent is sent with options from
                    // withBackgroundStart. A CanceledException there is only logged, so the action
                    // still returns Unit.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            final ActivityOptions basic = ActivityOptions.makeBasic();
                            Cell.sendWithOptions(
                                    actionIntent,
                                    Cell.withBackgroundStart(basic).toBundle());
                        } catch (final PendingIntent.CanceledException e) {
                            Log.e("TextClassification",
                                    "error sending pendingIntent: " + actionIntent + " error: " + e);
                        }
                    } else {
                        // Below API 34 send has no options and no local catch, so a cancelled
                        // intent propagates through the outer handler.
                        actionIntent.send();
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    final EditorOverlayState editorOverlayState = (EditorOverlayState) target;
                    // Returns true whenever process returns normally.
                    PageHelper.process(editorOverlayState.lock);
                    return true;
                }
                case 28: {
                    // Checks that a 1.25 scale widens the measured sample text by about 25%
                    final KerningMeasurer kerningMeasurer =
                            (KerningMeasurer) target;
                    try {
                        final TypefaceFamily family = TypefaceFamilies.base;
                        // The same 100 sp style measures both strings, so only the 1.25 scale
                        // differs between them.
                        final long fontSize = TextUnits.sp(100);
                        final androidx.compose.ui.text.TextStyle textStyle = TextStyle2.create(0L, fontSize,
                                null, null,
                                family,
                                null, 0L, null,
                                0, 0, 0L, null,
                                null, null,
                                0, 16777181);
                        final String s = "mmmm";
                        final float measureWidth = kerningMeasurer.measureWidth(
                                s, textStyle);
                        final float measureWidth2 = kerningMeasurer.measureWidth(s,
                                TextStyle2.copy(textStyle,
                                        0L, 0L, null,
                                        null, null,
                                        null, 0L,
                                        null,
                                        new ScaleFactor(1.25f),
                                        null,
                                        0, 0L, null,
                                        null, 0,
                                        16776703));
                        // A zero or negative base width fails here, which also avoids dividing by
                        // zero. NaN or infinite scaled widths fail the Float.MAX_VALUE check.
                        if (measureWidth > 0.0f && (Math.abs(measureWidth2) <= Float.MAX_VALUE)) {
                            // Example: base 400 and scaled 505 give 1.2625, off by 0.0125, so
                            // true; scaled 510 gives 1.275, off by 0.025, so false.
                            if (Math.abs(measureWidth2 / measureWidth - 1.25f) < 0.02f) {
                                return true;
                            }
                        }
                        return false;

                    } catch (final CancellationException e) {
                        // Cancellation is rethrown rather than turned into false, so a cancelled
                        // caller stops.
                        throw e;
                    } catch (final Exception e) {
                        // Any other measuring failure is treated as the check not passing.
                        return false;
                    }
                }
                default: {
                    final Iterable items = ((ViewerAction) target).items();
                    final List list2 = ListUtils.toList(items);
                    // Callers cannot change the returned list through it.
                    return Collections.unmodifiableList(list2);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only ends this path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // without wrapping.
        throw (T) thrown;
    }
}
