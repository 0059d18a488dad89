/*
 * Renders three pieces of Compose UI for a save-copy state from one two-argument lambda class,
 * with index choosing the branch. Branch 0 wraps a new index-1 instance, built from the same state
 * and message, in a keyed composable passed to v0.t0_2.b. Branch 1 shows a save-failure or retry
 * text that keeps any diagnostic suffix. The default branch emits a layout node holding a
 * conversion note and, for a Pro result, an extra notice. Each branch reads the composer and
 * change flags, skips its group when shouldExecute says so, and returns kd.o_2.a.
 */
package app.viewer3;

import com.cynevex.universalfileopener.R;

import app.document3.LicenseTier;
import app.document3.ToolActionsKt;
import app.opener.StringHelper;
import docx.AtomicCasUtils;

/**
 * Every branch reads the same state and message; only index differs between instances.
 */
public final class SaveCopyContent implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final ReadyState state;
    public final String message;

    public SaveCopyContent(ReadyState documentState, String str, int i) {
        this.index = i;
        this.state = documentState;
        this.message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any index other than 0 or 1 falls through to the default branch.
        switch (index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // The first argument is false only when the low two bits of the flags equal 2,
                // e.g. flags 2 or 6; otherwise the branch's content runs.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // The nested lambda's branch 1 produces the body text, so this branch adds
                    // only the wrapper around it.
                    v0.t0_2.b(null, p1.l_2.d(1594669819, new SaveCopyContent(this.state, this.message, 1), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    String strFormatComposableString;
                    // When saveRequiresReopen is set, a fixed retry string stands in for the
                    // localized message text.
                    if (this.state.saveRequiresReopen) {
                        strFormatComposableString = StringHelper.formatComposableString(composer2, 175411480, R.string.msg_save_copy_finalizing_retry, composer2, false);
                    } else {
                        composer2.startReplaceGroup(-825621708);
                        // Only the part before the diagnostic suffix is localized
                        int diagnosticIndex = ie.m_2.n1(this.message, "\n\n(diagnostic: ", 0, false, 6);
                        String userMessage;
                        if (diagnosticIndex < 0) {
                            userMessage = this.message;
                        } else {
                            userMessage = this.message.substring(0, diagnosticIndex);
                        }
                        strFormatComposableString = FileStore.localizedMessage(userMessage, BlockItem.SaveFailure, false, composer2, 4);
                        composer2.endReplaceGroup();
                    }
                    // The marker is searched again outside the replace group, so the retry path
                    // also keeps the suffix.
                    int diagnosticStart = ie.m_2.n1(this.message, "\n\n(diagnostic: ", 0, false, 6);
                    String strE1 = null;
                    if (diagnosticStart >= 0) {
                        strE1 = this.message.substring(diagnosticStart);
                    }
                    // With no marker the suffix becomes "", so the concatenation gets a non-null
                    // string.
                    if (strE1 == null) {
                        strE1 = "";
                    }
                    // The text style comes from the k field of the composition local b1.jc_2.a.
                    DjvuPageDecoder.BodyText(AtomicCasUtils.concat(strFormatComposableString, strE1), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer2.consume(b1.jc_2.a)).k, composer2, 0, 0, 65534);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicyA = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer3, 0);
                    // The key hash, measure policy, composition locals and modifier are all
                    // written to the node through the setters below.
                    int iHashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocalMapN = composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier2U0 = me.j_2.u0(composer3, v1.o_2.h);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // A new node is created only while inserting; on recomposition the existing
                    // one is reused.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    v2.f_2 setter = v2.h_2.f;
                    f1.t_2.R(composer3, measurePolicyA, setter);
                    v2.f_2 setter2 = v2.h_2.e;
                    f1.t_2.R(composer3, compositionLocalMapN, setter2);
                    v2.f_2 setter3 = v2.h_2.g;
                    f1.t_2.R(composer3, Integer.valueOf(iHashCode), setter3);
                    v2.e_2 setter4 = v2.h_2.h;
                    f1.t_2.N(composer3, setter4);
                    v2.f_2 setter5 = v2.h_2.d;
                    f1.t_2.R(composer3, modifier2U0, setter5);
                    DjvuPageDecoder.BodyText(b4.d_2.k0(R.string.ebook_conversion_note, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    LicenseTier defaultTier = ToolActionsKt.defaultTier;
                    // Only a Pro result adds the notice. The two distinct replace-group keys keep
                    // each outcome in its own slot.
                    if (ToolActionsKt.resolveAction(this.state.effectiveKind, this.state.intent.mimeType, this.message, false, 24) == LicenseTier.Pro) {
                        composer3.startReplaceGroup(-1831571273);
                        DjvuPageDecoder.BodyText(b4.d_2.k0(R.string.viewer_pro_copy_notice, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    } else {
                        composer3.startReplaceGroup(-944083680);
                    }
                    composer3.endReplaceGroup();
                    // Closes the node opened by startReusableNode.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
