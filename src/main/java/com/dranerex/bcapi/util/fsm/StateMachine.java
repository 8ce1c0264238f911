/*
 * Tracks the current state of a finite state machine whose allowed moves are registered as
 * directed edges, each with an optional label, and tells listeners about changes. States become
 * known only through addTransition. reset picks a starting state without an edge check, setState
 * moves only along a registered edge, and forceState sets any value with no checks. Each of them
 * changes the shared state while holding the object's monitor, then calls listeners from a copy of
 * the list after releasing it.
 */
package com.dranerex.bcapi.util.fsm;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StateMachine<T> {
	
	private static final Logger log = LoggerFactory.getLogger(StateMachine.class);
	
	/**
	 * Maps each from-state to its allowed targets and their labels, which may be null; lookups use
	 * the states' equals and hashCode.
	 */
	private Map<T,Map<T,String>> _transitions = new HashMap<T,Map<T,String>>();
	
	/**
	 * Holds every state named in any transition; reset and setState refuse all others.
	 */
	private Set<T> _states = new HashSet<T>();
	
	private T _state = null;
	
	private List<StateMachineListener<T>> _listeners = 
					new ArrayList<StateMachineListener<T>>();
	
	public void addTransition(T fromState, T toState) {
		addTransition(fromState, toState, null);
	}
	
	/**
	 * Adding the same pair again replaces its label.
	 */
	public synchronized void addTransition(T fromState, T toState, String label) {
		Map<T,String> toStates = _transitions.get(fromState);
		if(toStates == null) {
			toStates = new HashMap<T,String>();
			_transitions.put(fromState, toStates);
		}
		toStates.put(toState, label);
		_states.add(fromState);
		_states.add(toState);
	}
	
	/**
	 * Resets state so that initial state setting does not have 
	 * any transition constraints.  Will notify state change
	 * listeners of state change.
	 * @param toState
	 */
	public void reset(T toState) {
		Collection<StateMachineListener<T>> ls;
		// A null from-state makes unsafeSetState skip the edge check. Listeners always see null as
		// the previous state, even when the machine was already in toState.
		synchronized (this) {
			if(!_states.contains(toState)) {
				throw new IllegalStateException("Not a valid state: "
						+ toState);
			}
			unsafeSetState(null, toState);
			
			// The copy lets listeners run after the lock is released, and a listener added or
			// removed meanwhile does not affect this round.
			ls = new LinkedList<StateMachineListener<T>>(_listeners);
		}
		for(StateMachineListener<T> l : ls) {
			l.stateChanged(null, toState);
		}
	}
	
	public void setState(T toState) {
		Collection<StateMachineListener<T>> ls;
		T fromState;
		synchronized (this) {
			fromState = _state;
			
			if(fromState == null) {
				throw new IllegalStateException(
						"Initial state not set - call reset() first.");
			}
			if(!_states.contains(toState)) {
				throw new IllegalArgumentException("Not a valid state: "
						+ toState);
			}
			unsafeSetState(fromState, toState);
			
			ls = new LinkedList<StateMachineListener<T>>(_listeners);
		}
		// This is an identity test, as in unsafeSetState, so an equal but distinct object counts
		// as a change: it needs a registered edge to itself and it notifies listeners.
		if(fromState == toState) {
			log.info("State change from {} to {} is not necessary. " +
			"Skipping listeners.", fromState, toState);
			return;
		}
		for(StateMachineListener<T> l : ls) {
			l.stateChanged(fromState, toState);
		}		
	}
	
	/**
	 * Callers must hold this object's monitor. A failed edge check throws IllegalStateException
	 * before _state is touched.
	 */
	private void unsafeSetState(T fromState, T toState) {
		if(fromState == toState) {
			return;
		} else if(fromState != null) {
			Map<T,String> toStates = _transitions.get(fromState);
			if(toStates == null || !toStates.containsKey(toState)) {
				throw new IllegalStateException("Invalid transition from " 
						+ fromState + " to " + toState + ".");
			}
		}
		_state = toState;
	}
	
	/**
	 * Skips both the known-state check and the edge check, so any value, null included, can be
	 * set.
	 */
	public void forceState(T newState) {
		Collection<StateMachineListener<T>> ls;
		T fromState;
		synchronized (this) {
			fromState = _state;
			if(_state == newState) {
				return;
			}
			_state = newState;
			ls = new LinkedList<StateMachineListener<T>>(_listeners);
		}
		for(StateMachineListener<T> l : ls) {
			l.stateChanged(fromState, newState);
		}		
	}
	
	public synchronized T getState() {
		return _state;
	}
	
	public synchronized void addStateMachineListener(StateMachineListener<T> l) {
		_listeners.add(l);
	}
	
	public synchronized void removeStateMachineListener(
			StateMachineListener<T> l) {
		_listeners.remove(l);
	}
	
	private String getStateID(T state) {
		// Hash codes can be negative, and a minus sign cannot appear inside a bare DOT identifier,
		// so a hash code of -42 becomes s__42.
		String stateID = "s_" + state.hashCode();
		stateID = stateID.replaceAll("-", "_");
		return stateID;
	}
	
	@SuppressWarnings("resource")
	public void writeDot(OutputStream out) {
		// The wrapper is left unclosed so that the caller's stream stays open.
		PrintStream ps = new PrintStream(out);
		ps.printf("digraph stateMachine {\n\n");
		for(T s : _states) {
			ps.printf("\t%s [label=\"%s\"];\n", getStateID(s), s);
		}
		ps.printf("\n");
		for(Map.Entry<T,Map<T,String>> e : _transitions.entrySet()) {
			for(Map.Entry<T,String> f : e.getValue().entrySet()) {
				ps.printf("\t%s -> %s [label=\"%s\"];\n", getStateID(e.getKey()), getStateID(f.getKey()), ((f.getValue() == null) ? "" : f.getValue()));
			}
		}
		ps.printf("\n}\n");
	}
	
	public static void main(String[] args) {
		StateMachine<String> sm = new StateMachine<String>();
		
		sm.addStateMachineListener(new StateMachineListener<String>() {
			@Override
			public void stateChanged(String prevState, String newState) {
				System.out.println(prevState + " --> " + newState);
			}
		});
		
		sm.addTransition("Created", "Initializing");
		sm.addTransition("Initializing", "Connecting");
		sm.addTransition("Connecting", "Connection Failed.");
		sm.addTransition("Connecting", "Logging In.");
		sm.addTransition("Logging In.", "Login Failed.", "Bad password?");
		sm.addTransition("Logging In.", "Connection Lost.");
		sm.addTransition("Logging In.", "Connected.");
		sm.addTransition("Connected.", "Connection Lost.");
		sm.addTransition("Connected.", "Not Connected.");
		
		// Each setState below follows a registered edge. The second reset returns to Created
		// although no edge leads there from Connection Failed.
		sm.reset("Created");
		sm.setState("Initializing");
		sm.setState("Connecting");
		sm.setState("Connection Failed.");
		sm.reset("Created");
		sm.setState("Initializing");
		sm.setState("Connecting");
		sm.setState("Logging In.");
		
		sm.writeDot(System.out);
	}
	
}
