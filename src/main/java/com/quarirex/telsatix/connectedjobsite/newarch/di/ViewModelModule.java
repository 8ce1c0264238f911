package com.quarirex.telsatix.connectedjobsite.newarch.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.CjsViewModelFactory;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.DashboardViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * Only DashboardViewModel is bound into the ViewModel map here; any other ViewModel requested
 * through the bound factory needs its own keyed binding.
 */
@Module
public abstract class ViewModelModule {

    /* Dagger will use this abstract method as a rule to inject an implementation of ViewModelProvider
     * Factory wherever it's needed.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory
    (CjsViewModelFactory cjsViewModelFactory);

    /* Dagger will use this abstract method to create a map and insert the pair:
     * (DashboardViewModel.class, DashboardViewModel).
     * Note output of the method is any subclass of ViewModel.
     * Also note that the method is annotated with @Binds. Dagger will generate a MultiBinding in
     * order to map this value (DashboardViewModel) wrapped in a Provider for later injection into
     * its provider method based on the given key.
     *
     * Each time you want to add a new ViewModel, you should add an abstract method like this one,
     * updating the generated mapped multi-bindings.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel.class)
    abstract ViewModel bindDashboardViewModel(DashboardViewModel dashboardViewModel);
}
