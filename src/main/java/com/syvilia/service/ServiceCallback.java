/*
 * Receives an operation's outcome: either the failure's exception or the successful HTTP response.
 */
package com.syvilia.service;

import org.springframework.http.ResponseEntity;

public interface ServiceCallback
{
	public abstract void operationFailed(Exception e);
	public abstract void operationSuccess(ResponseEntity<?> object);
}
