/*
 * Defines the application-scoped Dagger component that joins the support-injection, app, activity
 * and service modules and injects ApplicationCJS.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.di;

import android.app.Application;

import com.quarirex.telsatix.connectedjobsite.core.ApplicationCJS;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidSupportInjectionModule.class,
        AppModule.class,
        ActivityModule.class,
        ServiceModule.class
})
public interface AppComponent extends AndroidInjector<ApplicationCJS> {

    @Component.Builder
    interface Builder {

        /**
         * The Application given here is bound into the graph, and AppModule uses it for the
         * context and Room database providers.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    void inject(Application application);
}
