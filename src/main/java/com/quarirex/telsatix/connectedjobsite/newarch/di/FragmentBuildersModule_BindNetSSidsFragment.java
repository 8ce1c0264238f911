/*
 * Declares the injection path for NewNetSsidsInfoFrag: the fragment's own subcomponent, and the
 * map entry that leads from its class to that subcomponent's builder.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import androidx.fragment.app.Fragment;

import com.quarirex.telsatix.connectedjobsite.views.meshnetwork.NewNetSsidsInfoFrag;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBuildersModule_BindNetSSidsFragment.NewNetSsidsInfoFragSubcomponent.class
)
public abstract class FragmentBuildersModule_BindNetSSidsFragment {
  private FragmentBuildersModule_BindNetSSidsFragment() {}

  /**
   * Lookup is by the fragment's exact runtime class, so the key must be NewNetSsidsInfoFrag.class
   * itself.
   */
  @Binds
  @IntoMap
  @ClassKey(NewNetSsidsInfoFrag.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NewNetSsidsInfoFragSubcomponent.Builder builder);

  /**
   * Built anew through the Builder below for each fragment instance that is injected.
   */
  @Subcomponent
  public interface NewNetSsidsInfoFragSubcomponent extends AndroidInjector<NewNetSsidsInfoFrag> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewNetSsidsInfoFrag> {}
  }
}
