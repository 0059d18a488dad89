/*
 * Renders one row of a lazy list of PDF annotations, as the content lambda of an items block that
 * receives the item scope, the index, the Composer and the change flags. The row is clickable and
 * gets a distinct background when its index equals selectedIndex, and a click runs a LambdaAction
 * built from resetAction and the annotation. Inside a horizontal row it lays out a weighted column
 * that holds a title line (the translated label plus an optional author) and a contents line, then
 * a spacing element and the one-based page number. One more element, from b1.a0_2.c, follows after
 * the row closes.
 */
package app.viewer;

import app.document2.PdfAnnotation;
import app.strings.FindingKeys;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ItemRowContent implements Function4 {
    /**
     * Annotations shown by the list; invoke passes its index straight to get, so the index must
     * lie within this list.
     */
    public final List items;
    /**
     * Index of the highlighted row; a value that matches no index leaves every row with the
     * unselected background.
     */
    public final int selectedIndex;
    public final ResetActionLambda resetAction;
    public final LocalizedStrings2 strings;

    public ItemRowContent(List items, int selectedIndex, ResetActionLambda resetAction, LocalizedStrings2 strings) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.resetAction = resetAction;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = (Integer) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = (Integer) obj4;
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // If bits 0x30 are still clear, they are filled from composer.changed(index): 32 when it returns
        // true, otherwise 16.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // 144 is 0x90, so composing is skipped only when bit 0 is clear and bits 4 and 7 are both
        // set, with bit 4 being the 16 used above for an unchanged index; e.g. changed = 0x90
        // skips, while 0xA0 gives 0x80 and composes.
        boolean shouldCompose = (changed & 0x91) != 144;
        int forceFlag = changed & 1;
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            PdfAnnotation pdfAnnotation = (PdfAnnotation) this.items.get(index);
            boolean selected = index == this.selectedIndex;
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            androidx.compose.ui.Modifier fillWidth = y.q2_2.e(modifierCompanion, 1.0F);
            ResetActionLambda resetActionLambda = this.resetAction;
            // The click handler is cached in the composer's slot and rebuilt only when resetAction
            // or the annotation has changed, or when rememberedValue returns f1.l_2.a; otherwise
            // the same LambdaAction instance is reused across recompositions.
            boolean inputsChanged = composer.changed(resetActionLambda) | composer.changedInstance(pdfAnnotation);
            Object onClick = composer.rememberedValue();
            if (inputsChanged || onClick == f1.l_2.a) {
                onClick = new LambdaAction(20, resetActionLambda, pdfAnnotation);
                composer.updateRememberedValue(onClick);
            }
            androidx.compose.ui.Modifier clickable = q.o_2.l(fillWidth, false, null, null, (Function0) onClick, 15);
            long background;
            // Selected rows compute their background from 0.1 and a value read from the
            // composition local b1.c2_2.a, and other rows use c2.v_2.i. Each branch opens its own
            // replace group with a distinct key, which keeps the composer's group structure
            // consistent when selection flips.
            if (selected) {
                composer.startReplaceGroup(-893924850);
                background = c2.v_2.c(0.1F, ((b1.a2_2) composer.consume(b1.c2_2.a)).a);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-893921786);
                composer.endReplaceGroup();
                background = c2.v_2.i;
            }
            androidx.compose.ui.Modifier withBackground = q.o_2.e(clickable, background, c2.e0_2.b);
            // spacing (10) is passed with 16 to y.a2_2.x here and used again later with y.q2_2.s,
            // so changing it affects both places.
            float spacing = 10;
            androidx.compose.ui.Modifier padded = y.a2_2.x(withBackground, 16, spacing);
            androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = y.k_2.a;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(horizontalArrangement, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer, padded);
            v2.g_2 nodeConstructor = v2.h_2.b;
            // Each startReusableNode ... endNode pair emits one layout node: while inserting a new
            // node is created, otherwise the existing node is reused, and then the measure policy,
            // composition-local map, key hash and modifier are applied through f1.r_2.R. Three
            // nodes nest here (outer row, weighted column, title row), and the three endNode calls
            // below close them in reverse order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.r_2.R(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, keyHashValue, setKeyHash);
            v2.e_2 applyReuse = v2.h_2.h;
            f1.r_2.N(composer, applyReuse);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, rowModifier, setModifier);
            // The check guards the constant 1.0 passed to y.s1_2 next, so z.a_2.a is never reached
            // for this value.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.s1_2 weight = new y.s1_2(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
            f1.r_2.R(composer, columnLocalMap, setLocalMap);
            ff.f_2.q(columnKeyHash, composer, setKeyHash, composer, applyReuse);
            f1.r_2.R(composer, columnModifier, setModifier);
            androidx.compose.ui.layout.MeasurePolicy titleRowPolicy = y.l2_2.a(horizontalArrangement, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier titleModifier = o7.s_2.B(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, titleRowPolicy, setMeasurePolicy);
            f1.r_2.R(composer, titleLocalMap, setLocalMap);
            ff.f_2.q(titleKeyHash, composer, setKeyHash, composer, applyReuse);
            f1.r_2.R(composer, titleModifier, setModifier);
            String label = pdfAnnotation.label;
            LocalizedStrings2 strings = this.strings;
            String title = PdfActionTypes.translateToken(strings, label);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
            androidx.compose.ui.text.TextStyle titleStyle = ((b1.oc_2) composer.consume(typographyLocal)).k;
            // The title is the annotation label passed through PdfActionTypes.translateToken with
            // the row's strings, styled with field k of the typography local.
            zc.x_2.b(title, null, 0L, 0L, null, k3.d0_2.m, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                    composer, 196608, 3120, 55262);
            String author = pdfAnnotation.author;
            // A null author still opens and closes an empty replace group; otherwise " · " plus
            // the author follows the title, e.g. the author "Reviewer" gives " · Reviewer".
            if (author == null) {
                composer.startReplaceGroup(-1864536908);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1864536907);
                String authorText = " \u00b7 ".concat(author);
                androidx.compose.ui.text.TextStyle authorStyle = ((b1.oc_2) composer.consume(typographyLocal)).l;
                zc.x_2.b(authorText, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q), 0L, null, null, null,
                        0L, null, null, 0L, 2, false, 1, 0, null, authorStyle, composer, 0, 3120, 55290);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Blank contents fall back to the subject, then the name, then a generic label.
            String contents = pdfAnnotation.contents;
            boolean contentsBlank = te.n_2.P0(contents);
            String empty = "";
            if (contentsBlank) {
                contents = pdfAnnotation.subject;
                if (contents == null) {
                    contents = "";
                }
            }
            // The name is consulted only when contents is still blank after the subject step; e.g.
            // blank contents, a null subject and the name "Note" yield "Note", while a null name
            // leaves the empty string.
            if (te.n_2.P0(contents)) {
                String name = pdfAnnotation.name;
                contents = name != null ? name : empty;
            }
            // The two group keys separate the plain-text case from the case that builds a
            // localized string from FindingKeys.pdfAnnotationOfType with the translated label as
            // its argument.
            if (!te.n_2.P0(contents)) {
                composer.startReplaceGroup(1901640637);
            } else {
                composer.startReplaceGroup(1901731560);
                contents = LocalizedStrings.getString(FindingKeys.pdfAnnotationOfType,
                        new Object[]{PdfActionTypes.translateToken(strings, pdfAnnotation.label)}, composer);
            }
            composer.endReplaceGroup();
            androidx.compose.ui.text.TextStyle contentsStyle = ((b1.oc_2) composer.consume(typographyLocal)).l;
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
            zc.x_2.b(contents, null, c2.v_2.c(0.72F, ((b1.a2_2) composer.consume(colorSchemeLocal)).q), 0L, null, null, null,
                    0L, null, null, 0L, 2, false, 2, 0, null, contentsStyle, composer, 0, 3120, 55290);
            composer.endNode();
            y.a2_2.i(composer, y.q2_2.s(modifierCompanion, spacing));
            // pageIndex is zero-based, so one is added for display; e.g. pageIndex 0 shows "1".
            String pageNumber = String.valueOf(pdfAnnotation.pageIndex + 1);
            androidx.compose.ui.text.TextStyle pageStyle = ((b1.oc_2) composer.consume(typographyLocal)).o;
            zc.x_2.b(pageNumber, null, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorSchemeLocal)).q), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, pageStyle, composer, 0, 0, 65530);
            composer.endNode();
            // Emitted after the outer row's endNode, so it comes after the row instead of inside
            // it.
            b1.a0_2.c(null, (float) 0.5, c2.v_2.c(0.4F, ((b1.a2_2) composer.consume(colorSchemeLocal)).B), composer, 48, 1);
        } else {
            // When shouldExecute returns false, the whole group is skipped and the previous output
            // is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
