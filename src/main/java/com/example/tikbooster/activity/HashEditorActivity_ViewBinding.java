/*
 * Connects HashEditorActivity's fields and click handlers to the views of its inflated layout, and
 * later undoes that connection. The constructor looks up each required view by id, casts it to the
 * field's type and stores it on the target. It also keeps the two clickable views so their
 * listeners can be removed in unbind. unbind can succeed only once, because it clears target
 * before anything else.
 */
package com.example.tikbooster.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tikbooster.view.CustomButton;
import com.example.tikbooster.view.CustomTextView;
import com.getfans.fortiktokmusicallyfans.R;

public class HashEditorActivity_ViewBinding implements Unbinder {
    private HashEditorActivity target;

    private View btnBackView;

    private View btnCopyAllView;

    public HashEditorActivity_ViewBinding(HashEditorActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the exception message if the id is absent. A layout
        // mismatch therefore fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBtnBackClicked'");
        target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not run
        // the handler twice.
        view.setOnClickListener (new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onBtnBackClicked();
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", CustomTextView.class);
        target.txtHashTag = Utils.findRequiredViewAsType(source, R.id.txtHashTag, "field 'txtHashTag'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.btnCopyAll, "field 'btnCopyAll' and method 'onBtnCopyAllClicked'");
        target.btnCopyAll = Utils.castView(view, R.id.btnCopyAll, "field 'btnCopyAll'", CustomButton.class);
        btnCopyAllView = view;
        view.setOnClickListener (new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onBtnCopyAllClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HashEditorActivity target = this.target;
        // A null target marks bindings that were already cleared, so a second unbind throws
        // instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.btnBack = null;
        target.txtTitle = null;
        target.txtHashTag = null;
        target.btnCopyAll = null;
        // The listeners are removed so the views no longer reach the activity through the
        // anonymous click classes.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btnCopyAllView.setOnClickListener(null);
        btnCopyAllView = null;
    }
}
