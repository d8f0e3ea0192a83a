/*
 * Autofitting text view that draws its text faux-bold and anti-aliased.
 */
package com.syvazo.daydance.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import me.grantland.widget.AutofitTextView

class AutoFitBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AutofitTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        // Set on every draw, before the parent renders its text with this paint.
        paint.apply {
            isAntiAlias = true
            isFakeBoldText = true
        }
        super.onDraw(canvas)
    }
}
