/*
 * Asks Dagger to generate an injector subcomponent and its map binding for AppService.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import com.quarirex.telsatix.connectedjobsite.core.AppService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract class ServiceModule {
    @ContributesAndroidInjector
    abstract AppService contributeAppService();
}
