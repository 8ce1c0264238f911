/*
 * Registers an access point and records it locally once the registration succeeds. registerAp
 * remembers the serial and sends it, together with a registration code and a display name, to the
 * API service. This view model listens on the shared event bus. When a successful
 * REGISTRATION_COMPLETE arrives, it saves the AP and its initial state to the repository. In every
 * case it then re-posts the same event as REGISTRATION_COMPLETE_VIEW_UPDATE, with a message set on
 * failure. The service reference is swapped on NEW_TOKEN_RECEIVED, and the bus listener added in
 * the constructor is removed in onCleared.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import androidx.lifecycle.ViewModel;

import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;
import com.quarirex.telsatix.connectedjobsite.data.PreferenceStore;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventListener;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.helpers.AwsErrorParser;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.ApRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.newarch.service.ICJSApiService;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.APInfo;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApStateInfo;

import telsatix.connectedjobsite.androidsdk.model.CreateApResponseData;

import javax.inject.Inject;

public class ApRegistrationViewModel extends ViewModel implements CJSEventListener {

    private ApRepository mApRepo;
    private ICJSApiService mCjsService;
    private CJSEventBus mEventBus;
    private PreferenceStore mPrefStore;
    /**
     * Set by the latest registerAp call and read when the completion event arrives. A second call
     * before completion overwrites it, so the stored AP gets the newer serial.
     */
    private String mSerial;
    private static final String AP_BASE_MODEL = "CJSAP-DCT100";
    private CJSSessionManager mSessionMgr;

    @Inject
    public ApRegistrationViewModel(ApRepository apRepo, CJSSessionManager sessionMgr,
                                   CJSEventBus eventBus, PreferenceStore prefStore) {
        mApRepo = apRepo;
        // Cached from the session manager and replaced in onTriggered when a NEW_TOKEN_RECEIVED
        // event arrives.
        mCjsService = sessionMgr.getCjsApiService();
        mEventBus=eventBus;
        mPrefStore = prefStore;
        // Events can reach onTriggered as soon as this line runs, which is before mSessionMgr is
        // assigned on the next line.
        mEventBus.addListener(this);
        mSessionMgr = sessionMgr;
    }

    @Override
    public void onTriggered(CJSEventWrapper event) {
      // Only two event types are handled and all others are ignored. That includes the
      // REGISTRATION_COMPLETE_VIEW_UPDATE this class posts itself, so re-posting does not loop
      // back here.
      switch (event.eventType){
          case REGISTRATION_COMPLETE:
              if(event.isSuccess){
                  mPrefStore.setCurrentApSerial(mSerial);
                  // On success the payload must be a CreateApResponseData; any other payload type
                  // makes this cast throw ClassCastException.
                  CreateApResponseData data = (CreateApResponseData) event.mPayload;
                  APInfo ap = new APInfo();
                  ap.serialNumber = mSerial;
                  ap.apId = data.getApId();
                  ap.password = data.getPassword();
                  // The display name is built from the last five characters of the serial, so
                  // "SN0012345678" gives "AP #45678". A serial shorter than five characters makes
                  // substring throw.
                  String suffix = mSerial.substring(mSerial.length()-5);
                  String name = "AP #"+suffix;
                  ap.name = name;
                  ap.description = "";
                  ap.modelNumber = AP_BASE_MODEL;
                  ap.registeredOn = CJSUtil.getCurrentDate();
                  mApRepo.addAp(ap);

                  // The starting state is clear to send, offline and with no network, shown under
                  // the same name as the AP record.
                  ApStateInfo init = new ApStateInfo();
                  init.isClearToSend = true;
                  init.displayName = name;
                  init.apLocDescription = "";
                  init.isOnline = false;
                  init.networkId = null;
                  init.serial = mSerial;
                  mApRepo.insertApState(init);
              }
              // Runs for both success and failure, so the view hears about every completion.
              notifyApRegistration(event);
              break;
          case NEW_TOKEN_RECEIVED:
              mCjsService = mSessionMgr.getCjsApiService();
              break;
      }
    }

    private void notifyApRegistration(CJSEventWrapper event) {

        if(!event.isSuccess) {

            // The failure message depends on the payload. An ApiClientException is parsed into its
            // error text, and any other Exception gets a generic retry message. A non-exception
            // payload keeps whatever message the event already carried.
            if (event.mPayload instanceof ApiClientException) {
                String error = new AwsErrorParser().getAwsError((ApiClientException) event.mPayload);
                event.message = error;

            }else if (event.mPayload instanceof Exception) {
                event.message = "Failed to Register Ap. Please retry.";
            }
        }

        // Changes and re-posts the same wrapper, so listeners still see the original payload and
        // success flag under the new type.
        event.eventType = CJSEvent.REGISTRATION_COMPLETE_VIEW_UPDATE;
        mEventBus.reportEvent(event);

    }

    public void registerAp(String serial,String regCode) {
        mSerial=serial;
        // Uses the same five-character suffix rule as the name built in onTriggered, so the server
        // and the local record agree.
        String suffix = mSerial.substring(mSerial.length()-5);
        String name = "AP #"+suffix;
        mCjsService.RegisterAP(serial,regCode,name);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unregistering stops the bus from calling into, and holding on to, a view model that has
        // been cleared.
        mEventBus.removeListener(this);
    }

}
