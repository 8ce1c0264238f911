/*
 * Wires injection for AccountSelectionFragment: the module declares a subcomponent for that
 * fragment and puts the subcomponent's builder into the fragment injector map under the
 * AccountSelectionFragment class key.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import androidx.fragment.app.Fragment;

import com.quarirex.telsatix.connectedjobsite.views.AccountSelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_BindAccountSelectionFragment.AccountSelectionFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindAccountSelectionFragment {
  /**
   * Private constructor, because the module is abstract and Dagger only reads it, never creates
   * it.
   */
  private FragmentBuildersModule_BindAccountSelectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AccountSelectionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AccountSelectionFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AccountSelectionFragmentSubcomponent extends AndroidInjector<AccountSelectionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountSelectionFragment> {}
  }
}
