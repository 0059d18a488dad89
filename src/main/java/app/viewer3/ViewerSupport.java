package app.viewer3;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.document3.FileCategory;
import app.document3.FileKind2;
import app.document3.FormatCatalog;
import codec.FormatProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.cynevex.universalfileopener.R;

import java.util.Collection;

public abstract class ViewerSupport {
    public static final f1.w_2 defaultTapZoneLocal = new f1.w_2(new DefaultValueProvider(1));

    // Splits the width into thirds: left goes back, right goes forward, middle shows the controls.
    public static final PlaybackControl resolveTapZone(float x, float width) {
        if (!(width <= 0.0f) && Math.abs(x) <= Float.MAX_VALUE) {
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

    public static final v1.r_2 viewerControlsModifier(v1.r_2 modifier, ToggleState toggleState, f1.l0_2 composer) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        f1.h1_2 latestToggleState = f1.t_2.P(toggleState, composer);
        String label = b4.d_2.k0(R.string.viewer_show_controls, composer);
        boolean changed = composer.h(label) | composer.h(latestToggleState);
        Object semantics = composer.T();
        f1.z0_2 empty = f1.m_2.a;
        if (changed || semantics == empty) {
            semantics = new ControlsSemanticsLambda(label, latestToggleState, 0);
            composer.q0(semantics);
        }
        v1.r_2 withSemantics = d3.s_2.b(modifier, false, (Function1) semantics);
        boolean toggleable = toggleState.toggleable;
        v1.r_2 tapModifier = v1.o_2.h;
        if (toggleable) {
            composer.f0(1603661764);
            boolean handlerChanged = composer.h(latestToggleState);
            Object handler = composer.T();
            if (handlerChanged || handler == empty) {
                handler = new TapZonePointerHandler(0, latestToggleState);
                composer.q0(handler);
            }
            PointerInputEventHandler pointerHandler = (PointerInputEventHandler) handler;
            tapModifier = p2.k0_2.a(tapModifier, Unit.INSTANCE, pointerHandler);
            composer.r(false);
        } else {
            composer.f0(1603668753);
            composer.r(false);
        }
        return withSemantics.B(tapModifier);
    }

    public static final LaunchSource resolveInitialMode(FileKind2 kind, String str, boolean pinned) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        LaunchSource pinnedSource = LaunchSource.Pinned;
        if (!pinned) {
            FileKind2 officeText = FileKind2.OfficeText;
            if (kind == officeText) {
                md.j_2 extensionIndex = FormatCatalog.extensionIndex;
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

    public static final boolean rememberAccessibilityEnabled(f1.l0_2 composer) {
        Context context = (Context) composer.l(w2.m0_2.b);
        boolean contextChanged = composer.h(context);
        Object rememberedManager = composer.T();
        f1.z0_2 empty = f1.m_2.a;
        if (contextChanged || rememberedManager == empty) {
            rememberedManager = (AccessibilityManager) context.getSystemService(AccessibilityManager.class);
            composer.q0(rememberedManager);
        }
        AccessibilityManager accessibilityManager = (AccessibilityManager) rememberedManager;
        boolean managerChanged = composer.h(accessibilityManager);
        Object rememberedState = composer.T();
        if (managerChanged || rememberedState == empty) {
            rememberedState = f1.t_2.F(isAnyAccessibilityServiceEnabled(accessibilityManager));
            composer.q0(rememberedState);
        }
        f1.a3_2 enabledState = (f1.h1_2) rememberedState;
        boolean effectChanged = composer.h(enabledState) | composer.j(accessibilityManager);
        Object effect = composer.T();
        if (effectChanged || effect == empty) {
            effect = new AccessibilityListenerEffect(0, accessibilityManager, enabledState);
            composer.q0(effect);
        }
        f1.t_2.e(accessibilityManager, (Function1) effect, composer);
        return (Boolean) enabledState.getValue();
    }

    public static final boolean isAnyAccessibilityServiceEnabled(AccessibilityManager accessibilityManager) {
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            Collection enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(-1);
            Intrinsics.checkNotNullExpressionValue(enabledServices, "getEnabledAccessibilityServiceList(...)");
            if (!enabledServices.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public static final f1.w_2 getDefaultTapZoneLocal() {
        return defaultTapZoneLocal;
    }
}
