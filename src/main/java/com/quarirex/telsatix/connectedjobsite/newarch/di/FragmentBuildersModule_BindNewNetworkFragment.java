/*
 * Adds NewNetMainContainerFrag to the injectable fragments through a subcomponent for that
 * fragment and a class-keyed map entry for its builder.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import androidx.fragment.app.Fragment;

import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NewNetMainContainerFrag;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_BindNewNetworkFragment.NewNetMainContainerFragSubcomponent.class
)
public abstract class FragmentBuildersModule_BindNewNetworkFragment {
  /**
   * Private and empty: the module is abstract, so Dagger only reads its declarations.
   */
  private FragmentBuildersModule_BindNewNetworkFragment() {}

  /**
   * If this binding is removed, injecting NewNetMainContainerFrag fails because no factory is
   * found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(NewNetMainContainerFrag.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NewNetMainContainerFragSubcomponent.Builder builder);

  @Subcomponent
  public interface NewNetMainContainerFragSubcomponent extends AndroidInjector<NewNetMainContainerFrag> {
    /**
     * seedInstance receives the fragment, and build returns the subcomponent whose inject method
     * fills it in.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewNetMainContainerFrag> {}
  }
}
