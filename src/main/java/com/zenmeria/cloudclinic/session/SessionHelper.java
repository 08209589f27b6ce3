/*
 * Declares an empty class with no fields or methods.
 */
package com.zenmeria.cloudclinic.session;

public class SessionHelper {
}
