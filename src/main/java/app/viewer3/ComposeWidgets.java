package app.viewer3;

import app.crash.actions.ComposableScreen;

public abstract class ComposeWidgets {
    public static final f1.b3_2 defaultStyle;

    static {
        s8.u_2 factory = new s8.u_2(29);
        defaultStyle = new f1.b3_2(factory);
    }

    public static final void TitledSection(String title, String subtitle, boolean expanded, zd.a_2 onTitleClick,
            p1.g_2 leading, p1.g_2 trailing, f1.l0_2 composer, int flags) {
        // These getClass() calls throw NullPointerException for a null title or click handler
        // before anything is composed.
        title.getClass();
        onTitleClick.getClass();
        composer.h0(-83775446);
        int changed = (composer.h(title) ? 4 : 2) | flags | (composer.h(subtitle) ? 32 : 16);
        if ((flags & 0x180) == 0) {
            changed |= composer.i(expanded) ? 256 : 128;
        }
        if (composer.W(changed & 1, (0x12493 & changed) != 74898)) {
            float density = ((s3.c_2) composer.l(w2.r1_2.h)).d0();
            y.x1_2.a(null, null, p1.l_2.d(521154580,
                    new TitledSectionContent(density, leading, trailing, expanded, onTitleClick, title, subtitle),
                    composer), composer, 3072, 7);
        } else {
            composer.Z();
        }
        // The restart scope receives the same arguments and flags, so a later recomposition
        // repeats this call unchanged.
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            scope.d = new b1.b1_2(title, subtitle, expanded, onTitleClick, leading, trailing, flags);
        }
    }

    public static final void LabeledButton(String label, String text, zd.a_2 onClick, f1.l0_2 composer, int flags) {
        label.getClass();
        onClick.getClass();
        composer.h0(-258718836);
        int changed = (composer.h(label) ? 4 : 2) | flags | 0x10;
        String shownText;
        if (composer.W(changed & 1, (changed & 0x93) != 146)) {
            composer.b0();
            // The shown text defaults to the label.
            if ((flags & 1) != 0 && !composer.E()) {
                composer.Z();
                shownText = text;
            } else {
                shownText = label;
            }
            composer.s();
            w7.u_2.b(onClick, y.n2_2.o(v1.o_2.h, 48), false, null, null,
                    p1.l_2.d(-1535513426, new ComposableScreen(shownText, 26), composer), composer, 1572918, 60);
        } else {
            composer.Z();
            shownText = text;
        }
        f1.b2_2 scope = composer.w();
        if (scope != null) {
            // The restart scope records shownText, so when the default applied, the label is
            // passed on as the text.
            scope.d = new lc.o1_2(label, shownText, onClick, flags, 2);
        }
    }
}
