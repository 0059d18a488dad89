/*
 * Supplies many small Compose content bodies through one Function3 class, with the id fixed at
 * construction choosing which body invoke runs. Id 0 takes a PreviewState and emits one layout
 * node holding a notice and that state's text. Ids 1 to 28, and every other int through the
 * default branch, take a RowScope and emit a single label loaded from a string resource, and id 17
 * also emits a vector icon before its label. Every body takes the Composer as its second argument
 * and an Integer flag word as its third, and all of them return one shared Unit value. Apart from
 * id, the only state is the icon kept in XmlReaderKt.descriptionIcon, which id 17 fills on first
 * use.
 */
package app.viewer4;

import colors.Color3;
import com.cynevex.universalfileopener.R;
import docx.XmlReaderKt;
import kotlin.jvm.functions.Function3;
import graphics.Brushes;
import graphics.StringConcat;
import java.util.ArrayList;
import layout.ButtonScope;
import layout.Padding;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.NodeFactory;
import app.opener.StringHelper;
import preview.PreviewState;
import resources.Strings;
import app.util3.BatchActions;
import vector.ImageVectorBuilder;
import app.ui.Icon2;

/**
 * One class serves as many distinct three-argument functions. Which one an instance is depends
 * solely on its id, so two instances with the same id behave identically and can be swapped
 * freely.
 */
public final class SingletonLambdas implements Function3 {
    /**
     * Set once by the constructor and final, so an instance runs the same branch on every call.
     * Ids 0 through 28 each have a case, and any other value, negative ones included, reaches the
     * default retry label.
     */
    public final int id;

    public SingletonLambdas(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.id;
        // Starts false on each call, and only the flag test of the branch taken can set it, so
        // with one branch run per call no result carries over between branches.
        boolean z = false;
        // Read once and returned from every branch, so invoke gives the same result whatever the
        // id.
        kotlin.Unit unit = kd.o_2.a;
        // Each case ends in a return, so no branch falls through into the next; a new id needs its
        // own case with its own return.
        switch (i) {
            // Branch 0 is the only one with no skip path: it never consults the flag word and
            // always starts, fills and ends its node.
            case 0:
                PreviewState previewState = (PreviewState) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                ((Integer) obj3).intValue();
                ae.l_2.g(previewState, "reading");
                // Built before the node starts: Brushes.scrollable receives a state from
                // Brushes.rememberState and the value 14, and Padding.withPadding wraps that with
                // 16. The node never sees this modifier directly, only the result that
                // BatchActions.materialize derives from it below.
                androidx.compose.ui.Modifier modifier = Padding.withPadding(Brushes.scrollable(y.n2_2.c, Brushes.rememberState(composer), 14), 16);
                // Depends only on y.k_2.c, the start alignment and the composer, and it reaches
                // the node later through measurePolicyUpdater, not at creation.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                // Long.hashCode folds the 64-bit key into an int by XOR of its two halves, so a
                // key of 0x0000000100000002 gives 1 ^ 2 = 3. Like the locals map on the next line,
                // it is captured before startReusableNode and handed to the node afterwards.
                int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier mergedModifier = BatchActions.materialize(composer, modifier);
                // The getClass call has no effect of its own beyond throwing NullPointerException
                // if ComposeNodeCompanion.instance is null.
                ComposeNodeCompanion.instance.getClass();
                // Used only on the createNode path; when an existing node is reused, the factory
                // is never called.
                NodeFactory factory = ComposeNode.factory;
                // The order from j0 to r(true) must stay intact. The node is started, then one of
                // two paths runs depending on composer.getInserting(), then the updaters are applied, then the
                // children are emitted, and only then r(true) runs. Moving a child call outside
                // this span changes which node it is emitted under.
                composer.startReusableNode();
                // On the first composition at this position getInserting is true and a fresh node
                // is built from factory. On later passes the existing node is reused, so the calls
                // that follow must bring it up to date rather than assume a new one.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // The measure policy, locals, key hash and materialized modifier reach the node
                // only through this group of calls. Any new value the node needs has to be
                // captured above and passed here, after createNode or useNode and before the first
                // child.
                f1.t_2.R(composer, measurePolicy, ComposeNode.measurePolicyUpdater);
                f1.t_2.R(composer, localMap, ComposeNode.localsUpdater);
                f1.t_2.R(composer, hash, ComposeNode.keyHashUpdater);
                f1.t_2.N(composer, ComposeNode.keyHashApplier);
                f1.t_2.R(composer, mergedModifier, ComposeNode.modifierUpdater);
                // Children come after the updaters: the notice is emitted first and the
                // PreviewState text second, which fixes their order within the node.
                // previewState.text is read afresh on each call.
                EditorDialogs.noticeText(Strings.load(R.string.large_file_reading_notice, composer), null, null, composer, 0, 6);
                sc.x_2.a(previewState.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                // Closes the node opened by startReusableNode; an early return placed between the
                // two would leave it open.
                composer.endNode();
                return unit;
            // Branches 1 and 2 are identical and both show the common_close label, so either id
            // yields the same button content.
            case 1:
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int flags = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope, "$this$TextButton");
                // Only bit 0 of the flag word is forwarded to shouldExecute as the dirty value:
                // for flags 17 that is 1, and for flags 16 it is 0.
                int dirty = flags & 1;
                // 17 is bits 0 and 4, and 16 is bit 4 alone, so the test fails only when bit 4 is
                // set and bit 0 is clear. Flags 16 or 18 mask to 16 and leave z false, while 0, 1
                // or 17 set it true.
                if ((flags & 17) != 16) {
                    z = true;
                }
                // shouldExecute weighs z and bit 0 to decide whether to emit the label. When it
                // declines, skipToGroupEnd moves the composer past this group so the label emitted
                // earlier is kept as is. Every label branch below follows this same test.
                if (composer2.shouldExecute(z, dirty)) {
                    sc.x_2.a(Strings.load(R.string.common_close, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    // A skipped pass never calls Strings.load, so no resource lookup happens and
                    // the receiver goes unused.
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Same body as branch 1, close label included.
            case 2:
                androidx.compose.foundation.layout.RowScope buttonScope2 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int flags2 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope2, "$this$TextButton");
                int dirty2 = flags2 & 1;
                if ((flags2 & 17) != 16) {
                    z = true;
                }
                if (composer3.shouldExecute(z, dirty2)) {
                    sc.x_2.a(Strings.load(R.string.common_close, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Branch 3 differs from its neighbours only in loading common_done.
            case 3:
                androidx.compose.foundation.layout.RowScope buttonScope3 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int flags3 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope3, "$this$TextButton");
                int dirty3 = flags3 & 1;
                if ((flags3 & 17) != 16) {
                    z = true;
                }
                if (composer4.shouldExecute(z, dirty3)) {
                    sc.x_2.a(Strings.load(R.string.common_done, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Loads common_reset. With flags 19 the mask gives 17, so z becomes true and dirty is
            // 1.
            case 4:
                androidx.compose.foundation.layout.RowScope buttonScope4 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                int flags4 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope4, "$this$TextButton");
                int dirty4 = flags4 & 1;
                if ((flags4 & 17) != 16) {
                    z = true;
                }
                if (composer5.shouldExecute(z, dirty4)) {
                    sc.x_2.a(Strings.load(R.string.common_reset, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // common_add is shared by branches 5, 20, 23 and 27, which are otherwise identical to
            // this one.
            case 5:
                androidx.compose.foundation.layout.RowScope buttonScope5 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj2;
                int flags5 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope5, "$this$TextButton");
                int dirty5 = flags5 & 1;
                if ((flags5 & 17) != 16) {
                    z = true;
                }
                if (composer6.shouldExecute(z, dirty5)) {
                    sc.x_2.a(Strings.load(R.string.common_add, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // common_cancel is the label of branches 6, 9, 10, 11, 19, 25, 26 and 28. Their bodies
            // are identical, so any of these ids gives the same content.
            case 6:
                androidx.compose.foundation.layout.RowScope buttonScope6 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj2;
                int flags6 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope6, "$this$TextButton");
                int dirty6 = flags6 & 1;
                if ((flags6 & 17) != 16) {
                    z = true;
                }
                if (composer7.shouldExecute(z, dirty6)) {
                    sc.x_2.a(Strings.load(R.string.common_cancel, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Loads common_previous. Flags 48 mask to 16 under 17, so z stays false and dirty is
            // 0.
            case 7:
                androidx.compose.foundation.layout.RowScope buttonScope7 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj2;
                int flags7 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope7, "$this$TextButton");
                int dirty7 = flags7 & 1;
                if ((flags7 & 17) != 16) {
                    z = true;
                }
                if (composer8.shouldExecute(z, dirty7)) {
                    sc.x_2.a(Strings.load(R.string.common_previous, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Loads common_next. Flags 3 mask to 1, so z is true and dirty is 1.
            case 8:
                androidx.compose.foundation.layout.RowScope buttonScope8 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj2;
                int flags8 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope8, "$this$TextButton");
                int dirty8 = flags8 & 1;
                if ((flags8 & 17) != 16) {
                    z = true;
                }
                if (composer9.shouldExecute(z, dirty8)) {
                    sc.x_2.a(Strings.load(R.string.common_next, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Another cancel branch, matching branch 6 line for line.
            case 9:
                androidx.compose.foundation.layout.RowScope buttonScope9 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj2;
                int flags9 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope9, "$this$TextButton");
                int dirty9 = flags9 & 1;
                if ((flags9 & 17) != 16) {
                    z = true;
                }
                if (composer10.shouldExecute(z, dirty9)) {
                    sc.x_2.a(Strings.load(R.string.common_cancel, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Cancel again, identical to branches 6 and 9.
            case 10:
                androidx.compose.foundation.layout.RowScope buttonScope10 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj2;
                int flags10 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope10, "$this$TextButton");
                int dirty10 = flags10 & 1;
                if ((flags10 & 17) != 16) {
                    z = true;
                }
                if (composer11.shouldExecute(z, dirty10)) {
                    sc.x_2.a(Strings.load(R.string.common_cancel, composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            // Cancel, identical to branch 10.
            case 11:
                androidx.compose.foundation.layout.RowScope buttonScope11 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj2;
                int flags11 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope11, "$this$TextButton");
                int dirty11 = flags11 & 1;
                if ((flags11 & 17) != 16) {
                    z = true;
                }
                if (composer12.shouldExecute(z, dirty11)) {
                    sc.x_2.a(Strings.load(R.string.common_cancel, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Loads pdf_place_center. Flags 20 mask to 16, leaving z false, and because bit 0 is
            // clear, dirty is 0 as well.
            case 12:
                androidx.compose.foundation.layout.RowScope buttonScope12 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj2;
                int flags12 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope12, "$this$TextButton");
                int dirty12 = flags12 & 1;
                if ((flags12 & 17) != 16) {
                    z = true;
                }
                if (composer13.shouldExecute(z, dirty12)) {
                    sc.x_2.a(Strings.load(R.string.pdf_place_center, composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Loads pdf_markup_apply_redaction through the same flag test and skip path as the
            // other label branches.
            case 13:
                androidx.compose.foundation.layout.RowScope buttonScope13 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj2;
                int flags13 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope13, "$this$TextButton");
                int dirty13 = flags13 & 1;
                if ((flags13 & 17) != 16) {
                    z = true;
                }
                if (composer14.shouldExecute(z, dirty13)) {
                    sc.x_2.a(Strings.load(R.string.pdf_markup_apply_redaction, composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            // Loads common_edit, which no other branch uses.
            case 14:
                androidx.compose.foundation.layout.RowScope buttonScope14 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj2;
                int flags14 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope14, "$this$TextButton");
                int dirty14 = flags14 & 1;
                if ((flags14 & 17) != 16) {
                    z = true;
                }
                if (composer15.shouldExecute(z, dirty14)) {
                    sc.x_2.a(Strings.load(R.string.common_edit, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // Loads pdf_markup_smaller. Flags 33 mask to 1, so z is true and dirty is 1.
            case 15:
                androidx.compose.foundation.layout.RowScope buttonScope15 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) obj2;
                int flags15 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope15, "$this$TextButton");
                int dirty15 = flags15 & 1;
                if ((flags15 & 17) != 16) {
                    z = true;
                }
                if (composer16.shouldExecute(z, dirty15)) {
                    sc.x_2.a(Strings.load(R.string.pdf_markup_smaller, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            // Loads pdf_markup_bigger. Flags 2 mask to 0, which is not 16, so z is true while
            // dirty is 0.
            case 16:
                androidx.compose.foundation.layout.RowScope buttonScope16 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) obj2;
                int flags16 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope16, "$this$TextButton");
                int dirty16 = flags16 & 1;
                if ((flags16 & 17) != 16) {
                    z = true;
                }
                if (composer17.shouldExecute(z, dirty16)) {
                    sc.x_2.a(Strings.load(R.string.pdf_markup_bigger, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            // Branch 17 is the only label branch that emits more than one child: an icon and then
            // a label built by StringHelper.spacedString.
            case 17:
                androidx.compose.foundation.layout.RowScope buttonScope17 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) obj2;
                int flags17 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope17, "$this$TextButton");
                int dirty17 = flags17 & 1;
                if ((flags17 & 17) != 16) {
                    z = true;
                }
                if (composer18.shouldExecute(z, dirty17)) {
                    // The document icon is built once and cached.
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = XmlReaderKt.descriptionIcon;
                    // A null field means no earlier call has built the icon. A call that skips
                    // through skipToGroupEnd never builds it, and once stored, the value serves
                    // every later id-17 call from any instance.
                    if (imageVector == null) {
                        // The builder gets the name "Filled.Description" and four values of 24.
                        // The path assembled below is attached to it with solidColor, and toImage
                        // turns it into the ImageVector stored afterwards.
                        i2.e_2 imageVectorBuilder = new i2.e_2("Filled.Description", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultValue = i2.h0_2.a;
                        c2.w0 solidColor = new c2.w0(Color3.defaultColor);
                        // Every command from StringConcat.startPath through
                        // StringConcat.finishPath accumulates in pathBuilder, so the whole
                        // sequence must finish before its contents are handed to
                        // ImageVectorBuilder.appendPath.
                        androidx.lifecycle.b_2 pathBuilder = StringConcat.startPath(14.0f, 2.0f, 6.0f, 2.0f);
                        pathBuilder.u(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.C(4.0f, 20.0f);
                        pathBuilder.u(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
                        pathBuilder.C(18.0f, 22.0f);
                        pathBuilder.u(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.C(20.0f, 8.0f);
                        pathBuilder.D(-6.0f, -6.0f);
                        pathBuilder.p();
                        pathBuilder.E(16.0f, 18.0f);
                        ViewerUtils.addLines(pathBuilder, 8.0f, 18.0f, -2.0f, 8.0f);
                        pathBuilder.Q(2.0f);
                        pathBuilder.p();
                        pathBuilder.E(16.0f, 14.0f);
                        ViewerUtils.addLines(pathBuilder, 8.0f, 14.0f, -2.0f, 8.0f);
                        pathBuilder.Q(2.0f);
                        pathBuilder.p();
                        pathBuilder.E(13.0f, 9.0f);
                        pathBuilder.C(13.0f, 3.5f);
                        StringConcat.finishPath(pathBuilder, 18.5f, 9.0f, 13.0f, 9.0f);
                        ImageVectorBuilder.appendPath(imageVectorBuilder, (ArrayList) pathBuilder.i, 0, solidColor, 1.0f, 2, 1.0f);
                        imageVector = imageVectorBuilder.toImage();
                        // Stored before use, so the next call finds the field set and skips the
                        // whole build.
                        XmlReaderKt.descriptionIcon = imageVector;
                    }
                    // The same Modifier.Companion value feeds both the icon modifier, made with
                    // 18, and StringHelper.spacedString, which also gets 4 and the
                    // pdf_tool_group_document resource.
                    androidx.compose.ui.Modifier.Companion companion2 = v1.o_2.h;
                    // Emitted before the label, so the icon comes first among the row's children.
                    Icon2.show(imageVector, null, y.n2_2.o(companion2, 18), 0L, composer18, 432, 8);
                    // Unlike every other label call, this one passes 1 in two positions that are 0
                    // elsewhere, and it ends with 0, 3504, 116734 instead of 0, 0, 131070.
                    sc.x_2.a(StringHelper.spacedString(companion2, 4, composer18, R.string.pdf_tool_group_document, composer18), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 1, false, 1, 0, null, null, composer18, 0, 3504, 116734);
                } else {
                    // On a skipped pass the icon cache is not consulted and the label is not
                    // rebuilt.
                    composer18.skipToGroupEnd();
                }
                return unit;
            // Loads pdf_markup_add_custom under the same flag test as branch 1.
            case 18:
                androidx.compose.foundation.layout.RowScope buttonScope18 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) obj2;
                int flags18 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope18, "$this$TextButton");
                int dirty18 = flags18 & 1;
                if ((flags18 & 17) != 16) {
                    z = true;
                }
                if (composer19.shouldExecute(z, dirty18)) {
                    sc.x_2.a(Strings.load(R.string.pdf_markup_add_custom, composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            // Cancel branch, identical to branch 6.
            case 19:
                androidx.compose.foundation.layout.RowScope buttonScope19 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) obj2;
                int flags19 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope19, "$this$TextButton");
                int dirty19 = flags19 & 1;
                if ((flags19 & 17) != 16) {
                    z = true;
                }
                if (composer20.shouldExecute(z, dirty19)) {
                    sc.x_2.a(Strings.load(R.string.common_cancel, composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            // Add branch, identical to branch 5.
            case 20:
                androidx.compose.foundation.layout.RowScope buttonScope20 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) obj2;
                int flags20 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope20, "$this$TextButton");
                int dirty20 = flags20 & 1;
                if ((flags20 & 17) != 16) {
                    z = true;
                }
                if (composer21.shouldExecute(z, dirty20)) {
                    sc.x_2.a(Strings.load(R.string.common_add, composer21), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            // Loads pdf_select_whole_page. Flags 6 mask to 0, so z is true and dirty is 0.
            case 21:
                androidx.compose.foundation.layout.RowScope buttonScope21 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) obj2;
                int flags21 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope21, "$this$TextButton");
                int dirty21 = flags21 & 1;
                if ((flags21 & 17) != 16) {
                    z = true;
                }
                if (composer22.shouldExecute(z, dirty21)) {
                    sc.x_2.a(Strings.load(R.string.pdf_select_whole_page, composer22), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            // Loads common_apply, which no other branch uses.
            case 22:
                androidx.compose.foundation.layout.RowScope buttonScope22 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) obj2;
                int flags22 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope22, "$this$TextButton");
                int dirty22 = flags22 & 1;
                if ((flags22 & 17) != 16) {
                    z = true;
                }
                if (composer23.shouldExecute(z, dirty22)) {
                    sc.x_2.a(Strings.load(R.string.common_apply, composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            // Add branch, identical to branches 5 and 20.
            case 23:
                androidx.compose.foundation.layout.RowScope buttonScope23 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) obj2;
                int flags23 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope23, "$this$TextButton");
                int dirty23 = flags23 & 1;
                if ((flags23 & 17) != 16) {
                    z = true;
                }
                if (composer24.shouldExecute(z, dirty23)) {
                    sc.x_2.a(Strings.load(R.string.common_add, composer24), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            // Loads pdf_office_save_copy. Flags 24 mask to 16, so z stays false with dirty 0.
            case 24:
                androidx.compose.foundation.layout.RowScope buttonScope24 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) obj2;
                int flags24 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope24, "$this$TextButton");
                int dirty24 = flags24 & 1;
                if ((flags24 & 17) != 16) {
                    z = true;
                }
                if (composer25.shouldExecute(z, dirty24)) {
                    sc.x_2.a(Strings.load(R.string.pdf_office_save_copy, composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            // Cancel branch, same as branch 6.
            case 25:
                androidx.compose.foundation.layout.RowScope buttonScope25 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) obj2;
                int flags25 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope25, "$this$TextButton");
                int dirty25 = flags25 & 1;
                if ((flags25 & 17) != 16) {
                    z = true;
                }
                if (composer26.shouldExecute(z, dirty25)) {
                    sc.x_2.a(Strings.load(R.string.common_cancel, composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            // Cancel branch, same as branch 25.
            case 26:
                androidx.compose.foundation.layout.RowScope buttonScope26 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) obj2;
                int flags26 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope26, "$this$TextButton");
                int dirty26 = flags26 & 1;
                if ((flags26 & 17) != 16) {
                    z = true;
                }
                if (composer27.shouldExecute(z, dirty26)) {
                    sc.x_2.a(Strings.load(R.string.common_cancel, composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            // Add branch, same as branch 23.
            case 27:
                androidx.compose.foundation.layout.RowScope buttonScope27 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer28 = (androidx.compose.runtime.Composer) obj2;
                int flags27 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope27, "$this$TextButton");
                int dirty27 = flags27 & 1;
                if ((flags27 & 17) != 16) {
                    z = true;
                }
                if (composer28.shouldExecute(z, dirty27)) {
                    sc.x_2.a(Strings.load(R.string.common_add, composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            // Cancel branch, the last of the eight that share common_cancel.
            case 28:
                androidx.compose.foundation.layout.RowScope buttonScope28 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer29 = (androidx.compose.runtime.Composer) obj2;
                int flags28 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope28, "$this$TextButton");
                int dirty28 = flags28 & 1;
                if ((flags28 & 17) != 16) {
                    z = true;
                }
                if (composer29.shouldExecute(z, dirty28)) {
                    sc.x_2.a(Strings.load(R.string.common_cancel, composer29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Reached by every id above 28 and every negative id. It still expects a RowScope and
            // loads common_retry. Flags 49 mask to 17 here, giving z true and dirty 1.
            default:
                androidx.compose.foundation.layout.RowScope buttonScope29 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer30 = (androidx.compose.runtime.Composer) obj2;
                int flags29 = ((Integer) obj3).intValue();
                ae.l_2.g(buttonScope29, "$this$TextButton");
                int dirty29 = flags29 & 1;
                if ((flags29 & 17) != 16) {
                    z = true;
                }
                if (composer30.shouldExecute(z, dirty29)) {
                    sc.x_2.a(Strings.load(R.string.common_retry, composer30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
