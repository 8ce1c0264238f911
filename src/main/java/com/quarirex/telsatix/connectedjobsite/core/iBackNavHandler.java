package com.quarirex.telsatix.connectedjobsite.core;

import android.os.Bundle;

import com.quarirex.telsatix.connectedjobsite.FragmBaseFragment;

public interface iBackNavHandler {


    //------------------------------------------------------------------------------
    //              NAVIGATION back
    //------------------------------------------------------------------------------
    // Before a new fragment is opened, the current one is pushed on the back
    // nav stack.
    //
    // Whenever you want to pop back to the previous fragment make sure you also pop
    // the associated bundle

    // this saves any args incoming from calling fragment
    public void PushPrevFragToNavStack(FragmBaseFragment incomingArgs, int incomingFragmCommandID );

    // use the popped bundle on the switchto that opens up the earlier fragment
    public int PopNavId();

    /**
     * Returns the args saved with the id from the matching PopNavId; take both on each back step so
     * the two stay paired.
     */
    public Bundle PeekNavBundle();



}
