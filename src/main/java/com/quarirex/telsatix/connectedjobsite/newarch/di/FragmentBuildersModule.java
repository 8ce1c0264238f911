/*
 * Lists the fragments that Dagger's Android support can inject. Each abstract method marked
 * @ContributesAndroidInjector names a fragment by its return type. Dagger then declares a
 * subcomponent for that fragment and adds the subcomponent's builder to a map keyed by the
 * fragment class. The methods have no bodies and are never run. A fragment missing from this list
 * has no entry in that map, so asking to inject it fails at runtime.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import com.quarirex.telsatix.connectedjobsite.FragmLogin;
import com.quarirex.telsatix.connectedjobsite.views.AccountSelectionFragment;
import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2;
import com.quarirex.telsatix.connectedjobsite.views.UpdateAppVersionFragment;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.AddWifiAPFragment;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.EditApFragment;
import com.quarirex.telsatix.connectedjobsite.views.accesspoints.ManageApFragment;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.ApMonitorFragment;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.ApTraceFragment;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.ApTracePathFragment;
import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.NetworkDetailsFragment;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.JoinNetworkFragment;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.MeshConfigInstructionFrag;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.MeshSetupFragment;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NewNetMainContainerFrag;
import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NewNetSsidsInfoFrag;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FragmentBuildersModule {

    /**
     * The return type selects the fragment, not the method name: this method registers
     * MainFragmentV2.
     */
    @ContributesAndroidInjector
    abstract MainFragmentV2 contributeDashboardModule();

    @ContributesAndroidInjector
    abstract AccountSelectionFragment bindAccountSelectionFragment();

    /**
     * Each method name also names its companion module, here
     * FragmentBuildersModule_BindApDetailsFragment, so renaming the method renames that module.
     */
    @ContributesAndroidInjector
    abstract ManageApFragment bindApDetailsFragment();

    @ContributesAndroidInjector
    abstract NetworkDetailsFragment bindNetworkDetailsFragm();

    @ContributesAndroidInjector
    abstract FragmLogin bindLoginFragment();

    @ContributesAndroidInjector
    abstract EditApFragment bindEditApFragment();

    @ContributesAndroidInjector
    abstract ApMonitorFragment bindApMonitor();

    @ContributesAndroidInjector
    abstract ApTraceFragment bindApTraceFragment();

    @ContributesAndroidInjector
    abstract ApTracePathFragment bindApTracePathFragment();

    @ContributesAndroidInjector
    abstract AddWifiAPFragment bindApRegFragment();

    //MESH NETWORK

    @ContributesAndroidInjector
    abstract NewNetMainContainerFrag bindNewNetworkFragment();

    @ContributesAndroidInjector
    abstract NewNetSsidsInfoFrag bindNetSSidsFragment();

    @ContributesAndroidInjector
    abstract MeshSetupFragment bindMeshSetupFragment();

    @ContributesAndroidInjector
    abstract MeshConfigInstructionFrag bindMeshInstructionFrag();

    @ContributesAndroidInjector
    abstract JoinNetworkFragment bindJoinMeshFragment();

    /**
     * List each fragment type only once: two methods returning the same type would put two map
     * entries under one class key, and Dagger rejects that when building the component.
     */
    @ContributesAndroidInjector
    abstract UpdateAppVersionFragment bindUpdateAppVersionFragment();

}
