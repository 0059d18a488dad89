/*
 * Renders one query result row inside a section: calendar results for caseId 0, contact results
 * otherwise. Each call emits an outer layout node whose content is showStructuredEdit for the
 * file, followed by an inner node with weight 1.0 that holds the result row. The outer node stays
 * open while the inner one is built, so every startReusableNode must be matched by one endNode in
 * reverse order. The two branches differ only in the result type, the kind string and the row
 * composable.
 */
package app.viewer;

import java.io.File;

import app.document2.CalendarQueryResult;
import app.document2.ContactQueryResult;
import app.document2.ViewerIntent;

public final class PickerSectionContent implements kotlin.jvm.functions.Function3 {
    // Selects which of the merged callbacks this instance runs.
    public final int caseId;
    /**
     * file, intent and onEdit are passed unchanged to showStructuredEdit in both branches.
     */
    public final File file;
    public final ViewerIntent intent;
    public final kotlin.jvm.functions.Function2 onEdit;
    /**
     * Passed, together with the result, to the row composable.
     */
    public final String keyPrefix;

    public PickerSectionContent(File file, ViewerIntent intent, kotlin.jvm.functions.Function2 onEdit, String keyPrefix, int caseId) {
        this.caseId = caseId;
        this.file = file;
        this.intent = intent;
        this.onEdit = onEdit;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (caseId) {
            case 0:
                {
                    CalendarQueryResult result = (CalendarQueryResult) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    // changed carries the caller's change bits; only part of them reaches the row,
                    // as shown below.
                    int changed = (Integer) third;
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                    // The 64-bit composite key hash is folded to an int with Long.hashCode before
                    // it is stored on the node.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, v1.o_2.g);
                    v2.g_2 constructor = v2.h_2.b;
                    // When the composer is inserting, a new node is created from constructor;
                    // otherwise the existing node at this position is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    v2.f_2 setPolicy = v2.h_2.f;
                    // Policy, composition locals, key hash and modifier are applied to the node in
                    // this order through the v2.h_2 setters, with f1.r_2.N and nodeCheck run
                    // between the key hash and the modifier.
                    f1.r_2.R(composer, columnPolicy, setPolicy);
                    v2.f_2 setLocals = v2.h_2.e;
                    f1.r_2.R(composer, locals, setLocals);
                    Integer hashValue = keyHash;
                    v2.f_2 setKeyHash = v2.h_2.g;
                    f1.r_2.R(composer, hashValue, setKeyHash);
                    v2.e_2 nodeCheck = v2.h_2.h;
                    f1.r_2.N(composer, nodeCheck);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.r_2.R(composer, modifier, setModifier);
                    // This is called before the inner node opens, so it is emitted as content of
                    // the outer node.
                    ArchiveFilesKt.showStructuredEdit(file, intent, "calendar", false, onEdit, composer, 384, 8);
                    // The weight of 1.0 used for the inner node meets the must-be-positive rule
                    // checked here.
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    y.s1_2 weight = new y.s1_2(1.0F, true);
                    t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
                    int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier2 = o7.s_2.B(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, boxPolicy, setPolicy);
                    f1.r_2.R(composer, locals2, setLocals);
                    // For the inner node, the key hash and the node check go together through
                    // ff.f_2.q rather than through separate R and N calls.
                    ff.f_2.q(keyHash2, composer, setKeyHash, composer, nodeCheck);
                    f1.r_2.R(composer, modifier2, setModifier);
                    // changed & 0xe keeps only bits 1 to 3 of the change mask; for changed = 22
                    // the row gets 22 & 14 = 6.
                    CalendarUtils.CalendarResultRow(result, keyPrefix, composer, changed & 0xe);
                    // The first endNode closes the inner node and the second closes the outer one.
                    composer.endNode();
                    composer.endNode();
                    break;
                }
            default:
                {
                    ContactQueryResult result = (ContactQueryResult) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int changed = (Integer) third;
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = o7.s_2.B(composer, v1.o_2.g);
                    v2.g_2 constructor = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    v2.f_2 setPolicy = v2.h_2.f;
                    f1.r_2.R(composer, columnPolicy, setPolicy);
                    v2.f_2 setLocals = v2.h_2.e;
                    f1.r_2.R(composer, locals, setLocals);
                    Integer hashValue = keyHash;
                    v2.f_2 setKeyHash = v2.h_2.g;
                    f1.r_2.R(composer, hashValue, setKeyHash);
                    v2.e_2 nodeCheck = v2.h_2.h;
                    f1.r_2.N(composer, nodeCheck);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.r_2.R(composer, modifier, setModifier);
                    // Same layout as the calendar branch, with the kind contact.
                    ArchiveFilesKt.showStructuredEdit(file, intent, "contact", false, onEdit, composer, 384, 8);
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    y.s1_2 weight = new y.s1_2(1.0F, true);
                    t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
                    int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier2 = o7.s_2.B(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, boxPolicy, setPolicy);
                    f1.r_2.R(composer, locals2, setLocals);
                    ff.f_2.q(keyHash2, composer, setKeyHash, composer, nodeCheck);
                    f1.r_2.R(composer, modifier2, setModifier);
                    // The change mask is narrowed the same way as in the calendar branch.
                    AppUtils.ContactActionRow(result, keyPrefix, composer, changed & 0xe);
                    composer.endNode();
                    composer.endNode();
                    break;
                }
        }
        return ud.o_2.a;
    }
}
