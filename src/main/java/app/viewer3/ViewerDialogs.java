/*
 * Static Compose helpers for viewer overlays and labels: a dismissable sheet, an exit action
 * button, a padded label and an action label marked for the Pro tier. Each opens a restart group,
 * folds change checks for its parameters into a dirty mask, and composes only when that mask
 * allows. After endRestartGroup, each registers a lambda that calls it again with the same
 * arguments and the original flags. The Pro label also resolves defaults from its i2 mask and
 * builds its text from the action's availability.
 */
package app.viewer3;

import com.cynevex.universalfileopener.R;

import java.util.WeakHashMap;

import app.document3.ActionBlock;
import app.document3.ActionPresentations;
import app.document3.AppAction;
import app.document3.Availability;
import app.document3.Available;
import app.document3.LicenseTier;
import app.document3.PresentedAppAction;
import app.editor.FileIconRenderer;
import app.result.ResultUtils;
import app.ui4.ContentLambda2;
import app.ui5.ComposeLambda;
import app.ui5.IconSlot;

public abstract class ViewerDialogs {
    /**
     * Reads without a provider fall back to the value from DefaultValueProvider2(2). Being static,
     * changing a provided value recomposes everything below rather than tracking individual reads.
     */
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal contentCache = new androidx.compose.runtime.StaticProvidableCompositionLocal(new DefaultValueProvider2(2));

    public static final void showDismissableSheet(int i, androidx.compose.runtime.Composer $composer, androidx.compose.runtime.internal.ComposableLambda content, kotlin.jvm.functions.Function0 onDismissRequest, boolean bl) {
        ae.l_2.g(onDismissRequest, "onDismissRequest");
        $composer.startRestartGroup(-1480032615);
        // Only bl is compared; the bits for the other parameters come from i as the caller passed
        // them. Mask 147 covers the force bit and one bit of each of three parameter slots, and
        // skipping is allowed only when the masked value is 146.
        int $dirty = ($composer.changed(bl) ? 4 : 2) | i;
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // Content is wrapped as a keyed composable lambda over OverlayContent, which receives
            // the dismiss flag, the dismiss callback and the caller's content.
            f1.t_2.a(q.t1_2.a.a(null), p1.l_2.d(-307445287, new OverlayContent(bl, onDismissRequest, content), $composer), $composer, 56);
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda carries the original i, so recomposing this scope reruns with the
            // same flags.
            scopeUpdate.updateScope(new OverlayContent(bl, onDismissRequest, content, i));
        }
    }

    public static final void showExitDialog(kotlin.jvm.functions.Function0 onExit, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer $composer, int i) {
        ae.l_2.g(onExit, "onExit");
        $composer.startRestartGroup(-451250718);
        // Slot 0 (onExit) uses 4 or 2 and slot 1 (modifier) uses 32 or 16. With i = 0 and both
        // unchanged, the mask is 18, and 18 & 19 equals 18, which allows skipping. A new onExit
        // gives 20 and composes.
        int $dirty = ($composer.changedInstance(onExit) ? 4 : 2) | i | ($composer.changed(modifier) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            WeakHashMap weakMap = y.a3_2.w;
            // Only onExit's own slot bits ($dirty & 14) are forwarded to actionButton.
            ResultUtils.actionButton(onExit, q.o_2.e(y.x1_2.w(y.x1_2.D(modifier, y.d_2.e($composer).b), 12), c2.v_2.c(0.45f, c2.v_2.b), g0.e_2.a),
                    false, null, null, DjvuPageDecoder.exitButtonContent, $composer, ($dirty & 14) | 1572864, 60);
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeLambda(onExit, modifier, i, 1));
        }
    }

    public static final void showLabel(String label, androidx.compose.runtime.Composer $composer, int i) {
        ae.l_2.g(label, "label");
        $composer.startRestartGroup(-762384446);
        int $dirty = ($composer.changed(label) ? 4 : 2) | i;
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // Forwards just the label's slot bits to drawLabel.
            FileIconRenderer.drawLabel(label, y.x1_2.z(v1.o_2.h, 16, 8, 16, 4), $composer, $dirty & 14, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ElementNames(label, i, 4));
        }
    }

    public static final void showProMarkedLabel(PresentedAppAction presentedAppAction, androidx.compose.ui.graphics.vector.ImageVector icon, boolean z, String str, kotlin.jvm.functions.Function2 twoArgFunction, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer $composer, int i, int i2) {
        Availability availability = presentedAppAction.availability;
        AppAction action = presentedAppAction.action;
        $composer.startRestartGroup(1091215553);
        int $dirty = i | ($composer.changedInstance(presentedAppAction) ? 4 : 2) | ($composer.changed(icon) ? 32 : 16);
        // Setting 128 marks the z slot without comparing z, since z may be replaced from
        // availability below.
        int $dirtyEnabled = $dirty | 128;
        // Bit 8 of i2 means title was omitted; bit 16, checked below, means the trailing icon was
        // omitted.
        int titleDefault = i2 & 8;
        int $dirty2;
        String title;
        if (titleDefault != 0) {
            // An omitted title gets the fixed bits 3200 instead of a change check.
            $dirty2 = $dirty | 3200;
            title = str;
        } else {
            title = str;
            $dirty2 = $dirtyEnabled | ($composer.changed(str) ? 2048 : 1024);
        }
        int trailingDefault = i2 & 16;
        int $dirty3 = (trailingDefault != 0 ? $dirty2 | 24576 : $dirty2 | ($composer.changedInstance(twoArgFunction) ? 16384 : 8192)) | ($composer.changedInstance(onDismiss) ? 131072 : 65536);
        boolean filled = true;
        kotlin.jvm.functions.Function2 trailingIcon;
        if ($composer.shouldExecute((74899 & $dirty3) != 74898, $dirty3 & 1)) {
            $composer.startDefaults();
            String suffix = null;
            int $dirty4;
            // When bit 0 of i is set and defaults are still valid, the caller's values, including
            // z, are kept; otherwise the defaults are recomputed.
            if ((i & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // Both branches clear bits 896, the z slot, before flags are passed on.
                $dirty4 = $dirty3 & ~896;
                trailingIcon = twoArgFunction;
            } else {
                // Defaults: enabled follows availability, optional title and trailing icon are absent
                z = availability instanceof Available;
                $dirty4 = $dirty3 & ~896;
                if (titleDefault != 0) {
                    title = null;
                }
                if (trailingDefault != 0) {
                    trailingIcon = null;
                } else {
                    trailingIcon = twoArgFunction;
                }
            }
            $composer.endDefaults();
            // filled stays true only when the exportSaver local reads true and the action's tier
            // is Pro; any other combination clears it.
            if (!(Boolean) $composer.consume(ExportUtils.exportSaver) || action.tier != LicenseTier.Pro) {
                filled = false;
            }
            String labelRaw;
            // Without an explicit title, the label comes from the action's presentation.
            if (title == null) {
                $composer.startReplaceGroup(686153286);
                labelRaw = ActionPresentations.of($composer).forAction(action).label;
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(686151271);
                $composer.endReplaceGroup();
                labelRaw = title;
            }
            // Only an ActionBlock availability contributes a reason; any other availability, or a
            // null reason, leaves the suffix null.
            ActionBlock block = availability instanceof ActionBlock ? (ActionBlock) availability : null;
            if (block != null) {
                String it = block.reason;
                if (it != null) {
                    suffix = ie.m_2.l2(it).toString();
                }
            }
            // Example: label "Print" with suffix "Locked" gives "Print. Locked"; without a suffix
            // the label stands alone.
            String displayText = suffix != null ? labelRaw + ". " + suffix : labelRaw;
            // The display text is the single argument of the pro_marked_label string resource.
            String text = b4.d_2.l0(R.string.pro_marked_label, new Object[]{displayText}, $composer);
            // The content lambda gets filled, the formatted text, the action and the raw label.
            // The icon slot wraps icon, and trailingIcon is null when it was omitted.
            b1.r_2.b(p1.l_2.d(1227011825, new ContentLambda2(filled, text, presentedAppAction, labelRaw, 7), $composer), onDismiss, null,
                    p1.l_2.d(-1005769842, new IconSlot(icon, 4), $composer), trailingIcon, z, null, null, $composer,
                    (($dirty4 >> 12) & 112) | 3078 | (57344 & $dirty4), 452);
        } else {
            $composer.skipToGroupEnd();
            trailingIcon = twoArgFunction;
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda receives title and trailingIcon as resolved here and z as
            // possibly recomputed, along with the original i and i2.
            scopeUpdate.updateScope(new b1.b1_2(presentedAppAction, icon, z, title, trailingIcon, onDismiss, i, i2));
        }
    }
}
