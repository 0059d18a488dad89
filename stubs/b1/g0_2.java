package b1;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;

/** ButtonDefaults under a shrunk name: a the content padding, b the text button padding, e the icon spacing (Dp float). */
public final class g0_2 {
    public static final PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();
    public static final PaddingValues b = ButtonDefaults.INSTANCE.getTextButtonContentPadding();
    public static final float e = MaterialBridge.buttonIconSpacing();

    private g0_2() {
    }
}
