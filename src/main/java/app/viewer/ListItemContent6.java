/*
 * Renders one row of a lazy list, as a composable lambda that Compose calls with the item scope,
 * the row index, the composer and change flags. The row index selects a WordReaderText from the
 * tracker's entries. The tracker's integer state, read as a percentage, scales both the font size
 * and the line height. The row is emitted as a column node. Row 0 also gets an inner clickable
 * node, but only when a click callback was supplied. The text is rebuilt from the entry's spans,
 * keeping only some of each span's style fields, and is drawn with ProStyles.ProText.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import app.review.ProStyles;
import app.coroutine.jobs.HashUtil;
import docx.model.ShapeHelpers;
import strings.BuilderAppender;

import java.util.ArrayList;

public final class ListItemContent6 implements kotlin.jvm.functions.Function4 {
    /**
     * Supplies both the list entries and the integer state that is used as the text scale
     * percentage.
     */
    public final SelectionTracker state;
    /**
     * Nullable. When it is null, even row 0 gets no clickable wrapper.
     */
    public final kotlin.jvm.functions.Function2 onClick;
    /**
     * Passed as the first argument of the text style built for ProText.
     */
    public final long id;

    public ListItemContent6(SelectionTracker state, kotlin.jvm.functions.Function2 onClick, long id) {
        this.state = state;
        this.onClick = onClick;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SelectionTracker selectionTracker = state;
        androidx.compose.runtime.MutableIntState mutableTextFieldState = selectionTracker.cache;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = (Integer) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = (Integer) obj4;
        le.k_2.g(itemScope, "$this$items");
        // When neither bit of 48 is set, the index's change status is recorded: 32 if
        // composer.changed reports a change, otherwise 16.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // For example, flags of 16 give 16 & 145 = 16, which is not 144, so changed is true. Flags
        // of exactly 144 give false, and the composer may then skip the body.
        boolean changed = (intValue2 & 145) != 144;
        int forceFlag = intValue2 & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(changed, forceFlag)) {
            // Throws if the index falls outside the tracker's entries list.
            WordReaderText wordReaderText = (WordReaderText) selectionTracker.entries.get(intValue);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int squashHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            androidx.compose.ui.Modifier materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer, modifierCompanion);
            v2.i_2.d.getClass();
            v2.g_2 nodeApplier = v2.h_2.b;
            composer.startReusableNode();
            // A new node is created on first insertion. On later recompositions the existing node
            // is reused, and the setters below update it in place.
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            v2.f_2 setDensity = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, setDensity);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, compositionLocalMap, setLocals);
            Integer hash = squashHash;
            v2.f_2 setHash = v2.h_2.g;
            f1.r_2.R(composer, hash, setHash);
            v2.e_2 initNode = v2.h_2.h;
            f1.r_2.N(composer, initNode);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materializeModifierScoped, setModifier);
            kotlin.jvm.functions.Function2 function2;
            // Only the first row, and only with a non-null onClick, gets the clickable wrapper.
            // The two branches use different replace-group keys, so the composer tracks each shape
            // separately.
            if (intValue == 0 && (function2 = onClick) != null) {
                composer.startReplaceGroup(-1988891885);
                Object rememberedValue = composer.rememberedValue();
                // The LambdaDispatcher3(4) is created once and remembered. Later recompositions
                // reuse the same instance instead of allocating a new one.
                if (rememberedValue == f1.l_2.a) {
                    rememberedValue = new LambdaDispatcher3(4);
                    composer.updateRememberedValue(rememberedValue);
                }
                androidx.compose.ui.Modifier clickable = t2.h0_2.i(modifierCompanion, (kotlin.jvm.functions.Function3) rememberedValue);
                t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                int squashHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializeModifierScoped2 = ComposeUtilsKt.materializeModifierScoped(composer, clickable);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeApplier);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, measurePolicy, setDensity);
                f1.r_2.R(composer, compositionLocalMap2, setLocals);
                BuilderAppender.setFromHash(squashHash2, composer, setHash, composer, initNode);
                f1.r_2.R(composer, materializeModifierScoped2, setModifier);
                HashUtil.updateClickable(0, function2, composer, composer, true);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1525435511);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.text.AnnotatedString wordReaderText2 = wordReaderText.text;
            Integer num = wordReaderText.weightOverride;
            le.k_2.g(wordReaderText2, "text");
            String str = wordReaderText2.getText();
            Iterable spans = wordReaderText2.c();
            ArrayList arrayList = new ArrayList<>(vd.p_2.R(spans, 10));
            // Copies each span range with the same start and end. Only the span style's c, d and m
            // fields are carried over into a new style, and every other style argument is given a
            // fixed value.
            for (androidx.compose.ui.text.AnnotatedString.Range range : (Iterable<androidx.compose.ui.text.AnnotatedString.Range>) spans) {
                androidx.compose.ui.text.SpanStyle spanStyle;
                arrayList.add(new androidx.compose.ui.text.AnnotatedString.Range(g3.SpanStyles.create(0L, 0L, (spanStyle = (androidx.compose.ui.text.SpanStyle) range.a).c, spanStyle.d, null, null, null, 0L, null, null,
                        null, 0L, spanStyle.m, null, 61427), range.b, range.c));
            }
            androidx.compose.ui.text.AnnotatedString textRun = g3.AnnotatedStrings.create(0, str, arrayList);
            // The base size is 22 when weightOverride is set and 17 when it is null. Only whether
            // it is null matters here, not its value.
            long fontSize = ViewerHelpers.packSp(num != null ? 22 : 17);
            // The percentage is divided by 100. For example, a state of 150 gives 1.5, turning 17
            // into 25.5 and the 28 line height into 42. A state of 0 scales both to zero.
            float value = mutableTextFieldState.getIntValue() / 100.0f;
            ViewerHelpers.checkSpecified(fontSize);
            long scaledFontSize = ShapeHelpers.scale(value, fontSize, fontSize & 0xff00000000L);
            long lineHeight = ViewerHelpers.packSp(28);
            float value2 = mutableTextFieldState.getIntValue() / 100.0f;
            ViewerHelpers.checkSpecified(lineHeight);
            long scaledLineHeight = ShapeHelpers.scale(value2, lineHeight, lineHeight & 0xff00000000L);
            // The weight follows the same null test as the font size, and the same test drives the
            // fourth argument to ProText.
            androidx.compose.ui.text.font.FontWeight fontWeight = num != null ? k3.d0_2.n : k3.d0_2.k;
            ProStyles.ProText(textRun, g3.p0_2.create(this.id, scaledFontSize, fontWeight, null, null, null, 0L, null, 0, 0, scaledLineHeight, null, null, null, 0, 16646136),
                    y.q2_2.e(modifierCompanion, 1.0f), num != null, composer, 384, 0);
            // Closes the column node started before the optional clickable wrapper.
            composer.endNode();
        } else {
            // Runs when the flags say nothing changed and no forced run applies. The previously
            // emitted row is kept as it is.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
