package app.review;

import document.render.DefaultValueProvider;
import f1.x2;

public abstract class ReviewCaches {
    /**
     * Two distinct instances with the same default, so each is provided separately.
     */
    public static final x2 firstCache = new x2(new DefaultValueProvider(16));
    public static final x2 secondCache = new x2(new DefaultValueProvider(16));
}
