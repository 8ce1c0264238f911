package com.quarirex.telsatix.connectedjobsite.network;

import android.util.Log;

import com.dranerex.bcapi.sup.SupHandler;
import com.dranerex.bcapi.sup.SupMessenger;
import com.dranerex.sup.SupProtos;
import com.quarirex.telsatix.connectedjobsite.data.CJSUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * As we crawl the network we are tracking the serial number > ip address.  When complete we will
 * be able to map it.
 *
 */
public class BreadCrumbDiscovery implements SupHandler {

    /**
     * 3000 would be 3 seconds if read as milliseconds.
     */
    private static final int MAXWAIT = 3000;
    private static final String TAG = "BCDiscovery";

    /**
     * Every responding address is kept, including ones whose IP fails validation.
     */
    private List<InetSocketAddress>           apNodes;
    private List<SupProtos.SupMessage>        messages;
    private Map<String, String>               mSerialToIpMap;

    /**
     * Optional listener; when it is null, finished only logs.
     */
    private MeshDiscoveryCompleteListener mListener;

    public BreadCrumbDiscovery() {
        super();
        apNodes = new ArrayList<>();
        messages = new ArrayList<>();
        mSerialToIpMap = new HashMap<>();
    }

    public void setCompleteListener(MeshDiscoveryCompleteListener listener) {
        mListener = listener;
    }

    /**
     * The actual data we are looking for will be stored in a mapping of serial number to IP address,
     * which is delivered to the listener once discovery has finished.
     * @param supMessage
     * @param inetSocketAddress
     * @param supMessenger
     */
    @Override
    public void handleSupMessage(SupProtos.SupMessage supMessage, InetSocketAddress inetSocketAddress, SupMessenger supMessenger) {

        // Every message arrives here during the crawl; they pile up until finished is called.
        apNodes.add(inetSocketAddress);
        Log.d(TAG, "Breadcrumb Address: " + inetSocketAddress.getAddress().getHostAddress() + " host name: " + inetSocketAddress.getHostName());
        Log.d(TAG, "Info other address: " + supMessage.getOtherAddress());
        messages.add(supMessage);

        // Load data into the Serial Number > Ip address map for future use.
        // TODO, the property mapping can change - this might be a bug in the future when these tlvproperties are used .
        String serialNumber = supMessage.getProperties(0).getValue();
        String strIpAddress =  inetSocketAddress.getAddress().getHostAddress();

        // Only valid IPs are mapped; if a serial appears again with a valid IP, the later IP
        // overwrites the earlier one.
        if(CJSUtil.isValidIp(strIpAddress)) {
            mSerialToIpMap.put(serialNumber, strIpAddress);
        }
    }

    @Override
    public void handleException(IOException e, boolean b) {
        // I/O errors only print a stack trace and do not stop the crawl.
        e.printStackTrace();
    }

    @Override
    public void finished(boolean isFinished) {
        Log.d(TAG, "is finished: " + isFinished);
        // The map is delivered only when isFinished is true; the listener receives the live map
        // itself.
        if(mListener != null && isFinished) {
            mListener.onComplete(mSerialToIpMap);
        }
    }

    @Override
    public void started(boolean b) {

    }
}
