/*
 * Connects the views of the fragment_main_cart layout to fields and wires three click targets to a
 * CartHandler. setHandler stores the handler, sets dirty bit 0x1 and queues a rebind.
 * executeBindings then points three reusable listener objects at the handler and attaches them.
 * The dispose button calls dispose, the empty layout calls goShopping, and the mboundView2 layout
 * calls choosAll. A null handler leaves all three listeners null, which clears them from the
 * views. The remaining views, such as the toolbar, refresh layout and list, are public fields that
 * the fragment sets up itself. The static inflate and bind methods create instances, and bind
 * first checks the root's tag.
 */
package com.welrarex.clotheshelper.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrarex.clotheshelper.R;

public class FragmentMainCartBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 10 come from these ids. Slots 0 to 3 are the tagged views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.has_data, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.bottom_line, 8);
        sViewsWithIds.put(R.id.choose_all_img, 9);
        sViewsWithIds.put(R.id.choose_all_txt, 10);
    }
    // views
    public final android.widget.LinearLayout bottomLine;
    public final android.widget.ImageView chooseAllImg;
    public final android.widget.TextView chooseAllTxt;
    public final android.widget.Button dispose;
    public final android.widget.LinearLayout empty;
    public final android.widget.LinearLayout hasData;
    public final com.welrarex.clotheshelper.widget.MyRecyclerView list;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;
    public final cn.bingoogolapple.refreshlayout.BGARefreshLayout refresh;
    public final com.welrarex.clotheshelper.widget.MyToolBar toolBar;
    // variables
    private com.welrarex.clotheshelper.view.fragment.main.CartFragment.CartHandler mHandler;
    // listeners
    private OnClickListenerImpl mHandlerDisposeAndroidViewViewOnClickListener;
    /**
     * Listener objects are created lazily on the first bind with a non-null handler and then kept,
     * so later binds only swap the handler they forward to.
     */
    private OnClickListenerImpl1 mHandlerChoosAllAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerGoShoppingAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the handler changed and bit 0x2 means a full invalidate. The -1 is replaced in
     * the constructor by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainCartBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots are filled by mapBindings: indices 0 to 3 from tags and 4 to 10 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bottomLine = (android.widget.LinearLayout) bindings[8];
        this.chooseAllImg = (android.widget.ImageView) bindings[9];
        this.chooseAllTxt = (android.widget.TextView) bindings[10];
        // The dispose button, the empty layout, mboundView0 and mboundView2 hold slots 0 to 3 and
        // get click listeners or act as the root. Their tags are cleared after mapping.
        this.dispose = (android.widget.Button) bindings[3];
        this.dispose.setTag(null);
        this.empty = (android.widget.LinearLayout) bindings[1];
        this.empty.setTag(null);
        this.hasData = (android.widget.LinearLayout) bindings[5];
        this.list = (com.welrarex.clotheshelper.widget.MyRecyclerView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.refresh = (cn.bingoogolapple.refreshlayout.BGARefreshLayout) bindings[6];
        this.toolBar = (com.welrarex.clotheshelper.widget.MyToolBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 55 is the only id handled. Any other id returns false and leaves the handler
            // unchanged.
            case 55 :
                setHandler((com.welrarex.clotheshelper.view.fragment.main.CartFragment.CartHandler) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(com.welrarex.clotheshelper.view.fragment.main.CartFragment.CartHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so it is either seen by the running
            // pass or kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public com.welrarex.clotheshelper.view.fragment.main.CartFragment.CartHandler getHandler() {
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
            // Copying and clearing the flags in one locked step keeps a concurrent setHandler from
            // being lost during a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the field so that all three listeners in one pass point at the same handler.
        com.welrarex.clotheshelper.view.fragment.main.CartFragment.CartHandler handler = mHandler;
        android.view.View.OnClickListener handlerDisposeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerChoosAllAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerGoShoppingAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the handler is null, all three locals stay null, and the setOnClickListener
                // calls below then detach any listeners set by an earlier bind.
                if (handler != null) {
                    // read handler::dispose
                    handlerDisposeAndroidViewViewOnClickListener = (((mHandlerDisposeAndroidViewViewOnClickListener == null) ? (mHandlerDisposeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerDisposeAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::choosAll
                    handlerChoosAllAndroidViewViewOnClickListener = (((mHandlerChoosAllAndroidViewViewOnClickListener == null) ? (mHandlerChoosAllAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerChoosAllAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::goShopping
                    handlerGoShoppingAndroidViewViewOnClickListener = (((mHandlerGoShoppingAndroidViewViewOnClickListener == null) ? (mHandlerGoShoppingAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerGoShoppingAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Runs for either dirty bit, so invalidateAll also reattaches the listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            // The wiring does not follow view names: dispose goes to dispose, empty goes to
            // goShopping, and mboundView2 goes to choosAll.
            this.dispose.setOnClickListener(handlerDisposeAndroidViewViewOnClickListener);
            this.empty.setOnClickListener(handlerGoShoppingAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerChoosAllAndroidViewViewOnClickListener);
        }
    }
    public static FragmentMainCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root. The returned binding comes
        // from DataBindingUtil rather than from the constructor here.
        return (FragmentMainCartBinding)DataBindingUtil.<FragmentMainCartBinding>inflate(inflater, com.welrarex.clotheshelper.R.layout.fragment_main_cart, root, attachToRoot, bindingComponent);
    }
    public static FragmentMainCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainCartBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.welrarex.clotheshelper.R.layout.fragment_main_cart, null, false), bindingComponent);
    }
    public static FragmentMainCartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMainCartBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag equals layout/fragment_main_cart_0 is accepted. Any other view
        // throws and names the tag it found.
        if (!"layout/fragment_main_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainCartBinding(bindingComponent, view);
    }
    /**
     * Forwards a click to the stored handler's dispose method. One instance is kept per binding
     * and re-pointed on each bind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrarex.clotheshelper.view.fragment.main.CartFragment.CartHandler value;
        public OnClickListenerImpl setValue(com.welrarex.clotheshelper.view.fragment.main.CartFragment.CartHandler value) {
            this.value = value;
            // Returns this for a non-null handler and null otherwise, so the assignment in
            // executeBindings yields no listener when there is no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever handler the last setValue stored, so a handler swapped in by
            // setHandler takes effect only after the next executeBindings.
            this.value.dispose(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards the click to the handler's choosAll
     * method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrarex.clotheshelper.view.fragment.main.CartFragment.CartHandler value;
        public OnClickListenerImpl1 setValue(com.welrarex.clotheshelper.view.fragment.main.CartFragment.CartHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.choosAll(arg0);
        }
    }
    /**
     * Same pattern again, forwarding the click to goShopping. executeBindings attaches it to the
     * empty layout.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrarex.clotheshelper.view.fragment.main.CartFragment.CartHandler value;
        public OnClickListenerImpl2 setValue(com.welrarex.clotheshelper.view.fragment.main.CartFragment.CartHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goShopping(arg0);
        }
    }
}
