/*
 * Registers ApTraceFragment with the fragment injector map through a subcomponent declared just
 * for that fragment.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import androidx.fragment.app.Fragment;

import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.ApTraceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_BindApTraceFragment.ApTraceFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindApTraceFragment {
  private FragmentBuildersModule_BindApTraceFragment() {}

  /**
   * Without this entry, a lookup for ApTraceFragment.class finds nothing and injecting that
   * fragment throws at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(ApTraceFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ApTraceFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ApTraceFragmentSubcomponent extends AndroidInjector<ApTraceFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ApTraceFragment> {}
  }
}
