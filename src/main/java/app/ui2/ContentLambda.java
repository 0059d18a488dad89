/*
 * Implements two-argument composable content lambdas that place a Function0 callback into content
 * from home, library, invite, saved-password and settings classes; each instance holds an integer
 * key and the callback, and invoke switches on the key. The first argument is the Composer and the
 * second an Integer of change flags. Most keys either call one screen-level composable with the
 * callback or, when the flags allow, pass it with a cached content lambda to a component from
 * ce.b_2 or w7.u_2. Keys 10, 19, 22, 24 and 27 compose b1.w_2.b with a title lambda and an icon
 * slot wrapping a nested ContentLambda with keys 9, 20, 21, 23 and 26, carrying the same callback
 * inward.
 */
package app.ui2;

import app.browse.StorageUtils;
import app.documents.LibraryContent;
import app.editor.ThemeColors;
import app.mapping.AppUtils;
import app.support.SettingsComponents;
import app.ui5.HomeBarLambdas;
import app.ui5.HomeLambdas;
import app.ui5.HomeScreenKt;
import app.viewer2.SavedPasswordsKt;
import app.ui.ec_2;
import app.ui.fc_2;
import androidx.compose.runtime.Composer;
import invite.InviteScreenKt;
import w2.x2;

/**
 * Two-argument composable content lambdas that forward a click callback; {@link #key} selects the content.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the branch of invoke; keys 29 and above, and any key not listed, use the default
     * branch.
     */
    public final int key;
    /**
     * Forwarded unchanged into whatever composable the key selects, and handed on to the nested
     * lambda in the keys that build one.
     */
    public final kotlin.jvm.functions.Function0 content;

    /**
     * Builds a lambda for the given key; the nested icon lambdas are created with this
     * constructor.
     */
    public ContentLambda(int kind2, kotlin.jvm.functions.Function0 content) {
        this.key = kind2;
        this.content = content;
    }

    /**
     * Gives the same result as the two-argument constructor for the same key and callback.
     */
    public ContentLambda(int arity, int kind3, kotlin.jvm.functions.Function0 content) {
        this.key = kind3;
        this.content = content;
    }

    @Override
    public final Object invoke(Object n, Object marker) {
        // Read once so every branch, including the nested lambdas it creates, receives the same
        // callback reference.
        kotlin.jvm.functions.Function0 render = content;
        switch (key) {
        case 0: {
            // Keys 0 and 1 are identical: the flags are only cast, throwing if marker is null or
            // not an Integer, and reportFullyDrawn receives f1.t_2.T(1) in their place.
            Composer $composer = (Composer) n;
            ((Integer) marker).getClass();
            AppUtils.reportFullyDrawn(render, $composer, f1.t_2.T(1));
            break;
        }
        case 1: {
            Composer $composer = (Composer) n;
            ((Integer) marker).getClass();
            AppUtils.reportFullyDrawn(render, $composer, f1.t_2.T(1));
            break;
        }
        case 2: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            // The first argument is false only when the low two bits of $changed equal 2, leaving
            // the composer free to skip; for example $changed 2 gives false and 3 gives true. A
            // skipped call still calls skipToGroupEnd so the composer stays aligned with its
            // group.
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                // Key 2 hands the callback to ce.b_2.j with SavedPasswordsKt.cachedLambda8 as
                // content; the other arguments are fixed.
                ce.b_2.j(render, null, false, null, null, null,
                        SavedPasswordsKt.cachedLambda8, $composer, 805306368, 510);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 3: {
            Composer $composer = (Composer) n;
            ((Integer) marker).getClass();
            // Key 3 passes f1.t_2.T(7) rather than the T(1) used by the other keys that call a
            // screen-level composable directly.
            SavedPasswordsKt.SavedPasswordsDialog(render, $composer, f1.t_2.T(7));
            break;
        }
        case 4: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                // Key 4 has the same shape as key 2 but uses SavedPasswordsKt.composable26 as
                // content.
                ce.b_2.j(render, null, false, null, null, null,
                        SavedPasswordsKt.composable26, $composer, 805306368, 510);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 5: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                // Keys 5 to 8 differ only in which StorageUtils lambda fills the content slot:
                // setting32, setting39, setting35 and setting30.
                ce.b_2.j(render, null, false, null, null, null,
                        StorageUtils.setting32, $composer, 805306368, 510);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 6: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                ce.b_2.j(render, null, false, null, null, null,
                        StorageUtils.setting39, $composer, 805306368, 510);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 7: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                ce.b_2.j(render, null, false, null, null, null,
                        StorageUtils.setting35, $composer, 805306368, 510);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 8: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                ce.b_2.j(render, null, false, null, null, null,
                        StorageUtils.setting30, $composer, 805306368, 510);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 9: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                // Key 9 supplies the callback and HomeBarLambdas.menu to w7.u_2.b; it is also the
                // icon content that key 10 nests.
                w7.u_2.b(render, null, false, null, null, HomeBarLambdas.menu, $composer,
                        1572864, 62);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 10: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                androidx.compose.runtime.internal.ComposableLambda title = HomeBarLambdas.rightAction;
                // The nested lambda is wrapped by p1.l_2.d under a fixed numeric key with the
                // current composer and receives the same render callback, so the icon content
                // forwards what this lambda holds.
                androidx.compose.runtime.internal.ComposableLambda icon = p1.l_2.d(-912951431, new ContentLambda(9, render), $composer);
                float defaultValue = fc_2.a;
                // Title, icon and colors from fc_2.b over ThemeColors.contentColor go to b1.w_2.b;
                // the other slots are left null or zero.
                b1.w_2.b(title, null, icon, null, 0.0F, null,
                        fc_2.b(ThemeColors.contentColor($composer), $composer), $composer, 390, 186);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 11: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                // Key 11 has the same shape as key 9 with HomeLambdas.lambda22 as content.
                w7.u_2.b(render, null, false, null, null, HomeLambdas.lambda22, $composer,
                        1572864, 62);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 12: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                // Keys 12, 14 and 16 pass the callback to ce.b_2.j with HomeLambdas.lambda10,
                // lambda9 and lambda27 respectively.
                ce.b_2.j(render, null, false, null, null, null,
                        HomeLambdas.lambda10, $composer, 805306368, 510);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 13: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                // Key 13 is the only branch that passes a modifier, built by x2.L from v1.o_2.h
                // and the string home-recents-back; its flag constants also differ from the other
                // w7.u_2.b calls.
                androidx.compose.ui.Modifier backModifier = x2.L(v1.o_2.h, "home-recents-back");
                w7.u_2.b(render, backModifier, false, null, null, HomeLambdas.lambda14,
                        $composer, 1572912, 60);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 14: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                ce.b_2.j(render, null, false, null, null, null,
                        HomeLambdas.lambda9, $composer, 805306368, 510);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 15: {
            Composer $composer = (Composer) n;
            ((Integer) marker).getClass();
            // Keys 15 and 17 call HomeScreenKt.PrimaryAction and OverflowMenu directly, without
            // consulting the flags.
            HomeScreenKt.PrimaryAction(render, $composer, f1.t_2.T(1));
            break;
        }
        case 16: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                ce.b_2.j(render, null, false, null, null, null,
                        HomeLambdas.lambda27, $composer, 805306368, 510);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 17: {
            Composer $composer = (Composer) n;
            ((Integer) marker).getClass();
            HomeScreenKt.OverflowMenu(render, $composer, f1.t_2.T(1));
            break;
        }
        case 18: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                // Key 18 has the same shape as key 9 with LibraryContent.SortLambda as content.
                w7.u_2.b(render, null, false, null, null, LibraryContent.SortLambda, $composer,
                        1572864, 62);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 19: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                // Key 19 builds the same header as key 10 for the invite screen, nesting key 20 as
                // its icon and using InviteScreenKt.HeaderLambda as the title.
                androidx.compose.runtime.internal.ComposableLambda icon = p1.l_2.d(1180840466, new ContentLambda(20, render), $composer);
                float defaultValue = fc_2.a;
                ec_2 colors = fc_2.b(ThemeColors.contentColor($composer), $composer);
                b1.w_2.b(InviteScreenKt.HeaderLambda, null, icon, null, 0.0F, null, colors,
                        $composer, 390, 186);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 20: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                // Key 20 is the icon content nested by key 19, with InviteScreenKt.TitleLambda
                // inside w7.u_2.b.
                w7.u_2.b(render, null, false, null, null, InviteScreenKt.TitleLambda,
                        $composer, 1572864, 62);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 21: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                // Key 21 is the icon content nested by key 22, with
                // SettingsComponents.cachedLambda2 inside w7.u_2.b.
                w7.u_2.b(render, null, false, null, null, SettingsComponents.cachedLambda2,
                        $composer, 1572864, 62);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 22: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                float defaultValue = fc_2.a;
                ec_2 colors = fc_2.b(ThemeColors.contentColor($composer), $composer);
                // Keys 22, 24 and 27 follow the same header pattern with cachedLambda1, 3 and 5 as
                // titles and nested keys 21, 23 and 26, whose icon contents are cachedLambda2, 4
                // and 6.
                b1.w_2.b(SettingsComponents.cachedLambda1, null,
                        p1.l_2.d(-1278550577, new ContentLambda(21, render), $composer),
                        null, 0.0F, null, colors, $composer, 390, 186);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 23: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                w7.u_2.b(render, null, false, null, null, SettingsComponents.cachedLambda4,
                        $composer, 1572864, 62);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 24: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                float defaultValue = fc_2.a;
                ec_2 colors = fc_2.b(ThemeColors.contentColor($composer), $composer);
                b1.w_2.b(SettingsComponents.cachedLambda3, null,
                        p1.l_2.d(-1601365591, new ContentLambda(23, render), $composer),
                        null, 0.0F, null, colors, $composer, 390, 186);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 25: {
            Composer $composer = (Composer) n;
            ((Integer) marker).getClass();
            // Keys 25 and 28 call SettingsComponents.SettingsScreen and SettingsDetailScreen
            // directly with the callback.
            SettingsComponents.SettingsScreen(render, $composer, f1.t_2.T(1));
            break;
        }
        case 26: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                w7.u_2.b(render, null, false, null, null, SettingsComponents.cachedLambda6,
                        $composer, 1572864, 62);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 27: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                float defaultValue = fc_2.a;
                ec_2 colors = fc_2.b(ThemeColors.contentColor($composer), $composer);
                b1.w_2.b(SettingsComponents.cachedLambda5, null,
                        p1.l_2.d(1891042749, new ContentLambda(26, render), $composer),
                        null, 0.0F, null, colors, $composer, 390, 186);
            } else $composer.skipToGroupEnd();
            break;
        }
        case 28: {
            Composer $composer = (Composer) n;
            ((Integer) marker).getClass();
            SettingsComponents.SettingsDetailScreen(render, $composer, f1.t_2.T(1));
            break;
        }
        default: {
            Composer $composer = (Composer) n;
            int $changed = (Integer) marker;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                // Any key not matched above, such as 29 or higher or a negative one, composes
                // ce.b_2.j with cachedLambda9.
                ce.b_2.j(render, null, false, null, null, null,
                        SettingsComponents.cachedLambda9, $composer, 805306368, 510);
            } else $composer.skipToGroupEnd();
            break;
        }
        }
        // Every branch breaks to here, so the result does not depend on the key.
        return kd.o_2.a;
    }
}
