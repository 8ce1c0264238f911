/*
 * Fills EditApFragment's public viewModelFactory field: injectMembers pulls one factory from the
 * held Provider on every call and passes it to injectViewModelFactory, which writes the field.
 */
package com.quarirex.telsatix.connectedjobsite.views.accesspoints;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditApFragment_MembersInjector implements MembersInjector<EditApFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public EditApFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<EditApFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new EditApFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(EditApFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static, so a caller can set the field directly from a factory it already holds, without
     * going through the Provider.
     */
    public static void injectViewModelFactory(
            EditApFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
