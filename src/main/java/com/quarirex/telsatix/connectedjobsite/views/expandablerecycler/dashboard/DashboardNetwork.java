/*
 * Holds one network group for the dashboard: its AP models serve as the expandable child list, and
 * its id, name and flags are read by the group row when bound.
 */
package com.quarirex.telsatix.connectedjobsite.views.expandablerecycler.dashboard;

import com.quarirex.telsatix.connectedjobsite.newarch.service.model.ApDashboardModel;
import com.quarirex.telsatix.connectedjobsite.views.expandablerecycler.Parent;

import java.util.List;

public class DashboardNetwork implements Parent<ApDashboardModel> {

	public List<ApDashboardModel>	apstatuses;
	public String                   networkId;

	public boolean                  showOtherSite = false;  // Boolean to show if AP is on/off of our jobsite
	public boolean                  isConnected = false;    // Set if we are on this network
	public boolean                  isConfiguring = false;
	public boolean                  isOnNetwork;


	private String                  networkName;


	/**
	 * apstatuses must be set first; a network named Site A with three APs gives "Site A (3)".
	 */
	public String getNameWithApCount(){
		return String.format("%s (%d)",  networkName, apstatuses.size());
	}

	public String getNetworkName(){
		return networkName;
	}

	public void setNetworkName(String name) {
		this.networkName = name;
	}

	@Override
	public List<ApDashboardModel> getChildList() {
		return apstatuses;
	}

	public ApDashboardModel getApStatus(int position) {
		return apstatuses.get(position);
	}

	@Override
	public boolean isInitiallyExpanded() {
		// Every group starts expanded.
		return true;
	}

}
