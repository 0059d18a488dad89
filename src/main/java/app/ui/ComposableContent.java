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

/**
 * One lambda type serves eleven composables. Each constructor fixes kind (0 to 10) and fills the
 * five Object slots, and n casts the slots back by kind. A slot's type in a constructor must match
 * its cast in n, or n throws ClassCastException.
 */
public final class ComposableContent implements zd.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    /**
     * Handed to the target composable on every call of n. Most kinds set bit 0 first.
     */
    public final int changedFlags;

    /**
     * Kind 7: showResizeDialog arguments, stored in parameter order.
     */
    public ComposableContent(Bitmap first, zd.f_2 second, zd.a_2 third, String fourth, Integer fifth, boolean flag, int changedFlags) {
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
     * Kind 8: the trailing int is ignored, and changedFlags reaches ShowImageEditor as an ordinary
     * argument.
     */
    public ComposableContent(File first, int changedFlags, zd.c_2 second, zd.e_2 third, zd.c_2 fourth, zd.a_2 fifth, boolean flag, int unused) {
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
     * Kind 9: the trailing int is ignored as in kind 8, and changedFlags is an ordinary argument
     * of ShowImageCard.
     */
    public ComposableContent(File first, ImageRef second, int changedFlags, boolean flag, zd.a_2 third, zd.c_2 fourth, zd.a_2 fifth, int unused) {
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
     * Kind 4: two strings, the flag, a callback and two content lambdas for TitledSection.
     */
    public ComposableContent(String first, String second, boolean flag, zd.a_2 third, p1.g_2 fourth, p1.g_2 fifth, int changedFlags) {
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
     * Kind 10. The default branch of n also handles it.
     */
    public ComposableContent(String first, boolean flag, String second, zd.e_2 third, zd.a_2 fourth, zd.c_2 fifth, int changedFlags) {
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
     * Kind 6: the style goes into slot third and the modifier into slot second, matching the casts
     * in case 6.
     */
    public ComposableContent(String first, boolean flag, t.c_2 third, v1.r_2 second, zd.f_2 fourth, zd.a_2 fifth, int changedFlags) {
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
     * Kind 1: the modifier is stored in second and the marker in first. b1.v9_2.h receives the
     * modifier before the marker.
     */
    public ComposableContent(v1.r_2 second, b1.y9_2 first, boolean flag, w.j_2 third, p1.g_2 fourth, p1.g_2 fifth, int changedFlags) {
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
     * Kind 3: slot fourth holds an f1.h1_2 and slot third a ke.x_2, unlike kind 2 where those
     * slots hold a lambda and options.
     */
    public ComposableContent(w3.c0_2 first, b1.dc_2 second, ke.x_2 third, boolean flag, f1.h1_2 fourth, p1.g_2 fifth, int changedFlags) {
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
     * Kind 2: parameters are stored out of order. Case 2 passes slots first, third, fourth,
     * second, then flag and fifth.
     */
    public ComposableContent(w3.c0_2 first, p1.g_2 third, b1.dc_2 fourth, v1.r_2 second, boolean flag, p1.g_2 fifth, int changedFlags) {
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
     * Kind 5: the int before changedFlags is ignored.
     */
    public ComposableContent(PresentedAppAction first, i2.f_2 second, boolean flag, String third, zd.e_2 fourth, zd.a_2 fifth, int unused, int changedFlags) {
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
     * Kind 0: the flag is the first parameter here and is also passed first to b1.e1_2.b.
     */
    public ComposableContent(boolean flag, f3.a_2 first, v1.r_2 second, b1.x0_2 third, e2.h_2 fourth, e2.h_2 fifth, int changedFlags) {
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
    public final Object n(Object composerPair, Object changedPair) {
        switch (this.kind) {
            case 0:
                f3.a_2 cell = (f3.a_2) this.first;
                v1.r_2 modifier = (v1.r_2) this.second;
                b1.x0_2 address = (b1.x0_2) this.third;
                e2.h_2 rowHeight = (e2.h_2) this.fourth;
                e2.h_2 colWidth = (e2.h_2) this.fifth;
                // The cast on the next line throws for a non-Number changedPair. Its int value is
                // discarded, and the changedFlags captured at construction are used instead.
                f1.l0_2 composer = (f1.l0_2) composerPair;
                ((Number) changedPair).intValue();
                // Bit 0 is set before f1.t_2.T. Kinds 5, 8 and 9 pass fixed values to T instead.
                b1.e1_2.b(this.flag, cell, modifier, address, rowHeight, colWidth, composer, f1.t_2.T(this.changedFlags | 1));
                return kd.o_2.a;
            case 1:
                v1.r_2 modifier2 = (v1.r_2) this.second;
                b1.y9_2 commentMarker = (b1.y9_2) this.first;
                w.j_2 taskContext = (w.j_2) this.third;
                p1.g_2 composableLambda1 = (p1.g_2) this.fourth;
                p1.g_2 composableLambda2 = (p1.g_2) this.fifth;
                f1.l0_2 composer2 = (f1.l0_2) composerPair;
                ((Number) changedPair).intValue();
                b1.v9_2.h(modifier2, commentMarker, this.flag, taskContext, composableLambda1, composableLambda2, composer2, f1.t_2.T(this.changedFlags | 1));
                return kd.o_2.a;
            case 2:
                w3.c0_2 chart = (w3.c0_2) this.first;
                p1.g_2 lambda1 = (p1.g_2) this.third;
                b1.dc_2 options = (b1.dc_2) this.fourth;
                v1.r_2 modifier3 = (v1.r_2) this.second;
                p1.g_2 lambda2 = (p1.g_2) this.fifth;
                f1.l0_2 composer3 = (f1.l0_2) composerPair;
                ((Number) changedPair).intValue();
                b1.yb_2.b(chart, lambda1, options, modifier3, this.flag, lambda2, composer3, f1.t_2.T(this.changedFlags | 1));
                return kd.o_2.a;
            case 3:
                w3.c0_2 chart2 = (w3.c0_2) this.first;
                b1.dc_2 options2 = (b1.dc_2) this.second;
                ke.x_2 scope = (ke.x_2) this.third;
                f1.h1_2 state = (f1.h1_2) this.fourth;
                p1.g_2 lambda3 = (p1.g_2) this.fifth;
                f1.l0_2 composer4 = (f1.l0_2) composerPair;
                ((Number) changedPair).intValue();
                c1.j_2.b(chart2, options2, scope, this.flag, state, lambda3, composer4, f1.t_2.T(this.changedFlags | 1));
                return kd.o_2.a;
            case 4:
                String str1 = (String) this.first;
                String str2 = (String) this.second;
                zd.a_2 callback1 = (zd.a_2) this.third;
                p1.g_2 lambda4 = (p1.g_2) this.fourth;
                p1.g_2 lambda5 = (p1.g_2) this.fifth;
                f1.l0_2 composer5 = (f1.l0_2) composerPair;
                ((Number) changedPair).intValue();
                ComposeWidgets.TitledSection(str1, str2, this.flag, callback1, lambda4, lambda5, composer5, f1.t_2.T(this.changedFlags | 1));
                return kd.o_2.a;
            case 5:
                PresentedAppAction action = (PresentedAppAction) this.first;
                i2.f_2 icon = (i2.f_2) this.second;
                String description = (String) this.third;
                zd.e_2 callback2 = (zd.e_2) this.fourth;
                zd.a_2 callback3 = (zd.a_2) this.fifth;
                f1.l0_2 composer6 = (f1.l0_2) composerPair;
                ((Number) changedPair).intValue();
                // Unlike the other kinds, T gets a constant 9, and changedFlags follows as a
                // separate trailing argument.
                ViewerDialogs.showProMarkedLabel(action, icon, this.flag, description, callback2, callback3, composer6, f1.t_2.T(9), this.changedFlags);
                return kd.o_2.a;
            case 6:
                String label = (String) this.first;
                t.c_2 style = (t.c_2) this.third;
                v1.r_2 modifier4 = (v1.r_2) this.second;
                zd.f_2 callback4 = (zd.f_2) this.fourth;
                zd.a_2 callback5 = (zd.a_2) this.fifth;
                f1.l0_2 composer7 = (f1.l0_2) composerPair;
                ((Number) changedPair).intValue();
                t.g_2.c(label, this.flag, style, modifier4, callback4, callback5, composer7, f1.t_2.T(this.changedFlags | 1));
                return kd.o_2.a;
            case 7:
                Bitmap bitmap = (Bitmap) this.first;
                zd.f_2 callback6 = (zd.f_2) this.second;
                zd.a_2 callback7 = (zd.a_2) this.third;
                String str3 = (String) this.fourth;
                Integer num = (Integer) this.fifth;
                f1.l0_2 composer8 = (f1.l0_2) composerPair;
                ((Number) changedPair).intValue();
                ImageEditorDialogs.showResizeDialog(bitmap, callback6, callback7, str3, num, this.flag, composer8, f1.t_2.T(this.changedFlags | 1));
                return kd.o_2.a;
            case 8:
                File absoluteFile = (File) this.first;
                zd.c_2 function1 = (zd.c_2) this.second;
                zd.e_2 function2 = (zd.e_2) this.third;
                zd.c_2 function3 = (zd.c_2) this.fourth;
                zd.a_2 function4 = (zd.a_2) this.fifth;
                f1.l0_2 composer9 = (f1.l0_2) composerPair;
                ((Number) changedPair).intValue();
                // changedFlags goes in as the second argument, and T always gets 1, as in kind 9.
                ImageDialogs.ShowImageEditor(absoluteFile, this.changedFlags, function1, function2, function3, function4, this.flag, composer9, f1.t_2.T(1));
                return kd.o_2.a;
            case 9:
                File imageFile = (File) this.first;
                ImageRef imageRef = (ImageRef) this.second;
                zd.a_2 onClick = (zd.a_2) this.third;
                zd.c_2 onSaveComment = (zd.c_2) this.fourth;
                zd.a_2 onSaveClick = (zd.a_2) this.fifth;
                f1.l0_2 composer10 = (f1.l0_2) composerPair;
                ((Number) changedPair).intValue();
                ImageDialogs.ShowImageCard(imageFile, imageRef, this.changedFlags, this.flag, onClick, onSaveComment, onSaveClick, composer10, f1.t_2.T(1));
                return kd.o_2.a;
            // Covers kind 10 and any kind value that no constructor sets.
            default:
                String str4 = (String) this.first;
                String str5 = (String) this.second;
                zd.e_2 callback8 = (zd.e_2) this.third;
                zd.a_2 callback9 = (zd.a_2) this.fourth;
                zd.c_2 callback10 = (zd.c_2) this.fifth;
                f1.l0_2 composer11 = (f1.l0_2) composerPair;
                ((Number) changedPair).intValue();
                ViewerComposablesKt.PasswordProtection(str4, this.flag, str5, callback8, callback9, callback10, composer11, f1.t_2.T(this.changedFlags | 1));
                return kd.o_2.a;
        }
    }
}
