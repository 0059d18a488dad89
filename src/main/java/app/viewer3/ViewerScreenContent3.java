/*
 * Composable content lambda that takes a Composer and change flags, reads the captured ReadyState
 * and callbacks, and hands them to ReadFailure.DocumentContent as one long argument list. Embedded
 * use forwards the caller's password, save-copy, rename and share callbacks, its retry action and
 * its save and discard ticks. Non-embedded use substitutes remembered objects created once, a null
 * retry and zero ticks. Remembered values live in Compose slots, so the number and order of
 * remember and changed calls in each group must stay the same across recompositions.
 */
package app.viewer3;

import app.data.FileLocation;
import app.billing.PaywallCallbacks;
import app.document2.ViewerIntent;
import app.office2.OfficeFamily;
import app.office2.RenderSurface;
import app.ui.MultiActionLambda;
import app.viewer.ReadFailure;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import java.io.File;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;

public final class ViewerScreenContent3 implements Function2 {
    public final ReadyState file;
    public final boolean isEmbedded;
    public final boolean canSave;
    public final Function0 onRetry;
    public final Function1 onPasswordSubmit;
    /**
     * When set, it decides night mode and selects onShowPassword; when null, the file's own night
     * mode and onHidePassword are used.
     */
    public final Boolean passwordOverride;
    public final Function0 onShowPassword;
    public final Function0 onHidePassword;
    public final Function1 onSaveCopy;
    public final Function1 onRename;
    public final Function1 onShare;
    public final String title;
    public final Function1 onOpenExternal;
    public final Function0 onClose;
    public final Function1 onSearch;
    public final Function0 onNavigateBack;
    public final Function1 onPageChange;
    public final FileLocation pdfState;
    public final FileLocation docState;
    public final Function0 onReload;
    public final Function1 onZoomChange;
    public final boolean isReadOnly;
    public final Function1 onBookmark;
    public final Function2 contentSlot;
    public final String fileName;
    public final int pageCount;
    public final Function1 onPageSelected;
    public final Function1 onThumbnailSelected;
    public final Function0 onFullscreen;
    public final Function1 onSelection;
    public final Function0 onDismissError;
    public final boolean showToolbar;
    public final boolean showSidebar;
    public final boolean isLoading;
    public final long lastModified;
    public final Function0 onRefresh;
    /**
     * Its identity is checked with changed, so a new state object rebuilds the zoom setter.
     */
    public final MutableState zoomState;
    public final Function1 onScrollChange;
    public final Function1 onFocus;
    public final Function2 overlay;

    public ViewerScreenContent3(ReadyState file, boolean isEmbedded, boolean canSave, Function0 onRetry, Function1 onPasswordSubmit, Boolean passwordOverride, Function0 onShowPassword, Function0 onHidePassword, Function1 onSaveCopy, Function1 onRename, Function1 onShare, String title, Function1 onOpenExternal, Function0 onClose, Function1 onSearch, Function0 onNavigateBack, Function1 onPageChange, FileLocation pdfState, FileLocation docState, Function0 onReload, Function1 onZoomChange, boolean isReadOnly, Function1 onBookmark, Function2 contentSlot, String fileName, int pageCount, Function1 onPageSelected, Function1 onThumbnailSelected, Function0 onFullscreen, Function1 onSelection, Function0 onDismissError, boolean showToolbar, boolean showSidebar, boolean isLoading, long lastModified, Function0 onRefresh, MutableState zoomState, Function1 onScrollChange, Function1 onFocus, Function2 overlay) {
        this.file = file;
        this.isEmbedded = isEmbedded;
        this.canSave = canSave;
        this.onRetry = onRetry;
        this.onPasswordSubmit = onPasswordSubmit;
        this.passwordOverride = passwordOverride;
        this.onShowPassword = onShowPassword;
        this.onHidePassword = onHidePassword;
        this.onSaveCopy = onSaveCopy;
        this.onRename = onRename;
        this.onShare = onShare;
        this.title = title;
        this.onOpenExternal = onOpenExternal;
        this.onClose = onClose;
        this.onSearch = onSearch;
        this.onNavigateBack = onNavigateBack;
        this.onPageChange = onPageChange;
        this.pdfState = pdfState;
        this.docState = docState;
        this.onReload = onReload;
        this.onZoomChange = onZoomChange;
        this.isReadOnly = isReadOnly;
        this.onBookmark = onBookmark;
        this.contentSlot = contentSlot;
        this.fileName = fileName;
        this.pageCount = pageCount;
        this.onPageSelected = onPageSelected;
        this.onThumbnailSelected = onThumbnailSelected;
        this.onFullscreen = onFullscreen;
        this.onSelection = onSelection;
        this.onDismissError = onDismissError;
        this.showToolbar = showToolbar;
        this.showSidebar = showSidebar;
        this.isLoading = isLoading;
        this.lastModified = lastModified;
        this.onRefresh = onRefresh;
        this.zoomState = zoomState;
        this.onScrollChange = onScrollChange;
        this.onFocus = onFocus;
        this.overlay = overlay;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // $changed carries per-parameter change bits supplied by the caller.
        int $changed = (Integer) p2;
        // Composes only when the composer decides to execute. When the low two bits of $changed
        // equal 2, the first argument is false and the composer may skip, ending in
        // skipToGroupEnd.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // All file-derived values come from the ReadyState captured at construction, so a new
            // ReadyState needs a new lambda instance to take effect.
            final File sourceFile = file.file;
            final String blockedReason = file.editBlockedReason;
            final ViewerIntent intent = file.intent;
            final OfficeFamily officeFamily = file.officeFamily;
            final String officeExtension = file.officeExtension;
            final RenderSurface officeSurface = file.officeSurface;
            final String officePasswordMessage = "This Office file is password-protected. Enter its password to read it, then save an unlocked copy to edit.";
            // Detection is exact text matching against blockedReason. Any other wording leaves
            // both password flags false, so these messages must match the strings that set
            // blockedReason character for character.
            final boolean officePasswordProtected = Intrinsics.areEqual(blockedReason, officePasswordMessage);
            final String odfPasswordMessage = "This OpenDocument file is password-protected. Save an unlocked copy in "
                    + "the app that created it, then open that copy here.";
            final boolean odfPasswordProtected = Intrinsics.areEqual(blockedReason, odfPasswordMessage);
            final boolean editMode = file.editMode;
            final boolean embedded = isEmbedded;
            final boolean canEdit;
            // Example: edit mode with embedded false and canSave true gives true; without edit
            // mode canEdit is false whatever the other flags are.
            if (editMode && (embedded || canSave)) {
                canEdit = true;
            } else {
                canEdit = false;
            }

            Function0 retry;
            // Retry is offered only when embedded; otherwise DocumentContent receives null.
            if (embedded) {
                retry = onRetry;
            } else {
                retry = null;
            }

            int saveTick;
            // Outside embedded use both ticks stay 0, so changes to file.saveTick and
            // file.discardTick are not passed on.
            if (embedded) {
                saveTick = file.saveTick;
            } else {
                saveTick = 0;
            }

            int discardTick;
            if (embedded) {
                discardTick = file.discardTick;
            } else {
                discardTick = 0;
            }

            final Object empty = ComposerCompanion.EMPTY;
            Object remembered;
            final Function1 passwordSubmit;
            if (embedded) {
                // Each branch opens a group with its own key, so switching embedded swaps groups
                // instead of reading the other branch's remembered slot; the embedded group holds
                // no slots.
                $composer.startReplaceableGroup(1713726728);
                $composer.endReplaceGroup();
                passwordSubmit = onPasswordSubmit;
            } else {
                $composer.startReplaceableGroup(1585957970);
                remembered = $composer.rememberedValue();
                // EMPTY marks a slot not yet written. The object is created on the first
                // composition of this group and reused afterwards, so its identity stays stable.
                if (remembered == empty) {
                    // Non-embedded use ignores onPasswordSubmit and passes this remembered object
                    // instead.
                    remembered = new PaywallCallbacks(27);
                    $composer.updateRememberedValue(remembered);
                }

                passwordSubmit = (Function1)remembered;
                $composer.endReplaceGroup();
            }

            final Boolean override = passwordOverride;
            final boolean nightMode;
            if (override != null) {
                // Example: override FALSE gives false even when file.docNightMode is true.
                nightMode = override.booleanValue();
            } else {
                nightMode = file.docNightMode;
            }

            final Function0 passwordToggle;
            if (override != null) {
                // The toggle follows the same null test as nightMode, so a non-null override
                // always comes with onShowPassword.
                passwordToggle = onShowPassword;
            } else {
                passwordToggle = onHidePassword;
            }

            // Read straight from the file with no embedded check, unlike the ticks and callbacks.
            final boolean viewOptionsExpanded = file.viewOptionsExpanded;

            final Function1 saveCopy;
            if (embedded) {
                $composer.startReplaceableGroup(1713757434);
                $composer.endReplaceGroup();
                saveCopy = onSaveCopy;
            } else {
                $composer.startReplaceableGroup(1586896402);
                remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    // Same remember pattern as the password callback, with a separate group key
                    // and its own slot.
                    remembered = new PaywallCallbacks(28);
                    $composer.updateRememberedValue(remembered);
                }

                saveCopy = (Function1)remembered;
                $composer.endReplaceGroup();
            }

            final Function1 rename;
            if (embedded) {
                $composer.startReplaceableGroup(1713760611);
                $composer.endReplaceGroup();
                rename = onRename;
            } else {
                $composer.startReplaceableGroup(1587003538);
                remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    // These PaywallCallbacks objects differ only in the number passed in, and each
                    // one has its own slot.
                    remembered = new PaywallCallbacks(29);
                    $composer.updateRememberedValue(remembered);
                }

                rename = (Function1)remembered;
                $composer.endReplaceGroup();
            }

            final Function1 share;
            if (embedded) {
                $composer.startReplaceableGroup(1713775072);
                $composer.endReplaceGroup();
                share = onShare;
            } else {
                $composer.startReplaceableGroup(1587448946);
                remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    // Share uses a PredicateFunction rather than a PaywallCallbacks, still
                    // remembered once per group.
                    remembered = new PredicateFunction(0);
                    $composer.updateRememberedValue(remembered);
                }

                share = (Function1)remembered;
                $composer.endReplaceGroup();
            }

            final MutableState zoom = zoomState;
            // changed also records zoom in the slot table for the next comparison.
            final boolean zoomChanged = $composer.changed(zoom);
            remembered = $composer.rememberedValue();
            // The setter is rebuilt when zoomState changes identity or on first composition;
            // otherwise the cached setter keeps targeting the same MutableState.
            if (zoomChanged || remembered == empty) {
                remembered = new StateSetterCallback(8, zoom);
                $composer.updateRememberedValue(remembered);
            }

            final Function1 zoomSetter = (Function1)remembered;
            final boolean embeddedChanged = $composer.changed(embedded);
            final Function2 overlaySlot = overlay;
            // Bitwise | makes both changed calls run every time; a short-circuit || would skip one
            // of them and shift the slot sequence between compositions.
            final boolean overlayChanged = embeddedChanged | $composer.changed(overlaySlot);
            remembered = $composer.rememberedValue();
            if (overlayChanged || remembered == empty) {
                // Rebuilt when embedded or overlay changes, so the callback always sees the
                // current pair.
                remembered = new MultiActionLambda(embedded, overlaySlot, 9);
                $composer.updateRememberedValue(remembered);
            }

            final Function1 overlayCallback = (Function1)remembered;

            // Arguments are positional and many share the type Function0 or Function1, so
            // reordering them still compiles but wires callbacks to the wrong parameters. The
            // false literal after odfPasswordProtected is the same for every call.
            ReadFailure.DocumentContent(
                    sourceFile, intent, officeFamily, officeExtension, officeSurface, officePasswordProtected,
                    odfPasswordProtected, false, title, canEdit, saveTick, discardTick, onOpenExternal,
                    onClose, onSearch, onNavigateBack, onPageChange, pdfState, docState, onReload, onZoomChange,
                    isReadOnly, nightMode, passwordToggle, viewOptionsExpanded, onBookmark, contentSlot, fileName,
                    pageCount, onPageSelected, saveCopy, rename, onThumbnailSelected, onFullscreen, passwordSubmit,
                    onSelection, onDismissError, showToolbar, share, showSidebar, embedded, isLoading, lastModified,
                    onRefresh, zoomSetter, onScrollChange, onFocus, retry, overlayCallback, $composer,
                    0, 0, 0, 0, 0, 128, 0
            );
        } else {
            // Skipping leaves the previously composed output and its slots untouched.
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
