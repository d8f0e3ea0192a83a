package com.syvazo.basic.rpc;

/**
 * The device has no network connection, so no request was sent.
 */
public class NoSignalException extends Exception {
	private static final long serialVersionUID = 1L;

	public NoSignalException() {
		super();
	}
}
