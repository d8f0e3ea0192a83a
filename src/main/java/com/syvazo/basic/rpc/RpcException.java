/*
 * Exception for RPC failures that carries an integer status code, which is -1 unless the int
 * constructor or the setter supplies one, and an optional error description. Each constructor that
 * takes a cause also checks whether that cause is an IOException or a subclass of it. If so, it
 * raises the app-wide HTTP error flag in AppPreferences, writing it only when the flag is not
 * already set.
 */
package com.syvazo.basic.rpc;

import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.daydance.app.GlobalApplication;

import java.io.IOException;

public class RpcException extends Exception {
	private static final long serialVersionUID = 5672654600892372211L;

	private int statusCode;
	private String errorDesc;

	public RpcException() {
		statusCode = -1;
	}

	public RpcException(int statusCode) {
		this.statusCode = statusCode;
	}

	public RpcException(String message) {
		super(message);
		this.statusCode = -1;
	}



	public RpcException(String message, Throwable cause) {
		super(message, cause);
		this.statusCode = -1;
		// Only this constructor fills errorDesc from the message; the others leave it null until
		// setErrorDesc is called.
		errorDesc = message;
		if (cause instanceof IOException) {
			// A read comes before the write so a flag that is already set is not rewritten on
			// every failed request.
			boolean hasError = AppPreferences.hasHttpError(GlobalApplication.getAppContext());
			if (!hasError) {
				AppPreferences.setHasHttpError(GlobalApplication.getAppContext(), true);
			}

		}
	}

	public RpcException(Throwable cause) {
		super(cause);
		this.statusCode = -1;
		if (cause instanceof IOException) {
			boolean hasError = AppPreferences.hasHttpError(GlobalApplication.getAppContext());
			if (!hasError) {
				AppPreferences.setHasHttpError(GlobalApplication.getAppContext(), true);
			}

		}

	}

	public String getErrorDesc() {
		return errorDesc;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
}
