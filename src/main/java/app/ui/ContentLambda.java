/*
 * Runs as a two-argument function with a Composer and an int flag, and emits one layout node
 * around the captured child content. The node's modifier is built in stages: the modifier gets
 * element b1.a5.g, color and alpha are combined through b1.fa_2.d, and cornerRadius is converted
 * through a composition local. These feed a border step that also uses the textStyle Shape and the
 * shape BorderStroke. Click handling is then added from enabled, selected, interactionSource and
 * onClick. After that the node is started, created or reused, given its properties, filled by
 * content and ended.
 */
package app.ui;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.graphics.Shape textStyle;
    public final long color;
    public final float alpha;
    public final androidx.compose.foundation.BorderStroke shape;
    public final boolean enabled;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final float cornerRadius;
    public final androidx.compose.runtime.internal.ComposableLambda content;



    /**
     * Stores each argument as given. Going by the declared types, textStyle holds a Shape and
     * shape holds a BorderStroke.
     */
    public ContentLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape textStyle, long color, float alpha, androidx.compose.foundation.BorderStroke shape, boolean enabled, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, boolean selected, kotlin.jvm.functions.Function0 onClick, float cornerRadius, androidx.compose.runtime.internal.ComposableLambda content) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.alpha = alpha;
        this.shape = shape;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.selected = selected;

        this.onClick = onClick;
        this.cornerRadius = cornerRadius;
        this.content = content;
    }




    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {

        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composerObj;

        int i = ((Number) flagsObj).intValue();

        // The body runs unless the low two flag bits equal 2 and the composer allows skipping. In
        // that case skipToGroupEnd keeps the output from the previous composition instead.
        if (comp.shouldExecute((i & 3) != 2, i & 1)) {

            t2.q_2 adapter = b1.a4_2.a;

            b1.a5 element = b1.a5.g;

            androidx.compose.ui.Modifier adaptedMod = this.modifier.B(element);

            long animatedAlpha = b1.fa_2.d(this.color, this.alpha, comp);

            Object consumed = comp.consume(w2.r1_2.h);

            float radius = this.cornerRadius;

            // The radius passed to the border step is not the raw cornerRadius field but the
            // result of k0 on the object consumed from w2.r1_2.h.
            float px = ((s3.c_2) consumed).k0(radius);

            androidx.compose.ui.Modifier bordered = b1.fa_2.c(adaptedMod, this.textStyle, animatedAlpha, this.shape, px);

            // The value built from 0.0F, 7, 0L and false is passed into f0.c_2.a together with the
            // click settings, and c1.x_2.b wraps the whole result.
            b1.j7_2 elevationSpec = b1.i7_2.a(0.0F, 7, 0L, false);

            boolean isSelected = this.selected;

            kotlin.jvm.functions.Function0 onClick = this.onClick;

            androidx.compose.ui.Modifier clickableMod = c1.x_2.b(f0.c_2.a(bordered, this.enabled, this.interactionSource, elevationSpec, isSelected, null, onClick));

            t2.x0 colorValue = y.r_2.d(v1.b_2.g, true);

            int hash = f1.r_2.v(comp);

            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = comp.getCurrentCompositionLocalMap();

            androidx.compose.ui.Modifier updated = o7.s_2.B(comp, clickableMod);

            v2.g_2 applier = v2.h_2.b;

            // startReusableNode must be matched by the endNode call below. The node is created
            // only while the composer is inserting and is reused on later passes.
            comp.startReusableNode();

            if (comp.getInserting()) {
                comp.createNode(applier);

            } else {
                comp.useNode();

            }

            // Properties are written only after the node exists, in this order: the value from
            // y.r_2.d, the current composition-local map, the key hash step, and the modifier
            // last.
            f1.r_2.R(comp, colorValue, v2.h_2.f);
            f1.r_2.R(comp, compositionLocalMap, v2.h_2.e);

            v2.f_2 hashFn = v2.h_2.g;

            // the key hash is only rewritten when inserting or when the stored one differs
            if (comp.getInserting() || !le.k_2.c(comp.rememberedValue(), hash)) {
                a1.j_2.w(hash, comp, hash, hashFn);
            }

            f1.r_2.R(comp, updated, v2.h_2.d);

            Integer zero = 0;

            // content receives 0 as its flags and runs as a child inside this node before endNode
            // closes it.
            this.content.invoke(comp, zero);

            comp.endNode();

        } else {
            comp.skipToGroupEnd();

        }

        return ud.o_2.a;
    }


}
