/*
 * Stands in for the API of com.otaliastudios:autocomplete (the registry does not serve it), with
 * only the members this app calls.
 */
package com.raldevex.areafinder.livemaps.earthview.free.autocomplete;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * A popup list under an EditText. Each text change shows it with the whole text as the query
 * (an empty text closes it); the presenter fills it and a picked item goes to the callback.
 */
public final class Autocomplete<T> implements TextWatcher {
    private final EditText source;
    private final AutocompletePresenter<T> presenter;
    private final AutocompleteCallback<T> callback;
    private final PopupWindow popup;
    // Set while the callback runs, so text the callback writes doesn't reopen the popup.
    private boolean block;

    private Autocomplete(Builder<T> builder) {
        source = builder.source;
        presenter = builder.presenter;
        callback = builder.callback;
        popup = new PopupWindow(source.getContext());
        popup.setElevation(builder.elevation);
        popup.setBackgroundDrawable(builder.backgroundDrawable);
        // The keyboard stays up and the EditText keeps the focus while the list shows.
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(() -> {
            if (callback != null) {
                callback.onPopupVisibilityChanged(false);
            }
        });
        source.addTextChangedListener(this);
    }

    public static <T> Builder<T> on(EditText anchor) {
        return new Builder<>(anchor);
    }

    public boolean isPopupShowing() {
        return popup.isShowing();
    }

    /**
     * Opens the popup under the EditText if it is closed, then has the presenter show the items
     * for the query. Nothing shows while the EditText is not in a window.
     */
    public void showPopup(CharSequence query) {
        if (!popup.isShowing()) {
            if (source.getWindowToken() == null) {
                return;
            }
            presenter.registerClickProvider(this::onItemClicked);
            popup.setContentView(presenter.getView());
            AutocompletePresenter.PopupDimensions dimensions = presenter.getPopupDimensions();
            popup.setWidth(dimensions.width);
            popup.setHeight(dimensions.height);
            popup.showAsDropDown(source);
            if (callback != null) {
                callback.onPopupVisibilityChanged(true);
            }
        }
        presenter.onQuery(query);
    }

    public void dismissPopup() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    private void onItemClicked(T item) {
        if (callback == null) {
            return;
        }
        block = true;
        boolean dismiss = callback.onPopupItemClicked(source.getText(), item);
        block = false;
        if (dismiss) {
            dismissPopup();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (block) {
            return;
        }
        if (s.length() > 0) {
            showPopup(s);
        } else {
            dismissPopup();
        }
    }

    public static final class Builder<T> {
        private final EditText source;
        private AutocompletePresenter<T> presenter;
        private AutocompleteCallback<T> callback;
        private float elevation;
        private Drawable backgroundDrawable;

        private Builder(EditText source) {
            this.source = source;
        }

        public Builder<T> with(AutocompletePresenter<T> presenter) {
            this.presenter = presenter;
            return this;
        }

        public Builder<T> with(AutocompleteCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        /**
         * The popup's elevation in pixels.
         */
        public Builder<T> with(float elevation) {
            this.elevation = elevation;
            return this;
        }

        public Builder<T> with(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public Autocomplete<T> build() {
            return new Autocomplete<>(this);
        }
    }
}
