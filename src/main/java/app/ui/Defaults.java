/*
 * Holds one shared composable lambda built from PxStyleUtils.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class Defaults {
   public static final ComposableLambda defaultSpec = new ComposableLambda(PxStyleUtils.INSTANCE, false, -773954579);
}
