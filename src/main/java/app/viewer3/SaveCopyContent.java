package app.viewer3;

import com.cynevex.universalfileopener.R;

import app.document3.LicenseTier;
import app.document3.ToolActionsKt;
import app.opener.StringHelper;
import docx.AtomicCasUtils;

/**
 * Index 0 builds the outer wrapper and 1 the message body. Any other index builds the conversion
 * note, with an optional Pro notice.
 */
public final class SaveCopyContent implements zd.e_2 {
    public final int index;
    public final DocumentState state;
    public final String message;

    public SaveCopyContent(DocumentState documentState, String str, int i) {
        this.index = i;
        this.state = documentState;
        this.message = str;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (index) {
            case 0:
                f1.l0_2 composer = (f1.l0_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                if (composer.W(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The nested instance gets index 1 with the same state and message, so its
                    // body reads the same values.
                    v0.t0_2.b(null, p1.l_2.d(1594669819, new SaveCopyContent(this.state, this.message, 1), composer), composer, 48, 1);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            case 1:
                f1.l0_2 composer2 = (f1.l0_2) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if (composer2.W(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    String strFormatComposableString;
                    // When a reopen is required, the retry text replaces the message, but any
                    // diagnostic suffix is still appended after it.
                    if (this.state.saveRequiresReopen) {
                        strFormatComposableString = StringHelper.formatComposableString(composer2, 175411480, R.string.msg_save_copy_finalizing_retry, composer2, false);
                    } else {
                        composer2.f0(-825621708);
                        // Only the part before the diagnostic suffix is localized
                        int diagnosticIndex = ie.m_2.n1(this.message, "\n\n(diagnostic: ", 0, false, 6);
                        String userMessage;
                        if (diagnosticIndex < 0) {
                            userMessage = this.message;
                        } else {
                            userMessage = this.message.substring(0, diagnosticIndex);
                        }
                        strFormatComposableString = FileStore.localizedMessage(userMessage, BlockItem.SaveFailure, false, composer2, 4);
                        // Closes the group opened by f0 above. The reopen branch opens none, so
                        // this close must stay inside the else.
                        composer2.r(false);
                    }
                    // A negative result means there is no suffix. For "Disk full\n\n(diagnostic:
                    // X)", the text from FileStore.localizedMessage for "Disk full" is shown, then
                    // the suffix with its separator. A message without a suffix appends "".
                    int diagnosticStart = ie.m_2.n1(this.message, "\n\n(diagnostic: ", 0, false, 6);
                    String strE1 = null;
                    if (diagnosticStart >= 0) {
                        strE1 = this.message.substring(diagnosticStart);
                    }
                    if (strE1 == null) {
                        strE1 = "";
                    }
                    DjvuPageDecoder.BodyText(AtomicCasUtils.concat(strFormatComposableString, strE1), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer2.l(b1.jc_2.a)).k, composer2, 0, 0, 65534);
                } else {
                    composer2.Z();
                }
                return kd.o_2.a;
            default:
                f1.l0_2 composer3 = (f1.l0_2) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if (composer3.W(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    y.a0_2 measurePolicyA = y.y_2.a(y.k_2.c, v1.b_2.t, composer3, 0);
                    int iHashCode = Long.hashCode(composer3.T);
                    f1.u1_2 compositionLocalMapN = composer3.n();
                    v1.r_2 modifier2U0 = me.j_2.u0(composer3, v1.o_2.h);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer3.j0();
                    if (composer3.S) {
                        composer3.m(nodeFactory);
                    } else {
                        composer3.t0();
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
                    // Only a Pro result adds the notice. Each branch opens one group with its own
                    // key, and the single r(false) below closes whichever one was opened.
                    if (ToolActionsKt.resolveAction(this.state.effectiveKind, this.state.intent.mimeType, this.message, false, 24) == LicenseTier.Pro) {
                        composer3.f0(-1831571273);
                        DjvuPageDecoder.BodyText(b4.d_2.k0(R.string.viewer_pro_copy_notice, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    } else {
                        composer3.f0(-944083680);
                    }
                    composer3.r(false);
                    // Closes the column node opened by j0 above.
                    composer3.r(true);
                } else {
                    composer3.Z();
                }
                return kd.o_2.a;
        }
    }
}
