/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.belnoria.belnoria.base.view;

public interface ICommentView {
}
