/*
 * Shows a dialog that holds either a loading spinner or a success/error icon, together with a
 * message. The fluent setters store each value in a field, because the views exist only after
 * onCreate; there initViewAndListener applies the stored values. show() starts a one-second timer
 * that records how long the dialog has been visible, plus the auto-close timer if one is set.
 * dismiss() holds back the real close until that minimum time has passed, and closing() notifies
 * the OnClosingListener before the base dismiss runs.
 */
package com.selsatec.uikit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

public class LoadDialog extends Dialog implements View.OnClickListener {
    //================================属性设置=================================
    private CountDownTimer dialogTimer;
    private CountDownTimer dialogShowTimer;
    //================================界面设置=================================
    //对话框类型
    public static int LOADING = 1011;
    public static int SUCCESS = 1012;
    public static int ERROR = 1013;
    private int dialog_type;
    //默认自动关闭时间
    private static long Default_AutoCloseTime = 2000;
    //最少显示时间
    private static long MIN_ShowTime = 1000;
    //时间步长
    private static int Step_Time = 200;
    //全屏点击
    private LinearLayout dialog_outside;
    //警告界面
    private ImageView dialog_icon;
    private TextView dialog_message;
    //Loading界面
    private AVLoadingIndicatorView dialog_alv_loading;
    //推出界面
    private OnClosingListener onClosingListener;
    /**
     * Icon resource id, kept so that initViewAndListener can apply it once dialog_icon exists.
     */
    @DrawableRes
    private int drawable_2;
    private String messageText;
    private boolean isCancel = true;
    private long nowTime;
    /**
     * Milliseconds shown so far, updated by dialogShowTimer in steps of Step_Time and compared
     * against MIN_ShowTime in dismiss.
     */
    private long showedTime;

    //================================方法设置=================================
    public LoadDialog(Context context, int type) {
        // SUCCESS and ERROR close themselves after 2000 ms and can be cancelled. LOADING cannot be
        // cancelled and has no auto-close unless setAutoClose is called. The views are still null
        // here, so setIcon only records the id.
        super(context);
        this.dialog_type = type;
        if (dialog_type == SUCCESS || dialog_type == ERROR)
            setAutoClose(Default_AutoCloseTime).setOutSideCancel(true);
        if (dialog_type == LOADING) {
            setOutSideCancel(false);
        }
        if (dialog_type == SUCCESS) {
            setIcon(R.drawable.ic_dialog_ok);
        }
        if (dialog_type == ERROR) {
            setIcon(R.drawable.ic_dialog_error);
        }
    }


    //=========================================================================

    //接口相关
    public interface OnOutsideClickListener {
        void onOutsideClick(LoadDialog dialog);
    }

    private OnOutsideClickListener onOutsideClickListener;

    public LoadDialog setOnOutsideClickListener(OnOutsideClickListener onOutsideClickListener) {
        this.onOutsideClickListener = onOutsideClickListener;
        return this;
    }

    public interface OnClosingListener {
        void onClosing(LoadDialog dialog);
    }

    /**
     * Called just before the base dismiss, whether the close comes from the auto-close timer, an
     * outside tap or dismiss().
     */
    public LoadDialog setOnClosingListener(OnClosingListener onClosingListener) {
        this.onClosingListener = onClosingListener;
        return this;
    }
    //=========================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置背景透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //设置布局
        setContentView(R.layout.view_dialog);

        //初始化控件
        dialog_outside = (LinearLayout) findViewById(R.id.dialog_outside);
        dialog_alv_loading = (AVLoadingIndicatorView) findViewById(R.id.dialog_alv_loading);
        dialog_icon = (ImageView) findViewById(R.id.dialog_icon);
        dialog_message = (TextView) findViewById(R.id.dialog_message);

        if (dialog_type == LOADING) {
            dialog_alv_loading.setVisibility(View.VISIBLE);
            dialog_icon.setVisibility(View.GONE);
        } else {
            dialog_alv_loading.setVisibility(View.GONE);
            dialog_icon.setVisibility(View.VISIBLE);
        }

        // Must run after the findViewById calls, because it applies values stored while the views
        // were still null.
        initViewAndListener();
    }

    @Override
    public void show() {
        // The minimum-show timer is built once and then restarted on every show, with showedTime
        // reset to 0.
        if (dialogShowTimer == null)
            dialogShowTimer = new CountDownTimer(MIN_ShowTime, Step_Time) {
                @Override
                public void onTick(long l) {
                    //已显示时间
                    showedTime = MIN_ShowTime - l;
                }

                @Override
                public void onFinish() {
                    showedTime = MIN_ShowTime;
                }
            };
        //重置时间
        showedTime = 0;
        dialogShowTimer.start();
        if (dialogTimer != null)
            dialogTimer.start();
        // If the dialog is already showing, the base dismiss is used, so it reappears at once
        // without the minimum-time delay or the closing listener.
        if (super.isShowing()) {
            super.dismiss();
        }
        super.show();

    }

    @Override
    public void dismiss() {
        // Does nothing when the dialog is not showing. Below 800 ms (MIN_ShowTime - Step_Time)
        // closing waits for the remainder: a showedTime of 400 gives a 600 ms timer. From 800 ms
        // on, the dialog closes at once.
        if (isShowing())
            if (showedTime < MIN_ShowTime - Step_Time) {
                //显示满最少显示时间后再关闭
                new CountDownTimer(MIN_ShowTime - showedTime, Step_Time) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        closing();
                    }
                }.start();
            } else {
                closing();
            }

    }

    //退出对话框
    private void closing() {
        if (onClosingListener != null)
            onClosingListener.onClosing(this);
        super.dismiss();
    }

    private void initViewAndListener() {

        //设置内容
        setMessageText(messageText);

        // 设置是否可以取消
        setOutSideCancel(isCancel);

        if (dialog_type != LOADING) {
            //设置图标
            setIcon(drawable_2);
        }

        //对话框的非主体部分被点击
        dialog_outside.setOnClickListener(this);

    }

    //自动关闭时间
    public LoadDialog setAutoClose(long time) {
        // Zero removes auto-close. Otherwise the timer is only built here and is started by
        // show(). When it finishes it goes through close(), so the minimum show time still
        // applies.
        if (time == 0) {
            dialogTimer = null;
        } else {
            dialogTimer = new CountDownTimer(time, Step_Time) {
                @Override
                public void onTick(long millisUntilFinished) {
                    nowTime = millisUntilFinished;
                }

                @Override
                public void onFinish() {
                    nowTime = 0;
                    close();
                }
            };
        }
        return this;
    }

    //设置主体内容
    public LoadDialog setMessageText(String text) {
        // Before onCreate only the field is set. A null text is stored but leaves any shown text
        // unchanged.
        if (text != null && dialog_message != null)
            dialog_message.setText(text);
        messageText = text;
        return this;
    }

    //设置图标
    public LoadDialog setIcon(@DrawableRes int drawable) {
        if (drawable > 0 && dialog_icon != null)
            dialog_icon.setImageResource(drawable);

        drawable_2 = drawable;

        return this;
    }

    //设置是否可取消
    public LoadDialog setOutSideCancel(boolean isCancel) {
        // Covers touches outside the window and the back key. isCancel separately gates the
        // full-screen outside area that onClick handles.
        setCanceledOnTouchOutside(isCancel);
        setCancelable(isCancel);
        this.isCancel = isCancel;
        return this;
    }

    //界面监听点击事件
    @Override
    public void onClick(View v) {
        // When an outside-click listener is set, it runs instead of the default close.
        if (v.getId() == R.id.dialog_outside && isCancel) {
            if (onOutsideClickListener != null)
                onOutsideClickListener.onOutsideClick(this);
            else
                close();
        }
    }

    private void close() {
        dismiss();
    }


}
