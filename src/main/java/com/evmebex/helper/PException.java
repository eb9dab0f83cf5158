/*
 * A checked exception that carries an error message; getErrorMessage ignores its argument,
 * overwrites the stored message with a fixed connection-error text and returns it.
 */
package com.evmebex.helper;

public class PException extends Exception {
	private static final long serialVersionUID = 315545937906781320L;
	private String errorMessage;

    public PException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage(Exception exception) {
        errorMessage = "Connection Error";
        return errorMessage;
    }
}
