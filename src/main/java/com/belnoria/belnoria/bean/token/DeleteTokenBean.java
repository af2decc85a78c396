/*
 * Declares an empty class that carries no fields, methods or data.
 */
package com.belnoria.belnoria.bean.token;

public class DeleteTokenBean{}
