/*
 * Fills AccountSelectionFragment's viewModelFactory field from a Provider. Each injectMembers call
 * asks the provider for a value and passes it to the static setter.
 */
package com.quarirex.telsatix.connectedjobsite.views;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSelectionFragment_MembersInjector
        implements MembersInjector<AccountSelectionFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public AccountSelectionFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<AccountSelectionFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AccountSelectionFragment_MembersInjector(viewModelFactoryProvider);
    }


    @Override
    public void injectMembers(AccountSelectionFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(
            AccountSelectionFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // The field is written directly, so it must be visible from this class and cannot be
        // private.
        instance.viewModelFactory = viewModelFactory;
    }
}
