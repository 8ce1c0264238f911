/*
 * Picks a typeface per widget id: ids in a fixed set get the bold Roboto font loaded from the
 * app's assets, and every other id gets null so the caller can keep the widget's own font.
 */
package com.quarirex.telsatix.connectedjobsite.core;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.quarirex.telsatix.connectedjobsite.R;

// supplies the typefaces used by the app's widgets
public class FontManager {

    /**
     * Source for the font files under assets/fonts.
     */
    private AssetManager mAssetMgr;

    public FontManager(AssetManager assetMgr){
        mAssetMgr = assetMgr;
    }// Ctor

    /**
     * Builds a new Typeface from the same asset on every call, whatever the widget.
     */
    public Typeface GetRobotoCondensedBoldTypeFace(){

        return Typeface.createFromAsset(mAssetMgr,  "fonts/roboto_bold.ttf");
    }

    public  Typeface GetFontTypeface(int widgetID){
        // Stays null for any id not matched below.
        Typeface robotoCondensedBold = null;

        switch( widgetID ){



            // All listed ids fall through to the single load below, so adding a bold widget only
            // needs another case label; for example, apTitle and wifiUnitName both get the same
            // font.
            case R.id.ap24ghzChan:
            case R.id.ap5ghzChan:
            case R.id.apBand24ghz:
            case R.id.apBand5ghz:
            case R.id.apDetailsUnitName:
            case R.id.apNotFoundTitle:
            case R.id.apPathPerf:
            case R.id.apTitle:
            case R.id.apUnitName:

            case R.id.ap_monitor_apName:
            case R.id.aprowapName:
            case R.id.dateRegLbl:
            case R.id.dateRegister:

            case R.id.editApActionsLbl:
            case R.id.editApDetailsLbl:
            case R.id.firmwareLbl:
            case R.id.firmwareTxt:
            case R.id.mapApName:
            case R.id.meshSetupTitle:
            case R.id.modelLbl:
            case R.id.modelTxt:
            case R.id.netrow_NetworkName:
            case R.id.netrowofflineAps:
            case R.id.netrowonlineAps:
            case R.id.networkClients:

            case R.id.networkName:
            case R.id.networkPerf:
            case R.id.offlineAps:
            case R.id.onlineAps:
            case R.id.regTitleLbl:
            case R.id.serialLbl:

            case R.id.serialNumber:
            case R.id.ssidOneTitle:
            case R.id.ssidThreeTitle:
            case R.id.ssidTwoTitle:
            case R.id.successTxt:
            case R.id.unitNameLabel:
            case R.id.uptimeLbl:
            case R.id.uptimeTxt:

            case R.id.wifi1Label:
            case R.id.wifi2Label:
            case R.id.wifi3Label:
            case R.id.wifiUnitName:



                robotoCondensedBold =
                        Typeface.createFromAsset(mAssetMgr,  "fonts/roboto_bold.ttf");
                break;



            default:
                break;
        }// switch

        // A fresh Typeface for each matched call, null otherwise.
        return robotoCondensedBold;
    }


}
