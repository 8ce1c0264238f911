/*
 * Tells Dagger's Android injection how to build a member injector for UpdateAppVersionFragment.
 * The module declares the fragment's subcomponent and puts that subcomponent's builder into the
 * multibound injector-factory map under the fragment's class key, where a dispatching injector
 * finds it.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import androidx.fragment.app.Fragment;

import com.quarirex.telsatix.connectedjobsite.views.UpdateAppVersionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_BindUpdateAppVersionFragment.UpdateAppVersionFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_BindUpdateAppVersionFragment {
   /**
    * The private constructor stops this abstract binding holder from being subclassed or
    * instantiated elsewhere.
    */
   private FragmentBuildersModule_BindUpdateAppVersionFragment() {}

   @Binds
   @IntoMap
   @FragmentKey(UpdateAppVersionFragment.class)
   abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UpdateAppVersionFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface UpdateAppVersionFragmentSubcomponent extends AndroidInjector<UpdateAppVersionFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpdateAppVersionFragment> {}
    }
}
