package com.dranerex.bcapi.util.fsm;

/**
 * Told of each state change of a {@link StateMachine}; oldState is null after a reset.
 */
public interface StateMachineListener<T> {

	/**
	 * Check oldState for null before using it.
	 */
	void stateChanged(T oldState, T newState);
}
