/*
 * Builds the sign-up screen. When the register button is pressed, it reads the four fields into a
 * RegisterRequest, shows the spinner and hands the request to RetrofitHandler. The fragment itself
 * waits for nothing, and the spinner stays up until the reply is handled elsewhere.
 */
package com.quarirex.telsatix.connectedjobsite.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;
import com.quarirex.telsatix.connectedjobsite.widgets.TitleBar;

import telsatix.connectedjobsite.androidsdk.model.RegisterRequest;

/**
 * Sign-up form. The result comes back to ActivityMain as AWS_ACCOUNT_CREATED_VIEW_UPDATE, which
 * dismisses the spinner shown here and opens the dashboard or shows the error.
 */
public class RegistrationFragment extends FragmBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called first, ahead of every use of the base fragment's fields below.
        initializeBase();
        gaSetScreenName("Registration");
        setBasicTitleWithText("Create Account", new TitleBar.TitleBarBtnClickListener() {
            @Override
            public void onClick() {
                // The title bar's button returns to whichever fragment came before this one.
                mFCommandDispatcher.SwitchToPreviousFrag();
            }
        });
        mFTitleBar.show(); // the login screen hid the bar
        View view = inflater.inflate(R.layout.fragm_registration, container, false);
        TextView title = view.findViewById(R.id.regTitleLbl);
        title.setTypeface(mFontMgr.GetFontTypeface(R.id.regTitleLbl));
        // The lambda captures the inflated view, so register reads the fields of this layout.
        view.findViewById(R.id.btnRegister).setOnClickListener(v -> register(view));
        return view;
    }

    private void register(View view) {
        RegisterRequest request = new RegisterRequest();
        request.setFirstName(text(view, R.id.regFirstName));
        request.setLastName(text(view, R.id.regLastName));
        // The email field supplies the username.
        request.setUsername(text(view, R.id.regEmail));
        request.setPassword(text(view, R.id.regPassword));
        mFSpinningWait.setMessageText("Creating account...");
        mFSpinningWait.show();
        gaSendEvent("Register Account");
        // No input is checked here: empty fields are sent as empty strings after trimming.
        RetrofitHandler.getInstance().RegisterAccount(request);
    }

    private static String text(View view, int id) {
        // Surrounding whitespace is trimmed, so " Ann " is sent as "Ann" and a blank field as "".
        return ((TextView) view.findViewById(id)).getText().toString().trim();
    }
}
