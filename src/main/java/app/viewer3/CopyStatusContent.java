/*
 * Composable lambda with two layouts over one ActionSink. Mode 0 draws a heading whose text
 * depends on a DocumentConfirm's makeSearchable flag. Any other mode draws an OCR progress column
 * with page text, an element given a TaskRunner callback, and a running note. Each branch casts
 * the sink to a concrete type, so the mode and the sink type must agree. Both branches skip to the
 * group end when the changed bits allow it.
 */
package app.viewer3;

import app.billing.PaywallCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import app.strings.LocalizedStrings;
import app.strings.MediaAndNoteStrings;
import app.strings.OcrAndOfficeStrings;
import app.strings.PdfStrings;
import app.strings.TaskRunner;
import app.review.PaywallKt;

public final class CopyStatusContent implements Function2 {
    public final int mode;
    public final ActionSink progress;

    public CopyStatusContent(ActionSink progress, int mode) {
        this.mode = mode;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
                int $changed = (Integer) changedArg;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // The heading uses the make-searchable tool text when makeSearchable is true
                    // and the read-all-text text otherwise.
                    PaywallKt.Heading(LocalizedStrings.getString(((DocumentConfirm) this.progress).makeSearchable ? PdfStrings.toolMakeSearchable : MediaAndNoteStrings.ocrDialogReadAllText, new Object[0], $composer), null, $composer, 0, 2);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
                int $changed = (Integer) changedArg;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, $composer, 0);
                    int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap composition = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                    androidx.compose.ui.Modifier materialized = o7.s_2.B($composer, modifier);
                    v2.g_2 constructor = v2.h_2.b;
                    // Follows the reusable layout node pattern: a new node is created while
                    // inserting, otherwise the existing one is reused, then the measure policy,
                    // composition locals, key hash and modifier are applied before the children
                    // are emitted.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    f1.r_2.R($composer, measurePolicy, v2.h_2.f);
                    f1.r_2.R($composer, composition, v2.h_2.e);
                    f1.r_2.R($composer, compositeKeyHash, v2.h_2.g);
                    f1.r_2.N($composer, v2.h_2.h);
                    f1.r_2.R($composer, materialized, v2.h_2.d);
                    ActionSink actionSink = this.progress;
                    AppContext appContext = (AppContext) actionSink;
                    // pageIndex is used as a zero-based count of pages done and pageCount as the
                    // total.
                    int processed = appContext.pageIndex;
                    int total = appContext.pageCount;
                    String text2;
                    // A total of zero or less is taken as unknown, so a generic reading text
                    // replaces the page counter.
                    if (total <= 0) {
                        // The two text branches use distinct replace-group keys so composition
                        // keeps them apart when the total switches between known and unknown.
                        $composer.startReplaceGroup(1047188214);
                        text2 = LocalizedStrings.getString(MediaAndNoteStrings.ocrDialogReadingText, new Object[0], $composer);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(1047243983);
                        // The shown page is the index plus one, capped at the total; for example
                        // index 4 of 5 shows page 5 of 5, and index 5 of 5 would give 6, which is
                        // capped to 5.
                        int page = processed + 1;
                        text2 = LocalizedStrings.getString(OcrAndOfficeStrings.ocrProgressReadingPage, new Object[]{page > total ? total : page, total}, $composer);
                        $composer.endReplaceGroup();
                    }
                    Object remembered = $composer.rememberedValue();
                    Object empty = f1.l_2.a;
                    // PaywallCallbacks(4) is built only when the remembered slot equals the empty
                    // marker read above, then stored, so later recompositions reuse the same
                    // instance.
                    if (remembered == empty) {
                        remembered = new PaywallCallbacks(4);
                        $composer.updateRememberedValue(remembered);
                    }
                    BitmapDecoder2.b(text2, d3.s_2.b(modifier, false, (Function1) remembered), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131068);
                    // The TaskRunner callback is rebuilt when the sink instance changes, so a new
                    // sink is never served by a callback holding the old one.
                    boolean sinkChanged = $composer.changedInstance(actionSink);
                    Object cancelAction = $composer.rememberedValue();
                    if (sinkChanged || cancelAction == empty) {
                        cancelAction = new TaskRunner(27, actionSink);
                        $composer.updateRememberedValue(cancelAction);
                    }
                    Function0 actionSink2 = (Function0) cancelAction;
                    androidx.compose.ui.Modifier fillWidth = y.q2_2.e(modifier, 1.0F);
                    // The same top padding of 12 spaces both the element below the progress text
                    // and the note after it.
                    float topPadding = 12;
                    b1.a7_2.b(actionSink2, y.a2_2.A(fillWidth, 0.0F, topPadding, 0.0F, 0.0F, 13), 0L, 0L, 0, 0.0F, null, $composer, 48);
                    String noteText = LocalizedStrings.getString(OcrAndOfficeStrings.ocrRunningNote, new Object[0], $composer);
                    androidx.compose.ui.text.TextStyle style = ((b1.oc_2) $composer.consume(b1.pc_2.a)).o;
                    // The note takes its text style and base color from values read out of the
                    // composer's composition locals.
                    long color = c2.v_2.c(0.62F, ((b1.a2_2) $composer.consume(b1.c2_2.a)).q);
                    BitmapDecoder2.b(noteText, y.a2_2.A(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 48, 0, 65528);
                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
