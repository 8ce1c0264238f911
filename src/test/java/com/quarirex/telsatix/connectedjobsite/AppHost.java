package com.quarirex.telsatix.connectedjobsite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.quarirex.telsatix.connectedjobsite.core.AppService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What Android does for the app and Robolectric leaves to the test: binding AppService, the
 * app's own in-process service, hands its binder to the app's ServiceConnection.
 */
public final class AppHost {

    private AppHost() {
    }

    /**
     * Binding this service is left to the test, so do it before any activity is built. The shadow
     * returns this binder for any bindService call whose intent matches this one.
     */
    public static void bindAppService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AppService.class);
        // The binder comes from a created service, because create() has already run onCreate.
        AppService service = Robolectric.buildService(AppService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, AppService.class), service.onBind(intent));
    }
}
