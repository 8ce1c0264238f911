/*
 * Gives ActivityMain its own Dagger injector subcomponent, so the activity can receive members
 * injection.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import com.quarirex.telsatix.connectedjobsite.ActivityMain;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityModule {

    @ContributesAndroidInjector
    abstract ActivityMain bindMainActivity();
}
