/*
 * Registers an injector factory for ActivityMain in Dagger's class-keyed map of activity injector
 * factories. A lookup by the activity's class returns a builder, and that builder creates an
 * injector from the FragmentBuildersModule bindings.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import android.app.Activity;

import com.quarirex.telsatix.connectedjobsite.ActivityMain;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_BindMainActivity.ActivityMainSubcomponent.class)
public abstract class ActivityModule_BindMainActivity {
  /**
   * The constructor is private because the module only holds abstract binding declarations.
   */
  private ActivityModule_BindMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityMain.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ActivityMainSubcomponent.Builder builder);

  @Subcomponent(modules = FragmentBuildersModule.class)
  public interface ActivityMainSubcomponent extends AndroidInjector<ActivityMain> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActivityMain> {}
  }
}
