/*
 * Provides the injection entry for ApTracePathFragment: a subcomponent for the fragment, and a map
 * binding from the fragment's class to the subcomponent's builder.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import androidx.fragment.app.Fragment;

import com.quarirex.telsatix.connectedjobsite.views.advanceddxs.ApTracePathFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_BindApTracePathFragment.ApTracePathFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindApTracePathFragment {
  /**
   * Declared private because Dagger reads the abstract methods and annotations and never creates
   * this module.
   */
  private FragmentBuildersModule_BindApTracePathFragment() {}

  /**
   * The parameter type tells Dagger which builder to bind; the method itself is never called.
   */
  @Binds
  @IntoMap
  @ClassKey(ApTracePathFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ApTracePathFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ApTracePathFragmentSubcomponent extends AndroidInjector<ApTracePathFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ApTracePathFragment> {}
  }
}
