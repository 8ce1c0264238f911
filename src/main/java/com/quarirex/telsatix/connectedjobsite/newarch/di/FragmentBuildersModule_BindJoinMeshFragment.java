/*
 * Supplies the members injector for JoinNetworkFragment: its subcomponent is declared here, and
 * its builder is entered in the class-keyed fragment injector map.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import androidx.fragment.app.Fragment;

import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.JoinNetworkFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_BindJoinMeshFragment.JoinNetworkFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindJoinMeshFragment {
  private FragmentBuildersModule_BindJoinMeshFragment() {}

  @Binds
  @IntoMap
  @ClassKey(JoinNetworkFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      JoinNetworkFragmentSubcomponent.Builder builder);

  /**
   * It has no modules of its own, so the subcomponent resolves JoinNetworkFragment's dependencies
   * from its parent.
   */
  @Subcomponent
  public interface JoinNetworkFragmentSubcomponent extends AndroidInjector<JoinNetworkFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JoinNetworkFragment> {}
  }
}
