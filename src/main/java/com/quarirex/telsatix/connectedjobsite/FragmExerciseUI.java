/*
 * Drives a manual test of title bar buttons as a fixed chain: back, close-X left, close-X right,
 * save, then search. Each press shows a TmpDialog built through chained setters, moves the
 * Indica123 indicator to the next mode from 0 to 4, hides the pressed button and enables the next
 * one with a listener for the next step. So the steps can only be taken in that order, and the
 * search step sets no further listener. The fragment registers on CJSEventBus when its view is
 * created, and the inherited onDestroy removes it.
 */
package com.quarirex.telsatix.connectedjobsite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.widgets.Indica123;
import com.quarirex.telsatix.connectedjobsite.widgets.TitleBar;

public class FragmExerciseUI extends FragmBaseFragment {

    /**
     * Built over the inflated view; its mode tracks how far the button chain has progressed.
     */
    private Indica123 mIndica123;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before mFTitleBar or mFTmpDialog are used below.
        initializeBase();
        CJSEventBus.getInstance().addListener(this);

        // Inflate the layout for this fragment
        View v =  inflater.inflate(R.layout.fragm_exercise_ui, container, false);
        // Starts from a cleared bar with only the back button enabled, so back is the only way
        // into the chain.
        mFTitleBar.clear();
        mFTitleBar.enableBtnMenu(false);
        mFTitleBar.enableImageLogo(false);
        mFTitleBar.enableBtnBack(true);
        mFTitleBar.setText("UI TESTS");
        mFTitleBar.setOnClickBtnBack(new TitleBar.TitleBarBtnClickListener() {
            @Override
            public void onClick() {
                onBtnClick_back();
            }
        });

        mIndica123 = new Indica123(v);
        // Mode 0 is the stage before any button has been pressed.
        mIndica123.setMode(0);

        return v;
    }

    private void onBtnClick_back(){
        // No OK or Cancel listener is set after clear(), which is why the dialog text says both
        // choices are ignored.
        mFTmpDialog.clear()
                .setRidSprite(R.drawable.icon_sun_svg)
                .setTitle("[BACK] PRESSED")
                .setMessage("Select Yes or No. It doesn't matter, both choices are ignored.")
                .setStrOk("Yes")
                .setStrCancel("No")
                .show();
        mIndica123.setMode(1);
        // Back is disabled as close-X left is enabled, so each stage exposes one chain button.
        mFTitleBar.enableBtnBack(false);
        mFTitleBar.enableBtnCloseXLeft(true);
        mFTitleBar.setOnClickBtnCloseXleft(new TitleBar.TitleBarBtnClickListener() {
            @Override
            public void onClick() {
                onBtnClick_closeXleft();
            }
        });
    }

    private void onBtnClick_closeXleft(){
        // setOkColor takes a color resource id; this dialog keeps two buttons.
        mFTmpDialog.clear()
                .setTitle("[CLOSE-(X):LEFT] PRESSED")
                .setMessage("Select RED-ok or Cancel. It doesn't matter, both choices are ignored.")
                .setOkColor(R.color.red)
                .show();
        mIndica123.setMode(2);
        mFTitleBar.enableBtnCloseXLeft(false);
        mFTitleBar.enableBtnCloseXRight(true);
        mFTitleBar.enableImageLogo(true);
        mFTitleBar.setOnClickBtnCloseXright(new TitleBar.TitleBarBtnClickListener() {
            @Override
            public void onClick() {
                onBtnClick_closeXright();
            }
        });
    }

    private void onBtnClick_closeXright(){
        // Single-button mode leaves only the OK button, labelled "Continue".
        mFTmpDialog.clear()
                .setTitle("[CLOSE-(X):RIGHT] PRESSED")
                .setMessage("Select Continue.")
                .setSingleBtnMode(true)
                .setStrOk("Continue")
                .show();
        mIndica123.setMode(3);
        mFTitleBar.enableBtnCloseXRight(false);
        mFTitleBar.enableBtnSave(true);
        mFTitleBar.enableImageLogo(false);
        mFTitleBar.setOnClickBtnSave(new TitleBar.TitleBarBtnClickListener() {
            @Override
            public void onClick() {
                onBtnClick_save();
            }
        });
    }

    private void onBtnClick_save(){
        mFTmpDialog.clear()
                .setTitle("")
                .setMessage( "[SAVE]: Select RED-Continue.")
                .setSingleBtnMode(true)
                .setStrOk("Continue")
                .setOkColor(R.color.red)
                .show();
        mIndica123.setMode(4);
        mFTitleBar.enableBtnSave(false);
        mFTitleBar.enableBtnSearch(true);
        mFTitleBar.enableImageLogo(true);
        mFTitleBar.setOnClickBtnSearch(new TitleBar.TitleBarBtnClickListener() {
            @Override
            public void onClick() {
                onBtnClick_search();
            }
        });
    }

    private void onBtnClick_search(){
        // Cancel text is also set though single-button mode is on.
        mFTmpDialog.clear()
                .setRidSprite(R.drawable.icon_sun_svg)
                .setTitle("[SEARCH] PRESSED")
                .setMessage("Select GREEN-Continue, or just Continue.")
                .setSingleBtnMode(true)
                .setStrOk("Continue")
                .setStrCancel("Continue")
                .setOkColor(R.color.light_gray)
                .show();
        // Final stage: search and back are turned off, menu turned on, no new listener wired, and
        // the indicator stays at mode 4.
        mFTitleBar.enableBtnSearch(false);
        mFTitleBar.enableBtnBack(false);
        mFTitleBar.enableImageLogo(true);
        mFTitleBar.enableBtnMenu(true);
    }
}
