package com.syvazo.basic.rpc;

/**
 * The server answered with a non-success code; code and msg are the ones it sent.
 */
public class CodeErrorException extends Exception {
	private static final long serialVersionUID = 1L;

	private final int code;
	private final String msg;

	public CodeErrorException(int code, String msg) {
		super(msg);
		this.code = code;
		this.msg = msg;
	}

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}
}
