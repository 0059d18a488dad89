package document.render;

public final class IconLambda implements ke.e_2 {
    public final p1.f_2 icon;
    public final float size;
    public final int flags;

    public IconLambda(p1.f_2 icon, float size, int flags) {
        this.icon = icon;
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        int changed = (Integer) obj2;
        // When composer.W returns false the group is skipped with composer.Z. With changed = 2 the
        // second argument is false, and with 3 it is true.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            Float sizeValue = this.size;
            Integer flagsValue = this.flags;
            Integer zero = 0;
            // The icon always receives a changed mask of 0.
            this.icon.h(sizeValue, flagsValue, composer, zero);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
