/*
 * Connects AddWifiAPFragment to members injection through its own subcomponent, whose builder is
 * stored in the fragment injector map.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import androidx.fragment.app.Fragment;

import com.quarirex.telsatix.connectedjobsite.views.accesspoints.AddWifiAPFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_BindApRegFragment.AddWifiAPFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindApRegFragment {
  private FragmentBuildersModule_BindApRegFragment() {}

  /**
   * The builder is widened to AndroidInjector.Factory<? extends Fragment> so that all fragment
   * entries share one map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(AddWifiAPFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AddWifiAPFragmentSubcomponent.Builder builder);

  /**
   * A new subcomponent is built from the Builder for each fragment that is injected.
   */
  @Subcomponent
  public interface AddWifiAPFragmentSubcomponent extends AndroidInjector<AddWifiAPFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddWifiAPFragment> {}
  }
}
