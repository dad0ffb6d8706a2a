// Stand-in for the app's text-scanning module (com.example.textscanning, not in the tree).
package com.example.textscanning.utils;

import android.view.View;

public class Utils {
    /** VISIBLE becomes GONE; anything else becomes VISIBLE. */
    public static void visibilityChange(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
