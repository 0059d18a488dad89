/*
 * Composes one home-screen file entry from the values captured at construction. The outer column
 * carries a modifier built from the title, subtitle, $onOpen and $onDelete, plus a remembered
 * handler over the labels. Inside the column sit the thumbnail and a row; the row holds a weighted
 * text column (first label and one secondary label) and a box whose control is given $onOpen. When
 * $listState is non-null, one more element is added, driven by the $selectedKeys$delegate state.
 * Each layout node follows the same sequence: start a reusable node, create or reuse it, then set
 * its measure policy, composition locals, key hash and modifier.
 */
package app.ui5;

import app.billing.upsell.UpsellComponents;
import app.ledger.FileEntry;
import app.ui.SliderPreviewLambda;
import app.ui.StateCallback;
import app.ui4.KeyNavigationHandler;
import database.ItemKey;
import database.ValueHelpers;
import docx.AtomicCasUtils;

public final class HomeCreationContent implements kotlin.jvm.functions.Function2 {
    public final String $contentKey;
    public final String $firstLabel;
    public final FileEntry $item;
    public final kotlin.jvm.functions.Function2 $keyPrefix;
    public final kotlin.jvm.functions.Function1 $keyState;
    public final ItemKey $listState;
    public final kotlin.jvm.functions.Function0 $onDelete;
    public final kotlin.jvm.functions.Function0 $onOpen;
    public final String $secondLabel;
    /**
     * This state holds a string that is compared against this entry's key. The same state object
     * is handed to the remembered callback and to BlockStyle.
     */
    public final androidx.compose.runtime.MutableState $selectedKeys$delegate;
    public final String $subtitle;
    public final String $thirdLabel;
    public final String $title;
    public final ItemInfo $viewKey;
    public final kotlin.jvm.functions.Function1 $viewWeight;

    public HomeCreationContent(String str, String str2, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2,
            String str3, String str4, String str5, FileEntry fileEntry, String str6, ItemKey itemKey,
            kotlin.jvm.functions.Function2 twoArgFunction, kotlin.jvm.functions.Function1 oneArgFunction, ItemInfo itemInfo,
            androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function1 oneArgFunction2) {
        this.$title = str;
        this.$subtitle = str2;
        this.$onOpen = noArgFunction;
        this.$onDelete = noArgFunction2;
        this.$firstLabel = str3;
        this.$secondLabel = str4;
        this.$thirdLabel = str5;
        this.$item = fileEntry;
        this.$contentKey = str6;
        this.$listState = itemKey;
        this.$keyPrefix = twoArgFunction;
        this.$keyState = oneArgFunction;
        this.$viewKey = itemInfo;
        this.$selectedKeys$delegate = mutableState;
        this.$viewWeight = oneArgFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // obj2 is read through Number, so any boxed numeric change mask is accepted.
        int iIntValue = ((Number) obj2).intValue();
        boolean validWeight = true;
        androidx.compose.runtime.Applier composerField = composer.getApplier();
        // The body runs unless the low change bits say nothing changed and skipping is allowed.
        // For example, a mask of 2 gives 2 & 3 == 2, so the first argument is false and the
        // composer may jump to the group end.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            androidx.compose.ui.Modifier.Companion modifierH = v1.o_2.h;
            kotlin.jvm.functions.Function0 noArgFunction = this.$onDelete;
            androidx.compose.ui.Modifier modifier2N = q.o_2.n(modifierH, false, this.$title, null, this.$subtitle, this.$onOpen, null, noArgFunction, 229);
            String str = this.$firstLabel;
            // Each changed call compares against its own recorded slot, so these five checks must
            // keep the same order across recompositions.
            boolean zH = composer.changed(str);
            String str2 = this.$secondLabel;
            boolean z2Z = zH | composer.changed(str2);
            String str3 = this.$thirdLabel;
            boolean zH2 = z2Z | composer.changed(str3);
            String str4 = this.$subtitle;
            boolean zH3 = zH2 | composer.changed(str4);
            kotlin.jvm.functions.Function0 noArgFunction2 = this.$onOpen;
            // zH3 already ORs the four label checks, so zH4 is true when any label or $onOpen
            // changed. The handler is then rebuilt, so it never holds stale strings.
            boolean zH4 = z2Z | zH3 | composer.changed(noArgFunction2);
            Object objT = composer.rememberedValue();
            Object emptyMarker = f1.m_2.a;
            // Remembered semantics callback, recreated when any captured value changes
            if (zH3 || zH4 || objT == emptyMarker) {
                objT = new KeyNavigationHandler(str, str2, str3, str4, noArgFunction2, 1);
                composer.updateRememberedValue(objT);
            }
            androidx.compose.ui.Modifier modifier2B = d3.s_2.b(modifier2N, true, (kotlin.jvm.functions.Function1) objT);
            androidx.compose.foundation.layout.Arrangement.Vertical horizontal2 = y.k_2.c;
            androidx.compose.ui.Alignment.Horizontal horizontal3 = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy measurePolicyA = y.y_2.a(horizontal2, horizontal3, composer, 0);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMapN = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierU0 = me.j_2.u0(composer, modifier2B);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            // On first composition getInserting is true and a new node comes from nodeFactory; on
            // later passes the existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 composeSetter = v2.h_2.f;
            // These setters apply the measure policy, the locals, the composite key hash and the
            // modifier. The same steps repeat for each of the four nodes below, with that node's
            // own values.
            f1.t_2.R(composer, measurePolicyA, composeSetter);
            f1.t_2.R(composer, compositionLocalMapN, v2.h_2.e);
            v2.f_2 composeSetter2 = v2.h_2.g;
            Integer numValueOf = Integer.valueOf(iHashCode);
            v2.f_2 composeSetter3 = v2.h_2.g;
            f1.t_2.R(composer, numValueOf, composeSetter3);
            v2.e_2 composeSetterNoArg = v2.h_2.h;
            f1.t_2.N(composer, composeSetterNoArg);
            v2.f_2 composeSetter4 = v2.h_2.d;
            f1.t_2.R(composer, modifierU0, composeSetter4);
            ItemKey itemKey = this.$listState;
            // The third argument is true only when $listState is non-null. That is the same test
            // that adds the state-driven element at the end, so the thumbnail and that element
            // agree.
            HomeScreenKt.FileThumbnail(this.$item, this.$contentKey, itemKey != null, this.$keyPrefix, this.$keyState, y.n2_2.g(y.n2_2.e(modifierH, 1.0f), 92), composer, 196608);
            // The second node, nested in the column, uses top alignment with the arrangement
            // y.k_2.a. It holds the weighted text column and the box that follow.
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicyA = y.i2_2.a(y.k_2.a, androidx.compose.ui.Alignment.Companion.getTop(), composer, 48);
            int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMapN2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierU02 = me.j_2.u0(composer, modifierH);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, boxMeasurePolicyA, composeSetter);
            f1.t_2.R(composer, compositionLocalMapN2, v2.h_2.e);
            Integer numValueOf2 = Integer.valueOf(iHashCode2);
            // setupBoth gets the key hash together with the same two setters that the first node
            // applied through separate R and N calls.
            ValueHelpers.setupBoth(numValueOf2, composer, composeSetter2, composer, composeSetterNoArg);
            f1.t_2.R(composer, modifierU02, composeSetter4);
            if (1.0f <= 0.0d) {
                validWeight = false;
            }
            if (!validWeight) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // The y.p1_2 element is built with the same 1.0 value tested just above, and marks
            // this text column as the weighted child of the row.
            androidx.compose.ui.Modifier modifier2A = y.x1_2.A(new y.p1_2(1.0f, true), 12, 8, 0.0f, 10, 4);
            androidx.compose.ui.layout.MeasurePolicy measurePolicyA2 = y.y_2.a(y.k_2.h(2), horizontal3, composer, 6);
            int iHashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMapN3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierU03 = me.j_2.u0(composer, modifier2A);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, measurePolicyA2, composeSetter);
            f1.t_2.R(composer, compositionLocalMapN3, v2.h_2.e);
            ValueHelpers.setupBoth(Integer.valueOf(iHashCode3), composer, composeSetter2, composer, composeSetterNoArg);
            f1.t_2.R(composer, modifierU03, composeSetter4);
            // The text shown first is $firstLabel, not $title. It uses style member k of the
            // b1.jc_2.a local, copied with medium font weight.
            UpsellComponents.StyledText(str, g3.s0_2.a(((b1.ic_2) composer.consume(b1.jc_2.a)).k, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), null, composer, 0, 12);
            String[] strArr = new String[2];
            strArr[0] = str3;
            strArr[1] = str2;
            // First non-null of the third and second label
            String str5 = (String) ld.o_2.Z0(ld.m_2.B0(strArr));
            androidx.compose.ui.text.TextStyle textStyle2 = ((b1.ic_2) composer.consume(b1.jc_2.a)).l;
            long j;
            // The colour follows the third label, not the chosen text: a non-null third label
            // reads member a of the b1.b2_2.a local, otherwise member s is read. The two
            // replace-group keys keep each branch's slots apart when the label switches between
            // null and non-null.
            if (str3 != null) {
                composer.startReplaceGroup(-1264329314);
                j = ((b1.z1_2) composer.consume(b1.b2_2.a)).a;
            } else {
                composer.startReplaceGroup(-1264328057);
                j = ((b1.z1_2) composer.consume(b1.b2_2.a)).s;
            }
            composer.endReplaceGroup();
            b1.pb_2.b(str5, null, j, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 0, 24960, 110586);
            // This endNode closes the text column, so the box started next becomes its sibling
            // inside the row.
            composer.endNode();
            androidx.compose.ui.layout.MeasurePolicy alignmentD = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int iHashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMapN4 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierU04 = me.j_2.u0(composer, modifierH);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, alignmentD, composeSetter);
            f1.t_2.R(composer, compositionLocalMapN4, v2.h_2.e);
            ValueHelpers.setupBoth(Integer.valueOf(iHashCode4), composer, composeSetter2, composer, composeSetterNoArg);
            f1.t_2.R(composer, modifierU04, composeSetter4);
            androidx.compose.ui.Modifier modifier2O = y.n2_2.o(y.x1_2.A(modifierH, 0.0f, 2, 0.0f, 0.0f, 13), 40);
            // The control content captures the subtitle string. The fixed key 548851753 lets
            // recompositions update the same lambda instead of creating a new one.
            androidx.compose.runtime.internal.ComposableLambda composableLambdaD = p1.l_2.d(548851753, new SliderPreviewLambda(str4, 1), composer);
            // The control's first argument is $onOpen, the same callback that the outer modifier
            // and the remembered handler use.
            w7.u_2.b(noArgFunction2, modifier2O, false, null, null, composableLambdaD, composer, 1572912, 60);
            if (this.$listState != null) {
                composer.startReplaceGroup(699882268);
                androidx.compose.runtime.MutableState mutableState = this.$selectedKeys$delegate;
                // $viewKey is cast to VideoItem, so any other ItemInfo type throws
                // ClassCastException here. The result of comparing the state's string with that
                // key through ae.l_2.c becomes the first argument below.
                boolean zC = ae.l_2.c((String) mutableState.getValue(), ((VideoItem) this.$viewKey).getKey());
                boolean zH5 = composer.changed(mutableState);
                Object objT2 = composer.rememberedValue();
                // The callback that wraps the state is rebuilt only when the state object itself
                // changes, not when its value does.
                if (zH5 || objT2 == emptyMarker) {
                    objT2 = new StateCallback(2, mutableState);
                    composer.updateRememberedValue(objT2);
                }
                b1.r_2.a(zC, (kotlin.jvm.functions.Function0) objT2, null, 0L, null, null, null, 0L, 0.0f, 0.0f, p1.l_2.d(-235414841, new BlockStyle(0, mutableState, this.$viewWeight, this.$listState), composer), composer, 0, 48);
                composer.endReplaceGroup();
            } else {
                // The empty group has its own key, so the slot layout stays distinct from the
                // non-null branch. Switching $listState between null and non-null then does not
                // misalign remembered values.
                composer.startReplaceGroup(221872283);
                composer.endReplaceGroup();
            }
            AtomicCasUtils.p(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
