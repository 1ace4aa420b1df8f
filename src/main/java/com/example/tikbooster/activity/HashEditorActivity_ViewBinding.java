package com.example.tikbooster.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.example.tikbooster.view.CustomButton;
import com.example.tikbooster.view.CustomTextView;
import com.getfans.fortiktokmusicallyfans.R;

public class HashEditorActivity_ViewBinding implements Unbinder {
    private HashEditorActivity target;

    private View btnBackView;

    private View btnCopyAllView;

    /**
     * Looks up each view under source, assigns it to target's field and wires the click handlers.
     * The layout must already contain these ids.
     */
    public HashEditorActivity_ViewBinding(HashEditorActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click listener.
        view = b_2.a (source, R.id.btnBack, "field 'btnBack' and method 'onBtnBackClicked'");
        target.btnBack = b_2.b (view, R.id.btnBack, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // Clicks call back into target, so the handlers run on the activity that was bound.
        view.setOnClickListener (new a_2() {
            @Override
            public final void a() {
                target.onBtnBackClicked();
            }
        });
        target.txtTitle = b_2.a (source, R.id.txtTitle, "field 'txtTitle'", CustomTextView.class);
        target.txtHashTag = b_2.a (source, R.id.txtHashTag, "field 'txtHashTag'", CustomTextView.class);
        view = b_2.a (source, R.id.btnCopyAll, "field 'btnCopyAll' and method 'onBtnCopyAllClicked'");
        target.btnCopyAll = b_2.b (view, R.id.btnCopyAll, "field 'btnCopyAll'", CustomButton.class);
        btnCopyAllView = view;
        view.setOnClickListener (new a_2() {
            @Override
            public final void a() {
                target.onBtnCopyAllClicked();
            }
        });
    }

}
