// Replacement of the rey5137 Material library (com.rey.material): a dialog with a content area and
// positive/negative action buttons, set up through Dialog.Builder. Views are built in code.
package com.rey.material.app;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Builds its views in code: a padded column with a content frame above a right-aligned row of
 * negative then positive borderless buttons, both hidden until an action text is set.
 * Builder.build calls onBuild, which subclasses override to make their own dialog, and then
 * applies the stored action texts.
 */
public class Dialog extends android.app.Dialog {

    private final FrameLayout body;
    private final Button positiveButton;
    private final Button negativeButton;

    public Dialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        body = new FrameLayout(context);
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        actions.setGravity(Gravity.END);
        negativeButton = new Button(context, null, android.R.attr.borderlessButtonStyle);
        positiveButton = new Button(context, null, android.R.attr.borderlessButtonStyle);
        negativeButton.setVisibility(View.GONE);
        positiveButton.setVisibility(View.GONE);
        actions.addView(negativeButton);
        actions.addView(positiveButton);
        root.addView(actions, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        super.setContentView(root);
    }

    /** Puts a view in the content area. */
    protected void setBody(View view) {
        body.removeAllViews();
        body.addView(view);
    }

    public Dialog positiveAction(CharSequence text) {
        positiveButton.setText(text);
        positiveButton.setVisibility(View.VISIBLE);
        return this;
    }

    public Dialog negativeAction(CharSequence text) {
        negativeButton.setText(text);
        negativeButton.setVisibility(View.VISIBLE);
        return this;
    }

    public Dialog positiveActionClickListener(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
        return this;
    }

    public Dialog negativeActionClickListener(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
        return this;
    }

    public static class Builder {
        private CharSequence positive;
        private CharSequence negative;
        private Dialog dialog;

        /** The style is not applied: the dialog uses the framework's dialog theme. */
        public Builder(int styleId) {
        }

        public Builder positiveAction(CharSequence text) {
            positive = text;
            return this;
        }

        public Builder negativeAction(CharSequence text) {
            negative = text;
            return this;
        }

        public Dialog build(Context context) {
            dialog = onBuild(context);
            if (positive != null) {
                dialog.positiveAction(positive);
            }
            if (negative != null) {
                dialog.negativeAction(negative);
            }
            return dialog;
        }

        protected Dialog onBuild(Context context) {
            return new Dialog(context);
        }

        /** The dialog made by the last build, or null before it. */
        public Dialog getDialog() {
            return dialog;
        }
    }
}
