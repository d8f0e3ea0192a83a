/*
 * Handles broadcasts whose action is the literal "PAY_FAILURE" or "PAY_SUCCESS". Each of these
 * actions walks the shared static pendingItems list inside its own try block. Any exception raised
 * during a walk is printed and swallowed, so onReceive returns normally.
 */
package com.syvazo.daydance.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


import java.util.ArrayList;

public class PayBroadcastReceiver extends BroadcastReceiver {
    /**
     * Static and raw-typed, so one list is shared by every receiver instance in the process and
     * holds untyped elements.
     */
    public static ArrayList pendingItems = new ArrayList<>();

    public PayBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is ignored before its action is read.
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        // Actions other than the two literals match no case and do nothing.
        switch (action) {
            case "PAY_FAILURE":
                try {
                    for (int i = 0; i < pendingItems.size(); i++) {
                        ArrayList items = pendingItems;
                        if (items != null) {
                            items.get(i);
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    // Catching here stops the walk at the first failure and keeps the exception
                    // from escaping onReceive.
                    e.printStackTrace();
                }
                break;
            case "PAY_SUCCESS":
                try {
                    for (int i = 0; i < pendingItems.size(); i++) {
                        ArrayList items = pendingItems;
                        if (items != null) {
                            items.get(i);
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
