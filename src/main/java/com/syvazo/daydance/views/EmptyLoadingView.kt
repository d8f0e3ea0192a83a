/*
 * Shows one of four exclusive states (loading, empty, error or nothing) by switching the
 * visibility of child views inflated from view_empty_loading. During construction, styled
 * attributes set the empty and error texts, the images and an optional empty button. After that,
 * callers drive the display through refreshView, or by passing an Observable of LoadingState to
 * subscribeLoading. One reload listener serves two paths: a tap on the error view while the
 * network is up, and a network-state event that arrives while the view is attached and the error
 * state is current. The states are bit flags, so ignoreState can mask several at once.
 */
package com.syvazo.daydance.views

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.syvazo.basic.utils.AutoDisposeUtils
import com.syvazo.basic.utils.DensityUtils
import com.syvazo.daydance.R
import apm.monitor.AppComponents
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import loading.LoadingState

class EmptyLoadingView : FrameLayout {

    /**
     * Last state passed to refreshView, starting as ALL_GONE; the network observer reads it to
     * decide whether to reload.
     */
    private var curState = ALL_GONE
    /**
     * Bit mask of states whose visibility changes are skipped; bits are only ever added here,
     * never cleared.
     */
    private var ignoreStateFlag = 0
    private var showEmptyBtn = false

    /**
     * ORs the flag into the mask, so ignoreState(EMPTY_STATE) then ignoreState(ERROR_STATE) leaves
     * 2 or 4 = 6, and both states are skipped.
     */
    fun ignoreState(flag: Int) {
        this.ignoreStateFlag = this.ignoreStateFlag or flag
    }

    /**
     * A single shared callback that each setOnReloadDataListener call replaces; when null, both
     * reload paths do nothing.
     */
    private var reloadDataListener: (() -> Unit)? = null

    /**
     * Every constructor delegates to init, which inflates the layout before any setter looks up
     * child views.
     */
    constructor(context: Context) : super(context) {
        this.init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.init(attrs, defStyleAttr)
    }

    /**
     * Runs from onFinishInflate, which the framework calls only after XML inflation, so an
     * instance built in code never gets the tap-to-reload handler.
     */
    private fun bindAction() {
        this.findViewById<TextView>(R.id.tv_error).setOnClickListener { view ->
            reload(view)
        }
        this.findViewById<TextView>(R.id.tv_error).setOnClickListener { view ->
            reload(view)
        }
    }

    // only reloads while the network is available
    private fun reload(view: View) {
        if (!AppComponents.getNetworkComponent().isNetworkAvailable()) {
            return
        }
        reloadDataListener?.invoke()
    }

    /**
     * Maps a payload to an item count: collections and maps give their size, null gives 0 and any
     * other object counts as 1, so a three-item list gives 3 and a String gives 1.
     */
    private fun getDataSizeFromExtra(extra: Any?): Int {
        return when (extra) {
            is Collection<*> -> extra.size
            is Map<*, *> -> extra.size
            null -> 0
            else -> 1
        }
    }

    internal fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        // Inflation must come first because every setter below calls findViewById on the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_empty_loading, this)
        val attriBs = this.context.theme.obtainStyledAttributes(
                attrs, R.styleable.EmptyLoadingView, defStyleAttr, 0)
        // empty
        val emptyText = attriBs.getString(R.styleable.EmptyLoadingView_empty_text)
        if (emptyText != null) {
            setEmptyText(emptyText)
        }
        // Falls back to 14dp converted to pixels, which setEmptyTextSize applies in pixel units.
        setEmptyTextSize(attriBs.getDimension(R.styleable.EmptyLoadingView_empty_text_size,
                DensityUtils.dpToPxAppRounded(14.0f).toFloat()))
        // Each image dimension defaults to 60dp; an explicit 0 for either dimension makes
        // setEmptyImageRes use the drawable's own minimum size instead.
        setEmptyImageRes(attriBs.getResourceId(R.styleable.EmptyLoadingView_empty_image,
                R.drawable.view_tips), attriBs.getDimensionPixelOffset(
                R.styleable.EmptyLoadingView_empty_image_width,
                DensityUtils.dpToPxAppRounded(60.0f)), attriBs.getDimensionPixelOffset(
                R.styleable.EmptyLoadingView_empty_image_height, DensityUtils.dpToPxAppRounded(60.0f)))

        val errortext = attriBs.getString(R.styleable.EmptyLoadingView_error_text)
        if (errortext != null) {
            setErrorText(errortext)
        }
        setErrorImageRes(attriBs.getResourceId(R.styleable.EmptyLoadingView_error_image,
                R.drawable.view_tips))

        // empty button
        showEmptyBtn = attriBs.getBoolean(R.styleable.EmptyLoadingView_show_empty_btn, false)
        val btnBtnText = attriBs.getString(R.styleable.EmptyLoadingView_empty_btn_text)
        if (btnBtnText != null) {
            setEmptyBtnText(btnBtnText)
        }
        // Recycling hands the TypedArray back, so no attribute may be read after this line.
        attriBs.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            // reload automatically once the network is back while the error state is shown
            AppComponents.getNetworkComponent().observeNetworkState()
                    .filter {
                        // The state is checked when each event arrives, not at subscription, so a
                        // switch to ERROR_STATE made after attach still counts; while the network
                        // is up and the state is ERROR_STATE, every network event calls the
                        // listener once.
                        AppComponents.getNetworkComponent().isNetworkAvailable() && curState == ERROR_STATE
                    }
                    .`as`(AutoDisposeUtils.scopeForView(this))
                    .subscribe {
                        reloadDataListener?.invoke()
                    }
        } catch (throwable: Throwable) {
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindAction()
    }

    /**
     * A repeated call with the same state returns early. The new state is recorded before the
     * ignore check, so an ignored ERROR_STATE still enables the network-triggered reload even
     * though the error view is never shown.
     */
    fun refreshView(state: Int) {
        if (this.curState == state) {
            return
        }
        this.curState = state
        if ((ignoreStateFlag and state) != 0) {
            return
        }
        // Each branch sets the visibility of all four children, so the result depends only on the
        // new state and never on the previous one.
        when (state) {
            ALL_GONE -> {
                this.findViewById<TextView>(R.id.fl_loading).visibility = View.GONE
                this.findViewById<TextView>(R.id.tv_not_data).visibility = View.GONE
                this.findViewById<TextView>(R.id.tv_error).visibility = View.GONE
                this.findViewById<TextView>(R.id.tv_empty_btn).visibility = View.GONE
            }
            EMPTY_STATE -> {
                this.findViewById<TextView>(R.id.tv_not_data).visibility = View.VISIBLE
                this.findViewById<TextView>(R.id.tv_error).visibility = View.GONE
                this.findViewById<TextView>(R.id.fl_loading).visibility = View.GONE
                if (this.showEmptyBtn) {
                    this.findViewById<TextView>(R.id.tv_empty_btn).visibility = View.VISIBLE
                } else {
                    this.findViewById<TextView>(R.id.tv_empty_btn).visibility = View.GONE
                }
            }
            ERROR_STATE -> {
                this.findViewById<TextView>(R.id.tv_error).visibility = View.VISIBLE
                this.findViewById<TextView>(R.id.tv_not_data).visibility = View.GONE
                this.findViewById<TextView>(R.id.fl_loading).visibility = View.GONE
                this.findViewById<TextView>(R.id.tv_empty_btn).visibility = View.GONE
            }
            LOADING_STATE -> {
                this.findViewById<TextView>(R.id.fl_loading).visibility = View.VISIBLE
                this.findViewById<TextView>(R.id.tv_not_data).visibility = View.GONE
                this.findViewById<TextView>(R.id.tv_error).visibility = View.GONE
                this.findViewById<TextView>(R.id.tv_empty_btn).visibility = View.GONE
            }
            else -> {
                // curState already holds the unknown value, so a second call with that same value
                // returns early instead of throwing.
                throw IllegalStateException("unknow view state,state = $state")
            }
        }
    }

    fun setEmptyBtnText(btnText: String) {
        this.findViewById<TextView>(R.id.tv_empty_btn).text = btnText
    }

    /**
     * Replaces any earlier click listener on the button; the button itself appears only if
     * show_empty_btn was true when the view was inflated.
     */
    fun setEmptyButtomListener(listener: () -> Unit) {
        this.findViewById<TextView>(R.id.tv_empty_btn).setOnClickListener {
            listener()
        }
    }

    /**
     * A 0 for either size falls back to the drawable's minimum size, so (res, 0, 80) ignores the
     * 80. Bounds must be set because setCompoundDrawables draws with the bounds the drawable
     * already has.
     */
    fun setEmptyImageRes(resId: Int, imageWidth: Int, imageHeight: Int) {
        val drawable = resources.getDrawable(resId)
        if (imageWidth != 0 && imageHeight != 0) {
            drawable.setBounds(0, 0, imageWidth, imageHeight)
        } else {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        }
        findViewById<TextView>(R.id.tv_not_data).setCompoundDrawables(null, drawable, null, null)
    }

    fun setEmptyText(emptyText: String) {
        findViewById<TextView>(R.id.tv_not_data).text = emptyText
    }

    /**
     * The size is taken in pixels, matching the getDimension value read in init.
     */
    fun setEmptyTextSize(size: Float) {
        this.findViewById<TextView>(R.id.tv_not_data).setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * Unlike the empty image, its size always comes from the drawable's minimum dimensions.
     */
    fun setErrorImageRes(resId: Int) {
        val drawable = resources.getDrawable(resId)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        this.findViewById<TextView>(R.id.tv_error).setCompoundDrawables(null, drawable, null, null)
    }

    fun setErrorText(errorText: String) {
        this.findViewById<TextView>(R.id.tv_error).text = errorText
    }

    /**
     * Null or empty text hides the hint instead of showing a blank line.
     */
    fun setLoadingText(hintString: String?) {
        if (hintString != null && (hintString.isNotEmpty())) {
            this.findViewById<TextView>(R.id.tv_loading).text = hintString
            this.findViewById<TextView>(R.id.tv_loading).visibility = View.VISIBLE
        } else {
            this.findViewById<TextView>(R.id.tv_loading).visibility = View.GONE
        }
    }

    fun setOnReloadDataListener(listener: (() -> Unit)?) {
        this.reloadDataListener = listener
    }

    /**
     * Only error and end events pass; an error switches to ERROR_STATE and an end to ALL_GONE. The
     * caller owns and must dispose the returned Disposable.
     */
    fun subscribeLoading(request: Observable<LoadingState>): Disposable {
        val filtered_request = request.filter {
            it is LoadingState.LoadDataError || it is LoadingState.LoadDataEnd
        }
        return filtered_request.subscribe {
            // Only error and end events pass the filter, so the else branch handles LoadDataEnd.
            if (it is LoadingState.LoadDataError) {
                refreshView(ERROR_STATE)
            } else {
                refreshView(ALL_GONE)
            }
        }
    }

    companion object {
        /**
         * Distinct powers of two, so several states can be combined in the ignoreState mask.
         */
        const val ALL_GONE = 1
        const val EMPTY_STATE = 2
        const val LOADING_STATE = 8
        const val ERROR_STATE = 4

        /**
         * Follows the chain of ContextWrapper base contexts until it reaches a FragmentActivity;
         * returns null when the chain ends at a context that is neither.
         */
        private fun scanForActivity(context: Context?): FragmentActivity? {
            if (context == null) {
                return null
            }
            if (context is FragmentActivity) {
                return context
            }
            return if (context is ContextWrapper) {
                scanForActivity(context.baseContext)
            } else null
        }
    }
}
