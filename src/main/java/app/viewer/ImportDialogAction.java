/*
 * Bundles the states and callbacks an import needs into one no-argument action that starts the
 * import when invoked. The constructor fixes kind: the one taking a MutableState reminder sets 0,
 * the one taking a Double sets 1. Kind 0 takes text from $bodyState and calls ImportActions.start,
 * either directly or after looking up a number in a list; kind 1 loads a message from Resources
 * and calls ImportActions.startWithMessage with the Double. Several fields hold different types
 * per kind, and invoke casts them back.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.util.List;

import app.document2.ByteChunkBuffer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CoroutineScope;
import np.NPFog;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ImportDialogAction implements Function0 {
    public final int kind;
    public final boolean $allowCancel;
    /**
     * A String state for kind 0 and a Resources state for kind 1.
     */
    public final MutableState $bodyState;
    /**
     * For kind 0 this state holds the List searched with $scrollIndex; kind 1 passes it on without
     * reading it.
     */
    public final MutableState $cardColor;
    public final MutableState $cardGradient;
    public final SnapshotStateList $cardShadowStyle;
    public final SnapshotStateList $cardShape;
    public final Context $context;
    public final CoroutineScope $dispatcher;
    public final File $encryptedFile;
    public final File $extractDir;
    public final ByteChunkBuffer $host;
    public final MutableState $oleImported;
    public final MutableState $onBackToPicker;
    public final MutableState $onClick;
    public final MutableIntState $outputFile;
    public final Function1 $overwriteAlways;
    public final Function1 $overwriteOnce;
    public final DraftReplay $postInvite;
    /**
     * A MutableState for kind 0 and a possibly null Double for kind 1, typed Object so both fit.
     */
    public final Object $postReminder;
    public final MutableState $rowHeight;
    public final MutableIntState $scrollIndex;
    public final String $sheetColumnMeta;
    public final MutableState $sourceUri;
    public final MutableState $downloadSheetWebp;
    public final MutableIntState $tab;
    public final boolean $isPrimary;

    /**
     * Sets kind 0. Arguments are stored by position, so callers must keep this exact order; many
     * share a type and a swap would still compile.
     */
    public ImportDialogAction(Context context, DraftReplay draftReplay, ByteChunkBuffer byteChunkBuffer, MutableState bodyState, MutableState downloadSheetWebp, MutableState cardColor, MutableState cardGradient, MutableState onClick, MutableState rowHeight, MutableState sourceUri, MutableState oleImported, MutableState onBackToPicker, MutableState postReminder, MutableIntState scrollIndex, MutableIntState tab, MutableIntState outputFile, File extractDir, File encryptedFile, String sheetColumnMeta, Function1 overwriteOnce, Function1 overwriteAlways, SnapshotStateList cardShadowStyle, SnapshotStateList cardShape, CoroutineScope dispatcher, boolean isPrimary, boolean allowCancel) {
        this.kind = 0;
        this.$isPrimary = isPrimary;
        this.$bodyState = bodyState;
        this.$downloadSheetWebp = downloadSheetWebp;
        this.$cardShadowStyle = cardShadowStyle;
        this.$cardShape = cardShape;
        this.$context = context;
        this.$dispatcher = dispatcher;
        this.$cardColor = cardColor;
        this.$scrollIndex = scrollIndex;
        this.$cardGradient = cardGradient;
        this.$overwriteOnce = overwriteOnce;
        this.$overwriteAlways = overwriteAlways;
        this.$allowCancel = allowCancel;
        this.$extractDir = extractDir;
        this.$encryptedFile = encryptedFile;
        this.$onClick = onClick;
        this.$rowHeight = rowHeight;
        this.$host = byteChunkBuffer;
        this.$sourceUri = sourceUri;
        this.$tab = tab;
        this.$oleImported = oleImported;
        this.$outputFile = outputFile;
        this.$postInvite = draftReplay;
        this.$sheetColumnMeta = sheetColumnMeta;
        this.$onBackToPicker = onBackToPicker;
        this.$postReminder = postReminder;
    }

    /**
     * Sets kind 1 and stores d in $postReminder. Its list differs from the first constructor's:
     * there is no reminder state, and d sits between encryptedFile and sheetColumnMeta.
     */
    public ImportDialogAction(Context context, DraftReplay draftReplay, ByteChunkBuffer byteChunkBuffer, MutableState bodyState, MutableState downloadSheetWebp, MutableState cardColor, MutableState cardGradient, MutableState onClick, MutableState rowHeight, MutableState sourceUri, MutableState oleImported, MutableState onBackToPicker, MutableIntState scrollIndex, MutableIntState tab, MutableIntState outputFile, File extractDir, File encryptedFile, Double d, String sheetColumnMeta, Function1 overwriteOnce, Function1 overwriteAlways, SnapshotStateList cardShadowStyle, SnapshotStateList cardShape, CoroutineScope dispatcher, boolean isPrimary, boolean allowCancel) {
        this.kind = 1;
        this.$postReminder = d;
        this.$isPrimary = isPrimary;
        this.$bodyState = bodyState;
        this.$downloadSheetWebp = downloadSheetWebp;
        this.$cardShadowStyle = cardShadowStyle;
        this.$cardShape = cardShape;
        this.$context = context;
        this.$dispatcher = dispatcher;
        this.$cardColor = cardColor;
        this.$cardGradient = cardGradient;
        this.$scrollIndex = scrollIndex;
        this.$overwriteOnce = overwriteOnce;
        this.$overwriteAlways = overwriteAlways;
        this.$allowCancel = allowCancel;
        this.$extractDir = extractDir;
        this.$encryptedFile = encryptedFile;
        this.$onClick = onClick;
        this.$rowHeight = rowHeight;
        this.$host = byteChunkBuffer;
        this.$sourceUri = sourceUri;
        this.$tab = tab;
        this.$outputFile = outputFile;
        this.$postInvite = draftReplay;
        this.$sheetColumnMeta = sheetColumnMeta;
        this.$oleImported = oleImported;
        this.$onBackToPicker = onBackToPicker;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState mutableState = (MutableState) this.$postReminder;
                // Read once here, so both start paths get the text as it is at the moment invoke
                // runs.
                String str = (String) this.$bodyState.getValue();
                // The primary path starts at once with FlagResetAction kind 15 and the text; the
                // other needs a number from the list first and uses kind 16.
                if (this.$isPrimary) {
                    ImportActions.start(this.$cardShadowStyle, this.$cardShape, this.$context, this.$dispatcher, this.$cardGradient, this.$overwriteOnce, this.$overwriteAlways, this.$allowCancel, this.$extractDir, this.$encryptedFile, this.$onClick, this.$rowHeight, this.$host, this.$sourceUri, this.$tab, this.$scrollIndex, this.$oleImported, this.$outputFile, this.$postInvite, this.$sheetColumnMeta, this.$onBackToPicker, mutableState, false, new FlagResetAction(15, this.$downloadSheetWebp), new ActionDispatcher6(str, 14));
                } else {
                    // The cast is unchecked; the state must hold a List or a ClassCastException
                    // follows.
                    List list = (List) this.$cardColor.getValue();
                    Number number = ListLookups.numberAt(this.$scrollIndex.getIntValue(), list);
                    // When numberAt returns null, no import starts and invoke just returns.
                    if (number != null) {
                        int intValue = number.intValue();
                        ImportActions.start(this.$cardShadowStyle, this.$cardShape, this.$context, this.$dispatcher, this.$cardGradient, this.$overwriteOnce, this.$overwriteAlways, this.$allowCancel, this.$extractDir, this.$encryptedFile, this.$onClick, this.$rowHeight, this.$host, this.$sourceUri, this.$tab, this.$scrollIndex, this.$oleImported, this.$outputFile, this.$postInvite, this.$sheetColumnMeta, this.$onBackToPicker, mutableState, false, new FlagResetAction(16, this.$downloadSheetWebp), new IndexedTextAction(intValue, str, 3));
                    }
                }
                break;
            }
            default: {
                Double d = (Double) this.$postReminder;
                // Kind 1 does nothing when the stored Double is null.
                if (d != null) {
                    State resourcesState = this.$bodyState;
                    if (this.$isPrimary) {
                        // The string id comes from NPFog.d, with a different constant on each
                        // path; getString throws if the id names no string.
                        String string = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453345));
                        Intrinsics.checkExpression(string, "getString(...)");
                        // FlagResetAction kind 13 with DoubleValueAction kind 0 mark the primary
                        // path; the other path uses 14 and 1.
                        ImportActions.startWithMessage(this.$cardShadowStyle, this.$cardShape, this.$context, this.$dispatcher, resourcesState, this.$cardColor, this.$cardGradient, this.$scrollIndex, this.$overwriteOnce, this.$overwriteAlways, this.$allowCancel, this.$extractDir, this.$encryptedFile, this.$onClick, this.$rowHeight, this.$host, this.$sourceUri, this.$tab, this.$outputFile, this.$postInvite, this.$sheetColumnMeta, this.$oleImported, this.$onBackToPicker, string, new FlagResetAction(13, this.$downloadSheetWebp), new DoubleValueAction(0, d));
                    } else {
                        String string = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453344));
                        Intrinsics.checkExpression(string, "getString(...)");
                        ImportActions.startWithMessage(this.$cardShadowStyle, this.$cardShape, this.$context, this.$dispatcher, resourcesState, this.$cardColor, this.$cardGradient, this.$scrollIndex, this.$overwriteOnce, this.$overwriteAlways, this.$allowCancel, this.$extractDir, this.$encryptedFile, this.$onClick, this.$rowHeight, this.$host, this.$sourceUri, this.$tab, this.$outputFile, this.$postInvite, this.$sheetColumnMeta, this.$oleImported, this.$onBackToPicker, string, new FlagResetAction(14, this.$downloadSheetWebp), new DoubleValueAction(1, d));
                    }
                }
                break;
            }
        }
        // Both kinds return Unit whether or not an import was started.
        return Unit.INSTANCE;
    }
}
