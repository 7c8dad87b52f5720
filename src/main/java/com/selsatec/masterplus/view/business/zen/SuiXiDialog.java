/*
 * Dialog that shows a short message built from a question's answerer and asker nicknames. Each
 * constructor ends up storing a QuestionViewModel, wrapping a ZenQAModel when given one; onCreate
 * then inflates the layout, binds that model and writes the message text.
 */
package com.selsatec.masterplus.view.business.zen;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.StyleRes;
import android.support.v7.app.AppCompatDialog;
import android.view.LayoutInflater;

import com.selsatec.domain.model.zen.ZenQAModel;
import com.selsatec.masterplus.R;
import com.selsatec.masterplus.databinding.DialogSuixiBinding;
import com.selsatec.masterplus.model.QuestionViewModel;

public class SuiXiDialog extends AppCompatDialog {

    DialogSuixiBinding binding;
    QuestionViewModel questionViewModel;

    public SuiXiDialog(Context context, QuestionViewModel questionViewModel) {
        super(context);
        this.questionViewModel = questionViewModel;
    }

    public SuiXiDialog(Context context, @StyleRes int themeResId, QuestionViewModel questionViewModel) {
        super(context, themeResId);
        this.questionViewModel = questionViewModel;
    }

    public SuiXiDialog(Context context, ZenQAModel zenQAModel) {
        super(context);
        this.questionViewModel = new QuestionViewModel(zenQAModel);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_suixi, null, false);
        setContentView(binding.getRoot());
        binding.setQuestion(questionViewModel);
        // When isPpayRecord is set the text names both the answer's user and the asker; otherwise
        // it names only the asker, so getAnswer and its user are read only in the first case.
        if (questionViewModel.isPpayRecord.get())
            binding.tvDialogSuixiContent.setText("感谢" + questionViewModel.getAnswer().getUser().nickname.get() + "法师开示解惑\n" + questionViewModel.getAsker().nickname.get() + "给您随喜功德，阿弥陀佛");
        else
            binding.tvDialogSuixiContent.setText(questionViewModel.getAsker().nickname.get() + "给师父随喜功德\n望师父开示解惑，阿弥陀佛");

        // The dialog closes on back press and on a touch outside it.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();

    }
}
