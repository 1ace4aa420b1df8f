/*
 * Each constructor keeps the typeface the view already has, including one set from XML attributes,
 * and applies the bold style to it, so the font family stays the same.
 */
package com.example.tikbooster.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view for headers, drawn bold.
 */
public class CustomSemiBoldTextView extends AppCompatTextView {

    public CustomSemiBoldTextView(Context context) {
        super(context);
        setTypeface(getTypeface(), Typeface.BOLD);
    }

    public CustomSemiBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
