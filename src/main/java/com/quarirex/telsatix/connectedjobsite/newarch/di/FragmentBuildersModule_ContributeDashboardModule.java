/*
 * Registers an injector for MainFragmentV2 in the same way. The subcomponent listed in the module
 * supplies a builder, and the builder is bound into the fragment injector-factory map under
 * MainFragmentV2.class.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import androidx.fragment.app.Fragment;

import com.quarirex.telsatix.connectedjobsite.views.MainFragmentV2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeDashboardModule.MainFragmentV2Subcomponent.class)
public abstract class FragmentBuildersModule_ContributeDashboardModule {
    private FragmentBuildersModule_ContributeDashboardModule() {}

    @Binds
    @IntoMap
    @FragmentKey(MainFragmentV2.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            MainFragmentV2Subcomponent.Builder builder);

    /**
     * Dagger generates this subcomponent, and its Builder is the factory bound above. Each
     * injection request creates a new subcomponent.
     */
    @Subcomponent
    public interface MainFragmentV2Subcomponent extends AndroidInjector<MainFragmentV2> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainFragmentV2> {}
    }
}
