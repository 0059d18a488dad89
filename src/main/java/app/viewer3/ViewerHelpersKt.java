/*
 * Viewer helpers: a composition local created once in the static initializer with a default value,
 * a mapping from a tap position to a navigation step, a classifier that decides how a file kind
 * and extension respond to taps, and a composable check for active accessibility services.
 * isAccessibilityEnabled takes its starting value from isAccessibilityServiceActive; the other
 * helpers stand alone.
 */
package app.viewer3;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import app.document2.FileCategory;
import app.document2.FileKind2;
import app.document2.FormatCatalog;
import app.document2.FormatProfile;

import java.util.Collection;

public abstract class ViewerHelpersKt {
    public static final androidx.compose.runtime.ProvidableCompositionLocal viewerScrollSpec;

    static {
        // The structural equality policy means consumers see a new value only when it is not equal
        // to the one already provided.
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(29);
        viewerScrollSpec = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), defaultValueProvider);
    }

    // Left third goes back, right third goes forward, the middle shows the controls
    public static final NavigationStep tapZone(float position, float extent) {
        // Example with extent 300: position 50 gives Previous, 250 gives Next and 150 gives
        // Controls. A zero or negative extent, or a NaN or infinite position, also gives Controls.
        return (extent > 0.0f && Math.abs(position) <= Float.MAX_VALUE) ? position < extent / 3.0f ? NavigationStep.Previous : position > (extent * 2.0f) / 3.0f ? NavigationStep.Next : NavigationStep.Controls : NavigationStep.Controls;
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal getViewerScrollSpec() {
        return viewerScrollSpec;
    }

    /**
     * The checks run in order. forcePinned returns Pinned. OfficeText files whose profile is in
     * the spreadsheet category, whose profile id is in the list, or whose extension is "sdc" also
     * return Pinned. Web files with an e-book extension return Book. Pdf, Image and the remaining
     * OfficeText files return Tap, and everything else returns Pinned. Extensions are matched
     * exactly as given, with no case folding.
     */
    public static final PinAction classifyTapTarget(FileKind2 kind, String extension, boolean forcePinned) {
        le.k_2.g(kind, "kind");
        PinAction pinAction = PinAction.Pinned;
        if (forcePinned) {
            return pinAction;
        }
        if (kind == FileKind2.OfficeText) {
            kotlin.collections.builders.MapBuilder profiles = FormatCatalog.profilesByExtension;
            FormatProfile formatProfile = (FormatProfile) profiles.get(extension);
            if ((formatProfile != null ? formatProfile.category : null) == FileCategory.Spreadsheets) {
                return pinAction;
            }
            Iterable spreadsheetIds = (Iterable) vd.l_2.a2(new String[]{"legacy-excel", "lotus-works-grid"});
            FormatProfile formatProfile2 = (FormatProfile) profiles.get(extension);
            if (vd.o_2.l0(spreadsheetIds, formatProfile2 != null ? formatProfile2.id : null) || extension.equals("sdc")) {
                return pinAction;
            }
        }
        if (kind == FileKind2.Web && vd.l_2.a2(new String[]{"epub", "mobi", "prc", "azw", "azw3", "fb2", "fb2z"}).contains(extension)) {
            return PinAction.Book;
        }
        if (vd.l_2.a2(new FileKind2[]{FileKind2.Pdf, FileKind2.Image}).contains(kind) || kind == FileKind2.OfficeText) {
            return PinAction.Tap;
        }
        return pinAction;
    }

    /**
     * Three remembered values are chained in a fixed order. The AccessibilityManager is fetched
     * again only when the Context changes. The state is recreated only when the manager changes,
     * and it starts from isAccessibilityServiceActive. The ReaderCallback is rebuilt when the
     * state or manager changes and is then handed, with the manager, to f1.r_2.e.
     */
    public static final boolean isAccessibilityEnabled(androidx.compose.runtime.Composer composer) {
        Context context = (Context) composer.consume(w2.m0_2.b);
        boolean contextChanged = composer.changed(context);
        Object rememberedManager = composer.rememberedValue();
        Object empty = f1.l_2.a;
        if (contextChanged || rememberedManager == empty) {
            rememberedManager = (AccessibilityManager) context.getSystemService(AccessibilityManager.class);
            composer.updateRememberedValue(rememberedManager);
        }
        AccessibilityManager accessibilityManager = (AccessibilityManager) rememberedManager;
        boolean managerChanged = composer.changed(accessibilityManager);
        Object rememberedState = composer.rememberedValue();
        if (managerChanged || rememberedState == empty) {
            rememberedState = f1.r_2.F(isAccessibilityServiceActive(accessibilityManager));
            composer.updateRememberedValue(rememberedState);
        }
        androidx.compose.runtime.State mutableState = (androidx.compose.runtime.MutableState) rememberedState;
        boolean callbackChanged = composer.changed(mutableState) | composer.changedInstance(accessibilityManager);
        Object rememberedCallback = composer.rememberedValue();
        if (callbackChanged || rememberedCallback == empty) {
            rememberedCallback = new ReaderCallback(0, accessibilityManager, mutableState);
            composer.updateRememberedValue(rememberedCallback);
        }
        f1.r_2.e(accessibilityManager, (kotlin.jvm.functions.Function1) rememberedCallback, composer);
        return (Boolean) mutableState.getValue();
    }

    public static final boolean isAccessibilityServiceActive(AccessibilityManager accessibilityManager) {
        // -1 is FEEDBACK_ALL_MASK, so a service of any feedback type counts. A null or disabled
        // manager gives false.
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            Collection enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(-1);
            if (!enabledServices.isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
