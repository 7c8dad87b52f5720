/*
 * Holds click handlers bound into item layouts. Two of them open QuestionActivity with the
 * question id as the "questionId" extra, read either from a question model or from the question
 * inside a message detail model. The third shows a SuiXiDialog for the question.
 */
package com.selsatec.masterplus.view.business.zen;

import android.content.Intent;
import android.view.View;

import com.selsatec.masterplus.model.MessageDetailViewModel;
import com.selsatec.masterplus.model.QuestionViewModel;

public class ZenQuestionPresenter {
    public void lookDetail(View view, QuestionViewModel questionViewModel) {
        Intent intent = new Intent(view.getContext(), QuestionActivity.class);
        intent.putExtra("questionId", questionViewModel.id.get());
        view.getContext().startActivity(intent);
    }

    public void fLookDetail(View view, MessageDetailViewModel questionViewModel) {
        Intent intent = new Intent(view.getContext(), QuestionActivity.class);
        // Uses the same extra key as lookDetail, so the activity reads one key for both sources.
        intent.putExtra("questionId", questionViewModel.question.id.get());
        view.getContext().startActivity(intent);
    }


    public void showSuiXiDialog(View view, QuestionViewModel questionViewModel) {
        // The dialog is built on the clicked view's context and receives the whole question model.
        SuiXiDialog suiXiDialog = new SuiXiDialog(view.getContext(), questionViewModel);
        suiXiDialog.show();
    }
}
