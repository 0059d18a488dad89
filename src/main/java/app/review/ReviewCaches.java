/*
 * Declares two static composition locals, each created with a DefaultValueProvider(16) default;
 * the review dialog consumes firstCache and throws when it holds a non-null value.
 */
package app.review;

import document.render.DefaultValueProvider;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ReviewCaches {
    public static final androidx.compose.runtime.ProvidableCompositionLocal firstCache = new androidx.compose.runtime.StaticProvidableCompositionLocal(new DefaultValueProvider(16));
    public static final androidx.compose.runtime.ProvidableCompositionLocal secondCache = new androidx.compose.runtime.StaticProvidableCompositionLocal(new DefaultValueProvider(16));
}
