/*
 * Shows a list of CJSCompany accounts in a RecyclerView, inflating each row from a layout id
 * supplied by the caller and filling it from the company at that position. Tapping a row reports
 * an ACCOUNT_CLICK event carrying that company on the given CJSEventBus. The account id passed in
 * decides both the displayed name and whether the row's own-account marker is shown.
 */
package com.quarirex.telsatix.connectedjobsite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.service.model.CJSCompany;

import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AccountListHolder>
{
    private CJSEventBus mEventBus;
    private List<CJSCompany> mListData;
    private int rowLayoutId;
    private String accountId;

    /**
     * Keeps the caller's list itself rather than a copy, so getItemCount and binding read whatever
     * that list holds at the time they run.
     */
    public AccountAdapter(List<CJSCompany> mListData, CJSEventBus eventBus, int rowId, String accountId)
    {
        this.mListData = mListData;
        this.mEventBus = eventBus;
        this.rowLayoutId = rowId;
        this.accountId = accountId;
    }

    @Override
    public AccountListHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View v = layoutInflater.inflate(rowLayoutId, parent, false);
        return new AccountListHolder(v);
    }

    @Override
    public void onBindViewHolder(AccountListHolder holder, int position)
    {
        final CJSCompany company = mListData.get(position);

        holder.accountEmail.setText(company.GetAccountOwner());
        holder.accountName.setText(company.GetAccountDisplay(accountId));
        holder.accountNetworks.setText(company.getNetworkResourceCount());
        holder.accountInitial.setText(company.GetFirstNameInitial());

        // Holders are recycled, so the click listener is replaced on every bind, and the final
        // local makes the click report the company bound now rather than one bound to this row
        // earlier.
        holder.rowContainer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                CJSEventWrapper cjsEventWrapper = new CJSEventWrapper();
                cjsEventWrapper.eventType = CJSEvent.ACCOUNT_CLICK;
                cjsEventWrapper.mPayload = company;

                mEventBus.reportEvent(cjsEventWrapper);
            }
        });

        // Both branches set visibility because a recycled holder may still show the marker left
        // from an account it displayed before.
        if (company.IsLoggedInAccount(accountId))
        {
            holder.myAccountInd.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.myAccountInd.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount()
    {
        return mListData.size();
    }


    class AccountListHolder extends RecyclerView.ViewHolder
    {
        public TextView accountInitial;
        public TextView accountNetworks;
        public TextView accountName;
        public TextView accountEmail;
        public View myAccountInd;
        public View rowContainer;

        protected AccountListHolder(View v)
        {
            super(v);

            // The whole inflated row is the click target, and the email text goes into the view
            // with id accountOwner.
            rowContainer = v;
            accountInitial = v.findViewById(R.id.accountInitial);
            accountName = v.findViewById(R.id.accountName);
            accountNetworks = v.findViewById(R.id.accountNetworks);
            accountEmail = v.findViewById(R.id.accountOwner);
            myAccountInd = v.findViewById(R.id.myAccountInd);
        }
    }
}
