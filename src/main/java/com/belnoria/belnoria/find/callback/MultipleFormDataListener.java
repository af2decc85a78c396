/*
 * Callback for a multiple-form entry reporting its edited text or a clicked item position.
 */
package com.belnoria.belnoria.find.callback;

import com.belnoria.belnoria.find.entity.QuestionTagEntity;

public interface MultipleFormDataListener {
    void onTextChanged(QuestionTagEntity.MultipleFormEnity enity, String text);

    void onItemClick(QuestionTagEntity.MultipleFormEnity enity, int position);
}
