/*
 * Composable body that shows a ready file in the file viewer. On each pass it either skips, or
 * works out a title, an optional fallback name, edit permission and a cache epoch from the
 * request. It also remembers a callback keyed on the state it reads. It then passes all of these,
 * with the captured handlers, to AppUtils.showFileViewer.
 */
package app.viewer3;

import android.content.Context;

import app.data.FileLocation;
import app.document2.FileKind;
import app.document2.TextUtils2;
import app.document2.ViewerIntent;
import app.input.InputUtilsKt;
import app.viewer.AppUtils;
import app.viewer.CacheEpoch;

import com.cynevex.universalfileopener.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.LocalPresentation;
import locale.LocaleInfo;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.io.File;

/**
 * Compose lambda that takes the composer and the change flags; its fields are the request, display
 * values and the handlers forwarded unchanged to the viewer.
 */
public final class ReaderContentComposable2 implements Function2 {
    public final ReadyState $request;
    public final String $label;
    public final String $fallbackName;
    public final boolean $canEdit;
    /**
     * Plain boolean that is consulted only when $canEdit is true.
     */
    public final boolean $isAllowed$delegate;
    /**
     * Whether its value is non-null decides if $fallbackName is passed on; it is also one of the
     * keys of the remembered callback.
     */
    public final State $visibleState$delegate;
    public final LocaleInfo $registry;
    public final Context $context;
    public final MutableState $expanded;
    public final Function1 $onClose;
    public final Function1 $onOpen;
    public final Function0 $onRetry;
    public final Function1 $onShare;
    public final String $sourceLabel;
    public final Function1 $onSave;
    public final FileLocation $iconA;
    public final FileLocation $iconB;
    public final Function0 $onSelect;
    public final Function1 $onDismiss;
    public final String $subtitle;
    public final int $columns;
    public final Function1 $onPick;
    public final long $sizeBytes;
    public final Function0 $onCopy;
    public final Function0 $onMove;
    public final Function1 $onDelete;
    public final Function0 $onRename;
    public final boolean $dark;
    public final Function1 $onLongPress;
    public final Function1 $onFocus;

    public ReaderContentComposable2(ReadyState request, String label, String fallbackName, boolean canEdit, boolean isAllowed, State visibleState, LocaleInfo registry, Context context, MutableState expanded, Function1 onClose, Function1 onOpen, Function0 onRetry, Function1 onShare, String sourceLabel, Function1 onSave, FileLocation iconA, FileLocation iconB, Function0 onSelect, Function1 onDismiss, String subtitle, int columns, Function1 onPick, long sizeBytes, Function0 onCopy, Function0 onMove, Function1 onDelete, Function0 onRename, boolean dark, Function1 onLongPress, Function1 onFocus) {
        this.$request = request;
        this.$label = label;
        this.$fallbackName = fallbackName;
        this.$canEdit = canEdit;
        this.$isAllowed$delegate = isAllowed;
        this.$visibleState$delegate = visibleState;
        this.$registry = registry;
        this.$context = context;
        this.$expanded = expanded;
        this.$onClose = onClose;
        this.$onOpen = onOpen;
        this.$onRetry = onRetry;
        this.$onShare = onShare;
        this.$sourceLabel = sourceLabel;
        this.$onSave = onSave;
        this.$iconA = iconA;
        this.$iconB = iconB;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$subtitle = subtitle;
        this.$columns = columns;
        this.$onPick = onPick;
        this.$sizeBytes = sizeBytes;
        this.$onCopy = onCopy;
        this.$onMove = onMove;
        this.$onDelete = onDelete;
        this.$onRename = onRename;
        this.$dark = dark;
        this.$onLongPress = onLongPress;
        this.$onFocus = onFocus;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        ReadyState readyState = this.$request;
        File file = readyState.file;
        Composer composer = (Composer) obj;
        int intValue = (Integer) changed;
        // Standard change-flag check: when the low two bits equal 2, nothing changed and the
        // composer may skip the body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ViewerIntent viewerIntent = readyState.intent;
            boolean zWrapLines = readyState.wrapLines;
            FileKind fileKind = viewerIntent.kind;
            // Read on every pass that is not skipped, but it only matters for Markdown files.
            long length = file.length();
            String strReadFormattedString;
            // Markdown files over 8388608 bytes (8 MiB) get the full-source reading string instead
            // of $label; for example, a 9 MiB Markdown file shows the resource text and a 2 MiB
            // one shows $label.
            if (fileKind == FileKind.Markdown && length > 8388608L) {
                strReadFormattedString = InputUtilsKt.readFormattedString(composer, 1477848618, R.string.p413_full_source_reading, composer, false);
            } else {
                // Emits an empty replace group under its own key on this branch before $label is
                // read.
                composer.startReplaceGroup(47675280);
                composer.endReplaceGroup();
                String str2 = this.$label;
                // A null label is normalized as the empty string.
                strReadFormattedString = TextUtils2.normalize(str2 == null ? "" : str2);
            }
            State resourcesState = this.$visibleState$delegate;
            // The fallback name is passed only while the visible state holds a non-null value;
            // otherwise the viewer gets null.
            String strStringResource = (String) resourcesState.getValue() != null ? this.$fallbackName : null;
            boolean editMode = readyState.editMode;
            boolean z = this.$canEdit;
            // Edit permission is true when editing is not possible at all or when it is allowed.
            // Example: canEdit false gives true whatever isAllowed is, while canEdit true follows
            // isAllowed.
            boolean z9 = !z || this.$isAllowed$delegate;
            int i = readyState.saveTick;
            boolean z10 = readyState.jsonFormatted;
            boolean z11 = readyState.jsonTreeView;
            float f = readyState.textFontScale;
            // Rebuilt on every pass from nine values: source URI, hash, size, absolute path,
            // stream session id, and the request's rebind, ledger-render, save and discard
            // counters.
            CacheEpoch cacheEpoch = new CacheEpoch(viewerIntent.sourceUri, viewerIntent.hash, viewerIntent.sizeBytes, file.getAbsolutePath(), viewerIntent.streamSessionId, readyState.rebindGeneration, readyState.ledgerRenderGeneration, readyState.saveTick, readyState.discardTick);
            // The remembered callback is rebuilt when the visible state, the presentation local,
            // the locale info, the context or the expanded state changes, or when nothing has been
            // remembered yet.
            boolean zChanged = composer.changed(resourcesState) | composer.changed(LocalPresentation.INSTANCE);
            LocaleInfo localeInfo = this.$registry;
            boolean zChanged2 = zChanged | composer.changedInstance(localeInfo);
            Context context = this.$context;
            boolean zChanged3 = zChanged2 | composer.changedInstance(context);
            MutableState mutableState = this.$expanded;
            boolean zChanged4 = zChanged3 | composer.changed(mutableState);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged4 || objRememberedValue == ComposerCompanion.Empty) {
                objRememberedValue = new ReaderContentCallback(resourcesState, localeInfo, context, mutableState);
                composer.updateRememberedValue(objRememberedValue);
            }
            // Forwards everything to the viewer and passes 0 as its change flags.
            AppUtils.showFileViewer(file, viewerIntent, zWrapLines, strReadFormattedString, strStringResource, (Function0) objRememberedValue, editMode, i, this.$onClose, this.$onOpen, this.$onRetry, this.$onShare, this.$sourceLabel, z10, z11, f, this.$onSave, this.$iconA, this.$iconB, this.$onSelect, this.$onDismiss, this.$subtitle, this.$columns, this.$onPick, z9, z, this.$sizeBytes, this.$onCopy, this.$onMove, this.$onDelete, this.$onRename, this.$dark, cacheEpoch, this.$onLongPress, this.$onFocus, composer, 0);
        } else {
            // Nothing changed and skipping was allowed, so the group's earlier output is kept as
            // it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
