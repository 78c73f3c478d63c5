/*
 * Holds the single ImageView, ivEmoji, of the emoji layout, with no bindable variables. The
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or the base bind for that
 * layout id and cast the result. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrifen.feature_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrifen.feature_consult.R;

/**
 * Silences warnings from the non-deprecated factories calling the deprecated Object-component
 * overloads.
 */
@SuppressWarnings("deprecation")
public abstract class ItemChatEmojiNodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmoji;

    /**
     * Zero or more observable slots go to the base class, and ivEmoji is stored once.
     */
    protected ItemChatEmojiNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivEmoji) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmoji = ivEmoji;
    }

    @NonNull
    public static ItemChatEmojiNodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Here root and attachToRoot keep their LayoutInflater meaning; when attachToRoot is true,
        // the emoji view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemChatEmojiNodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the binding registered for this layout is of this type.
        return (ItemChatEmojiNodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_emoji_node, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatEmojiNodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached view that has no parent for its layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ItemChatEmojiNodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false flag leave attaching the view to the caller.
        return (ItemChatEmojiNodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_emoji_node, null, false, component);
    }

    public static ItemChatEmojiNodeBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating one. The view must come from the
        // emoji layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemChatEmojiNodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind matches the view against this layout id before the result is cast.
        return (ItemChatEmojiNodeBinding) bind(component, view, R.layout.item_chat_emoji_node);
    }
}
