/*
 * Holds defaultSpec, one static composable lambda wrapping PxStyleUtils.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class Defaults {
   public static final ComposableLambda defaultSpec = p1.ComposableLambdas.of(PxStyleUtils.INSTANCE, false, -773954579);
}
