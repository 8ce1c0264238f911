/*
 * Lets Dagger inject ApMonitorFragment: a dedicated subcomponent is declared, and its builder is
 * bound as the injector factory for that class.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import androidx.fragment.app.Fragment;

import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.ApMonitorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here attaches it as a child of whichever component installs this
 * module.
 */
@Module(
    subcomponents = FragmentBuildersModule_BindApMonitor.ApMonitorFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindApMonitor {
  private FragmentBuildersModule_BindApMonitor() {}

  @Binds
  @IntoMap
  @ClassKey(ApMonitorFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ApMonitorFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ApMonitorFragmentSubcomponent extends AndroidInjector<ApMonitorFragment> {
    /**
     * The Builder has no methods of its own; AndroidInjector.Builder supplies seedInstance and
     * build, which receive the fragment being injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ApMonitorFragment> {}
  }
}
