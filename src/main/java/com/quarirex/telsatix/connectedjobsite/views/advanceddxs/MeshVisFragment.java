/*
 * Shows a mesh network as a graph in a WebView. On creation it asks each AP address passed in the
 * arguments for its state and counts the answers on the UI thread. When the count reaches zero it
 * posts the gathered states as NETWORK_STATS_COMPLETE on the event bus. Handling that event turns
 * the states into a JSON list of nodes, one edge each, stored in lastNetworkData, which the page
 * reads back through the "jsinterface" bridge. The first delivery loads the asset page; once
 * onPageFinished has set isPageLoaded, later deliveries call the page's updateEdge script instead
 * of reloading.
 */
package com.quarirex.telsatix.connectedjobsite.views.advanceddxs;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;
import com.quarirex.telsatix.connectedjobsite.R;
import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.MeshStateData;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.MeshStateInstamesh;
import com.quarirex.telsatix.connectedjobsite.data.model.mesh.visualization.ApNode;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.webservices.RetrofitHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MeshVisFragment extends FragmBaseFragment {
    private static final String TAG = "NetworkVis";

    private WebView mWebview;
    private Timer mAppTimer;
    /**
     * Set only by onPageFinished; it decides between loading the asset page and calling updateEdge
     * on a page that is already loaded.
     */
    private boolean isPageLoaded = false;
    /**
     * Holds the JSON last built from AP states or sample data; getJsonData returns it to the page,
     * so it has to be set before the page or updateEdge asks for it.
     */
    private String lastNetworkData;
    private MeshStateData mMeshData;
    private Handler mHandler;
    private ImageView mBackBtn;
    private TextView mNetworkName;
    private boolean sampleMode = false;
    private String adminPass;
    /**
     * Holds the states from successful GET_MESH_INFO answers; this same list object is the payload
     * sent with NETWORK_STATS_COMPLETE.
     */
    private List<MeshStateData> mApStates = new ArrayList<>();
    /**
     * Counts the answers still awaited; failed answers count down too, so a failure does not hold
     * back the report.
     */
    private int mApsAsked;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initializeBase();
        // Registered before the requests below are sent, so their answers and the final
        // NETWORK_STATS_COMPLETE reach onTriggered.
        CJSEventBus.getInstance().addListener(MeshVisFragment.this);
        View viewf = inflater.inflate(R.layout.mesh_vis_fragment, container, false);

        mNetworkName = viewf.findViewById(R.id.netVisName);
        mBackBtn = viewf.findViewById(R.id.backBtn);
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFCommandDispatcher.switchto(R.id.id_app_command_main_fragment);
            }
        });

        Bundle bundle = this.getArguments();
        if(bundle != null)
        {
            // The admin password is passed with every state request sent below.
            adminPass = bundle.getString("AdminPass");
            String networkname = (String) bundle.get("NetworkName");
            mNetworkName.setText(networkname);
        }

        mHandler = new Handler();

        mWebview = viewf.findViewById(R.id.webview);
        initWebView();

        // Asks each AP of the network that the phone reaches (arg "ApIps") for its state; once
        // all have answered, NETWORK_STATS_COMPLETE brings the states and the page is loaded.
        ArrayList<String> apIps = bundle != null ? bundle.getStringArrayList("ApIps") : null;
        // Cleared so that states gathered for an earlier view are not mixed into this report.
        mApStates.clear();
        mApsAsked = apIps != null ? apIps.size() : 0;
        mFSpinningWait.show();
        for (int i = 0; i < mApsAsked; i++) {
            RetrofitHandler.getInstance().GetApStateData(adminPass, apIps.get(i), CJSEvent.GET_MESH_INFO);
        }
        // With no addresses the report is sent at once with an empty list, so the page still loads
        // with an empty node array "[]" and the spinner is dismissed.
        if (mApsAsked == 0) {
            reportNetworkStats();
        }

        return viewf;
    }

    private static final String dw_color = "#F6A623";
    private static final int StartEncapId = 12345;
    private static final int StartIp = 10;

    /**
     * Each run builds a 50-node sample network, then on the UI thread updates or loads the page
     * the same way NETWORK_STATS_COMPLETE does.
     */
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            lastNetworkData = buildSampleNetwork(50);

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(isPageLoaded){
                        mWebview.loadUrl("javascript:updateEdge(jsinterface.getJsonData())");
                    }else{
                        loadNetworkPage();
                    }
                }
            });
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTriggered(final CJSEventWrapper event) {
        // Handling runs on the UI thread, so every change to mApsAsked happens on one thread and
        // the WebView is touched from the thread it requires.
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch(event.eventType) {
                    case GET_MESH_INFO:
                        if (event.isSuccess) {
                            mApStates.add((MeshStateData) event.mPayload);
                        }
                        // Example: with three addresses, two successes and one failure take the
                        // count from 3 to 2 to 1 to 0, and the report carries two states.
                        if (--mApsAsked == 0) {
                            reportNetworkStats();
                        }
                        break;
                    case NETWORK_STATS_COMPLETE:
                        lastNetworkData = buildNetworkNodes((List<MeshStateData>)event.mPayload);
                        if(isPageLoaded){
                            mWebview.loadUrl("javascript:updateEdge(jsinterface.getJsonData())");
                        }else{
                            loadNetworkPage();
                        }

                        mFSpinningWait.dismiss();
                        break;
                }
            }
        });
    }



    private void reportNetworkStats() {
        CJSEventWrapper stats = new CJSEventWrapper();
        stats.eventType = CJSEvent.NETWORK_STATS_COMPLETE;
        stats.isSuccess = true;
        stats.mPayload = mApStates;
        CJSEventBus.getInstance().reportEvent(stats);
    }

    private void initWebView()
    {
        WebSettings settings = mWebview.getSettings();
        // JavaScript is needed both for the page's own drawing and for the
        // loadUrl("javascript:...") calls that push updates to it.
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);

        mWebview.setWebChromeClient(new WebChromeClient());
        // A minimal initial scale combined with a wide viewport starts the page zoomed out, and
        // the built-in zoom controls let the user zoom in.
        mWebview.setInitialScale(1);
        // Exposes getJsonData and onGraphDrawn to the page under the name jsinterface, the name
        // the updateEdge calls rely on.
        mWebview.addJavascriptInterface(new JavascriptInterface(), "jsinterface");
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The flag is never reset, so once a page has finished loading, all later updates
                // go through updateEdge.
                isPageLoaded = true;
            }
        });
    }

    public void loadNetworkPage(){
        mWebview.loadUrl("file:///android_asset/network.html");
    }


    /**
     * Every state needs system, ipv4 and instamesh data with at least one trace, because each
     * field is read without checks.
     */
    private String buildNetworkNodes(List<MeshStateData> networkData){
        List<ApNode> nodes = new ArrayList<>();
        for (MeshStateData network: networkData){
            ApNode apNode = new ApNode();
            apNode.encapid = network.system.encapId;
            apNode.ip = network.system.ipv4.address;
            apNode.version = network.system.version;
            // Only the first trace is read; its path supplies the channel, the root flag and the
            // single edge drawn for this AP.
            MeshStateInstamesh.Path path = network.instamesh.traces.get(0).path;
            apNode.channel = path.channel;
            // A path cost of zero marks the root AP.
            apNode.isRoot = path.cost == 0 ? true : false;
            ApNode.Edge edge = new ApNode.Edge();
            apNode.edge = edge;
            edge.cost = path.cost;
            // Integer division by ten, for example 1300 becomes 130, is applied before the rate is
            // shown and scored.
            edge.rate = path.rate / 10;
            // The rssi value goes into the snr field, and getColor scores it as SNR.
            edge.snr = path.rssi;
            edge.to = path.encapid;
            // The edge id is the sum of the two encapsulation ids, for example 12345 and 12346
            // give 24691.
            edge.id = edge.to + apNode.encapid;
            edge.color = getColor(edge.rate, edge.snr);
            nodes.add(apNode);
        }

        Gson gson = new Gson();
        String networkNodes = gson.toJson(nodes);
        Log.d(TAG, "network json");
        return networkNodes;
    }

    private String buildSampleNetwork(int numApNodes){
       List<ApNode> nodes = new ArrayList<>();
        String tempIp = "10.249.1.";
        int ip = StartIp;
        int tempEncapId = StartEncapId;
        for(int i =0; i < numApNodes; i++){
            ApNode n = new ApNode();
            n.encapid = tempEncapId;
            // Only the first node, whose id equals StartEncapId, is marked as root.
            n.isRoot = n.encapid == StartEncapId ? true : false;
            n.version = "11.6.6";
            n.ip = tempIp + ip;
            n.channel = 12;

            tempEncapId = tempEncapId + 1;

            ApNode.Edge edge = new ApNode.Edge();
            edge.to = tempEncapId;

            edge.cost = 1000;
            edge.rate = 30 + (int)(Math.random() * 120);
            edge.snr = 20 + (int)(Math.random() * 80);
            edge.id = edge.to + n.encapid;
            edge.color = getColor(edge.rate, edge.snr);
            n.edge = edge;

            ip = ip + 1;
            nodes.add(n);
        }

        Gson gson = new Gson();
        return gson.toJson(nodes);
    }

    /*************************************************************************
     * Description: Calculate performance color  based on rssi and rate
     *
     *************************************************************************/
    private String getColor(int rate, int rssi){
        // The two scores are averaged with integer division: scores 7 and 4 give 5, which falls in
        // 4 to 6 and yields amber. A result below 4 yields red, and above 6 yields green.
        Log.d(TAG, "rate: " + rate + " snr: " + rssi);
        int rateScore = CJSUtil.getRateScore(rate);
        int snrScore = CJSUtil.getSNRScore(rssi);
        int score = (rateScore + snrScore) / 2 ;
        Log.d(TAG, "Final score " + score);
        if(score <= 6  && score >=4) return "#F6A623";      //Medium
        else if(score < 4) return "#FF0000";                //Bad
        else return "#33cc33";                              // Good
    }

    /**
     * The page's JavaScript calls these methods on a WebView thread rather than the UI thread, so
     * onGraphDrawn moves its toast to the UI thread.
     */
    private class JavascriptInterface{
        @android.webkit.JavascriptInterface
        public void onGraphDrawn(final String someValue) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivity(), "Graph drawn complete from JS: !!!" + someValue, Toast.LENGTH_LONG).show();
                }
            });
        }
        @android.webkit.JavascriptInterface
        public String getJsonData(){
            // Returns whatever JSON was stored last, or null if none has been built yet.
            return lastNetworkData;
        }
    }

    /**
     * Returns point n on a circle of radius 40 centred at (width, height), stepping 30 degrees per
     * n; for example, n = 3 gives 90 degrees and about (width, height + 40).
     */
    public float[] getXY(int n, int width, int height) {
        int r = 40;
        double rad = ((n * 30f));
        float x = (float) Math.cos(Math.toRadians(rad)) * r + width;
        float y = (float) Math.sin(Math.toRadians(rad)) * r + height;
        return new float[] { x, y };
    }
}
