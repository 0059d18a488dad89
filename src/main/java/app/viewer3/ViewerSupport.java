/*
 * Helpers for the viewer screen: mapping a tap position to a PlaybackControl, building a modifier
 * with controls semantics and an optional tap handler, choosing the initial LaunchSource for a
 * file kind, and tracking whether any accessibility service is on. The composable helpers keep
 * their objects in the composition and rebuild them only when their inputs change.
 * rememberAccessibilityEnabled seeds its state from isAnyAccessibilityServiceEnabled.
 */
package app.viewer3;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.document3.FileCategory;
import app.document2.FileKind2;
import app.document3.FormatCatalog;
import app.document3.FormatProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.cynevex.universalfileopener.R;

import java.util.Collection;

public abstract class ViewerSupport {
    /**
     * Static local whose default comes from DefaultValueProvider(1). Being static, a change to a
     * provided value recomposes everything under the provider, not only its readers.
     */
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal defaultTapZoneLocal = new androidx.compose.runtime.StaticProvidableCompositionLocal(new DefaultValueProvider(1));

    // Splits the width into thirds: left goes back, right goes forward, middle shows the controls.
    public static final PlaybackControl resolveTapZone(float x, float width) {
        // An x that is infinite or NaN fails the abs check, and a width of zero or less fails the
        // first test, so both yield Controls. A NaN width passes the guard but fails both
        // comparisons, which also reaches Controls.
        if (!(width <= 0.0f) && Math.abs(x) <= Float.MAX_VALUE) {
            // With width 900, x 200 gives Previous and x 700 gives Next. x 300 or 600 gives
            // Controls, since both edges belong to the middle zone.
            if (x < width / 3.0f) {
                return PlaybackControl.Previous;
            }
            if (x > (width * 2.0f) / 3.0f) {
                return PlaybackControl.Next;
            }
            return PlaybackControl.Controls;
        }
        return PlaybackControl.Controls;
    }

    public static final androidx.compose.ui.Modifier viewerControlsModifier(androidx.compose.ui.Modifier modifier, ToggleState toggleState, androidx.compose.runtime.Composer composer) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        // The semantics lambda and the tap handler capture the state returned by f1.t_2.P, not
        // toggleState itself. They are rebuilt only when that state object or the label changes.
        androidx.compose.runtime.MutableState latestToggleState = f1.t_2.P(toggleState, composer);
        String label = b4.d_2.k0(R.string.viewer_show_controls, composer);
        boolean changed = composer.changed(label) | composer.changed(latestToggleState);
        Object semantics = composer.rememberedValue();
        Object empty = f1.m_2.a;
        if (changed || semantics == empty) {
            semantics = new ControlsSemanticsLambda(label, latestToggleState, 0);
            composer.updateRememberedValue(semantics);
        }
        androidx.compose.ui.Modifier withSemantics = d3.s_2.b(modifier, false, (Function1) semantics);
        boolean toggleable = toggleState.toggleable;
        androidx.compose.ui.Modifier tapModifier = v1.o_2.h;
        // The two replace groups carry different keys, so the toggleable and plain layouts keep
        // separate slots. The empty group is still opened and closed so the group structure stays
        // matched when toggleable flips.
        if (toggleable) {
            composer.startReplaceGroup(1603661764);
            boolean handlerChanged = composer.changed(latestToggleState);
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
                handler = new TapZonePointerHandler(0, latestToggleState);
                composer.updateRememberedValue(handler);
            }
            PointerInputEventHandler pointerHandler = (PointerInputEventHandler) handler;
            tapModifier = p2.k0_2.a(tapModifier, Unit.INSTANCE, pointerHandler);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1603668753);
            composer.endReplaceGroup();
        }
        // Semantics come first and the tap modifier is appended after them. Without toggleable,
        // the appended part is just v1.o_2.h.
        return withSemantics.then(tapModifier);
    }

    public static final LaunchSource resolveInitialMode(FileKind2 kind, String str, boolean pinned) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        LaunchSource pinnedSource = LaunchSource.Pinned;
        // A pinned call skips every check and returns Pinned.
        if (!pinned) {
            FileKind2 officeText = FileKind2.OfficeText;
            // Example: an OfficeText kind whose extension maps to a Spreadsheets profile, or to
            // the legacy-excel or lotus-works-grid id, gives Pinned. OfficeText that passes these
            // checks continues and ends at Tap.
            if (kind == officeText) {
                kotlin.collections.builders.MapBuilder extensionIndex = FormatCatalog.extensionIndex;
                FormatProfile formatProfile = (FormatProfile) extensionIndex.get(str);
                String missingId = null;
                if ((formatProfile != null ? formatProfile.category : null) == FileCategory.Spreadsheets) {
                    return pinnedSource;
                }
                Iterable legacyIds = (Iterable) ld.m_2.n1(new String[]{"legacy-excel", "lotus-works-grid"});
                FormatProfile formatProfile2 = (FormatProfile) extensionIndex.get(str);
                if (ld.o_2.S0(legacyIds, formatProfile2 != null ? formatProfile2.id : missingId) || str.equals("")) {
                    return pinnedSource;
                }
            }
            if (kind == FileKind2.Web
                    && ld.m_2.n1(new String[]{"", "", "", "", "", "", ""}).contains(str)) {
                return LaunchSource.Book;
            }
            // Pdf and Image give Tap, as does OfficeText that passed the checks above, and any
            // kind not returned earlier ends at Pinned.
            boolean tapKind = ld.m_2.n1(new FileKind2[]{FileKind2.Pdf, FileKind2.Image}).contains(kind);
            LaunchSource tapSource = LaunchSource.Tap;
            if (tapKind) {
                return tapSource;
            }
            if (kind == officeText) {
                return tapSource;
            }
        }
        return pinnedSource;
    }

    public static final boolean rememberAccessibilityEnabled(androidx.compose.runtime.Composer composer) {
        // The Context comes from the composition local w2.m0_2.b. The AccessibilityManager is
        // looked up once per Context and may be null, which isAnyAccessibilityServiceEnabled
        // treats as off.
        Context context = (Context) composer.consume(w2.m0_2.b);
        boolean contextChanged = composer.changed(context);
        Object rememberedManager = composer.rememberedValue();
        Object empty = f1.m_2.a;
        if (contextChanged || rememberedManager == empty) {
            rememberedManager = (AccessibilityManager) context.getSystemService(AccessibilityManager.class);
            composer.updateRememberedValue(rememberedManager);
        }
        AccessibilityManager accessibilityManager = (AccessibilityManager) rememberedManager;
        boolean managerChanged = composer.changed(accessibilityManager);
        Object rememberedState = composer.rememberedValue();
        // A new manager re-seeds the state from its current status. Later updates arrive only
        // through writes to this state, which is also handed to AccessibilityListenerEffect.
        if (managerChanged || rememberedState == empty) {
            rememberedState = f1.t_2.F(isAnyAccessibilityServiceEnabled(accessibilityManager));
            composer.updateRememberedValue(rememberedState);
        }
        androidx.compose.runtime.State enabledState = (androidx.compose.runtime.MutableState) rememberedState;
        boolean effectChanged = composer.changed(enabledState) | composer.changedInstance(accessibilityManager);
        Object effect = composer.rememberedValue();
        if (effectChanged || effect == empty) {
            effect = new AccessibilityListenerEffect(0, accessibilityManager, enabledState);
            composer.updateRememberedValue(effect);
        }
        f1.t_2.e(accessibilityManager, (Function1) effect, composer);
        // The state's value is read during composition, so a later write to it recomposes the
        // caller.
        return (Boolean) enabledState.getValue();
    }

    public static final boolean isAnyAccessibilityServiceEnabled(AccessibilityManager accessibilityManager) {
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            // A mask of -1 sets every feedback-type bit, so services of all feedback types count.
            // The result is true only for a non-null, enabled manager with at least one such
            // service.
            Collection enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(-1);
            Intrinsics.checkNotNullExpressionValue(enabledServices, "getEnabledAccessibilityServiceList(...)");
            if (!enabledServices.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public static final androidx.compose.runtime.StaticProvidableCompositionLocal getDefaultTapZoneLocal() {
        return defaultTapZoneLocal;
    }
}
