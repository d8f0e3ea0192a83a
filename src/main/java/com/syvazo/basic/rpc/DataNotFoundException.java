package com.syvazo.basic.rpc;

/**
 * The server reported success but sent no data.
 */
public class DataNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public DataNotFoundException(String message) {
		super(message);
	}
}
