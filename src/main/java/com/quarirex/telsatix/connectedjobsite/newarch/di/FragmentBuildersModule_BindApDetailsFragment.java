/*
 * Registers ManageApFragment for members injection by tying a ManageApFragment subcomponent to the
 * fragment injector map.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import androidx.fragment.app.Fragment;

import com.quarirex.telsatix.connectedjobsite.views.accesspoints.ManageApFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_BindApDetailsFragment.ManageApFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindApDetailsFragment {
  private FragmentBuildersModule_BindApDetailsFragment() {}

  /**
   * The key is ManageApFragment.class, so only that exact class is found; a subclass of it would
   * need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ManageApFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ManageApFragmentSubcomponent.Builder builder);

  /**
   * Inherits inject(ManageApFragment) from AndroidInjector; the subcomponent sees every binding of
   * its parent component.
   */
  @Subcomponent
  public interface ManageApFragmentSubcomponent extends AndroidInjector<ManageApFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ManageApFragment> {}
  }
}
