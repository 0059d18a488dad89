/*
 * Function1 that takes a String and writes it to one OutputStream, calling PdfSaver.writeString
 * when kind is 0 and PdfRepairer.writeString for any other kind. The same position object goes to
 * every call, so all strings written through one instance share it.
 */
package app.document2;

import java.io.OutputStream;

public final class SectionPutter extends le.i_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final OutputStream output;
    public final le.v_2 position;

    // Variant 1 refers to writeExpanded's put, any other variant to writeSection's.
    public SectionPutter(OutputStream outputStream, le.v_2 longRef, int variant) {
        super(1, le.j_2.class, "put", variant == 1 ? "writeExpanded$put(Ljava/io/OutputStream;Lkotlin/jvm/internal/Ref$LongRef;Ljava/lang/String;)V" : "writeSection$put(Ljava/io/OutputStream;Lkotlin/jvm/internal/Ref$LongRef;Ljava/lang/String;)V", 0);
        this.kind = variant;
        this.output = outputStream;
        this.position = longRef;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-String argument throws ClassCastException at this cast, before anything is
                // written.
                String str = (String) obj;
                le.k_2.g(str, "p0");
                PdfSaver.writeString(this.output, this.position, str);
                return ud.o_2.a;
            default:
                String str2 = (String) obj;
                le.k_2.g(str2, "p0");
                PdfRepairer.writeString(this.output, this.position, str2);
                return ud.o_2.a;
        }
    }
}
