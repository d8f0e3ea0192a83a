package com.syvazo.basic.rpc;

/**
 * The server answered with an error; errorDesc is its message for the user.
 */
public class ApiException extends Exception {
	private static final long serialVersionUID = 1L;

	private final String errorDesc;

	public ApiException(String errorDesc) {
		super(errorDesc);
		this.errorDesc = errorDesc;
	}

	public String getErrorDesc() {
		return errorDesc;
	}
}
