// Stands in for the rating and feedback dialog library: a plain dialog with a rating bar and a
// text field; Send hands the text to the onFeedback callback.
package com.feedback.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

public final class FeedbackDialog {

    public interface FeedbackListener {
        void onFeedback(String text);
    }

    private final AlertDialog dialog;

    private FeedbackDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static final class Builder {
        private final Activity activity;
        private boolean rating;
        private boolean feedback;
        private FeedbackListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder enableRating() {
            rating = true;
            return this;
        }

        public Builder enableFeedback() {
            feedback = true;
            return this;
        }

        public Builder onFeedback(FeedbackListener listener) {
            this.listener = listener;
            return this;
        }

        public FeedbackDialog build() {
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            if (rating) {
                layout.addView(new RatingBar(activity));
            }
            EditText text = new EditText(activity);
            if (feedback) {
                layout.addView(text);
            }
            return new FeedbackDialog(new AlertDialog.Builder(activity)
                    .setView(layout)
                    .setPositiveButton("Send", (d, which) -> {
                        if (feedback && listener != null) {
                            listener.onFeedback(text.getText().toString());
                        }
                    })
                    .setNegativeButton("Later", null)
                    .create());
        }
    }
}
