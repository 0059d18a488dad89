/*
 * Renders a settings section through Compose. Kind 0 emits a node holding a localized title, a
 * weighted Ribbon whose content lambda is a remembered FormatListContent over the items, and a
 * nested row with two actions driven by leadingContent and trailingContent. Any other kind creates
 * a kind 0 copy with the same captured values and passes it, wrapped as a composable lambda, to a
 * call styled from two composition locals. Both kinds skip their body when the composer allows it.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.ViewerMiscStrings;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import strings.BuilderAppender;

// Lambda group: kind 0 lays out a titled list with two text buttons below it,
// the other kind shows kind 0 inside a surface.
public final class SettingsSectionContent implements Function2 {
    /**
     * Selects the branch of invoke: 0 renders the section body, and any other value renders the
     * wrapper, which itself builds a kind 0 instance.
     */
    public final int kind;
    public final List items;
    public final int index;
    public final ResetActionLambda stateHolder;
    public final LocalizedStrings2 options;
    public final Function1 onDismiss;
    public final Function1 onConfirm;
    public final Function0 leadingContent;
    public final Function0 trailingContent;

    public SettingsSectionContent(List items, int index, ResetActionLambda stateHolder, LocalizedStrings2 options,
                                  Function1 onDismiss, Function1 onConfirm, Function0 leadingContent,
                                  Function0 trailingContent, int kind) {
        this.kind = kind;
        this.items = items;
        this.index = index;
        this.stateHolder = stateHolder;
        this.options = options;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerObject;
                int it = (Integer) changedObject;
                // When the low two bits of the changed flags are 2 (for example changed = 2), the
                // composer may skip the body and jump to skipToGroupEnd; any other value of those
                // bits runs it.
                if ($composer.shouldExecute((it & 3) != 2, it & 1)) {
                    androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
                    androidx.compose.ui.Modifier modifier$iv = y.q2_2.i(y.q2_2.e(companion, 1.0f), 0.0f, 560, 1);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, $composer, 0);
                    // The hash, local map and materialized modifier are gathered before
                    // startReusableNode and applied to the node right after it is created or
                    // reused.
                    int hash = Long.hashCode($composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = ComposeUtilsKt.materializeModifierScoped($composer, modifier$iv);
                    v2.g_2 factory$iv = v2.h_2.b;
                    $composer.startReusableNode();
                    // On first composition the composer is inserting and a new node is created
                    // from the factory; on recomposition the existing node is reused, so the
                    // setters below update it instead.
                    if ($composer.getInserting()) {
                        $composer.createNode(factory$iv);
                    } else {
                        $composer.useNode();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    f1.r_2.R($composer, measurePolicy, setMeasurePolicy);
                    v2.f_2 setLocalMap = v2.h_2.e;
                    f1.r_2.R($composer, localMap, setLocalMap);
                    Integer compositeKey = hash;
                    v2.f_2 setCompositeKey = v2.h_2.g;
                    f1.r_2.R($composer, compositeKey, setCompositeKey);
                    v2.e_2 setNoValue = v2.h_2.h;
                    f1.r_2.N($composer, setNoValue);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.r_2.R($composer, modifier, setModifier);
                    String title = LocalizedStrings.getString(ViewerMiscStrings.railLinks, new Object[0], $composer);
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) $composer.consume(b1.pc_2.a)).h;
                    // The same 8 is passed to the title's modifier and used as the button row's
                    // modifier argument.
                    float padding = 8;
                    zc.x_2.b(title, y.a2_2.A(companion, 20, 16, 0.0f, padding, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 48, 0, 65532);
                    b1.a0_2.c(null, 0.0f, 0L, $composer, 0, 7);
                    // Inlined weight check; always passes for 1.0.
                    if (!(1.0f > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    y.s1_2 weight = new y.s1_2(1.0f, false);
                    List items = this.items;
                    // Six captured values feed the remember check. If any changed, or the slot
                    // holds the f1.l_2.a marker, a new FormatListContent is built and stored;
                    // otherwise the stored one is reused, so Ribbon gets the same lambda instance.
                    // leadingContent and trailingContent are left out because FormatListContent
                    // does not take them.
                    boolean invalid$iv = $composer.changedInstance(items) | $composer.changed(this.index) | $composer.changed(this.stateHolder)
                            | $composer.changedInstance(this.options) | $composer.changed(this.onDismiss) | $composer.changed(this.onConfirm);
                    Object it8 = $composer.rememberedValue();
                    if (invalid$iv || it8 == f1.l_2.a) {
                        FormatListContent listContent = new FormatListContent(items, this.index, this.stateHolder, this.options, this.onDismiss, this.onConfirm);
                        $composer.updateRememberedValue(listContent);
                        it8 = listContent;
                    }
                    app.ui2.RibbonKt.Ribbon(weight, null, null, null, null, false, (Function1) it8, $composer, 0, 126);
                    androidx.compose.ui.Modifier rowModifier = y.a2_2.w(y.q2_2.e(companion, 1.0f), padding);
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.l2_2.a(y.k_2.b, v1.b_2.p, $composer, 6);
                    int hash2 = Long.hashCode($composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier3 = ComposeUtilsKt.materializeModifierScoped($composer, rowModifier);
                    // A second reusable node is opened before the first is closed, so the row is
                    // nested inside the outer node and reuses the same factory and setters.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory$iv);
                    } else {
                        $composer.useNode();
                    }
                    f1.r_2.R($composer, rowMeasurePolicy, setMeasurePolicy);
                    f1.r_2.R($composer, localMap2, setLocalMap);
                    // This single call takes the place of the separate composite-key and no-value
                    // setter calls made for the outer node.
                    BuilderAppender.updateCompositionKey(hash2, $composer, setCompositeKey, $composer, setNoValue);
                    f1.r_2.R($composer, modifier3, setModifier);
                    androidx.compose.runtime.internal.ComposableLambda leadingLabel = DocumentUtils2.leadingButtonLabel;
                    // leadingContent and trailingContent are each passed as the first argument of
                    // the same call, each with its own label lambda from DocumentUtils2, leading
                    // before trailing.
                    ib.n_2.f(this.leadingContent, null, false, null, null, null, leadingLabel, $composer, 805306368, 510);
                    androidx.compose.runtime.internal.ComposableLambda trailingLabel = DocumentUtils2.trailingButtonLabel;
                    ib.n_2.f(this.trailingContent, null, false, null, null, null, trailingLabel, $composer, 805306368, 510);
                    // The first endNode closes the row and the second closes the outer node. The
                    // two must match the two startReusableNode calls, or the composer's node tree
                    // is left unbalanced.
                    $composer.endNode();
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerObject;
                int $changed = (Integer) changedObject;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Each run builds a new kind 0 instance with identical captured values and
                    // wraps it with p1.k_2.d under the fixed key 2082271768. Two further arguments
                    // are read from composition locals through consume.
                    b1.fa_2.a(null, ((b1.z7) $composer.consume(b1.a8_2.a)).e, ((b1.a2_2) $composer.consume(b1.c2_2.a)).p, 0L, 4, 0.0f, null,
                            p1.k_2.d(2082271768, new SettingsSectionContent(this.items, this.index, this.stateHolder, this.options, this.onDismiss, this.onConfirm, this.leadingContent, this.trailingContent, 0), $composer),
                            $composer, 12607488, 105);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
