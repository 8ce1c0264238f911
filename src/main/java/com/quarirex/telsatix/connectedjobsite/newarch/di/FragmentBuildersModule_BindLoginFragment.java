/*
 * Enables injection for FragmLogin by adding a FragmLogin subcomponent and mapping
 * FragmLogin.class to its builder.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import androidx.fragment.app.Fragment;

import com.quarirex.telsatix.connectedjobsite.FragmLogin;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_BindLoginFragment.FragmLoginSubcomponent.class
)
public abstract class FragmentBuildersModule_BindLoginFragment {
  private FragmentBuildersModule_BindLoginFragment() {}

  /**
   * This map entry is what the dispatching fragment injector consults when FragmLogin asks to be
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(FragmLogin.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FragmLoginSubcomponent.Builder builder);

  /**
   * One subcomponent per fragment type; its inject method takes a FragmLogin.
   */
  @Subcomponent
  public interface FragmLoginSubcomponent extends AndroidInjector<FragmLogin> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmLogin> {}
  }
}
