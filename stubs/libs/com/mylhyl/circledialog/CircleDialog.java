// Stand-in for CircleDialog (com.mylhyl.circledialog): a rounded dialog fragment with a title, a
// text or body view and negative/positive buttons, set up through a Builder. Sizes are in dp/sp.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * This stub builds only a title, a text or inflated body view and up to two buttons; the
 * CircleDialog library's item lists, input fields, progress dialogs and animation options have no
 * counterpart here.
 */
public final class CircleDialog {
    private CircleDialog() {
    }

    public static class DialogParams {
        public int radius = 10;
        public int backgroundColor = Color.WHITE;
    }

    public static class TextParams {
        public int textColor = Color.BLACK;
        public int textSize = 16;
        public int styleText = android.graphics.Typeface.NORMAL;
        public int[] padding = {16, 16, 16, 16};
    }

    public static class TitleParams extends TextParams {
        public TitleParams() {
            textSize = 18;
            padding = new int[]{16, 16, 16, 0};
        }
    }

    public static class ButtonParams {
        public int textColor = 0xFF007AFF;
        public int textSize = 16;
    }

    /** Edits the params of one part of the dialog. */
    public interface Config<P> {
        void onConfig(P params);
    }

    public interface OnCreateBodyViewListener {
        void onCreateBodyView(View body);
    }

    /** Gets the body view; returning true closes the dialog. */
    public interface OnButtonClickListener {
        boolean onClick(View body);
    }

    public static class Builder {
        private final DialogParams dialogParams = new DialogParams();
        private final TitleParams titleParams = new TitleParams();
        private final TextParams textParams = new TextParams();
        private final ButtonParams positiveParams = new ButtonParams();
        private final ButtonParams negativeParams = new ButtonParams();
        private float width = 0.9f;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private CharSequence title;
        private CharSequence text;
        private int bodyLayout;
        private OnCreateBodyViewListener bodyListener;
        private CharSequence positive;
        private OnButtonClickListener positiveListener;
        private CharSequence negative;
        private View.OnClickListener negativeListener;

        /** Fraction of the screen width. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        /** Colour of the title and the text. */
        public Builder setTextColor(int color) {
            titleParams.textColor = color;
            textParams.textColor = color;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder configDialog(Config<DialogParams> config) {
            config.onConfig(dialogParams);
            return this;
        }

        public Builder configTitle(Config<TitleParams> config) {
            config.onConfig(titleParams);
            return this;
        }

        public Builder configText(Config<TextParams> config) {
            config.onConfig(textParams);
            return this;
        }

        public Builder configPositive(Config<ButtonParams> config) {
            config.onConfig(positiveParams);
            return this;
        }

        public Builder configNegative(Config<ButtonParams> config) {
            config.onConfig(negativeParams);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        /** A body inflated from layoutRes in place of the text. */
        public Builder setBodyView(int layoutRes, OnCreateBodyViewListener listener) {
            bodyLayout = layoutRes;
            bodyListener = listener;
            return this;
        }

        public Builder setPositive(CharSequence text, View.OnClickListener listener) {
            return setPositiveBody(text, body -> {
                listener.onClick(body);
                return true;
            });
        }

        public Builder setPositiveBody(CharSequence text, OnButtonClickListener listener) {
            positive = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegative(CharSequence text, View.OnClickListener listener) {
            negative = text;
            negativeListener = listener;
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            CircleDialogFragment fragment = new CircleDialogFragment();
            fragment.builder = this;
            fragment.setCancelable(cancelable);
            fragment.show(manager, "CircleDialog");
            return fragment;
        }
    }

    public static class CircleDialogFragment extends DialogFragment {
        Builder builder;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Recreated by the system without its builder: nothing to show.
            if (builder == null) dismissAllowingStateLoss();
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new Dialog(requireContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (builder == null) return dialog;
            dialog.setContentView(content());
            dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            return dialog;
        }

        @Override
        public void onStart() {
            super.onStart();
            Window window = getDialog() == null ? null : getDialog().getWindow();
            if (window == null || builder == null) return;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int screen = getResources().getDisplayMetrics().widthPixels;
            window.setLayout((int) (screen * builder.width), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        private int dp(int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
        }

        private View content() {
            LinearLayout root = new LinearLayout(requireContext());
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(builder.dialogParams.backgroundColor);
            background.setCornerRadius(dp(builder.dialogParams.radius));
            root.setBackground(background);
            if (builder.title != null) root.addView(textView(builder.title, builder.titleParams));
            View body;
            if (builder.bodyLayout != 0) {
                body = LayoutInflater.from(requireContext()).inflate(builder.bodyLayout, root, false);
                if (builder.bodyListener != null) builder.bodyListener.onCreateBodyView(body);
                root.addView(body);
            } else {
                body = builder.text == null ? root : textView(builder.text, builder.textParams);
                if (body != root) root.addView(body);
            }
            if (builder.negative == null && builder.positive == null) return root;
            root.addView(divider(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            LinearLayout buttons = new LinearLayout(requireContext());
            if (builder.negative != null) {
                buttons.addView(button(builder.negative, builder.negativeParams, v -> {
                    dismiss();
                    if (builder.negativeListener != null) builder.negativeListener.onClick(v);
                }), new LinearLayout.LayoutParams(0, dp(48), 1));
            }
            if (builder.negative != null && builder.positive != null) {
                buttons.addView(divider(), new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (builder.positive != null) {
                buttons.addView(button(builder.positive, builder.positiveParams, v -> {
                    if (builder.positiveListener == null || builder.positiveListener.onClick(body)) dismiss();
                }), new LinearLayout.LayoutParams(0, dp(48), 1));
            }
            root.addView(buttons);
            return root;
        }

        private TextView textView(CharSequence text, TextParams params) {
            TextView view = new TextView(requireContext());
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(params.textColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, params.textSize);
            view.setTypeface(view.getTypeface(), params.styleText);
            view.setPadding(dp(params.padding[0]), dp(params.padding[1]), dp(params.padding[2]), dp(params.padding[3]));
            return view;
        }

        private TextView button(CharSequence text, ButtonParams params, View.OnClickListener listener) {
            TextView view = new TextView(requireContext());
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(params.textColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, params.textSize);
            view.setOnClickListener(listener);
            return view;
        }

        private View divider() {
            View view = new View(requireContext());
            view.setBackgroundColor(0xFFE5E5E5);
            return view;
        }
    }
}
