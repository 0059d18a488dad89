/*
 * Renders one image vector as a Compose lambda of two arguments, the composer and its change
 * flags. The kind fixed at construction picks the composable: kind 0 calls one with no modifier,
 * and kinds 1, 2, 3 and any other value call another with a modifier built from Modifier.Companion
 * and a number.
 */
package app.home;

public final class ContentSlotLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke. Values outside 0 to 3 fall to the default branch, which behaves
     * exactly like kinds 1 and 2.
     */
    public final int kind;
    public final androidx.compose.ui.graphics.vector.ImageVector content;

    public ContentSlotLambda(androidx.compose.ui.graphics.vector.ImageVector content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int intValue = (Integer) o2;
                // The low two change bits decide parametersChanged: intValue 2 gives (2 & 3) = 2,
                // so false is passed and the composer may skip; intValue 3 gives 3, so true is
                // passed and the body runs. When skipping, skipToGroupEnd must be called to keep
                // the composer's groups balanced.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1))
                    jb.b_2.a(content, null, null, 0L, composer, 48, 12);
                else
                    composer.skipToGroupEnd();
                return ud.o_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int intValue = (Integer) o2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Kinds 1, 2 and default make the same modifier and call, so a change to one
                    // should be copied to the others.
                    androidx.compose.ui.Modifier modifier = y.q2_2.o(v1.o_2.g, 18);
                    b1.r3_2.b(content, null, modifier, 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int intValue = (Integer) o2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier modifier = y.q2_2.o(v1.o_2.g, 18);
                    b1.r3_2.b(content, null, modifier, 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int intValue = (Integer) o2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Kind 3 differs from kinds 1, 2 and default only in passing 20 instead of 18
                    // when it builds the modifier.
                    androidx.compose.ui.Modifier modifier = y.q2_2.o(v1.o_2.g, 20);
                    b1.r3_2.b(content, null, modifier, 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int intValue = (Integer) o2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.Modifier modifier = y.q2_2.o(v1.o_2.g, 18);
                    b1.r3_2.b(content, null, modifier, 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }
        }
    }
}
