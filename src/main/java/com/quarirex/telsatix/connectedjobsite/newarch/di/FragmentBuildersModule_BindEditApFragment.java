/*
 * Makes EditApFragment injectable by declaring its subcomponent and keying that subcomponent's
 * builder by EditApFragment.class.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import androidx.fragment.app.Fragment;

import com.quarirex.telsatix.connectedjobsite.views.accesspoints.EditApFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_BindEditApFragment.EditApFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_BindEditApFragment {
  private FragmentBuildersModule_BindEditApFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EditApFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      EditApFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface EditApFragmentSubcomponent extends AndroidInjector<EditApFragment> {
    /**
     * Extends AndroidInjector.Builder, which seeds the fragment instance before building the
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EditApFragment> {}
  }
}
