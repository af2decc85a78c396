/*
 * Subclass of androidx FileProvider with no added behaviour; everything is inherited.
 */
package com.belnoria.belnoria.im.utils;

import androidx.core.content.FileProvider;

public class TUIFileProvider extends FileProvider {
}
