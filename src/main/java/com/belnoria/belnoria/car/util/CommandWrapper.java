/*
 * Declares an empty public class with no fields or methods.
 */
package com.belnoria.belnoria.car.util;

public class CommandWrapper {
}
