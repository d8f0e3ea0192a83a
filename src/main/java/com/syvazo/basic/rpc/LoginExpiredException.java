package com.syvazo.basic.rpc;

/**
 * The server reported that the user's login is no longer valid.
 */
public class LoginExpiredException extends Exception {
	private static final long serialVersionUID = 1L;

	public LoginExpiredException(String message) {
		super(message);
	}
}
