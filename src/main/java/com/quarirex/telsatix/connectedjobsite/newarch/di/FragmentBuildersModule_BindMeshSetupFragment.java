/*
 * Gives MeshSetupFragment a members injector: a subcomponent plus a class-keyed map binding from
 * MeshSetupFragment.class to its builder.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import androidx.fragment.app.Fragment;

import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.MeshSetupFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_BindMeshSetupFragment.MeshSetupFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindMeshSetupFragment {
  private FragmentBuildersModule_BindMeshSetupFragment() {}

  /**
   * Keys must be unique across the map; a second entry for MeshSetupFragment.class would make the
   * component fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(MeshSetupFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MeshSetupFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MeshSetupFragmentSubcomponent extends AndroidInjector<MeshSetupFragment> {
    /**
     * An abstract class rather than an interface, matching AndroidInjector.Builder, which is
     * itself an abstract class.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeshSetupFragment> {}
  }
}
