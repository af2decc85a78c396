/*
 * Visibility flags for the status bar, navigation bar and top navigation bar, all false by
 * default.
 */
package com.caltabex.sdk.h5.bean

import base.BaseBean

data class ControlBarParams(val statusBar: Boolean = false,
                            val navigationBar: Boolean = false,
                            val topNavigationBar: Boolean = false): BaseBean()
