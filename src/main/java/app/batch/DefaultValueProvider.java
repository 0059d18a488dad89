/*
 * Function0 that returns a default value picked by a fixed integer index. Most indices wrap a
 * constant with ComposerKt.constantOf, such as null, false, 0, an empty list, an empty map or
 * ConvertMode.Document. A few build a fresh object on each call, and any index outside 0–22 yields
 * a new random id.
 */
package app.batch;

import androidx.compose.runtime.State;
import app.compose.runtime.ComposerKt;
import app.compose.runtime.StateProducer;
import kotlin.jvm.functions.Function0;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.EmptyMap;
import app.misc.DisposableHolder;
import app.misc.ValueProvider;
import app.graphics.Color3;
import app.graphics.SolidColor;
import app.state.MapHolder;
import app.state.StateHolder;
import app.state.StateRegistry;
import app.text.StringConcat;
import app.util.StringUtils2;
import app.util1.ScopeHolder;
import app.vector.IconDefaults;
import app.vector.ImageVectorBuilder;
import app.viewer3.AlwaysTrueCheck;
import app.viewer3.ExportUtils;
import app.result.StepRunner;
import androidx.lifecycle.b_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultValueProvider implements Function0 {

	public final int index;

	/**
	 * The StepRunner argument is ignored; the index is fixed at 21, so invoke returns Unit.
	 */
	public DefaultValueProvider(StepRunner stepRunner) {
		this.index = 21;
	}

	public DefaultValueProvider(int index) {
		this.index = index;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		int i = this.index;
		// This one empty list is shared by indices 4, 6 and 9.
		java.util.List emptyList = EmptyList.INSTANCE;
		switch (i) {
			case 0:
				return ComposerKt.constantOf(null);
			case 1:
				return ComposerKt.constantOf(null);
			case 2:
				return ComposerKt.constantOf(Boolean.FALSE);
			case 3:
				return ComposerKt.constantOf(null);
			case 4:
				return ComposerKt.constantOf(emptyList);
			case 5:
				return ComposerKt.constantOf(null);
			case 6:
				return ComposerKt.constantOf(emptyList);
			case 7:
				return ComposerKt.constantOf(0);
			case 8:
				return ComposerKt.constantOf(null);
			case 9:
				return ComposerKt.constantOf(emptyList);
			case 10:
				return ComposerKt.constantOf(EmptyMap.INSTANCE);
			case 11:
				return ComposerKt.constantOf(ConvertMode.Document);
			case 12:
				// A new LinkedHashMap is made on every call, so callers never share the map.
				return new MapHolder(new LinkedHashMap());
			case 13: {
				// Indices 13, 14, 17 and 19 each read a static field and then return null.
				StateProducer producer = StateRegistry.producer;
				return null;
			}
			case 14: {
				State value = StateHolder.value;
				return null;
			}
			case 15: {
				StateProducer producer = ExportUtils.stateSaver;
				return AlwaysTrueCheck.INSTANCE;
			}
			case 16: {
				StateProducer producer = ExportUtils.stateSaver;
				return Boolean.FALSE;
			}
			case 17: {
				StateProducer producer = ScopeHolder.producer;
				return null;
			}
			case 18: {
				float size;
				// Builds a new 24×24 vector image named "Crown" with a single filled path in the
				// default solid color on each call.
				i2.e_2 imageVectorBuilder = new i2.e_2("Crown", size = 24, size, 24.0f, 24.0f, 0L, 0, false, 224);
				SolidColor solidColor = new SolidColor(Color3.DEFAULT);
				int defaultAlpha = IconDefaults.defaultAlpha;
				b_2 createPath = StringConcat.createPath(4.0f, 16.5f, 2.5f, 7.0f);
				createPath.C(7.6f, 10.2f);
				createPath.C(12.0f, 4.0f);
				createPath.C(16.4f, 10.2f);
				StringConcat.arcTo(createPath, 21.5f, 7.0f, 20.0f, 16.5f);
				createPath.E(4.4f, 18.5f);
				createPath.z(19.6f);
				createPath.P(20.5f);
				createPath.z(4.4f);
				createPath.p();
				ImageVectorBuilder.addPath$default(imageVectorBuilder, (ArrayList) createPath.i, 0, solidColor, 0.0f, 0, 4.0f);
				return imageVectorBuilder.build();
			}
			case 19: {
				State value = DisposableHolder.value;
				return null;
			}
			case 20:
				return ValueProvider.get();
			case 21:
				return Unit.INSTANCE;
			case 22:
				return Boolean.TRUE;
			default: {
				// Hyphens are removed from a random UUID, so the 36-character form becomes 32 hex
				// characters.
				String uuid = UUID.randomUUID().toString();
				Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
				return StringUtils2.replace$default(uuid, "-", "", false);
			}
		}
	}
}
