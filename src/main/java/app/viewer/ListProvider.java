/*
 * Supplies Compose content lambdas chosen by an integer id. Most ids render one text label in a
 * TextButton row scope. The label comes either from an Android string resource or from a
 * LocalizedStrings key. Id 17 instead emits a layout node with padding, holding a large-file
 * notice and a reading's text. Every branch casts its three arguments to receiver, Composer and
 * change flags, null-checks the receiver, and returns Unit.INSTANCE. Button branches also decide
 * from the flags whether to emit or skip.
 */
package app.viewer;

import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import app.strings.ToolStrings;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import layout.Alignment;
import layout.BoxHelper;
import androidx.compose.foundation.layout.RowScope;
import layout.LayoutCompute;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeFactory;
import app.navigation.ComposeUtilsKt;
import app.office2.OfficeReadingContent;
import app.ui.core.LayoutFactory;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import app.viewer3.ViewerUiKt;

/**
 * One type serves thirty branches, for ids 0 to 28 plus a default. The id given at construction
 * fixes which branch an instance runs, so instances with different ids behave as unrelated
 * lambdas.
 */
public final class ListProvider implements Function3 {
    /**
     * Only the id is stored; labels are looked up again on every invocation, never cached in the
     * instance.
     */
    public final int classId;

    /**
     * No range check is made here; an out-of-range id is only noticed at invoke time, where it
     * falls into the default branch.
     */
    public ListProvider(int i) {
        this.classId = i;
    }

    /**
     * obj is the receiver: a RowScope for button branches, an OfficeReadingContent for id 17. obj2
     * is the Composer and obj3 the boxed change flags. A wrong type for any of them throws
     * ClassCastException at its cast, and a null obj3 throws NullPointerException on unboxing.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // shouldExecute gets two views of the flags: whether (flags & 17) differs from 16, and
        // flags & 1. For flags 16, only bit 4 survives the mask, so the first argument is false.
        // For flags 0, 1 or 17, it is true.
        switch (this.classId) {
            // Label from R.string.officetexteditor_remove_last.
            case 0:
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The receiver is only null-checked; the label composes without touching RowScope,
                // so the check is all the receiver takes part in.
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // When shouldExecute is false, nothing is emitted and skipToGroupEnd jumps past
                // the rest of the group instead.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // 131070 is 2^17 - 2, with bits 1 through 16 set and bit 0 clear. By Kotlin's
                    // default-argument mask, only the first argument, the string, is explicit. The
                    // sixteen nulls, zeros and false after it are ignored, and text uses its own
                    // defaults for them.
                    ViewerUiKt.text(StringResources.stringResource(R.string.officetexteditor_remove_last, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                // Every branch hands back this same singleton, so callers get no result from the
                // lambda beyond what it composed.
                return Unit.INSTANCE;
            // Label from R.string.common_cancel. Ids 4, 7, 12, 14 and 16 use the same resource,
            // each as a separate instance for a separate call site.
            case 1:
                androidx.compose.foundation.layout.RowScope TextButton2 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                // Worked case: flags 48 gives 48 & 17 = 16, so the first argument is false. Flags
                // 2 gives 2 & 17 = 0, so it is true, while 2 & 1 = 0 goes in as the second
                // argument.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_cancel, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label from R.string.common_add. Ids 20, 22 and 25 also show an add label, but fetch
            // it through the StringKeys table instead.
            case 2:
                androidx.compose.foundation.layout.RowScope TextButton3 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                // The string lookup sits inside the executing branch, so on a skipped call no
                // resource is read at all.
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_add, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label from R.string.officetexteditor_slides.
            case 3:
                androidx.compose.foundation.layout.RowScope TextButton4 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                // stringResource is given this branch's composer, so the lookup runs within the
                // group that the skip check above guards.
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    ViewerUiKt.text(StringResources.stringResource(R.string.officetexteditor_slides, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cancel again from R.string.common_cancel; the body matches id 1 exactly, and only
            // the id differs.
            case 4:
                androidx.compose.foundation.layout.RowScope TextButton5 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_cancel, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label from R.string.officetexteditor_accept_all; id 6 carries the matching
            // reject_all resource.
            case 5:
                androidx.compose.foundation.layout.RowScope TextButton6 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                // Passing bit 0 separately lets shouldExecute see it even when the masked
                // comparison alone would allow a skip, as with flags 17, where 17 & 1 = 1.
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    ViewerUiKt.text(StringResources.stringResource(R.string.officetexteditor_accept_all, composer6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label from R.string.officetexteditor_reject_all.
            case 6:
                androidx.compose.foundation.layout.RowScope TextButton7 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    ViewerUiKt.text(StringResources.stringResource(R.string.officetexteditor_reject_all, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cancel label from R.string.common_cancel.
            case 7:
                androidx.compose.foundation.layout.RowScope TextButton8 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_cancel, composer8), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label from R.string.officetexteditor_images.
            case 8:
                androidx.compose.foundation.layout.RowScope TextButton9 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    ViewerUiKt.text(StringResources.stringResource(R.string.officetexteditor_images, composer9), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label from R.string.officetexteditor_find_replace.
            case 9:
                androidx.compose.foundation.layout.RowScope TextButton10 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton10, "$this$TextButton");
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    ViewerUiKt.text(StringResources.stringResource(R.string.officetexteditor_find_replace, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label from R.string.officetexteditor_tracked_changes.
            case 10:
                androidx.compose.foundation.layout.RowScope TextButton11 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton11, "$this$TextButton");
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    ViewerUiKt.text(StringResources.stringResource(R.string.officetexteditor_tracked_changes, composer11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label from R.string.common_set.
            case 11:
                androidx.compose.foundation.layout.RowScope TextButton12 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton12, "$this$TextButton");
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_set, composer12), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cancel label from R.string.common_cancel.
            case 12:
                androidx.compose.foundation.layout.RowScope TextButton13 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton13, "$this$TextButton");
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_cancel, composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label from R.string.common_replace_all; it sits between two cancel ids, 12 and 14.
            case 13:
                androidx.compose.foundation.layout.RowScope TextButton14 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton14, "$this$TextButton");
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_replace_all, composer14), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cancel label from R.string.common_cancel.
            case 14:
                androidx.compose.foundation.layout.RowScope TextButton15 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton15, "$this$TextButton");
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_cancel, composer15), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label from R.string.pdf_office_save_copy, the only resource in this class under the
            // pdf_office prefix.
            case 15:
                androidx.compose.foundation.layout.RowScope TextButton16 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton16, "$this$TextButton");
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    ViewerUiKt.text(StringResources.stringResource(R.string.pdf_office_save_copy, composer16), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cancel label from R.string.common_cancel, the last R.string cancel before the keyed
            // variants that start at id 21.
            case 16:
                androidx.compose.foundation.layout.RowScope TextButton17 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton17, "$this$TextButton");
                if (composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_cancel, composer17), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 17 renders a reading rather than a button label. obj must be an
            // OfficeReadingContent, and it is null-checked under the name reading.
            case 17:
                OfficeReadingContent reading = (OfficeReadingContent) obj;
                Composer composer18 = (Composer) obj2;
                ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(reading, "reading");
                // The modifier is built inside out: LayoutFactory's default modifier for this
                // composer goes through sized, and BoxHelper.padding then wraps the result with
                // 16.
                Modifier modifier = BoxHelper.padding(LayoutFactory.sized(SizeModifiers.LayoutModifierDefaults, LayoutFactory.defaultModifier(composer18), false, 14), 16);
                MeasurePolicy measurePolicy = LayoutCompute.rememberBoxMeasurePolicy(Alignment.Center, AlignmentCompanion.Start, composer18, 0);
                // Long.hashCode folds the 64-bit composite key hash to an int by XORing its high
                // and low 32 bits, so it can be stored through the int SetKeyHash setter.
                int keyHash = Long.hashCode(composer18.getCompositeKeyHashCode());
                // The locals map and the materialized modifier are taken before the node starts.
                // The Updater.set calls below apply them to whichever node is current.
                CompositionLocalMap localMap = composer18.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeUtilsKt.materialize(composer18, modifier);
                NodeFactory factory = ComposeUiNode.Constructor;
                // Emit the layout node: create it when inserting, otherwise reuse the existing one
                composer18.startReusableNode();
                // On the first composition a node is built from ComposeUiNode.Constructor. On
                // later passes, useNode takes the node already in the slot table, so the
                // properties below update it rather than a new one.
                if (composer18.getInserting()) {
                    composer18.createNode(factory);
                } else {
                    composer18.useNode();
                }
                // Properties go onto that node in a fixed sequence: measure policy, composition
                // locals, key hash, the reuse hook, and last the modifier.
                Updater.set(composer18, measurePolicy, ComposeUiNode.SetMeasurePolicy);
                Updater.set(composer18, localMap, ComposeUiNode.SetLocalMap);
                Updater.set(composer18, keyHash, ComposeUiNode.SetKeyHash);
                Updater.update(composer18, ComposeUiNode.NodeReuse);
                Updater.set(composer18, materialized, ComposeUiNode.SetModifier);
                // The children are emitted only after the node has its properties: first the
                // large_file_reading_notice string through NoticeText, then the reading's own
                // text.
                NoticeTextKt.NoticeText(StringResources.stringResource(R.string.large_file_reading_notice, composer18), null, null, composer18, 0, 6);
                // reading.text is shown with the same text composable and the same all-defaults
                // mask as the button labels, so only the string differs.
                ViewerUiKt.text(reading.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                composer18.setSkipping(true);
                return Unit.INSTANCE;
            // Label from R.string.common_close; id 19 is identical.
            case 18:
                androidx.compose.foundation.layout.RowScope TextButton18 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton18, "$this$TextButton");
                // On the skip path, skipToGroupEnd moves the composer past this group, so no text
                // call is made for it.
                if (composer19.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_close, composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Close label from R.string.common_close, the last branch that reads an R.string
            // resource.
            case 19:
                androidx.compose.foundation.layout.RowScope TextButton19 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton19, "$this$TextButton");
                if (composer20.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    ViewerUiKt.text(StringResources.stringResource(R.string.common_close, composer20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // From here on, labels come from LocalizedStrings.getString with a key and an empty
            // Object array, so no format arguments are substituted into the looked-up text. This
            // one uses StringKeys.commonAdd.
            case 20:
                androidx.compose.foundation.layout.RowScope TextButton20 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton20, "$this$TextButton");
                if (composer21.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonAdd, new Object[0], composer21), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cancel through StringKeys.commonCancel, as in ids 23, 24 and 26.
            case 21:
                androidx.compose.foundation.layout.RowScope TextButton21 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton21, "$this$TextButton");
                if (composer22.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer22), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Add through StringKeys.commonAdd.
            case 22:
                androidx.compose.foundation.layout.RowScope TextButton22 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton22, "$this$TextButton");
                if (composer23.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonAdd, new Object[0], composer23), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cancel through StringKeys.commonCancel.
            case 23:
                androidx.compose.foundation.layout.RowScope TextButton23 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton23, "$this$TextButton");
                // A fresh empty array is allocated on each executing call; getString receives it
                // along with the composer.
                if (composer24.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer24), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cancel through StringKeys.commonCancel.
            case 24:
                androidx.compose.foundation.layout.RowScope TextButton24 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton24, "$this$TextButton");
                if (composer25.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Add through StringKeys.commonAdd, the last of the three keyed add branches.
            case 25:
                androidx.compose.foundation.layout.RowScope TextButton25 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton25, "$this$TextButton");
                if (composer26.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonAdd, new Object[0], composer26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cancel through StringKeys.commonCancel.
            case 26:
                androidx.compose.foundation.layout.RowScope TextButton26 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue26 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton26, "$this$TextButton");
                if (composer27.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonCancel, new Object[0], composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label from StringKeys.commonShare, the only share label in this class.
            case 27:
                androidx.compose.foundation.layout.RowScope TextButton27 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue27 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton27, "$this$TextButton");
                if (composer28.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonShare, new Object[0], composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Label from StringKeys.commonSave; id 15 shows a different save-related string, taken
            // from R.string.
            case 28:
                androidx.compose.foundation.layout.RowScope TextButton28 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue28 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton28, "$this$TextButton");
                if (composer29.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    ViewerUiKt.text(LocalizedStrings.getString(StringKeys.commonSave, new Object[0], composer29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for 29 and above and for any negative id. It shows ToolStrings.compress, the
            // only branch that reads ToolStrings rather than StringKeys or R.string.
            default:
                androidx.compose.foundation.layout.RowScope TextButton29 = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue29 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(TextButton29, "$this$TextButton");
                if (composer30.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    ViewerUiKt.text(LocalizedStrings.getString(ToolStrings.compress, new Object[0], composer30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 131070);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
