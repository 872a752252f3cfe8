/*
 * Builds one shared ViewModel factory that can create the appearance, filters and notifications
 * view models, and takes the repository and package manager for the last two from the running
 * application.
 */
package co.telvetra.solmelio.viewmodels;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import co.telvetra.solmelio.SolmeLioApplication;

import kotlin.jvm.internal.Reflection;

public abstract class Provider {
	public static final ViewModelProvider.Factory Factory;

	static {
		InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
		builder.addInitializer(Reflection.getOrCreateKotlinClass(AppearanceViewModel.class), extras -> new AppearanceViewModel());
		builder.addInitializer(Reflection.getOrCreateKotlinClass(FiltersViewModel.class),
				extras -> new FiltersViewModel(application(extras).container.getRepository()));
		builder.addInitializer(Reflection.getOrCreateKotlinClass(NotificationsViewModel.class),
				extras -> new NotificationsViewModel(application(extras).container.getRepository(), application(extras).getPackageManager()));
		Factory = builder.build();
	}

	/**
	 * Reads the Application from the creation extras and casts it, so this works only when the
	 * extras carry that key and the app is a SolmeLioApplication.
	 */
	private static SolmeLioApplication application(CreationExtras extras) {
		return (SolmeLioApplication) extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
	}
}
