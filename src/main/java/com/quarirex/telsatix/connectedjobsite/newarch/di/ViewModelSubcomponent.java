/*
 * Exposes a Dagger subcomponent from which each of the app's ViewModels can be obtained fully
 * built. It lists no modules, and its Builder takes no arguments, so each ViewModel comes from
 * bindings inherited from the parent component or from its own injectable constructor. Callers get
 * a Builder from the parent, call build(), then use the provision methods.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import com.quarirex.telsatix.connectedjobsite.EditSsidViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.AccountSelectionVM;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.ActivityMainViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.ApDetailsViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.ApMapViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.ApMonitorViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.ApRegistrationViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.DashboardViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.EditApViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.JoinMeshViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.MeshInstructionsViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.MeshSetupViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.NetworkDetailsViewModel;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.NewNetworkViewModel;

import dagger.Subcomponent;

@Subcomponent
public interface ViewModelSubcomponent {
    /**
     * The builder has no parameters, so nothing is bound into the subcomponent when it is created.
     */
    @Subcomponent.Builder
    interface Builder {
        ViewModelSubcomponent build();
    }


    /**
     * Each provision method returns an instance that Dagger assembles on demand; unless the type
     * carries a scope, every call yields a new object.
     */
    ActivityMainViewModel activityMainVM();
    NetworkDetailsViewModel netDetailsVM();
     ApDetailsViewModel apDetailsVM();
     DashboardViewModel dashboardViewModel();
     EditSsidViewModel ediSsidVM();
     NewNetworkViewModel newNetworkVM();
     EditApViewModel editApVM();
     ApRegistrationViewModel apRegVM();
     AccountSelectionVM accountSelectionVM();
     MeshInstructionsViewModel meshInstructionVM();
     MeshSetupViewModel meshSetupVM();
     ApMapViewModel apMapVM();
     JoinMeshViewModel joinMeshVM();
     ApMonitorViewModel apMonitorVM();
}
