/*
 * Runs one of three five-argument callbacks, chosen by the mode fixed at construction, and returns
 * ud.o_2.a from each. The caller must pass arguments of the types the chosen branch casts to, or a
 * ClassCastException follows. Mode 0 draws a text element onto the canvas of a draw scope at a
 * given position and scale. Mode 1 hands the selected part of a text to one chosen activity
 * through a PROCESS_TEXT intent. Mode 2 and every other mode forward a scope, an element and an
 * action to m0.j_2.c inside a Compose composer group.
 */
package app.viewer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.Locale;

import app.document2.TextElement2;

public final class ActionLambda3 implements kotlin.jvm.functions.Function5 {
    /**
     * Read only by invoke: 0, 1 and 2 have their own cases, and any other value takes the default
     * branch, which does the same work as 2.
     */
    public final int mode;

    public ActionLambda3(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        switch (this.mode) {
            case 0:
                // The arguments are the draw scope, the text element, the x and y position, and a
                // scale factor applied to both the font size and the line spacing.
                e2.d_2 drawScope = (e2.d_2) first;
                TextElement2 textElement2 = (TextElement2) second;
                float x = ((Number) third).floatValue();
                float y = ((Number) fourth).floatValue();
                float scale = ((Number) fifth).floatValue();
                le.k_2.g(drawScope, "<this>");
                le.k_2.g(textElement2, "m");
                boolean italic = textElement2.italic;
                Paint paint = new Paint();
                paint.setColor(c2.e0_2.C(PdfUtils.toColor(textElement2.color)));
                double fontSize = textElement2.fontSizePt;
                // The point size is multiplied by the scale, so fontSizePt 12 at scale 2 gives a
                // text size of 24.
                paint.setTextSize((float) (fontSize * scale));
                paint.setAntiAlias(true);
                // Family names are matched case-insensitively under Locale.ROOT, so the result
                // does not depend on the device language. "times" picks serif, "courier" picks
                // monospace, and any other name stays sans-serif.
                String lowerCase = textElement2.fontFamily.toLowerCase(Locale.ROOT);
                le.k_2.f(lowerCase, "toLowerCase(...)");
                Typeface typeface = Typeface.SANS_SERIF;
                if (lowerCase.equals("times")) {
                    typeface = Typeface.SERIF;
                } else if (lowerCase.equals("courier")) {
                    typeface = Typeface.MONOSPACE;
                }
                boolean bold = textElement2.bold;
                int line = 0;
                // These values match Typeface.NORMAL (0), BOLD (1), ITALIC (2) and BOLD_ITALIC
                // (3), so an element that is both bold and italic yields 3.
                int style = (bold && italic) ? 3 : bold ? 1 : italic ? 2 : 0;
                paint.setTypeface(Typeface.create(typeface, style));
                // One drawText call per line, spaced at 1.2 times the font size.
                for (Object lineText : te.n_2.m1(textElement2.text, new String[]{"\n"})) {
                    int next = line + 1;
                    if (line < 0) {
                        o7.s_2.N();
                        throw null;
                    }
                    // Each line's baseline is y plus the line index times 1.2 times the scaled
                    // size. With fontSizePt 12 and scale 2, the third line (index 2) lands at y +
                    // 57.6.
                    c2.c_2.a(drawScope.q0().l()).drawText((String) lineText, x, (float) line * (float) (1.2F * fontSize * scale) + y, paint);
                    line = next;
                }
                return ud.o_2.a;
            case 1:
                Context context = (Context) first;
                ResolveInfo resolveInfo = (ResolveInfo) second;
                boolean readOnly = ((Boolean) third).booleanValue();
                // The fifth argument holds a range. The values g3.o0_2.g and g3.o0_2.f read from
                // its field a serve as the start and end index into the fourth argument, and an
                // out-of-range pair makes subSequence throw.
                String selectedText = ((CharSequence) fourth).subSequence(g3.o0_2.g(((g3.o0_2) fifth).a), g3.o0_2.f(((g3.o0_2) fifth).a)).toString();
                // The read-only extra, taken from the third argument, tells the receiving activity
                // whether it may send back replacement text.
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // setClassName addresses the exact activity named in the ResolveInfo, so only that
                // activity receives the text, not any other PROCESS_TEXT handler.
                Intent targetIntent = intent.setClassName(activityInfo.packageName, activityInfo.name).putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
                context.startActivity(targetIntent);
                return ud.o_2.a;
            // The arguments are a k0.g_2 scope, an o0.d_2 element, a no-argument action, the
            // composer, and the changed flags supplied by the caller.
            case 2:
                k0.g_2 scope = (k0.g_2) first;
                o0.d_2 element = (o0.d_2) second;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) fourth;
                int flags = ((Number) fifth).intValue();
                // Each parameter owns a small bit field in flags. When the caller left that field
                // at zero, the composer is asked whether the value changed, and 4 or 2, 32 or 16,
                // or 256 or 128 is set for changed or unchanged. Bits 8 and 64 switch the first
                // two checks from changed to changedInstance.
                int scopeBits = flags & 6;
                int dirty = flags;
                if (scopeBits == 0) {
                    dirty = flags | (((flags & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2);
                }
                if ((flags & 48) == 0) {
                    dirty |= ((flags & 64) == 0 ? composer.changed(element) : composer.changedInstance(element)) ? 32 : 16;
                }
                if ((flags & 384) == 0) {
                    dirty |= composer.changedInstance(action) ? 256 : 128;
                }
                // The body runs unless the masked value equals 1170. For example, dirty 1170 (1024
                // plus the unchanged bits 2, 16 and 128) skips the group. Dirty 1172, where the
                // first parameter changed, masks to 1168 and runs.
                if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
                    // The mask 1022 passes bits 1 to 9 on, dropping bit 0 and the 1024 bit.
                    m0.j_2.c(scope, element, action, composer, dirty & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            // Any mode other than 0, 1 and 2 lands here and repeats the mode 2 work with its own
            // locals.
            default:
                k0.g_2 scope2 = (k0.g_2) first;
                o0.d_2 element2 = (o0.d_2) second;
                kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) third;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) fourth;
                int flags2 = ((Number) fifth).intValue();
                int scopeBits2 = flags2 & 6;
                int dirty2 = flags2;
                if (scopeBits2 == 0) {
                    dirty2 = flags2 | (((flags2 & 8) == 0 ? composer2.changed(scope2) : composer2.changedInstance(scope2)) ? 4 : 2);
                }
                if ((flags2 & 48) == 0) {
                    dirty2 |= ((flags2 & 64) == 0 ? composer2.changed(element2) : composer2.changedInstance(element2)) ? 32 : 16;
                }
                if ((flags2 & 384) == 0) {
                    dirty2 |= composer2.changedInstance(action2) ? 256 : 128;
                }
                if (composer2.shouldExecute((dirty2 & 1171) != 1170, dirty2 & 1)) {
                    m0.j_2.c(scope2, element2, action2, composer2, dirty2 & 1022);
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
