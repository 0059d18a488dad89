/*
 * Composable content lambda that forwards its captured title, label, content and onClick to one of
 * two section composables, chosen by kind: 0 calls CertificateViewer.SectionCard, and any other
 * value calls LabeledSections.LabeledSection.
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lang.Unit;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;

public final class PageNavBarWrapper implements Function2 {
    public final int kind;
    public final String title;
    public final String label;
    public final Function1 content;
    public final Function0 onClick;
    public final int changed;
    public PageNavBarWrapper(String title, String label, Function1 content, Function0 onClick, int changed, int kind) {
        super();
        this.kind = kind;
        this.title = title;
        this.label = label;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }
    @Override
    public Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                final Composer $composer = (Composer) (Object) p0;
                ((java.lang.Number) (java.lang.Object) p1).intValue();
                // The low bit is set on changed before updateChangedFlags, and the result is
                // handed to the section as its flags.
                CertificateViewer.SectionCard(this.title, this.label, this.content, this.onClick, $composer, (ComposerKt.updateChangedFlags(((this.changed) | (1)))));
                return Unit.INSTANCE;
            }
            default: {
                final Composer $composer2 = (Composer) (Object) p0;
                ((java.lang.Number) (java.lang.Object) p1).intValue();
                LabeledSections.LabeledSection(this.title, this.label, this.content, this.onClick, $composer2, (ComposerKt.updateChangedFlags(((this.changed) | (1)))));
                return Unit.INSTANCE;
            }
        }
    }
}
