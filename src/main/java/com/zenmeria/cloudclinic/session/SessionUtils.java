package com.zenmeria.cloudclinic.session;

/**
 * Declares an empty class with no fields or methods.
 */
public class SessionUtils {
}
