package co.telvetra.solmelio;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.glance.text.TextKt$$ExternalSyntheticLambda0;

public abstract class BuildConfig {
	public static final ComposableLambdaImpl composableLambda;

	static {
		TextKt$$ExternalSyntheticLambda0 content = new TextKt$$ExternalSyntheticLambda0(19);
		composableLambda = new ComposableLambdaImpl(content, false, 1627654002);
	}
}
