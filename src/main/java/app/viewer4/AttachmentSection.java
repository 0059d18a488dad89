/*
 * Supplies the Compose content for a viewer's image or attachment list as one two-argument
 * function whose branch is chosen by classId. Each call gets a Composer and an int of changed
 * flags. Ids 0 and 2 build a fresh instance with id 4 or 5 and pass it as content to b1.ea_2.a.
 * Ids 1 and 3 call showImagesDialog or showSaveList with the same captured values. Id 4 and the
 * default branch lay out a title, a weighted list built by LazyColumnContent, and a set of share
 * and email actions. All branches read the same five captured values and return Unit.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.util.List;

import database.ValueHelpers;

public final class AttachmentSection implements kotlin.jvm.functions.Function2 {
        /**
         * Selects the branch in invoke. Ids 0 to 4 have their own case, and any other value,
         * including the 5 that case 2 creates, runs the default branch.
         */
        public final int classId;
        /**
         * The entry count decides whether the share action is composed, which needs more than one
         * entry. A new list instance forces the remembered list content to be rebuilt.
         */
        public final List $attachments;
        /**
         * The three no-argument functions are never called here. Each is passed unchanged as the
         * first argument to ce.b_2.j, paired with a share-text, email-text or email-sent label.
         */
        public final kotlin.jvm.functions.Function0 $emailSent$delegate;
        public final kotlin.jvm.functions.Function0 $emailText$delegate;
        /**
         * Given to LazyColumnContent and to the ViewerComposablesKt calls. A change to it also
         * forces the remembered list content to be rebuilt.
         */
        public final kotlin.jvm.functions.Function1 $onAction;
        public final kotlin.jvm.functions.Function0 $shareText$delegate;

        /**
         * The trailing int becomes classId, and the other arguments are kept in the order of the
         * fields they fill.
         */
        public AttachmentSection(List list, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2, kotlin.jvm.functions.Function0 noArgFunction3, int i) {
            this.classId = i;
            this.$attachments = list;
            this.$onAction = oneArgFunction;
            this.$shareText$delegate = noArgFunction;
            this.$emailText$delegate = noArgFunction2;
            this.$emailSent$delegate = noArgFunction3;
        }

        // The changed flags are not kept; only the class id selects the behaviour.
        public AttachmentSection(List list, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2, kotlin.jvm.functions.Function0 noArgFunction3, int changed, int i) {
            this.classId = i;
            this.$attachments = list;
            this.$onAction = oneArgFunction;
            this.$shareText$delegate = noArgFunction;
            this.$emailText$delegate = noArgFunction2;
            this.$emailSent$delegate = noArgFunction3;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // The single Unit value that every branch returns.
            kotlin.Unit unit = kd.o_2.a;
            switch (this.classId) {
                case 0:
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    // The first argument is false only when the low two bits of changed are
                    // exactly 2. For example, changed = 2 or 6 gives false and lets the composer
                    // skip, while changed = 3 gives true and the body runs.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Wraps an id-4 instance under group key -582275073 and passes it as
                        // content, so the images layout renders inside b1.ea_2.a. Two of the
                        // arguments come from composition locals read through consume.
                        b1.ea_2.a(null, ((b1.y7_2) composer.consume(b1.z7.a)).e, ((b1.z1_2) composer.consume(b1.b2_2.a)).p, 0L, 4, 0.0f, null, p1.l_2.d(-582275073, new AttachmentSection(this.$attachments, this.$onAction, this.$shareText$delegate, this.$emailText$delegate, this.$emailSent$delegate, 4), composer), composer, 12607488, 105);
                    } else {
                        // Nothing changed and skipping is allowed, so the composer keeps the
                        // output it produced for this group last time.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                case 1:
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).getClass();
                    int updateChangedFlags = f1.t_2.T(1);
                    ViewerComposablesKt.showImagesDialog(this.$attachments, this.$onAction, this.$shareText$delegate, this.$emailText$delegate, this.$emailSent$delegate, composer2, updateChangedFlags);
                    return unit;
                case 2:
                    androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                    int changed3 = (Integer) obj2;
                    if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                        // Same as case 0, but it nests the id-5 attachments layout under its own
                        // group key, -652105571.
                        b1.ea_2.a(null, ((b1.y7_2) composer3.consume(b1.z7.a)).e, ((b1.z1_2) composer3.consume(b1.b2_2.a)).p, 0L, 4, 0.0f, null, p1.l_2.d(-652105571, new AttachmentSection(this.$attachments, this.$onAction, this.$shareText$delegate, this.$emailText$delegate, this.$emailSent$delegate, 5), composer3), composer3, 12607488, 105);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                case 3:
                    androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).getClass();
                    int updateChangedFlags2 = f1.t_2.T(1);
                    // Same as case 1, but the captured values are routed to showSaveList.
                    ViewerComposablesKt.showSaveList(this.$attachments, this.$onAction, this.$shareText$delegate, this.$emailText$delegate, this.$emailSent$delegate, composer4, updateChangedFlags2);
                    return unit;
                case 4:
                    androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                    int changed5 = (Integer) obj2;
                    androidx.compose.runtime.Applier applier = composer5.getApplier();
                    if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                        androidx.compose.ui.Modifier sizeIn = y.n2_2.i(y.n2_2.e(v1.o_2.h, 1.0f), 0.0f, 560, 1);
                        androidx.compose.ui.layout.MeasurePolicy outerMeasurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer5, 0);
                        // Folds the long composite key hash to an int so it can be written to the
                        // node through composeSetter.
                        int i = Long.hashCode(composer5.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer5.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialize = me.j_2.u0(composer5, sizeIn);
                        v2.i_2.e.getClass();
                        v2.g_2 constructor = v2.h_2.b;
                        // Opens the outer layout node. It is closed by the second endNode at the
                        // end of this branch, after the inner node has closed.
                        composer5.startReusableNode();
                        // On first insertion a node is created from constructor. On recomposition
                        // the existing node is reused, and the setters below only update it.
                        if (composer5.getInserting()) {
                            composer5.createNode(constructor);
                        } else {
                            composer5.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        // f1.t_2.R receives a value together with the setter that applies it. The
                        // measure policy, the local map, the key hash and the modifier are written
                        // in that order on every pass.
                        f1.t_2.R(composer5, outerMeasurePolicy, setMeasurePolicy);
                        v2.f_2 setLocalMap = v2.h_2.e;
                        f1.t_2.R(composer5, currentCompositionLocalMap, setLocalMap);
                        Integer valueOf = Integer.valueOf(i);
                        v2.f_2 composeSetter = v2.h_2.g;
                        f1.t_2.R(composer5, valueOf, composeSetter);
                        v2.e_2 composeSetterNoArg = v2.h_2.h;
                        f1.t_2.N(composer5, composeSetterNoArg);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.t_2.R(composer5, materialize, setModifier);
                        // Title text taken from the officetexteditor_images string resource. Its
                        // last style argument is read from a composition local.
                        sc.x_2.a(b4.d_2.k0(R.string.officetexteditor_images, composer5), y.x1_2.A(v1.o_2.h, 20, 16, 0.0f, 8, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer5.consume(b1.jc_2.a)).h, composer5, 48, 0, 65532);
                        b1.a0_2.c(null, 0.0f, 0L, composer5, 0, 7);
                        if (!(1.0f > 0.0d)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The weight object with value 1.0 becomes the first argument of the list
                        // call a.a_2.d.
                        y.p1_2 rowScopeWeight = new y.p1_2(1.0f, false);
                        List list = this.$attachments;
                        boolean changedInstance = composer5.changedInstance(list);
                        kotlin.jvm.functions.Function1 oneArgFunction = this.$onAction;
                        // The non-short-circuit | makes both change checks run on every pass, so
                        // each records its slot even when the first already reports a change.
                        boolean changedInstance2 = changedInstance | composer5.changed(oneArgFunction);
                        Object rememberedValue = composer5.rememberedValue();
                        // The list content is rebuilt only when the list instance or onAction
                        // changed, or when the remembered slot holds the f1.m_2.a marker.
                        // Otherwise the remembered lambda is reused.
                        if (changedInstance2 || rememberedValue == f1.m_2.a) {
                            // LazyColumnContent mode 4 renders the images list, while the default
                            // branch uses mode 3 for the same data.
                            rememberedValue = new LazyColumnContent(4, list, oneArgFunction);
                            composer5.updateRememberedValue(rememberedValue);
                        }
                        a.a_2.d(rowScopeWeight, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) rememberedValue, composer5, 0, 510);
                        // The inner node that holds the actions is built the same way as the outer
                        // one, with its own modifier and measure policy.
                        androidx.compose.ui.Modifier paddingAll = y.x1_2.w(y.n2_2.e(v1.o_2.h, 1.0f), 8);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.i2_2.a(y.k_2.b, androidx.compose.ui.Alignment.Companion.getTop(), composer5, 6);
                        int i2 = Long.hashCode(composer5.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composer5.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialize2 = me.j_2.u0(composer5, paddingAll);
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            // Reuses the node constructor fetched for the outer node.
                            composer5.createNode(constructor);
                        } else {
                            composer5.useNode();
                        }
                        f1.t_2.R(composer5, measurePolicy, setMeasurePolicy);
                        f1.t_2.R(composer5, currentCompositionLocalMap2, setLocalMap);
                        // Receives the inner node's key hash and the same two hash setters that
                        // the outer node applied through f1.t_2.R and f1.t_2.N.
                        ValueHelpers.setupBoth(i2, composer5, composeSetter, composer5, composeSetterNoArg);
                        f1.t_2.R(composer5, materialize2, setModifier);
                        // For example, one attachment composes no share action, while two or more
                        // do. Each branch opens a replace group with its own key, so switching
                        // between one and several attachments replaces the group instead of
                        // misaligning slots. The empty group keeps the else path a group too.
                        if (list.size() > 1) {
                            composer5.startReplaceGroup(153727463);
                            ce.b_2.j(this.$shareText$delegate, null, false, null, null, null, PreviewUtils.imagesShareTextLabel, composer5, 805306368, 510);
                            composer5.endReplaceGroup();
                        } else {
                            composer5.startReplaceGroup(153852393);
                            composer5.endReplaceGroup();
                        }
                        // The email-text and email-sent actions are composed for any list size,
                        // including an empty list.
                        ce.b_2.j(this.$emailText$delegate, null, false, null, null, null, PreviewUtils.imagesEmailTextLabel, composer5, 805306368, 510);
                        ce.b_2.j(this.$emailSent$delegate, null, false, null, null, null, PreviewUtils.imagesEmailSentLabel, composer5, 805306368, 510);
                        // The first endNode closes the inner node, and the second closes the outer
                        // node opened at the start of this branch.
                        composer5.endNode();
                        composer5.endNode();
                    } else {
                        composer5.skipToGroupEnd();
                    }
                    return unit;
                // Mirrors case 4 for attachments. It uses the viewer_rail_attachments title,
                // LazyColumnContent mode 3, the attachments labels and its own replace-group keys.
                // A layout change made in one branch usually needs the same change in the other.
                default:
                    androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                    int changed6 = (Integer) obj2;
                    androidx.compose.runtime.Applier applier2 = composer6.getApplier();
                    if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                        androidx.compose.ui.Modifier sizeIn2 = y.n2_2.i(y.n2_2.e(v1.o_2.h, 1.0f), 0.0f, 560, 1);
                        androidx.compose.ui.layout.MeasurePolicy outerMeasurePolicy2 = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer6, 0);
                        int i3 = Long.hashCode(composer6.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap3 = composer6.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialize3 = me.j_2.u0(composer6, sizeIn2);
                        v2.i_2.e.getClass();
                        v2.g_2 constructor2 = v2.h_2.b;
                        composer6.startReusableNode();
                        if (composer6.getInserting()) {
                            composer6.createNode(constructor2);
                        } else {
                            composer6.useNode();
                        }
                        v2.f_2 setMeasurePolicy2 = v2.h_2.f;
                        f1.t_2.R(composer6, outerMeasurePolicy2, setMeasurePolicy2);
                        v2.f_2 setLocalMap2 = v2.h_2.e;
                        f1.t_2.R(composer6, currentCompositionLocalMap3, setLocalMap2);
                        Integer valueOf2 = Integer.valueOf(i3);
                        v2.f_2 composeSetter2 = v2.h_2.g;
                        f1.t_2.R(composer6, valueOf2, composeSetter2);
                        v2.e_2 composeSetterNoArg2 = v2.h_2.h;
                        f1.t_2.N(composer6, composeSetterNoArg2);
                        v2.f_2 setModifier2 = v2.h_2.d;
                        f1.t_2.R(composer6, materialize3, setModifier2);
                        sc.x_2.a(b4.d_2.k0(R.string.viewer_rail_attachments, composer6), y.x1_2.A(v1.o_2.h, 20, 16, 0.0f, 8, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer6.consume(b1.jc_2.a)).h, composer6, 48, 0, 65532);
                        b1.a0_2.c(null, 0.0f, 0L, composer6, 0, 7);
                        if (!(1.0f > 0.0d)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.p1_2 rowScopeWeight2 = new y.p1_2(1.0f, false);
                        List list2 = this.$attachments;
                        boolean changedInstance3 = composer6.changedInstance(list2);
                        kotlin.jvm.functions.Function1 oneArgFunction2 = this.$onAction;
                        boolean changedInstance4 = changedInstance3 | composer6.changed(oneArgFunction2);
                        Object rememberedValue2 = composer6.rememberedValue();
                        // Same remember rule as case 4: rebuilt on a new list instance, a changed
                        // onAction, or the marker value.
                        if (changedInstance4 || rememberedValue2 == f1.m_2.a) {
                            rememberedValue2 = new LazyColumnContent(3, list2, oneArgFunction2);
                            composer6.updateRememberedValue(rememberedValue2);
                        }
                        a.a_2.d(rowScopeWeight2, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) rememberedValue2, composer6, 0, 510);
                        androidx.compose.ui.Modifier paddingAll2 = y.x1_2.w(y.n2_2.e(v1.o_2.h, 1.0f), 8);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = y.i2_2.a(y.k_2.b, androidx.compose.ui.Alignment.Companion.getTop(), composer6, 6);
                        int i4 = Long.hashCode(composer6.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap4 = composer6.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialize4 = me.j_2.u0(composer6, paddingAll2);
                        composer6.startReusableNode();
                        if (composer6.getInserting()) {
                            composer6.createNode(constructor2);
                        } else {
                            composer6.useNode();
                        }
                        f1.t_2.R(composer6, measurePolicy2, setMeasurePolicy2);
                        f1.t_2.R(composer6, currentCompositionLocalMap4, setLocalMap2);
                        ValueHelpers.setupBoth(i4, composer6, composeSetter2, composer6, composeSetterNoArg2);
                        f1.t_2.R(composer6, materialize4, setModifier2);
                        // As in case 4, the share action appears only when there is more than one
                        // attachment, and the key pair differs from case 4.
                        if (list2.size() > 1) {
                            composer6.startReplaceGroup(-934585891);
                            ce.b_2.j(this.$shareText$delegate, null, false, null, null, null, PreviewUtils.attachmentsShareTextLabel, composer6, 805306368, 510);
                            composer6.endReplaceGroup();
                        } else {
                            composer6.startReplaceGroup(-934460961);
                            composer6.endReplaceGroup();
                        }
                        ce.b_2.j(this.$emailText$delegate, null, false, null, null, null, PreviewUtils.attachmentsEmailTextLabel, composer6, 805306368, 510);
                        ce.b_2.j(this.$emailSent$delegate, null, false, null, null, null, PreviewUtils.attachmentsEmailSentLabel, composer6, 805306368, 510);
                        composer6.endNode();
                        composer6.endNode();
                    } else {
                        // Skipping here keeps the previous attachments layout when nothing has
                        // changed.
                        composer6.skipToGroupEnd();
                    }
                    return unit;
            }
        }
}
