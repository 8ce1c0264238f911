/*
 * Holds a single reply for one sent message. The session's receiver fills it with put, or cleanup
 * fills it with exception. get blocks on the object's monitor until either arrives.
 */
package com.dranerex.bcapi.session.sync;

import com.dranerex.bcapi.protos.BCAPIProtos.BCMessage;
import com.dranerex.bcapi.session.BreadCrumbSession;
import com.dranerex.bcapi.session.BreadCrumbSessionFuture;

public class SyncBreadCrumbSessionFuture implements BreadCrumbSessionFuture
{
    private BCMessage _result = null;
    private Exception _exception = null;
    private final BreadCrumbSession _session;

    SyncBreadCrumbSessionFuture(BreadCrumbSession session)
    {
        _session = session;
    }

    synchronized void put(BCMessage msg)
    {
        _result = msg;
        notifyAll();
    }

    synchronized void exception(Exception e)
    {
        _exception = e;
        notifyAll();
    }

    /**
     * Waits with no timeout, looping against spurious wakeups. An exception takes precedence over
     * a result when both have been set.
     */
    @Override
    public synchronized BCMessage get() throws Exception
    {
        while (true)
        {
            if (_exception != null)
                throw _exception;
            if (_result != null)
                return _result;
            wait();
        }
    }

    @Override
    public BreadCrumbSession getSession()
    {
        return _session;
    }

}
