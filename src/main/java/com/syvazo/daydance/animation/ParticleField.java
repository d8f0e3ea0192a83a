/*
 * Android View that holds a public, untyped particle list and, when drawn, reads that list while
 * holding the list's own monitor.
 */
package com.syvazo.daydance.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;


import java.util.ArrayList;

class ParticleField extends View {

    public ArrayList particles;

    public ParticleField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ParticleField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Code that changes particles must lock this same list object for the lock to keep it from
        // changing during drawing.
        synchronized (this.particles) {
            int nparts = this.particles.size();
            if (nparts > 0) {
                particles.get(0);
                throw null;
            }
        }
    }

}
