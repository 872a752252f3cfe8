package co.telvetra.solmelio.viewmodels;

import androidx.collection.internal.LruHashMap;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;

import kotlin.jvm.internal.Reflection;
import kotlin.time.InstantKt$$ExternalSyntheticLambda0;

public abstract class Provider {
	public static final InitializerViewModelFactory Factory;

	static {
		// Registers one initializer per view model class; the factory builds whichever registered
		// class is requested.
		LruHashMap lruHashMap = new LruHashMap(2);
		InstantKt$$ExternalSyntheticLambda0 appearanceInitializer = new InstantKt$$ExternalSyntheticLambda0(16);
		lruHashMap.addInitializer(Reflection.getOrCreateKotlinClass(AppearanceViewModel.class), appearanceInitializer);
		InstantKt$$ExternalSyntheticLambda0 filtersInitializer = new InstantKt$$ExternalSyntheticLambda0(17);
		lruHashMap.addInitializer(Reflection.getOrCreateKotlinClass(FiltersViewModel.class), filtersInitializer);
		InstantKt$$ExternalSyntheticLambda0 notificationsInitializer = new InstantKt$$ExternalSyntheticLambda0(18);
		lruHashMap.addInitializer(Reflection.getOrCreateKotlinClass(NotificationsViewModel.class), notificationsInitializer);
		// Built once at class load and shared by every caller.
		Factory = lruHashMap.build();
	}
}
