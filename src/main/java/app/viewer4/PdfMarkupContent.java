package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.util.Iterator;
import java.util.List;

/**
 * Stamp tool content. Variant 0 draws the confirm button; any other variant draws the
 * preset list followed by the custom text field.
 */
public final class PdfMarkupContent implements zd.e_2 {
    /**
     * Only 0 is told apart. Every other value, negative ones included, takes the default branch
     * with the preset list and the text field.
     */
    public final int variant;
    public final boolean hasUnsupportedCharacters;
    public final int pageIndex;
    public final float pointX;
    public final float pointY;
    public final f1.h1_2 markupState;
    public final List items;
    public final zd.c_2 onDone;
    public final f1.h1_2 textState;
    public final f1.h1_2 extraState;
    public final f1.h1_2 inputState;

    public PdfMarkupContent(boolean hasUnsupportedCharacters, int pageIndex, float pointX, float pointY, f1.h1_2 markupState, List items, zd.c_2 onDone, f1.h1_2 textState, f1.h1_2 extraState, f1.h1_2 inputState, int variant) {
        this.variant = variant;
        this.hasUnsupportedCharacters = hasUnsupportedCharacters;
        this.pageIndex = pageIndex;
        this.pointX = pointX;
        this.pointY = pointY;
        this.markupState = markupState;
        this.items = items;
        this.onDone = onDone;
        this.textState = textState;
        this.extraState = extraState;
        this.inputState = inputState;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                f1.l0_2 composer = (f1.l0_2) composerArg;
                int changed = (Integer) changedArg;
                boolean enabled = false;
                // Only the low two bits of changed matter here. For changed = 2 the second
                // argument is false; for 0, 1 or 3 it is true. Bit 0 goes in as the first
                // argument.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    f1.h1_2 textState = this.textState;
                    // The button is only enabled for non-blank text without unsupported characters.
                    if (!ie.m_2.q1((String) textState.getValue()) && !this.hasUnsupportedCharacters) {
                        enabled = true;
                    }
                    // Bitwise | rather than || makes every f, e, h and j call run on each pass,
                    // even after one has returned true. With || the later calls would be skipped
                    // whenever an earlier input changed.
                    boolean changedPoint = composer.f(this.pageIndex) | composer.e(this.pointX) | composer.e(this.pointY);
                    f1.h1_2 markupState = this.markupState;
                    boolean changedMarkup = changedPoint | composer.h(markupState);
                    List items = this.items;
                    boolean changedItems = changedMarkup | composer.j(items);
                    zd.c_2 onDone = this.onDone;
                    boolean changedCallback = changedItems | composer.h(onDone);
                    Object remembered = composer.T();
                    // The action is rebuilt when pageIndex, pointX, pointY, markupState, items or
                    // onDone changes, or when T() returns the f1.m_2.a marker. textState,
                    // extraState and inputState are not compared, so a new instance of only one of
                    // them keeps the earlier action.
                    if (changedCallback || remembered == f1.m_2.a) {
                        remembered = new DeferredFormAction(textState, this.pageIndex, this.pointX, this.pointY, items, onDone, this.extraState, markupState, this.inputState);
                        composer.q0(remembered);
                    }
                    // enabled is computed on every pass and passed on its own. Because of that,
                    // the remembered action need not be rebuilt when the text changes.
                    ce.b_2.j((zd.a_2) remembered, null, enabled, null, null, null, CertificateViewer.stampButtonContent, composer, 805306368, 506);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            default: {
                f1.l0_2 composer = (f1.l0_2) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
                if (composer.W(force, shouldRender)) {
                    y.a0_2 columnPolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    f1.u1_2 localMap = composer.n();
                    v1.o_2 modifier = v1.o_2.h;
                    v1.r_2 columnModifier = me.j_2.u0(composer, modifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.j0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, columnPolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, compositeKey, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, columnModifier, v2.h_2.d);
                    String stringRes = b4.d_2.k0(R.string.pdf_stamp_help, composer);
                    g3.s0_2 textStyle = ((b1.ic_2) composer.l(b1.jc_2.a)).o;
                    sc.x_2.a(stringRes, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.l(b1.b2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    // spacing is passed both after the help text and between each swatch and its
                    // name. Changing it moves both.
                    float spacing = 10;
                    y.x1_2.i(composer, y.n2_2.o(modifier, spacing));
                    // This group is closed by r(false) right after the loop. Each row in between
                    // opens with j0 and closes with r(true).
                    composer.f0(-72779164);
                    Iterator it = FormFieldMessages.stampPresets.iterator();
                    f1.h1_2 inputState;
                    f1.z0_2 empty;
                    // inputState and empty are assigned before the hasNext test, so both hold
                    // values after the break even when stampPresets is empty. The field code below
                    // the loop reads them.
                    while (true) {
                        boolean hasNext = it.hasNext();
                        inputState = this.inputState;
                        empty = f1.m_2.a;
                        if (!hasNext) {
                            break;
                        }
                        StampPreset stampPreset = (StampPreset) it.next();
                        v1.h_2 centerVertically = v1.b_2.r;
                        v1.r_2 fullWidth = y.n2_2.e(modifier, 1.0F);
                        boolean changedPoint = composer.f(this.pageIndex) | composer.e(this.pointX) | composer.e(this.pointY);
                        f1.h1_2 markupState = this.markupState;
                        boolean changedMarkup = changedPoint | composer.h(markupState);
                        List items = this.items;
                        boolean changedItems = changedMarkup | composer.j(items);
                        zd.c_2 onDone = this.onDone;
                        // The preset itself is part of the check, so each row keeps a
                        // StampPickerContent for the preset it was built with.
                        boolean changedPreset = changedItems | composer.h(onDone) | composer.j(stampPreset);
                        Object remembered = composer.T();
                        StampPreset selected;
                        // On reuse, the remembered content still holds the preset it was created
                        // with. selected only feeds this row's swatch and texts.
                        if (!changedPreset && remembered != empty) {
                            selected = stampPreset;
                        } else {
                            remembered = new StampPickerContent(selected = stampPreset, this.pageIndex, this.pointX, this.pointY, items, onDone, this.textState, markupState, this.extraState, inputState);
                            composer.q0(remembered);
                        }
                        v1.r_2 rowModifier = y.x1_2.y(q.o_2.l(fullWidth, false, null, null, (zd.a_2) remembered, 15), 0.0F, 6, 1);
                        y.j2_2 rowPolicy = y.i2_2.a(y.k_2.a, centerVertically, composer, 48);
                        int rowKey = Long.hashCode(composer.T);
                        f1.u1_2 rowLocalMap = composer.n();
                        v1.r_2 materializedRow = me.j_2.u0(composer, rowModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 rowNodeFactory = v2.h_2.b;
                        composer.j0();
                        if (composer.S) {
                            composer.m(rowNodeFactory);
                        } else {
                            composer.t0();
                        }
                        f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.t_2.R(composer, rowLocalMap, v2.h_2.e);
                        f1.t_2.R(composer, rowKey, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materializedRow, v2.h_2.d);
                        v1.r_2 swatchModifier = y.n2_2.o(modifier, 18);
                        app.document3.RgbColor color = selected.color;
                        y.r_2.a(0, composer, q.o_2.e(swatchModifier, c2.e0_2.f(color.red, color.green, color.blue), g0.e_2.a));
                        y.x1_2.i(composer, y.n2_2.s(modifier, spacing));
                        String name = selected.name;
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        sc.x_2.a(name, new y.p1_2(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                        String description = selected.description;
                        g3.s0_2 descriptionStyle = ((b1.ic_2) composer.l(b1.jc_2.a)).o;
                        sc.x_2.a(description, null, c2.v_2.c(0.62F, ((b1.z1_2) composer.l(b1.b2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
                        composer.r(true);
                    }
                    composer.r(false);
                    y.x1_2.i(composer, y.n2_2.o(modifier, 8));
                    String value = (String) inputState.getValue();
                    v1.r_2 fieldModifier = y.n2_2.e(modifier, 1.0F);
                    // The setter is created once, when T() returns the marker. It is not rebuilt
                    // if inputState is later a different instance.
                    Object setter = composer.T();
                    if (setter == empty) {
                        setter = new StateSetter3(20, inputState);
                        composer.q0(setter);
                    }
                    zd.c_2 onValueChange = (zd.c_2) setter;
                    p1.g_2 fieldLabel = CertificateViewer.stampTextLabel;
                    // The same flag marks the field as invalid and adds the warning line below it.
                    // In variant 0 it also disables the button.
                    boolean invalidText = this.hasUnsupportedCharacters;
                    b1.o6_2.a(value, onValueChange, fieldModifier, false, null, fieldLabel, null, null, null, null, null, null, invalidText, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8249272);
                    // Both branches open an f0 group with a different key and close it with
                    // r(false). Keep that pair balanced in each branch.
                    if (invalidText) {
                        composer.f0(2040416162);
                        String warning = b4.d_2.k0(R.string.pdf_standard_characters_only, composer);
                        g3.s0_2 warningStyle = ((b1.ic_2) composer.l(b1.jc_2.a)).o;
                        long errorColor = ((b1.z1_2) composer.l(b1.b2_2.a)).w;
                        sc.x_2.a(warning, y.x1_2.A(modifier, 0.0F, 4, 0.0F, 0.0F, 13), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 48, 0, 65528);
                        composer.r(false);
                    } else {
                        composer.f0(2040750311);
                        composer.r(false);
                    }
                    // Closes the column opened by j0 before the help text.
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
        }
    }
}
