package com.syvazo.basic.rpc;

/**
 * An upload failed; errorDesc is the text shown to the user.
 */
public class UploadException extends Exception {
	private static final long serialVersionUID = 1L;

	private final String errorDesc;

	public UploadException(String errorDesc) {
		super(errorDesc);
		this.errorDesc = errorDesc;
	}

	public String getErrorDesc() {
		return errorDesc;
	}
}
