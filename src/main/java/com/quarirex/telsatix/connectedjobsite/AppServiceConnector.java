package com.quarirex.telsatix.connectedjobsite;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.quarirex.telsatix.connectedjobsite.core.AppService;
import com.quarirex.telsatix.connectedjobsite.core.IAppServiceConnector;
import com.quarirex.telsatix.connectedjobsite.core.SimpleUpdateListener;
import com.quarirex.telsatix.connectedjobsite.webservices.ServiceTask;

/**
 * Encapsulates the functionality necessary to bring up (bind & create)
 * the AppService, and internally submits Background Tasks to the service
 */

public class AppServiceConnector implements IAppServiceConnector {

    private static final String         TAG = "{AppServiceConnector}";
    private Context                     mAppContext;
    private AppService                  mAppService;
    private boolean                     mIsReady;
    private SimpleUpdateListener        mIsReadyListener;

    /**
     * mAppService is set only after onServiceConnected runs and is reset to null on disconnect.
     */
    public void renewToken(){
        this.mAppService.renewToken();
    }

    //==============================================================================================
    // SERVICE-CONNECTION

    private ServiceConnection           mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {

            //----------------------------------------------------------------------------------------------------
            // This is called when the connection with the service has been established, giving us the service to interact with us.
			// Because we have bound to the explicit service that is running in our own process,
			// we can cast its IBinder to AppService concrete class and directly access it.

            Log.d(TAG, "ServceConnection - onServiceConnected() - \"" + className.toString() + "\"");

            if( service == null ) {
				Log.e(TAG, "ServceConnection - onServiceConnected() - NULL == IBINDER-SERVICE");
            } else {

                // The ready listener is called only if it was registered before the connection
                // arrives. A listener set afterwards gets no callback for the current connection.
                mAppService = ((AppService.LocalBinder) service).getService();
                AppServiceConnector.this.mIsReady = true;

                Log.d(TAG, "ServceConnection - onServiceConnected() - Service is Running.");

                if (mIsReadyListener != null) {
                    mIsReadyListener.onUpdate();
                }
            }
        }

        //------------------------------------------------------------------------------------------------------
		// This is called when the connection with the service has been unexpectedly disconnected—that is,
		// its process crashed.

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Until the service connects again, submitBackgroundTask drops tasks. With
            // BIND_AUTO_CREATE the binding stays in place, and onServiceConnected runs again when
            // the service restarts.
            AppServiceConnector.this.mIsReady = false;
            mAppService = null;
			Log.e(TAG,"ServceConnection - onServiceDisconnected() - \"" + className.toString() + "\"");
        }
    };

    //----------------------------------------------------------------------------------------------
    // CONSTRUCTOR

    public AppServiceConnector(Context context) {
        // Binding goes through the application context, so it is tied to the process rather than
        // to the calling component's lifecycle.
        mAppContext = context.getApplicationContext();
        mIsReadyListener = null;
        mAppService = null;
        mIsReady = false;

        // -------------------------------------------------------------------------
		// Establish a connection with the service.
		// We use an explicit class name because we want a specific service implementation
		// that we know will be running in our own process.

        Intent in = new Intent(mAppContext, AppService.class);

        // Binding is asynchronous. When the constructor returns, mAppService is still null.
        mAppContext.bindService(in, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    //==============================================================================================
    // IMPL

    @Override
    public void setIsReadyListener(SimpleUpdateListener listener) {
        this.mIsReadyListener = listener;
    }

    @Override
    public void submitBackgroundTask(ServiceTask task) {
        // Tasks submitted while no service is connected are discarded, not queued.
        if( AppServiceConnector.this.mAppService != null ) {
            AppServiceConnector.this.mAppService.processTask(task);
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
