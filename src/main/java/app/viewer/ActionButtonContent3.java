package app.viewer;

import app.alert.ButtonKt;
import app.alert.InviteDialogs;
import app.alert.PromptKt;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.ViewerStrings;
import app.fileicon.FileColors;
import app.viewer3.CacheUtils;

public final class ActionButtonContent3 implements ke.e_2 {
    public final int kind;
    public final String title;
    public final ke.c_2 menuContent;
    public final ke.a_2 buttonContent;

    /**
     * The trailing int is ignored. This overload and the next differ only in argument order, which
     * selects kind 1 or 2.
     */
    public ActionButtonContent3(String str, ke.a_2 function0, ke.c_2 function1, int i) {
        this.kind = 1;
        this.title = str;
        this.buttonContent = function0;
        this.menuContent = function1;
    }

    public ActionButtonContent3(String str, ke.c_2 function1, ke.a_2 function0, int i) {
        this.kind = 2;
        this.title = str;
        this.menuContent = function1;
        this.buttonContent = function0;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        // Kind 0 composes inline, and kinds 1 and 2 hand the same three values to two different
        // CacheUtils layouts.
        switch (this.kind) {
            case 0:
                f1.i0_2 composer = (f1.i0_2) obj;
                int changed = (Integer) obj2;
                // When the changed flags allow skipping, nothing is emitted and the group is
                // skipped instead.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    ke.a_2 function0 = this.buttonContent;
                    if (function0 != null) {
                        // Each branch opens a group with its own key and closes it with the shared
                        // r(false) below, so the two paths never share slots.
                        composer.f0(611794380);
                        ButtonKt.PlainButton(function0, null, false, null, null, null, ArchiveFilesKt.leadingButtonContent, composer, 805306368, 510);
                    } else {
                        composer.f0(1785828673);
                    }
                    composer.r(false);
                    final ke.c_2 function1 = this.menuContent;
                    if (function1 != null) {
                        composer.f0(1785919038);
                        // The composition local chooses between an anchored picker and an inline
                        // label with a list.
                        if (((Boolean) composer.l(InviteDialogs.enabledLocal)).booleanValue()) {
                            composer.f0(1785990958);
                            // Slot values are created only when the slot holds the empty marker,
                            // so the open flag and anchor state survive recomposition.
                            Object objT = composer.T();
                            f1.w0_2 obj3 = f1.l_2.a;
                            if (objT == obj3) {
                                objT = f1.r_2.F(Boolean.FALSE);
                                composer.q0(objT);
                            }
                            final f1.d1_2 mutableState = (f1.d1_2) objT;
                            Object objT2 = composer.T();
                            if (objT2 == obj3) {
                                objT2 = f1.r_2.F(null);
                                composer.q0(objT2);
                            }
                            final f1.d1_2 mutableState2 = (f1.d1_2) objT2;
                            Object objT3 = composer.T();
                            if (objT3 == obj3) {
                                // The callback given to anchorModifier holds the anchor state,
                                // whose value later reaches EncodingPicker as its rect.
                                objT3 = new StateUpdateLambda(7, mutableState2);
                                composer.q0(objT3);
                            }
                            v1.r_2 anchoredModifier = PromptKt.anchorModifier(v1.o_2.g, (ke.c_2) objT3, composer, 54);
                            t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                            int iHashCode = Long.hashCode(composer.T);
                            f1.q1_2 compositionLocalMapN = composer.n();
                            v1.r_2 modifierScoped2 = ComposeUtilsKt.materializeModifierScoped(composer, anchoredModifier);
                            v2.i_2.d.getClass();
                            v2.g_2 nodeApplier = v2.h_2.b;
                            // A layout node is started, created when inserting and reused
                            // otherwise. Policy, locals, hash and modifier are then set in this
                            // order, and r(true) below ends the node.
                            composer.j0();
                            if (composer.S) {
                                composer.m(nodeApplier);
                            } else {
                                composer.t0();
                            }
                            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                            f1.r_2.R(composer, compositionLocalMapN, v2.h_2.e);
                            f1.r_2.R(composer, Integer.valueOf(iHashCode), v2.h_2.g);
                            f1.r_2.N(composer, v2.h_2.h);
                            f1.r_2.R(composer, modifierScoped2, v2.h_2.d);
                            Object objT4 = composer.T();
                            if (objT4 == obj3) {
                                objT4 = new SearchToggleAction(6, mutableState);
                                composer.q0(objT4);
                            }
                            ButtonKt.PlainButton((ke.a_2) objT4, null, false, null, null, null, ArchiveFilesKt.eighteenthFlag, composer, 805306374, 510);
                            boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                            b2.c_2 rect = (b2.c_2) mutableState2.getValue();
                            Object objT5 = composer.T();
                            if (objT5 == obj3) {
                                objT5 = new SearchToggleAction(8, mutableState);
                                composer.q0(objT5);
                            }
                            EditorKt.EncodingPicker(this.title, zBooleanValue, rect, (ke.a_2) objT5, function1, composer, 3072);
                            // Closes the layout node first, then the enabled-branch group,
                            // matching the order they were opened.
                            composer.r(true);
                            composer.r(false);
                        } else {
                            composer.f0(1786625900);
                            FileColors.drawLabel(LocalizedStrings.getString(ViewerStrings.INFO_LABEL_TEXT_ENCODING, new Object[0], composer), y.a2_2.z(v1.o_2.g, 16, 8, 16, 4), composer, 0, 0);
                            y.a2_2.d(y.a2_2.y(y.q2_2.e(v1.o_2.g, 1.0f), 4, 0.0f, 2), null, null, null, 0, 0, p1.k_2.d(-5360164, new UiLambda2(this.title, function1, 19), composer), composer, 1572870, 62);
                            composer.r(false);
                        }
                        composer.r(false);
                    } else {
                        composer.f0(1787459521);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            case 1:
                f1.i0_2 composer2 = (f1.i0_2) obj;
                ((Integer) obj2).getClass();
                // Unlike kind 0, this kind has no skip check and always calls the layout.
                CacheUtils.ToolbarActions(f1.r_2.T(49), composer2, this.title, this.buttonContent, this.menuContent);
                return ud.o_2.a;
            default:
                f1.i0_2 composer3 = (f1.i0_2) obj;
                ((Integer) obj2).getClass();
                CacheUtils.HeaderActions(f1.r_2.T(433), composer3, this.title, this.buttonContent, this.menuContent);
                return ud.o_2.a;
        }
    }

    /**
     * Kind 0 is the only kind that composes inline with the skip check.
     */
    public ActionButtonContent3(String str, ke.a_2 function0, ke.c_2 function1) {
        this.kind = 0;
        this.buttonContent = function0;
        this.menuContent = function1;
        this.title = str;
    }
}
