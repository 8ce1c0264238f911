/*
 * Drives account registration, login, AP registration and sync through the service classes against
 * a CloudServer, with no UI. setUp wires the graph by hand: the server's address goes into the
 * ServerSetting property, AppModule's factory methods give the database and account service, and
 * the repository, session and login handler share one executor and the singleton event bus. Tests
 * act, then block in await until the bus reports the expected event type, idling the main looper
 * meanwhile. Room queries go through onDisk on the disk executor. tearDown detaches every listener
 * from the shared bus before closing the server.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.quarirex.telsatix.connectedjobsite.core.AppService;
import com.quarirex.telsatix.connectedjobsite.core.ApplicationCJS;
import com.quarirex.telsatix.connectedjobsite.core.ServerSetting;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventListener;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.db.CJSDb;
import com.quarirex.telsatix.connectedjobsite.newarch.di.AppModule;
import com.quarirex.telsatix.connectedjobsite.newarch.di.AppModule_AccountServiceFactory;
import com.quarirex.telsatix.connectedjobsite.newarch.di.AppModule_ProvideDbFactory;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.AccountRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.CJSCompany;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfig;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.cloud.CloudServer;
import stubs.ap.StandInAp;
import telsatix.connectedjobsite.androidsdk.model.CreateApResponseData;
import telsatix.connectedjobsite.androidsdk.model.CreateNetworkRequest;
import telsatix.connectedjobsite.androidsdk.model.RegisterRequest;
import telsatix.connectedjobsite.androidsdk.model.SSID;

/** Log in and sync through the service layer, against the stand-in cloud. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudServiceTest {
    /**
     * This is a process-wide singleton, so every listener added here must be removed in tearDown,
     * or it keeps receiving events in later tests.
     */
    private final CJSEventBus bus = CJSEventBus.getInstance();
    /**
     * Events may be reported from executor threads. await iterates while holding this list's lock,
     * which a synchronizedList needs for iteration.
     */
    private final List<CJSEventWrapper> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * A field holds the listener so the same instance is removed in tearDown. A fresh events::add
     * there would be a different object.
     */
    private final CJSEventListener recorder = events::add;
    private final AppExecutor executor = new AppExecutor();
    private CloudServer cloud;
    private CJSDb db;
    private AccountRepository accounts;
    private CJSSessionManager session;
    private LoginHandler login;
    private SyncManager sync;

    @Before
    public void setUp() throws Exception {
        // address() is read after construction, so the property holds whatever address the server
        // reports.
        cloud = new CloudServer(0);
        System.setProperty(ServerSetting.PROPERTY, cloud.address());
        Application app = RuntimeEnvironment.getApplication();
        // as the app's first activity does; Robolectric hands the bound AppService no binder
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AppService.class), null);
        ApplicationCJS.getInstance(app);
        AppModule module = new AppModule();
        // The module's provider methods are called directly through their factories, with no
        // component, so each test builds its own instances.
        db = AppModule_ProvideDbFactory.proxyProvideDb(module, app);
        accounts = new AccountRepository(executor, db.AccountDao());
        session = new CJSSessionManager(executor, bus, accounts, PreferenceStore.getInstance());
        login = new LoginHandler(AppModule_AccountServiceFactory.proxyAccountService(module), bus, session);
        // The recorder is added before any test action, so no reported event is missed.
        bus.addListener(recorder);
    }

    @After
    public void tearDown() {
        bus.removeListener(recorder);
        bus.removeListener(session);
        // sync is set only in fullSyncStoresTheCloudsNetworksAndAps; in the other test this passes
        // null.
        bus.removeListener(sync);
        cloud.close();
        System.clearProperty(ServerSetting.PROPERTY);
    }

    @Test
    public void registeredAccountLogsInAndItsCompanyRolesAndPermissionsAreStored() throws Exception {
        register("ann@site.example");
        // The wrong password is expected to end in a failed AWS_LOGIN with status 401.
        login.Login("ann@site.example", "wrong");
        CJSEventWrapper refused = await(CJSEvent.AWS_LOGIN);
        assertFalse(refused.isSuccess);
        assertEquals(401, refused.statusCode);

        // await removed the refused event, so the next await matches only this login's AWS_LOGIN.
        login.Login("ann@site.example", "s3cret");
        assertTrue(await(CJSEvent.AWS_LOGIN).isSuccess);
        // The disk reads below start only after SYNC_REQUEST has been reported.
        await(CJSEvent.SYNC_REQUEST);
        CJSCompany company = onDisk(() -> accounts.getCompanies()).get(0);
        assertEquals("Ann Lee", company.CompanyName);
        assertEquals(company.CompanyId, session.getSelectedCompany().CompanyId);
        assertEquals("Owner", onDisk(() -> db.AccountDao().getRole(company.RoleId)).RoleName);
        assertEquals(3, onDisk(() -> accounts.getPermissionsForRole(company.RoleId)).size());
        assertTrue(session.getPermissionChecker().Create("networks", ""));
    }

    @Test
    public void fullSyncStoresTheCloudsNetworksAndAps() throws Exception {
        // Only this test creates a SyncManager. Built before login, it is already listening when
        // the login leads to SYNC_COMPLETED.
        sync = new SyncManager(bus, session, db.NetworkDao(), db.APInfoDao(), PreferenceStore.getInstance(),
                executor, db.SyncDao(), accounts);
        register("bo@site.example");
        login.Login("bo@site.example", "s3cret");
        assertTrue(await(CJSEvent.SYNC_COMPLETED).isSuccess);

        ICJSApiService api = session.getCjsApiService();
        try (StandInAp device = new StandInAp("SN0012345", "7788")) { // the AP has called home
            device.serveApi(443);
            device.heartbeat();
        }
        // The serial and passcode match those the StandInAp was built with. RegisterAP runs after
        // that device has been closed.
        api.RegisterAP("SN0012345", "7788", "AP #12345");
        // The payload's AP id links the registered AP into the network below.
        CreateApResponseData ap = (CreateApResponseData) await(CJSEvent.REGISTRATION_COMPLETE).mPayload;
        CreateNetworkRequest network = new CreateNetworkRequest();
        network.setNetworkName("Site A");
        SSID ssid = new SSID();
        ssid.setSsidName("Crew");
        network.setSSIDs(Collections.singletonList(ssid));
        network.setAPs(Collections.singletonList(ap.getApId()));
        network.setSkipCloudUpdate(true);
        // UploadNewNetwork runs on the disk executor, off the main thread. Supplier can't throw
        // checked exceptions, so they are wrapped, and get() rethrows them inside an
        // ExecutionException. The result callback is ignored.
        onDisk(() -> {
            try {
                api.UploadNewNetwork(network, session.getSelectedCompany().CompanyId, result -> { });
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return null;
        });

        CJSEventWrapper request = new CJSEventWrapper();
        request.eventType = CJSEvent.SYNC_REQUEST;
        // The request is reported from a network executor thread rather than the test's main
        // thread. The recorder also stores it, but await below looks only for SYNC_COMPLETED.
        executor.networkIO().execute(() -> bus.reportEvent(request));
        // The SYNC_COMPLETED from the login was consumed earlier, so only a second, new one
        // satisfies this wait.
        assertTrue(await(CJSEvent.SYNC_COMPLETED).isSuccess);
        NetworkConfig stored = onDisk(() -> db.NetworkDao().loadNetworks()).get(0);
        assertEquals("Site A", stored.NetworkName);
        assertEquals("Crew", onDisk(() -> db.NetworkDao().getSsids(stored.NetworkId)).get(0).SsidName);
        // The AP's stored networkId equal to the stored network's id shows that the sync linked
        // the two.
        assertEquals(stored.NetworkId, onDisk(() -> db.APInfoDao().getAp("SN0012345")).networkId);
    }

    /**
     * Registers an account with password "s3cret", the one both tests log in with. Any user not
     * starting with "ann" gets first name "Bo".
     */
    private void register(String user) throws Exception {
        RegisterRequest account = new RegisterRequest();
        account.setUsername(user);
        account.setPassword("s3cret");
        account.setFirstName(user.startsWith("ann") ? "Ann" : "Bo");
        account.setLastName("Lee");
        RetrofitHandler.getInstance().RegisterAccount(account);
        CJSEventWrapper created = await(CJSEvent.AWS_ACCOUNT_CREATED);
        // The event's message is the assertion message, so a refused registration shows the
        // cloud's reason.
        assertTrue(created.message, created.isSuccess);
    }

    /** Waits for the next event of the type, letting the main looper run (Retrofit calls back there). */
    private CJSEventWrapper await(CJSEvent type) throws InterruptedException {
        // Polls every 10 ms for up to 15 s. Each round first runs whatever the main looper has
        // queued, since the test blocks the main thread, which would otherwise never deliver those
        // callbacks.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (events) {
                // Takes the earliest matching event and removes it, so a later await of the same
                // type waits for a new one. Events of other types stay in the list.
                for (Iterator<CJSEventWrapper> i = events.iterator(); i.hasNext(); ) {
                    CJSEventWrapper event = i.next();
                    if (event.eventType == type) {
                        i.remove();
                        return event;
                    }
                }
            }
        }
        // Reached only after the 15 s deadline with no matching event.
        throw new AssertionError(type + " was not reported");
    }

    /** Room refuses the main thread, on which Robolectric runs the test. */
    private <T> T onDisk(Supplier<T> query) throws Exception {
        // get() blocks the test until the query finishes, so callers see its result in order with
        // the other steps.
        return CompletableFuture.supplyAsync(query, executor.diskIO()).get();
    }
}
