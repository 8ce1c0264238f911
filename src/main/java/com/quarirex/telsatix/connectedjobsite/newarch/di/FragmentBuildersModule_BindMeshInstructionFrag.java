/*
 * Registers MeshConfigInstructionFrag for injection with a dedicated subcomponent, whose builder
 * is placed in the fragment injector map under that class.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import androidx.fragment.app.Fragment;

import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.MeshConfigInstructionFrag;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_BindMeshInstructionFrag.MeshConfigInstructionFragSubcomponent.class
)
public abstract class FragmentBuildersModule_BindMeshInstructionFrag {
  private FragmentBuildersModule_BindMeshInstructionFrag() {}

  /**
   * Binding into a map lets many such modules each contribute one entry, one per fragment class,
   * to a single map.
   */
  @Binds
  @IntoMap
  @ClassKey(MeshConfigInstructionFrag.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MeshConfigInstructionFragSubcomponent.Builder builder);

  /**
   * The subcomponent injects only MeshConfigInstructionFrag, the type fixed by its AndroidInjector
   * type argument.
   */
  @Subcomponent
  public interface MeshConfigInstructionFragSubcomponent extends AndroidInjector<MeshConfigInstructionFrag> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MeshConfigInstructionFrag> {}
  }
}
