/*
 * Logs each WebView load stage and takes over every navigation: http and https links open in an
 * outside app through ACTION_VIEW only when enabled, file: links load in the same WebView, and
 * anything else is not loaded. When a page finishes, an optional listener set by
 * setPageFinishedListener is notified.
 */
package com.quarirex.telsatix.connectedjobsite.views.advanceddxs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quarirex.telsatix.connectedjobsite.core.SimpleUpdateListener;

public class ExWebViewClient extends WebViewClient {
    private final static String TAG = "{ExWebViewClient}";

    private boolean m_bEnable_webView_launch_externals = false; //don't allow default launch of external(web) URLs

    private SimpleUpdateListener mPageFinishedListener;

    public void setPageFinishedListener(SimpleUpdateListener listener) {
        mPageFinishedListener = listener;
    }

    public void launchExternals_enable(boolean m_bEnable_webView_launch_externals) {
        this.m_bEnable_webView_launch_externals = m_bEnable_webView_launch_externals;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        Log.d(TAG,"onLoadResource()=>\"" + url + "\"");
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.d(TAG,"onPageStarted()=>\"" + url + "\"");
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Returning super's result, null by default, lets WebView fetch the resource itself; only
        // logging is added.
        Log.d(TAG,"shouldInterceptRequest()=>\"" + url + "\"");
        return super.shouldInterceptRequest(view, url);
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Log.d(TAG,"shouldOverrideUrlLoading()=>\"" + url + "\"");

        //launch default browser action(s) for http*
        String urlFixed = "";
        String urlLwr = "";
        boolean bStartExternal = false;

        if (url != null) {
            urlFixed = url.trim();
            if (urlFixed.length()>=5) {
                urlLwr = urlFixed.substring(0, 5); //extract scheme prefix (first 5 chars)
            }
        }

        if (m_bEnable_webView_launch_externals && (urlLwr.equalsIgnoreCase("http:") || urlLwr.equalsIgnoreCase("https"))) {
            bStartExternal = true;
        }

        if (bStartExternal) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Parses the URL as passed, not the trimmed copy.
            intent.setData(Uri.parse(url));
            // The view's context may not be an Activity, and starting an activity from a
            // non-activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
            Log.d(TAG,"...launching external browser");
        }

        if (urlLwr.equalsIgnoreCase("file:") ) { //load everything from local file system here...
            Log.d(TAG,"...loading FILE:///\"");
            view.loadUrl(urlFixed); //load the trimmed URL
        }

        // Always reporting the URL as handled stops WebView from loading it on its own, so only
        // the file: branch's loadUrl shows anything here.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Log.d(TAG,"onPageFinished()=>\"" + url + "\"");

        if (mPageFinishedListener != null) {
            mPageFinishedListener.onUpdate();
        }
    }

}
