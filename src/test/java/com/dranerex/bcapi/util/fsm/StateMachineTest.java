/*
 * Registers two transitions, then checks three things: reset reports a change from null, an
 * allowed setState reaches the listener, and a setState with no registered transition throws
 * IllegalStateException.
 */
package com.dranerex.bcapi.util.fsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StateMachineTest {

	@Test
	public void legalTransitionReachesListenersAndIllegalOneThrows() {
		StateMachine<String> machine = new StateMachine<String>();
		machine.addTransition("idle", "running");
		machine.addTransition("running", "done");
		final List<String> seen = new ArrayList<String>();
		machine.addStateMachineListener(new StateMachineListener<String>() {
			public void stateChanged(String oldState, String newState) {
				seen.add(oldState + ">" + newState);
			}
		});

		machine.reset("idle");
		machine.setState("running");
		assertEquals("running", machine.getState());
		try {
			machine.setState("idle");
			fail("running > idle is not a registered transition");
		} catch (IllegalStateException expected) {
		}
		// After the rejected call the state is still running and the listener heard nothing, so
		// only two changes are recorded.
		assertEquals("running", machine.getState());
		assertEquals("[null>idle, idle>running]", seen.toString());
	}
}
