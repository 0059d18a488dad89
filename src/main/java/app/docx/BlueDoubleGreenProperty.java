/*
 * A one-argument property reference for the int field blueDoubleGreen of BorderBrightness;
 * INSTANCE is the shared object, and get reads that field from the object it is given and boxes it
 * as an Integer.
 */
package app.docx;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class BlueDoubleGreenProperty extends PropertyReference1Impl {
    public static final BlueDoubleGreenProperty INSTANCE = new BlueDoubleGreenProperty(BorderBrightness.class, "blueDoubleGreen", "getBlueDoubleGreen()I", 0);

    public BlueDoubleGreenProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((BorderBrightness) obj).blueDoubleGreen);
    }
}
