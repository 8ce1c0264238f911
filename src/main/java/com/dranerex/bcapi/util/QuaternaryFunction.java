package com.dranerex.bcapi.util;

/**
 * A function of four arguments.
 */
public interface QuaternaryFunction<A, B, C, D, R> {

	R call(A a, B b, C c, D d);
}
