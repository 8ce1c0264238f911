/*
 * Callback that receives one FetchResult once a fetch completes.
 */
package com.quarirex.telsatix.connectedjobsite.newarch;

import com.quarirex.telsatix.connectedjobsite.newarch.service.model.FetchResult;

public interface ViewModelCallback {
    void onDataFetched(FetchResult data);
}
