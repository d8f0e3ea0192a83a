package com.syvazo.basic.rpc;

/**
 * An image could not be decoded into a bitmap.
 */
public class BitmapDecodeException extends Exception {
	private static final long serialVersionUID = 1L;

	public BitmapDecodeException(String message) {
		super(message);
	}
}
