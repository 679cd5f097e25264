package com.dordanor.jqtmtv.Util;

import android.content.Context;
import android.util.TypedValue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {

    /**
     * dp to px, rounded.
     */
    public static int dip2px2(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * sp to px, rounded.
     */
    public static int sp2px2(Context context, float spValue) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics());
        return (int) (px + 0.5f);
    }

    /**
     * A time in milliseconds, as text, to "yyyy-MM-dd"; text that is not a number gives "".
     */
    public static String stampToDate(String s) {
        try {
            long time = Long.parseLong(s.trim());
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
        } catch (Exception e) {
            return "";
        }
    }
}
