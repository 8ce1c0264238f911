/*
 * Supplies member injection for AppService. The subcomponent declared below is listed in the
 * module, and its Builder is bound into the service injector-factory map under AppService.class,
 * so dispatching injection for a service instance resolves to this subcomponent.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import android.app.Service;

import com.quarirex.telsatix.connectedjobsite.core.AppService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceModule_ContributeAppService.AppServiceSubcomponent.class)
public abstract class ServiceModule_ContributeAppService {
    private ServiceModule_ContributeAppService() {

    }
    @Binds
    @IntoMap
    @ClassKey(AppService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(AppServiceSubcomponent.Builder builder);


    @Subcomponent
    public interface AppServiceSubcomponent extends AndroidInjector<AppService> {
        @Subcomponent.Builder
         abstract class Builder extends AndroidInjector.Builder<AppService> {}
    }
}
