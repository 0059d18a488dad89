/*
 * Composable that shows one slide as a clickable column: a preview card first, then a numbered
 * label beneath it. The card's data comes from a state built from the file path, the slide number
 * and a remembered SyncCoroutine producer. When that state holds a snapshot with a first part, the
 * card draws it through ComposeLambda3. The restart group lets Compose call showSlide again
 * through PageLoader4 with the same arguments.
 */
package app.viewer4;

import app.billing2.SyncCoroutine;
import app.layout.ComposeLambda3;
import com.cynevex.universalfileopener.R;

import java.io.File;

public abstract class SlideViewKt {
    /**
     * Created unlocked when the class initializes, as a single static instance.
     */
    public static final kotlinx.coroutines.sync.Mutex noopPlaceholder = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    /** Composable showing one slide's preview with its number label below. */
    public static final void showSlide(File file, int n, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int i) {
        ae.l_2.g(file, "file");
        ae.l_2.g(onClick, "onClick");
        composer.startRestartGroup(1606702430);
        // Each parameter gets two bits, with the higher bit meaning changed: file 2/4, n 16/32,
        // onClick 128/256. For example, if only n changed, the value is 2|32|128 = 162, ORed with
        // i.
        int i2 = (composer.changedInstance(file) ? 4 : 2) | i | (composer.changed(n) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // 147 is 146 plus bit 0. A masked value of 146 means all three parameters reported
        // unchanged, which lets the body be skipped when the composer permits.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            String absolutePath = file.getAbsolutePath();
            Integer num = n;
            // The producer is rebuilt when the file instance changes or when n's changed bit is
            // set (i2 & 112 equal to 32), so a different slide never reuses an old producer.
            boolean invalid = composer.changedInstance(file) | ((i2 & 112) == 32);
            Object producer = composer.rememberedValue();
            if (invalid || producer == f1.m_2.a) {
                producer = new SyncCoroutine(file, n, null, 5);
                composer.updateRememberedValue(producer);
            }
            androidx.compose.runtime.State slideState = f1.t_2.J(null, absolutePath, num, (kotlin.jvm.functions.Function2) producer, composer, ((i2 << 3) & 896) | 6);
            androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.h;
            androidx.compose.ui.Modifier rowModifier = y.x1_2.w(q.o_2.l(y.n2_2.e(baseModifier, 1.0f), false, null, null, onClick, 15), 12);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, rowModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // The node is created during insertion and reused otherwise. The measure policy,
            // composition locals, key hash and modifier are then written into it before its
            // children are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
            f1.t_2.R(composer, localMap, v2.h_2.e);
            f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            ViewerSnapshot viewerSnapshot = (ViewerSnapshot) slideState.getValue();
            // No card is drawn until the state holds a snapshot and the helper returns a part from
            // its items. The empty replace group keeps the group structure stable in the meantime.
            DocumentPart firstPart = viewerSnapshot != null ? (DocumentPart) ld.o_2.b1(viewerSnapshot.items) : null;
            if (viewerSnapshot == null || firstPart == null) {
                composer.startReplaceGroup(1895826158);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1723697194);
                b1.ea_2.a(null, ((b1.y7_2) composer.consume(b1.z7.a)).b, 0L, 0L, 0.0f, 0.0f, null, p1.l_2.d(916869642, new ComposeLambda3(firstPart, viewerSnapshot, n, 14), composer), composer, 12582912, 125);
                composer.endReplaceGroup();
            }
            // Formats the slide-number string resource with n as text; for example, slide 3 is
            // formatted with "3".
            String label = b4.d_2.l0(R.string.office_slide_number, new Object[]{String.valueOf(n)}, composer);
            // The "tnum" font feature requests tabular numerals, so every digit has the same
            // width.
            androidx.compose.ui.text.TextStyle labelStyle = g3.s0_2.a(((b1.ic_2) composer.consume(b1.jc_2.a)).n, 0L, 0L, null, null, null, "tnum", 0L, null, null, null, 0, 0L, null, null, 0, 16777151);
            b1.pb_2.b(label, y.x1_2.A(baseModifier, 0.0f, 4, 0.0f, 0.0f, 13), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 131068);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A scope is returned only when Compose may need to restart this call, and PageLoader4
        // then captures n, i, file and onClick.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PageLoader4(n, i, file, onClick));
        }
    }
}
