/*
 * Receives the outcome of an asynchronous manager call, either a generic result or an exception.
 */
package com.syvilia.client.manager;

public interface ManagerCallback {
    public <T> void success(T obj);
    public void failed(Exception exception);
}
