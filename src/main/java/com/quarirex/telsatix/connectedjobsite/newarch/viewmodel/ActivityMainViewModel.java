/*
 * App-wide ViewModel driven by event-bus events. It clears configuring and clear-to-send flags
 * when command monitoring completes, starts network and AP command monitoring, and finishes login
 * after account creation. It also refreshes the monitor's API service on a new token and tears
 * down session state on logout. One CloudCommandStatusMonitor is created lazily, shared by both
 * monitoring cases and dropped at logout. Login and logout events go back out on the same wrapper
 * under view event types, after the state here has changed.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import androidx.lifecycle.ViewModel;

import com.quarirex.telsatix.connectedjobsite.core.ApplicationCJS;
import com.quarirex.telsatix.connectedjobsite.core.CloudCommandStatusMonitor;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventListener;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.NetworkRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApStateInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.NetworkConfig;

import telsatix.connectedjobsite.androidsdk.model.CredentialsResponseData;

import java.util.List;

import javax.inject.Inject;

public class ActivityMainViewModel extends ViewModel implements CJSEventListener {
  CJSEventBus mEventBus;
  private NetworkRepository mNetRepo;
  private boolean mIsDiscoveringLan;
  private ApRepository mApRepo;
  private AppExecutor mExecutor;
  private CJSSessionManager mSessionManager;
  /**
   * Created by the first monitoring event, reused by later ones and set to null at logout, so the
   * next session builds a fresh monitor with the current API service.
   */
  private CloudCommandStatusMonitor mCloudCommandMonitor;
  private PreferenceStore mPrefStore;

  @Inject
  public ActivityMainViewModel(NetworkRepository networkRepo, AppExecutor appExecutor,
                               ApRepository apRepository, CJSSessionManager sessionManager, PreferenceStore prefStore, CJSEventBus busProvider) {
    mNetRepo = networkRepo;
    mExecutor = appExecutor;
    mApRepo = apRepository;
    mSessionManager = sessionManager;
    mPrefStore = prefStore;
    mEventBus = busProvider;
    mEventBus.addListener(this);
  }

  @Override
  public void onTriggered(CJSEventWrapper wrapper) {
    switch (wrapper.eventType) {

      case COMMAND_MONITOR_COMPLETED:
        String netId = (String) wrapper.mPayload;
        NetworkConfig myNet = mNetRepo.getNetwork(netId);
        if (myNet != null) {
          // The stored network is no longer configuring; the loop below then marks each AP of that
          // network clear to send.
          myNet.IsConfiguring = false;
          mNetRepo.updateNetwork(myNet);

          //also set devices inside this network as clear for sync
          List<ApStateInfo> aps = mApRepo.getApStates(netId);
          for (ApStateInfo ap : aps) {
            ap.isClearToSend = true;
            mApRepo.updateApState(ap);
          }
        }
        break;

      case DW1924_MESH_CRAWL_COMPLETE:
        mIsDiscoveringLan = false;
        break;

      case AWS_ACCOUNT_CREATED:
        if (wrapper.isSuccess) {
          CredentialsResponseData credsRespData = (CredentialsResponseData) wrapper.mPayload;
          // The identity id is stored as the logged-in account and the app is flagged logged in
          // before the session manager receives the credentials.
          mPrefStore.setLogginAccountId(credsRespData.getIdentityId());
          ApplicationCJS.getInstance().setAppLoggedIn(true);
          mSessionManager.SetLoginInAccount(credsRespData);
        }

        // Re-reported whether creation succeeded or not, so the view hears about failures too;
        // isSuccess travels with the same wrapper.
        wrapper.eventType= CJSEvent.AWS_ACCOUNT_CREATED_VIEW_UPDATE;
        mEventBus.reportEvent(wrapper);
        break;
      case START_MONITORING_CLOUD_COMMAND:
        String[] strs = (String[]) wrapper.mPayload;
        if (mCloudCommandMonitor == null) {
          mCloudCommandMonitor = new CloudCommandStatusMonitor(mSessionManager.getCjsApiService());
        }
        // Network monitoring reads payload entries 1 and 2, while AP monitoring reads entries 0
        // and 1, so senders must lay out the array to match each event.
        mCloudCommandMonitor.StartMonitoringNetworkUpdateStatus(strs[1], strs[2]);

        break;
      case START_MONITORING_AP_COMMAND:
        strs = (String[]) wrapper.mPayload;
        if (mCloudCommandMonitor == null) {
          mCloudCommandMonitor = new CloudCommandStatusMonitor(mSessionManager.getCjsApiService());
        }
        mCloudCommandMonitor.monitorAp(strs[0], strs[1]);

        break;
      case AP_COMMAND_MONITOR_COMPLETE:
        String apId = (String) wrapper.mPayload;
        ApStateInfo apStateInfo = mApRepo.getApStateInfo(apId);
        if (apStateInfo != null) {
          apStateInfo.isClearToSend = true;
          mApRepo.updateApState(apStateInfo);
        }

        break;
      case NEW_TOKEN_RECEIVED:
        // Only an existing monitor needs the new service; one built later takes the session
        // manager's current service anyway.
        if (mCloudCommandMonitor != null)
          mCloudCommandMonitor.setCjsService(mSessionManager.getCjsApiService());
        break;

      case LOGOUT:
        // Session state is cleared before the view event goes out, so screens react to an app that
        // is already logged out.
        handleLogout();
        wrapper.eventType = CJSEvent.LOGOUT_VIEW_ACTION;
        mEventBus.reportEvent(wrapper);
        break;

    }
  }

  private void handleLogout() {
    ApplicationCJS.getInstance().setAppLoggedIn(false);
    ApplicationCJS.setInitialSyncCompleted(false);

    // Stored credentials and the account id are cleared by writing empty strings.
    mPrefStore.setLoggedInCredentials("");
    mPrefStore.setLogginAccountId("");
    mPrefStore.setAllApOfflineScreenShown(false);

    // Detaches the monitor from the bus and drops it, so monitoring from the old session stops
    // receiving events.
    mEventBus.removeListener(mCloudCommandMonitor);
    mCloudCommandMonitor = null;

  }

  @Override
  protected void onCleared() {
    // Unregisters so the bus stops calling onTriggered on a cleared view model.
    mEventBus.removeListener(this);
    super.onCleared();
  }


}
