/*
 * Polls the cloud service for the status of network-wide and per-access-point commands until each
 * one finishes, then announces completion on the shared event bus. monitorAp and
 * StartMonitoringNetworkUpdateStatus register a command and send the first status request.
 * onTriggered takes the results as bus events and either schedules another request ten seconds
 * later on a private background handler thread or reports completion. Maps from command id to
 * network id or AP serial hold the targets of commands still being watched, and a list of
 * completed ids keeps any completion from being reported twice.
 */
package com.quarirex.telsatix.connectedjobsite.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.quarirex.telsatix.connectedjobsite.data.UpdateStatus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventBus;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventListener;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;
import com.quarirex.telsatix.connectedjobsite.newarch.service.ICJSApiService;

import telsatix.connectedjobsite.androidsdk.model.AccessPointCommand;
import telsatix.connectedjobsite.androidsdk.model.NetworkCommandStatusResponseData;
import telsatix.connectedjobsite.androidsdk.model.NetworkCommandStatusResponseDataAPCommandStatusItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CloudCommandStatusMonitor implements CJSEventListener
{
    /**
     * Delay in milliseconds between a status result that is not final and the next request, used
     * by both network and AP polls.
     */
    private static final int TIME_BETWEEN_PING = 10000; //ten seconds
    /**
     * Delay in milliseconds between an AP command reporting SUCCESS and its completion event being
     * sent.
     */
    private static final int DELAY_REBOOT_SUCCESS_NOTIFICATION = 10 * 1000;  //ten seconds
    /**
     * Every delayed poll and notification runs on the looper of mHandlerThread, not on the
     * caller's thread.
     */
    private Handler mHandler;
    private HandlerThread mHandlerThread;
    private ICJSApiService cjsApiService;
    /**
     * The AP ping task reads the AP "last" fields when it runs, so only one AP poll target is
     * tracked at a time. A newer command overwrites the older one. Network polls capture their own
     * target when they are scheduled.
     */
    private String mLastNetId;
    /**
     * Fallback command id for the next network poll when a status result arrives with a null
     * payload.
     */
    private String mLastCommandId;
    private String mLastApSerial;
    private String mLastApCommId;

    /**
     * An entry exists while a network command is being watched. notifyCommandComplete removes it,
     * so a poll that runs after that looks up a null network id.
     */
    private HashMap<String, String> mCommandIdToNetworkIdMap;
    /**
     * Keyed by AP serial. Each incomplete network status result overwrites that serial's entry
     * with REBOOTING or CONFIGURING.
     */
    private HashMap<String, UpdateStatus> mApUpdateStatuses; //this is a list of serials and update status
    /**
     * Plays the same role as mCommandIdToNetworkIdMap for AP commands: monitorAp adds entries and
     * notifyApCommandComplete removes them.
     */
    private HashMap<String, String> mCommandIdToApSerialMap;

    /**
     * Ids of commands already reported complete, shared by network and AP commands. It is never
     * cleared here, so a command id that completed once is not reported again, even if it is
     * monitored anew.
     */
    private List<String> mCompletedCommands;
    /**
     * A single instance is reposted for every AP poll.
     */
    private Runnable mApCommandPingTask;

    private static final String TAG = "CmdStatMon";

    public CloudCommandStatusMonitor(final ICJSApiService cjsService)
    {
        cjsApiService = cjsService;
        CJSEventBus.getInstance().addListener(this);

        mCommandIdToNetworkIdMap = new HashMap<String, String>();
        mApUpdateStatuses = new HashMap<String, UpdateStatus>();
        mCommandIdToApSerialMap = new HashMap<String, String>();

        // Calls the service passed to the constructor, not the cjsApiService field, and reads the
        // last AP serial and command id when it runs, not when it is posted.
        mApCommandPingTask = new Runnable()
        {
            @Override
            public void run()
            {
                cjsService.GetApCommandStatus(mLastApSerial, mLastApCommId);
            }
        };

        // The thread must be started before getLooper is called, because getLooper returns null
        // for a thread that has not started.
        mHandlerThread = new HandlerThread("CloudCommandMonitor");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        mCompletedCommands = new ArrayList<String>();
    }

    /**
     * Later calls to monitorAp and StartMonitoringNetworkUpdateStatus use the new service, and so
     * do pending network polls, because they read this field when they run.
     */
    public void setCjsService(ICJSApiService cjsApiService)
    {
        this.cjsApiService = cjsApiService;
    }

    public void StartMonitoringNetworkUpdateStatus(String netId, String commandId)
    {
        Log.d(TAG, "Stats monitor started");
        // A command id that is already being watched is ignored, so repeated calls do not start a
        // second poll chain for it.
        if(mCommandIdToNetworkIdMap.get(commandId) == null)
        {
            mCommandIdToNetworkIdMap.put(commandId, netId);
            mLastCommandId = commandId;
            mLastNetId = netId;
            // The first request is sent right away; only later requests wait TIME_BETWEEN_PING.
            cjsApiService.GetNetworkUpdateStatus(netId, commandId);
        }
    }

    @Override
    public void onTriggered(CJSEventWrapper inEvent)
    {
        if(inEvent.eventType == CJSEvent.PING_AWS_COMMAND_STATUS_RESULT)
        {
            NetworkCommandStatusResponseData status = (NetworkCommandStatusResponseData) inEvent.mPayload;
            processNetworkCommandStatusResult(status);
        }
        else if(inEvent.eventType == CJSEvent.AP_COMMAND_MONITOR)
        {
            AccessPointCommand result = (AccessPointCommand) inEvent.mPayload;
            if(inEvent.isSuccess)
            {
                processApCommandStatusResult(result);
            }
            else
            {
                // A failed AP result schedules another poll for the same command instead of
                // stopping.
                pingApCommand(result.getCommandId());
            }
        }
    }

    private void pingApCommand(String apCommandId)
    {
        // If monitorAp never registered this command id, the serial is null and the next poll is
        // sent with a null serial.
        mLastApSerial = mCommandIdToApSerialMap.get(apCommandId);
        mLastApCommId = apCommandId;
        // Posting the same runnable while one is still pending queues a second run, and both runs
        // use whatever the last fields hold at that time.
        mHandler.postDelayed(mApCommandPingTask, TIME_BETWEEN_PING);
    }

    private void processApCommandStatusResult(AccessPointCommand result)
    {
        // A null result carries no id, so the poll repeats for the last AP command seen.
        if (result == null)
        {
            pingApCommand(mLastApCommId);
            return;
        }

        if(result.getCommandId() != null)
        {
            mLastApCommId = result.getCommandId();
        }

        Log.d(TAG, "Processing ap command ping result: comm Name: " + result.getCommandName() + " status: " + result.getCommandStatus());
        mLastApSerial = result.getSerialNumber();
        // On "SUCCESS", the completion event is sent 10 s later, not right away. The runnable
        // uses the serial and command id captured here, so this command is the one reported.
        if(result.getCommandStatus() != null && result.getCommandStatus().equalsIgnoreCase("SUCCESS"))
        {
            //Send the completion notification after a delay.
            final String apSerial = mLastApSerial;
            final String apCommId = mLastApCommId;
            mHandler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    notifyApCommandComplete(apSerial, apCommId);
                }
            }, DELAY_REBOOT_SUCCESS_NOTIFICATION);
        }
        else
        {
            // Any status other than SUCCESS, including null, leads to another request ten seconds
            // later.
            pingApCommand(result.getCommandId());
        }
    }

    private void processNetworkCommandStatusResult(NetworkCommandStatusResponseData status)
    {
        if (status == null)
        {
            pingNextCommandStatus(mLastCommandId);
            return;
        }

        Log.d(TAG, "Processing status result: comResponse complete? "  + status.getIsComplete() + " command group name" + status.getCommandGroupName());


        // This group id serves as the key into mCommandIdToNetworkIdMap, so it must match the id
        // given to StartMonitoringNetworkUpdateStatus.
        String commandId = status.getCommandGroupId();
        List<NetworkCommandStatusResponseDataAPCommandStatusItem> apStatuses = status.getAPCommandStatus();
        Log.d(TAG, "Processing command response.... is ap stats null?" + (apStatuses == null) + " Is complete ?" + status.getIsComplete());
        //Depending on the status of the command either notify event complete or ping next command status.
        if(status.getIsComplete() == null)
        {
            // A null isComplete means poll again without touching AP statuses. False means record
            // each AP's stage, then poll. True means report completion and stop polling this
            // command.
            pingNextCommandStatus(commandId);
        }
        else if(!status.getIsComplete())
        {
            processApConfigStats(apStatuses);
            pingNextCommandStatus(commandId);
        }
        else
        {
            notifyCommandComplete(commandId);
        }
    }

    private void pingNextCommandStatus(String commandId)
    {
        mLastNetId = mCommandIdToNetworkIdMap.get(commandId);
        mLastCommandId = commandId;
        // Copied into a final local so the runnable keeps this network id even if another poll
        // changes mLastNetId before it runs.
        final String netId = mLastNetId;
        mHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                cjsApiService.GetNetworkUpdateStatus(netId, commandId);
            }
        }, TIME_BETWEEN_PING);
    }

    private void processApConfigStats(List<NetworkCommandStatusResponseDataAPCommandStatusItem> statuses)
    {
        if(statuses != null)
        {
            for (NetworkCommandStatusResponseDataAPCommandStatusItem apStatus: statuses)
            {
                Log.d(TAG, "Ap " + apStatus.getSerialNumber() + " command: " + apStatus.getCommandName() + " status: "+ apStatus.getCommandStatus() );
                Log.d(TAG, "Errors found: " + apStatus.getErrors().size());

                // The name is compared ignoring case, so REBOOT or reboot gives REBOOTING, and any
                // other name, including null, gives CONFIGURING. A later item for the same serial
                // overwrites an earlier one.
                if(apStatus.getCommandName() != null && apStatus.getCommandName().equalsIgnoreCase("REBOOT"))
                {
                    mApUpdateStatuses.put(apStatus.getSerialNumber(), UpdateStatus.REBOOTING);
                }
                else
                {
                    mApUpdateStatuses.put(apStatus.getSerialNumber(), UpdateStatus.CONFIGURING);
                }
            }
        }
    }

    private void notifyApConfigStatuses()
    {
        Log.d(TAG, "Notifycommand Status");
        CJSEventWrapper eventWrapper = new CJSEventWrapper();
        eventWrapper.eventType = CJSEvent.COMMAND_MONITOR_AP_STATUS_UPDATES;
        eventWrapper.isSuccess = true;
        // The payload is the live map, not a copy, so listeners see later changes to it.
        eventWrapper.mPayload = mApUpdateStatuses;
        CJSEventBus.getInstance().reportEvent(eventWrapper);
    }

    private void notifyCommandComplete(String commandId)
    {
        Log.d(TAG, "Task monitoring completed");

        CJSEventWrapper eventWrapper = new CJSEventWrapper();
        eventWrapper.eventType = CJSEvent.COMMAND_MONITOR_COMPLETED;
        eventWrapper.isSuccess = true;

        //Put network Id as payload
        eventWrapper.mPayload = mCommandIdToNetworkIdMap.get(commandId);
        // The network id is read into the payload on the line above before this removal; swapping
        // the two lines would send a null network id.
        mCommandIdToNetworkIdMap.remove(commandId);


        // For example, a second true isComplete result for the same id still clears the map entry
        // but sends no event.
        if(!mCompletedCommands.contains(commandId))
        {
            mCompletedCommands.add(commandId);
            //report each completed command only once
            CJSEventBus.getInstance().reportEvent(eventWrapper);
        }
    }

    private void notifyApCommandComplete(String apSerial, String commandId)
    {
        Log.d(TAG, "Notify ap command completed for :" + apSerial);

        CJSEventWrapper eventWrapper = new CJSEventWrapper();
        eventWrapper.eventType = CJSEvent.AP_COMMAND_MONITOR_COMPLETE;
        eventWrapper.mPayload = apSerial;
        eventWrapper.isSuccess = true;

        // The serial mapping is dropped before the duplicate check, so even a repeated completion
        // clears it.
        mCommandIdToApSerialMap.remove(commandId);
        if(!mCompletedCommands.contains(commandId))
        {
            mCompletedCommands.add(commandId);
            CJSEventBus.getInstance().reportEvent(eventWrapper);
        }
    }

    public void monitorAp(String serial, String commandId)
    {
        // As in StartMonitoringNetworkUpdateStatus, a command id already being watched is ignored.
        // A new one becomes the single AP poll target, replacing any earlier one.
        if(mCommandIdToApSerialMap.get(commandId) == null)
        {
            mCommandIdToApSerialMap.put(commandId, serial);
            mLastApSerial = serial;
            mLastApCommId = commandId;
            cjsApiService.GetApCommandStatus(serial, commandId);
        }

    }
}
