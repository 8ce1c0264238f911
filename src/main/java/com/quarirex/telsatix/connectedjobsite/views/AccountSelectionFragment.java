/*
 * Lists the companies the user can choose from, and sends the app to the main fragment when no
 * choice is needed or an account change arrives. onAttach injects viewModelFactory. onCreate uses
 * that factory to get AccountSelectionVM and registers the fragment on the event bus. onCreateView
 * builds the list and observes the view model's companies. Each emission either skips straight to
 * the main fragment or builds a fresh AccountAdapter from the list, the view model's event bus and
 * the logged-in account id.
 */
package com.quarirex.telsatix.connectedjobsite.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarirex.telsatix.connectedjobsite.AccountAdapter;
import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.CJSCompany;
import com.quarirex.telsatix.connectedjobsite.newarch.viewmodel.AccountSelectionVM;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class AccountSelectionFragment  extends FragmBaseFragment {

    private RecyclerView mAccountsList;
    private AccountSelectionVM mAccountVM;
    private AccountAdapter mAccountAdapter;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onAttach(Context context) {
        // Injection has to happen before onCreate, because onCreate passes viewModelFactory to
        // ViewModelProviders.of; without it that call would get a null factory.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeBase();
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment exists, including across view recreation.
        mAccountVM = ViewModelProviders.of(this, viewModelFactory).get(AccountSelectionVM.class);
        gaSetScreenName("Dashboard");
        // Registering here is what lets onTriggered receive bus events while this fragment is
        // alive.
        CJSEventBus.getInstance().addListener(this);
        configureTitleBar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragm_account_selection, container, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mAccountsList = view.findViewById(R.id.accountSelectionList);
        mAccountsList.setLayoutManager(linearLayoutManager);
        // Observed with the view lifecycle as owner, so the observer is removed when the view is
        // destroyed.
        mAccountVM.getCompanies().observe(getViewLifecycleOwner(), new Observer<List<CJSCompany>>() {
            @Override
            public void onChanged(@Nullable List<CJSCompany> cjsCompanies) {
                // Checked on every emission, so even a non-empty list can send the user straight
                // to the main fragment without building the adapter.
                if(mAccountVM.shouldSkipAccountSelection()) {
                    mFCommandDispatcher.switchto(R.id.id_app_command_main_fragment);
                    return;
                }
                String loggedInAccountId = mAccountVM.getLoggedInAccountId();
                // A new adapter replaces the old one on each emission; it gets the view model's
                // bus, so row events go there rather than to this fragment.
                mAccountAdapter = new AccountAdapter(cjsCompanies, mAccountVM.getEventBus(), R.layout.account_row_outline, loggedInAccountId);
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                        DividerItemDecoration.VERTICAL);
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.account_row_divider));
                mAccountsList.addItemDecoration(dividerItemDecoration);
                mAccountsList.setAdapter(mAccountAdapter);
            }
        });

        return  view;
    }

    @Override
    public void onTriggered(CJSEventWrapper eventWrapper) {
        // Only ACCOUNT_CHANGED leads anywhere; every other event type falls through and is
        // ignored.
        if(eventWrapper.eventType == CJSEvent.ACCOUNT_CHANGED) {
            mFCommandDispatcher.switchto(R.id.id_app_command_main_fragment);
            return;
        }
    }

    /**
     * Clears the bar first so no state left by a previous screen remains, then enables only the
     * white Wi-Fi logo and left-aligned text before showing it.
     */
    private void configureTitleBar() {
        mFTitleBar.clear();
        mFTitleBar.enableBtnMenu(false);
        mFTitleBar.enableImageWifiLogoWhite(true);
        mFTitleBar.setLogoIcon(R.drawable.dw_logo_larg_svg);
        mFTitleBar.enableImageLogo(false);
        mFTitleBar.setTextLeftJustify(true);
        mFTitleBar.setText("JOBSITE WiFi");
        mFTitleBar.show();
    }
}
