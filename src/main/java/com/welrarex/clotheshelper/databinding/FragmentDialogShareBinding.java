/*
 * Binds a share dialog layout to one ShareHandler, sending clicks on four share icons to its share
 * method and clicks on a button to its cancel method. Callers get an instance through the static
 * inflate or bind methods. The constructor picks six indexed views out of the tree and schedules a
 * full bind. setHandler marks bit 0x1 and invalidateAll sets bit 0x2; executeBindings snapshots
 * and clears those bits before attaching or clearing the listeners.
 */
package com.welrarex.clotheshelper.databinding;

import android.view.View;

import com.welrarex.clotheshelper.R;

public class FragmentDialogShareBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both stay null, so only the six indexed views are collected.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView shareCircle;
    public final android.widget.ImageView shareQq;
    public final android.widget.ImageView shareSina;
    public final android.widget.ImageView shareWechat;
    // variables
    private com.welrarex.clotheshelper.view.fragment.dialog.ShareDialogFragnment.ShareHandler mHandler;
    // listeners
    private OnClickListenerImpl mShareListener;
    /**
     * Created on first need and reused on later binds; each bind only swaps the handler inside it.
     */
    private OnClickListenerImpl1 mCancelListener;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final android.widget.LinearLayout mboundView0;
    /**
     * The button at index 5, which receives the cancel listener.
     */
    private final android.widget.Button mboundView5;

    public FragmentDialogShareBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The six slots are indexed 0 to 5: wechat at 1, circle at 2, sina at 3, qq at 4 and the
        // button at 5. The casts below must match the layout's view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.shareCircle = (android.widget.ImageView) bindings[2];
        this.shareCircle.setTag(null);
        this.shareQq = (android.widget.ImageView) bindings[4];
        this.shareQq.setTag(null);
        this.shareSina = (android.widget.ImageView) bindings[3];
        this.shareSina.setTag(null);
        this.shareWechat = (android.widget.ImageView) bindings[1];
        this.shareWechat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 alone falls inside the 0x3 mask used by executeBindings, so the
                // next pass reattaches every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 55 is the only accepted variable; any other id returns false, and a wrong type fails
        // the cast.
        if (55 == variableId) {
            setHandler((com.welrarex.clotheshelper.view.fragment.dialog.ShareDialogFragnment.ShareHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(com.welrarex.clotheshelper.view.fragment.dialog.ShareDialogFragnment.ShareHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 schedules listener rebuilding; observers of id 55 are notified before the
            // rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public com.welrarex.clotheshelper.view.fragment.dialog.ShareDialogFragnment.ShareHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter racing with this pass
            // sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlerShareListener = null;
        com.welrarex.clotheshelper.view.fragment.dialog.ShareDialogFragnment.ShareHandler handler = mHandler;
        android.view.View.OnClickListener handlerCancelListener = null;

        // Both masked bits lead here, whether from a handler change or a full refresh. A null
        // handler skips both inner blocks and leaves both listeners null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(handler != null) {
                if (mShareListener == null) {
                    mShareListener = new OnClickListenerImpl();
                }
                mShareListener.setValue(handler);
                handlerShareListener = mShareListener;
            }
            if(handler != null) {
                if (mCancelListener == null) {
                    mCancelListener = new OnClickListenerImpl1();
                }
                mCancelListener.setValue(handler);
                handlerCancelListener = mCancelListener;
            }
        }
        // When the handler is null, null listeners are set here, which detaches clicks from all
        // five views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView5.setOnClickListener(handlerCancelListener);
            // The four icons share one listener, so share receives the tapped ImageView, and that
            // view alone tells the icons apart.
            this.shareCircle.setOnClickListener(handlerShareListener);
            this.shareQq.setOnClickListener(handlerShareListener);
            this.shareSina.setOnClickListener(handlerShareListener);
            this.shareWechat.setOnClickListener(handlerShareListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrarex.clotheshelper.view.fragment.dialog.ShareDialogFragnment.ShareHandler value;
        public OnClickListenerImpl setValue(com.welrarex.clotheshelper.view.fragment.dialog.ShareDialogFragnment.ShareHandler value) {
            this.value = value;
            // Returns null for a null handler; executeBindings ignores the result and uses the
            // field directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the handler directly, so setValue must have run with a non-null handler before
            // this listener is attached.
            this.value.share(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrarex.clotheshelper.view.fragment.dialog.ShareDialogFragnment.ShareHandler value;
        public OnClickListenerImpl1 setValue(com.welrarex.clotheshelper.view.fragment.dialog.ShareDialogFragnment.ShareHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0);
        }
    }
    public static FragmentDialogShareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogShareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentDialogShareBinding)android.databinding.DataBindingUtil.<FragmentDialogShareBinding>inflate(inflater, R.layout.fragment_dialog_share, root, attachToRoot, bindingComponent);
    }
    public static FragmentDialogShareBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogShareBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the layout tag is checked.
        return bind(inflater.inflate(R.layout.fragment_dialog_share, null, false), bindingComponent);
    }
    public static FragmentDialogShareBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogShareBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this one, including null, throws before the constructor's casts run.
        if (!"layout/fragment_dialog_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDialogShareBinding(bindingComponent, view);
    }
}
