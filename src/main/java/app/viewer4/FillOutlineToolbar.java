package app.viewer4;

import com.cynevex.universalfileopener.R;

// Outline/fill selection and text input content of the editor
public final class FillOutlineToolbar implements zd.e_2 {
    public final c2.v_2 tint;
    public final PaneSlot style;
    public final Integer pageIndex;
    public final f1.h1_2 textState;
    public final long color;
    public final zd.c_2 onClick;
    public final long contentColor;
    public final zd.c_2 onLongPress;

    public FillOutlineToolbar(c2.v_2 color3, PaneSlot paneSlot, Integer num, f1.h1_2 mutableState, long j, zd.c_2 oneArgFunction, long j2, zd.c_2 oneArgFunction2) {
        this.tint = color3;
        this.style = paneSlot;
        this.pageIndex = num;
        this.textState = mutableState;
        this.color = j;
        this.onClick = oneArgFunction;
        this.contentColor = j2;
        this.onLongPress = oneArgFunction2;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        f1.l0_2 composer = (f1.l0_2) obj;
        int changed = (Integer) obj2;
        // The content is composed unless the low two flag bits equal 2.
        boolean shouldCompose = (changed & 3) != 2;
        int forceBit = changed & 1;
        com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
        if (composer.W(forceBit, shouldCompose)) {
            q.e2_2 scrollState = q.o_2.r(composer);
            v1.o_2 baseModifier = v1.o_2.h;
            v1.r_2 scrollModifier = q.o_2.v(baseModifier, scrollState, 14);
            y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
            // The hash is taken before the column's node is set up and then stored on it.
            int compositeHash = Long.hashCode(composer.T);
            f1.u1_2 localMap = composer.n();
            v1.r_2 materialized = me.j_2.u0(composer, scrollModifier);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.t0();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.t_2.R(composer, columnPolicy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.t_2.R(composer, localMap, setLocalMap);
            Integer compositeKey = compositeHash;
            v2.f_2 setCompositeKey = v2.h_2.g;
            f1.t_2.R(composer, compositeKey, setCompositeKey);
            v2.e_2 applyCompositeKey = v2.h_2.h;
            f1.t_2.N(composer, applyCompositeKey);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, materialized, setModifier);
            c2.v_2 tint = this.tint;
            f1.z0_2 empty = f1.m_2.a;
            // With no tint the outline/fill row and its caption are left out; only the text field
            // and the color row remain.
            if (tint != null) {
                composer.f0(304660543);
                v1.r_2 rowModifier = y.n2_2.e(baseModifier, 1.0F);
                float spacing = 8;
                y.j2_2 rowPolicy = y.i2_2.a(y.k_2.h(spacing), v1.b_2.q, composer, 6);
                int rowHash = Long.hashCode(composer.T);
                f1.u1_2 rowLocalMap = composer.n();
                v1.r_2 rowMaterialized = me.j_2.u0(composer, rowModifier);
                composer.j0();
                if (composer.S) {
                    composer.m(nodeFactory);
                } else {
                    composer.t0();
                }
                f1.t_2.R(composer, rowPolicy, setMeasurePolicy);
                f1.t_2.R(composer, rowLocalMap, setLocalMap);
                db.b3_2.r(rowHash, composer, setCompositeKey, composer, applyCompositeKey);
                f1.t_2.R(composer, rowMaterialized, setModifier);
                String stringRes = b4.d_2.k0(R.string.editor_outline, composer);
                PaneSlot paneSlot = this.style;
                PaneSlot paneSlot2 = PaneSlot.Primary;
                // Outline counts as selected only for PaneSlot.Primary.
                boolean outlineSelected = paneSlot == paneSlot2;
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                y.p1_2 outlineWeight = new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                zd.c_2 onClick = this.onClick;
                boolean outlineChanged = composer.h(onClick);
                Object outlineAction = composer.T();
                if (outlineChanged || outlineAction == empty) {
                    // Both buttons wrap the same onClick and differ only by the first argument, 20
                    // for outline and 21 for fill.
                    outlineAction = new hb.o_2(20, onClick);
                    composer.q0(outlineAction);
                }
                // Both buttons receive PaneSlot.Primary as their slot; which one looks selected
                // comes only from the selected flag.
                ComposeActions.OptionButton(this.color, stringRes, (zd.a_2) outlineAction, outlineWeight, null, paneSlot2, false, outlineSelected, false, composer, 196608, 336);
                // The fill button is drawn in the tint color, the outline button in this.color.
                long fillColor = tint.a;
                String fillLabel = b4.d_2.k0(R.string.editor_fill, composer);
                boolean fillSelected = paneSlot == PaneSlot.Secondary;
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                y.p1_2 fillWeight = new y.p1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                boolean fillChanged = composer.h(onClick);
                Object fillAction = composer.T();
                if (fillChanged || fillAction == empty) {
                    fillAction = new hb.o_2(21, onClick);
                    composer.q0(fillAction);
                }
                ComposeActions.OptionButton(fillColor, fillLabel, (zd.a_2) fillAction, fillWeight, null, paneSlot2, false, fillSelected, false, composer, 196608, 336);
                composer.r(true);
                // The caption repeats the selected option's label: outline for Primary, fill for
                // any other slot.
                String stringRes2 = b4.d_2.k0(paneSlot == paneSlot2 ? R.string.editor_outline : R.string.editor_fill, composer);
                g3.s0_2 textStyle2 = ((b1.ic_2) composer.l(b1.jc_2.a)).n;
                long textColor = ((b1.z1_2) composer.l(b1.b2_2.a)).a;
                // The caption is padded from above by the same 8 used between the buttons.
                sc.x_2.a(stringRes2, y.x1_2.A(baseModifier, 0.0F, spacing, 0.0F, 0.0F, 13), textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, textStyle2, composer, 48, 0, 65528);
                composer.r(false);
            } else {
                composer.f0(306359591);
                composer.r(false);
            }
            f1.h1_2 mutableState = this.textState;
            String str = (String) mutableState.getValue();
            v1.r_2 fieldModifier = y.n2_2.e(baseModifier, 1.0F);
            // The field is marked as an error only when pageIndex is null and the text fails the
            // ie.m_2.q1 test.
            boolean isError = !ie.m_2.q1((String) mutableState.getValue()) && pageIndex == null;
            boolean textChanged = composer.h(mutableState);
            Object onTextChange = composer.T();
            if (textChanged || onTextChange == empty) {
                // The text handler is rebuilt only when the state object itself changes, not on
                // each edit.
                onTextChange = new StateUpdater5(19, mutableState);
                composer.q0(onTextChange);
            }
            b1.o6_2.a(str, (zd.c_2) onTextChange, fieldModifier, false, null, EditorTextFieldSlots.label, EditorTextFieldSlots.placeholder, null, null, null, null, null, isError, null, null,
                    null, true, 0, 0, null, null, composer, 14156160, 12582912, 8249144);
            // The color row below is padded 8 from above and takes the full width.
            y.x1_2.e(y.x1_2.A(y.n2_2.e(baseModifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13), null, null, null, 0, 0,
                    p1.l_2.d(2066617174, new ColorRowContent(this.contentColor, this.onLongPress), composer), composer, 1572870, 62);
            composer.r(true);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
