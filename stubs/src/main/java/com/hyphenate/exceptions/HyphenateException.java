// Stand-in for the Hyphenate IM SDK's HyphenateException: an IM call that could not be done.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}
