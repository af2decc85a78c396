/*
 * Supplies the grouping letter and the display text that the alphabet list adapter reads for each
 * row.
 */
package com.tencent.cloud.uikit.widget.alphabetlist.domain;

public interface ISortModel {
    String getFistLetter();

    String getInfo();
}
