/*
 * Acts as a singleton ViewModelProvider.Factory that maps each supported view model class to a
 * Callable, which asks the ViewModelSubcomponent for an instance. The constructor fills the map
 * once. create looks up the requested class and, when there is no exact key, falls back to a
 * registered subclass before invoking the Callable. The subcomponent is only called inside create,
 * so no view model is built until one is requested.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quarirex.telsatix.connectedjobsite.EditSsidViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.di.ViewModelSubcomponent;

import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CjsViewModelFactory
        implements ViewModelProvider.Factory {

    /**
     * Keys are raw Class objects. A put with a key that is already present would replace the
     * earlier creator.
     */
    private final ArrayMap<Class, Callable<? extends ViewModel>> creators;

    @Inject
    public CjsViewModelFactory(ViewModelSubcomponent subcomponent) {
        // Each anonymous Callable captures the subcomponent, which therefore lives as long as this
        // factory.
        creators = new ArrayMap<Class, Callable<? extends ViewModel>>();

        creators.put(DashboardViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return subcomponent.dashboardViewModel();
            }
        });

        creators.put(ApDetailsViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return subcomponent.apDetailsVM();
            }
        });

        creators.put(EditApViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return subcomponent.editApVM();
            }
        });

        creators.put(MeshSetupViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return subcomponent.meshSetupVM();
            }
        });

        creators.put(MeshInstructionsViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return subcomponent.meshInstructionVM();
            }
        });

        creators.put(JoinMeshViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return subcomponent.joinMeshVM();
            }
        });

        creators.put(NetworkDetailsViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return subcomponent.netDetailsVM();
            }
        });

        // This class comes from the parent package rather than the viewmodel package, but it is
        // looked up the same way.
        creators.put(EditSsidViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return subcomponent.ediSsidVM();
            }
        });

        creators.put(ActivityMainViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return subcomponent.activityMainVM();
            }
        });

        creators.put(NewNetworkViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return subcomponent.newNetworkVM();
            }
        });

        creators.put(ApRegistrationViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return subcomponent.apRegVM();
            }
        });

        creators.put(ApMapViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return subcomponent.apMapVM();
            }
        });

        creators.put(ApMonitorViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return subcomponent.apMonitorVM();
            }
        });

        // This is the last registration. A class has to be added to this map before create can
        // build it.
        creators.put(AccountSelectionVM.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return subcomponent.accountSelectionVM();
            }
        });
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // An exact key match wins and skips the scan below.
        Callable<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // No exact match: fall back to the first registered subclass of the requested type
            for (Map.Entry<Class, Callable<? extends ViewModel>> entry : creators.entrySet()) {
                // Matches any registered class that equals or extends modelClass. Asking for
                // ViewModel.class, for example, matches every key, so whichever entry the map
                // yields first gets built.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            // A class with no key and no registered subclass fails here instead of returning null.
            throw new IllegalArgumentException("Unknown model class " + modelClass);
        }
        try {
            // The unchecked cast holds because the creator was chosen by a key equal to, or a
            // subclass of, modelClass.
            return (T) creator.call();
        } catch (Exception e) {
            // Checked exceptions from call are rethrown unchecked, keeping the original as the
            // cause, because create declares no throws clause.
            throw new RuntimeException(e);
        }
    }
}
