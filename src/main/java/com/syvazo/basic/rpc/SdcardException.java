package com.syvazo.basic.rpc;

/**
 * External storage is missing or cannot be written; the message is shown to the user as is.
 */
public class SdcardException extends Exception {
	private static final long serialVersionUID = 1L;

	public SdcardException(String message) {
		super(message);
	}
}
