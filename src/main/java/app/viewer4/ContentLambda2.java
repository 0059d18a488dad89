/*
 * One Function2 serves as three composable bodies, selected by kind, which each constructor fixes:
 * 1 for the file-viewer constructor, 2 for the preview-panel one and 0 for the pane-slot one. The
 * generic fields first to fourth hold different types per kind, and invoke casts them back, so a
 * field filled by one constructor is valid only in its own branch. Kind 0 draws a pane slot
 * graphic, either alone or in a row followed by a label. Kind 1 forwards straight to
 * BookReaderKt.FileViewerContent. Kind 2 shows DimenUtils.PreviewPanel with two fixed strings, two
 * remembered handlers and the text as nested content.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.io.File;

public final class ContentLambda2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final long number;
    public final Object fourth;

    /**
     * File-viewer variant: file, intent, onFirst and onSecond go to first, second, third and
     * fourth in that order.
     */
    public ContentLambda2(File file, app.document2.ViewerIntent intent, kotlin.jvm.functions.Function0 onFirst, boolean flag, long number, kotlin.jvm.functions.Function0 onSecond, int mask) {
        this.kind = 1;
        this.first = file;
        this.second = intent;
        this.third = onFirst;
        this.flag = flag;
        this.number = number;
        this.fourth = onSecond;
    }

    /**
     * Preview-panel variant: the slot order differs from the other constructors, with onFirst in
     * second, onSecond in third and text in fourth.
     */
    public ContentLambda2(File file, kotlin.jvm.functions.Function0 onFirst, boolean flag, long number, kotlin.jvm.functions.Function0 onSecond, String text) {
        this.kind = 2;
        this.first = file;
        this.second = onFirst;
        this.flag = flag;
        this.number = number;
        this.third = onSecond;
        this.fourth = text;
    }

    /**
     * Pane-slot variant: flag chooses the compact layout, and number is handed to
     * PaneSlotContent.Content in both layouts.
     */
    public ContentLambda2(boolean flag, long number, c2.v_2 graphic, PaneSlot slot, Boolean selected, String label) {
        this.kind = 0;
        this.flag = flag;
        this.number = number;
        this.first = graphic;
        this.second = slot;
        this.third = selected;
        this.fourth = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    c2.v_2 graphic = (c2.v_2) first;
                    PaneSlot slot = (PaneSlot) second;
                    Boolean selected = (Boolean) third;
                    String label = (String) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Compose skipping: when the low two bits of changed equal 2, the caller
                    // reports no argument changes, and shouldExecute may then return false so the
                    // body is skipped with skipToGroupEnd. For example, changed 2 gives
                    // shouldCompose false, while changed 0 or 3 forces execution.
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                        boolean compact = flag;
                        long value = number;
                        // The two layouts use different replace-group keys, so switching flag
                        // replaces one layout with the other instead of reusing the wrong slots.
                        // Each startReplaceGroup is closed by endReplaceGroup before the branch
                        // ends.
                        if (compact) {
                            composer.startReplaceGroup(-1823309431);
                            androidx.compose.ui.Modifier padded = y.x1_2.w(modifier, 6);
                            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, padded);
                            v2.i_2.e.getClass();
                            v2.g_2 factory = v2.h_2.b;
                            // Node emission follows a fixed order. startReusableNode opens the
                            // node, which is created from the factory only while inserting and
                            // reused otherwise. The measure policy, composition locals, composite
                            // key and materialized modifier are then each handed to f1.t_2.R with
                            // a v2.h_2 entry before any child runs. endNode closes the node after
                            // the slot content.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                            f1.t_2.R(composer, locals, v2.h_2.e);
                            f1.t_2.R(composer, compositeKey, v2.h_2.g);
                            f1.t_2.N(composer, v2.h_2.h);
                            f1.t_2.R(composer, materialized, v2.h_2.d);
                            PaneSlotContent.Content(value, graphic, slot, composer, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1823104862);
                            // Row layout: spacing 6 is used both in the outer modifier, alongside
                            // 8, and in the item emitted between the graphic and the label.
                            androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                            float spacing = 6;
                            androidx.compose.ui.Modifier padded = y.x1_2.x(modifier, 8, spacing);
                            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.i2_2.a(y.k_2.a, alignment, composer, 48);
                            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, padded);
                            v2.i_2.e.getClass();
                            v2.g_2 factory = v2.h_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                            f1.t_2.R(composer, locals, v2.h_2.e);
                            f1.t_2.R(composer, compositeKey, v2.h_2.g);
                            f1.t_2.N(composer, v2.h_2.h);
                            f1.t_2.R(composer, materialized, v2.h_2.d);
                            PaneSlotContent.Content(value, graphic, slot, composer, 0);
                            y.x1_2.i(composer, y.n2_2.s(modifier, spacing));
                            androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).n;
                            long textColor;
                            // Only Boolean.TRUE picks the i colour from the consumed theme value;
                            // false and null both fall back to s. Each choice sits in its own
                            // replace group, so a change of selection swaps groups cleanly.
                            if (ae.l_2.c(selected, Boolean.TRUE)) {
                                composer.startReplaceGroup(-1194651141);
                                textColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).i;
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1194552065);
                                textColor = ((b1.z1_2) composer.consume(b1.b2_2.a)).s;
                                composer.endReplaceGroup();
                            }
                            sc.x_2.a(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                    textStyle, composer, 0, 3120, 55290);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            case 1:
                {
                    File file = (File) first;
                    app.document2.ViewerIntent intent = (app.document2.ViewerIntent) second;
                    kotlin.jvm.functions.Function0 onFirst = (kotlin.jvm.functions.Function0) third;
                    kotlin.jvm.functions.Function0 onSecond = (kotlin.jvm.functions.Function0) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The incoming changed flags are only type-checked. FileViewerContent always
                    // receives the flags from f1.t_2.T(1), so this branch never skips by itself.
                    int changed = f1.t_2.T(1);
                    BookReaderKt.FileViewerContent(file, intent, onFirst, flag, number, onSecond, composer, changed);
                    return kd.o_2.a;
                }
            default:
                {
                    File file = (File) first;
                    kotlin.jvm.functions.Function0 onFirst = (kotlin.jvm.functions.Function0) second;
                    kotlin.jvm.functions.Function0 onSecond = (kotlin.jvm.functions.Function0) third;
                    String text = (String) fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String title = b4.d_2.k0(R.string.certificate_reading, composer);
                        String message = b4.d_2.k0(R.string.partial_media_empty, composer);
                        // Remembered slots are read in call order, so the two remember blocks must
                        // keep their order across recompositions. On first composition each slot
                        // holds the f1.m_2.a marker and gets a new RenderHandler stored (16, then
                        // 17); later passes reuse the stored instances.
                        Object cached = composer.rememberedValue();
                        Object empty = f1.m_2.a;
                        if (cached == empty) {
                            cached = new RenderHandler(16);
                            composer.updateRememberedValue(cached);
                        }
                        kotlin.jvm.functions.Function1 firstHandler = (kotlin.jvm.functions.Function1) cached;
                        Object cachedSecond = composer.rememberedValue();
                        if (cachedSecond == empty) {
                            cachedSecond = new RenderHandler(17);
                            composer.updateRememberedValue(cachedSecond);
                        }
                        kotlin.jvm.functions.Function1 secondHandler = (kotlin.jvm.functions.Function1) cachedSecond;
                        // The text is wrapped into composable content under a fixed key; flag and
                        // number pass through to PreviewPanel unchanged.
                        androidx.compose.runtime.internal.ComposableLambda content = p1.l_2.d(1383044241, new app.ui4.ContentLambda(text, 23), composer);
                        DimenUtils.PreviewPanel(file, 1, title, message, onFirst, firstHandler, flag, number, onSecond,
                                secondHandler, null, content, composer, 805503024, 1024);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
