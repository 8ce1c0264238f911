/*
 * ViewModel that loads the company list off the main thread, publishes it through LiveData and
 * decides whether account selection can be skipped. getCompanies starts a load on the disk
 * executor. loadCompanies queries the repository there, then hops to the main thread to set the
 * skip flag and the list, so shouldSkipAccountSelection only has a meaningful value once the
 * LiveData has emitted. An account click from the bus sets the current account and is re-sent as
 * an account-changed event.
 */
package com.quarirex.telsatix.connectedjobsite.newarch.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventListener;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.repository.AccountRepository;
import com.quarirex.telsatix.connectedjobsite.newarch.service.AppExecutor;
import com.quarirex.telsatix.connectedjobsite.newarch.service.CJSSessionManager;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.CJSCompany;

import java.util.List;

import javax.inject.Inject;

public class AccountSelectionVM extends ViewModel implements CJSEventListener {

  private MutableLiveData<List<CJSCompany>> mCompanies;
  private CJSEventBus mBus;
  private AccountRepository mAccRepo;
  private AppExecutor mExecutor;
  private CJSSessionManager mSessionMgr;

  private boolean mShouldSkipAccountSelection;

  @Inject
  public AccountSelectionVM(AccountRepository accountRepo, CJSSessionManager manager, CJSEventBus bus,
                            AppExecutor appExecutor) {
    mCompanies = new MutableLiveData<>();
    mExecutor = appExecutor;
    mBus = bus;
    mAccRepo = accountRepo;
    // Registered here and removed in onCleared, so the bus does not keep a cleared view model.
    mBus.addListener(this);
    mSessionMgr = manager;

  }

  @Override
  public void onTriggered(CJSEventWrapper wrapper) {
    if (wrapper.eventType == CJSEvent.ACCOUNT_CLICK) {
      CJSCompany cmp = (CJSCompany) wrapper.mPayload;
      mSessionMgr.setCurrentAccount(cmp.CompanyId);
      // The same wrapper is changed and re-reported, so listeners get the clicked company as
      // payload under the new event type.
      wrapper.eventType = CJSEvent.ACCOUNT_CHANGED;
      mBus.reportEvent(wrapper);

    }
  }

  public LiveData<List<CJSCompany>> getCompanies() {
    mExecutor.diskIO().execute(new Runnable() {
      @Override
      public void run() {
        loadCompanies();
      }
    });
    // Returns the same LiveData on each call; every call also starts another load.
    return mCompanies;
  }

  public String getLoggedInAccountId() {
    return mSessionMgr.getCurrentAccountId();
  }

  private void loadCompanies() {
    List<CJSCompany> companies = mAccRepo.getCompanies();
    String selectedCompany = mAccRepo.getSelectedCompany(mSessionMgr.getCurrentAccountId());
    mExecutor.mainThread().execute(new Runnable() {
      @Override
      public void run() {
        // Skip when there are no companies, exactly one, or a company is already stored as
        // selected; for example, two companies and an empty selection keep the screen shown.
        mShouldSkipAccountSelection = companies.isEmpty()
          || companies.size() == 1
          || !selectedCompany.isEmpty();
        // setValue is only allowed on the main thread, which is why this runs inside mainThread().
        mCompanies.setValue(companies);

      }
    });


  }

  public boolean shouldSkipAccountSelection() {
    return mShouldSkipAccountSelection;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    mBus.removeListener(this);
  }

  public CJSEventBus getEventBus() {
    return mBus;
  }
}
