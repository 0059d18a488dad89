/*
 * Keeps a list and two Function0 callbacks and, chosen by caseIndex, draws one of several list or
 * dialog layouts when invoked as a composable body with a Composer and Integer change flags. Cases
 * 0 and 1 read two composition locals and hand b1.fa_2.a a fresh SectionLambda with caseIndex 5 or
 * 3. Cases 3 and 5 emit a label, a Ribbon fed by a remembered ItemTask, and a nested row of two
 * ib.n_2.f calls that receive topContent and bottomContent. The other cases delegate to
 * DocumentViewKt or FileUris. Cases 2, 4 and 7 always run; every other case can skip on unchanged
 * flags.
 */
package app.viewer;

import app.strings.LocalizedStrings;
import app.strings.ViewerMiscStrings;
import app.strings.ViewerStrings;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import strings.BuilderAppender;

public final class SectionLambda implements Function2 {
    /**
     * Chooses the branch in invoke. It is final, so nested instances made in cases 0 and 1 carry
     * their own fixed index.
     */
    public final int caseIndex;
    public final List items;
    public final Function0 topContent;
    public final Function0 bottomContent;

    /**
     * Four-argument form, where the int is the case.
     */
    public SectionLambda(List list, Function0 function0, Function0 function02, int i) {
        this.caseIndex = i;
        this.items = list;
        this.topContent = function0;
        this.bottomContent = function02;
    }

    /**
     * Five-argument form: i is accepted and not stored, and i2 picks the case.
     */
    public SectionLambda(List list, Function0 function0, Function0 function02, int i, int i2) {
        this.caseIndex = i2;
        this.items = list;
        this.topContent = function0;
        this.bottomContent = function02;
    }

    /**
     * Cases 2, 4 and 7 break out of the switch and reach the closing return. Every other case
     * returns Unit.INSTANCE inline.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedBit = (Integer) obj2;
                // Uses the same skip rule as every guarded case. Flags whose low two bits equal 2,
                // such as 2 or 6, let the composer skip. Values such as 0, 1 or 3 run the body.
                if (composer.shouldExecute((changedBit & 3) != 2, changedBit & 1)) {
                    // The second and third arguments are fields e and p of the b1.a8_2.a and
                    // b1.c2_2.a composition locals, read at call time. The body is wrapped by
                    // p1.k_2.d around a new SectionLambda with caseIndex 5, so case 0 ends up
                    // drawing the layout built in case 5.
                    b1.fa_2.a(
                            null,
                            ((b1.z7) composer.consume(b1.a8_2.a)).e,
                            ((b1.a2_2) composer.consume(b1.c2_2.a)).p,
                            0L,
                            4,
                            0.0f,
                            null,
                            p1.k_2.d(1284810649, new SectionLambda(this.items, this.topContent, this.bottomContent, 5), composer),
                            composer,
                            12607488,
                            105
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int mask = (Integer) obj2;
                if (composer2.shouldExecute((mask & 3) != 2, mask & 1)) {
                    // Same as case 0, except that the wrapped SectionLambda uses caseIndex 3 under
                    // key 30096372, so case 1 draws the layout of case 3.
                    b1.fa_2.a(
                            null,
                            ((b1.z7) composer2.consume(b1.a8_2.a)).e,
                            ((b1.a2_2) composer2.consume(b1.c2_2.a)).p,
                            0L,
                            4,
                            0.0f,
                            null,
                            p1.k_2.d(30096372, new SectionLambda(this.items, this.topContent, this.bottomContent, 3), composer2),
                            composer2,
                            12607488,
                            105
                    );
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // In cases 2, 4 and 7 the flags are never consulted. The Integer is only cast and
            // null-checked, and the callee receives f1.r_2.T(1) instead.
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int ch = f1.r_2.T(1);
                DocumentViewKt.showFieldsDialog(this.items, this.topContent, this.bottomContent, composer3, ch);
                break;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int flags = (Integer) obj2;
                boolean active = (flags & 3) != 2;
                int bit = flags & 1;
                androidx.compose.runtime.Applier applier = composer4.getApplier();
                if (composer4.shouldExecute(active, bit)) {
                    androidx.compose.ui.Modifier m = y.q2_2.i(y.q2_2.e(v1.o_2.g, 1.0f), 0.0f, 560, 1);
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer4, 0);
                    // Long.hashCode folds the 64-bit key into an int as high half XOR low half.
                    // For a key of 0x0000000100000002 that gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap n = composer4.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = o7.s_2.B(composer4, m);

                    v2.i_2.d.getClass();
                    v2.g_2 applierVal = v2.h_2.b;

                    // The outer node opens here. On first insertion createNode builds it from
                    // v2.h_2.b; on later compositions useNode reuses the existing node. Its
                    // properties can only be set after this step, and it stays open until the
                    // second endNode at the end of the case.
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(applierVal);
                    } else {
                        composer4.useNode();
                    }

                    // Each f1.r_2.R call pairs one value with one setter from v2.h_2: the measure
                    // policy, the local map, the key hash and the modifier. f1.r_2.N applies
                    // v2.h_2.h without a value. The inner row reuses the same setter objects.
                    v2.f_2 propSetter = v2.h_2.f;
                    f1.r_2.R(composer4, boxMeasurePolicy, propSetter);
                    v2.f_2 mapSetter = v2.h_2.e;
                    f1.r_2.R(composer4, n, mapSetter);
                    Integer hColor = hashCode;
                    v2.f_2 hSetter = v2.h_2.g;
                    f1.r_2.R(composer4, hColor, hSetter);
                    v2.e_2 noValSetter = v2.h_2.h;
                    f1.r_2.N(composer4, noValSetter);
                    v2.f_2 modSetter = v2.h_2.d;
                    f1.r_2.R(composer4, modifier, modSetter);

                    // The label text comes from ViewerMiscStrings.railFields with no format
                    // arguments. Its style is field h of the b1.pc_2.a local.
                    String labelText = LocalizedStrings.getString(ViewerMiscStrings.railFields, new Object[0], composer4);
                    androidx.compose.ui.text.TextStyle style = ((b1.oc_2) composer4.consume(b1.pc_2.a)).h;
                    androidx.compose.ui.Modifier labelM = y.a2_2.A(v1.o_2.g, 20, 16, 0.0f, 8, 4);
                    zc.x_2.b(labelText, labelM, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer4, 48, 0, 65532);
                    b1.a0_2.c(null, 0.0f, 0L, composer4, 0, 7);

                    if (!(1.0f > 0.0d)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    y.s1_2 weightMod = new y.s1_2(1.0f, false);

                    List itemsList = this.items;
                    // A new ItemTask(items, 12) is built only when changedInstance sees a
                    // different list instance or the stored slot still holds f1.l_2.a. Otherwise
                    // the stored task is reused, so Ribbon gets the same Function1 on each
                    // recomposition for the same list.
                    boolean listChanged = composer4.changedInstance(itemsList);
                    Object obj1 = composer4.rememberedValue();
                    if (listChanged || obj1 == f1.l_2.a) {
                        obj1 = new ItemTask(itemsList, 12);
                        composer4.updateRememberedValue(obj1);
                    }
                    // Ribbon receives y.s1_2(1.0f, false) as its first argument and the remembered
                    // ItemTask as its Function1 callback.
                    app.ui2.RibbonKt.Ribbon(weightMod, null, null, null, null, false, (Function1) obj1, composer4, 0, 126);

                    androidx.compose.ui.Modifier rowM = y.a2_2.w(y.q2_2.e(v1.o_2.g, 1.0f), 8);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.b, v1.b_2.p, composer4, 6);
                    int rowHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowMap = composer4.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = o7.s_2.B(composer4, rowM);

                    // Opens a second node nested inside the outer one, in the same create-or-reuse
                    // way. It has its own measure policy from y.l2_2.a, its own key hash and its
                    // own local map.
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(applierVal);
                    } else {
                        composer4.useNode();
                    }

                    f1.r_2.R(composer4, rowPolicy, propSetter);
                    f1.r_2.R(composer4, rowMap, mapSetter);
                    // BuilderAppender.applyKeyHash receives the row hash together with the hash
                    // setter and the no-value setter that the outer node applied through f1.r_2.R
                    // and f1.r_2.N.
                    BuilderAppender.applyKeyHash(rowHash, composer4, hSetter, composer4, noValSetter);
                    f1.r_2.R(composer4, rowModifier, modSetter);

                    androidx.compose.runtime.internal.ComposableLambda cip1 = PdfTextShaping.fieldsTopButton;
                    // topContent and bottomContent are each passed to ib.n_2.f as its first
                    // argument, paired with a fixed lambda from PdfTextShaping. This code never
                    // calls them itself.
                    ib.n_2.f(this.topContent, null, false, null, null, null, cip1, composer4, 805306368, 510);

                    androidx.compose.runtime.internal.ComposableLambda cip2 = PdfTextShaping.fieldsBottomButton;
                    ib.n_2.f(this.bottomContent, null, false, null, null, null, cip2, composer4, 805306368, 510);

                    // The first endNode closes the row and the second closes the outer node.
                    // Dropping either one leaves a startReusableNode unmatched and breaks the
                    // composer's node structure.
                    composer4.endNode();
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int ch2 = f1.r_2.T(1);
                DocumentViewKt.showListDialog(this.items, this.topContent, this.bottomContent, composer5, ch2);
                break;
            // Mirrors case 3 step for step, with these differences: the label comes from
            // ViewerStrings.INFO_LABEL_LAYERS, the ItemTask is built with 11 instead of 12, and
            // the row uses the PdfTextShaping layers lambdas.
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int flagsSet = (Integer) obj2;
                boolean flagsVal = (flagsSet & 3) != 2;
                int bit2 = flagsSet & 1;
                androidx.compose.runtime.Applier ap = composer6.getApplier();
                if (composer6.shouldExecute(flagsVal, bit2)) {
                    androidx.compose.ui.Modifier m2 = y.q2_2.i(y.q2_2.e(v1.o_2.g, 1.0f), 0.0f, 560, 1);
                    androidx.compose.ui.layout.MeasurePolicy boxPol = y.z_2.a(y.k_2.c, v1.b_2.s, composer6, 0);
                    int hVal = Long.hashCode(composer6.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localsMap = composer6.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modVal = o7.s_2.B(composer6, m2);

                    v2.i_2.d.getClass();
                    v2.g_2 appV = v2.h_2.b;

                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(appV);
                    } else {
                        composer6.useNode();
                    }

                    v2.f_2 s1 = v2.h_2.f;
                    f1.r_2.R(composer6, boxPol, s1);
                    v2.f_2 s2 = v2.h_2.e;
                    f1.r_2.R(composer6, localsMap, s2);
                    Integer cv = hVal;
                    v2.f_2 s3 = v2.h_2.g;
                    f1.r_2.R(composer6, cv, s3);
                    v2.e_2 s4 = v2.h_2.h;
                    f1.r_2.N(composer6, s4);
                    v2.f_2 s5 = v2.h_2.d;
                    f1.r_2.R(composer6, modVal, s5);

                    String labelVal = LocalizedStrings.getString(ViewerStrings.INFO_LABEL_LAYERS, new Object[0], composer6);
                    androidx.compose.ui.text.TextStyle stVal = ((b1.oc_2) composer6.consume(b1.pc_2.a)).h;
                    androidx.compose.ui.Modifier imod = y.a2_2.A(v1.o_2.g, 20, 16, 0.0f, 8, 4);
                    zc.x_2.b(labelVal, imod, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stVal, composer6, 48, 0, 65532);
                    b1.a0_2.c(null, 0.0f, 0L, composer6, 0, 7);

                    if (!(1.0f > 0.0d)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    y.s1_2 wm = new y.s1_2(1.0f, false);

                    List itemList = this.items;
                    boolean isChanged = composer6.changedInstance(itemList);
                    Object cachedObj = composer6.rememberedValue();
                    // Uses the same remember rule as case 3. The task is rebuilt only for a new
                    // list instance or an empty slot, so Ribbon keeps one callback per list.
                    if (isChanged || cachedObj == f1.l_2.a) {
                        cachedObj = new ItemTask(itemList, 11);
                        composer6.updateRememberedValue(cachedObj);
                    }
                    app.ui2.RibbonKt.Ribbon(wm, null, null, null, null, false, (Function1) cachedObj, composer6, 0, 126);

                    androidx.compose.ui.Modifier btnRow = y.a2_2.w(y.q2_2.e(v1.o_2.g, 1.0f), 8);
                    androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(y.k_2.b, v1.b_2.p, composer6, 6);
                    int rh = Long.hashCode(composer6.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rLoc = composer6.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rMod = o7.s_2.B(composer6, btnRow);

                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(appV);
                    } else {
                        composer6.useNode();
                    }

                    f1.r_2.R(composer6, rowMeasure, s1);
                    f1.r_2.R(composer6, rLoc, s2);
                    BuilderAppender.applyKeyHash(rh, composer6, s3, composer6, s4);
                    f1.r_2.R(composer6, rMod, s5);

                    androidx.compose.runtime.internal.ComposableLambda btn1 = PdfTextShaping.layersTopButton;
                    ib.n_2.f(this.topContent, null, false, null, null, null, btn1, composer6, 805306368, 510);

                    androidx.compose.runtime.internal.ComposableLambda btn2 = PdfTextShaping.layersBottomButton;
                    ib.n_2.f(this.bottomContent, null, false, null, null, null, btn2, composer6, 805306368, 510);

                    composer6.endNode();
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Guarded counterpart of case 4. It makes the same showListDialog call, but it may
            // skip and passes 0 as the flags.
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                int val = (Integer) obj2;
                if (composer7.shouldExecute((val & 3) != 2, val & 1)) {
                    DocumentViewKt.showListDialog(this.items, this.topContent, this.bottomContent, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Calls FileUris.itemsSection with no skip check, like cases 2 and 4.
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int mask2 = f1.r_2.T(1);
                FileUris.itemsSection(this.items, this.topContent, this.bottomContent, composer8, mask2);
                break;
            // Every other caseIndex lands here, including 8 and negative values. It is the guarded
            // counterpart of case 2 and calls showFieldsDialog with flags 0.
            default:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                int eb = (Integer) obj2;
                if (composer9.shouldExecute((eb & 3) != 2, eb & 1)) {
                    DocumentViewKt.showFieldsDialog(this.items, this.topContent, this.bottomContent, composer9, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        // Reached only by cases 2, 4 and 7, whose break leaves the switch.
        return Unit.INSTANCE;
    }
}
