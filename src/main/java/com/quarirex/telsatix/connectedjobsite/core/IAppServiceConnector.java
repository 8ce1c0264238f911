package com.quarirex.telsatix.connectedjobsite.core;

import com.quarirex.telsatix.connectedjobsite.webservices.ServiceTask;

/**
 * Gives access to the background web service, which may not be ready at first.
 */
public interface IAppServiceConnector
{
    // Method that returns whether or not web services is ready
    boolean isReady();

    // Submit a background task to the app services background service.
    void submitBackgroundTask(ServiceTask backgroundTask);

    /**
     * The listener is called with no data, so it must query isReady or state itself.
     */
    void setIsReadyListener(SimpleUpdateListener listener);

}
