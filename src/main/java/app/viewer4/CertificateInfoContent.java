/*
 * Serves as a two-argument Compose callback in one of two modes, picked by which constructor ran.
 * Mode 0 emits one layout node holding, in order, a numbered title, the certificate's status, its
 * summary, an issuer string resource and its serial number. Mode 1 only calls
 * CertificateViewer.CertificateStatus again for the same certificate. Both modes read the
 * certificate held in error and return kd.o_2.a.
 */
package app.viewer4;

import app.document3.CertField;
import codec.CertificateInfo;
import com.cynevex.universalfileopener.R;
import java.util.Iterator;

public final class CertificateInfoContent implements kotlin.jvm.functions.Function2 {
    public final CertificateInfo error;
    /**
     * Selects the branch in invoke and is fixed by the constructor: 0 for the row layout, 1 for
     * the status-only call.
     */
    public final int index;
    /**
     * In mode 0 this is the list position, shown as label + 1. In mode 1 it is a flags value that
     * is passed on with its lowest bit set.
     */
    public final int label;

    /**
     * Argument order alone decides the mode. Putting the int first selects mode 0; the other
     * constructor, with the certificate first, selects mode 1.
     */
    public CertificateInfoContent(int i, CertificateInfo certificateInfo) {
        this.index = 0;
        this.label = i;
        this.error = certificateInfo;
    }

    public CertificateInfoContent(CertificateInfo certificateInfo, int i) {
        this.index = 1;
        this.error = certificateInfo;
        this.label = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs only when composer.shouldExecute agrees. Its first argument is
                // false only when the low two bits of the flags equal 2; for example, flags 6 give
                // 6 & 3 = 2. Otherwise the group is skipped with skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier padded = y.x1_2.w(v1.o_2.h, 14);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = me.j_2.u0(composer, padded);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // The node is created while inserting and reused otherwise. The five f1.t_2
                    // calls apply the measure policy, locals, key hash and modifier before any
                    // child is emitted, and endNode closes the node after the last child.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, hashCode, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, modifier, v2.h_2.d);
                    // Look up the common name (CN) field of the certificate
                    Iterator it = this.error.fields.iterator();
                    Object match;
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it.next();
                        // The first field labelled CN wins and later duplicates are ignored. If
                        // there is no such field, match ends as null and the text falls back to an
                        // empty string.
                        if (ae.l_2.c(((CertField) match).label, "CN")) {
                            break;
                        }
                    }
                    CertField certField = (CertField) match;
                    String str = certField != null ? certField.value : null;
                    if (str == null) {
                        str = "";
                    }
                    // When ie.m_2.q1 is true for the CN text, the certificate name is shown
                    // instead. The chosen text goes through ie.m_2.h2 with 256 and gets the
                    // one-based position and two spaces in front, so label 0 gives "1  " followed
                    // by the h2 result.
                    String str2 = (this.label + 1) + "  " + ie.m_2.h2(256, ie.m_2.q1(str) ? this.error.name : str);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.jc_2.a;
                    sc.x_2.a(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, ((b1.ic_2) composer.consume(typographyLocal)).h, composer, 0, 3120, 55294);
                    CertificateViewer.CertificateStatus(this.error, composer, 0);
                    sc.x_2.a(this.error.summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(typographyLocal)).n, composer, 0, 0, 65534);
                    sc.x_2.a(b4.d_2.k0(R.string.certificate_field_issuer, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(typographyLocal)).o, composer, 0, 0, 65534);
                    sc.x_2.a(ie.m_2.h2(256, this.error.serialNumber), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, ((b1.ic_2) composer.consume(typographyLocal)).l, composer, 0, 3120, 55294);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Unboxing the second argument throws on null. The stored label then goes through
                // f1.t_2.T with bit 0 set, so 4 becomes 5.
                CertificateViewer.CertificateStatus(this.error, composer2, f1.t_2.T(this.label | 1));
                return kd.o_2.a;
        }
    }
}
