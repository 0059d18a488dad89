/*
 * Draws one row of a lazy list for the item index it is given. With `kind` 0 the row is an
 * ArchiveNode from `items`, shown as a full-width plain button. With any other kind the row is a
 * FolderInfo, shown on a tinted surface that uses the theme's medium shape. `content` must hold
 * the click target that matches the kind: a Function1 for kind 0 and a MutableState otherwise.
 * Each branch remembers its click action and rebuilds it only when the row item or that target
 * changes.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.async.AnimPair;
import app.document2.FolderInfo;
import color.Color2;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import geom2.Unit;
import java.util.ArrayList;
import java.util.List;
import layout.SizeModifiers;
import modifier.Alignment2;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;
import app.ui.ContentLambda7;
import theme.ItemContent;
import theme.LocalShapes;
import app.ui.LocalTypography;
import app.ui.Scaffold;
import app.ui.Shapes;
import app.ui.Typography;

public final class PageItemContent implements Function4 {
    public final int kind;
    public final List items;
    public final Object content;
    public final boolean enabled;

    /**
     * `enabled` goes into each row's content; for folder rows it also enables or disables the
     * surface itself.
     */
    public PageItemContent(List list, Object obj, boolean z, int i) {
        this.kind = i;
        this.items = list;
        this.content = obj;
        this.enabled = z;
    }

    /**
     * `i` is the row index into `items`, and `i2` carries the change flags from the caller. The
     * AnimPair is used only for change tracking and is never read for drawing.
     */
    private final Object renderItem(AnimPair animPair, int i, Composer composer, int i2) {
        int index;
        int index2;
        switch (this.kind) {
            case 0:
                AnimPair items = animPair;
                int index3 = i;
                Composer $composer = composer;
                int changed = i2;
                Function1 $onPageSelected = (Function1) this.content;
                // When the low bits of `changed` are unset, the caller gave no change information
                // for the AnimPair, so the composer is asked here: 4 means changed and 2 means
                // unchanged. The index is handled the same way with 32 and 16.
                if ((changed & 6) == 0) {
                    index = changed | ($composer.changed((Object) items) ? 4 : 2);
                } else {
                    index = changed;
                }
                if ((changed & 48) == 0) {
                    index |= $composer.changed(index3) ? 32 : 16;
                }
                // The row is skipped only when the masked flags equal 146, which needs both
                // arguments reported unchanged (2 and 16) together with the 128 bit. Any other
                // value recomposes the row.
                if ($composer.shouldExecute((index & 147) != 146, index & 1)) {
                    // The index must be inside `items`, otherwise get throws.
                    ArchiveNode node = (ArchiveNode) this.items.get(index3);
                    $composer.startReplaceGroup(1171404554);
                    boolean invalid = $composer.changed($onPageSelected) | $composer.changed(node);
                    Object action = $composer.rememberedValue();
                    // Empty marks a slot that is being filled for the first time, so the action is
                    // created on first composition even when nothing has changed.
                    if (invalid || action == ComposerCompanion.Empty) {
                        action = new MultiTaskAction(0, $onPageSelected, node);
                        $composer.updateRememberedValue(action);
                    }
                    // The row content is remembered under a fixed key with the node and the
                    // enabled flag. The button fills the full width.
                    ButtonKt.PlainButton((Function0) action, SizeModifiers.fillMaxWidth(Alignment2.Companion, 1.0f), false, null, null, null, ComposeUtils.rememberKeyedState(559659232, new ItemContent(node, this.enabled), $composer), $composer, 805306416, 508);
                    $composer.endReplaceGroup();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                AnimPair animPair2 = animPair;
                int i3 = i;
                Composer $composer2 = composer;
                int changed2 = i2;
                MutableState $pendingSearch = (MutableState) this.content;
                if ((changed2 & 6) == 0) {
                    index2 = changed2 | ($composer2.changed((Object) animPair2) ? 4 : 2);
                } else {
                    index2 = changed2;
                }
                if ((changed2 & 48) == 0) {
                    index2 |= $composer2.changed(i3) ? 32 : 16;
                }
                if ($composer2.shouldExecute((index2 & 147) != 146, index2 & 1)) {
                    // For non-zero kinds `items` must actually be an ArrayList, otherwise this
                    // cast throws ClassCastException.
                    FolderInfo folder = (FolderInfo) ((ArrayList) this.items).get(i3);
                    $composer2.startReplaceGroup(-1687019519);
                    // The container is the typography color at 5% alpha, so the tint follows the
                    // theme's text color.
                    long containerColor = Color2.withAlpha(0.05f, ((Typography) $composer2.consume(LocalTypography.Key)).color);
                    Shape shape = ((Shapes) $composer2.consume(LocalShapes.Key)).medium;
                    // changedInstance compares the folder by identity, not by equals, so a new but
                    // equal FolderInfo still rebuilds the action.
                    boolean invalid2 = $composer2.changed($pendingSearch) | $composer2.changedInstance(folder);
                    Object action2 = $composer2.rememberedValue();
                    if (invalid2 || action2 == ComposerCompanion.Empty) {
                        action2 = new MultiTaskAction(7, folder, $pendingSearch);
                        $composer2.updateRememberedValue(action2);
                    }
                    Scaffold.surface((Function0) action2, null, this.enabled, shape, containerColor, 0L, 0.0f, null, null, ComposeUtils.rememberKeyedState(308617953, new ContentLambda7(4, folder), $composer2), $composer2, 0, 994);
                    $composer2.endReplaceGroup();
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The arguments arrive untyped in this order: AnimPair, item index, Composer and change
        // flags. Wrong types throw ClassCastException.
        return renderItem((AnimPair) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
    }
}
