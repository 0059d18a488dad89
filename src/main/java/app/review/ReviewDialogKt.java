/*
 * Draws a review sheet in Compose. reviewDialog records which parameters changed, fills in
 * defaults for the missing ones, and skips its body when nothing changed. When the body runs, it
 * reads the reviewCache flag and keeps a remembered CoroutineTaskRunner tied to that flag and
 * slideTitleUpdater. It then uses InviteDialogs.enabledLocal to choose the top padding and drag
 * handle, wraps ReviewSheetContent as the sheet body and hands everything to x5_2.a. At the end it
 * registers ReviewDialogRestart so the group can recompose on its own.
 */
package app.review;

import app.alert.InviteDialogs;
import app.alert.UiComposables;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import app.viewer.CoroutineTaskRunner;
import app.viewer.ToolbarContent3;
import app.viewer.ViewerActionsKt;
import b1.c2_2;
import app.ui.k8_2;
import b1.x5_2;
import document.render.DefaultValueProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import w2.r1_2;
import y.a2_2;
import y.d3_2;

import java.util.WeakHashMap;

public abstract class ReviewDialogKt {
    /**
     * Static local consumed by reviewDialog and cast to Boolean, so any value provided for it must
     * be a Boolean.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal reviewCache = new androidx.compose.runtime.StaticProvidableCompositionLocal(new DefaultValueProvider(15));

    public static final void reviewDialog(kotlin.jvm.functions.Function0 function0, k8_2 slideTitleUpdater, long color, String testTag, boolean enabled, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int defaults) {
        le.k_2.g(function0, "onDismissRequest");
        composer.startRestartGroup(-1262720577);
        // Compose change flags for each parameter, combined with the default-argument mask.
        int dirty0 = (changed & 6) == 0 ? (composer.changedInstance(function0) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty0 |= (defaults & 2) == 0 ? composer.changed(slideTitleUpdater) ? 32 : 16 : 16;
        }
        int dirty1 = dirty0;
        if ((changed & 384) == 0) {
            dirty1 |= ((defaults & 4) == 0 && composer.changed(color)) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty1 |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty1 |= composer.changed(testTag) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty1 |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty1 |= composer.changed(enabled) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty1 |= composer.changedInstance(content) ? 131072 : 65536;
        }
        int dirty = dirty1;
        // 74898 is the sum of the "unchanged" bit of every parameter (2+16+128+1024+8192+65536).
        // The body is skipped only when all six report unchanged and bit 1 of the mask is clear.
        if (composer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            composer.startDefaults();
            // Defaults are recomputed on a fresh call or when the composer marks them invalid. On
            // a restart with valid defaults the stored values are reused and the group is skipped.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((defaults & 2) != 0) {
                    slideTitleUpdater = x5_2.f(0, 3, composer, false);
                    // Clears slideTitleUpdater's change bits (112), because the value now comes
                    // from the default rather than the caller.
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    b1.d0_2 sheetDefaults = b1.d0_2.a;
                    color = c2_2.e(e1.d0_2.a, composer);
                    // Clears color's change bits (896) for the same reason, since color now holds
                    // the computed default.
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    testTag = null;
                }
                if ((defaults & 16) != 0) {
                    enabled = false;
                }
            } else {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            }
            composer.endDefaults();
            Boolean reviewValue = (Boolean) composer.consume(reviewCache);
            boolean reviewFlag = reviewValue.booleanValue();
            Boolean sheetValue = slideTitleUpdater.c();
            // The runner must be rebuilt when either reviewFlag or slideTitleUpdater differs from
            // the last composition. Otherwise the remembered instance would keep the old values.
            boolean invalid = composer.changed(reviewFlag) | ((((dirty & 112) ^ 48) > 32 && composer.changed(slideTitleUpdater)) || (dirty & 48) == 32);
            Object effect = composer.rememberedValue();
            if (invalid || effect == f1.l_2.a) {
                effect = new CoroutineTaskRunner(reviewFlag, slideTitleUpdater, null, 4);
                composer.updateRememberedValue(effect);
            }
            f1.r_2.i(reviewValue, sheetValue, (kotlin.jvm.functions.Function2) effect, composer);
            final boolean dialogsEnabled = ((Boolean) composer.consume(InviteDialogs.enabledLocal)).booleanValue();
            final String closeLabel = LocalizedStrings.getString(StringKeys.commonClose, new Object[0], composer);
            boolean providerEnabled;
            // Each branch opens a replace group with its own key, so switching dialogsEnabled
            // between compositions replaces that slot instead of mismatching it.
            if (dialogsEnabled) {
                composer.startReplaceGroup(2001291910);
                providerEnabled = ((Boolean) composer.consume(UiComposables.defaultProvider)).booleanValue();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1910508303);
                composer.endReplaceGroup();
                providerEnabled = false;
            }
            // Only reached when dialogsEnabled is true and UiComposables.defaultProvider is also
            // true.
            if (providerEnabled) {
                le.k_2.c(testTag, "native-docx-review");
            }
            // A non-null value of these locals cannot be cast to the expected type.
            if (composer.consume(ReviewCaches.firstCache) != null) {
                throw new ClassCastException();
            }
            composer.startReplaceGroup(2001298118);
            if (composer.consume(ViewerActionsKt.LocalActionPresenter) != null) {
                throw new ClassCastException();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1911418499);
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier modifier = v1.o_2.g;
            // Only when dialogsEnabled is true is the modifier rebuilt with a value taken from the
            // window insets and converted through the r1_2.h local.
            if (dialogsEnabled) {
                composer.startReplaceGroup(2001331341);
                WeakHashMap insetsViews = d3_2.w;
                y.b_2 insets = y.d_2.e(composer).f;
                modifier = a2_2.A(modifier, 0.0f, ((s3.c_2) composer.consume(r1_2.h)).T(insets.e().b), 0.0f, 0.0f, 13);
            } else {
                composer.startReplaceGroup(2001333959);
            }
            composer.endReplaceGroup();
            // The paywall drag handle is used only when dialogsEnabled is false; otherwise no
            // handle is passed.
            androidx.compose.runtime.internal.ComposableLambda dragHandle = !dialogsEnabled ? PaywallKt.dragHandle : null;
            ToolbarContent3 toolbarContent = new ToolbarContent3(13, dialogsEnabled);
            androidx.compose.runtime.internal.ComposableLambda sheetContent = p1.k_2.d(-2099267935, new ReviewSheetContent(dialogsEnabled, closeLabel, function0, color, content), composer);
            // The caller's change bits are shifted into the callee's parameter slots. Those of
            // function0 stay at bits 14. Those of slideTitleUpdater move from 112 to 896 for the
            // third argument, and those of color move from 896 to 3670016 for the seventh.
            x5_2.a(function0, modifier, slideTitleUpdater, 0.0f, false, null, color, 0L, 0.0f, 0L, dragHandle, toolbarContent, null, sheetContent, composer, (dirty & 14) | (dirty << 3 & 896) | (dirty << 12 & 3670016), 3072, 5048);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives the resolved values, with defaults already filled in, together
            // with the original changed and defaults masks. A recomposition therefore takes the
            // restart branch at the defaults check.
            scope.updateScope(new ReviewDialogRestart(function0, slideTitleUpdater, color, testTag, enabled, content, changed, defaults));
        }
    }
}
