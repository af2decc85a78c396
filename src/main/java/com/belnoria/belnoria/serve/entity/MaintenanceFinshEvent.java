/*
 * Declares an empty type whose instances carry nothing but their class.
 */
package com.belnoria.belnoria.serve.entity;

public class MaintenanceFinshEvent {
}
