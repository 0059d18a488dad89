/*
 * Supplies grid defaults: a static placeholder GridState built once at class load, and a
 * composable helper that remembers a saveable GridStateHolder created by a remembered
 * StateFactory.
 */
package app.compose.lambdas;

import app.kotlin.collections.EmptyList;

import kotlin.coroutines.EmptyCoroutineContext;

import coroutines.ScopeFactory;

import database.SharedState;

import factories.StateFactory;

import kotlin.jvm.functions.Function0;

import gestures.Orientation;

import app.layout.ManifestFunction;

import app.util3.BatchActions;

import motion.MotionSpec;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;

import saveable.SaverHelper;

public abstract class GridStateDefaults {
    public static final GridState DefaultState;

    static {
        EmptyMeasureResult emptyMeasureResult = new EmptyMeasureResult();
        MotionSpec motionSpec = BatchActions.create();
        // The placeholder has no items, zero counts and offsets, vertical orientation, an empty
        // measure result and a scope on the empty coroutine context.
        DefaultState = new GridState(null, 0, false, 0.0f, emptyMeasureResult, 0.0f, false, ScopeFactory.scopeFor(EmptyCoroutineContext.INSTANCE), motionSpec, 0, new ManifestFunction(14), new ManifestFunction(15), EmptyList.INSTANCE, 0, 0, 0, Orientation.Vertical, 0, 0);
    }

    public static final GridStateHolder rememberGridState(Composer composer) {
        Object[] objArr = new Object[0];
        SharedState stateKey = GridStateHolder.stateKey;
        // Both checks compare the constant 0, so after the first composition the remembered
        // factory is kept.
        boolean changed = composer.changed(0) | composer.changed(0);
        Object factory = composer.rememberedValue();
        if (changed || factory == ComposerEmpty.EMPTY) {
            factory = new StateFactory(1);
            composer.updateRememberedValue(factory);
        }
        // An empty inputs array means the saved holder is never reset by changed keys; stateKey is
        // passed as the saver for restoring it.
        return (GridStateHolder) SaverHelper.rememberSaveable(objArr, stateKey, (Function0) factory, composer, 0);
    }
}
