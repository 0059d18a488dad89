package b1;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/** The typography under a shrunk name: its fifteen styles in declaration order (a displayLarge ... o labelSmall). */
public final class oc_2 {
    public final TextStyle a;
    public final TextStyle b;
    public final TextStyle c;
    public final TextStyle d;
    public final TextStyle e;
    public final TextStyle f;
    public final TextStyle g;
    public final TextStyle h;
    public final TextStyle i;
    public final TextStyle j;
    public final TextStyle k;
    public final TextStyle l;
    public final TextStyle m;
    public final TextStyle n;
    public final TextStyle o;

    public oc_2(Typography typography) {
        this.a = typography.getDisplayLarge();
        this.b = typography.getDisplayMedium();
        this.c = typography.getDisplaySmall();
        this.d = typography.getHeadlineLarge();
        this.e = typography.getHeadlineMedium();
        this.f = typography.getHeadlineSmall();
        this.g = typography.getTitleLarge();
        this.h = typography.getTitleMedium();
        this.i = typography.getTitleSmall();
        this.j = typography.getBodyLarge();
        this.k = typography.getBodyMedium();
        this.l = typography.getBodySmall();
        this.m = typography.getLabelLarge();
        this.n = typography.getLabelMedium();
        this.o = typography.getLabelSmall();
    }
}
