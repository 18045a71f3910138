// Stands in for the ad SDK's banner designs: one plain text layout and two colour pairs.
package com.appbrain.support;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

final class BannerDesigns {

    static final Layout alternateLayout = new Layout();
    static final Layout[] layouts = {alternateLayout};
    static final Color[] colors = {new Color(0xff202020, 0xffffffff), new Color(0xfff0f0f0, 0xff202020)};

    static final class Color {
        final int background;
        final int text;

        Color(int background, int text) {
            this.background = background;
            this.text = text;
        }
    }

    static final class Content {
        final String title;
        final String description;
        final Color color;
        final int width;
        final int height;
        final View.OnClickListener clickListener;

        Content(String title, String description, Color color, int width, int height, View.OnClickListener clickListener) {
            this.title = title;
            this.description = description;
            this.color = color;
            this.width = width;
            this.height = height;
            this.clickListener = clickListener;
        }
    }

    static final class Layout {
        View createView(Context context, Content content) {
            TextView view = new TextView(context);
            view.setText(content.title + "\n" + content.description);
            view.setBackgroundColor(content.color.background);
            view.setTextColor(content.color.text);
            view.setMinimumWidth(content.width);
            view.setMinimumHeight(content.height);
            view.setOnClickListener(content.clickListener);
            return view;
        }
    }
}
