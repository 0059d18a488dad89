/*
 * A single Function1 that stores an incoming value in a shared holder and then forwards it to an
 * optional callback. What it stores depends on kind. Kind 0 takes an HTML string and forwards it
 * wrapped in an OfficeHtmlPreview. Any other kind takes a SectionData and forwards it unchanged.
 */
package app.office2;

import document.render.SectionData;

import kotlin.jvm.functions.Function1;

import le.k_2;

import le.w_2;

import ud.o_2;

public final class ValueCallback2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final w_2 holder;
    public final kotlin.jvm.functions.Function1 callback;

    public ValueCallback2(w_2 holder, kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                String html = (String) value;
                k_2.g(html, "html");
                // The holder is written before the callback runs, so the callback already sees the
                // new value. Mask 28 makes the preview cacheable with no diagnostic or refusal
                // message, and failed is false.
                w_2 objectRef = this.holder;
                objectRef.g = html;
                kotlin.jvm.functions.Function1 function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(new OfficeHtmlPreview(28, html, null, null, false));
                }
                return o_2.a;
            default:
                SectionData sectionData = (SectionData) value;
                k_2.g(sectionData, "first");
                this.holder.g = sectionData;
                kotlin.jvm.functions.Function1 function12 = this.callback;
                if (function12 != null) {
                    function12.invoke(sectionData);
                }
                return o_2.a;
        }
    }
}
