/*
 * Builds SyncBreadCrumbSession instances from the base factory's socket factory, encoding factory
 * and session type, and keeps an executor that is created lazily or supplied by the caller.
 */
package com.dranerex.bcapi.session.sync;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.dranerex.bcapi.session.BreadCrumbSession;
import com.dranerex.bcapi.session.BreadCrumbSessionFactory;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SyncBreadCrumbSessionFactory extends BreadCrumbSessionFactory
{
	private static final Logger log = LoggerFactory.getLogger(SyncBreadCrumbSessionFactory.class);
	
	private Executor _executor;
	private final Object _exLock = new Object();

	/**
	 * The first call without a supplied executor creates a cached pool with threads named
	 * "SyncBreadCrumbSession-1", "-2", and so on. It also registers a JVM shutdown hook that calls
	 * shutdownNow and logs how many queued tasks were dropped.
	 */
	public Executor getExecutor()
	{
		synchronized(_exLock)
		{
			if (_executor == null)
			{
				log.debug("Creating new ExecutorService.");
				_executor = Executors.newCachedThreadPool(new ThreadFactoryBuilder().setNameFormat("SyncBreadCrumbSession-%d").build());
				Runtime.getRuntime().addShutdownHook(new Thread()
				{
					@Override
					public void run()
					{
						List<Runnable> dropped = ((ExecutorService) _executor).shutdownNow();
						if (dropped.size() > 0)
							log.warn(dropped.size()+" tasks dropped.");
					}
				});
				log.debug("Created new ExecutorService.");
			}
			
			return _executor;
		}
	}
	
	/**
	 * Setting an executor before the first getExecutor call means no default pool or shutdown hook
	 * is ever created.
	 */
	public void setExecutor(Executor executor)
	{
		synchronized(_exLock)
		{
			_executor = executor;
		}
	}

	/**
	 * The session gets no executor: each one starts its own threads in start.
	 */
	@Override
	protected BreadCrumbSession _createSession(String name)
	{
		return new SyncBreadCrumbSession(getSocketFactory(),getBcapiEncodingFactory(), name, getSessionType());
	}
	
}
