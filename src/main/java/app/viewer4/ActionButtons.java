/*
 * Supplies the composable content for a set of buttons and one list item. Each instance carries a
 * fixed id, and invoke switches on it to pick one layout. Every branch casts its three arguments
 * to a receiver scope, a Composer and an int of change flags, and checks the receiver against
 * null. It then either emits its content or calls skipToGroupEnd. Most branches resolve a string
 * resource through the composer and pass it to Button.create, Button.createSimple or
 * AlertDialog2.show. Ids 13 and 21 also build an icon on first use and keep it in a static field
 * that later renders reuse.
 */
package app.viewer4;

import androidx.lifecycle.b_2;
import base.Unit;
import com.cynevex.universalfileopener.R;
import drawables.ResetIcons;
import app.editor.FileIconRenderer;
import foundation.ButtonScope;
import foundation.PaddingKt;
import foundation.SizeKt;
import kotlin.jvm.functions.Function3;
import graphics.Color3;
import graphics.SolidColor;
import app.icons.EventAvailableCache;
import app.icons.PersonAddAltCache;
import app.layout.SizeRange;
import androidx.compose.ui.Modifier;
import app.opener.StringHelper;
import paths.StringConcat;
import resources.ViewerUtils;
import androidx.compose.runtime.Composer;
import app.ui.AlertDialog2;
import app.ui.Icon2;
import app.util.Intrinsics;
import vector.IconDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import app.viewer3.Button;

import java.util.ArrayList;

/**
 * Composable button contents, chosen by the id passed to the constructor.
 */
public final class ActionButtons implements Function3 {
    /**
     * Chooses the branch of invoke on every call. It is set once in the constructor and never
     * reassigned, so an instance always renders the same content. Values 0 to 28 have their own
     * branches; any other value, negative ones included, reaches the default branch.
     */
    public final int $id;

    /**
     * Stores the id and checks nothing. An out-of-range id only shows up in invoke, where it
     * quietly gets the default content.
     */
    public ActionButtons(int i) {
        this.$id = i;
    }

    /**
     * Content for id 27. Like every branch, it expects a ButtonScope, a Composer and a boxed
     * Integer of change flags, in that order. A wrong type fails with ClassCastException at the
     * cast, and a null flags value fails when it is unboxed.
     */
    private final Object resetButton(Object obj, Object obj2, Object obj3) {
        ButtonScope buttonScope = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The receiver label here names an outlined button, unlike the TextButton label that most
        // branches use. The label is only text handed to the check.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
        // The first argument is true unless the flags have bit 4 set and bit 0 clear. For example,
        // 16 gives false, while 0, 1 and 17 give true. Bit 0 is passed along separately, and the
        // composer decides from both values whether the content runs.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier companion = Modifier.Companion;
            // The icon comes from ResetIcons, not from a local static cache as in ids 13 and 21.
            // The companion modifier above is used only for the label below.
            ImageVector imageVector = ResetIcons.restartAltIcon();
            // The icon is emitted before the label, so it comes first in the button's content.
            Icon2.show(imageVector, null, null, 0L, composer, 0x30, 12);
            // The label is produced by formatStyledString from the modifier, the value 8 and the
            // dicom_reset resource. It is then passed as the first argument to AlertDialog2.show,
            // with the other arguments fixed as shown.
            AlertDialog2.show(StringHelper.formatStyledString(companion, 8, composer, R.string.dicom_reset, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            // Reached when the composer reports that this group need not run. Skipping keeps the
            // group's earlier output instead of emitting it again.
            composer.skipToGroupEnd();
        }
        // The return value carries no data. Unit.INSTANCE only completes the Function3 call for
        // the caller.
        return Unit.INSTANCE;
    }

    /**
     * Content for id 26. It emits exactly what case 23 emits: the deck_next string through
     * AlertDialog2.show.
     */
    private final Object deckNextButton(Object obj, Object obj2, Object obj3) {
        ButtonScope buttonScope = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Same TextButton receiver label as most cases in invoke, so this helper is
        // interchangeable with case 23.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // The composer is passed both to the string lookup and to the show call.
            AlertDialog2.show(ViewerUtils.getStringRes(R.string.deck_next, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content for id 28, checked under a plain Button receiver label. It uses Button.createSimple,
     * the shorter call also used by id 10, rather than Button.create.
     */
    private final Object removeButton(Object obj, Object obj2, Object obj3) {
        ButtonScope buttonScope = (ButtonScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // Only the resolved dicom_remove string and the composer change here. The other
            // arguments of createSimple are fixed as shown.
            Button.createSimple(ViewerUtils.getStringRes(R.string.dicom_remove, composer), null, null, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on $id. Each case repeats the same steps: cast the arguments, check the receiver,
     * derive the change test from the flags, then emit or skip. A new id needs its own case before
     * default, because any unmatched id already renders the default cancel content.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$id) {
            // Id 0 shows the common_open label through Button.create.
            case 0: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                // Worked values for this test, shared by every case: flags 16 leave z false, while
                // 17, 1 or 0 set it true. Only bits 0 and 4 matter, so flags 48 behave like 16 and
                // flags 49 like 17.
                if ((intValue & 17) != 16) {
                    z = true;
                }
                // Bit 0 of the flags travels with z, and the composer uses both to decide whether
                // this case runs.
                if (composer.shouldExecute(z, intValue & 1)) {
                    // Button.create gets the resolved string first. Everything else, down to the
                    // final 131070, is the same fixed argument list used by every Button.create
                    // call in this class.
                    Button.create(ViewerUtils.getStringRes(R.string.common_open, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // Skipping keeps whatever this branch emitted in an earlier composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 1 shows the common_clear label. It is identical to id 0 apart from the resource.
            case 1: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    Button.create(ViewerUtils.getStringRes(R.string.common_clear, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 2 shows the archive_choose_folder label through Button.create.
            case 2: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    Button.create(ViewerUtils.getStringRes(R.string.archive_choose_folder, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Ids 3, 5, 6, 8 and 14 all render the common_cancel label through Button.create. They
            // are separate cases, so changing one does not change the others.
            case 3: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    Button.create(ViewerUtils.getStringRes(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 4 shows the archive_use_password label.
            case 4: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    Button.create(ViewerUtils.getStringRes(R.string.archive_use_password, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 5 renders the same content as id 3.
            case 5: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    Button.create(ViewerUtils.getStringRes(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 6 renders the same content as id 3.
            case 6: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    Button.create(ViewerUtils.getStringRes(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 7 shows the common_rename label.
            case 7: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    Button.create(ViewerUtils.getStringRes(R.string.common_rename, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 8 renders the same content as id 3.
            case 8: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    Button.create(ViewerUtils.getStringRes(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 9 shows the common_close label through AlertDialog2.show rather than
            // Button.create. Its fixed argument list ends in 262142 instead of 131070.
            case 9: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.common_close, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 10 shows the structured_edit_save label through Button.createSimple, the same
            // call that removeButton uses.
            case 10: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    Button.createSimple(ViewerUtils.getStringRes(R.string.structured_edit_save, composer), null, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 11 also shows common_cancel, but through AlertDialog2.show like the default
            // branch. Its content is therefore not the same as ids 3, 5, 6, 8 and 14.
            case 11: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.common_cancel, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 12 is the only case whose receiver is a SizeRange, checked under an item label. A
            // caller that passes a ButtonScope for this id fails at the cast.
            case 12: {
                SizeRange sizeRange = (SizeRange) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(sizeRange, "$this$item");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    // FileIconRenderer.drawLabel draws the calendar_section_tasks label with a
                    // padding modifier. The modifier is built from Modifier.Companion with 8 as
                    // its second value, and 48 and 0 are fixed arguments to the draw call.
                    FileIconRenderer.drawLabel(ViewerUtils.getStringRes(R.string.calendar_section_tasks, composer), PaddingKt.padding(Modifier.Companion, 0.0f, 8, 0.0f, 0.0f, 13), composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 13 renders an icon followed by the calendar_add_to_calendar label.
            case 13: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    Modifier companion = Modifier.Companion;
                    // The cached vector lives in a static field, so every instance and every
                    // composition share it. Only the first render that finds it null pays for the
                    // build.
                    ImageVector imageVector = EventAvailableCache.icon;
                    // Build the outlined "event available" icon once and cache it.
                    if (imageVector == null) {
                        // The builder gets the icon name and 24-by-24 sizes. The trailing values
                        // are fixed arguments.
                        i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.EventAvailable", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint = IconDefaults.DefaultTint;
                        // All of this icon's path data is filled with this single solid black
                        // color.
                        SolidColor solidColor = new SolidColor(Color3.black);
                        // Commands are appended in the order written, and that order defines the
                        // outline. Moving a call changes the shape.
                        b_2 pathBuilder = new b_2(9);
                        pathBuilder.E(19.0f, 3.0f);
                        pathBuilder.A(-1.0f);
                        pathBuilder.C(18.0f, 1.0f);
                        // Part of the outline is appended by PathSteps helpers that receive the
                        // same builder as their first argument, so they must stay at this point in
                        // the sequence.
                        PathSteps.appendCubicSteps(pathBuilder, -2.0f, 2.0f, 8.0f, 3.0f);
                        pathBuilder.C(8.0f, 1.0f);
                        pathBuilder.C(6.0f, 1.0f);
                        pathBuilder.Q(2.0f);
                        pathBuilder.C(5.0f, 3.0f);
                        pathBuilder.u(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.Q(14.0f);
                        pathBuilder.u(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.A(14.0f);
                        pathBuilder.u(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.C(21.0f, 5.0f);
                        pathBuilder.u(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        // The StringConcat helpers also take the builder first and continue the
                        // same outline.
                        StringConcat.appendCurveSteps(pathBuilder, 19.0f, 19.0f, 5.0f, 19.0f);
                        StringConcat.appendSmoothSteps(pathBuilder, 5.0f, 9.0f, 14.0f, 10.0f);
                        pathBuilder.E(5.0f, 7.0f);
                        pathBuilder.C(5.0f, 5.0f);
                        pathBuilder.A(14.0f);
                        pathBuilder.Q(2.0f);
                        PathSteps.appendCloseCurve(pathBuilder, 5.0f, 7.0f, 10.56f, 17.46f);
                        pathBuilder.D(5.93f, -5.93f);
                        pathBuilder.D(-1.06f, -1.06f);
                        pathBuilder.D(-4.87f, 4.87f);
                        PathSteps.appendLinePair(pathBuilder, -2.11f, -2.11f, -1.06f, 1.06f);
                        // The collected command list is cast to ArrayList and attached to the
                        // vector builder together with the black fill.
                        ImageVectorBuilder.addPath$default(imageVectorBuilder, (ArrayList) pathBuilder.i, 0, solidColor, 1.0f, 2, 1.0f);
                        // The build runs only on this first pass, and later renders skip the whole
                        // block.
                        imageVector = imageVectorBuilder.build();
                        // Once the result is stored, the null check above fails on later renders,
                        // so the path is built once unless the field is cleared.
                        EventAvailableCache.icon = imageVector;
                    }
                    // The icon is drawn at size 18 on the plain modifier, with 432 and 8 as fixed
                    // arguments.
                    Icon2.show(imageVector, null, SizeKt.size(companion, 18), 0L, composer, 432, 8);
                    // The label follows the icon. formatStyledString gets 6 here, where
                    // resetButton passes 8.
                    Button.create(StringHelper.formatStyledString(companion, 6, composer, R.string.calendar_add_to_calendar, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 14 renders the same content as id 3.
            case 14: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    Button.create(ViewerUtils.getStringRes(R.string.common_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 15 shows the common_save label.
            case 15: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    Button.create(ViewerUtils.getStringRes(R.string.common_save, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 16 shows the browse_open label, a different resource from the common_open used by
            // id 0.
            case 16: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    Button.create(ViewerUtils.getStringRes(R.string.browse_open, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 17 shows the cms_extract label.
            case 17: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    Button.create(ViewerUtils.getStringRes(R.string.cms_extract, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 18 shows the stats_close label through AlertDialog2.show.
            case 18: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.stats_close, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 19 is checked under a top app bar receiver label and emits nothing when it runs.
            // Its only action is skipping when the composer allows it.
            case 19: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$ViewerCompactTopAppBar");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                // The condition is inverted because this branch has nothing to emit on the
                // executing path.
                if (!composer.shouldExecute(z, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 20 shows the partial_browse_streams label.
            case 20: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    Button.create(ViewerUtils.getStringRes(R.string.partial_browse_streams, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 21 follows the same steps as id 13, with a different cached icon and the
            // contacts_add_to_contacts label.
            case 21: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    Modifier companion = Modifier.Companion;
                    // This icon has its own static holder, separate from the id 13 cache.
                    ImageVector imageVector = PersonAddAltCache.icon;
                    // Build the outlined "person add" icon once and cache it.
                    if (imageVector == null) {
                        // It uses the same 24-unit sizes as the id 13 icon, so both scale the same
                        // way at size 18.
                        i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.PersonAddAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint = IconDefaults.DefaultTint;
                        SolidColor solidColor = new SolidColor(Color3.black);
                        b_2 pathBuilder = new b_2(9);
                        // Several subpaths follow, each ended by the same closing call before the
                        // next starting point. Together they are added as one filled path.
                        pathBuilder.E(20.0f, 9.0f);
                        pathBuilder.P(6.0f);
                        pathBuilder.A(-2.0f);
                        pathBuilder.Q(3.0f);
                        pathBuilder.A(-3.0f);
                        pathBuilder.Q(2.0f);
                        pathBuilder.A(3.0f);
                        pathBuilder.Q(3.0f);
                        pathBuilder.A(2.0f);
                        pathBuilder.Q(-3.0f);
                        pathBuilder.A(3.0f);
                        pathBuilder.P(9.0f);
                        pathBuilder.z(20.0f);
                        pathBuilder.p();
                        pathBuilder.E(9.0f, 12.0f);
                        pathBuilder.u(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                        pathBuilder.u(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                        pathBuilder.I(5.0f, 5.79f, 5.0f, 8.0f);
                        pathBuilder.t(5.0f, 10.21f, 6.79f, 12.0f, 9.0f, 12.0f);
                        pathBuilder.p();
                        pathBuilder.E(9.0f, 6.0f);
                        pathBuilder.u(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder.u(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder.I(7.0f, 9.1f, 7.0f, 8.0f);
                        pathBuilder.t(7.0f, 6.9f, 7.9f, 6.0f, 9.0f, 6.0f);
                        pathBuilder.p();
                        pathBuilder.E(15.39f, 14.56f);
                        pathBuilder.t(13.71f, 13.7f, 11.53f, 13.0f, 9.0f, 13.0f);
                        pathBuilder.u(-2.53f, 0.0f, -4.71f, 0.7f, -6.39f, 1.56f);
                        pathBuilder.t(1.61f, 15.07f, 1.0f, 16.1f, 1.0f, 17.22f);
                        pathBuilder.P(20.0f);
                        pathBuilder.A(16.0f);
                        pathBuilder.Q(-2.78f);
                        pathBuilder.t(17.0f, 16.1f, 16.39f, 15.07f, 15.39f, 14.56f);
                        pathBuilder.p();
                        pathBuilder.E(15.0f, 18.0f);
                        pathBuilder.z(3.0f);
                        pathBuilder.Q(-0.78f);
                        pathBuilder.u(0.0f, -0.38f, 0.2f, -0.72f, 0.52f, -0.88f);
                        pathBuilder.t(4.71f, 15.73f, 6.63f, 15.0f, 9.0f, 15.0f);
                        pathBuilder.u(2.37f, 0.0f, 4.29f, 0.73f, 5.48f, 1.34f);
                        pathBuilder.t(14.8f, 16.5f, 15.0f, 16.84f, 15.0f, 17.22f);
                        pathBuilder.P(18.0f);
                        pathBuilder.p();
                        // All subpaths above sit in one list and are attached together with the
                        // black fill.
                        ImageVectorBuilder.addPath$default(imageVectorBuilder, (ArrayList) pathBuilder.i, 0, solidColor, 1.0f, 2, 1.0f);
                        imageVector = imageVectorBuilder.build();
                        // After this store, later renders go straight to the Icon2 call.
                        PersonAddAltCache.icon = imageVector;
                    }
                    // The icon arguments match id 13, so both buttons show icons at the same size.
                    Icon2.show(imageVector, null, SizeKt.size(companion, 18), 0L, composer, 432, 8);
                    // The label is built like the one in id 13, with the value 6, and then passed
                    // to Button.create.
                    Button.create(StringHelper.formatStyledString(companion, 6, composer, R.string.contacts_add_to_contacts, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 22 shows the deck_previous label through AlertDialog2.show. Id 25 emits the same
            // content.
            case 22: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.deck_previous, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 23 shows the deck_next label, exactly as deckNextButton does for id 26.
            case 23: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.deck_next, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 24 shows the deck_thumbnails label through AlertDialog2.show.
            case 24: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.deck_thumbnails, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Id 25 renders the same content as id 22.
            case 25: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.deck_previous, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Ids 26 to 28 pass the raw arguments unchanged to private helpers, which do their own
            // casting, checks and skipping.
            case 26:
                return deckNextButton(obj, obj2, obj3);
            case 27:
                return resetButton(obj, obj2, obj3);
            case 28:
                return removeButton(obj, obj2, obj3);
            // Any id not matched above, including negative values and values over 28, lands here.
            // It renders common_cancel through AlertDialog2.show, the same content as id 11.
            default: {
                ButtonScope buttonScope = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                boolean z = false;
                if ((intValue & 17) != 16) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    AlertDialog2.show(ViewerUtils.getStringRes(R.string.common_cancel, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
