/*
 * Registers NetworkDetailsFragment for members injection by declaring a subcomponent for it and
 * binding that subcomponent's builder into the fragment injector map.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import androidx.fragment.app.Fragment;

import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.NetworkDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module into a component is what makes the subcomponent a child of that
 * component.
 */
@Module(
    subcomponents = FragmentBuildersModule_BindNetworkDetailsFragm.NetworkDetailsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindNetworkDetailsFragm {
  private FragmentBuildersModule_BindNetworkDetailsFragm() {}

  /**
   * Returns the builder as a Factory so the injector map can hold it alongside the other
   * fragments' builders.
   */
  @Binds
  @IntoMap
  @ClassKey(NetworkDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NetworkDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NetworkDetailsFragmentSubcomponent extends AndroidInjector<NetworkDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NetworkDetailsFragment> {}
  }
}
