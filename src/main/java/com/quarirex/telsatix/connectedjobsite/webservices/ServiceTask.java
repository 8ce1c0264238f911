/*
 * Pairs a payload of any type with a Type tag naming its operation. Both values are fixed at
 * construction and only read afterward.
 */
package com.quarirex.telsatix.connectedjobsite.webservices;

public class ServiceTask<T> {
    public enum Type {
        AWS_GET_NETWORKS, AWS_GET_NETWORK_DETAILS, MONITOR_MESH_NETWORK
    }
    private T mData;
    private Type mType;

    public ServiceTask(T data, Type taskType) {
        mData = data;
        mType = taskType;
    }

    public Type getTaskType() {
        return mType;
    }

    public T getData() {
        return mData;
    }
}
