// Replacement of the PickerView library (com.bigkoo.pickerview): a picker with up to three linked
// wheels (the list of wheel 2 depends on the pick of wheel 1, that of wheel 3 on wheels 1 and 2),
// shown as a dialog at the bottom of the screen with cancel and confirm buttons. Views are built in
// code; the wheels and buttons get the app's ids options1-3, btnSubmit and btnCancel, which callers
// look up through findViewById.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Dialog dialog;
    private final LinearLayout rootView;
    private final WheelView wv1;
    private final WheelView wv2;
    private final WheelView wv3;
    private ArrayList<T> items1;
    private ArrayList<ArrayList<T>> items2;
    private ArrayList<ArrayList<ArrayList<T>>> items3;
    private boolean linkage;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.rgb(0xF5, 0xF5, 0xF5));
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setId(id(context, "btnCancel"));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setId(id(context, "btnSubmit"));
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOptionsSelect(wv1.getValue(), wv2.getValue(), wv3.getVisibility() == View.VISIBLE ? wv3.getValue() : 0);
                }
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        rootView.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wv1 = wheel(context, wheels, "options1");
        wv2 = wheel(context, wheels, "options2");
        wv3 = wheel(context, wheels, "options3");
        rootView.addView(wheels);

        wv1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (linkage) {
                    fillWheel2(0);
                    fillWheel3(0);
                }
            }
        });
        wv2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (linkage) {
                    fillWheel3(0);
                }
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static int id(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    private static WheelView wheel(Context context, LinearLayout parent, String idName) {
        WheelView wheel = new WheelView(context);
        wheel.setId(id(context, idName));
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        setPicker(options1Items, options2Items, null, linkage);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        this.items1 = options1Items;
        this.items2 = options2Items;
        this.items3 = options3Items;
        this.linkage = linkage;
        wv1.setItems(items1, 0);
        wv2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wv3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        fillWheel2(0);
        fillWheel3(0);
    }

    private void fillWheel2(int selected) {
        if (items2 != null) {
            wv2.setItems(pick(items2, linkage ? wv1.getValue() : 0), selected);
        }
    }

    private void fillWheel3(int selected) {
        if (items3 != null) {
            ArrayList<ArrayList<T>> level = pick(items3, linkage ? wv1.getValue() : 0);
            wv3.setItems(level == null ? null : pick(level, linkage ? wv2.getValue() : 0), selected);
        }
    }

    private static <E> E pick(ArrayList<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wv1.setValue(option1);
        fillWheel2(option2);
        fillWheel3(option3);
    }

    public void setCyclic(boolean cyclic) {
        setCyclic(cyclic, cyclic, cyclic);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wv1.setWrapSelectorWheel(cyclic1);
        wv2.setWrapSelectorWheel(cyclic2);
        wv3.setWrapSelectorWheel(cyclic3);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.listener = optionsSelectListener;
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
