/*
 * Shows a bottom-anchored, full-width dialog that lists text rows built in code from labels. Each
 * row takes its color from colorMap, looked up by the matching entry in colorKeys, and thin
 * separators sit between rows. onCreate inflates the layout and sizes the window, then calls
 * setupViews to fill the container, so the view lookups in setupViews depend on setContentView
 * having run first. Tapping any row, the cancel button or the area outside the sheet dismisses the
 * dialog, and so does pressing back. dismiss also calls ScreenUtils.hideSystemUi on the host when
 * finishActivityOnDismiss is set.
 */
package com.syvazo.basic.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.syvazo.basic.utils.ScreenUtils
import com.syvazo.daydance.R

class ListSelectDialog protected constructor(context: Context) : Dialog(context) {

    /**
     * Must be an Activity whenever finishActivityOnDismiss is true, because dismiss casts it.
     */
    private var hostContext: Context? = null
    private var finishActivityOnDismiss = false
    private var labels: MutableList<String> = mutableListOf()
    private var colorKeys: MutableList<String> = mutableListOf()
    /**
     * Values go to resources.getColor, so they are color resource ids rather than color ints.
     */
    private lateinit var colorMap: MutableMap<String, Int>
    private lateinit var container: LinearLayout
    private lateinit var cancelButton: TextView

    /**
     * Returns null for an unknown key, and setupViews replaces that null with R.color.ff7800.
     */
    fun colorForKey(key: String): Int? = colorMap[key]

    private fun setupViews() {
        cancelButton = findViewById(R.id.btnCancel)
        cancelButton.setOnClickListener { dismiss() }
        container = findViewById(R.id.container)
        // colorKeys is indexed with the same i as labels, so it needs at least as many entries.
        // For three labels the loop adds five views: row, line, row, line, row.
        if (labels.isNotEmpty()) {
            for (i in labels.indices) {
                val textView = TextView(context)
                textView.text = labels[i]
                val color = colorForKey(colorKeys[i])
                textView.setTextColor(context.resources.getColor(color ?: R.color.ff7800))
                textView.textSize = 16f
                textView.gravity = Gravity.CENTER
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER_HORIZONTAL
                textView.setLayoutParams(params)
                textView.setPadding(30, 30, 30, 30)
                container.addView(textView)
                textView.setOnClickListener { dismiss() }
                // Separators are 2 px tall with 20 px side margins and go only between rows, so
                // the last row has none.
                if (i != labels.size - 1) {
                    val line = View(context)
                    val p = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 2
                    )
                    p.leftMargin = 20
                    p.rightMargin = 20
                    line.setLayoutParams(p)
                    line.setBackgroundColor(context.resources.getColor(R.color.color_line))
                    container.addView(line)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_list)
        val window: Window? = getWindow()
        val attributes = window?.getAttributes()
        // A full-width sheet.
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The edited attributes only take effect through setAttributes below, which runs only when
        // a window exists.
        attributes?.dimAmount = 0.7f
        if (window != null) {
            // Anchors the sheet to the bottom edge.
            window.setGravity(Gravity.BOTTOM)
            window.setAttributes(attributes)
            window.setWindowAnimations(R.style.senddialogstyle)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setupViews()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        dismiss()
    }

    /**
     * Dismissal paths end up here, so the system-UI step runs no matter how the dialog was closed.
     */
    override fun dismiss() {
        super.dismiss()
        if (finishActivityOnDismiss) {
            ScreenUtils.hideSystemUi(hostContext as Activity)
        }
    }
}
