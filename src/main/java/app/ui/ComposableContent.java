/*
 * Packs the arguments of one of eleven composable calls into a single Function2 object so that the
 * call can be run again later with a new composer. Each constructor fixes kind and spreads its
 * arguments over the five Object slots, flag and changedFlags. invoke switches on kind, casts the
 * slots back to their types and forwards them to the matching composable, returning kd.o_2.a. Slot
 * use differs by kind, so a slot means something only together with the constructor that filled
 * it. All fields are final and are set once, in a constructor.
 */
package app.ui;

import android.graphics.Bitmap;
import app.document3.PresentedAppAction;
import app.viewer3.ComposeWidgets;
import app.viewer3.ViewerDialogs;
import app.viewer4.ImageDialogs;
import app.viewer4.ImageEditorDialogs;
import app.viewer4.ViewerComposablesKt;
import java.io.File;
import ooxml.ImageRef;

public final class ComposableContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors, to a value from 0 to 10; invoke has its own case for 0 through
     * 9, and 10 is handled by the default branch.
     */
    public final int kind;
    /**
     * The five slots carry different types per kind: for kind 1 the b1.y9_2 argument sits in first
     * and the Modifier in second, and for kind 6 the Modifier is in second and the t.c_2 in third.
     * Read the constructor for a kind before changing how a slot is used.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Forwarded unchanged by every case, but its position in the target's argument list varies,
     * for example second for PasswordProtection, fourth for ShowImageCard and seventh for
     * ShowImageEditor.
     */
    public final boolean flag;
    /**
     * Most kinds pass changedFlags | 1 through f1.t_2.T as the last argument. Kinds 8 and 9
     * instead pass it as an ordinary argument and give f1.t_2.T(1), and kind 5 passes it raw after
     * f1.t_2.T(9).
     */
    public final int changedFlags;

    /**
     * Kind 7: the slots follow parameter order and reach ImageEditorDialogs.showResizeDialog in
     * the same order, with flag just before the composer.
     */
    public ComposableContent(Bitmap first, kotlin.jvm.functions.Function3 second, kotlin.jvm.functions.Function0 third, String fourth, Integer fifth, boolean flag, int changedFlags) {
        this.kind = 7;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 8: changedFlags becomes ShowImageEditor's second argument and is not combined with 1.
     * The trailing int is discarded.
     */
    public ComposableContent(File first, int changedFlags, kotlin.jvm.functions.Function1 second, kotlin.jvm.functions.Function2 third, kotlin.jvm.functions.Function1 fourth, kotlin.jvm.functions.Function0 fifth, boolean flag, int unused) {
        this.kind = 8;
        this.first = first;
        this.changedFlags = changedFlags;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
    }

    /**
     * Kind 9: as with kind 8, changedFlags becomes ShowImageCard's third argument, and the
     * trailing int is not stored.
     */
    public ComposableContent(File first, ImageRef second, int changedFlags, boolean flag, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function1 fourth, kotlin.jvm.functions.Function0 fifth, int unused) {
        this.kind = 9;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind 4: the two strings, the Function0 and the two ComposableLambda values go to
     * ComposeWidgets.TitledSection in slot order, with flag third.
     */
    public ComposableContent(String first, String second, boolean flag, kotlin.jvm.functions.Function0 third, androidx.compose.runtime.internal.ComposableLambda fourth, androidx.compose.runtime.internal.ComposableLambda fifth, int changedFlags) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 10 is the only kind served by the default branch of invoke, which calls
     * ViewerComposablesKt.PasswordProtection with flag as its second argument.
     */
    public ComposableContent(String first, boolean flag, String second, kotlin.jvm.functions.Function2 third, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function1 fifth, int changedFlags) {
        this.kind = 10;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 6: the t.c_2 argument is stored in third and the Modifier in second. invoke restores
     * the call order first, flag, third, second, fourth, fifth for t.g_2.c.
     */
    public ComposableContent(String first, boolean flag, t.c_2 third, androidx.compose.ui.Modifier second, kotlin.jvm.functions.Function3 fourth, kotlin.jvm.functions.Function0 fifth, int changedFlags) {
        this.kind = 6;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1: the Modifier parameter comes first here but lands in slot second, and b1.v9_2.h
     * receives it before the b1.y9_2 value.
     */
    public ComposableContent(androidx.compose.ui.Modifier second, b1.y9_2 first, boolean flag, androidx.compose.foundation.interaction.MutableInteractionSource third, androidx.compose.runtime.internal.ComposableLambda fourth, androidx.compose.runtime.internal.ComposableLambda fifth, int changedFlags) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 3: slot fourth holds an androidx.compose.runtime.MutableState and slot third a kotlinx.coroutines.CoroutineScope, unlike kind 2 where those
     * slots hold a lambda and options.
     */
    public ComposableContent(w3.c0_2 first, b1.dc_2 second, kotlinx.coroutines.CoroutineScope third, boolean flag, androidx.compose.runtime.MutableState fourth, androidx.compose.runtime.internal.ComposableLambda fifth, int changedFlags) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2 stores the chart in first, the first lambda in third and b1.dc_2 in fourth. b1.yb_2.b
     * receives them in the order first, third, fourth, second.
     */
    public ComposableContent(w3.c0_2 first, androidx.compose.runtime.internal.ComposableLambda third, b1.dc_2 fourth, androidx.compose.ui.Modifier second, boolean flag, androidx.compose.runtime.internal.ComposableLambda fifth, int changedFlags) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.flag = flag;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 5: the int before changedFlags is dropped. changedFlags is stored and later passed
     * unmodified as the last argument of showProMarkedLabel.
     */
    public ComposableContent(PresentedAppAction first, androidx.compose.ui.graphics.vector.ImageVector second, boolean flag, String third, kotlin.jvm.functions.Function2 fourth, kotlin.jvm.functions.Function0 fifth, int unused, int changedFlags) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 0: flag comes first both here and in the b1.e1_2.b call. The ToggleableState goes in
     * first and the two Stroke values in fourth and fifth.
     */
    public ComposableContent(boolean flag, androidx.compose.ui.state.ToggleableState first, androidx.compose.ui.Modifier second, b1.x0_2 third, androidx.compose.ui.graphics.drawscope.Stroke fourth, androidx.compose.ui.graphics.drawscope.Stroke fifth, int changedFlags) {
        this.kind = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    // Re-invokes the composable selected by kind with the captured arguments
    @Override
    public final Object invoke(Object composerPair, Object changedPair) {
        // Each case relies on the slot types put there by its own kind's constructor; if a slot
        // holds another type, the casts below throw ClassCastException.
        switch (this.kind) {
            case 0:
                androidx.compose.ui.state.ToggleableState cell = (androidx.compose.ui.state.ToggleableState) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                b1.x0_2 address = (b1.x0_2) this.third;
                androidx.compose.ui.graphics.drawscope.Stroke rowHeight = (androidx.compose.ui.graphics.drawscope.Stroke) this.fourth;
                androidx.compose.ui.graphics.drawscope.Stroke colWidth = (androidx.compose.ui.graphics.drawscope.Stroke) this.fifth;
                // composerPair must be a Composer and changedPair must be a Number. The Number's
                // value is read on the next line and discarded, so the caller's changed bits never
                // reach the target.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerPair;
                ((Number) changedPair).intValue();
                // f1.t_2.T receives the stored changedFlags with bit 0 set: a stored 6 gives 6 | 1
                // = 7, and a stored 7 stays 7.
                b1.e1_2.b(this.flag, cell, modifier, address, rowHeight, colWidth, composer, f1.t_2.T(this.changedFlags | 1));
                return kd.o_2.a;
            case 1:
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.second;
                b1.y9_2 commentMarker = (b1.y9_2) this.first;
                androidx.compose.foundation.interaction.MutableInteractionSource taskContext = (androidx.compose.foundation.interaction.MutableInteractionSource) this.third;
                androidx.compose.runtime.internal.ComposableLambda composableLambda1 = (androidx.compose.runtime.internal.ComposableLambda) this.fourth;
                androidx.compose.runtime.internal.ComposableLambda composableLambda2 = (androidx.compose.runtime.internal.ComposableLambda) this.fifth;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerPair;
                ((Number) changedPair).intValue();
                // Follows the same pattern as kind 0, with the Modifier passed first even though
                // it is read from slot second.
                b1.v9_2.h(modifier2, commentMarker, this.flag, taskContext, composableLambda1, composableLambda2, composer2, f1.t_2.T(this.changedFlags | 1));
                return kd.o_2.a;
            case 2:
                w3.c0_2 chart = (w3.c0_2) this.first;
                androidx.compose.runtime.internal.ComposableLambda lambda1 = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                b1.dc_2 options = (b1.dc_2) this.fourth;
                androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) this.second;
                androidx.compose.runtime.internal.ComposableLambda lambda2 = (androidx.compose.runtime.internal.ComposableLambda) this.fifth;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerPair;
                ((Number) changedPair).intValue();
                b1.yb_2.b(chart, lambda1, options, modifier3, this.flag, lambda2, composer3, f1.t_2.T(this.changedFlags | 1));
                return kd.o_2.a;
            case 3:
                w3.c0_2 chart2 = (w3.c0_2) this.first;
                b1.dc_2 options2 = (b1.dc_2) this.second;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.third;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.fourth;
                androidx.compose.runtime.internal.ComposableLambda lambda3 = (androidx.compose.runtime.internal.ComposableLambda) this.fifth;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerPair;
                ((Number) changedPair).intValue();
                // c1.j_2.b receives the slots in plain order from first to fifth, with flag
                // inserted after the scope.
                c1.j_2.b(chart2, options2, scope, this.flag, state, lambda3, composer4, f1.t_2.T(this.changedFlags | 1));
                return kd.o_2.a;
            case 4:
                String str1 = (String) this.first;
                String str2 = (String) this.second;
                kotlin.jvm.functions.Function0 callback1 = (kotlin.jvm.functions.Function0) this.third;
                androidx.compose.runtime.internal.ComposableLambda lambda4 = (androidx.compose.runtime.internal.ComposableLambda) this.fourth;
                androidx.compose.runtime.internal.ComposableLambda lambda5 = (androidx.compose.runtime.internal.ComposableLambda) this.fifth;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerPair;
                ((Number) changedPair).intValue();
                ComposeWidgets.TitledSection(str1, str2, this.flag, callback1, lambda4, lambda5, composer5, f1.t_2.T(this.changedFlags | 1));
                return kd.o_2.a;
            case 5:
                PresentedAppAction action = (PresentedAppAction) this.first;
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.second;
                String description = (String) this.third;
                kotlin.jvm.functions.Function2 callback2 = (kotlin.jvm.functions.Function2) this.fourth;
                kotlin.jvm.functions.Function0 callback3 = (kotlin.jvm.functions.Function0) this.fifth;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) composerPair;
                ((Number) changedPair).intValue();
                // The value passed through f1.t_2.T is the fixed 9 rather than changedFlags | 1,
                // and changedFlags follows as a separate extra argument.
                ViewerDialogs.showProMarkedLabel(action, icon, this.flag, description, callback2, callback3, composer6, f1.t_2.T(9), this.changedFlags);
                return kd.o_2.a;
            case 6:
                String label = (String) this.first;
                t.c_2 style = (t.c_2) this.third;
                androidx.compose.ui.Modifier modifier4 = (androidx.compose.ui.Modifier) this.second;
                kotlin.jvm.functions.Function3 callback4 = (kotlin.jvm.functions.Function3) this.fourth;
                kotlin.jvm.functions.Function0 callback5 = (kotlin.jvm.functions.Function0) this.fifth;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) composerPair;
                ((Number) changedPair).intValue();
                // t.g_2.c receives flag second and the t.c_2 style third, although style was read
                // from slot third and the Modifier from slot second.
                t.g_2.c(label, this.flag, style, modifier4, callback4, callback5, composer7, f1.t_2.T(this.changedFlags | 1));
                return kd.o_2.a;
            case 7:
                Bitmap bitmap = (Bitmap) this.first;
                kotlin.jvm.functions.Function3 callback6 = (kotlin.jvm.functions.Function3) this.second;
                kotlin.jvm.functions.Function0 callback7 = (kotlin.jvm.functions.Function0) this.third;
                String str3 = (String) this.fourth;
                Integer num = (Integer) this.fifth;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) composerPair;
                ((Number) changedPair).intValue();
                ImageEditorDialogs.showResizeDialog(bitmap, callback6, callback7, str3, num, this.flag, composer8, f1.t_2.T(this.changedFlags | 1));
                return kd.o_2.a;
            case 8:
                File absoluteFile = (File) this.first;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.second;
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.third;
                kotlin.jvm.functions.Function1 function3 = (kotlin.jvm.functions.Function1) this.fourth;
                kotlin.jvm.functions.Function0 function4 = (kotlin.jvm.functions.Function0) this.fifth;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) composerPair;
                ((Number) changedPair).intValue();
                // changedFlags is an ordinary argument placed right after the file, and f1.t_2.T
                // always gets 1, so the final argument carries no bits from the stored
                // changedFlags.
                ImageDialogs.ShowImageEditor(absoluteFile, this.changedFlags, function1, function2, function3, function4, this.flag, composer9, f1.t_2.T(1));
                return kd.o_2.a;
            case 9:
                File imageFile = (File) this.first;
                ImageRef imageRef = (ImageRef) this.second;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.third;
                kotlin.jvm.functions.Function1 onSaveComment = (kotlin.jvm.functions.Function1) this.fourth;
                kotlin.jvm.functions.Function0 onSaveClick = (kotlin.jvm.functions.Function0) this.fifth;
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) composerPair;
                ((Number) changedPair).intValue();
                // Works like kind 8: changedFlags follows the ImageRef, flag follows changedFlags,
                // and f1.t_2.T(1) is the final argument.
                ImageDialogs.ShowImageCard(imageFile, imageRef, this.changedFlags, this.flag, onClick, onSaveComment, onSaveClick, composer10, f1.t_2.T(1));
                return kd.o_2.a;
            // Only the kind 10 constructor leads here, since every other constructor sets a kind
            // that has its own case.
            default:
                String str4 = (String) this.first;
                String str5 = (String) this.second;
                kotlin.jvm.functions.Function2 callback8 = (kotlin.jvm.functions.Function2) this.third;
                kotlin.jvm.functions.Function0 callback9 = (kotlin.jvm.functions.Function0) this.fourth;
                kotlin.jvm.functions.Function1 callback10 = (kotlin.jvm.functions.Function1) this.fifth;
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) composerPair;
                ((Number) changedPair).intValue();
                ViewerComposablesKt.PasswordProtection(str4, this.flag, str5, callback8, callback9, callback10, composer11, f1.t_2.T(this.changedFlags | 1));
                return kd.o_2.a;
        }
    }
}
